/*
 * Opens the payment gateway's transaction page in a WebView and reports the outcome back to the
 * activity that started it. onCreate reads the encrypted request and access code from the
 * launching Intent and starts RenderView. RenderView's onPostExecute sets up the WebView,
 * registers a JavaScript bridge and loads the page. On the transaction-initiation page, a script
 * fills in the bill country field. When the response-handler page finishes loading, its HTML goes
 * through the bridge to processHTML, which sets a status and finishes the activity with result
 * code 2.
 */
package com.obtanor.obtanor.Fragments.payment;

import android.annotation.SuppressLint;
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

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.utility.LoadingDialog;

public class CCAVenueWebviewActivity extends AppCompatActivity {

    /**
     * Kept as a field because the WebViewClient reads orderBillCountry from it long after onCreate
     * has returned.
     */
    Intent mainIntent;



    /**
     * encVal and accessCode are concatenated into the gateway URL as given, with no further
     * encoding.
     */
    String encVal;

    String accessCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        mainIntent = getIntent();
        accessCode = mainIntent.getStringExtra("access_code");
        encVal = mainIntent.getStringExtra("enc_val");

        new RenderView().execute();
    }


    public void show_alert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(CCAVenueWebviewActivity.this).create();
        alertDialog.setTitle("Error!!!");
        if(message.contains("\n")) {
            message = message.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alertDialog.show();
    }


    /**
     * doInBackground does nothing, so this task only shows the loading dialog and then builds the
     * WebView in onPostExecute, which runs on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(CCAVenueWebviewActivity.this,"Loading...");
        }

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            LoadingDialog.cancelLoading();

            final WebView webview = (WebView) findViewById(R.id.webview);
            // Needed both for the bridge call on the response page and for the bill-country script
            // on the initiation page.
            webview.getSettings().setJavaScriptEnabled(true);
            class MyJavaScriptInterface {

                MyJavaScriptInterface() {
                }

                @JavascriptInterface
                public void processHTML(String html) {

                    String status = html.substring(html.lastIndexOf("/") + 1);


                    Intent intent = new Intent();

                    // A plain substring test on the whole page markup, so any occurrence of
                    // "Success" counts. The html extra is only added in this case.
                    if (html.contains("Success")) {
                        intent.putExtra("html", html);
                        intent.putExtra("status", "Transaction Successful!");
                    } else {
                        intent.putExtra("status", "Transaction Declined!");
                    }

                    // Result code 2 is how the caller tells this gateway's result apart, for
                    // example from EasyPayActivity's 6.
                    setResult(2, intent);
                    finish();
                }
            }

            // The name must match window.HTMLOUT in the script injected in onPageFinished.
            webview.addJavascriptInterface(new MyJavaScriptInterface(),"HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);
                    // onPageStarted shows the dialog and onPageFinished cancels it, so every
                    // navigation is covered, including redirects inside the gateway.
                    LoadingDialog.cancelLoading();
                    if (url.contains("/ccavResponseHandler.aspx")) {
                        // The page's inner HTML is wrapped in head tags and passed to processHTML
                        // as one string.
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");

                    } else if (url.indexOf("/initTrans") != -1) {


                        // The extra is spliced into a JavaScript string literal. If the extra is
                        // absent, the field gets the text "null".
                        String jscript = "javascript:document.getElementById('orderBillCountry').value = '"+mainIntent.getStringExtra("orderBillCountry")+"';";
                        // evaluateJavascript exists from API 19 onward and its result is ignored.
                        // Older versions run the same javascript: URL through loadUrl.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript(jscript, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                        } else {
                            view.loadUrl(jscript);
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LoadingDialog.showLoadingDialog(CCAVenueWebviewActivity.this,"Loading...");
                }
            });

            // This is the first load. Everything after it is driven by the WebViewClient callbacks
            // above.
            String res = "https://secure.ccavenue.com/transaction.do?command=initiateTransaction&encRequest=" + encVal+"&access_code=" + accessCode;
            webview.loadUrl(res);
        }
    }

}
