/*
 * Drives the Pay Online screen through its three gateway options under Robolectric. openPayOnline
 * loads the fees data, opens the fee screen from the dashboard and taps its second row to reach
 * the payment screen, whose gateway list must hold three entries. startGateway taps one option,
 * checks which activity was started for a result, builds that activity and keeps the started
 * intent in lastStarted. comeBack feeds the gateway screen its response page through its
 * page-finished callback and its HTMLOUT bridge. answerReachesPayOnline then hands that screen's
 * result back to the main activity, so the calls must run in the order startGateway, comeBack,
 * answerReachesPayOnline.
 */
package com.obtanor.obtanor.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.Fragments.Fees.MainFeesFragment;
import com.obtanor.obtanor.Fragments.payment.CCAVenueWebviewActivity;
import com.obtanor.obtanor.Fragments.payment.EasyPayActivity;
import com.obtanor.obtanor.Fragments.payment.PaymentMainFragment;
import com.obtanor.obtanor.Fragments.payment.WebViewActivity_New;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Pay Online through each gateway. The gateways are outside services: under test their pages do
 * not load, so the test plays the gateway's part: it takes the school's response page (the
 * stand-in's, which always answers unpaid) and hands it to the screen as the page's script would.
 */
public class PayOnlineTest extends AppTestBase {

    /**
     * Root view of the payment screen, set by openPayOnline; every other helper reads it, so
     * openPayOnline must run first in each test.
     */
    private View payOnline;

    private void openPayOnline() {
        start("fees/fees.json");
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("20565"), 3);
        RecyclerView menu = waitForScreen(MainFeesFragment.class).requireView().findViewById(R.id.rvMainFeesList);
        // The fee list fills only after its data loads, and row 1 is tapped next, so at least two
        // rows must exist before the click.
        waitUntil(() -> menu.getChildCount() > 1);
        menu.getChildAt(1).performClick();
        payOnline = waitForScreen(PaymentMainFragment.class).requireView();
        // The amount text appears only once the payment data has answered; waitUntil's result is
        // asserted so that a timeout fails here and not at a later step.
        assertTrue(waitUntil(() -> texts(payOnline).contains("Fee Payment : 8000.00")));
        RecyclerView options = payOnline.findViewById(R.id.rvPaymentGateways);
        // Exactly three gateway rows must show, because the tests address them by position 0, 1
        // and 2.
        assertTrue(waitUntil(() -> options.getChildCount() == 3));
    }

    /** Taps the option, runs its gateway screen up to the gateway's page, and gives the screen and its web view. */
    private <T extends Activity> T startGateway(int option, Class<T> screen) {
        ((RecyclerView) payOnline.findViewById(R.id.rvPaymentGateways)).getChildAt(option).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Class names are compared so that tapping the wrong option fails with a readable message
        // before the build below.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // Kept for answerReachesPayOnline, which returns the result against the same intent that
        // started the gateway.
        lastStarted = started;
        // Builds the gateway activity from the started intent and runs it through its lifecycle up
        // to resumed and visible.
        ActivityController<T> gateway = Robolectric.buildActivity(screen, started.intent).setup();
        return gateway.get();
    }

    private ShadowActivity.IntentForResult lastStarted;

    /**
     * Shadow of the gateway's web view, used to read the last loaded URL, the web view client and
     * the registered JavaScript interface.
     */
    private static ShadowWebView webOf(Activity gateway) {
        return shadowOf((WebView) gateway.findViewById(R.id.webview));
    }

    /** The gateway sends the user back to the school's response page: its text goes to the screen. */
    private void comeBack(Activity gateway, String responsePage) throws Exception {
        WebView web = gateway.findViewById(R.id.webview);
        // The response path is appended to the test server's base URL.
        String url = server.url() + responsePage;
        // Calls the screen's page-finished callback directly, as the web view would after a
        // redirect, since no gateway page loads under test.
        webOf(gateway).getWebViewClient().onPageFinished(web, url);
        // On finishing, the screen must load a script that passes the page's HTML to
        // HTMLOUT.processHTML; only the script's prefix is checked.
        assertTrue(webOf(gateway).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.processHTML("));
        String html;
        // The response page is fetched from the server so the bridge gets the HTML that page
        // holds; try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The object the screen registered under the name HTMLOUT; the injected script would call
        // its processHTML method.
        Object page = webOf(gateway).getJavascriptInterface("HTMLOUT");
        // Found by reflection on the object's runtime class, and setAccessible lets the call go
        // through whatever that method's visibility is.
        Method processHTML = page.getClass().getDeclaredMethod("processHTML", String.class);
        processHTML.setAccessible(true);
        // Wraps the fetched HTML in head tags and passes it to processHTML in place of the
        // script's call.
        processHTML.invoke(page, "<head>" + html + "</head>");
        // Handling the page must end the gateway screen; its result is read only after this.
        assertTrue(gateway.isFinishing());
    }

    /** The gateway's answer reaches Pay Online. */
    private void answerReachesPayOnline(Activity gateway, int resultCode) {
        // Result code and intent that the gateway screen set before finishing.
        ShadowActivity result = shadowOf(gateway);
        assertEquals(resultCode, result.getResultCode());
        // The status extra carries the declined text from the response page.
        assertEquals("Transaction Declined!", result.getResultIntent().getStringExtra("status"));
        // Delivers the result to the main activity for the intent that started the gateway, as the
        // system would on return, so lastStarted must hold that intent.
        shadowOf(activity).receiveResult(lastStarted.intent, result.getResultCode(), result.getResultIntent());
        // Runs the main looper so the payment screen can update its status view.
        idle();
        assertEquals("Transaction Declined!", texts(payOnline.findViewById(R.id.txtPaymentStatus)).get(0));
    }

    /**
     * Option 0 must load one fixed transaction URL, compared in full including the encoded request
     * and access code from the test data; the result code expected back is 2.
     */
    @Test
    public void paysThroughCcAvenueAndComesBackUnpaid() throws Exception {
        openPayOnline();
        CCAVenueWebviewActivity gateway = startGateway(0, CCAVenueWebviewActivity.class);
        // The page URL is only set once the screen has its request data, so the test waits before
        // comparing.
        assertTrue(waitUntil(() -> webOf(gateway).getLastLoadedUrl() != null));
        assertEquals("https://secure.ccavenue.com/transaction.do?command=initiateTransaction&encRequest=ENCREQ0001&access_code=AVXX00AA",
                webOf(gateway).getLastLoadedUrl());
        comeBack(gateway, "/ccavResponseHandler.aspx");
        answerReachesPayOnline(gateway, 2);
    }

    /**
     * Option 1 opens a different screen class from option 0; its URL is not checked, only that the
     * bridge got registered and that the encVal field was filled.
     */
    @Test
    public void paysThroughCcAvenueWithTheSchoolsKeyAndComesBackUnpaid() throws Exception {
        openPayOnline();
        WebViewActivity_New gateway = startGateway(1, WebViewActivity_New.class);
        // the key comes from the school's server; the amount goes to the gateway encrypted with it
        assertTrue(waitUntil(() -> webOf(gateway).getJavascriptInterface("HTMLOUT") != null));
        // encVal is read by reflection because the test has no other way to reach it; a null value
        // fails the test.
        Field encVal = WebViewActivity_New.class.getDeclaredField("encVal");
        encVal.setAccessible(true);
        assertNotNull(encVal.get(gateway));
        comeBack(gateway, "/ccavResponseHandler.aspx");
        answerReachesPayOnline(gateway, 2);
    }

    /**
     * Option 2 builds a query-string URL; its last value must equal the screen's own encryptFile
     * output for the same arguments, so the test calls that method to get the expected text.
     */
    @Test
    public void paysThroughEazyPayAndComesBackUnpaid() throws Exception {
        openPayOnline();
        EasyPayActivity gateway = startGateway(2, EasyPayActivity.class);
        assertTrue(waitUntil(() -> webOf(gateway).getLastLoadedUrl() != null));
        String request = webOf(gateway).getLastLoadedUrl();
        assertTrue(request, request.startsWith("https://eazypay.icicibank.com/EazyPG?merchantid=EZ1001&mandatory fields="));
        // Only the presence of the return URL and reference fields is checked, not their values.
        assertTrue(request.contains("&returnurl=") && request.contains("&Reference No=") && request.endsWith("&paymode=" + gateway.encryptFile("9", "0123456789abcdef")));
        comeBack(gateway, "/Integration/Eazypay/ResponseHandler.aspx");
        // This gateway's screen reports result code 6 where option 0 and option 1 report 2, with
        // the same status text.
        answerReachesPayOnline(gateway, 6);
    }

    /**
     * Points the started intent's rsa_key_url extra at a path the server refuses, then builds the
     * screen directly and does not go through startGateway.
     */
    @Test
    public void keyRefusedByTheSchoolsServerShowsItsErrorAndCloses() {
        openPayOnline();
        ((RecyclerView) payOnline.findViewById(R.id.rvPaymentGateways)).getChildAt(1).performClick();
        // The intent is changed before any activity is built from it, so the screen reads the
        // altered extra.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        started.putExtra("rsa_key_url", server.url() + "/Integration/CCAvenue/GetRSAClosed.aspx");
        WebViewActivity_New gateway = Robolectric.buildActivity(WebViewActivity_New.class, started).setup().get();
        // Waits until the latest dialog is exactly a framework AlertDialog, not a subclass and not
        // an androidx one.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog().getClass() == android.app.AlertDialog.class));
        android.app.AlertDialog alert = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error!!!", shadowOf(alert).getTitle().toString());
        // The message is the server's response text, shown as it came.
        assertEquals("!ERROR!Merchant account is not active", shadowOf(alert).getMessage().toString());
        // When the key request fails, no bridge is registered.
        assertNull(webOf(gateway).getJavascriptInterface("HTMLOUT"));
        // Pressing the positive button must close the gateway screen.
        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(gateway.isFinishing());
    }
}
