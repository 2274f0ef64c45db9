/*
 * Shows the logged-in user's bus either as a web page or as a live marker on a native map.
 * onActivityCreated finds the tracking vendor (stored locally or fetched), and getTrackMyBus then
 * fetches the tracking URL and display mode. It derives an Authorization token from the URL's
 * fragment and picks the WebView or the map. On the map, onMapReady polls that URL with Volley
 * every INTERVAL_TIME ms. Each accepted fix sets the marker icon from speed and ignition, turns
 * the marker toward the new point and slides it there, and can leave a green trail. The poll loop
 * keeps previousLocationObject, strPreviousTime and markerMove between responses; onPause stops it
 * and onResume restarts it.
 */
package com.obtanor.obtanor.Fragments.VTS;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.SocketConnection;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.vts.GetTrackMyBusResponse;
import com.obtanor.obtanor.response.vts.GetVtsVenderResponse;
import com.obtanor.obtanor.response.vts.TrackMyBus_Table;
import com.obtanor.obtanor.response.vts.TrackMyBus_Table_Table;
import com.obtanor.obtanor.response.vts.VtsVender_Table;
import com.obtanor.obtanor.response.vts.VtsVender_Table_Table;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.SphericalUtil;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lifecycle order matters: onCreateView binds views and makes the Volley queue, onViewCreated
 * loads the user and wires the menu, onActivityCreated restores the trail setting and starts the
 * vendor lookup, and onMapReady starts polling.
 */
