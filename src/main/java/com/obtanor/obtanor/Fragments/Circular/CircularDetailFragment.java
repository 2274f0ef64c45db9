/*
 * Shows one circular in detail: a header (type, title, date, author, colour band, description)
 * above a RecyclerView of attachments. It lets the user copy the description or hear it read
 * aloud. Data comes from the local DBFlow tables when the circular is cached; otherwise
 * loadCirculars refreshes the cached list from the server and calls setData. When online,
 * attachments are fetched and merged into the local table, then shown from that table through
 * loadCircularAttachmentsFromDb. Text-to-speech writes the title and description to a wav in the
 * cache directory, which the play and pause buttons drive through one shared MediaPlayer and the
 * isMediaCompleted flag.
 */
package com.obtanor.obtanor.Fragments.Circular;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.obtanor.Adapter.CircularAttachmentAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.HexValidator;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AssignmentAttachments_Table_Table;
import com.obtanor.obtanor.response.CircularAttachments_Table;
import com.obtanor.obtanor.response.CircularAttachments_Table_Table;
import com.obtanor.obtanor.response.CircularData_Table;
import com.obtanor.obtanor.response.CircularData_Table_Table;
import com.obtanor.obtanor.response.ClassWorkViewResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registered as the listener of tts in onActivityCreated, so the engine calls onInit here once it
 * starts; setHeaderData also calls onInit directly.
 */
public class CircularDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {
    private static final String ARG_PARAM1 = "circularid";
    private static final String ARG_PARAM2 = "param2";

    AppCompatTextView tvCircularType, tvCircularTitle, tvDateTime, tvDetails, tvCreatedBy;
    RelativeLayout rlColor;
    AppCompatImageView ivCopy, play, pause;

    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    private RecyclerView.LayoutManager layoutManager;
    CircularAttachmentAdapter circularAttachmentAdapter;
    LinearLayout header;
    private String circularid;
    private int result;
    /**
     * A second English engine that setHeaderData shuts down and recreates on each call; the wav
     * itself is produced by tts.
     */
    TextToSpeech t1;
    private TextToSpeech tts;

    /**
     * Shared by the play and pause handlers; a fresh start from the wav replaces it with a new
     * instance, and onPause releases it.
     */
    MediaPlayer player = new MediaPlayer();
    List<CircularAttachments_Table> circularAttachments_tableList = new ArrayList<>();
    /**
     * True means the next play press must open the wav from its start; false means the player
     * holds audio that is playing or paused and can be resumed.
     */
    private boolean isMediaCompleted = true;
    /**
     * Empty until onInit sets it to the cache directory, so a play press before that fails to open
     * the file and lands in the catch branch.
     */
    private String dirPath = "";
    private String fileName = "speaking_circular_des.wav";

    public CircularDetailFragment() {
    }

