/*
 * Shows one classwork or homework entry for the logged-in user, lets the student attach and upload
 * submissions, and lists the files already submitted. On start it looks the entry up in the local
 * database. If the entry is there, it fills the header from that row and refreshes the teacher's
 * attachments from the server, or reads them from the database when offline. If it is not there,
 * it first fetches and stores that day's list. Text-to-speech writes the classwork and homework
 * text to cached audio files, which the header's play and pause buttons drive through two
 * MediaPlayer instances.
 */
package com.obtanor.obtanor.Fragments.homework;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.obtanor.obtanor.Adapter.HomeworkAttachmentAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.VidyalayaApplication;
import com.obtanor.obtanor.api.WebApi;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.ClassWorkViewResponse;
import com.obtanor.obtanor.response.EmpAsgAttachmentList;
import com.obtanor.obtanor.response.HomeworkAttachments_Table;
import com.obtanor.obtanor.response.HomeworkAttachments_Table_Table;
import com.obtanor.obtanor.response.Homework_Final_Table;
import com.obtanor.obtanor.response.Homework_Final_Table_Table;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentHomeworkAttachmentListResponse;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Implements TextToSpeech.OnInitListener so that the tts engine built in onActivityCreated, or
 * after loadAssignments, reports to this fragment's onInit; t1 and t2 use their own anonymous
 * listeners instead.
 */
public class HomeworkDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener{

    /**
     * Main list, bound by ButterKnife in onViewCreated. It carries the detached header view plus
     * the teacher's attachments through HomeworkAttachmentAdapter, and stays hidden until
     * setHeaderData makes it visible.
     */
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    private RecyclerView.LayoutManager layoutManager;
    private String ClassworkId;
    /**
     * Header widgets. They are looked up on the separately inflated header layout in
     * onViewCreated, not on the fragment's own view.
     */
    TextView tvDetails, tvStartDateTime, tvCircularTitle, tvEndDateTime, tvCreatedBy, tvAttachment, tvClassworkDetails;
    LinearLayout header;
    LinearLayout llEndDate;
    RecyclerView rvAttachment;
    CardView cvAttachment, cvHomework, cvClasswork;
    AppCompatImageView play, pause, ivCopyCW,ivCopyHW,homeworkPlay,homeworkPause;
    HomeworkAttachmentAdapter homeworkAttachmentAdapter;
    ContentResolver contentResolver;
    Uri uriFinal;
    AttachmentAdapter attachmentAdapter;
    LinearLayout llAttachment;
    /**
     * Uri path plus the picked document's display name; copyUriToExternalFilesDir uses it only to
     * take the extension after its last dot.
     */
    String pathname;
    String tempSelectedPhotoOriginalUri = "";
    String strImageFile = "";
    ProgressDialog progressDialog = null;
    /**
     * Holds the camera output file from createImageFile until the result with request code 4
     * arrives, then is reset to empty.
     */
    private String pictureImagePath = "";
    /**
     * Shared with HomeworkAttachmentAdapter; loadAttachmentsFromDb clears and refills this same
     * list instead of replacing it.
     */
    List<HomeworkAttachments_Table> homeworkAttachments_tableList = new ArrayList<>();
    /**
     * Optional day in dd/MM/yyyy from the three-argument newInstance; when empty, loadAssignments
     * asks for today.
     */
    String date = "";
    /**
     * t1 and t2 are shut down and rebuilt on every setHeaderData call. player plays the classwork
     * audio and player1 the homework audio; each is replaced with a fresh instance whenever a file
     * is opened anew.
     */
    TextToSpeech t1, t2;
    MediaPlayer player = new MediaPlayer();
    MediaPlayer player1 = new MediaPlayer();
    private int result;
    private int result1;
    /**
     * True means the next Play click must open the audio file from scratch; false means the
     * current player holds a started or paused file.
     */
    private boolean isMediaCompleted = true;
    private boolean isMediaCompletedHW = true;
    /**
     * dirPath and dirPath1 stay empty until onInit sets them to the cache directory, so before
     * that, Play opens a path made only of "/" and the file name.
     */
    private String dirPath = "";
    private String fileName = "speaking_classwork_des.wav";
    private String dirPath1 = "";
    private String fileName1 = "speaking_homework_des.wav";
    private boolean IsSubmitHomework = false;

    public HomeworkDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Both factories pass their values through the arguments Bundle, so they survive re-creation
     * of the fragment; onCreate reads them back.
     */
    public static HomeworkDetailFragment newInstance(String ClassworkId,boolean IsSubmitHomework) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", ClassworkId);
        args.putBoolean("IsSubmitHomework",IsSubmitHomework);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * date must follow dd/MM/yyyy, the pattern loadAssignments parses it with; a string that does
     * not parse ends in that method's catch, which shows the exception message.
     */
    public static HomeworkDetailFragment newInstance(String ClassworkId,boolean IsSubmitHomework,String date) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", ClassworkId);
        args.putBoolean("IsSubmitHomework",IsSubmitHomework);
        args.putString("Date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean gives false when the key is missing. Date is read only when present, so the
        // field otherwise keeps "".
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId", "");
            if (getArguments().containsKey("Date"))
                date = getArguments().getString("Date", "");
            IsSubmitHomework = getArguments().getBoolean("IsSubmitHomework");
        }

