/*
 * Runs a web payment for one order. It fetches an RSA public key from the URL given in the
 * launching intent, encrypts the amount and currency with it off the main thread, then posts the
 * order and customer details with that ciphertext to the gateway's transaction page inside a
 * WebView. Control flows from onCreate to get_RSA_key, then RenderView, then the WebView
 * callbacks. The fields vResponse and encVal carry the key and the ciphertext between those steps,
 * so each step reads them only after the previous callback has set them. The outcome returns to
 * the caller as result code 2 with a "status" extra, or the activity closes on an error dialog.
 */
package com.obtanor.obtanor.Fragments.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.utility.LoadingDialog;
import com.obtanor.obtanor.utility.RSAUtility;
import com.obtanor.obtanor.utility.ServiceUtility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity_New extends AppCompatActivity {
    /**
     * Launch intent; it supplies the key URL and every request parameter and form field used
     * below.
     */
    Intent mainIntent;
    /**
     * Key text from the server with any trailing HTML page cut off; RenderView uses it as the
     * encryption key.
     */
    String vResponse;
    /**
     * Ciphertext written by RenderView.doInBackground and read by onPostExecute on the main thread
     * as the enc_val form field.
     */
    String encVal;
    private RequestQueue requestQueue;

    @Override
    protected void onDestroy() {
        // The queue is created in get_RSA_key; stopping it here ends its dispatcher threads along
        // with the activity.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mainIntent = getIntent();

        // The key request is keyed by access_code and order_id; everything else waits for its
        // response.
        get_RSA_key(mainIntent.getStringExtra("access_code"), mainIntent.getStringExtra("order_id"));
    }

    /**
     * Posts ac and od as form parameters to the intent's rsa_key_url. Both listeners cancel the
     * loading dialog opened here before showing anything else.
     */
    public void get_RSA_key(final String ac, final String od) {
        LoadingDialog.showLoadingDialog(this,"Loading...");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, mainIntent.getStringExtra("rsa_key_url"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialog.cancelLoading();
                        if (response != null && !response.equals("")) {
                            // Keeps only the text before the first "<!DOCTYPE", so a key followed
                            // by an HTML page, e.g. "ABC<!DOCTYPE html>…", becomes "ABC".
                            vResponse = response.split("<\\!DOCTYPE")[0];
                            // Server-side errors are marked with "!ERROR!"; the message is shown
                            // and the activity closes when OK is tapped.
                            if (vResponse.contains("!ERROR!")) {
                                show_alert(vResponse);
                            } else {
                                RenderView renderView = new RenderView();
                                renderView.execute();
                            }
                        } else {
                            show_alert("No response");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialog.cancelLoading();
                        show_alert("Unable to connect. Please try again.");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_code", ac);
                params.put("order_id", od);
                return params;
            }
        };
        // Each attempt waits up to 30 s, using Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 30000; // 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // A new queue is made on each call; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Error dialog whose only button finishes the activity without setting a result, so the caller
     * receives Activity's default RESULT_CANCELED.
     */
    public void show_alert(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Error!!!");
        // The regex "\\\n" matches a newline, so a message like "Bad\nkey" is shown as "Badkey".
        if (msg.contains("\n")) {
            msg = msg.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alertDialog.show();
    }

    /**
     * Encrypts the payment amount off the main thread, then builds and loads the payment page on
     * the main thread once encVal is set.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(WebViewActivity_New.this,"Loading...");
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Encryption runs only when the key text is non-empty and contains no "ERROR";
            // otherwise encVal is left as it was.
            if (!ServiceUtility.chkNull(vResponse).equals("")
                    && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
                // The whole buffer of amount and currency parameters is encrypted with the server
                // key held in vResponse.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length()), vResponse);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            LoadingDialog.cancelLoading();
            WebView webview = (WebView) findViewById(R.id.webview);
            // JavaScript is needed both to fill the country field and to read the result page back
            // through the bridge below.
            webview.getSettings().setJavaScriptEnabled(true);
            class MyJavaScriptInterface {
                @JavascriptInterface
                public void processHTML(final String html) {
                    html.substring(html.lastIndexOf("/") + 1);
                    Intent intent = new Intent();
                    if (html.contains("Success")) {
                        intent.putExtra("html",html);
                        intent.putExtra("status", "Transaction Successful!");
                    }
                    else
                        intent.putExtra("status", "Transaction Declined!");
                    setResult(2, intent);
                    finish();
                }
            }
            // The name "HTMLOUT" must match the window.HTMLOUT reference in the script injected in
            // onPageFinished.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);
                    LoadingDialog.cancelLoading();
                    if (url.contains("/ccavResponseHandler.aspx")) {

                        // Sends the inner markup of the html element, wrapped in a head tag, to
                        // processHTML.
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    } else if(url.indexOf("/initTrans")!=-1) {
                        // The intent's orderBillCountry value is inserted as-is between single
                        // quotes in the script.
                        String js = "javascript:document.getElementById('orderBillCountry').value = '"+mainIntent.getStringExtra("orderBillCountry")+"';";
                        // evaluateJavascript exists from KitKat on; older versions run the script
                        // through a javascript: URL.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript(js, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        } else {
                            view.loadUrl(js);
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Shows the loading dialog on every navigation, including redirects inside the
                    // payment flow.
                    super.onPageStarted(view, url, favicon);
                    LoadingDialog.showLoadingDialog(WebViewActivity_New.this,"Loading...");

                }
            });

            // Form body with every value URL-encoded as UTF-8; enc_val carries the ciphertext from
            // doInBackground.
            String postData = "";
            try {
                postData = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8")
                        + "&merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8")
                        + "&order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8")
                        + "&redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8")
                        + "&cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8")
                        + "&delivery_name=" + URLEncoder.encode(mainIntent.getStringExtra("billing_name"), "UTF-8")
                        + "&delivery_address=" + URLEncoder.encode(mainIntent.getStringExtra("billing_address"), "UTF-8")
                        + "&delivery_tel=" + URLEncoder.encode(mainIntent.getStringExtra("billing_tel"), "UTF-8")
                        + "&billing_email=" + URLEncoder.encode(mainIntent.getStringExtra("billing_email"), "UTF-8")
                        + "&delivery_city=" + URLEncoder.encode(mainIntent.getStringExtra("billing_city"), "UTF-8")
                        + "&delivery_state=" + URLEncoder.encode(mainIntent.getStringExtra("billing_state"), "UTF-8")
                        + "&delivery_zip=" + URLEncoder.encode(mainIntent.getStringExtra("billing_zip"), "UTF-8")
                        + "&merchant_param1=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param1"), "UTF-8")
                        + "&merchant_param2=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param2"), "UTF-8")
                        + "&merchant_param3=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param3"), "UTF-8")
                        + "&merchant_param4=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param4"), "UTF-8")
                        + "&merchant_param5=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param5"), "UTF-8")
                        + "&enc_val=" + URLEncoder.encode(encVal, "UTF-8");

                // sub_account_id is sent only when the caller supplied that extra.
                if(mainIntent.hasExtra("sub_account_id")){
                    postData += "&sub_account_id="+ URLEncoder.encode(mainIntent.getStringExtra("sub_account_id"), "UTF-8");
                }

                // postUrl sends the bytes as a POST body. The names are plain ASCII and every
                // value is URL-encoded, so the default charset used by getBytes leaves them
                // unchanged.
                webview.postUrl("https://secure.ccavenue.com/transaction/initTrans", postData.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // On an encoding failure the user sees a dialog, and the activity finishes with
                // RESULT_CANCELED instead of loading the page.
                new androidx.appcompat.app.AlertDialog.Builder(WebViewActivity_New.this, R.style.AlertDialogTheme)
                        .setMessage("Something went wrong. Please contact to your school administrator for more details")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                        WebViewActivity_New.this.setResult(WebViewActivity_New.RESULT_CANCELED);
                                        WebViewActivity_New.this.finish();
                                    }
                                }
                        ).show();
            }
        }
    }
}
