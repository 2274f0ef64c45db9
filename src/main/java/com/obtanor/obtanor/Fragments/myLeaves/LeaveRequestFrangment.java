/*
 * Runs the screen for creating a student leave request: a reason, from and to dates prefilled in
 * onCreateView, and attachments that are uploaded before the request itself is submitted. A
 * gallery pick arrives in onActivityResult and a document pick in filePickerResultLauncher. Both
 * end in addMoreAttachments, which copies the file locally where needed and hands each path to
 * UploadFile; a StatusId of "101" then appends the file to the static attachmentList that
 * AttachmentAdapter shows. The uniqueText UUID created with the view is sent with every upload,
 * every delete and the final addLeaveRequest call, so the server receives one shared key across
 * them. Deleting goes through a confirm dialog to deleteLeaveAttachment, and UploadFileAsync is a
 * separate multipart uploader that sends one file per task and chains itself over the rest of its
 * list.
 */
package com.obtanor.obtanor.Fragments.myLeaves;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.AddStudentLeaveRequestListResponse;
import com.obtanor.obtanor.response.DeleteStudentLeaveAttachmentResponse;
import com.obtanor.obtanor.response.EmpAsgAttachmentList;
import com.obtanor.obtanor.response.GetStudentLeaveRequestList;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.UploadAttachmentResponse;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//Leave application Add Creation Portion
public class LeaveRequestFrangment extends BaseFragment {
    /**
     * Each BindView field is filled by ButterKnife.bind in onCreateView, so these are null until
     * the view has been created.
     */
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.txtLeaveRequest)
    EditText txtLeaveRequest;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.imgCal1)
    ImageView imgCal1;
    @BindView(R.id.imgCal2)
    ImageView imgCal2;

    @BindView(R.id.etFromDate)
    AppCompatEditText txtFromDate;
    @BindView(R.id.etToDate)
    AppCompatEditText txtToDate;
    GetStudentLeaveRequestList.StudentLeaveRequestList leaveBean;

    /**
     * Stores the given leave entry in leaveBean and does nothing else.
     */
    void setArgument(GetStudentLeaveRequestList.StudentLeaveRequestList leaveBead) {
        this.leaveBean = leaveBead;
    }

    /**
     * Sent as the leave id by deleteLeaveAttachment; this class never assigns it, so it stays "0"
     * here.
     */
    String leaveId = "0";
    /**
     * Random key created in onCreateView and sent with each upload, each delete and the submit
     * from this screen.
     */
    private String uniqueText;
    /**
     * Path of the last gallery pick; UploadFileAsync.onPostExecute stores it as the uri of the row
     * it adds.
     */
    private String tempSelectedPhotoOriginalUri;
    private String fromDate;
    private String toDate;

    /**
     * Static, so one list is shared by every instance of this fragment and outlives it;
     * onCreateView clears it, and both the adapter and the delete callback index into it by row
     * position.
     */
    private static ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Created on the first successful upload, which also attaches the layout manager; later
     * uploads only notify it.
     */
    private AttachmentAdapter attachmentAdapter;
    Methods methods;

    Login_Response_Table userBean;
    /**
     * Set by showProgress and closed by endProgress; it holds only the most recently created
     * dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Assigned in onCreateView; the file copy and the display-name lookup both read it, so they
     * must not run before the view exists.
     */
    ContentResolver contentResolver;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_leave_request, container, false);
        // Binding must come before any of the view fields below are touched.
        ButterKnife.bind(this, view);
        contentResolver = mActivity.getContentResolver();

        mActivity.setTitle("Create Student Leave", 2);
        // Each view creation gets a new key, so recreating the view starts a fresh key and,
        // through the clear two lines down, an empty attachment list.
        uniqueText = UUID.randomUUID().toString();
        toDate = getCurrentDate();
        attachmentList.clear();
        // Prefills both date fields; the user can change them through the calendar icons, and the
        // texts are read again when the request is sent.
        fromDate = getDateBeforeMonth();
        txtFromDate.setText(fromDate);
        txtToDate.setText(toDate);
        // mActivity is replaced here after the lines above have already used its previous value;
        // methods and userBean below are built from this one.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        // Logged-in user whose ids go into every request this screen sends.
        userBean=Common_Methods.getLoginUser(mActivity);
        imgCal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(txtFromDate);
            }
        });
        imgCal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(txtToDate);
            }
        });

        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAttachmentOption(llAttachment);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the reason is validated, with an exact empty-string check, so a reason made
                // only of spaces passes; the dates are sent as typed in the fields.
                if (!txtLeaveRequest.getText().toString().equalsIgnoreCase(""))
                    addLeaveRequest(txtLeaveRequest.getText().toString(), txtFromDate.getText().toString(), txtToDate.getText().toString());
                else {
                    txtLeaveRequest.setError("Please enter leave reason.");
                }
            }
        });
        return view;
    }

    //Uploads the image picked from the gallery
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> arrFiles = new ArrayList<String>();
        try {
            if (resultCode == MainActivity.RESULT_OK) {
                // Only a successful result with request code 1 is handled; any other result is
                // ignored, and exceptions are only printed.
                if (requestCode == 1) {
                    // arrStr is left null in the call below, so addMoreAttachments copies the
                    // picked file under a new name before uploading it.
                    String path = getImageLoadedToImageView(requestCode, resultCode, data);
                    strImageFile = path;

                    tempSelectedPhotoOriginalUri = strImageFile;
                    arrFiles.add(strImageFile);
                    addMoreAttachments(arrFiles, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resets the title on every visibility change, whether the fragment was just hidden or
        // just shown.
        setTitle(R.string.header_myLeave);
    }

    /**
     * Starts one upload per path and passes the loop index as pos, so UploadFile shows the
     * indicator at index 0 and hides it at the last index. With arrStr null each file is first
     * copied to a new name; otherwise the path is already a local copy and arrStr supplies the
     * matching display name, so it must hold at least as many entries as arrFiles.
     */
    void addMoreAttachments(ArrayList<String> arrFiles, EmpAsgAttachmentList eatt, ArrayList<String> arrStr) {

        try {
            for (int i = 0; i < arrFiles.size(); i++) {
                if (arrStr == null) {

                    // The copy is named from the current time plus the original extension, e.g.
                    // /x/photo.jpg becomes CustomFolder/STU-LEAVE-<millis>.jpg, while the original
                    // name photo.jpg is sent as FileName.
                    String paramName = "STU-LEAVE-" + new Date().getTime();
                    File f = new File(arrFiles.get(i));
                    File dest;
                    // The extension includes the dot; a path without one makes substring throw,
                    // which the catch below takes, skipping this file and every later one.
                    String ext = f.getAbsolutePath().substring(f.getAbsolutePath().lastIndexOf("."));
                    // From API level R (30) the copy goes under the public Downloads directory,
                    // and on older levels under the root of external storage.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder/" + paramName + "" + ext);
                    } else
                        dest = new File(Environment.getExternalStorageDirectory() + "/CustomFolder/" + paramName + "" + ext);
                    copyTO(f, dest);

                    UploadFile(arrFiles, dest.getAbsolutePath(), i, f.getName());
                } else {
                    // Here the path already points at the copied file, so it is uploaded as is
                    // under the name taken from arrStr.
                    UploadFile(arrFiles, arrFiles.get(i), i, arrStr.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void selectAttachmentOption(View view) {
        // Photos goes to selectImageFromGallery, Documents opens the system picker for any MIME
        // type, and Cancel only closes the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        alert.setCancelable(true);
        alert.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectImageFromGallery();
            }
        });

        alert.setMessage("Add Attachments").setPositiveButton("Documents", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                filePickerResultLauncher.launch("*/*");
                dialog.dismiss();
            }
        }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Path of the last gallery pick, copied into tempSelectedPhotoOriginalUri in onActivityResult.
     */
    private String strImageFile;
    Uri uriFinal;
    String pathname;
    String uniquetextDup;
    /**
     * Registered in a field initializer so the registration happens while the fragment is
     * constructed, which registerForActivityResult requires because it must run before the
     * fragment is created.
     */
    ActivityResultLauncher<String> filePickerResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            try {
                ArrayList<String> arrFiles = new ArrayList<String>();
                ArrayList<String> arrStr = new ArrayList<String>();

                // A cancelled pick delivers a null uri; the callback then ends in the catch below
                // and nothing is added.
                DocumentFile df = DocumentFile.fromSingleUri(mActivity.getApplicationContext(), uri);
                // Built only so the copy can take the extension from the display name after its
                // last dot, e.g. a document named report.pdf yields .pdf.
                pathname = uri.getPath() + "/" + df.getName().toString();
                uriFinal = uri;
                if (uri != null) {
                    copyUriToExternalFilesDir(uri, getFileNameByUri(uri), arrFiles, arrStr, new File(pathname));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });


    /**
     * Copies the picked content into a local file, then hands that file's path and display name to
     * addMoreAttachments on the UI thread; the copy itself runs on the calling thread, which here
     * is the picker callback. When the stream or the app-specific DOC directory is unavailable,
     * nothing is added and no message is shown.
     */
    private void copyUriToExternalFilesDir(Uri uri, String fileName, ArrayList<String> arrFiles, ArrayList<String> arrStr, File f) {

        InputStream inputStream = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            File file = null;
            File root = mActivity.getExternalFilesDir("DOC");
            if (inputStream != null) {
                if (root != null) {
                    byte[] buf = new byte[1024];
                    String ext = f.getAbsolutePath().substring(f.getAbsolutePath().lastIndexOf("."));
                    // The name is the DOC directory path plus a space, the time and the extension,
                    // e.g. .../files/DOC becomes .../files/DOC <millis>.pdf, a file next to that
                    // directory.
                    file = new File(root + " " + new Date().getTime() + ext);

                    fileOutputStream = new FileOutputStream(file);
                    bis = new BufferedInputStream(inputStream);
                    bos = new BufferedOutputStream(fileOutputStream);
                    int len = 0;
                    // Copies in 1 KB chunks until read reports end of stream, flushing each chunk
                    // straight through.
                    while ((len = bis.read(buf)) > 0) {
                        bos.write(buf, 0, len);
                        bos.flush();
                    }
                    bos.close();
                    fileOutputStream.close();
                    File finalFile = file;
                    // Posting to the UI thread lets the upload step touch views and the adapter;
                    // because arrStr is filled, addMoreAttachments uploads this copy without
                    // copying it again.
                    UiThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            arrFiles.add(finalFile.getAbsolutePath());
                            arrStr.add(fileName);
                            addMoreAttachments(arrFiles, null, arrStr);
                        }
                    });
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes whatever was opened, including after a failed copy; the two streams already
            // closed above allow a second close.
            closeQuietly(bos);
            closeQuietly(fileOutputStream);
            closeQuietly(bis);
            closeQuietly(inputStream);
        }

    }

    /**
     * Null-tolerant close that prints an IOException instead of throwing it, so the remaining
     * closes in a finally block still run.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts from the current time in milliseconds as text and replaces it with the DISPLAY_NAME
     * of the first row; a null cursor or zero rows keeps the time, and a missing column throws to
     * the caller.
     */
    private String getFileNameByUri(Uri uri) {
        String filename = String.valueOf(System.currentTimeMillis());
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                filename = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return filename;
    }


    void showProgress() {
        // Each call creates a new dialog and overwrites the field; the user cannot cancel it, so
        // it stays until endProgress.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    void endProgress() {
        // Does nothing when no dialog exists yet or the current one is not showing.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        }
    }

    /*Submits the leave request with the reason and the selected from and to dates. */
    void addLeaveRequest(String reason, String fromDate, String toDate) {
        try {
            // Without a connection only a snackbar appears and nothing is sent.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Both dates are passed through methods.convertDateFormat in the text form the
                // fields hold, and uniqueText is the same key the attachment uploads carried.
                WebApiClient.getInstance(mActivity)
                            .getWebApi_gson_With_Header()
                            .addStudentLeaveRequestv2(userBean.getAcademicId(),userBean.getUserId(),
                                methods.convertDateFormat(fromDate),reason,methods.convertDateFormat(toDate),userBean.getOrgGroupId(),uniqueText,"YOUR_TOKEN_KEY",userBean.getOrgGroupBatchId(),userBean.getOrgId(),userBean.getUserSourceId(),userBean.getUserSourceTypeId(),new Callback<AddStudentLeaveRequestListResponse>() {
                                @Override
                                public void success(AddStudentLeaveRequestListResponse addStudentLeaveRequestListResponse, Response response) {
                                    methods.isProgressHide();
                                    // A non-200 status shows a short toast; only on 200 is the
                                    // body's result examined.
                                    if (response.getStatus() == 200) {
                                        // Only the first entry's Result is read: "1" means
                                        // created, "-11" means the student already has leave, and
                                        // any other value gives a generic retry message.
                                        if (addStudentLeaveRequestListResponse.studentLeaveRequestAddList.get(0).Result.equalsIgnoreCase("1")) {
                                            // The activity log entry is written only after the
                                            // server confirms with "1".
                                            setActivityLog("Save","30282");
                                            new AlertDialog.Builder(mActivity)
                                                    .setMessage("Created Successfully")
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Closing the success dialog leaves this screen
                                                            // through the activity's back handling.
                                                            mActivity.onBackPressed();
                                                        }
                                                    }).show();
                                        } else if (addStudentLeaveRequestListResponse.studentLeaveRequestAddList.get(0).Result.equalsIgnoreCase("-11")) {
                                            new AlertDialog.Builder(mActivity)
                                                    .setMessage("Student Already On Leave")
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).show();
                                        } else {
                                            new AlertDialog.Builder(mActivity)
                                                    .setMessage("Something went wrong. Please try again...")
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).show();
                                        }
                                    } else {
                                        Toast.makeText(mActivity, "Some error....", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Both callbacks hide progress first; here the activity's
                                    // errorType then handles the Retrofit error.
                                    mActivity.errorType(error);
                                }
                            });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The leaveId argument is not passed on: the delete uses the uniqueText field and, inside
     * deleteLeaveAttachment, the leaveId field.
     */
    void openDeleteAtchmntCnfrmDialog(final int pos, String attachmentName, String leaveId) {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, (dialog, which) -> {
                    dialog.dismiss();
                    deleteLeaveAttachment(pos, attachmentName, uniqueText);
                })
                .setNegativeButton(R.string.alert_btn_abort, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Asks the server to delete the named attachment and removes row pos only when StatusId is
     * "101"; any other status shows the server's StatusText as a toast. The to-date field,
     * converted, fills both date parameters of the call.
     */
    private void deleteLeaveAttachment(int pos, String filename, String uniqueText) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                            .deleteStudentAttachemntv2(filename, methods.convertDateFormat(txtToDate.getText().toString().trim()),leaveId, methods.convertDateFormat(txtToDate.getText().toString().trim()),userBean.getOrgGroupId(),uniqueText,userBean.getOrgGroupBatchId(),userBean.getOrgId(),new Callback<DeleteStudentLeaveAttachmentResponse>() {
                                @Override
                                public void success(DeleteStudentLeaveAttachmentResponse deleteStudentLeaveAttachmentResponse, Response response) {
                                    methods.isProgressHide();

                                    if (deleteStudentLeaveAttachmentResponse.StatusId.equals("101")) {
                                        // notifyDataSetChanged rebinds every row, so the positions
                                        // captured by the remove listeners match the shortened
                                        // list again; the list is hidden once it is empty.
                                        attachmentList.remove(pos);
                                        attachmentAdapter.notifyDataSetChanged();
                                        if (rvAttachment.getAdapter().getItemCount() > 0)
                                            rvAttachment.setVisibility(View.VISIBLE);
                                        else {
                                            rvAttachment.setVisibility(View.GONE);
                                        }
                                    } else {
                                        Toast.makeText(mActivity, deleteStudentLeaveAttachmentResponse.StatusText, Toast.LENGTH_SHORT).show();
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
            e.printStackTrace();
        }
    }

    /**
     * Uploads one file as multipart form data with the user's ids and uniqueText.
     * addMoreAttachments starts the calls for all indices without waiting, so responses can return
     * in any order: the indicator is shown for index 0 and hidden on the response for the last
     * index, and rows are appended in response order.
     */
    public void UploadFile(List<String> fileList, String strUri, int pos, String fIllEName) {

        if (pos == 0)
            methods.isProgressShow(mActivity);

        AndroidNetworking.upload(Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/student/uploadleaveattachmentv3")
                .setPriority(Priority.MEDIUM)
                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", new File(strUri))
                .addMultipartParameter("OrgGroupId", userBean.getOrgGroupId())
                .addMultipartParameter("LeaveId", userBean.getAcademicId() + "")
                .addMultipartParameter("OrgId", userBean.getOrgId())
                .addMultipartParameter("OrgGroupBatchId", userBean.getOrgGroupBatchId())
                .addMultipartParameter("UniqueText", uniqueText)
                .addMultipartParameter("FileName", fIllEName)
                .addMultipartParameter("TokenKey", "YOUR_TOKEN_KEY")
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {

                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // statusCode stays empty when StatusId is absent or unreadable, and the
                        // check below treats that as a failed upload.
                        String statusCode = "";
                        if (response.has("StatusId")) {
                            try {
                                statusCode = response.getString("StatusId");
                                response.getString("StatusText");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (pos == fileList.size() - 1) {
                            methods.isProgressHide();

                        }

                        // On "101" the row keeps fIllEName for display and strUri, the uploaded
                        // local path, for opening.
                        if (statusCode.equalsIgnoreCase("101")) {
                            AttachmentBean bean = new AttachmentBean();
                            bean.setFileName(fIllEName);
                            bean.setUri(strUri);
                            rvAttachment.setVisibility(View.VISIBLE);
                            attachmentList.add(bean);
                            if (attachmentAdapter == null) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
                                rvAttachment.setLayoutManager(linearLayoutManager);
                                attachmentAdapter = new AttachmentAdapter();
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else {
                                attachmentAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Any other status, including an empty one, shows the
                            // duplicate-attachment message and adds nothing.
                            new AlertDialog.Builder(mActivity)
                                    .setMessage(R.string.alert_duplicateAttachment)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        error.getResponse();
                        // Network errors close the dialog from showProgress, and the indicator
                        // opened by methods.isProgressShow when this is the last index.
                        endProgress();
                        if (pos == fileList.size() - 1) {
                            methods.isProgressHide();
                        }
                        Toast.makeText(mActivity, "Error, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows the static attachmentList, one row per uploaded file, in the row layout it shares with
     * AttachmentEditAdapter.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position is captured by the listeners below; the notifyDataSetChanged after each
            // list change rebinds rows, so it stays current.
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());

            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog does not use the third argument; only the position and the file
                    // name reach the delete.
                    openDeleteAtchmntCnfrmDialog(position, attachmentList.get(position).getFileName(), userBean.getAcademicId());
                }
            });

            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                            // The stored uri is a local file path; getViewImageIntent builds the
                            // intent, and when no app can open the file a toast appears instead of
                            // a crash.
                            mActivity.startActivity(getViewImageIntent(attachmentList.get(position).uri));
                        }

                    catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.remove)
            AppCompatImageView remove;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists UploadAttachmentResponse entries rather than AttachmentBean; with the no-argument
     * constructor the list stays null, so add, delete and getItemCount need the list constructor
     * first.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<UploadAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<UploadAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;

        }

        public AttachmentEditAdapter() {

        }

        /**
         * Converts an AttachmentBean into an entry marked IsTemp "true"; the extension runs from
         * the last dot, e.g. notes.pdf gives .pdf, and a name without a dot makes substring throw.
         */
        public void add(AttachmentBean leaveAttachmentResponse) {
            UploadAttachmentResponse uploadAttachmentResponse = new UploadAttachmentResponse();
            uploadAttachmentResponse.FileExtension = leaveAttachmentResponse.getFileName().substring(leaveAttachmentResponse.getFileName().lastIndexOf("."));
            uploadAttachmentResponse.FileName = leaveAttachmentResponse.getFileName();
            uploadAttachmentResponse.FilePath = leaveAttachmentResponse.getUri();
            uploadAttachmentResponse.FileSize = "";
            uploadAttachmentResponse.FullFileName = leaveAttachmentResponse.getFileName();
            uploadAttachmentResponse.IsTemp = "true";

            leaveAttachmentResponseList.add(uploadAttachmentResponse);
            notifyDataSetChanged();
        }

        /**
         * index must be within the list; the whole list is rebound afterwards.
         */
        public void delete(int index) {
            leaveAttachmentResponseList.remove(index);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).FullFileName);

            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // IsTemp "true" selects "0" and other entries the academic id, but
                    // openDeleteAtchmntCnfrmDialog does not pass this argument on.
                    openDeleteAtchmntCnfrmDialog(position, leaveAttachmentResponseList.get(position).FullFileName, leaveAttachmentResponseList.get(position).IsTemp.equals("true") ? "0" : userBean.getAcademicId() + "");
                }
            });

            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // To get access to external storage for downloading file
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        // Reached only when both storage permissions are granted; the row's
                        // FilePath and the label "Leave" go to openOrDownloadFile.
                        openOrDownloadFile(leaveAttachmentResponseList.get(position).FilePath, "Leave");


                    } else {
                        // shouldShowRequestPermissionRationale returns false both before the first
                        // request and after the user chose not to be asked again, so both cases
                        // lead to the settings dialog.
                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Send the user to the app settings to grant the permission
                            android.app.AlertDialog.Builder alertBox = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertBox.setTitle("Alert !!");
                            alertBox.setCancelable(false);
                            alertBox
                                    .setMessage(
                                            "You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant",
                                            (dialog, which) -> {
                                                Intent intent = new Intent(
                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package",
                                                        mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            })
                                    .setNegativeButton("No",
                                            (dialog, which) -> dialog.dismiss())
                                    .show();
                        } else {
                            // Ask for the permission through Nammu
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                // Both callbacks are empty, so after granting the permission the
                                // user has to tap the row again to open the file.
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

        @Override
        public int getItemCount() {
            return leaveAttachmentResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.remove)
            AppCompatImageView remove;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Row data for AttachmentAdapter: fileName is the name shown, and uri holds a local file path
     * used to open the file.
     */
    class AttachmentBean {
        String uri;
        String fileName;



        public String getUri() {
            return this.uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * Uploads the first path in arrFiles as hand-written multipart form data, then in
     * onPostExecute drops that path and starts a new task on the same list, so files go up one at
     * a time in order. doInBackground returns the server's StatusId, "Executed" when the file is
     * missing or no status was read, "C0" when there is no path but eat is set, or an exception
     * message.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        String response="";
        HttpURLConnection conn = null;
        String crlf = "\r\n";
        String twoHyphens = "--";
        /**
         * Every multipart boundary line and the Content-Type header use this same value.
         */
        String boundary = "*****";
        DataOutputStream dos = null;
        String lineEnd = "\r\n";
        String filePath = null;
        ArrayList<String> arrFiles = new ArrayList<String>();
        EmpAsgAttachmentList eat = null;
        RelativeLayout rl = null;

        public UploadFileAsync(ArrayList<String> arrFiles, EmpAsgAttachmentList eat) {
            this.arrFiles = arrFiles;
            this.eat = eat;
        }

        protected void onPreExecute() {
            // The dialog appears only when a file is queued; filePath is the head of the shared
            // list.
            if (arrFiles.size() > 0) {
                showProgress();
                filePath = arrFiles.get(0);
            }
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rl = (RelativeLayout) inflater.inflate(R.layout.row_attachment_create_homework, null);
        }

        @Override
        protected String doInBackground(String... params) {
            if (filePath == null && eat != null) {
                return "C0";
            }
            try {
                File sourceFile = new File(filePath);
                if (!sourceFile.exists()) {
                    return "Executed";
                }
                try {
                    String url =Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/student/uploadleaveattachment";
                    FileInputStream fileInputStream = new FileInputStream(sourceFile);
                    URL url1 = new URL(url);

                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE",
                            "multipart/form-data");
                    conn.setRequestProperty("Content-Type",
                            "multipart/form-data;boundary=" + this.boundary);
                    conn.addRequestProperty("AuthenticationKey", "YOUR_AUTHENTICATION_KEY");
                    dos = new DataOutputStream(conn.getOutputStream());
                    // Each text field is written as boundary lines, a Content-Disposition header,
                    // a blank line, the value and a CRLF; the file part comes last, and the
                    // closing boundary ends with two extra dashes.
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"OrgGroupId\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(userBean.getOrgGroupId());
                    dos.writeBytes(crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"LeaveFromDate\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(methods.convertDateFormat(txtFromDate.getText().toString().trim()));
                    dos.writeBytes(crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"LeaveToDate\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(methods.convertDateFormat(txtToDate.getText().toString().trim()));
                    dos.writeBytes(crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"LeaveId\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(userBean.getAcademicId() + "");
                    dos.writeBytes(crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"UniqueText\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(uniqueText);
                    dos.writeBytes(crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes(twoHyphens + boundary + crlf);
                    dos.writeBytes(
                            "Content-Disposition: form-data; name=\"UploadedFile\";filename=\""
                                    + sourceFile.getName() + "\"" + lineEnd);
                    dos.writeBytes(lineEnd);
                    // The chunk size is the number of bytes available, capped at 5 MB: a 2 MB file
                    // is read in one chunk and a 12 MB one as 5, 5 and 2 MB; when available
                    // reports 0 the buffer is empty and no file bytes are written.
                    int bytesAvailable = fileInputStream.available();
                    int maxBufferSize = 5 * 1024 * 1024;
                    int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    byte[] buffer = new byte[bufferSize];
                    int bytesRead = fileInputStream.read(buffer, 0,
                            bufferSize);
                    while (bytesRead > 0) {
                        dos.write(buffer, 0, bytesRead);
                        bytesAvailable = fileInputStream.available();
                        bytesRead = fileInputStream.read(buffer, 0,
                                bufferSize);
                    }
                    dos.writeBytes(lineEnd);
                    dos.writeBytes(twoHyphens + boundary + twoHyphens
                            + lineEnd);

                    // getResponseCode completes the request and waits for the server's status.
                    int serverResponseCode = conn.getResponseCode();
                    conn.getResponseMessage();
                    InputStream is = null;
                    response="";
                    StringBuffer sb = new StringBuffer();
                    // A failed body read, as when the server returns an error status, leaves
                    // response empty.
                    try {
                        is = new BufferedInputStream(conn.getInputStream());
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        String inputLine = "";
                        while ((inputLine = br.readLine()) != null) {
                            sb.append(inputLine);
                        }
                        response = sb.toString();
                    } catch (Exception e) {

                    } finally {
                        if (is != null) {

                            try {
                                is.close();
                            } catch (Exception e) {

                            }
                        }
                    }

                    fileInputStream.close();
                    dos.flush();
                    dos.close();
                    // Only a 200 reply is parsed; StatusId is returned when the body also has
                    // StatusText, and otherwise the method falls through to "Executed".
                    if(serverResponseCode==200) {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (jsonObject.has("StatusText")) {
                            String statusCode = jsonObject.get("StatusId").toString();
                            return statusCode;
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    return e.getLocalizedMessage();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getLocalizedMessage();
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // A result of "101" counts as success: the added row takes the file name of filePath
            // and the last gallery path as its uri, while any other result shows the
            // duplicate-attachment message.
            endProgress();

            try {
                if (result.equalsIgnoreCase("101")) {
                    AttachmentBean bean = new AttachmentBean();
                    File sourceFile = new File(filePath);
                    bean.setFileName(sourceFile.getName());
                    bean.setUri(tempSelectedPhotoOriginalUri);
                    rvAttachment.setVisibility(View.VISIBLE);
                    attachmentList.add(bean);
                    if (attachmentAdapter == null) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
                        rvAttachment.setLayoutManager(linearLayoutManager);
                        attachmentAdapter = new AttachmentAdapter();
                        rvAttachment.setAdapter(attachmentAdapter);
                    } else {
                        attachmentAdapter.notifyDataSetChanged();
                    }
                } else {
                    new AlertDialog.Builder(mActivity)
                            .setMessage(R.string.alert_duplicateAttachment)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Removes the uploaded head and starts the next task on the same list, so each
            // following task's onPreExecute opens a new progress dialog for its file.
            if (arrFiles.size() > 0) {
                arrFiles.remove(0);
                if (arrFiles.size() > 0) {
                    new UploadFileAsync(arrFiles, eat).execute();
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Puts the first value into the current progress dialog, which showProgress must
            // already have created.
            progressDialog.setMessage(values[0]);
        }
    }
}
