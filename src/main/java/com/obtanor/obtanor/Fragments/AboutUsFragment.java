/*
 * Shows an About Us screen: the layout's views are bound when the view is created, then a WebView
 * loads a page from the host chosen for the current user's organisation group, and once the
 * activity exists the title bar and a fixed version label are set. mActivity is assigned in
 * onViewCreated and read in onActivityCreated and onHiddenChanged, so those depend on it having
 * run first, which the Android fragment lifecycle ensures for onActivityCreated. showProgress and
 * endProgress share the progressDialog field.
 */
package com.obtanor.obtanor.Fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;

/**
 * The Class AboutUsFragment.
 */
public class AboutUsFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call, like the WebView
     * below.
     */
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;

    @BindView(R.id.webViewContactUs)
    WebView webViewContactUs;
    MainActivity mActivity;
    private String BASE_URL;

    /**
     * Stays null until showProgress runs; endProgress checks for that, so calling it before any
     * dialog exists does nothing.
     */
    private ProgressDialog progressDialog = null;

    @Override
    public void onCreate ( Bundle _bundle ) {
        super.onCreate ( _bundle );
    }


    @Override
    public View onCreateView ( LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState ) {
        View _view = _inflater.inflate ( R.layout.fragment_about_us, _container, false );
        ButterKnife.bind ( this, _view );
        return _view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated ( View view, @Nullable Bundle savedInstanceState ) {
        super.onViewCreated ( view, savedInstanceState );
        mActivity = MainActivity.getInstance ();


        // The host URL comes from Common_Methods, keyed by the logged-in user's organisation group
        // id.
        BASE_URL = Common_Methods.getHostUrl ( getActivity (),
                Common_Methods.get_Current_LoginUser_orgGrpId (getActivity ()) );

        webViewContactUs.getSettings ().setJavaScriptEnabled ( true );
        // Zoom settings are applied twice and the later calls win, leaving built-in pinch zoom on
        // with the on-screen zoom buttons hidden.
        webViewContactUs.getSettings ().setSupportZoom ( true );
        webViewContactUs.getSettings ().setBuiltInZoomControls ( true );
        webViewContactUs.getSettings ().setDisplayZoomControls ( true );
        webViewContactUs.getSettings ().setBuiltInZoomControls ( true );
        webViewContactUs.getSettings ().setDisplayZoomControls ( false );

        // A fixed page path is appended straight onto BASE_URL with the separators written here,
        // so the final URL depends on how BASE_URL ends.
        webViewContactUs.loadUrl( BASE_URL + "\\ContentTemplates\\Brand\\AboutUs.html");

    }

    /**
     * Builds a new non-cancelable spinner dialog on mActivity each call and stores it in
     * progressDialog, so mActivity must already be set and endProgress only reaches the latest
     * dialog.
     */
    void showProgress ( ) {

        progressDialog = new ProgressDialog ( mActivity );
        progressDialog.setProgressStyle ( ProgressDialog.STYLE_SPINNER );
        progressDialog.getWindow ().setBackgroundDrawable ( new ColorDrawable ( Color.parseColor ( "#FFD4D9D0" ) ) );
        progressDialog.setIndeterminate ( true );
        progressDialog.setMessage ( "Loading...." );
        progressDialog.setCancelable ( false );
        progressDialog.show ();
    }

    void endProgress ( ) {
        if ( progressDialog != null && progressDialog.isShowing () ) {
            progressDialog.hide ();
            progressDialog.dismiss ();
        }
    }

    @Override
    public void onHiddenChanged ( boolean hidden ) {
        super.onHiddenChanged ( hidden );
        // Runs only when the fragment is shown again, reapplying the same title and title bar
        // state that onActivityCreated sets.
        if ( !hidden ) {
            mActivity.setTitle ( "About Us", 1 );
            mActivity.hideTitleBar ( false );
        }
    }

    @Override
    public void onActivityCreated ( Bundle savedInstanceState ) {
        super.onActivityCreated ( savedInstanceState );

        mActivity.setTitle ( "About Us", 1 );
        mActivity.hideTitleBar ( false );

        // The version text is a literal, so changing the displayed version means editing this
        // string.
        tvAppVersion.setText ( "( Version: " + "5.3.22" + " )" );

    }


    /**
     * Keeps the context it is given and overrides no WebChromeClient callbacks.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }

    }

}