public class VTSFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.webView)
    WebView webView;

    Runnable runnable;
    Login_Response_Table userBean;
    public GoogleMap mMap;
    @BindView(R.id.fabAddOption)
    FloatingActionButton fabAddOption;
    @BindView(R.id.txtDateTime)
    AppCompatTextView txtDateTime;
    @BindView(R.id.txtBusInfo)
    AppCompatTextView txtBusInfo;
    @BindView(R.id.actvDeviceOffline)
    AppCompatTextView actvDeviceOffline;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.pathOrNot)
    Switch pathOrNot;
    @BindView(R.id.llpolylinehideshow)
    LinearLayout llpolylinehideshow;


    SocketConnection connection;
    /**
     * Poll period in milliseconds for the native map, used both by startCycle and by onResume; the
     * refresh time sent by the server is stored but does not change this value.
     */
    int INTERVAL_TIME = 10000;
    /**
     * Cleared in onDestroy so a later onResume on this instance does not restart polling.
     */
    boolean connected = true;
    double prevLat = 0f;
    double prevLong = 0f;
    /**
     * Vendor name compared case-insensitively in openMapOrWebView and getTrackMyBus; one vendor
     * name always forces the native map.
     */
    String venderName = "";
    /**
     * Tracking URL from the server; the WebView loads it, or getVtsLiveTracking POSTs to it on
     * each poll.
     */
    String trackMyBusUrl = "";
    String trackDisplayMode = "";
    String trackRefreshTime = "";
    /**
     * Token taken from the text after the last '#' of trackMyBusUrl with the "Authorization="
     * prefix removed, sent as the Authorization header on every poll.
     */
    String authBasics = "";

    Animation fab_open;
    /**
     * True while the option menu (llMenuMain) is visible; animateFAB flips it.
     */
    boolean isFabOpen = false;
    /**
     * Holds the most recent position animator started in rotateMarker.
     */
    private ValueAnimator markerAnimator;
    private Marker temMarker;
    /**
     * Trail points collected while the marker slides; created together with markerMove, so it
     * exists before any animation adds to it.
     */
    private PolylineOptions options;
    private float[] resultss;
    private String results = "";
    /**
     * Last accepted fix, used as the start point for the distance check; set on the first online
     * response and replaced after each marker move.
     */
    private JSONObject previousLocationObject = null;
    /**
     * lastUpdate of the last accepted fix; a new fix whose time is earlier than this is ignored.
     */
    private String strPreviousTime = null;
    /**
     * The single bus marker, added by moveMarkerFromOnePointtoAnother on its first call and then
     * only re-iconed, rotated and moved.
     */
    private Marker markerMove = null;
    /**
     * Set while a rotation animation runs; rotateMarker ignores calls while it is true.
     */
    private boolean isMarkerRotating = false;
    private boolean bearingFlage = false;
    private MarkerOptions markerBus = null;
    private Marker markerStop = null;
    private Marker markerDormat = null;
    /**
     * True only for the response that first set previousLocationObject, so that fix places the
     * marker even though its distance from itself is 0.
     */
    private boolean isFirstime = false;
    /**
     * Whether trail polylines are drawn; kept in sync with the pathOrNot switch and stored per
     * user in shared preferences.
     */
    private boolean drawLine = false;
    /**
     * Every trail polyline added to the map, so they can all be removed when the trail is turned
     * off.
     */
    private ArrayList<Polyline> pollylineList = new ArrayList<>();
    /**
     * Counts animation updates between trail points; it is static, so it is shared by all
     * instances of this class and reset at each animation start.
     */
    static int updateVariable;
    /**
     * Created in startCycle; runs the poll Runnable on the main thread.
     */
    Handler handler;
    /**
     * Volley queue for the polls; created in onCreateView, made again in getVtsLiveTracking if
     * missing, and stopped in onDestroy so queued polls are not sent after the fragment is gone.
     */
    RequestQueue requestQueue;

    /**
     * Marks the fragment as finished and stops the request queue; the handler loop itself is
     * already stopped by onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        connected = false;
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }


    /**
     * Toggles the option menu: opening shows it with the slide-in animation, closing hides it at
     * once without animation.
     */
    void animateFAB() {

        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            isFabOpen = true;
        }
    }

    /**
     * Restarts the poll loop after a pause. mMap is set only in onMapReady, right before
     * startCycle creates handler and runnable, so a non-null mMap means both exist. A single
     * delayed post is enough because the Runnable posts itself again each time it runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (connected) {
            if (mMap != null) {
                connected = true;

                if (ConnectionUtil.isInternetAvailable(getActivity()))
                    handler.postDelayed(runnable, INTERVAL_TIME);
                else
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * removeCallbacks drops the pending post of the self-reposting Runnable, which stops polling
     * until onResume posts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null)
            if (runnable != null)
                handler.removeCallbacks(runnable);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        View rootView = inflater.inflate(R.layout.fragment_vts, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * userBean must be loaded here because onActivityCreated and every server call parse its ids
     * with Long.parseLong, which throws on a non-numeric id.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userBean = Common_Methods.getLoginUser(mActivity);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        fabAddOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateFAB();
            }
        });


        // The trail row flips drawLine and stores it under the user id plus "TrailLinePref", for
        // example "42TrailLinePref" for user id "42".
        llpolylinehideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateFAB();
                // commit writes synchronously, so the new value is on disk before the switch is
                // updated below.
                if (drawLine) {
                    drawLine = false;
                    SharedPreferences preferences = getActivity().getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = preferences.edit();
                    ed.putBoolean(userBean.getUserId() + "TrailLinePref", false);
                    ed.commit();
                } else {
                    drawLine = true;
                    SharedPreferences preferences = getActivity().getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = preferences.edit();
                    ed.putBoolean(userBean.getUserId() + "TrailLinePref", true);
                    ed.commit();
                }
                // Updates the switch to match; because the value changes, its listener from
                // onActivityCreated runs and stores the same value again.
                pathOrNot.setChecked(drawLine);
            }
        });

        setTitle();


    }

    /**
     * A fragment shown again after being hidden gets back its title and toolbar state, which
     * another screen may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();

        }
    }

    /**
     * Sets the screen title and toolbar state. The refresh button gets an empty click listener,
     * which replaces any handler another screen set, so tapping it here does nothing.
     */
    void setTitle() {
        mActivity.setTitle("Track My Bus", 2, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.ib_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * The stored trail setting is applied to the switch before the listener is attached, so this
     * initial setChecked does not write the preference back.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Finds the stored vendor row for this user and organisation group; querySingle returns
        // null when there is none, which triggers the server lookup below.
        VtsVender_Table vtsVender_table = new Select()
                .from(VtsVender_Table.class)
                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong((userBean.getUserId()))))
                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong((userBean.getOrgGroupId()))))
                .querySingle();

        SharedPreferences preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        if (preferences.getBoolean(userBean.getUserId() + "TrailLinePref", false)) {
            pathOrNot.setChecked(true);
            drawLine = true;
        } else {
            pathOrNot.setChecked(false);
            drawLine = false;
        }
        // Every user change of the switch updates drawLine and stores it; the next trail step in
        // AnimationUpdateListener reads drawLine to draw or clear the trail.
        pathOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    drawLine = true;
                    SharedPreferences preferences = getActivity().getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = preferences.edit();
                    ed.putBoolean(userBean.getUserId() + "TrailLinePref", true);
                    ed.commit();
                } else {
                    drawLine = false;
                    SharedPreferences preferences = getActivity().getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = preferences.edit();
                    ed.putBoolean(userBean.getUserId() + "TrailLinePref", false);
                    ed.commit();
                }
            }
        });


        // Without a stored vendor the lookup goes to the server, and getVTSVender calls
        // openMapOrWebView itself when it succeeds.
        if (vtsVender_table == null) {
            getVTSVender();
        } else {
            venderName = vtsVender_table.getVTSVendorName();
            openMapOrWebView();
        }
    }

    /**
     * For the forced-map vendor the map container is shown before the settings arrive; both
     * branches then continue through getTrackMyBusFromDB.
     */
    void openMapOrWebView() {
        // Every vendor first loads the tracking settings (URL and token) from the server. The
        // vendor "Sahaj" (in any case) then always uses the native map, whatever the display mode.
        if (venderName.equalsIgnoreCase("Sahaj")) {
            llMap.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            getTrackMyBusFromDB();
        } else {
            getTrackMyBusFromDB();
        }
    }

    /**
     * getMapAsync calls onMapReady once the child map fragment's map is ready, and that callback
     * starts polling; an exception here is only logged, so the map stays empty.
     */
    void proceedWithNativeMap() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the tracking URL as a page instead of polling it; JavaScript, DOM storage and pop-up
     * windows are enabled for the page.
     */
    void proceedWithWebView() {

        webView.getSettings().setJavaScriptEnabled(true);
        // Enable the DOM Storage API
        webView.getSettings().setDomStorageEnabled(true);

        // Overview mode with a wide viewport lays the page out at its own width and zooms out to
        // fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // LOAD_NO_CACHE is a static constant read through the settings object; it makes every load
        // fetch fresh data instead of a cached copy.
        webView.getSettings().setCacheMode(webView.getSettings().LOAD_NO_CACHE);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.loadUrl(trackMyBusUrl);
    }


    /**
     * Fetches the vendor list for this user and group with a progress indicator. Without a
     * connection only a snackbar is shown and nothing else loads.
     */
    void getVTSVender() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getVTSVender(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(userBean.getUserId()), new Callback<GetVtsVenderResponse>() {
                        @Override
                        public void success(GetVtsVenderResponse getVtsVenderResponse, Response response) {
                            methods.isProgressHide();
                            // Only status code 1 counts as success; any other code shows the error
                            // dialog, which leaves the screen.
                            if (getVtsVenderResponse.statusCode == 1) {
                                // Old rows for this user and group are deleted first, so the table
                                // holds exactly the vendors from this response.
                                new Delete().from(VtsVender_Table.class)
                                        .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .query();
                                for (int i = 0; i < getVtsVenderResponse.vTSVendorList.size(); i++) {
                                    VtsVender_Table vtsVender_table = new VtsVender_Table();
                                    vtsVender_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    vtsVender_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    vtsVender_table.setVTSVendorName(getVtsVenderResponse.vTSVendorList.get(i).vTSVendorName);
                                    vtsVender_table.save();
                                }
                                // The first vendor in the list decides how tracking is shown; an
                                // empty list is treated as an error.
                                if (getVtsVenderResponse.vTSVendorList.size() > 0) {
                                    venderName = getVtsVenderResponse.vTSVendorList.get(0).vTSVendorName;
                                    openMapOrWebView();
                                } else {
                                    showErrorAlert();
                                }
                            } else {
                                showErrorAlert();
                            }

                        }

                        // On a network or server failure the activity reports the error and the
                        // progress indicator is hidden; the screen is left without tracking.
                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The OK button closes the dialog and then calls onBackPressed, so a failed setup always leads
     * off this screen.
     */
    void showErrorAlert() {
        new AlertDialog.Builder(mActivity).setMessage("Problem loading VTS. Please try later or contect to your Administrator")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        mActivity.onBackPressed();
                    }
                })
                .show();
    }

    /**
     * Looks up stored tracking settings keyed by user, group, batch and source, then always calls
     * getTrackMyBus, which asks the server and replaces the stored row.
     */
    void getTrackMyBusFromDB() {
        TrackMyBus_Table trackMyBus_table = new Select()
                .from(TrackMyBus_Table.class)
                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong((userBean.getUserId()))))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong((userBean.getOrgGroupId()))))
                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong((userBean.getOrgGroupBatchId()))))
                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong((userBean.getUserSourceId()))))
                .querySingle();
        getTrackMyBus();
    }


    /**
     * Fetches the tracking settings and opens the chosen view; like getVTSVender it shows a
     * snackbar and stops when there is no connection.
     */
    void getTrackMyBus() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), "YOUR_API_PASSWORD", Long.parseLong(userBean.getUserId()), new Callback<GetTrackMyBusResponse>() {
                        @Override
                        public void success(GetTrackMyBusResponse getTrackMyBusResponse, Response response) {
                            methods.isProgressHide();
                            // Status 1 with at least one entry continues; status 1 with an empty
                            // list and any other status both show the error dialog.
                            if (getTrackMyBusResponse.statusCode == 1) {
                                // The stored row for this user, group, batch and source is deleted
                                // before the first entry is saved, so at most one row is kept per
                                // key.
                                new Delete().from(TrackMyBus_Table.class)
                                        .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong((userBean.getUserId()))))
                                        .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong((userBean.getOrgGroupId()))))
                                        .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong((userBean.getOrgGroupBatchId()))))
                                        .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong((userBean.getUserSourceId()))))
                                        .query();
                                if (getTrackMyBusResponse.trackMyBusList.size() > 0) {
                                    TrackMyBus_Table trackMyBus_table = new TrackMyBus_Table();
                                    trackMyBus_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    trackMyBus_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    trackMyBus_table.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                    trackMyBus_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    trackMyBus_table.setVTSUrl(getTrackMyBusResponse.trackMyBusList.get(0).vTSUrl);
                                    trackMyBus_table.setVTSDisplayMode(getTrackMyBusResponse.trackMyBusList.get(0).vTSDisplayMode);
                                    // Integer.parseInt throws NumberFormatException if the refresh
                                    // time is not a whole number.
                                    trackMyBus_table.setVTSRefreshTime(Integer.parseInt(getTrackMyBusResponse.trackMyBusList.get(0).vTSRefreshTime));
                                    trackMyBus_table.save();

                                    trackMyBusUrl = getTrackMyBusResponse.trackMyBusList.get(0).vTSUrl;
                                    trackDisplayMode = getTrackMyBusResponse.trackMyBusList.get(0).vTSDisplayMode;
                                    trackRefreshTime = getTrackMyBusResponse.trackMyBusList.get(0).vTSRefreshTime;
                                    // lastIndexOf returns -1 when there is no '#', so the whole
                                    // URL is taken; for a URL ending in "#Authorization=tok" this
                                    // yields "Authorization=tok".
                                    authBasics = trackMyBusUrl.substring(trackMyBusUrl.lastIndexOf("#") + 1);
                                    // Strips the prefix, turning "Authorization=tok" into "tok",
                                    // the value put in the Authorization header.
                                    authBasics = authBasics.replace("Authorization=", "");
                                    // Display mode "Web" (in any case) loads the URL in the
                                    // WebView, except for the vendor "Sahaj". Any other mode uses
                                    // the native map, which polls the same URL.
                                    if (trackDisplayMode.equalsIgnoreCase("Web") && !venderName.equalsIgnoreCase("Sahaj")) {
                                        proceedWithWebView();
                                    } else {
                                        llMap.setVisibility(View.VISIBLE);
                                        webView.setVisibility(View.GONE);
                                        proceedWithNativeMap();
                                    }
                                } else {
                                    showErrorAlert();
                                }
                            } else {
                                showErrorAlert();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Turns off the location button and map toolbar, allows all gestures, then polls once at once
     * so the marker appears without waiting a full interval.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setMyLocationEnabled(false);
        getVtsLiveTracking();

        // After the first poll, the loop continues every INTERVAL_TIME ms until onPause removes
        // it.
        startCycle();
    }


    /**
     * Places a bus icon at the "Lat"/"Lngt" fields titled with "vname" and zooms to level 17.
     * mMap.clear() removes every marker and polyline first; a null object only shows an alert.
     */
    private void setVehicleOnMap(JSONObject jsonObject) {
        try {
            if (jsonObject == null) {
                methods.showAlertDialogGeneral(mActivity, "Alert", "OK", null, "Oops.!! No data available.");
                return;
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            mMap.clear();
            double latitude = Double.parseDouble(jsonObject.getString("Lat"));
            double longitude = Double.parseDouble(jsonObject.getString("Lngt"));
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus4));
            markerOptions.title(jsonObject.getString("vname"));
            builder.include(markerOptions.getPosition());
            mMap.addMarker(markerOptions);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude, longitude), 17));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Each run polls and then posts itself again, so one post keeps the loop going; a fresh
     * Handler and Runnable replace the fields, and onPause/onResume work on whichever are current.
     */
    private void startCycle() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                getVtsLiveTracking();
                // The next poll is scheduled when this run starts, not when its response arrives,
                // so polls start every INTERVAL_TIME ms even if responses are slow.
                handler.postDelayed(runnable, INTERVAL_TIME);
            }
        };
        handler.postDelayed(runnable, INTERVAL_TIME);

    }

    private float angleFromCoordinate(double lat1, double long1, double lat2,
                                      double long2) {
        double dLon = (long2 - long1);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);
        double brng = Math.atan2(y, x);
        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;
        brng = 360 - brng; // count degrees counter-clockwise
        return Float.valueOf(String.valueOf(brng));
    }

    /**
     * POSTs to trackMyBusUrl with no body and the Authorization header, then updates the marker
     * from the JSON reply. It does nothing when the fragment is not attached, since getActivity()
     * is null.
     */
    public void getVtsLiveTracking() {
        if (getActivity() != null) {
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(getActivity());
            // Any missing field makes getString throw JSONException; it is caught below, so that
            // whole response is skipped and the next poll tries again.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                    Request.Method.POST,
                    trackMyBusUrl, null,
                    new com.android.volley.Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                                // An "offline" status (any case) only shows the offline label; the
                                // marker, time and bus number keep their last values.
                                if (jsonObject.getString("status").equalsIgnoreCase("offline")) {
                                    actvDeviceOffline.setVisibility(View.VISIBLE);
                                } else {
                                    actvDeviceOffline.setVisibility(View.GONE);
                                    // The first online response becomes its own baseline, so its
                                    // time check compares the fix with itself and passes.
                                    if (previousLocationObject == null) {
                                        isFirstime = true;
                                        previousLocationObject = jsonObject;
                                        strPreviousTime = jsonObject.getString("lastUpdate");
                                    } else {
                                        isFirstime = false;
                                    }

                                    String strSpeed = jsonObject.getString("speed");
                                    String strIgnition = jsonObject.getString("ignition");
                                    String lastUpdate = jsonObject.getString("lastUpdate");
                                    String busNo = jsonObject.getString("name");

                                    // Server times are read as UTC and shown in Asia/Calcutta
                                    // time, which is 5:30 ahead, so 03:00:00 UTC shows as 08:30:00
                                    // AM. The server's time is read with the 24-hour field "HH"; it is
                                    // shown with the 12-hour "hh" and AM/PM.
                                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                    format1.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                                    format2.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                                    // An empty previous time shows a toast and skips this fix;
                                    // previousLocationObject stays as it was.
                                    if (!strPreviousTime.equalsIgnoreCase("")) {
                                        try {
                                            Date date1 = format1.parse(strPreviousTime);
                                            Date date2 = format1.parse(lastUpdate);
                                            // Equal times pass, older ones are dropped: with a
                                            // previous time of 10:00:05, a fix stamped 10:00:00
                                            // updates nothing, while 10:00:05 or later goes on.
                                            if (!date2.before(date1)) {
                                                String formatedDate = format2.format(date2);
                                                txtDateTime.setText(formatedDate);
                                                txtBusInfo.setText(busNo);
                                                int ingnition = 0;
                                                float speed = Float.parseFloat(strSpeed);
                                                if (strIgnition.equalsIgnoreCase("true"))
                                                    ingnition = 1;
                                                else
                                                    ingnition = 0;

                                                // Once the marker exists, its icon follows speed and
                                                // ignition. A stopped or dormant bus is not moved,
                                                // so previousLocationObject stays at the last moving
                                                // fix.
                                                if (markerMove != null) {
                                                    // Example: speed 0 with ignition "false" gives the
                                                    // stop icon; speed 3 with ignition "true" gives the
                                                    // dormant icon; speed 3 with ignition "false" falls
                                                    // through to moving.
                                                    if (speed == 0 && ingnition == 0)
                                                        markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                                                    else if (speed <= 5 && ingnition == 1) {
                                                        markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                                                    } else {
                                                        markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                                                        double firstLatitude = Double.valueOf(previousLocationObject.getString("latitude"));
                                                        double firstLongitude = Double.valueOf(previousLocationObject.getString("longitude"));
                                                        double sencondLatitude = Double.valueOf(jsonObject.getString("latitude"));
                                                        double secondLongitude = Double.valueOf(jsonObject.getString("longitude"));

                                                        // Distance in meters on the sphere between the last
                                                        // accepted fix and this one.
                                                        double distance = SphericalUtil.computeDistanceBetween(new LatLng(firstLatitude, firstLongitude), new LatLng(sencondLatitude, secondLongitude));
                                                        // A jump of 10 km or more, or no change at all,
                                                        // leaves the marker where it is, except on the first
                                                        // fix.
                                                        if (isFirstime) {
                                                            moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed, ingnition);
                                                        } else if (distance < 10000 && distance != 0) {
                                                            moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed, ingnition);
                                                        }
                                                    }
                                                } else {
                                                    // Before the marker exists, any fix goes to
                                                    // moveMarkerFromOnePointtoAnother, which creates the
                                                    // marker and picks its first icon itself.
                                                    double firstLatitude = Double.valueOf(previousLocationObject.getString("latitude"));
                                                    double firstLongitude = Double.valueOf(previousLocationObject.getString("longitude"));
                                                    double sencondLatitude = Double.valueOf(jsonObject.getString("latitude"));
                                                    double secondLongitude = Double.valueOf(jsonObject.getString("longitude"));

                                                    double distance = SphericalUtil.computeDistanceBetween(new LatLng(firstLatitude, firstLongitude), new LatLng(sencondLatitude, secondLongitude));
                                                    if (isFirstime) {
                                                        moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed, ingnition);
                                                    } else if (distance < 10000 && distance != 0) {
                                                        moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed, ingnition);
                                                    }
                                                }
                                            }

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        // A failed request changes nothing on screen; the next scheduled poll
                        // simply tries again.
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    }
            ) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders()
                        throws AuthFailureError {
                    // The header is built on each send from authBasics, so it uses the token
                    // derived in getTrackMyBus.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", authBasics);

                    return headers;
                }


            };

            // Adding request to request queue
            requestQueue.add(jsonObjReq);
        }
    }


    /**
     * Moves the bus marker to the new fix's "latitude"/"longitude". On the first call it creates
     * the marker, the trail options and the camera view; then it starts the turn-and-slide
     * animation and makes this fix the new baseline.
     */
    private void moveMarkerFromOnePointtoAnother(JSONObject firstObject, JSONObject secondObject, float speed, int ignition) {
        try {
            // Despite its name, this is the destination taken from the newer fix.
            double firstLatitude = Double.valueOf(secondObject.getString("latitude"));
            double firstLongitude = Double.valueOf(secondObject.getString("longitude"));

            LatLng firstLocation = new LatLng(firstLatitude, firstLongitude);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // MarkerOptions are built only on the first call; here "dormant" means speed strictly
            // below 5 with ignition on.
            if (markerMove == null) {
                if (speed == 0 && ignition == 0) {
                    markerBus = new MarkerOptions().position(firstLocation)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                } else if (speed < 5 && ignition == 1) {
                    markerBus = new MarkerOptions().position(firstLocation)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerBus = new MarkerOptions().position(firstLocation)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }

            if (markerMove != null) {
                if (speed == 0 && ignition == 0)
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                else if (speed < 5 && ignition == 1) {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }


            builder.include(markerBus.getPosition());
            // First call: the marker is added at the new point, centred on its anchor so rotation
            // turns it about its middle, and the camera zooms to level 14.
            if (markerMove == null) {
                markerMove = mMap.addMarker(markerBus);
                markerMove.setAnchor(0.5f, 0.5f);
                // Trail style: 10 px wide, dark green; points are added later by
                // AnimationUpdateListener.
                options = new PolylineOptions()
                        .width(10)
                        .color(Color.rgb(3, 102, 13));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(firstLatitude, firstLongitude), 14));
            }


            // Turns the marker from its current position toward the new point. On the first call
            // both points are equal, so the bearing is 0 and the distance is 0, and the marker is
            // not slid.
            bearingBetweenLocations(markerMove, markerMove.getPosition(), firstLocation, "", "");
            // The baseline moves to this fix even if rotateMarker was busy and started no
            // animation.
            previousLocationObject = null;
            previousLocationObject = secondObject;
            strPreviousTime = secondObject.getString("lastUpdate");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Interpolates between two positions; LinearFixed is the one implementation.
     */
    private interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        /**
         * Straight-line interpolation in degrees that crosses the antimeridian the short way.
         */
        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // Example: from 170 to -170 the raw delta is -340; adding 360 gives 20, so the
                    // path goes east across 180 instead of 340 degrees west.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                // Halfway in that example gives 170 + 10 = 180; values past 180 are wrapped back
                // into range by LatLng.
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }

    }

    /**
     * Drops the first and last characters whatever they are, so "\"12\"" becomes "12"; strings
     * shorter than 2 characters throw StringIndexOutOfBoundsException.
     */
    String removeUnnecessaryDoubleQuotes(String str) {
        return str.substring(1, str.length() - 1);
    }

    /**
     * Computes the initial great-circle bearing from firstLocation to destination in degrees
     * clockwise from north, then starts rotateMarker with it.
     */
    private double bearingBetweenLocations(Marker marker, LatLng firstLocation, LatLng destination, String firstName, String desImage) {
        bearingFlage = true;
        // Multiplying by 3.14159 / 180 turns degrees into radians for the trigonometric functions.
        double lat1 = firstLocation.latitude * 3.14159 / 180;
        double long1 = firstLocation.longitude * 3.14159 / 180;
        double lat2 = destination.latitude * 3.14159 / 180;
        double long2 = destination.longitude * 3.14159 / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        // atan2 gives -180..180 degrees; due north (same longitude, destination further north)
        // gives 0, and due east along the equator gives 90.
        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Adding 360 and taking the remainder maps the result into 0 to 360, so -90 (due west)
        // becomes 270.
        brng = (brng + 360) % 360;

        rotateMarker(marker, (float) brng, firstLocation, destination, firstName, desImage);

        return brng;
    }

    /**
     * Interpolates latitude and longitude each in a straight line; it does not wrap longitude like
     * LinearFixed.
     */
    private static class LatLngEvaluator implements TypeEvaluator<LatLng> {
        // Method is used to interpolate the marker animation.

        private LatLng latLng = null;

        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            // Example: fraction 0.5 between (10, 20) and (12, 24) gives (11, 22).
            latLng = new LatLng((Double) (startValue.latitude
                    + ((endValue.latitude - startValue.latitude) * fraction)), (Double) (startValue.longitude
                    + ((endValue.longitude - startValue.longitude) * fraction)));
            return latLng;
        }
    }


    /**
     * Turns the marker to toRotation over 500 ms in 16 ms steps, then slides it from firstLocation
     * to destination. A call made while a turn is running does nothing, including the slide.
     */
    private void rotateMarker(final Marker marker, final float toRotation, final LatLng firstLocation, final LatLng destination, final String firstName, final String desImage) {
        // The flag is set only when the first step runs, so two calls posted before that step can
        // both start.
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 500;

            final Interpolator interpolator = new LinearInterpolator();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    // With a linear interpolator t equals elapsed / 500; for example 250 ms
                    // elapsed gives t = 0.5.
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    // Blends start and target angles: start 0, target 90 and t = 0.5 give 45.
                    float rot = t * toRotation + (1 - t) * startRotation;

                    marker.setAnchor(0.5f, 0.5f);
                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;

                        final float estimatMeter = distance(firstLocation.latitude, firstLocation.longitude, destination.latitude, destination.longitude);
                        // Animate the marker only when it moved more than 10 meters
                        if (estimatMeter > 10) {
                            // Only moves over 10 meters are slid; the animator calls the marker's
                            // setPosition with points from LatLngEvaluator.
                            markerAnimator = ObjectAnimator.ofObject(marker, "position",
                                    new LatLngEvaluator(),
                                    firstLocation, destination);
                            markerAnimator.setInterpolator(new LinearInterpolator());
                            // Resets the shared counter so the first trail point of this slide
                            // comes after 41 updates.
                            updateVariable = 0;
                            markerAnimator.addUpdateListener(new AnimationUpdateListener());
                            // 8 seconds, shorter than the 10-second poll interval.
                            markerAnimator.setDuration(8000);
                            markerAnimator.start();
                        }

                    }
                }


                // Runs on every animation frame; it adds a trail point and moves the camera only
                // on every 41st update.
                class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        updateVariable++;
                        // At 60 updates per second, an 8-second slide has about 480 updates,
                        // giving roughly 11 trail points.
                        if (updateVariable > 40) {
                            updateVariable = 0;
                            // Points are added to options whether or not the trail is shown, so
                            // turning it back on redraws the whole path from this marker's first
                            // move.
                            options.add(new LatLng(((LatLng) animation.getAnimatedValue()).latitude, ((LatLng) animation.getAnimatedValue()).longitude));
                            if (drawLine) {
                                // Each step adds a new polyline holding all points so far, so the
                                // list grows by one polyline per step.
                                Polyline polyline = mMap.addPolyline(options);
                                pollylineList.add(polyline);
                            } else {
                                // With the trail off, every polyline drawn so far is removed and
                                // the list emptied.
                                for (Polyline mPolyline : pollylineList) {
                                    mPolyline.remove();
                                }
                                pollylineList.clear();
                            }
                            // Centres the camera on the moving marker at the user's current zoom
                            // level.
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(((LatLng) animation.getAnimatedValue()), mMap.getCameraPosition().zoom));
                        }
                    }
                }

            });
        }
    }

    /**
     * Haversine distance in meters. Example: 0.0001 degrees of latitude apart gives about 11.1 m,
     * so a move that small still passes the 10 m check in rotateMarker.
     */
    private float distance(double latitude, double longitude, double previousLatitude, double previousLongitude) {
        double halfLatDelta = Math.toRadians(previousLatitude - latitude) / 2;
        double halfLngDelta = Math.toRadians(previousLongitude - longitude) / 2;
        double a = Math.sin(halfLatDelta) * Math.sin(halfLatDelta)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(previousLatitude))
                * Math.sin(halfLngDelta) * Math.sin(halfLngDelta);
        // Haversine distance in miles, converted to meters
        return new Float(Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * 3958.75 * 1609);
    }


    /**
     * Interpolates an angle in degrees from start to end the short way round; start and end must
     * be in 0..360 for the remainders below to stay non-negative.
     */
    private static float computeRotation(float fraction, float start, float end) {
        float normalizeEnd = end - start; // rotate start to 0
        // Difference of end from start as 0..360: start 350, end 10 gives -340 + 360 = 20.
        float normalizedEndAbs = (normalizeEnd + 360) % 360;
        // Over 180 degrees the other way is shorter, so 340 is turned into -20 below.
        float direction = (normalizedEndAbs > 180) ? -1 : 1; // -1 = anticlockwise, 1 = clockwise
        float rotation;
        if (direction > 0) {
            rotation = normalizedEndAbs;
        } else {
            rotation = normalizedEndAbs - 360;
        }
        // Example: start 350, end 10, fraction 0.5 gives 0.5 * 20 + 350 = 360.
        float result = fraction * rotation + start;
        // Wraps the result into 0..360, so 360 becomes 0.
        return (result + 360) % 360;
    }
}