        // The request for submitted files starts here, before the view exists. Its callback fills
        // rvAttachment, which onViewCreated looks up; exceptions are caught inside the method.
        getStudentAttachmentList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_detail, container, false);
    }

    /**
     * Registered as a field initializer, because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. GetContent returns one Uri, or null when the picker
     * is dismissed. The copy and upload run only for a non-null Uri, and any exception in this
     * callback is logged and dropped.
     */
    ActivityResultLauncher<String> filePickerResultLauncher =registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            try {
                ArrayList<String> arrFiles = new ArrayList<>();
                ArrayList<String> arrFilesNames = new ArrayList<>();
                DocumentFile mypath = DocumentFile.fromSingleUri(mActivity.getApplicationContext(), result);
                pathname = result.getPath() + "/" + mypath.getName().toString();
                uriFinal = result;
                if(result!=null){
                    // getFileNameByUri supplies the name sent to the server. The File built from
                    // pathname is used only to pull the extension.
                    copyUriToExternalFilesDir(result,getFileNameByUri(result),arrFiles,arrFilesNames,new File(pathname));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Reads the entry that matches ClassworkId, batch and user, wires the copy and audio buttons,
     * marks the row read, fills the header and rebuilds t1 and t2. It runs from onActivityCreated
     * and after loadAssignments saves the list, then again after each attachment refresh. For that
     * reason, listeners are simply reassigned and the old TextToSpeech engines are shut down
     * before new ones replace them.
     */
    void setHeaderData() {
        rvCircular.setVisibility(View.VISIBLE);
        Homework_Final_Table homeworkData_table = new Select().from(Homework_Final_Table.class).where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        ivCopyCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip holds the trimmed text, or an empty string when the column is null; the
                // listener reads the row captured when setHeaderData ran.
                ClipData clip = ClipData.newPlainText("Classwork Copied !!", homeworkData_table.getClassWork()!=null?homeworkData_table.getClassWork().trim():"");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mActivity, "Classwork Copied !!", Toast.LENGTH_LONG).show();
            }
        });

        ivCopyHW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Homework Copied !!",homeworkData_table.getHomeWork()!=null? homeworkData_table.getHomeWork().trim():"");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mActivity, "Homework   Copied !!", Toast.LENGTH_LONG).show();
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isMediaCompleted holds until the file is opened, and is set again by the
                // completion listener and onPause. Between, clicks resume the paused player.
                if (isMediaCompleted) {
                    FileInputStream fis = null;
                    try {
                        // onInit writes this file into the cache. If the file is absent or cannot
                        // be loaded yet, the catch disables Play for 3000 ms and shows a wait
                        // message instead of playing.
                        fis = new FileInputStream(dirPath + "/" + fileName);
                        // The previous player is released and replaced before loading, so each
                        // fresh play gets a new MediaPlayer with only this data source.
                        player.release();
                        player = new MediaPlayer();
                        player.setDataSource(fis.getFD());
                        player.prepare();
                        player.start();
                        isMediaCompleted = false;
                        play.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        play.setEnabled(false);
                        Toast.makeText(mActivity, "Wait for audio to initialize", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                play.setEnabled(true);
                            }
                        }, 3000);

                        e.printStackTrace();
                    } finally {
                        // MediaPlayer does not need the descriptor to stay open once setDataSource
                        // has returned, so the stream is closed here on both the success and
                        // failure paths.
                        closeQuietly(fis);
                    }
                } else {
                    player.start();
                    play.setVisibility(View.GONE);
                    pause.setVisibility(View.VISIBLE);
                }
                // Attached on every click to whichever player is current, so a player created in
                // the branch above gets it too. On completion it resets the flag, which makes the
                // next click reload the file from the start.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isMediaCompleted = true;
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                });
            }
        });

        // Only pauses. isMediaCompleted stays false, so the next Play click resumes from the same
        // position instead of reopening the file.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play.setVisibility(View.VISIBLE);
                pause.setVisibility(View.GONE);
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        });

        homeworkPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same steps as the classwork controls, but with player1, isMediaCompletedHW and
                // the homework file, so the two audio tracks play and pause independently of each
                // other.
                if (isMediaCompletedHW) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(dirPath1 + "/" + fileName1);
                        player1.release();
                        player1 = new MediaPlayer();
                        player1.setDataSource(fis.getFD());
                        player1.prepare();
                        player1.start();
                        isMediaCompletedHW = false;
                        homeworkPlay.setVisibility(View.GONE);
                        homeworkPause.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        homeworkPlay.setEnabled(false);
                        Toast.makeText(mActivity, "Wait for audio to initialize", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                homeworkPlay.setEnabled(true);
                            }
                        }, 3000);

                        e.printStackTrace();
                    } finally {
                        closeQuietly(fis);
                    }
                } else {
                    player1.start();
                    homeworkPlay.setVisibility(View.GONE);
                    homeworkPause.setVisibility(View.VISIBLE);
                }
                player1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isMediaCompletedHW = true;
                        homeworkPlay.setVisibility(View.VISIBLE);
                        homeworkPause.setVisibility(View.GONE);
                    }
                });
            }
        });

        homeworkPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeworkPlay.setVisibility(View.VISIBLE);
                homeworkPause.setVisibility(View.GONE);
                if (player1.isPlaying()) {
                    player1.pause();
                }
            }
        });

        // When no row is found, nothing below runs and the header widgets keep their inflated
        // state. setRead(1) followed by update() stores the read mark in the database.
        if (homeworkData_table != null) {
            homeworkData_table.setRead(1);
            homeworkData_table.update();
            cvHomework.setVisibility(View.VISIBLE);
            // A card is shown only for text that is non-null and not blank after trimming;
            // otherwise it is hidden. The classwork card below follows the same rule.
            if (homeworkData_table.getHomeWork() != null) {
                if (!homeworkData_table.getHomeWork().trim().equalsIgnoreCase("")) {
                    String homeWorkText = homeworkData_table.getHomeWork().trim();
                    tvDetails.setText(homeWorkText);
                } else {
                    cvHomework.setVisibility(View.GONE);
                }
            } else {
                cvHomework.setVisibility(View.GONE);
            }

            cvClasswork.setVisibility(View.VISIBLE);
            if (homeworkData_table.getClassWork() != null) {
                if (!homeworkData_table.getClassWork().trim().equalsIgnoreCase("")) {
                    String classWorkText = homeworkData_table.getClassWork().trim();
                    tvClassworkDetails.setText(classWorkText);
                } else {
                    cvClasswork.setVisibility(View.GONE);
                }
            } else {
                cvClasswork.setVisibility(View.GONE);
            }
            // getTeacherName is trimmed with no null check, so the stored row must have a teacher
            // name.
            tvCreatedBy.setText(homeworkData_table.getTeacherName().trim());

            try {
                tvStartDateTime.setText(homeworkData_table.getWorkStartDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            //set end date
            if (!homeworkData_table.getWorkEndDate().equalsIgnoreCase("")) {
                // The end-date row shows only for a non-empty end date. loadAssignments stores ""
                // for null or blank server values, so rows saved there never hold null here.
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText(homeworkData_table.getWorkEndDate());
            } else {
                llEndDate.setVisibility(View.GONE);
            }

            tvCircularTitle.setText(homeworkData_table.getSubjectName());
        }
        // Engines from an earlier call are shut down before new ones replace them, so repeated
        // calls do not leave extra engines bound.
        if (t1 != null) {
            t1.shutdown();
        }
        if (t2 != null) {
            t2.shutdown();
        }
        // t1 and t2 only set the language once they start; if start-up fails, a toast is shown
        // through getActivity().
        t1 = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = t1.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });

        t2 = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = t2.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Picks between the cached path and the network path. A local row means the header is
        // filled now and attachments are refreshed. No row means loadAssignments must fetch and
        // store the day's entries first. The view-status call is sent in both cases.
        super.onActivityCreated(savedInstanceState);
        Homework_Final_Table classwork = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        // Stays hidden until setHeaderData finds the row and makes it visible, so a missing entry
        // never shows an empty list.
        rvCircular.setVisibility(View.GONE);
        addClassWrokViewStatus();
        if (classwork != null) {
            setHeaderData();
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                loadAttachmets();
            } else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            loadAssignments();
        }

        // In the cached path, tts is created after the header is filled, since onInit reads the
        // subject and details to speak.
        if (classwork != null) {
            tts = new TextToSpeech(mActivity, this);
        }
    }

    /**
     * Engine whose onInit is this fragment's own and which writes both audio files. It is created
     * only once a matching row exists and is shut down in onDestroyView.
     */
    private TextToSpeech tts;

    /**
     * Reports to the server that this entry was opened. The success body is ignored, and a failure
     * goes to the activity's errorType.
     */
    private void addClassWrokViewStatus() {
        Login_Response_Table login=Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().ClassworkViewAdd(login.getAcademicId(),
                ClassworkId,login.getUserId(), new Callback<ClassWorkViewResponse>() {
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }

                    @Override
                    public void success(ClassWorkViewResponse clsResponse, Response response) {

                    }
                });
    }

    /**
     * Fetches the entries for one day, replaces that day's local rows, then shows this entry if it
     * was among them. Without a connection it only shows a snackbar; any exception before the
     * request goes out is shown as its message.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            try {
                methods.isProgressShow(mActivity);
                Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                // The request date is always yyyy-MM-dd: today when date is empty, otherwise date
                // parsed as dd/MM/yyyy and formatted again.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
                String data = "";
                if (date.equalsIgnoreCase(""))
                    data = simpleDateFormat.format(new Date());
                else
                    data = simpleDateFormat.format(simpleDateFormat2.parse(date));
                WebApi webApi = WebApiClient.getInstance(getActivity()).getWebApi_gson();
                // finalData is an effectively final copy, so the callback can use it in its delete
                // query.
                String finalData = data;

                webApi.getHomeworkListV6(login.getBatchId(), data, "", login.getUserSourceId(), login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        new Callback<List<Homework_Final_Table>>() {
                            @Override
                            public void success(List<Homework_Final_Table> clsResponse, Response response) {

                                // This user's rows whose WorkStartDate equals the requested day
                                // are deleted before new ones are inserted, so entries dropped on
                                // the server do not remain. The match is exact string equality
                                // with the yyyy-MM-dd value.
                                new Delete().from(Homework_Final_Table.class)
                                        .where(Homework_Final_Table_Table.UserId.eq(login.getUserId()))
                                        .and(Homework_Final_Table_Table.WorkStartDate.eq(finalData))
                                        .query();
                                methods.isProgressHide();

                                for (int j = 0; j < clsResponse.size(); j++) {

                                    try {
                                        Homework_Final_Table classwork_tab = new Homework_Final_Table();


                                        // Every row is saved as unread, with the login's user and
                                        // batch rather than values from the response. A failure on
                                        // one row is logged and skips only that row.
                                        classwork_tab.setRead(0);
                                        classwork_tab.setAttachmentCount(clsResponse.get(j).getAttachmentCount());
                                        classwork_tab.setClassWork(clsResponse.get(j).getClassWork());
                                        classwork_tab.setClassworkId(clsResponse.get(j).getClassworkId());
                                        classwork_tab.setHomeWork(clsResponse.get(j).getHomeWork());
                                        classwork_tab.setSubjectName(clsResponse.get(j).getSubjectName());
                                        classwork_tab.setTeacherName(clsResponse.get(j).getTeacherName());
                                        classwork_tab.setUserId(login.getUserId());
                                        classwork_tab.setBatchId(login.getBatchId());
                                        classwork_tab.setSubmitHomework(clsResponse.get(j).isSubmitHomework());
                                        if (clsResponse.get(j).getWorkEndDate() != null) {
                                            if (!clsResponse.get(j).getWorkEndDate().trim().equalsIgnoreCase(""))
                                                classwork_tab.setWorkEndDate(clsResponse.get(j).getWorkEndDate().trim());
                                            else
                                                classwork_tab.setWorkEndDate("");
                                        } else {
                                            classwork_tab.setWorkEndDate("");
                                        }
                                        // WorkStartDate is trimmed with no null check. A null
                                        // there throws, and the catch skips that row.
                                        classwork_tab.setWorkStartDate(clsResponse.get(j).getWorkStartDate().trim());
                                        classwork_tab.save();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Looked up again after the save loop; it is found only if the
                                // response included this ClassworkId for this batch and user.
                                Homework_Final_Table classwork = new Select().from(Homework_Final_Table.class)
                                        .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                                        .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                        .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                                if (classwork != null) {
                                    setHeaderData();
                                    // The old engine is shut down before a new one is bound,
                                    // because the header text it reads in onInit has just been
                                    // set.
                                    if (tts != null) {
                                        tts.shutdown();
                                    }
                                    tts = new TextToSpeech(mActivity, HomeworkDetailFragment.this);
                                    if (ConnectionUtil.isInternetAvailable(getActivity())) {
                                        loadAttachmets();
                                    } else {
                                        loadAttachmentsFromDb();
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }
                                } else {
                                    // With no matching entry, a dialog that cannot be cancelled
                                    // sends the user back out of this screen once they tap Ok.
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

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                methods.showSnackbar(mActivity.rl_main, e.getLocalizedMessage());
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Brings the teacher's attachment rows for this entry in line with the server, updates the
     * stored count, then redraws the header and list from the database. If the request fails, the
     * list is still drawn from whatever the database holds.
     */
    private void loadAttachmets() {
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApi webApi = WebApiClient.getInstance(getActivity()).getWebApi_gson();

        webApi.getHomeworkAttachmentListv3(login.getOrgGroupBatchId(), login.getOrgId(), login.getOrgGroupId(), ClassworkId, new Callback<List<HomeworkAttachments_Table>>() {
            @Override
            public void success(List<HomeworkAttachments_Table> clsResponse, Response response) {
                try {
                    // The server's file names form a keep list: local rows for this entry and user
                    // whose FileName is not in it are deleted. E.g. local a.pdf and b.pdf, with
                    // server b.pdf and c.pdf, deletes a.pdf.
                    List<String> arrFileIds = new ArrayList<>();
                    for (int i = 0; i < clsResponse.size(); i++) {
                        arrFileIds.add(clsResponse.get(i).getFileName());
                    }
                    new Delete().from(HomeworkAttachments_Table.class)
                            .where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                            .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .and(HomeworkAttachments_Table_Table.FileName.notIn(arrFileIds))
                            .query();

                    Homework_Final_Table classwork = new Select().from(Homework_Final_Table.class)
                            .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                            .and(Homework_Final_Table_Table.UserId.eq(login.getUserId()))
                            .querySingle();
                    // The stored count is a string compared with the list size; e.g. stored "2"
                    // with three files returned becomes "3". The row is saved only when they
                    // differ, and this lookup ignores BatchId.
                    if (classwork != null) {
                        if (!classwork.getAttachmentCount().equalsIgnoreCase("" + clsResponse.size())) {
                            classwork.setAttachmentCount("" + clsResponse.size());
                            classwork.save();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Upsert keyed on user, file name and entry. New rows start with an empty
                // DownloadPath; existing rows keep theirs and only get the name and server path
                // refreshed.
                for (int i = 0; clsResponse != null && i < clsResponse.size(); i++) {
                    try {
                        HomeworkAttachments_Table homeworkAttachments_table = new Select().from(HomeworkAttachments_Table.class)
                                .where(HomeworkAttachments_Table_Table.UserId.eq(login.getUserId()))
                                .and(HomeworkAttachments_Table_Table.FileName.eq(clsResponse.get(i).getFileName()))
                                .and(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                                .querySingle();

                        if (homeworkAttachments_table == null) {
                            HomeworkAttachments_Table homeworkAttachments_table1 = new HomeworkAttachments_Table();
                            homeworkAttachments_table1.setDownloadPath("");
                            homeworkAttachments_table1.setClassworkId(ClassworkId);
                            homeworkAttachments_table1.setFileName(clsResponse.get(i).getFileName());
                            homeworkAttachments_table1.setFilePath(clsResponse.get(i).getFilePath());
                            homeworkAttachments_table1.setUserId(login.getUserId());
                            homeworkAttachments_table1.save();
                        } else {
                            homeworkAttachments_table.setFileName(clsResponse.get(i).getFileName());
                            homeworkAttachments_table.setFilePath(clsResponse.get(i).getFilePath());
                            homeworkAttachments_table.save();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The header is redrawn and the list is reloaded from the database, which is the
                // only source the adapter reads.
                setHeaderData();
                loadAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                loadAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Refills the shared list in place from the database and builds a new adapter on every call.
     * The header view is handed over after setAdapter, so the header is always the same detached
     * view built in onViewCreated.
     */
    private void loadAttachmentsFromDb() {

        if (homeworkAttachments_tableList != null) {
            homeworkAttachments_tableList.clear();
        }

        homeworkAttachments_tableList.addAll(new Select().from(HomeworkAttachments_Table.class)
                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList());

        homeworkAttachmentAdapter = new HomeworkAttachmentAdapter(mActivity, homeworkAttachments_tableList);

        rvCircular.setAdapter(homeworkAttachmentAdapter);
        homeworkAttachmentAdapter.setHeader(header);
    }

    /**
     * Removes two fixed WAV names from the public Downloads folder if they exist; a missing file
     * is simply skipped.
     */
    private void deleteWakupFile(){

        File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp1.wav");
        if (file1.exists()){
            file1.delete();
        }

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp.wav");
        if (file.exists()){
            file.delete();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife fills rvCircular here. methods is also created here, so anything that calls
        // methods needs this step to have run first.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the header stays detached until
        // HomeworkAttachmentAdapter places it in rvCircular. That is why its widgets are found on
        // header rather than on view.
        header = (LinearLayout) inflater.inflate(R.layout.homework_detail_header, null);
        contentResolver = mActivity.getContentResolver();
        tvStartDateTime = header.findViewById(R.id.tvStartDateTime);
        tvCircularTitle = header.findViewById(R.id.tvCircularTitle);
        tvEndDateTime = header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = header.findViewById(R.id.tvCreatedBy);
        cvHomework = header.findViewById(R.id.cvHomework);
        cvClasswork = header.findViewById(R.id.cvClasswork);
        tvDetails = header.findViewById(R.id.tvDetails);
        tvClassworkDetails = header.findViewById(R.id.tvClassworkDetails);
        llEndDate = header.findViewById(R.id.llEndDate);
        tvAttachment = header.findViewById(R.id.tvAttachment);
        play = header.findViewById(R.id.play);
        pause = header.findViewById(R.id.pause);
        homeworkPlay = header.findViewById(R.id.homeworkPlay);
        homeworkPause = header.findViewById(R.id.homeworkPause);
        ivCopyCW = header.findViewById(R.id.ivCopyCW);
        ivCopyHW = header.findViewById(R.id.ivCopyHW);
        cvAttachment = header.findViewById(R.id.cvAttachment);
        llAttachment = header.findViewById(R.id.llAttachment);
        rvAttachment = header.findViewById(R.id.rvAttachment);

        // Files with the two audio names are deleted from the public Downloads folder on each view
        // creation; onInit writes its copies to the cache directory.
        File myFile = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
        if (myFile.exists()) {
            myFile.delete();
        }

        myFile = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS) + "/" + fileName1);
        if (myFile.exists()) {
            myFile.delete();
        }

        // The upload card appears only when both the IsSubmitHomework argument and the
        // application-wide flag are true.
        if(IsSubmitHomework && VidyalayaApplication.IsClassworkHomeworkSubmitAssignment)
            cvAttachment.setVisibility(View.VISIBLE);
        else
            cvAttachment.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // rvAttachment gets its own vertical layout manager; getStudentAttachmentList later sets
        // its adapter.
        rvAttachment.setLayoutManager(layoutManager);
        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage permissions must be held before any picker is offered. Documents
                // opens the content picker, and Photos opens a second dialog to choose between the
                // camera and the gallery.
                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                    builder.setCancelable(true);

                    builder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                            builder2.setCancelable(true);

                            builder2.setNegativeButton("Take Picture", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                    // The camera writes straight into the file from
                                    // createImageFile through a FileProvider Uri, and the result
                                    // returns with request code 4. If no camera app resolves, or
                                    // the file cannot be created, nothing happens.
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Ensure that there's a camera activity to handle the intent
                                    if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                        File photoFile = null;
                                        try {
                                            photoFile = createImageFile();
                                        } catch (IOException ex) {
                                            // Error occurred while creating the File
                                        }
                                        // Continue only if the File was successfully created
                                        if (photoFile != null) {
                                            Uri photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", photoFile);
                                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                            startActivityForResult(takePictureIntent, 4);
                                        }
                                    }
                                }
                            });
                            builder2.setMessage("Select Type")
                                    .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            selectImageFromGallery();
                                        }
                                    }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }

                    });

                    builder.setMessage("Add Attachments")
                            .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    filePickerResultLauncher.launch("*/*");
                                    dialog.dismiss();
                                }
                            }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                } else {
                    // When shouldShowRequestPermissionRationale is false, the user is sent to the
                    // app's settings page; when true, the permission is requested again. Both
                    // callbacks are empty, so after granting, the user must tap again.
                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        //Open the specific App Info page:
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                        mActivity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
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

        // setTitle and drawerdisable belong to the host activity. The main list gets its own
        // vertical layout manager.
        mActivity.setTitle("Homework", 2);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);

        deleteWakupFile();
    }

    /**
     * createTempFile puts a generated number between the prefix and the suffix, so each name is
     * unique, e.g. IMG-<timestamp>-<digits>.jpg in the app's external Pictures directory. The path
     * is kept in pictureImagePath for the result with request code 4.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String imageFileName = "IMG-" + timeStamp + "-";

        File file = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)   /* directory */
        );

        pictureImagePath = file.getAbsolutePath();

        return file;
    }

    /**
     * Opens the gallery through the activity with request code 1 and multiple selection allowed;
     * code 1 is the case onActivityResult below handles for gallery picks.
     */
    @Override
    public void selectImageFromGalleryForMultiple() {

        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        mActivity.startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> arrFiles = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {

                tempSelectedPhotoOriginalUri = pictureImagePath;

                arrFiles.add(tempSelectedPhotoOriginalUri);
                addMoreAttachments(arrFiles, null, null);

                // Cleared so a later camera result cannot reuse this path; the local copy above
                // still holds it for the scan.
                pictureImagePath = "";

                MediaScannerConnection.scanFile(mActivity, new String[]{tempSelectedPhotoOriginalUri},
                        null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
            } else if (requestCode == 1) {
                String result = getImageLoadedToImageView(requestCode, resultCode, data);
                strImageFile = result;
                tempSelectedPhotoOriginalUri = result;
                arrFiles.add(result);
                addMoreAttachments(arrFiles, null, null);
            }
        }


    }


    /**
     * Two modes, chosen by arrOldNames. When it is null, each path is copied to a CustomFolder
     * file named HOMEWORK_REVERT plus the current millis and the original extension, checked for
     * size, and uploaded under its original file name. When it is not null, each path is uploaded
     * as it is, with the display name at the same index. Each file becomes its own upload call,
     * passing its list index.
     */
    void addMoreAttachments(ArrayList<String> arrFileNames, EmpAsgAttachmentList asgAttachmentList, ArrayList<String> arrOldNames) {
        try {

            for (int i = 0; i < arrFileNames.size(); i++) {

                if(arrOldNames == null) {
                    String fileNameWithExtension;
                    String source2 = "HOMEWORK_REVERT";
                    source2 += (new Date()).getTime();

                    File copyFileObj = new File(arrFileNames.get(i));
                    String retrivedAbsolutePath = copyFileObj.getAbsolutePath();
                    // The path must contain a dot; otherwise substring(-1) throws, the outer catch
                    // logs it, and the remaining files are not processed. E.g. /x/photo.jpg gives
                    // ".jpg".
                    String extention1 = retrivedAbsolutePath.substring(retrivedAbsolutePath
                            .lastIndexOf("."));
                    File sd;
                    // From Android 11 (API 30) the copy goes to CustomFolder under public
                    // Downloads; on earlier versions, to CustomFolder at the external storage
                    // root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        sd = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/" + "CustomFolder/" + source2 + extention1);
                    else
                        sd = new File(Environment.getExternalStorageDirectory() + "/" + "CustomFolder/" + source2 + extention1);


                    fileNameWithExtension = copyFileObj.getName();

                    long fileSize = Common_Methods.getFileSize(copyFileObj);

                    // A file over the application's limit is skipped with a snackbar that names
                    // the limit in MB, and the loop goes on to the next file.
                    if (fileSize > VidyalayaApplication.IsClassworkAttachmentSizeValidation) {
                        Common_Methods.showAttachmentValidationSnackbar(llAttachment, "MB", VidyalayaApplication.IsClassworkAttachmentSizeValidation);
                        continue;
                    } else {
                        copyTO(copyFileObj, sd);
                        UploadFile(arrFileNames, sd.getAbsolutePath(), i, fileNameWithExtension);
                    }
                }
                else{
                    UploadFile(arrFileNames, arrFileNames.get(i), i, arrOldNames.get(i));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends one multipart request with the file, its name and the login's IDs. Index 0 shows the
     * progress dialog, the response for the last index hides it, and any error hides it at once. A
     * StatusCode of "101" reloads the submitted list; any other value shows the server's Message
     * as a toast.
     */
    public void UploadFile(final List<String> arrAWSUploadPhotoUrl, final String sourcePathName, final int currentIndex, String fileNameWithExtension) {
        if (currentIndex == 0)
            methods.isProgressShow(mActivity);

        String hostName = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));

        String strUrl = hostName + "/api/academicdetail/uploadclassworkhomeworksubmittedlist";
        String orgGroupBatchId = Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId();
        String orgGroupId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        String sourceId = Common_Methods.getLoginUser(mActivity).getUserSourceId();
        String sourceTypeId = Common_Methods.getLoginUser(mActivity).getUserSourceTypeId();
        String AcademicId = Common_Methods.getLoginUser(mActivity).getAcademicId();
        String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
        AndroidNetworking.upload(strUrl)
                .setPriority(Priority.MEDIUM)
                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", new File(sourcePathName))
                .addMultipartParameter("OrgId", orgId)
                .addMultipartParameter("OrgGroupId", orgGroupId)
                .addMultipartParameter("ClassworkId", ClassworkId)
                .addMultipartParameter("OrgGroupBatchId", orgGroupBatchId)
                .addMultipartParameter("AcademicId", AcademicId)
                .addMultipartParameter("UserId", UserId)
                .addMultipartParameter("FileName", fileNameWithExtension)
                .addMultipartParameter("SourceId", sourceId)
                .addMultipartParameter("SourceTypeId", sourceTypeId)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String status_code = "";
                        String message = "";
                        // Both fields are read only when StatusCode exists. Without it both stay
                        // "", so the toast below is empty. A JSONException on Message leaves the
                        // status already read and an empty message.
                        if (response.has("StatusCode")) {

                            try {
                                status_code = response.getString("StatusCode");
                                message = response.getString("Message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (currentIndex == arrAWSUploadPhotoUrl.size() - 1) {
                            methods.isProgressHide();
                        }

                        if (status_code.equalsIgnoreCase("101")) {
                            getStudentAttachmentList();
                        } else {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.getResponse();
                        methods.isProgressHide();

                        Toast.makeText(mActivity.getApplicationContext(), "Error, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        // A released MediaPlayer cannot be reused. Where one was open, Play shows in place of
        // Pause, and the next play builds a new instance.
        player.release();
        player1.release();
        // Icons are reset only where a player was active. Both flags then become true, so the next
        // Play opens the file again instead of calling start on a released player.
        if (!isMediaCompleted) {
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
        }
        if (!isMediaCompletedHW) {
            homeworkPlay.setVisibility(View.VISIBLE);
            homeworkPause.setVisibility(View.GONE);
        }
        isMediaCompleted = true;
        isMediaCompletedHW = true;

    }

    @Override
    public void onDestroyView() {
        // All three engines are shut down along with the view. The players were already released
        // in onPause, which runs first.
        super.onDestroyView();
        if (tts != null) {
            tts.shutdown();
        }
        if (t1 != null) {
            t1.shutdown();
        }
        if (t2 != null) {
            t2.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int classworkResult = tts.setLanguage(Locale.US);
            if (classworkResult == TextToSpeech.LANG_MISSING_DATA
                    || classworkResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Language unavailable, no classwork audio is prepared
            } else {
                HashMap<String, String> myHashAlarm = new HashMap<>();
                String small = "Subject: " + tvCircularTitle.getText().toString()
                        + ". ClassWork: " + tvClassworkDetails.getText().toString().trim();
                dirPath = String.valueOf(mActivity.getCacheDir());
                String destFileName = dirPath + "/" + fileName;
                myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, small);
                tts.synthesizeToFile(small, myHashAlarm, destFileName);

                // The check runs on a later pass of the main loop. The play button is shown only
                // if the file exists by then, and is hidden otherwise.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        File myFile = new File(destFileName);
                        if (myFile.exists()) {
                            play.setVisibility(View.VISIBLE);
                        } else {
                            play.setVisibility(View.GONE);
                        }
                    }
                }, 0);

            }

            // The language is set and checked again for the homework text, so the homework file
            // depends only on this second result.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Language unavailable, no homework audio is prepared
            } else {
                HashMap<String, String> myHashAlarm = new HashMap<>();
                String small = "Subject: " + tvCircularTitle.getText().toString()
                        + ". HomeWork: " + tvDetails.getText().toString().trim();
                dirPath1 = String.valueOf(mActivity.getCacheDir());
                String destFileName = dirPath1 + "/" + fileName1;
                myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, small);
                tts.synthesizeToFile(small, myHashAlarm, destFileName);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        File myFile = new File(destFileName);
                        if (myFile.exists()) {
                            homeworkPlay.setVisibility(View.VISIBLE);
                        } else {
                            homeworkPlay.setVisibility(View.GONE);
                        }
                    }
                }, 0);

            }
        }
    }


    /**
     * Each ID is parsed with Long.parseLong. A non-numeric value throws, the catch logs it, and no
     * request is sent. A non-empty response gets a new adapter on rvAttachment, and an empty one
     * hides the list.
     */
    void getStudentAttachmentList() {
        try {
            methods.isProgressShow(getActivity());

            WebApi api = WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header();
            api.getstudentclassworkhomeworksumittedlist(Long.parseLong(ClassworkId),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId())

                    , new retrofit.Callback<List<StudentHomeworkAttachmentListResponse>>() {
                        @Override
                        public void success(List<StudentHomeworkAttachmentListResponse> staffNoticeAttachmentListResponseList, retrofit.client.Response response) {
                            methods.isProgressHide();

                            if (staffNoticeAttachmentListResponseList.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                attachmentAdapter = new AttachmentAdapter(staffNoticeAttachmentListResponseList);
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else
                                rvAttachment.setVisibility(View.GONE);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lists the files the student has already submitted for this entry. storeDir is shared by
     * every row and is overwritten by each bind and each download, so it holds only the path of
     * the row handled most recently.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        List<StudentHomeworkAttachmentListResponse> attachmentList;
        String storeDir = " ";

        public AttachmentAdapter(List<StudentHomeworkAttachmentListResponse> attachmentList) {
            this.attachmentList = attachmentList;
        }

        /**
         * ButterKnife.bind finds the matching ViewHolder_ViewBinding class, which fills these
         * fields by id and fails if any view is missing from the row layout.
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail
                    , parent, false));


        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // The divider is hidden on the last row only; e.g. with three files, position 2 hides
            // it.
            if (position == attachmentList.size() - 1)
                holder.vHideShow.setVisibility(View.GONE);
            else
                holder.vHideShow.setVisibility(View.VISIBLE);

            holder.actvAttachmentName.setText(attachmentList.get(position).fileName);
            holder.actvSize.setVisibility(View.GONE);

            // The expected local copy is at <base>/<app name>/<user
            // id>/Homework/<String.valueOf(item)>/<last segment of filePath>. base is public
            // Downloads from API 30 on, or the external storage root before that, the same layout
            // downloadOrViewAttachment creates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Homework"
                        + File.separator + String.valueOf(attachmentList.get(position));
            } else {
                storeDir = Environment.getExternalStorageDirectory()
                        + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Homework"
                        + File.separator + String.valueOf(attachmentList.get(position));
            }
            // E.g. a filePath ending in "/files/notes.pdf" gives a = "notes.pdf". A path with no
            // slash gives index -1, so a is the whole string.
            int index = attachmentList.get(position).filePath.lastIndexOf("/");
            String a = attachmentList.get(position).filePath.substring(index + 1);
            String fileLocation = storeDir + "/" + a;

            File file = new File(fileLocation);
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Row taps and button taps run the same steps. The icon switches to view at once,
            // before any download has finished.
            holder.llAttachment.setOnClickListener(view -> {
                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                } else {
                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", (dialog, id) -> {

                                    //Open the specific App Info page:
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                    mActivity.startActivity(intent);
                                })
                                .setNegativeButton("No", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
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
            });
            holder.ivDownloadOrView.setOnClickListener(view -> {
                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)){
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                } else {
                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        //Open the specific App Info page:
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                        mActivity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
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
            });
        }

        /**
         * mkdir creates only one level, so the folders are made one at a time from the app folder
         * down. An existing file is opened with getViewImageIntent; otherwise BackTask downloads
         * filePath into this folder under the name a.
         */
        void downloadOrViewAttachment(int position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory()
                        + "/" + mActivity.getString(R.string.app_name);
            }
            File direct = new File(storeDir);
            if (!direct.exists()) {
                direct.mkdir();
            }

            storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            direct = new File(storeDir);
            if (!direct.exists()) {
                direct.mkdir();
            }

            storeDir += File.separator + "Homework";
            direct = new File(storeDir);
            if (!direct.exists()) {
                direct.mkdir();
            }


            storeDir += File.separator + String.valueOf(attachmentList.get(position));
            direct = new File(storeDir);
            if (!direct.exists()) {
                direct.mkdir();
            }


            int index = attachmentList.get(position).filePath.lastIndexOf("/");
            String a = attachmentList.get(position).filePath.substring(index + 1);
            String fileLocation = storeDir + "/" + a;

            File file = new File(fileLocation);
            if (file.exists()) {
                try {
                    // A missing viewer app gives a toast; any other failure to start the activity
                    // is only logged.
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new BackTask(a, attachmentList.get(position).filePath, storeDir)
                        .execute(attachmentList.get(position).filePath);
            }
        }


        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

    }

    /**
     * Copies the picked content to a new file in 1024-byte chunks, then hands its path and display
     * name to addMoreAttachments in the upload-as-is mode. The output path is the
     * getExternalFilesDir("HOMEWORK-REVERT-") path, then a space, the current millis and the
     * extension, e.g. ".../files/HOMEWORK-REVERT- 1700000000000.pdf", next to that directory
     * rather than inside it.
     */
    private void copyUriToExternalFilesDir(Uri uri, String provided_fileName, ArrayList<String> arrFiles
            , ArrayList<String> arrFilesNames, File copyFileObj) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);

            File file = mActivity.getExternalFilesDir("HOMEWORK-REVERT-");
            // Nothing is copied or uploaded when the stream cannot be opened or external storage
            // is unavailable.
            if (inputStream != null && file != null) {
                String retrievedFilePath = copyFileObj.getAbsolutePath();
                String nameExtension = retrievedFilePath.substring(retrievedFilePath
                        .lastIndexOf("."));

                File outputFile = new File(file + " " + (new Date()).getTime() + nameExtension);
                outputStream = new FileOutputStream(outputFile);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                int read = 0;
                byte[] bytes = new byte[1024];
                while ((read = bufferedInputStream.read(bytes)) > 0) {
                    bufferedOutputStream.write(bytes, 0, read);
                    bufferedOutputStream.flush();
                }
                bufferedOutputStream.close();
                outputStream.close();

                // The upload is posted to the UI thread, where the upload code shows dialogs and
                // toasts.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        arrFiles.add(outputFile.getAbsolutePath());
                        arrFilesNames.add(provided_fileName);
                        addMoreAttachments(arrFiles, null, arrFilesNames);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Streams are closed again in finally, so they are also closed when the copy throws;
            // closing a stream that is already closed has no effect.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }

    }

    /**
     * Null-safe close; an IOException is logged and not passed on, so callers can use this inside
     * finally blocks.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the current millis as a string when the query returns no cursor or no rows; otherwise
     * returns DISPLAY_NAME from the first row. getColumnIndexOrThrow throws
     * IllegalArgumentException if that column is absent, and that is not caught here.
     */
    private String getFileNameByUri(Uri uri) {
        String filename = String.valueOf(System.currentTimeMillis());
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    filename = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }

        return filename;
    }

    /**
     * Downloads one file on a background thread and shows a progress notification with id 0
     * alongside the progress dialog. doInBackground returns "1" on success, "0" for a response
     * other than 200, "-1" when the folder cannot be made, and "-2" after any exception;
     * onPostExecute turns each code into a message.
     */
    class BackTask extends AsyncTask<String, String, String> {

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        public BackTask(String fName, String fUrl, String fPath) {
            fileName = fName;
            fileUrl = fUrl;
            filePath = fPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager =
                    (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Attachment")
                    .setAutoCancel(true)
                    .setChannelId("Downloading Attachment")
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // The notification's tap target is the final file path, built before the download
            // starts.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);
            Toast.makeText(mActivity, "Downloading Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                // Spaces become %20, e.g. "my file.pdf" becomes "my%20file.pdf"; other characters
                // are sent as given.
                URL mURL = new URL(aurl[0].replaceAll(" ", "%20"));
                InputStream in = null;
                OutputStream output = null;
                HttpURLConnection urlConnection = null;
                try {
                    File f1 = new File(filePath);
                    if (!f1.exists()) {
                        f1.mkdir();
                    }
                    if (f1.exists()) {
                        urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(mURL.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        int responseCode = urlConnection.getResponseCode();
                        if (responseCode == 200) {
                            in = urlConnection.getInputStream();
                            output = new FileOutputStream(filePath + "/" + fileName);
                            // The percentage is total*100/length, e.g. 512 of 2048 bytes gives 25.
                            // total is a long, so total*100 does not overflow for large files.
                            int lenghtOfFile = urlConnection.getContentLength();
                            byte data[] = new byte[1024];
                            long total = 0;
                            int count;
                            while ((count = in.read(data)) != -1) {
                                total += count;
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                output.write(data, 0, count);
                            }
                            in.close();
                            output.flush();
                            output.close();
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(in);
                    closeQuietly(output);
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception was caught, because every other path returns
            // earlier.
            return "-2";

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Every download uses notification id 0, so a newer download replaces the progress of
            // an older one.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String unused) {
            methods.isProgressHide();
            // Success keeps the notification with a finished text and no progress bar. Every other
            // code cancels it and shows its own toast.
            if (unused.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

}
