/*
 * Shows one assignment's details: a header with subject, description, dates, an audio read-out and
 * the user's own uploaded documents and remark, placed above a list of the assignment's
 * attachments. On start it tells the server the assignment was viewed and fetches the uploaded
 * documents. It then either shows the cached assignment and syncs its attachments into DBFlow
 * tables, or, when the assignment is not cached, refetches the assignment list first and repeats
 * those steps. A TextToSpeech engine writes title and description to a WAV in the cache directory,
 * which the play and pause controls drive through one shared MediaPlayer. Picked documents,
 * gallery images and camera shots are copied and sent as multipart uploads; a success status
 * refreshes the uploaded list, and listed files are opened if present or else downloaded by
 * BackTask with a progress notification.
 */
package com.obtanor.obtanor.Fragments.Assignment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.obtanor.obtanor.Adapter.AssignmentAttachmentAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.VidyalayaApplication;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AddAssignmentRemarkResponse;
import com.obtanor.obtanor.response.AssignmentAttachmentListResponse;
import com.obtanor.obtanor.response.AssignmentAttachments_Table;
import com.obtanor.obtanor.response.AssignmentAttachments_Table_Table;
import com.obtanor.obtanor.response.AssignmentList_Table;
import com.obtanor.obtanor.response.AssignmentList_Table_Table;
import com.obtanor.obtanor.response.ClassWorkViewResponse;
import com.obtanor.obtanor.response.EmpAsgAttachmentList;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is itself the OnInitListener for tts, so the onInit further down runs for that
 * engine only; t1 has its own anonymous listener.
 */