    /**
     * Stores the id under "CircularId", the key onCreate reads back.
     */
    public static CircularDetailFragment newInstance(String sparam1) {
        CircularDetailFragment fragment = new CircularDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", sparam1);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments circularid stays null, and the later queries then match no cached
            // circular.
            circularid = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_detail, container, false);
    }

    /**
     * Reports to the server that the logged-in user viewed this circular; the response is ignored,
     * and only failures reach the activity's errorType.
     */
    private void addCircularViewAdd() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().CircularViewAdd(circularid,
                loginUser.getUserId(), loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(),
                new Callback<ClassWorkViewResponse>() {
                    @Override
                    public void success(ClassWorkViewResponse s, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Engine start-up is asynchronous, so onInit runs later and synthesizes from whatever the
        // header text views hold at that moment.
        tts = new TextToSpeech(mActivity, this);
        // Kept hidden until setHeaderData finds the circular, so nothing shows while the list is
        // fetched or when the id is not found.
        rvCircular.setVisibility(View.GONE);
        // Looks up the cached circular by id, the user's batch and user id; querySingle gives null
        // when no row matches, and Long.parseLong throws if the batch id is not numeric.
        CircularData_Table item = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        addCircularViewAdd();
        if (item != null) {
            setHeaderData();

            // A null or "0" count stays 0 without parsing; "2" parses to 2 and leads to an
            // attachment load.
            int attachmentcount = 0;
            if (item.getAttachmentCount() != null) {
                if (!item.getAttachmentCount().trim().equalsIgnoreCase("0")) {
                    attachmentcount = Integer.parseInt(item.getAttachmentCount());
                }
            }

            if (attachmentcount > 0) {
                // Online, attachments are refreshed from the server; offline, the cached rows are
                // shown and the user is told to check the connection.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    loadCircularAttachments();
                } else {
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }

            } else {
                // With no attachments, an adapter over the still-empty list is attached anyway,
                // since the header is displayed through the adapter.
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList,circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }

        } else {
            // The circular is not cached, so the list is fetched and setData repeats the display
            // steps afterwards.
            loadCirculars();
        }

        // Removes wav files with these fixed names from the public Downloads folder, each one only
        // if it exists.
        File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp.wav");
        if (file1.exists()) {
            file1.delete();
        }

        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Circular_new.wav");
        if (file2.exists()) {
            file2.delete();
        }
        File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/circular_new.wav");
        if (file3.exists()) {
            file3.delete();
        }

        // For this name the canonical file is deleted; if it still exists, Context.deleteFile is
        // called with the bare name, which acts on the app's private files directory.
        Uri path = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Circular_latest.wav"));
        File file = new File(path.getPath());
        if (file.exists()) {
            try {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    mActivity.deleteFile(file.getName());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Online, fetches the circular list, replaces the cached rows for this user and batch, then
     * shows this circular through setData; offline, it shows a dialog that leaves the screen.
     */
    private void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            String dateBack = getCurrentDate();
            String dateForward = getDateBeforeMonth();

            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(dateForward),
                    login.getOrgGroupBatchId(), "0", "", methods.convertDateFormat(dateBack), login.getUserId(),
                    login.getUserSourceId(), login.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> s, Response response) {

                            // Clearing before inserting makes the cache mirror the response; it
                            // runs only on success, so a failed call keeps the old rows.
                            new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();

                            // A null body leaves this user and batch with no cached circulars, and
                            // setData then shows nothing.
                            if (s != null) {
                                for (int i = 0; i < s.size(); i++) {
                                    CircularData_Table cirdata = new CircularData_Table();
                                    cirdata.setUserId(login.getUserId());
                                    cirdata.setCircularId(s.get(i).getCircularId());
                                    cirdata.setCreatedUserName(s.get(i).getCreatedUserName());
                                    cirdata.setHighlightColor(s.get(i).getHighlightColor());
                                    cirdata.setRemark(s.get(i).getRemark());
                                    cirdata.setStartDate(s.get(i).getStartDate());
                                    cirdata.setTitle(s.get(i).getTitle());
                                    cirdata.setAttachmentCount(s.get(i).getAttachmentCount());
                                    cirdata.setCircularType(s.get(i).getCircularType());
                                    cirdata.setBatchId(Long.parseLong(login.getBatchId()));
                                    // Every stored row starts unread; setHeaderData sets the
                                    // displayed one to 1.
                                    cirdata.setRead(0);
                                    cirdata.save();
                                }
                            }

                            // setData queries again, so if the server list lacks this id the
                            // screen stays empty and the list stays hidden.
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // The dialog cannot be cancelled, so OK is the only way out, and it pops the screen.
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mActivity);
            dlgAlert.setCancelable(false);
            dlgAlert.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    mActivity.onBackPressed();
                }
            })
                    .show();
        }
    }

    /**
     * Same display steps as the cached branch of onActivityCreated, run after loadCirculars stores
     * fresh rows; it does nothing if the circular is still missing.
     */
    private void setData() {
        CircularData_Table item = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (item != null) {
            setHeaderData();

            int attachmentcount = 0;
            if (item.getAttachmentCount() != null) {
                if (!item.getAttachmentCount().trim().equalsIgnoreCase("0")) {
                    attachmentcount = Integer.parseInt(item.getAttachmentCount());
                }
            }

            if (attachmentcount > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    loadCircularAttachments();
                } else {
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }

            } else {
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList,circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }
        }
    }

    /**
     * Shows the list, wires play and pause, fills the header from the row matched by id and user,
     * marks it read, then synthesizes the speech. It runs again after each attachment load, which
     * replaces the listeners and repeats the synthesis.
     */
    private void setHeaderData() {
        rvCircular.setVisibility(View.VISIBLE);
        final CircularData_Table item = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        // The first press, and a press after a completed playback or after the screen paused,
        // opens the cached wav in a new MediaPlayer. Otherwise it resumes the paused player.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the synthesized audio from its start
                if (isMediaCompleted) {
                    try {
                        //Read the synthesized audio file from the cache directory.
                        FileInputStream fileInputStream = new FileInputStream(dirPath + "/" + fileName);
                        // The old player is released before a new one takes its place, so only one
                        // holds the audio; onPause later releases whichever is current.
                        player.release();
                        player = new MediaPlayer();
                        try {
                            // The descriptor is handed over before the stream is closed in
                            // finally, so the stream is closed even when setDataSource throws.
                            player.setDataSource(fileInputStream.getFD());
                        } finally {
                            fileInputStream.close();
                        }
                        // prepare is synchronous, so start can follow at once.
                        player.prepare();
                        player.start();
                        isMediaCompleted = false;
                        play.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        play.setEnabled(false);
                        Toast.makeText(mActivity, "Wait for audio to initialize", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                play.setEnabled(true);
                            }
                        }, 3000);
                        ex.printStackTrace();
                    }
                } else {
                    // Resumes the paused player at its current position without reopening the
                    // file.
                    player.start();
                    play.setVisibility(View.GONE);
                    pause.setVisibility(View.VISIBLE);
                }
                // Show the play button again when playback ends
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        isMediaCompleted = true;
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                });
            }
        });
        // Only swaps the buttons and pauses; isMediaCompleted stays false, so the next play press
        // resumes rather than restarts.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play.setVisibility(View.VISIBLE);
                pause.setVisibility(View.GONE);
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        });
        if (item != null) {
            // Written back on every header fill, including the repeat after attachments load.
            item.setRead(1);
            item.update();

            tvDetails.setText(item.getRemark() != null ? item.getRemark().trim() : "");

            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip label is the same text as the toast; the copied content is the
                    // trimmed remark, or empty when there is none.
                    ClipData clip = ClipData.newPlainText("Circular Details Copied !!", (item.getRemark() != null ? item.getRemark().trim() : ""));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mActivity, "Circular Details Copied !!", Toast.LENGTH_LONG).show();
                }
            });

            tvCreatedBy.setText((item.getCreatedUserName() != null ? item.getCreatedUserName().trim() : ""));
            if (item.getStartDate() != null) {
                SimpleDateFormat sdfOriginal = new SimpleDateFormat("dd/MM/yyyy");
                new SimpleDateFormat("dd MMM, yyyy");

                try {
                    // Parses and re-formats with the same dd/MM/yyyy pattern; on a parse failure
                    // the trace is printed and the date view keeps its previous text.
                    String getDate = sdfOriginal.format(sdfOriginal.parse(item.getStartDate().trim()));
                    tvDateTime.setText(getDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tvDateTime.setText("");
            }

            tvCircularTitle.setText((item.getTitle() != null ? item.getTitle().trim() : ""));
            tvCircularType.setText((item.getCircularType() != null ? item.getCircularType() : ""));

            // A colour without "#" gets one, so "FF0000" becomes "#FF0000" and "#00FF00" is used
            // as is; a value HexValidator rejects, a blank value or null clears the background to
            // 0.
            try {

                String colorData = item.getHighlightColor();
                if (colorData != null) {
                    if (colorData.trim().length() > 0) {
                        String color = "#" + colorData.trim();
                        if (colorData.trim().startsWith("#")) {
                            color = colorData.trim();
                        }
                        HexValidator validation = new HexValidator();
                        if (validation.validate(color)) {
                            rlColor.setBackgroundColor(Color.parseColor(color));
                        } else {
                            rlColor.setBackgroundColor(0);
                        }
                    } else {
                        rlColor.setBackgroundColor(0);
                    }
                } else {
                    rlColor.setBackgroundColor(0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // The speech below is still synthesized, from whatever text the header views already
            // hold.
            Toast.makeText(mActivity, "Invalid circular id", Toast.LENGTH_LONG).show();
        }
        // Calling onInit directly re-synthesizes the wav from the header text just set, using the
        // tts created in onActivityCreated.
        onInit(TextToSpeech.SUCCESS);


        // The previous engine is shut down before a new one is assigned, so repeated header fills
        // do not leave engines running.
        if (t1 != null) {
            t1.shutdown();
        }
        t1 =new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS){
                    // The language result is kept in the field result.
                    result = t1.setLanguage(Locale.ENGLISH);


                }else{
                    Toast.makeText(getActivity(),"FEATURE NOT SUPPORTED IN YOUR DEVICE",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Clears the shared list, refills it from the cached rows for this circular and user, and
     * attaches a new adapter with the header, so every attachment path ends with the database
     * contents on screen.
     */
    private void loadCircularAttachmentsFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        if (circularAttachments_tableList != null) {
            circularAttachments_tableList.clear();
        }
        List<CircularAttachments_Table> temp = new Select().from(CircularAttachments_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId())).queryList();
        circularAttachments_tableList.addAll(temp);

        circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList,circularid);
        rvCircular.setAdapter(circularAttachmentAdapter);
        circularAttachmentAdapter.setHeader(header);
    }

    /**
     * Fetches the server's attachment list; on success it prunes and upserts the cached rows
     * before redrawing from the database, and on failure it redraws the header and the cached
     * rows, then reports the error.
     */
    private void loadCircularAttachments() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularAttachmentListv3(login.getOrgGroupId(), circularid, login.getOrgGroupBatchId(), new Callback<List<CircularAttachments_Table>>() {
            @Override
            public void success(List<CircularAttachments_Table> s, Response response) {


                try {
                    // Drop cached attachments that are no longer on the server
                    List<String> FileList = new ArrayList<>();

                    // A null body throws here and the catch skips pruning; the upsert loop below
                    // checks for null separately.
                    for (int k = 0; k < s.size(); k++) {
                        FileList.add((String) s.get(k).getFileName());
                    }
                    // Deletes cached rows of this circular and user whose file name is absent from
                    // the response, so removed attachments disappear locally.
                    new Delete()
                            .from(CircularAttachments_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(circularid))
                            .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                            .and(CircularAttachments_Table_Table.FileName.notIn(FileList))
                            .query();

                    CircularData_Table querys = new Select().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(circularid))
                            .and(CircularData_Table_Table.UserId.eq(login.getUserId())).querySingle();

                    if (querys != null) {
                        // Compares the stored count string with the response size: stored "3" and
                        // 2 files saves "2" and sends the broadcast, while equal values send
                        // nothing.
                        if (!querys.getAttachmentCount().equalsIgnoreCase("" + s.size())) {
                            querys.setAttachmentCount("" + s.size());
                            querys.save();

                            // Sent with LocalBroadcastManager under the "BR_Cir" action, so only
                            // receivers in this app registered for that action see it.
                            Intent unread = new Intent("BR_Cir");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(unread);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                for (int i = 0; s != null && i < s.size(); i++) {
                    // Matches an existing row by user, file name and circular so each file is
                    // stored once.
                    CircularAttachments_Table cata_db = new Select().from(CircularAttachments_Table.class).where(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                            .and(AssignmentAttachments_Table_Table.FileName.eq(s.get(i).getFileName()))
                            .and(CircularAttachments_Table_Table.CircularId.eq(circularid))
                            .querySingle();

                    // An existing row keeps its download path; only the name and the raw server
                    // path are updated.
                    if (cata_db != null) {
                        cata_db.setFileName(s.get(i).getFileName());
                        cata_db.setFilePath(s.get(i).getFilePath());
                        cata_db.save();
                    } else {
                        CircularAttachments_Table cata = new CircularAttachments_Table();
                        cata.setUserId(login.getUserId());
                        cata.setCircularId(circularid);
                        cata.setFileName(s.get(i).getFileName());
                        // New rows get spaces in the path encoded, so "a b.pdf" becomes
                        // "a%20b.pdf", and an empty download path.
                        cata.setFilePath(s.get(i).getFilePath().replace(" ", "%20"));
                        cata.setDownloadPath("");
                        cata.save();
                    }
                }

                // Both the success and failure paths redraw the header before the list; the header
                // redraw repeats the synthesis.
                setHeaderData();
                loadCircularAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                setHeaderData();
                loadCircularAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });


    }

    /**
     * Runs before onActivityCreated, so the header views exist when the data steps fill them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds only rvCircular; the header widgets are looked up by hand because they live in a
        // separately inflated layout.
        ButterKnife.bind(this, view);

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it is not in the fragment's hierarchy until the adapter
        // shows it through setHeader.
        header = (LinearLayout) inflater.inflate(
                R.layout.circular_detail_header, null);

        tvCircularType = (AppCompatTextView) header.findViewById(R.id.tvCircularType);
        tvCircularTitle = (AppCompatTextView) header.findViewById(R.id.tvQueryTitle);
        tvDateTime = (AppCompatTextView) header.findViewById(R.id.tvDateTime);
        tvCreatedBy = (AppCompatTextView) header.findViewById(R.id.tvCreatedBy);
        tvDetails = (AppCompatTextView) header.findViewById(R.id.tvDetails);
        rlColor = (RelativeLayout) header.findViewById(R.id.rlColor);
        ivCopy = (AppCompatImageView) header.findViewById(R.id.ivCopy);
        play = (AppCompatImageView) header.findViewById(R.id.play);
        pause = (AppCompatImageView) header.findViewById(R.id.pause);
        mActivity.setTitle("Circular", 2);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);

    }

    /**
     * Both engines are shut down with the view; t1 is checked for null because it exists only
     * after setHeaderData has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tts.shutdown();
        if (t1 != null) {
            t1.shutdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player on every pause; if one was open, Play shows in place of Pause, and
        // the next play opens the wav in a new MediaPlayer.
        player.release();
        if (!isMediaCompleted) {
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
        }
        // Reset unconditionally, because the released player cannot be resumed.
        isMediaCompleted = true;
    }

    /**
     * Called by the engine and directly from setHeaderData. With a usable US English voice it
     * synthesizes "Subject: <title>. Description: <details>", for example "Subject: Holiday.
     * Description: School closed", into the cache directory, using the message itself as the
     * utterance id.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                HashMap<String, String> map = new HashMap<>();
                String strMessage = "Subject: " + tvCircularTitle.getText().toString() + ". Description: " + tvDetails.getText().toString().trim();
                dirPath = mActivity.getCacheDir() + "";
                String destFileName = dirPath + "/" + fileName;
                map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, strMessage);
                tts.synthesizeToFile(strMessage, map, destFileName);
                // After 1000 ms, play is shown only if the wav exists by then; a slower synthesis
                // leaves play hidden until a later call finds the file.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (new File(destFileName).exists()) {
                            play.setVisibility(View.VISIBLE);
                        } else {
                            play.setVisibility(View.GONE);
                        }
                    }
                }, 1000);


            }
        }
    }

}
