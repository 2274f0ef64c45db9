/*
 * Shows one fee receipt's details fetched from the server and lets the user download and open that
 * receipt as a PDF. The receipt id comes in through setArguments(String) and is read back from the
 * argument Bundle in onCreate. onViewCreated sets up the WebView, calls getFeeReceiptDetail to
 * fill the text views, and sets the handler for the activity's download button. The first tap
 * calls getFeeReceiptDataForPDF, which asks the server for a report URL and passes it to
 * downloadReceipt. That method enqueues a DownloadManager job, polls its status, and on success
 * sets isReceiptDownloaded and stores the local content URI in uri, so later taps open that copy
 * directly.
 */
package com.obtanor.obtanor.Fragments;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeeReceiptDetailResponse;
import com.obtanor.obtanor.response.GenerateFeeReceiptResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeeReceiptDetailFragment extends BaseFragment {

    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;

    @BindView(R.id.ll_main_pay_slip)
    LinearLayout llMain;

    @BindView(R.id.actvBatch)
    AppCompatTextView actvBatch;

    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;

    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;

    @BindView(R.id.actvName)
    AppCompatTextView actvName;

    @BindView(R.id.actvReceiptBook)
    AppCompatTextView actvReceiptBook;

    @BindView(R.id.actvReceiptNo)
    AppCompatTextView actvReceiptNo;

    @BindView(R.id.actvReceiptDate)
    AppCompatTextView actvReceiptDate;

    @BindView(R.id.actvReceiptAmount)
    AppCompatTextView actvReceiptAmount;

    @BindView(R.id.actvPayType)
    AppCompatTextView actvPayType;

    @BindView(R.id.actvBankName)
    AppCompatTextView actvBankName;

    @BindView(R.id.actvReceiver)
    AppCompatTextView actvReceiver;

    @BindView(R.id.actvCheckDate)
    AppCompatTextView actvCheckDate;

    @BindView(R.id.actvCheckNumber)
    AppCompatTextView actvCheckNumber;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Built in onCreateView and used by both requests to show and hide progress and snackbars, so
     * it must exist before onViewCreated runs.
     */
    Methods methods;
    /**
     * Set in onViewCreated; the request methods and the button listener dereference it, so none of
     * them may run before that point.
     */
    MainActivity mActivity;
    /**
     * The logged-in user read in onViewCreated; its academic id and org group id are sent with the
     * requests.
     */
    Login_Response_Table userBean;
    /**
     * filePath keeps the last report URL returned by the server; receiptId selects the receipt for
     * both requests and stays "" until an id is supplied.
     */
    String filePath = "", receiptId = "";
    URL url;
    DownloadManager downloadManager;
    /**
     * Holds the remote report URL while a download runs, then the downloaded file's content URI
     * once it succeeds.
     */
    Uri uri;
    /**
     * When true, the download button reopens uri instead of asking the server again; the code here
     * only ever sets it to true.
     */
    boolean isReceiptDownloaded = false;

    /**
     * Draws v at its current layout onto a new ARGB_8888 bitmap, which uses 4 bytes per pixel, so
     * 1080 by 1920 takes about 8.3 MB; anything outside width by height is clipped, and
     * Bitmap.createBitmap throws if either size is zero or negative.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * This overloads Fragment.setArguments(Bundle). Call it before the view is created, because
     * onViewCreated requests this id at once. The id is also put into the argument Bundle, so a
     * fragment the system recreates reads it back in onCreate.
     */
    public void setArguments(String receiptId) {
        this.receiptId = receiptId;
        Bundle args = new Bundle();
        args.putString("receiptId", receiptId);
        setArguments(args);
    }

    /**
     * Last segment of the report URL's path, computed in getFeeReceiptDataForPDF and used as both
     * the download title and the saved file name.
     */
    String fileName;

    /**
     * Reading the id back from the arguments lets a fragment recreated by the system recover it;
     * with no arguments, receiptId keeps whatever setArguments(String) stored, or "".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            receiptId = getArguments().getString("receiptId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // ButterKnife.bind fills every @BindView field from this layout and throws if an id is
        // missing or has the wrong view type.
        View view = inflater.inflate(R.layout.frgmnt_emp_pay_slip_detail,
                container, false);
        ButterKnife.bind(this, view);

        // The helper must be built here, because onViewCreated calls getFeeReceiptDetail right
        // after and that method uses it.
        methods = new Methods(MainActivity.getInstance());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = MainActivity.getInstance();
        // onHiddenChanged repeats these title calls, so the same title comes back whenever the
        // fragment is shown again.
        mActivity.setTitle("Fee Receipt Detail", 2, false, false,
                false, false, false, false, true, false);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);

        // A wide viewport together with overview mode scales the page so that it fits the screen
        // width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom still works; only the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);

        webView.getSettings().setAllowContentAccess(true);
        // File access lets the WebView load file: URLs such as the one saveHtmlFile builds, while
        // the next two settings stop such pages from reading other files or cross-origin content.
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // The call at 183 replaces this client, so MyBrowser is the one in effect.
        webView.setWebViewClient(new WebViewClient());
        webView.setClickable(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new MyBrowser());

        // Runs as soon as the view exists; it relies on mActivity, userBean and methods, all set
        // above.
        getFeeReceiptDetail();

        // The button belongs to the activity, and setOnClickListener replaces any listener set on
        // it before, so this fragment's handler is the active one after this line.
        mActivity.ib_download_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReceiptDownloaded) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // This is the downloaded copy's content URI stored by downloadReceipt.
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        mActivity.startActivity(Intent.createChooser(intent, "Open using..."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Nothing downloaded yet, so the server is asked for the report, and a
                    // successful download opens it.
                    getFeeReceiptDataForPDF();
                }
            }
        });

    }

    /**
     * Opens a local PDF through a FileProvider content URI with read permission, since the viewer
     * gets no file: URI; a missing file shows "No File Found", and a device with no PDF viewer
     * shows a toast.
     */
    public void OpenPDFFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            try {
                Intent in = new Intent();
                in.setAction(Intent.ACTION_VIEW);
                File file1 = new File(filePath);
                // The authority is the package name plus ".provider", for example
                // "com.obtanor.obtanor.provider". It must match the FileProvider
                // declared for the app, or getUriForFile throws for the file.
                Uri uri = FileProvider.getUriForFile(mActivity,
                        mActivity.getPackageName()+".provider", file1);
                in.setDataAndType(uri, "application/pdf");
                in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(in);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open " +
                        "this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(getActivity(), "No File Found", Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Keeps link navigation inside this WebView; the two page callbacks only call super.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL here and returning true tells the WebView the app handled the
            // navigation, so no outside browser opens.
            view.loadUrl(url);

            return true;
        }

    }

    /**
     * Runs when show or hide toggles this fragment; only on becoming visible does it restore the
     * title and fetch the details for receiptId again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("Fee Receipt Detail", 2, false, false,
                    false, false, false, false, true, false);
            mActivity.hideTitleBar(false);

            getFeeReceiptDetail();
        }
    }

    /**
     * With no connection it shows a snackbar and sends nothing; otherwise it shows progress and
     * requests the details for the academic id and receiptId, with "FeeReceiptDetails" as the
     * third argument.
     */
    void getFeeReceiptDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFeeReceiptDetail(userBean.getAcademicId(),
                                receiptId,
                                "FeeReceiptDetails",
                                new Callback<FeeReceiptDetailResponse>() {
                                    @Override
                                    public void success(FeeReceiptDetailResponse
                                                                getNewsDetailResponse, Response response) {
                                        // Progress is hidden before the status check, so it closes
                                        // whatever the server returned.
                                        methods.isProgressHide();

                                        // A status other than 1, or an empty list, leaves the
                                        // views as they were and shows no message.
                                        if (getNewsDetailResponse.StatusCode == 1) {

                                            if (getNewsDetailResponse.mobileFeeReceiptDetailsList.size()>0) {

                                                // Every row writes to the same views, so with two
                                                // rows the second row's values are the ones left on
                                                // screen.
                                                for (int i=0;i<getNewsDetailResponse.mobileFeeReceiptDetailsList.size();i++) {

                                                    actvOrgName.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).OrgGroupName);
                                                    actvBatch.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).BatchTitle);
                                                    actvIdNo.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).Code);
                                                    actvClass.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ClassDivision);
                                                    actvName.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).Name);
                                                    actvReceiptBook.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptBookTitle);
                                                    actvReceiptNo.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptNumber);
                                                    actvReceiptDate.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptDate);
                                                    actvReceiptAmount.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptAmount);
                                                    actvPayType.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).PayType);
                                                    actvReceiver.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).Receiver);

                                                    // trim() makes a whitespace-only value count as
                                                    // blank, and missing or blank values show "-".
                                                    if (getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).BankName == null || getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).BankName.trim().equalsIgnoreCase("")) {
                                                        actvBankName.setText("-");
                                                    } else {
                                                        actvBankName.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).BankName);
                                                    }
                                                    if (getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo == null || getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo.trim().equalsIgnoreCase("")) {
                                                        actvCheckNumber.setText("-");
                                                    } else {

                                                        actvCheckNumber.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo);
                                                    }

                                                    if (getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate == null || getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate.trim().equalsIgnoreCase("")) {
                                                        actvCheckDate.setText("-");
                                                    } else {
                                                        // the server sends 01/01/0001 when no cheque date is set
                                                        if (getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate.trim().equalsIgnoreCase("01/01/0001")) {
                                                            actvCheckDate.setText("-");
                                                        } else {

                                                        actvCheckDate.setText(getNewsDetailResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // The activity turns the Retrofit error into whatever the
                                        // user is shown.
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                // No request is sent and no progress is shown when offline.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to generate the report for the org group, academic year and receiptId; on
     * success the progress stays up through the download and is hidden by downloadReceipt's poll,
     * while every other path here hides it.
     */
    void getFeeReceiptDataForPDF() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .generateFeeReceipt(userBean.getOrgGroupId(),
                                userBean.getAcademicId(),
                                receiptId,
                                "YOUR_REPORT_PASSWORD",
                                new Callback<GenerateFeeReceiptResponse>() {
                                    @Override
                                    public void success(GenerateFeeReceiptResponse
                                                                getNewsDetailResponse, Response response) {

                                        // Progress is not hidden on this branch, because the
                                        // download that follows keeps it open.
                                        if (getNewsDetailResponse.StatusCode == 1) {

                                            if (getNewsDetailResponse.ReportUrl!=null) {
                                                try {
                                                    filePath = getNewsDetailResponse.ReportUrl;
                                                    url = new URL(filePath);
                                                    // getPath drops the scheme, host and query, and the
                                                    // substring keeps what follows the last '/'. For the
                                                    // path "/Reports/Receipt_12.pdf" the name becomes
                                                    // "Receipt_12.pdf", and a path ending in '/' gives
                                                    // "".
                                                    fileName = url.getPath();
                                                    fileName = fileName.substring(fileName.lastIndexOf('/') + 1);

                                                    downloadReceipt(getNewsDetailResponse.ReportUrl, fileName);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    methods.isProgressHide();

                                                }
                                            } else {
                                                methods.isProgressHide();
                                                // No URL was returned, so the server's own message
                                                // is shown instead.
                                                methods.showSnackbar(mActivity.rl_main, getNewsDetailResponse.Message);
                                            }

                                        } else {
                                            methods.isProgressHide();
                                            methods.showSnackbar(mActivity.rl_main, getNewsDetailResponse.Message);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Only an exception thrown while building the request hides the download button.
            mActivity.ib_download_pdf.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * The file written by saveHtmlFile, kept in a field so its path can be handed to the WebView.
     */
    private File htmlfile;

    /**
     * Writes html with the platform default charset to the fixed name TestHTML.html, overwriting
     * any earlier copy, and then loads it in the WebView through a file: URL; the file goes in
     * Downloads on Android 11 and later, and in the external storage root below that.
     */
    private void saveHtmlFile(String html) {

        String dirPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? //Android 11+
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
                : //Android 10 and below
                Environment.getExternalStorageDirectory().getPath();

        String fileName = "TestHTML" + ".html";


        htmlfile = new File(dirPath, fileName);

        FileOutputStream outputStream;

        try {

            outputStream = new FileOutputStream(htmlfile);
            outputStream.write(html.getBytes());
            outputStream.close();

            //show the content in webview.
            webView.loadUrl("file://" + htmlfile.getAbsolutePath());

        } catch (FileNotFoundException e) {
            // If the file cannot be opened or written, the error is only printed and the WebView
            // is not loaded.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enqueues the report download into the public Downloads folder under fileTitle, then polls
     * its status on the main thread until it leaves the pending or running state.
     */
    private void downloadReceipt(String feeRceipt, String fileTitle) {
        downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);

        // The listener reads uri only after isReceiptDownloaded turns true, and by then uri holds
        // the local content URI, so this remote URL never reaches the viewer.
        uri = Uri.parse(feeRceipt);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        //set the title of this download, to be displayed in the notification
        request.setTitle(fileTitle);
        //set the MIME of the file to be downloaded
        request.setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        //set whether this download may proceed over a metered network connection
        request.setAllowedOverMetered(true);
        //set the local destination for the downloaded file to a path within the public external storage directory
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileTitle);
        //enqueue a new download and save the referenceId
        long downloadReference = downloadManager.enqueue(request);
        //create a query object which can be used to request a specific set of downloads
        DownloadManager.Query query = new DownloadManager.Query();
        // Filtering by this download's id makes the cursor return at most this one row.
        query.setFilterById(downloadReference);

        // The status is read 2000 ms after enqueueing, and again every 2000 ms while the download
        // is pending or running. Any other status that is not successful (paused or failed) makes
        // the user see "Please try again", and the next tap asks the server for a new report.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);
                    cursor.close();
                    if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
                        // Reposts the same runnable; for a download that takes 5 s, checks run at
                        // 2, 4 and 6 s, and the result is handled at 6 s.
                        handler.postDelayed(this, 2000);
                        return;
                    }
                    // Reached once the status is neither pending nor running, so the progress
                    // closes a single time.
                    methods.isProgressHide();

                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // The flag is set before the viewer is launched, so even if the chooser
                        // fails the next tap reopens the same file.
                        isReceiptDownloaded = true;
                        // The viewer gets the downloaded copy, through a content URI it may read.
                        uri = downloadManager.getUriForDownloadedFile(downloadReference);
                        //open pdf
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/pdf");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            mActivity.startActivity(Intent.createChooser(intent, "Open using..."));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A paused or failed status leaves isReceiptDownloaded false, so the next
                        // tap asks the server for a fresh report.
                        Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 2000);
    }

}