public class AssignmentDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: 1 for a
     * gallery pick, 4 for a camera capture.
     */
    private static final int REQUEST_IMAGE_GALLERY = 1;
    private static final int REQUEST_TAKE_PHOTO = 4;
    EditText etRemarks;
    AttachmentAdapter attachmentAdapter;
    /**
     * These views belong to the separately inflated header layout and are looked up in
     * onViewCreated, so they stay null until that method has run.
     */
    TextView tvCircularTitle, tvDetails, tvEndDateTime, tvStartDateTime,
            tvCreatedBy, tvSubject, tvAttachment;
    CardView cvAttachment;
    LinearLayout llAttachment, header;
    AppCompatImageView play, pause;
    /**
     * Kept as text; submitRemark and getEmployeeAttachmentList convert it with Long.parseLong, so
     * a null or non-numeric id throws NumberFormatException inside their try blocks.
     */
    private String assignmentId;
    /**
     * Replaced by a new adapter each time loadAttachmentsFromDb runs; it is also given the header
     * view, so the header scrolls as part of rvCircular.
     */
    AssignmentAttachmentAdapter assignmentAttachmentAdapter;
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    /**
     * Holds whichever LayoutManager was created last; onViewCreated assigns it twice, once for
     * each RecyclerView.
     */
    private RecyclerView.LayoutManager layoutManager;
    Methods methods;
    /**
     * Hold the path of the latest gallery or camera image handed to addMoreAttachments from
     * onActivityResult.
     */
    String tempSelectedPhotoOriginalUri = "", strImageFile = "";
    /**
     * Set by createImageFile just before the camera is launched, read in onActivityResult and then
     * reset to empty.
     */
    private String pictureImagePath = "";
    /**
     * Status of the latest upload response. Both keep their previous values when a response has no
     * StatusId, so the check in onResponse then sees the earlier status.
     */
    private String statuscode = "";
    private String statusMessage = "";
    /**
     * The same list instance is handed to AssignmentAttachmentAdapter; loadAttachmentsFromDb
     * clears and refills it in place instead of replacing it.
     */
    List<AssignmentAttachments_Table> assignmentAttachments_tableList = new ArrayList<>();
    /**
     * onActivityCreated sets the window to today and a month back before loadAssignmentData can
     * send it; title stays empty and is sent as it is.
     */
    String fromDate = "", toDate = "", title = "";
    /**
     * Shared by the play and pause handlers and released in onPause; the play handler swaps in a
     * new instance whenever isMediaCompleted is true.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * True means the next Play tap must rebuild the player from the WAV, and false means a started
     * player can be resumed. It starts true because nothing has been prepared yet.
     */
    private boolean isMediaCompleted = true;
    /**
     * Empty until onInit sets it to the cache directory. A Play tap before then opens
     * "/speaking_assignment_des.wav" at the file system root, and that failure takes the catch
     * branch that disables Play for three seconds.
     */
    private String dirPath = "";
    /**
     * Name of the synthesized WAV in the cache directory. A file of the same name in public
     * Downloads is deleted in onViewCreated.
     */
    private String fileName = "speaking_assignment_des.wav";
    private int result;
    /**
     * Engine created in setHeaderData; each call shuts down the previous instance before making a
     * new one, and onDestroy shuts down the last one.
     */
    TextToSpeech t1;
    AppCompatTextView btnSubmissionRemarks;
    /**
     * Read from the arguments in onCreate; cvAttachment is shown only when this and
     * VidyalayaApplication.IsAssignmentDocumentUploadRequired are both true.
     */
    private boolean isAssignmentDocumentUpload = false;
    RecyclerView rvAttachment;
    /**
     * Taken in onCreate so that getFileNameByUri and copyUriToExternalFilesDir can use it from the
     * picker callback.
     */
    ContentResolver contentResolver;
    /**
     * Set by the document picker callback: the picked content URI and a path string used only to
     * obtain its extension.
     */
    Uri uriFinal;
    String pathname;
    /**
     * These argument keys must match the ones read in onCreate. Missing arguments leave assignmentId
     * null and isAssignmentDocumentUpload false.
     */
    public static AssignmentDetailFragment newInstance(String param1, boolean isAssignmentDocumentUpload) {
        AssignmentDetailFragment fragment = new AssignmentDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", param1);
        args.putBoolean("isAssignmentDocumentUpload", isAssignmentDocumentUpload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentResolver = mActivity.getContentResolver();
        if (getArguments() != null) {
            assignmentId = getArguments().getString("CircularId");
            isAssignmentDocumentUpload = getArguments().getBoolean("isAssignmentDocumentUpload");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_assignment_detail, container, false);
    }

    /**
     * Looks up the cached assignment, wires Play and Pause, fills the header, marks the row read
     * and restarts t1. It can run several times for one view, from onActivityCreated,
     * loadAssignmentData and both callbacks of loadAttachmets, so listeners are simply reassigned
     * and t1 is shut down before being replaced.
     */
    void setHeaderData() {
        // onActivityCreated hides rvCircular first, so the list with its header appears only once
        // this method runs.
        rvCircular.setVisibility(View.VISIBLE);
        // querySingle returns null when no row matches the assignment, batch and user; that case
        // is handled further down with an "Invalid assignment id" toast, while the listeners are
        // still attached.
        final AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class).where
                (AssignmentList_Table_Table.AssignmentId.eq(assignmentId))
                .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap, after a completed playback and after onPause, the player is
                // rebuilt from the synthesized WAV so it starts from the beginning.
                if (isMediaCompleted) {
                    try {
                        // The descriptor is needed only while setDataSource runs; MediaPlayer
                        // keeps its own reference, so the stream can be closed as soon as that
                        // call returns.
                        try (FileInputStream fileInputStream = new FileInputStream(dirPath + "/" + fileName)) {
                            // The old player is released before it is replaced, which frees its
                            // native resources. This includes a player that onPause has already
                            // released.
                            player.release();
                            player = new MediaPlayer();
                            player.setDataSource(fileInputStream.getFD());
                        }
                        // prepare is synchronous, which is acceptable here because the source is a
                        // local file in the cache directory.
                        player.prepare();
                        player.start();
                        isMediaCompleted = false;
                        play.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                    } catch (Exception exp) {
                        play.setEnabled(false);
                        Toast.makeText(mActivity, "Wait for audio to initialize", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                play.setEnabled(true);
                            }
                        }, 3000);
                        exp.printStackTrace();
                    }
                } else {
                    // Resumes a player that Pause stopped mid-way, from the position where it was
                    // paused.
                    player.start();
                    play.setVisibility(View.GONE);
                    pause.setVisibility(View.VISIBLE);
                }
                // The completion listener is attached on every tap because a rebuilt player starts
                // without one. Completion sets isMediaCompleted back to true so the next tap
                // rebuilds.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        isMediaCompleted = true;
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                });
            }
        });
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play.setVisibility(View.VISIBLE);
                pause.setVisibility(View.GONE);

                // pause is called only on a player that is actually playing, so a tap after
                // playback has completed does not reach a player in the wrong state.
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        });

        if (assignmentList_table != null) {
            // Marks the assignment read in the local cache only. loadAssignmentData saves every
            // fetched row with read 0, so a refetch clears the flag until this line runs again.
            assignmentList_table.setRead(1);
            assignmentList_table.update();

            tvSubject.setText(assignmentList_table.getSubjectName());
            tvDetails.setText(assignmentList_table.getRemark());
            tvCreatedBy.setText(assignmentList_table.getCreatedUserName());
            tvStartDateTime.setText(assignmentList_table.getStartDate());
            tvEndDateTime.setText(assignmentList_table.getEndDate());
            tvCircularTitle.setText(assignmentList_table.getTitle());
        } else {
            Toast.makeText(mActivity, "Invalid assignment id", Toast.LENGTH_LONG).show();
        }
        // Each call makes a new engine, so the previous one is shut down first to release its
        // connection to the speech service.
        if (t1 != null) {
            t1.shutdown();
        }
        // Built on the application context. On SUCCESS it sets English and stores the outcome in
        // result; any other status shows a toast.
        t1 = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = t1.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Removes two fixed-name WAV files from the public Downloads folder if they exist. The return
     * value of delete is ignored, so a failed delete goes unnoticed.
     */
    private void deleteWakupFile() {
        File wakupFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp1.wav");
        if (wakupFile.exists()) {
            wakupFile.delete();
        }
        File wakupFile1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp.wav");
        if (wakupFile1.exists()) {
            wakupFile1.delete();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class).where
                (AssignmentList_Table_Table.AssignmentId.eq(assignmentId))
                .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        rvCircular.setVisibility(View.GONE);
        // Both requests run asynchronously, and their callbacks arrive on the main thread later,
        // independent of the branch below.
        addAssignmentViewAdd();
        getEmployeeAttachmentList();
        // Cached row found: the header is filled now and attachments are refreshed from the
        // server, or read from the cache when offline. Not found: loadAssignmentData refetches and
        // repeats these steps in its success callback.
        if (assignmentList_table != null) {
            setHeaderData();
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                loadAttachmets();
            } else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            loadAssignmentData();
        }

        // tts is created only after setHeaderData has filled the title and details, because its
        // onInit reads them to build the spoken text. The refetch path does the same after its own
        // setHeaderData.
        if (assignmentList_table != null) {
            if (tts != null) {
                tts.shutdown();
            }
            tts = new TextToSpeech(mActivity, this);
        }

        deleteWakupFile();
    }

    /**
     * Reports to the server that this user viewed the assignment. The success body is ignored, and
     * failures, including those caused by having no connection, go to mActivity.errorType.
     */
    private void addAssignmentViewAdd() {
        Login_Response_Table currentUser = Common_Methods.getLoginUser(mActivity);

        WebApiClient.getInstance(getActivity()).getWebApi_gson().assignmentviewadd(assignmentId,currentUser.getUserId(),currentUser.getUserSourceId(),currentUser.getUserSourceTypeId(), new Callback<ClassWorkViewResponse>() {
            @Override
            public void success(ClassWorkViewResponse classWorkViewResponse, Response response) { }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Used when the assignment is missing from the cache. Online, it replaces the cached list for
     * this user and batch with the server's list for fromDate to toDate, then looks the id up
     * again. Offline, it shows a non-cancelable dialog whose OK button leaves the screen.
     */
    private void loadAssignmentData() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table currentUser = Common_Methods.getLoginUser(mActivity);

            String maxId = "0";

            List<AssignmentList_Table> assignmentList_tableList = new Select().from(AssignmentList_Table.class).where
                    (AssignmentList_Table_Table.UserId.eq(currentUser.getUserId())).
                    and(AssignmentList_Table_Table.BatchId.eq(currentUser.getBatchId())).queryList();

            // Sorts by numeric AssignmentId, largest first; ids 12, 105 and 7 end up as 105, 12,
            // 7. Element 0 then holds the largest id, and maxId stays "0" when the cache is empty.
            Collections.sort(assignmentList_tableList, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                    return Long.valueOf(o2.getAssignmentId()).compareTo(Long.valueOf(o1.getAssignmentId()));
                }
            });

            if (assignmentList_tableList != null && assignmentList_tableList.size() > 0) {
                maxId = String.valueOf(assignmentList_tableList.get(0).getAssignmentId());
            }
            // Both dates pass through methods.convertDateFormat before they are sent; the literal
            // "0" and the empty title go as they are.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV5(currentUser.getBatchId(), methods.convertDateFormat(fromDate)
                    , currentUser.getOrgGroupBatchId(), currentUser.getOrgGroupId(), currentUser.getOrgId()
                    , "0", title, methods.convertDateFormat(toDate), currentUser.getUserId(), currentUser.getUserSourceId(), currentUser.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> assignmentList_tableList, Response response) {

                    // Deletes every cached assignment for this user and batch before inserting the
                    // response, so the cache afterwards holds only the server's current window.
                    new Delete().from(AssignmentList_Table.class).where
                            (AssignmentList_Table_Table.UserId.eq(currentUser.getUserId())).
                            and(AssignmentList_Table_Table.BatchId.eq(currentUser.getBatchId())).
                            query();

                    // Response objects are not saved directly. Each one is copied into a fresh row
                    // whose UserId and BatchId come from the login user and whose read flag is 0.
                    for (int i = 0; i < assignmentList_tableList.size(); i++) {
                        AssignmentList_Table assignmentList_table = new AssignmentList_Table();
                        assignmentList_table.setUserId(currentUser.getUserId());
                        assignmentList_table.setAssignmentId(assignmentList_tableList.get(i).getAssignmentId());
                        assignmentList_table.setTitle(assignmentList_tableList.get(i).getTitle());
                        assignmentList_table.setCreatedUserName(assignmentList_tableList.get(i).getCreatedUserName());
                        assignmentList_table.setEndDate(assignmentList_tableList.get(i).getEndDate());
                        assignmentList_table.setRemark(assignmentList_tableList.get(i).getRemark());
                        assignmentList_table.setStartDate(assignmentList_tableList.get(i).getStartDate());
                        assignmentList_table.setSubjectName(assignmentList_tableList.get(i).getSubjectName());
                        assignmentList_table.setAttachmentCount(assignmentList_tableList.get(i).getAttachmentCount());
                        assignmentList_table.setRead(0);
                        assignmentList_table.setBatchId(currentUser.getBatchId());
                        assignmentList_table.save();
                    }

                    // Looks the requested id up again in the refreshed cache; an id outside the
                    // date window still returns null.
                    final AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class).where
                            (AssignmentList_Table_Table.AssignmentId.eq(assignmentId))
                            .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                            .and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();

                    rvCircular.setVisibility(View.GONE);

                    // If the id is still absent, only the progress dialog is closed, and
                    // rvCircular stays hidden from the earlier GONE.
                    if (assignmentList_table != null) {
                        setHeaderData();
                        if (tts != null) {
                            tts.shutdown();
                        }
                        tts = new TextToSpeech(mActivity, AssignmentDetailFragment.this);
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            loadAttachmets();
                        } else {
                            loadAttachmentsFromDb();
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }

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
            // Offline with no cached row leaves nothing to show, so the dialog is not cancelable
            // and OK closes the screen through onBackPressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
            builder.setCancelable(false);
            builder.setMessage("No data available.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            mActivity.onBackPressed();
                        }
                    }).show();
        }
    }

    /**
     * Syncs the cached attachment rows for this assignment with the server's list, then rebuilds
     * the header and list from the cache. The failure callback also shows the header and the
     * cached rows, so an error still leaves the previous data on screen.
     */
    private void loadAttachmets() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table currentUser = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentAttachmentListv3(currentUser.getOrgId(), assignmentId
                , currentUser.getOrgGroupBatchId(), currentUser.getOrgGroupId(), new Callback<List<AssignmentAttachments_Table>>() {
            @Override
            public void success(List<AssignmentAttachments_Table> attachmentList_tableList, Response response) {


                try {
                    // Cached rows whose FileName is missing from the new server list are dropped
                    // first. With a cache of a.pdf and b.pdf and a server list of b.pdf and c.pdf,
                    // a.pdf is deleted here and c.pdf is added by the loop below.
                    List<String> fileNamesLst = new ArrayList<>();
                    for (int i = 0; i < attachmentList_tableList.size(); i++) {
                        fileNamesLst.add(attachmentList_tableList.get(i).getFileName());
                    }
                    new Delete().from(AssignmentAttachments_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(assignmentId))
                            .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .and(AssignmentAttachments_Table_Table.FileName.notIn(fileNamesLst)).query();

                    AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class).where
                            (AssignmentList_Table_Table.AssignmentId.eq(assignmentId))
                            .and(AssignmentAttachments_Table_Table.UserId.eq(currentUser.getUserId())).querySingle();

                    // Counts are compared as text, with the server count built as "" + size, for
                    // example "3". On a mismatch the new count is saved and a "BR_Ass" local
                    // broadcast is sent. A null stored count throws here, and the catch below
                    // swallows it, so the update is skipped.
                    if (assignmentList_table != null && !assignmentList_table.getAttachmentCount().equalsIgnoreCase("" + attachmentList_tableList.size())) {
                        assignmentList_table.setAttachmentCount("" + attachmentList_tableList.size());
                        assignmentList_table.save();

                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Ass"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Upserts each server file by user, file name and assignment. New rows start with
                // an empty DownloadPath, while existing rows keep theirs and only get the name and
                // path refreshed. Each entry has its own try, so one bad entry does not stop the
                // others.
                for (int i = 0; attachmentList_tableList != null && i < attachmentList_tableList.size(); i++) {
                    try {
                        AssignmentAttachments_Table attachmentList_table = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.UserId.eq(currentUser.getUserId()))
                                .and(AssignmentAttachments_Table_Table.FileName.eq(attachmentList_tableList.get(i).getFileName()))
                                .and(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                                .querySingle();

                        if (attachmentList_table == null) {
                            attachmentList_table = new AssignmentAttachments_Table();
                            attachmentList_table.setDownloadPath("");
                            attachmentList_table.setAssignmentId(assignmentId);
                            attachmentList_table.setFileName(attachmentList_tableList.get(i).getFileName());
                            attachmentList_table.setFilePath(attachmentList_tableList.get(i).getFilePath());
                            attachmentList_table.setUserId(currentUser.getUserId());
                            attachmentList_table.save();
                        } else {
                            attachmentList_table.setFileName(attachmentList_tableList.get(i).getFileName());
                            attachmentList_table.setFilePath(attachmentList_tableList.get(i).getFilePath());
                            attachmentList_table.save();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // Runs setHeaderData again, which re-reads the cached assignment and restarts t1
                // as well as showing the list.
                setHeaderData();
                loadAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                setHeaderData();
                loadAttachmentsFromDb();
            }
        });
    }

    /**
     * Refills the shared list from the cache and sets a new adapter every time, with the header
     * attached. tvAttachment is hidden when at least one row exists.
     */
    private void loadAttachmentsFromDb() {
        if (assignmentAttachments_tableList != null) {
            assignmentAttachments_tableList.clear();
        }

        assignmentAttachments_tableList.addAll(new Select().from(AssignmentAttachments_Table.class).
                where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList());
        if (assignmentAttachments_tableList.size() > 0) {
            tvAttachment.setVisibility(View.GONE);
        }
        assignmentAttachmentAdapter = new AssignmentAttachmentAdapter(mActivity, assignmentAttachments_tableList);
        rvCircular.setAdapter(assignmentAttachmentAdapter);
        assignmentAttachmentAdapter.setHeader(header);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.setTitle("Assignment", 2);
        mActivity.drawerdisable(true);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent; AssignmentAttachmentAdapter.setHeader later
        // places it inside rvCircular.
        header = (LinearLayout) inflater.inflate(R.layout.assignment_detail_header, null);

        tvStartDateTime = (TextView) header.findViewById(R.id.tvStartDateTime);
        tvSubject = (TextView) header.findViewById(R.id.tvSubject);
        tvCircularTitle = (TextView) header.findViewById(R.id.tvQueryTitle);
        tvEndDateTime = (TextView) header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = (TextView) header.findViewById(R.id.tvCreatedBy);
        tvDetails = (TextView) header.findViewById(R.id.tvDetails);
        tvAttachment = (TextView) header.findViewById(R.id.tvAttachment);
        play = (AppCompatImageView) header.findViewById(R.id.play);
        pause = (AppCompatImageView) header.findViewById(R.id.pause);
        cvAttachment = (CardView) header.findViewById(R.id.cvAttachment);
        llAttachment = (LinearLayout) header.findViewById(R.id.llAttachment);
        rvAttachment = (RecyclerView) header.findViewById(R.id.rvAttachment);
        etRemarks = (EditText) header.findViewById(R.id.etRemarks);
        btnSubmissionRemarks = (AppCompatTextView) header.findViewById(R.id.btn_SubmissionRemarks);
        if(isAssignmentDocumentUpload && VidyalayaApplication.IsAssignmentDocumentUploadRequired){
            cvAttachment.setVisibility(View.VISIBLE);
        }
        else{
            cvAttachment.setVisibility(View.GONE);

        }
        // A RecyclerView cannot share a LayoutManager with another one, so a second instance is
        // made for rvAttachment. The field then refers to rvAttachment's manager.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvCircular.setLayoutManager((RecyclerView.LayoutManager) layoutManager);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAttachment.setLayoutManager(layoutManager);

        // Removes a file named like the synthesized WAV from public Downloads; the WAV itself is
        // written to the cache directory by onInit.
        File wakup = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);

        if (wakup.exists()) {
            wakup.delete();
        }

        // Both storage permissions are needed before the choice is offered. "Documents" opens the
        // system picker, and "Photos" opens a second dialog offering camera or gallery.
        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(
                            mActivity);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(
                                    mActivity);
                            alertDialogBuilder.setCancelable(true);
                            alertDialogBuilder.setNegativeButton("Take Picture", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // The camera app writes the full image through a FileProvider
                                    // URI whose authority is the package name plus ".provider".
                                    // createImageFile records the path that onActivityResult later
                                    // reads.
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Ensure that there's a camera activity to handle the intent
                                    if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                        // Create the File where the photo should go
                                        File photoFile = null;
                                        try {
                                            // If the file cannot be created, photoFile stays null
                                            // and the camera is not launched; no message is shown.
                                            photoFile = createImageFile();
                                        } catch (IOException ex) {
                                            // Error occurred while creating the File
                                        }
                                        // Continue only if the File was successfully created
                                        if (photoFile != null) {
                                            Uri photoURI = FileProvider.getUriForFile(mActivity,
                                                    mActivity.getPackageName() + ".provider",
                                                    photoFile);
                                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                        }
                                    }
                                }
                            })
                                    .setMessage("Select Type")
                                    .setPositiveButton("Gallery",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                    selectImageFromGallery();
                                                }
                                            })
                                    .setNeutralButton("Cancel",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                        }
                    })
                            .setMessage("Add Attachments")
                            .setPositiveButton("Documents",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            filePickerResultLauncher.launch("*/*");
                                            dialog.dismiss();
                                        }
                                    })
                            .setNeutralButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                } else {
                    // A false rationale result sends the user to this app's settings page, while a
                    // true one requests WRITE_EXTERNAL_STORAGE again. Both permission callbacks
                    // are empty, so the user must tap again after granting.
                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                intent.setData(uri);
                                mActivity.startActivity(intent);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionRefused() {

                            }
                        });
                    }
                }
            }
        });

        // An empty remark is rejected with a toast; any other text is posted as it is, without
        // trimming.
        btnSubmissionRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(etRemarks.getText().toString().isEmpty())
                    Toast.makeText(mActivity, "Please enter remark", Toast.LENGTH_SHORT).show();
                else{
                    submitRemark();
                }

            }
        });

    }

    /**
     * Registered in a field initializer so that it exists before the fragment is created, as
     * registerForActivityResult requires. A cancelled pick delivers null, and the call to
     * result.getPath() then throws into the catch below.
     */
    ActivityResultLauncher<String> filePickerResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            try{
                ArrayList<String> arrFiles = new ArrayList<>();
                ArrayList<String> arrFilesNames = new ArrayList<>();
                DocumentFile documentFile = DocumentFile.fromSingleUri(mActivity.getApplicationContext(), result);
                // pathname joins the URI path and the display name. copyUriToExternalFilesDir uses
                // it only for the text after the last dot; ".../report.pdf" gives ".pdf".
                pathname = result.getPath() + "/" + documentFile.getName().toString();
                uriFinal = result;

                if(uriFinal != null){
                    String resultFileName = getFileNameByUri(uriFinal);
                    copyUriToExternalFilesDir(uriFinal, resultFileName, arrFiles, arrFilesNames, new File(pathname));
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    });

    /**
     * Copies the picked content into app-specific external storage, then queues it for upload on
     * the main thread. Nothing is copied if the input stream or the external files directory is
     * null, which happens when shared storage is unavailable.
     */
    private void copyUriToExternalFilesDir(Uri uri, String fileName, ArrayList<String> arrFiles, ArrayList<String> arrFilesNames, File file) {
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {

            File directory = mActivity.getExternalFilesDir("DOC");

            if (inputStream != null && directory != null) {
                // A name without a dot makes lastIndexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException. That exception is not an IOException, so it
                // reaches the launcher's catch.
                String extentionVale = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));

                // The new path is the DOC directory's path plus a space, the millisecond time and
                // the extension; time 123456 with ".pdf" gives ".../DOC 123456.pdf". The file
                // therefore sits next to DOC, not inside it.
                File file1 = new File(directory + " " + new Date().getTime() + extentionVale);

                try (FileOutputStream outputStream = new FileOutputStream(file1)) {
                    BufferedInputStream reader = new BufferedInputStream(inputStream);
                    BufferedOutputStream writer = new BufferedOutputStream(outputStream);
                    byte[] buf = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1 at end of stream, which the
                    // len > 0 test also treats as the end.
                    int len = reader.read(buf);
                    while (len > 0) {
                        writer.write(buf, 0, len);
                        writer.flush();
                        len = reader.read(buf);
                    }

                    writer.close();
                    outputStream.close();
                }
                // Passes the copy's path with the display name, so addMoreAttachments takes its
                // named branch and uploads this file directly instead of copying it again.
                UiThreadUtil.runOnUiThread(() -> {
                    arrFiles.add(file1.getAbsolutePath());
                    arrFilesNames.add(fileName);
                    addMoreAttachments(arrFiles, null, arrFilesNames);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the provider's DISPLAY_NAME for the URI, or the current millisecond time as text
     * when the cursor is null or empty. getColumnIndexOrThrow throws when the column is missing,
     * which the picker callback's catch absorbs.
     */
    private String getFileNameByUri(Uri uri) {
        String filename = String.valueOf(System.currentTimeMillis());
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
            if (index > -1) {
                filename = cursor.getString(index);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return filename;
    }

    /**
     * Posts the remark with the assignment, user and source ids and the fixed source type 2003;
     * the server's Message is shown as a toast on success.
     */
    private void submitRemark(){
        try {
            methods.isProgressShow(getActivity());
            Login_Response_Table currentUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addAssignmentRemark(Long.parseLong(assignmentId)
                    , etRemarks.getText().toString(),
                    Long.parseLong(currentUser.getUserId()),
                    2003L,
                    Long.parseLong(currentUser.getUserSourceId()),
                    new Callback<AddAssignmentRemarkResponse>() {
                        @Override
                        public void success(AddAssignmentRemarkResponse assignmentResponse, Response response) {
                            methods.isProgressHide();
                            Toast.makeText(mActivity, assignmentResponse.Message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Fetches the documents this user has uploaded for the assignment and shows them in
     * rvAttachment inside the header. It runs once at start and again after each upload that
     * returns status "101".
     */
    void getEmployeeAttachmentList(){
        try{
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().assignmentdocumumentlistv2(Long.parseLong(assignmentId),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    2003L,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    new Callback<List<AssignmentAttachmentListResponse>>() {
                        @Override
                        public void success(List<AssignmentAttachmentListResponse> assignmentAttachmentListResponses, Response response) {
                            methods.isProgressHide();
                            // Flattens the detail lists of every response into one document list.
                            // Two responses with detail lists of 2 and 1 entries concatenate three
                            // documentFileDetailsList lists. The remark box is filled from the
                            // first detail of the first response on every inner pass, so it always
                            // ends with that value.
                            if(assignmentAttachmentListResponses.size() > 0){
                                rvAttachment.setVisibility(View.VISIBLE);
                                List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> documents = new ArrayList<>();
                                for(int i=0; i<assignmentAttachmentListResponses.size(); i++) {
                                    for(int j=0; j<assignmentAttachmentListResponses.get(i).sourceAssignmentDocumentDetailsList.size(); j++)
                                    {
                                        documents.addAll(assignmentAttachmentListResponses.get(i).sourceAssignmentDocumentDetailsList.get(j).documentFileDetailsList);
                                        etRemarks.setText(assignmentAttachmentListResponses.get(0).sourceAssignmentDocumentDetailsList.get(0).remarks);
                                    }
                                }
                                attachmentAdapter = new AttachmentAdapter(documents);
                                rvAttachment.setAdapter(attachmentAdapter);
                            }
                            else{
                                rvAttachment.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
        catch (Exception exp){
            exp.printStackTrace();
        }
    }

    /**
     * Lists the user's uploaded documents by full file name. Each row shows a view icon if the
     * file already exists locally and a download icon otherwise. storeDir is one field shared by
     * all rows and rebuilt on every bind and click.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> attachmentList;
        String storeDir = "";

        public AttachmentAdapter(List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> attachmentList) {
            this.attachmentList = attachmentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The divider is hidden for the last row only.
            if (position == attachmentList.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            } else {
                holder.vHideShow.setVisibility(View.VISIBLE);
            }

            holder.actvAttachmentName.setText(attachmentList.get(position).fullFileName);
            holder.actvSize.setVisibility(View.GONE);

            // Builds the same folder path that downloadOrViewAttachment creates: Downloads/<app
            // name> on API 30 and above, the external storage root below that, then user id,
            // "Assignment" and the entry. The icon therefore reflects whether a download has
            // already landed.
            if (Build.VERSION.SDK_INT >= 30) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment" + File.separator + attachmentList.get(position);

            }
            else{
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment" + File.separator + attachmentList.get(position);

            }

            // Takes the text after the last '/' of filePath, so ".../docs/a.pdf" gives "a.pdf";
            // with no '/', lastIndexOf is -1 and the whole string is kept.
            String fileName = attachmentList.get(position).filePath.substring(attachmentList.get(position).filePath.lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;

            File file = new File(filePath);

            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The row and its icon run the same logic. The icon switches to "view" right after the
            // call, even when the call has only started a background download.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                }
            });

            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                }
            });
        }

        /**
         * Creates the folder chain one level at a time, because mkdir creates only the last
         * segment and fails if its parent is missing. It then opens the file if it exists, or else
         * starts BackTask to download it there.
         */
        void downloadOrViewAttachment(int position) {
            if (Build.VERSION.SDK_INT >= 30) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);

            }
            else{
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

            }

            File dir = new File(storeDir);

            if (!dir.exists())
                dir.mkdir();

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

            dir = new File(storeDir);

            if (!dir.exists())
                dir.mkdir();

            storeDir = storeDir + File.separator + "Assignment";

            dir = new File(storeDir);

            if (!dir.exists())
                dir.mkdir();

            storeDir = storeDir + File.separator + attachmentList.get(position);

            dir = new File(storeDir);

            if (!dir.exists())
                dir.mkdir();

            // Uses the same last-segment rule as onBindViewHolder, so the bind-time existence
            // check looks at this exact path.
            final String fileName = attachmentList.get(position).filePath.substring(attachmentList.get(position).filePath.lastIndexOf("/") + 1);
            final String filePath = storeDir + "/" + fileName;

            File file = new File(filePath);
            if (file.exists()) {
                try {
                    // ActivityNotFoundException means no installed app handles the view intent,
                    // which is reported with a toast; other errors are only logged.
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            } else {
                // The file name and folder go to the constructor; the URL is passed to execute and
                // read back as arg0[0] in doInBackground.
                new BackTask(fileName, attachmentList.get(position).filePath, storeDir).execute(attachmentList.get(position).filePath);
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * The fields are not private because the ViewBinding class assigns and clears them
         * directly.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.vHideShow)
            View vHideShow;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Creates an empty JPEG with a unique name in the app's external Pictures directory.
     * createTempFile inserts random digits between prefix and suffix, as in
     * "IMG-<yyyyMMdd_HHmmss>-<digits>.jpg". When getExternalFilesDir returns null, createTempFile
     * falls back to the system temp directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG-" + timeStamp + "-";
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        );
        pictureImagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> arrImage = new ArrayList<>();
        try {
            if (resultCode == mActivity.RESULT_OK) {
                if (requestCode == REQUEST_IMAGE_GALLERY) {
                    // The gallery result is turned into a path string by
                    // getImageLoadedToImageView, and that path is then treated as a local file by
                    // addMoreAttachments.
                    tempSelectedPhotoOriginalUri = getImageLoadedToImageView(requestCode, resultCode, data);
                    strImageFile = tempSelectedPhotoOriginalUri;
                    arrImage.add(tempSelectedPhotoOriginalUri);
                    addMoreAttachments(arrImage, null, null);
                } else if (requestCode == REQUEST_TAKE_PHOTO) {

                    // The camera wrote directly to the path from createImageFile. The path is
                    // cleared after use so a later result cannot pick up the same file.
                    tempSelectedPhotoOriginalUri = pictureImagePath;
                    arrImage.add(tempSelectedPhotoOriginalUri);
                    addMoreAttachments(arrImage, null, null);
                    pictureImagePath = "";
                    // Asks the media scanner to index the new photo; the completion callback is
                    // empty.
                    MediaScannerConnection.scanFile(mActivity, new String[]{tempSelectedPhotoOriginalUri}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has two modes. With arrFilesNames null (gallery or camera paths), each file is copied under
     * a timestamped name into CustomFolder and uploaded from there, unless it is an oversized
     * image. With names given (picked documents, already copied), each path is uploaded directly
     * under its matching name, so arrFilesNames needs at least as many entries as arrImage.
     */
    void addMoreAttachments(ArrayList<String> arrImage, EmpAsgAttachmentList empAsgAttachmentList, ArrayList<String> arrFilesNames) {
        try {
            for (int z = 0; z < arrImage.size(); z++) {

                if (arrFilesNames == null) {
                    // "DOC" plus the millisecond time plus the source extension; time 123456 and
                    // ".jpg" give "DOC123456.jpg".
                    final String newName = "DOC" + new Date().getTime();
                    File yourFile = new File(arrImage.get(z));
                    String extentionVale = yourFile.getAbsolutePath().substring(yourFile.getAbsolutePath().lastIndexOf("."));

                    File destinationFile;
                    if (Build.VERSION.SDK_INT >= 30) {
                        destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder/" + newName + extentionVale);
                    } else {
                        destinationFile = new File(Environment.getExternalStorageDirectory() + "/CustomFolder/" + newName + extentionVale);
                    }
                    // The size limit applies only when the destination name is an image. The size
                    // is compared against
                    // VidyalayaApplication.IsAssignmentAttachmentSizeValidation and reported in
                    // MB. An oversized image is skipped with a snackbar, and the loop moves on to
                    // the next file.
                    if (Common_Methods.getFileSize(yourFile) > VidyalayaApplication.IsAssignmentAttachmentSizeValidation && Common_Methods.isFileImage(destinationFile.getName())) {
                        Common_Methods.showAttachmentValidationSnackbar(llAttachment, "MB", VidyalayaApplication.IsAssignmentAttachmentSizeValidation);
                    } else {
                        // The upload sends the copy, but the FileName parameter is the source
                        // file's own name.
                        copyTO(yourFile, destinationFile);
                        UploadFile(arrImage, destinationFile.getAbsolutePath(), z, yourFile.getName());
                    }

                }
               else {
                    UploadFile(arrImage, arrImage.get(z),z, arrFilesNames.get(z));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one file as the multipart part "UploadedFile" together with org, assignment and
     * source ids. Index 0 opens the progress dialog, and the response for the last index closes
     * it, so a batch normally shows a single dialog.
     */
    public void UploadFile(final List<String> arrImage, String fileName, int position, String OriginalFileName) {
        if (position == 0)
            methods.isProgressShow(mActivity);
        String subFolder = Common_Methods.get_Current_LoginUser_orgGrpId(mActivity);
        // The endpoint is built from the host for the login user's org group plus a fixed API
        // path.
        String url = Common_Methods.getHostUrl(mActivity, subFolder) + "/api/communication/uploadassignmentdocument";
        String orgGroupBatchId = Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId();
        String orgGroupId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        // SourceId is the login user's academic id, sent with the fixed source type 2001, unlike
        // the 2003 sent by the remark and document-list calls.
        String UserId = Common_Methods.getLoginUser(mActivity).getAcademicId();

        AndroidNetworking.upload(url)
                .setPriority(Priority.MEDIUM)
                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", new File(fileName))
                .addMultipartParameter("OrgId", orgId)
                .addMultipartParameter("AssignmentId", assignmentId)
                .addMultipartParameter("OrgGroupId", orgGroupId)
                .addMultipartParameter("OrgGroupBatchId", orgGroupBatchId)
                .addMultipartParameter("SourceTypeId", "2001")
                .addMultipartParameter("SourceId", UserId)
                .addMultipartParameter("FileName", OriginalFileName)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Without a StatusId field, statuscode and statusMessage keep their values
                        // from the previous response.
                        if (response.has("StatusId")) {
                            try {
                                statuscode = response.getString("StatusId");
                                statusMessage = response.getString("StatusText");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (position == arrImage.size() - 1)
                            methods.isProgressHide();
                        // "101" counts as success and refreshes the uploaded list; any other
                        // status shows StatusText as a toast.
                        if (statuscode.equalsIgnoreCase("101")) {
                            getEmployeeAttachmentList();
                        } else {
                            Toast.makeText(mActivity, statusMessage, Toast.LENGTH_SHORT).show();

                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        // handle error
                        anError.getResponse();
                        // Any error closes the progress dialog, even when later uploads in the
                        // same batch are still pending.
                        methods.isProgressHide();
                        Toast.makeText(mActivity, "Error, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    public void onPause() {
        super.onPause();
        // A released player cannot be reused; if one was open, Play shows in place of Pause, and
        // the next play creates a new MediaPlayer.
        player.release();
        if (!isMediaCompleted) {
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
        }
        isMediaCompleted = true;
    }

    @Override
    public void onDestroy() {
        if (t1 != null) {
            t1.shutdown();
        }
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Its onInit is this fragment's onInit. It is created in onActivityCreated or
     * loadAssignmentData only after setHeaderData has filled the header.
     */
    private TextToSpeech tts;


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

            } else {
                HashMap<String, String> params = new HashMap<String, String>();
                String data = "Subject: " + tvCircularTitle.getText().toString() + ". Description: " + tvDetails.getText().toString().trim();
                final String destFileName;
                // dirPath is set here, and the play handler relies on it to locate the WAV.
                dirPath = String.valueOf(mActivity.getCacheDir());
                destFileName = dirPath + "/" + fileName;
                // The spoken text itself serves as the utterance id.
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, data);
                tts.synthesizeToFile(data, params, destFileName);
                // A zero delay only defers the check to a later message on this Handler's looper.
                // synthesizeToFile queues its work and returns, so the file may not be present yet
                // when the check runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (new File(destFileName).exists()) {
                            play.setVisibility(View.VISIBLE);
                        } else {
                            play.setVisibility(View.GONE);
                        }
                    }
                }, 0);
            }
        }
    }

    /**
     * Downloads one attachment to filePath/fileName off the main thread and returns a status code:
     * "1" saved, "0" non-200 reply, "-1" folder missing after mkdir, "-2" any exception. Progress
     * goes to a notification, and the outcome goes to a toast and to that notification.
     */
    class BackTask extends AsyncTask<String, String, String> {
        /**
         * Every task uses notification id 0, so downloads running at the same time update one
         * shared notification.
         */
        int id = 0;
        String fileName = "", fileUrl = "", filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { // Accent colour on Lollipop and later
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // Tapping the notification opens the target file path. FLAG_IMMUTABLE is mandatory for
            // PendingIntents on API 31 and above.
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pIntent);
            Toast.makeText(mActivity, "Downloading Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                // Only spaces are encoded, so "a b.pdf" becomes "a%20b.pdf"; other characters are
                // passed as they are.
                URL url = new URL(arg0[0].replaceAll(" ", "%20"));
                try {
                    File dir = new File(filePath);
                    if (!dir.exists())
                        dir.mkdir();
                    if (dir.exists()) {
                        //Open a connection to that URL.
                        URLConnection ucon = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        ucon.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        ucon.setRequestProperty("Accept", "*/*");
                        // getResponseCode opens the connection and sends the request, so it runs
                        // before any stream is read.
                        int responseCode = ((HttpURLConnection) ucon).getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            //Define InputStreams to read from the URLConnection.
                            try (InputStream is = ucon.getInputStream();
                                 FileOutputStream outputStream = new FileOutputStream(filePath + "/" + fileName)) {
                                //Read bytes to the Buffer until there is nothing more to read(-1).
                                int size = 0;
                                int total = ucon.getContentLength();
                                long downloint = 0;
                                byte[] buffer = new byte[1024];

                                while ((size = is.read(buffer)) != -1) {
                                    downloint = downloint + size;
                                    // The long multiply comes before the division. An int product
                                    // would overflow beyond about 21 MB, since 2^31 / 100 is
                                    // roughly 21.4 million bytes. 512 of 2048 bytes gives 25.
                                    int progress = (int) ((downloint * 100) / total);

                                    String fProgress = "" + progress;
                                    // Each chunk publishes progress, which onProgressUpdate
                                    // applies to the notification on the main thread.
                                    publishProgress(fProgress);

                                    outputStream.write(buffer, 0, size);

                                }
                                is.close();
                                outputStream.flush();
                                outputStream.close();
                                return "1";
                            } finally {
                                ((HttpURLConnection) ucon).disconnect();
                            }
                        } else {
                            return "0";
                        }
                    } else {
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The progress text is parsed back to an int and shown against a maximum of 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(id, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success the progress bar is removed and the notification kept. Every other code
            // cancels the notification and shows a matching toast.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(id, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(id);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(id);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(id);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
