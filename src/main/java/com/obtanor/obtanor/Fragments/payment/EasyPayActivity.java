/*
 * Builds an encrypted payment request for the gateway from Intent extras and the logged-in user's
 * stored profile, loads it in a WebView, and returns the outcome to the caller. onCreate reads the
 * merchant id, AES key and receipt-book name, looks up the profile row by user id, and picks
 * studentSUId. RenderView's onPostExecute sets up the WebView and then calls getPostString. That
 * method encrypts the fields with encryptFile, sends both the plain and encrypted forms to the
 * server through updateTransactionRequest, and returns the encrypted URL to load. When the
 * response-handler page loads, its HTML is checked for "E000" and the activity finishes with
 * result code 6.
 */
package com.obtanor.obtanor.Fragments.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.api.WebApi;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.UpdateTransactionRequestResponse;
import com.obtanor.obtanor.response.UserProfileResponse_Table;
import com.obtanor.obtanor.response.UserProfileResponse_Table_Table;
import com.obtanor.obtanor.utility.LoadingDialog;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EasyPayActivity extends AppCompatActivity{

    /**
     * Kept as a field because getPostString reads the transaction id, amount and contact extras
     * from it later.
     */
    Intent mainIntent;
    String easyPayMerchentId;
    /**
     * Its raw bytes are used directly as the AES key, so their length must be a valid AES key size
     * (16, 24 or 32). Otherwise encryptFile returns an empty string for every field.
     */
    String easyPayMerchentAESKey;
    String receiptBookName;

    UserProfileResponse_Table userProfileResponse_table;

    Login_Response_Table userBean;

    private String studentSUId="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        mainIntent = getIntent();
        easyPayMerchentId = mainIntent.getStringExtra("EasyPay_MerchentId");
        easyPayMerchentAESKey = mainIntent.getStringExtra("EasyPay_MerchentAESKey");
        receiptBookName = mainIntent.getStringExtra("EASYPAY_RECEIPT_BOOK");
        userBean = Common_Methods.getLoginUser(this);

        // The user id from the login record selects this user's single profile row. getPostString
        // later reads class, batch and organisation from it.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).
                where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(this).getUserId())).querySingle();

        // An empty SUId falls back to the user's id number. For example, SUId "" gives studentSUId
        // = getUserIdNo(), while SUId "S12" is used as is.
        if(userProfileResponse_table.getSUId().equalsIgnoreCase("")){
            studentSUId = userBean.getUserIdNo();
        }else{
            studentSUId = userProfileResponse_table.getSUId();
        }

        // The dialog is shown here and again in RenderView.onPreExecute. The first cancelLoading
        // in onPostExecute closes it.
        LoadingDialog.showLoadingDialog(this,"Loading...");
        new RenderView().execute();
    }

    /**
     * Has a side effect: besides returning the URL to load, it records the request on the server.
     * It relies on the fields set in onCreate.
     */
    private String getPostString(){

        String merchentAesKey = easyPayMerchentAESKey;
        String transactionId = mainIntent.getStringExtra("EasyPay_TransactionId");
        String merchentId = easyPayMerchentId;
        String paymentAmount = mainIntent.getStringExtra("EasyPay_AMOUNT");
        String phoneNo  = mainIntent.getStringExtra("EasyPay_MOBILE");
        String firstName = mainIntent.getStringExtra("EasyPay_NAME");
        String emailId = mainIntent.getStringExtra("EasyPay_EMAIL");
        String udf1 = userBean.getUserIdNo();

        //udfDetail
        String value = userProfileResponse_table.getClassDiv();
        String resultValue = "";
        String sectionValue = "";
        // "10 / A" splits to udf2 "10" and udf3 "A". A value without "/" leaves both empty, and
        // any part after a second "/" is ignored.
        if(value.contains("/")){
            String[] valueArray = value.split("/");
            resultValue = valueArray[0].trim();
            sectionValue = valueArray[1].trim();
        }
        String udf2 = resultValue; //class
        String udf3 = sectionValue; //section
        String udf4 = userProfileResponse_table.getBatchName(); //Batch Name
        String udf5 = userProfileResponse_table.getOrgTitle(); //org name

        String udf9 = studentSUId; //Student SuId No
        String udf10 = receiptBookName; //Receipt book name
        // The organisation's host plus this path is the return URL. onPageFinished watches for the
        // same path to detect the response.
        String easyPayReturnUrl = Common_Methods.getHostUrl(this, Common_Methods.get_Current_LoginUser_orgGrpId(this))+"/Integration/Eazypay/ResponseHandler.aspx";


        // This unencrypted copy is never loaded. It only becomes part of the record sent to the
        // server.
        String postString_without_encryption =  "https://eazypay.icicibank.com/EazyPG?merchantid="+easyPayMerchentId+
                "&mandatory fields="+transactionId+"|"+
                merchentId+"|"+
                paymentAmount+"|"+
                firstName+"|"+
                phoneNo+"|"+
                udf1+"|"+
                emailId+"|"+
                udf2+"|"+
                udf3+"|"+
                udf4+"|"+
                udf5+"|"+
                udf9+"|"+
                udf10+"";

        postString_without_encryption= postString_without_encryption+"&optional fields=";
        postString_without_encryption= postString_without_encryption+"&returnurl="+easyPayReturnUrl;
        postString_without_encryption= postString_without_encryption+"&Reference No="+transactionId;
        postString_without_encryption= postString_without_encryption+"&submerchantid="+merchentId;
        postString_without_encryption= postString_without_encryption+"&transaction amount="+paymentAmount;
        postString_without_encryption= postString_without_encryption+"&paymode=9";

        //Encryption call
        String mandatory_fields = "https://eazypay.icicibank.com/EazyPG?merchantid="+easyPayMerchentId+
                "&mandatory fields="+encryptFile(transactionId+"|"+
                merchentId+"|"+
                paymentAmount+"|"+
                firstName+"|"+
                phoneNo+"|"+
                udf1+"|"+
                emailId+"|"+
                udf2+"|"+
                udf3+"|"+
                udf4+"|"+
                udf5+"|"+
                udf9+"|"+
                udf10+"", merchentAesKey);
        mandatory_fields= mandatory_fields+"&optional fields=";
        mandatory_fields= mandatory_fields+"&returnurl="+encryptFile(easyPayReturnUrl, merchentAesKey);
        mandatory_fields= mandatory_fields+"&Reference No="+encryptFile(transactionId, merchentAesKey);
        mandatory_fields= mandatory_fields+"&submerchantid="+encryptFile(merchentId, merchentAesKey);
        mandatory_fields= mandatory_fields+"&transaction amount="+encryptFile(paymentAmount, merchentAesKey);
        // The paymode value 9 is encrypted like every other parameter, matching the plain
        // "&paymode=9" above.
        mandatory_fields= mandatory_fields+"&paymode="+encryptFile("9", merchentAesKey);

        // The record combines a fixed prefix, the plain URL, then "?encryptedurl=" and the
        // encrypted URL. It is sent to the server together with the transaction id.
        String webViewRedirectUrl = "1-?redirecturl="+postString_without_encryption;
        webViewRedirectUrl = webViewRedirectUrl+"?encryptedurl="+mandatory_fields;
        updateTransactionRequest(webViewRedirectUrl,transactionId);

        return mandatory_fields;
    }

    /**
     * Encrypts with AES/ECB/PKCS5Padding and returns Base64 text. For example, a 5-character input
     * pads to one 16-byte block, which encodes to 24 Base64 characters. Any caught exception
     * leaves the result as an empty string.
     */
    public String encryptFile(String valueToEnc, String aesKey) {
        // getBytes uses the platform default charset, both for the key here and for the value
        // below.
        byte[] raw = aesKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher;
        String encryptedVal = "";
        byte[] encrypted = null;
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            encrypted = cipher.doFinal(valueToEnc.getBytes());
            encryptedVal = Base64.encodeToString(encrypted, Base64.DEFAULT);
            // Base64.DEFAULT inserts line breaks, about every 76 characters. Stripping them keeps
            // each encrypted value on one line inside the URL.
            encryptedVal = encryptedVal.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {

            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return encryptedVal;
    }

    /**
     * Like the other payment activity, it does no background work. The WebView is built in
     * onPostExecute on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(EasyPayActivity.this,"Loading...");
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
            // Clearing history and cache, together with LOAD_NO_CACHE below, makes each payment
            // start without pages left from an earlier session.
            webview.clearHistory();
            webview.clearCache(true);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setLoadWithOverviewMode(true);
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setSupportMultipleWindows(true);
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


            class MyJavaScriptInterface {

                MyJavaScriptInterface() {
                }

                @JavascriptInterface
                public void processHTML(String html) {

                    Intent intent = new Intent();

                    // Success is decided by whether "E000" appears anywhere in the returned
                    // markup. The html extra is only added then.
                    if (html.contains("E000")) {
                        intent.putExtra("html", html);
                        intent.putExtra("status", "Transaction Successful!");
                    } else {
                        intent.putExtra("status", "Transaction Declined!");
                    }

                    // Result code 6 tells the caller the result came from this gateway.
                    setResult(6, intent);
                    finish();
                }
            }

            // The name must match window.HTMLOUT in the script injected once the response handler
            // loads.
            webview.addJavascriptInterface(new MyJavaScriptInterface(),"HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);
                    LoadingDialog.cancelLoading();
                    if (url.contains("/Integration/Eazypay/ResponseHandler.aspx")) {
                        // The page's inner HTML is wrapped in head tags and passed to processHTML
                        // as one string.
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");

                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LoadingDialog.showLoadingDialog(EasyPayActivity.this,"Loading...");
                }
            });

            // Called here on the main thread, so the server record is requested before the gateway
            // page starts loading.
            String res = getPostString();
            webview.loadUrl(res);
        }

    }

    /**
     * The org group id, reference number and user id are all parsed as longs. A null or
     * non-numeric value throws; the catch below prints it and nothing is sent. Both callbacks are
     * empty, so the server's answer, success or failure, has no effect on the payment flow.
     */
    void updateTransactionRequest(String encryptedUrl,String refNo){

         try {
             Login_Response_Table userData = Common_Methods.getLoginUser(this);
             WebApi webApi_gson = WebApiClient.getInstance(this).getWebApi_gson();

             // This Callback-style Retrofit call returns at once and runs the request
             // asynchronously.
             webApi_gson.updateTransactionRequest(Long.parseLong(Objects.requireNonNull(userData).getOrgGroupId()), Long.parseLong(Objects.requireNonNull(refNo)), "YOUR_API_PASSWORD", encryptedUrl, Long.parseLong(userData.getUserId()), new Callback<UpdateTransactionRequestResponse>() {
                 @Override
                 public void success(UpdateTransactionRequestResponse helpVideosResponse, Response response) {

                 }

                 @Override
                 public void failure(RetrofitError error) {

                 }
             });
         }catch (Exception e){
             e.printStackTrace();
         }

    }



}
