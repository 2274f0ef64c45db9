/*
 * Builds or edits one assigned task: the user picks an organisation, a student or employee
 * assignee (one by search or QR scan, or several by checkbox search), start and due dates, a
 * remark and attachments, then saves through the web API. onCreateView binds the views and loads
 * the organisation list; choosing an organisation clears the assignee fields and reloads the
 * division list that the student search dialogs use. Attachments are copied and uploaded as soon
 * as they are picked, each sent with the session's uniitqueText, which saveTask sends again.
 * attachmentList backs the attachment adapter, and the two multiple-pick lists collect checkbox
 * choices until OK joins them. setArguments must run before the view is created, because
 * onCreateView reads the edit values it stores.
 */
package com.obtanor.obtanor.Fragments.assignTask;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.DeleteTaskAttachmentResponse;
import com.obtanor.obtanor.response.EmpAsgAttachmentList;
import com.obtanor.obtanor.response.EmployeecommonSearchlistResponse;
import com.obtanor.obtanor.response.GetTaskAttachmentResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentcommonSearchlistResponse;
import com.obtanor.obtanor.response.alert.DivListResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.OrganisationListResponse;
import com.obtanor.obtanor.response.myTask.CreateAssigneeTaskResponse;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds all of the screen's state in fields that the dialogs, adapters and network callbacks read
 * and write directly. Several flows depend on one another: the organisation spinner must be set
 * before searches run, the division list must be loaded before the student dialogs can filter, and
 * the attachment list is shared between the upload, fetch and delete paths.
 */
public class CreateTaskFragment extends BaseFragment {

    @BindView(R.id.sp_org) AppCompatSpinner  sp_org;
    @BindView(R.id.acetStartDate) AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate) AppCompatEditText acetDueDate;
    @BindView(R.id.acetIdNo) AppCompatEditText acetIdNo;
    @BindView(R.id.acetName) AppCompatEditText acetName;
    @BindView(R.id.acetRemark) AppCompatEditText acetRemark;
    @BindView(R.id.acibSearchId) AppCompatImageView acibSearchId;
    @BindView(R.id.acetIdNoMultiple) AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.acetCodeNoMultiple) AppCompatEditText acetCodeNoMultiple;
    @BindView(R.id.cbIdMultiple) AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.accbIsClosed) AppCompatCheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted) AppCompatCheckBox accbIsCompleted;
    @BindView(R.id.rgStdEmp) RadioGroup rgStdEmp;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.llAttachment) LinearLayout llAttachment;
    @BindView(R.id.rvAttachment) RecyclerView rvAttachment;
    @BindView(R.id.actvIdCode) AppCompatTextView actvIdCode;
    @BindView(R.id.llCompClose) LinearLayout llCompClose;
    @BindView(R.id.llMultipleId) LinearLayout llMultipleId;
    @BindView(R.id.llIdSingle) LinearLayout llSingleId;
    @BindView(R.id.llMultipleIdTeacher) LinearLayout llMultipleIdTeacher;
    @BindView(R.id.acivScanQrEmployee) AppCompatImageView acivScanQrEmployee;
    @BindView(R.id.acivScanQrStudent) AppCompatImageView acivScanQrStudent;


    /**
     * Set by a tap on a student or employee search row. IdNumber and StudentName are copied
     * straight into acetIdNo and acetName.
     */
    private String ClassDivision;
    private String IdNumber;
    private String StudentName;
    /**
     * Division filter for student searches, taken from the division spinner in the search dialogs.
     * It stays 0 until a division is picked; 0 belongs to the "-All-" entry that getDivList puts
     * first.
     */
    private long divisionId;
    /**
     * Replaced by a new Dialog each time a search dialog opens. The row click handlers dismiss
     * whichever dialog is stored here at that moment.
     */
    Dialog filterDialog;

    private Login_Response_Table userBean;
    /**
     * Display format for both date fields, the date picker and the validators. saveTask parses
     * with this format and re-emits with sdfTemp before sending.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Shared backing list for AttachmentAdapter. Upload successes and getTaskAttachment append to
     * it, deleteAttachment removes from it by position, and each change is followed by
     * notifyDataSetChanged or by creating the adapter.
     */
    public ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    private AttachmentAdapter attachmentAdapter;
    /**
     * Server date format. Day/month/year text from the fields is parsed with sdf and formatted
     * with this pattern, so the order becomes year-month-day.
     */
    SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Stays 0 for a new task and holds the existing task's id in edit mode. It is sent with every
     * attachment upload, fetch and delete, and with the save call.
     */
    long assignedTaskId = 0;
    String assignedByName;
    String assignedByCode;
    String assignedBySourceId;
    long assignedBySourceTypeId;
    String startDate;
    String dueDate;
    String remark;
    boolean isEdit;
    /**
     * Lets the first organisation-spinner callback in edit mode keep the prefilled fields. After
     * that first call it stays true, so every later selection clears them.
     */
    boolean isInitialOrgSelected;
    boolean isClosed;
    boolean isCompleted;

    /**
     * Kept index-aligned with divisionIdlist. Index 0 is always the synthetic "-All-" entry with
     * sourceId 0, so a spinner position maps straight to a division id.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();


    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Codes ticked in the multiple-student dialog. Rows add on check and remove every copy on
     * uncheck. OK de-duplicates the list and writes it comma-joined into acetIdNoMultiple.
     */
    ArrayList<String> multipleStudentList = new ArrayList<>();
    ArrayList<String> multipleEmployeeList = new ArrayList<>();
    /**
     * Last text typed in the search dialogs, put back when a dialog reopens. An organisation
     * change clears both values.
     */
    String idNo = "";
    String codeNo = "";


    /**
     * organisationListResponseArrayList and orgNameList are filled together in one loop, so
     * spinner position i names element i. Index 0 is the "--Select--" entry with sourceId 0.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Only its text after the last dot is used, as the extension for the copied file.
     */
    String pathname;
    ContentResolver contentResolver;
    ProgressDialog progressDialog = null;
    String strImageFile = "";
    String tempSelectedPhotoOriginalUri = "";
    private String pictureImagePath = "";

    /**
     * Employee status filter sent to the search API. It is empty until the status spinner reports
     * a selection; each dialog's initial selection sets it through the listener.
     */
    private String statusId = "";
    private String firstname = "";
    private String lastname = "";
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    /**
     * selectedPosition restores the student division spinner. selectedPositionForTeacher restores
     * the employee status spinner; it starts at 1 ("Active") and an organisation change resets it
     * to 0 ("-All-").
     */
    private int selectedPosition = 0;
    private int selectedPositionForTeacher = 1;
    /**
     * Set by the organisation spinner listener. getDivList, all assignee searches and saveTask
     * send it.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    private String orgId = "";
    /**
     * Random UUID made once per view creation. Each attachment upload and the save call send the
     * same value, and so do deletes made outside edit mode.
     */
    private String uniitqueText = "";
    /**
     * Kept as fields across uploads. A response without "StatusCode" is therefore judged by the
     * values left from the previous upload.
     */
    private String statuscode="", statusMessage="";
    Uri uriFinal;

    /**
     * Request code passed with the camera permission request. Granting it starts nothing, so the
     * user has to tap the scan icon again.
     */
    private int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Filled from the scanner's result extras in onActivityResult. A non-null student code is
     * looked up first.
     */
    private String qrCodeStudent = "", qrCodeEmployee = "";

    /**
     * Registered as a field initializer, which meets the Activity Result API's rule that launchers
     * are registered before the fragment starts. The callback copies the picked document into app
     * storage; copyUriToExternalFilesDir then uploads it. Any exception in the callback is
     * printed, and no attachment is added.
     */
    ActivityResultLauncher<String> filePickerResultLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(),
                    new ActivityResultCallback<Uri>() {
                        @Override
                        public void onActivityResult(Uri result) {
                            try {
                                ArrayList<String> arrFiles = new ArrayList<>();

                                ArrayList<String> arrFilesNames = new ArrayList<>();
                                DocumentFile file =
                                        DocumentFile.fromSingleUri(mActivity.getApplicationContext(), result);
                                // Document name appended to the URI path. Only the extension is
                                // taken from it later. For example, "notes.pdf" gives ".pdf".
                                pathname = result.getPath() + "/" + file.getName().toString();

                                uriFinal = result;
                                if (result != null) {
                                    copyUriToExternalFilesDir(uriFinal, getFileNameByUri(uriFinal),
                                            arrFiles, arrFilesNames, new File(pathname));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

    /**
     * Create-mode entry point. It only stores the organisation id that getOrganisationList uses to
     * preselect the spinner.
     */
    public void setArguments(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Edit-mode entry point. It copies the task's current values into fields that onCreateView
     * uses for prefill and that saveTask and the attachment calls send later.
     */
    public void setArguments(String orgId, boolean isEdit, String assignedByName, String assignedByCode,
                             String assignedBySourceId, long assignedBySourceTypeId,
                             long assignedTaskId, String startDate, String dueDate, String remark,
                             boolean isClosed, boolean isCompleted) {
        this.orgId = orgId;
        this.isEdit = isEdit;
        this.assignedByName = assignedByName;
        this.assignedByCode = assignedByCode;
        this.assignedBySourceId = assignedBySourceId;
        this.assignedBySourceTypeId = assignedBySourceTypeId;
        this.assignedTaskId = assignedTaskId;
        this.startDate = startDate;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, view);
        contentResolver = mActivity.getContentResolver();
        mActivity.setTitle("My Task",2);
        // A new session token for each view creation. If the view is recreated, later uploads and
        // the save carry a different value from uploads made before.
        uniitqueText = UUID.randomUUID().toString();
        // TYPE_NULL stops the soft keyboard from editing the dates, so they change only through
        // openDateDialog.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetDueDate.setInputType(InputType.TYPE_NULL);

        Calendar c = Calendar.getInstance();
        // New tasks start today. isAfterCurrentDate accepts this value because it compares it as
        // equal text with today's formatted date.
        acetStartDate.setText(sdf.format(c.getTime()));

        userBean = Common_Methods.getLoginUser(mActivity);
        // The assignee fields are filled only by search picks, QR lookups or edit prefill. They
        // are never typed into.
        acetIdNo.setEnabled(false);
        acetName.setEnabled(false);
        acetIdNoMultiple.setEnabled(false);
        acetCodeNoMultiple.setEnabled(false);
        filterDialog = new Dialog(mActivity);

        // Asynchronous call. Its success callback installs the spinner adapter and listener, and
        // that listener's first call loads the division list.
        getOrganisationList();

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);

        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage permissions must be held to show the source chooser. Otherwise the
                // else branch either sends the user to settings or asks for write permission.
                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);

                    alertDialogBuilder.setCancelable(true);
                    // The negative button is "Photos". It opens a second chooser for the camera or
                    // the gallery.
                    alertDialogBuilder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(mActivity);
                            alertDialogBuilder2.setCancelable(true);
                            alertDialogBuilder2.setNegativeButton("Take Picture", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // Camera capture writes to a file made by createImageFile. The
                                    // result returns with request code 4, and onActivityResult
                                    // then reads pictureImagePath. If no camera app resolves or
                                    // the file can't be created, the tap does nothing.
                                    Intent takePictureIntent =
                                            new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                        File photoFile = null;

                                        try {
                                            photoFile = createImageFile();
                                        } catch (IOException ignored) {
                                        }
                                        if (photoFile != null) {
                                            // The authority is the package name plus ".provider",
                                            // so it must match the FileProvider declared for this
                                            // app, or getUriForFile throws.
                                            Uri photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", photoFile);
                                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                    photoURI);
                                            startActivityForResult(takePictureIntent, 4);
                                        }
                                    }
                                }
                            });

                            alertDialogBuilder2.setMessage("Select Type")
                                    .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            selectImageFromGallery();
                                        }
                                    })
                                    .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialogBuilder2.show();
                        }
                    });
                    alertDialogBuilder.setMessage("Add Attachments")
                            .setPositiveButton("Documents",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            filePickerResultLauncher.launch("*/*");
                                            dialog.dismiss();
                                        }
                                    })
                            .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.show();
                } else {
                    // When the rationale check returns false, the user is sent to the app's system
                    // settings page instead of being asked again.
                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        android.app.AlertDialog.Builder alertDialogBuilder3 = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        alertDialogBuilder3.setTitle("Alert !!");
                        alertDialogBuilder3.setCancelable(false);
                        alertDialogBuilder3.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialogBuilder3.show();
                    } else {
                        // Both callbacks are empty, so a grant doesn't reopen the chooser. The
                        // user taps the attachment area again.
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

        // Switches between the single-assignee row and the multiple-ID row for the current radio
        // choice. The employee QR icon is hidden in multiple mode because a scan fills only the
        // single fields.
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    acivScanQrEmployee.setVisibility(View.GONE);
                    if (acrbStudent.isChecked()) {
                        llMultipleId.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);
                        acetIdNoMultiple.requestFocus();
                    } else {
                        llMultipleIdTeacher.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);
                        acetCodeNoMultiple.requestFocus();
                    }
                } else {
                    acivScanQrEmployee.setVisibility(View.VISIBLE);
                    if (acrbStudent.isChecked()) {
                        llMultipleId.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.VISIBLE);
                        acetIdNo.requestFocus();
                    } else {
                        llMultipleIdTeacher.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.VISIBLE);
                        acetIdNo.requestFocus();
                    }
                }
            }
        });

        // Edit mode fixes the assignee. Multiple mode, search and both scan icons are disabled,
        // the stored code and name are shown, and existing attachments are fetched.
        if (isEdit) {
            cbIdMultiple.setVisibility(View.GONE);
            acetStartDate.setText(startDate);
            acetDueDate.setText(dueDate);
            acetIdNo.setEnabled(false);
            acetIdNoMultiple.setEnabled(false);
            acetCodeNoMultiple.setEnabled(false);
            acibSearchId.setEnabled(false);
            acivScanQrStudent.setEnabled(false);
            acivScanQrEmployee.setEnabled(false);
            acetIdNo.setText(assignedByCode + "");
            acetName.setText(assignedByName);
            acetRemark.setText(remark);
            getTaskAttachment();

            // 95 selects the employee radio, and any other type selects student. saveTask sends 95
            // for employee and 2003 for student, so a saved task reopens on the same radio. The
            // radio is set before the group listener is attached below, so the prefilled ID and
            // name are not cleared.
            if (assignedBySourceTypeId == 95) {
                acrbEmployee.setChecked(true);
            } else {
                acrbStudent.setChecked(true);
            }

            llCompClose.setVisibility(View.VISIBLE);
            accbIsClosed.setChecked(isClosed);
            accbIsCompleted.setChecked(isCompleted);
        } else {
            // New tasks default to student. No group listener is attached yet, so the hints keep
            // their layout defaults.
            acrbStudent.setChecked(true);
        }

        acetIdNo.setHint(R.string.hint_idNo);

        // In multiple mode this only swaps the student and employee multi-ID rows. In single mode
        // it clears the ID and name and relabels the field as an ID number for students or a code
        // for employees.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (cbIdMultiple.isChecked()) {
                    RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
                    if (radioButton == acrbStudent) {
                        llMultipleIdTeacher.setVisibility(View.GONE);
                        llMultipleId.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);
                    } else {
                        llMultipleIdTeacher.setVisibility(View.VISIBLE);
                        llMultipleId.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.GONE);
                    }
                } else {

                    RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
                    if (radioButton == acrbStudent) {
                        acetIdNo.setText("");
                        acetIdNo.setHint("");
                        acetName.setText("");
                        acetName.setHint("");

                        acetIdNo.setHint(R.string.hint_idNo);
                        acetName.setHint(R.string.hint_name);
                        actvIdCode.setText("ID NO :");
                    } else {
                        acetIdNo.setText("");
                        acetIdNo.setHint("");
                        acetName.setText("");
                        acetName.setHint("");
                        acetName.setHint(R.string.hint_name);
                        acetIdNo.setHint(R.string.hint_code);
                        actvIdCode.setText("CODE :");
                    }
                }
            }
        });

        // The first tap without camera permission only requests it. A later tap starts the scanner
        // with request code 101, which onActivityResult handles.
        acivScanQrEmployee.setOnClickListener(view1 -> {

            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                // Launch a qr camera scanner view for qr reader
                Intent in = new Intent(mActivity, QRCodeScannerActivity.class);
                in.putExtra("isVisitor", true); // Navigating QR response from Visitor/Parent to this screen
                mActivity.startActivityFromFragment(CreateTaskFragment.this, in, 101);
            }
        });

        acivScanQrStudent.setOnClickListener(view1 -> {

            // The student scan needs an organisation because the lookup sends selectedOrgId. The
            // employee scan above has no such check and searches with whatever selectedOrgId
            // holds.
            if (sp_org.getSelectedItemPosition() == 0) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
            } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                // Launch a qr camera scanner view for qr reader
                Intent in = new Intent(mActivity, QRCodeScannerActivity.class);
                in.putExtra("isVisitor", false); // Navigating QR response from Student/Parent to this screen
                mActivity.startActivityFromFragment(CreateTaskFragment.this, in, 101);
            }
        });

        return view;
    }

    /**
     * Appends the task's stored attachments to attachmentList. The server filepath becomes each
     * bean's uri for viewing. The adapter is created on first use with isEdit, so deletes from it
     * send an empty uniqueText.
     */
    private void getTaskAttachment() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Callback<List<GetTaskAttachmentResponse>> responseCallback
                    = new Callback<List<GetTaskAttachmentResponse>>() {
                @Override
                public void success(List<GetTaskAttachmentResponse> response, Response response2) {
                    try {
                        // An empty list hides the attachment list. Entries already added by this
                        // screen stay in attachmentList but are not shown.
                        if (response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {

                                AttachmentBean attachmentBean = new AttachmentBean();
                                attachmentBean.setFileName(response.get(i).filename);
                                attachmentBean.setUri(response.get(i).filepath);
                                attachmentList.add(attachmentBean);
                            }

                            rvAttachment.setVisibility(View.VISIBLE);
                            if (attachmentAdapter == null) {
                                attachmentAdapter = new AttachmentAdapter(isEdit);
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else {
                                attachmentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            rvAttachment.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The progress indicator is hidden even when parsing throws, because the catch
                    // block sits before this line.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };

            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().gettaskattachment(assignedTaskId,
                    userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getOrgGroupBatchId(),
                     responseCallback);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    // Creates the temp file the camera writes the photo into
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // createTempFile adds random digits between this prefix and the ".jpg" suffix, so two
        // photos in the same second still get different names.
        String imageFileName = "IMG-" + timeStamp + "-";

        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */);

        // Kept so the request-code-4 branch of onActivityResult knows which file the camera
        // filled, since the capture result carries no path.
        pictureImagePath = image.getAbsolutePath();
        return image;
    }

    // Get the selected imges from camera and doccuments
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled camera, gallery or scan changes
        // nothing. Any exception, such as null data on the scan branch, is printed and dropped.
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> filePaths = new ArrayList<>();
        try {
            if (resultCode == mActivity.RESULT_OK) {
                if (requestCode == 1) {
                    strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);
                    tempSelectedPhotoOriginalUri = strImageFile;
                    filePaths.add(strImageFile);
                    addMoreAttachments(filePaths, null, null);
                } else if (requestCode == 4) {
                    // The camera branch uploads the file at the saved path. It then clears the
                    // path and asks the media scanner to index the new photo.
                    tempSelectedPhotoOriginalUri = pictureImagePath;

                    filePaths.add(tempSelectedPhotoOriginalUri);
                    addMoreAttachments(filePaths, null, null);
                    pictureImagePath = "";
                    MediaScannerConnection.scanFile(mActivity,
                            new String[]{tempSelectedPhotoOriginalUri}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                } else if (requestCode == 101) { //Request came from Bundle Parent/Student/Visitor QR callback

                    // The scanner returns one of the two extras; with neither, the error snackbar
                    // shows.
                    qrCodeStudent = data.getStringExtra("qrcodeParent");
                    // Both extras are read. The student code is checked first, so it wins when
                    // both are present.
                    qrCodeEmployee = data.getStringExtra("qrcodeVisitor");

                    if (qrCodeStudent != null) {
                        // A student lookup by scanned code, filtered by the division last picked
                        // in a search dialog (0 for all). The null list and layout tell the
                        // callback to fill acetIdNo and acetName directly.
                        getStudentcommonSearchlist("", "", qrCodeStudent, divisionId, null, null);
                    } else if (qrCodeEmployee != null) {
                        // The employee lookup uses status "0", the same value the search dialog
                        // sends for "-All-".
                        getEmployeecommonSearchlist("", "", qrCodeEmployee, "0", null, null);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies picked images to a custom folder where needed and uploads each file
    void addMoreAttachments(ArrayList<String> arrSelectedFiles, EmpAsgAttachmentList empAsgAttachmentList,
                            ArrayList<String> arrFilesNames) {
        try {

            for (int i = 0; i < arrSelectedFiles.size(); i++) {
                File originalFile = null;

                if (arrFilesNames == null) {
                    File updatedFile = null;

                    // Generate New File Name
                    long millis = new Date().getTime();
                    String Assignmentname = "Task-" + millis;

                    originalFile = new File(arrSelectedFiles.get(i));
                    // The extension is everything from the last dot of the full path, so
                    // "IMG-123.jpg" gives ".jpg". A path with no dot makes substring(-1) throw.
                    // The outer catch then ends the loop, so later files are not uploaded.
                    String extension =
                            originalFile.getAbsolutePath().substring(originalFile.getAbsolutePath().lastIndexOf("."));

                    // Getting the path
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        updatedFile = new File(Environment.getExternalStoragePublicDirectory
                                (Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder/" + Assignmentname + extension);
                    } else {
                        updatedFile = new File(Environment.getExternalStorageDirectory() +
                                "/CustomFolder/" + Assignmentname + extension);
                    }

                    copyTO(originalFile, updatedFile);

                    // The index and the full list are passed so UploadFile can show progress on
                    // the first file and hide it on the last one.
                    UploadFile(arrSelectedFiles, updatedFile.getAbsolutePath(), i, originalFile.getName());
                } else {
                    String updatedFile = arrSelectedFiles.get(i);
                    UploadFile(arrSelectedFiles, updatedFile, i, arrFilesNames.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uploads one file as multipart with the session and user identifiers. Progress is shown only
     * for pos 0 and hidden only when the response for the last position arrives. On StatusCode "1"
     * the file is added to attachmentList with the given display name and local path, so tapping
     * it opens the local copy.
     */
    public void UploadFile(List<String> arrFiles, String updatedFiles, int pos, String originalFileNames) {

        if (pos == 0) {
            methods.isProgressShow(mActivity);
        }

        String serverUrl = Common_Methods.getHostUrl(mActivity,
                Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                + "/api/communication/uploadtaskattachment";


        // Named toctoken here, but it is the batch id sent as OrgGroupBatchId.
        String toctoken = Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId();
        String orgGroupId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();

        AndroidNetworking.upload(serverUrl)
                .setPriority(Priority.MEDIUM)
                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("TaskFileUpload", new File(updatedFiles))
                .addMultipartParameter("TaskId", String.valueOf(assignedTaskId))
                .addMultipartParameter("UniqueText", uniitqueText)
                .addMultipartParameter("OrgGroupId", orgGroupId)
                .addMultipartParameter("OrgGroupBatchId", toctoken)
                .addMultipartParameter("UserId", userId)
                .addMultipartParameter("FileName", originalFileNames)
                .addMultipartParameter("OrgId", orgId)
                .addMultipartParameter("TokenKey", "YOUR_TOKEN_KEY")
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                }).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Without a StatusCode field, both fields keep the values from the previous
                // upload, so this response is judged by them.
                if (response.has("StatusCode")) {
                    try {
                        statuscode = response.getString("StatusCode");
                        statusMessage = response.getString("Message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Uploads run asynchronously, so the last position's response can arrive before
                // earlier ones. The indicator is then hidden while other uploads are still
                // running.
                if (pos == arrFiles.size() - 1) {
                    methods.isProgressHide();
                }
                if (statuscode.equalsIgnoreCase("1")) {
                    // Show Attachments
                    AttachmentBean attachmentBean = new AttachmentBean();
                    attachmentBean.setFileName(originalFileNames);

                    attachmentBean.setUri(updatedFiles);
                    attachmentList.add(attachmentBean);

                    rvAttachment.setVisibility(View.VISIBLE);
                    if (attachmentAdapter == null) {
                        attachmentAdapter = new AttachmentAdapter(isEdit);
                        rvAttachment.setAdapter(attachmentAdapter);
                    } else {
                        attachmentAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(mActivity, statusMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError error) {
                // Any network or server error hides the progress indicator and shows a generic
                // toast. No attachment entry is added.
                error.getResponse();
                methods.isProgressHide();
                Toast.makeText(mActivity.getApplicationContext(), "Error, Please try again later",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a spinner-style, non-cancellable progress dialog with a fixed message and a light grey
     * window background.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Hides and dismisses the dialog only if it exists and is showing, so calling it twice, or
     * before showProgress, does nothing.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }


    // Copies the picked content into the app's external files directory, then uploads it
    private void copyUriToExternalFilesDir(final Uri uri, final String filename,
                                           final ArrayList<String> arrFiles,
                                           final ArrayList<String> arrFilesNames,
                                           final File OriginalFileNames) {

        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            // getExternalFilesDir creates the directory if it is missing. It can return null when
            // shared storage is unavailable, and the check below covers that.
            File file1 = mActivity.getExternalFilesDir("Task-");
            if (inputStream != null && file1 != null) {

                String extension =
                        OriginalFileNames.getAbsolutePath().substring(OriginalFileNames.getAbsolutePath().lastIndexOf("."));
                // Getting the filename and extension which is Time in millies
                final File file = new File(file1 + " " + new Date().getTime() + extension);

                FileOutputStream fos = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                try {
                    // Copies in 1024-byte chunks until read returns -1 at end of stream. The
                    // try-with-resources above closes the input stream, and the finally block
                    // closes the output streams.
                    byte[] buffer = new byte[1024];
                    int len = bis.read(buffer);
                    while (len > 0) {
                        bos.write(buffer, 0, len);
                        bos.flush();
                        len = bis.read(buffer);
                    }
                } finally {
                    bos.close();
                    fos.close();
                }

                // Appends to the caller's lists on the main thread. addMoreAttachments then
                // uploads every entry in them; here they hold only this file.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        arrFiles.add(file.getAbsolutePath());
                        arrFilesNames.add(filename);
                        addMoreAttachments(arrFiles, null, arrFilesNames);
                    }
                });
            }
        } catch (IOException t) {
            t.printStackTrace();
        }
    }

    // Get the display name of the content uri
    private String getFileNameByUri(Uri uri) {
        String filename = String.valueOf(System.currentTimeMillis());
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // getColumnIndexOrThrow throws if the provider has no DISPLAY_NAME column. The picker
            // callback catches that and adds nothing.
            filename = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
        }
        if (cursor != null) {
            cursor.close();
        }

        return filename;
    }

    /**
     * Lists attachmentList directly. Its own isEdit copy is passed to deletions, which choose the
     * uniqueText from it.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        boolean isEdit;

        public AttachmentAdapter(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                    R.layout.row_attachment_create_circular, viewGroup, false
            ));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            viewHolder.actvAttachmentName.setText(attachmentList.get(position).getFileName());

            viewHolder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bind-time position identifies the entry to delete. deleteAttachment
                    // removes that index on success and calls notifyDataSetChanged, so all rows
                    // rebind with fresh positions.
                    openDeleteAtchmntCnfrmDialog(position, attachmentList.get(position).getFileName(), isEdit);
                }
            });

            viewHolder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // ActivityNotFoundException means no app can open the file, and the user
                        // sees a toast. Any other failure, such as a bad uri, is only printed.
                        mActivity.startActivity(getViewImageIntent(attachmentList.get(position).uri));
                    } catch (ActivityNotFoundException e) {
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

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Loads the user's organisations into sp_org behind a "--Select--" entry at index 0. The save,
     * search and scan checks treat index 0 as no choice. The spinner's listener then drives the
     * division load and the clearing of assignee fields.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                Callback<List<OrganisationListResponse>> responseCallback
                        = new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> response, Response response2) {

                        // Non-200 responses leave the spinner unchanged, but the progress
                        // indicator is still hidden below.
                        if (response2.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();

                            OrganisationListResponse organisationListResponse1 = new OrganisationListResponse();
                            organisationListResponse1.sourceId = 0;
                            organisationListResponse1.sourceTitle = "--Select--";
                            organisationListResponse1.sourceTypeId = 0;
                            organisationListResponse1.sourceTypeTitle = "--Select--";
                            organisationListResponseArrayList.add(organisationListResponse1);
                            organisationListResponseArrayList.addAll(response);

                            int selectedPos = 0;
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {

                                // Picks the last entry whose sourceId equals orgId as text. For
                                // example, orgId "12" and an entry with sourceId 12 at index 3
                                // start the spinner at 3. An empty orgId matches nothing and stays
                                // at 0.
                                if (orgId.equalsIgnoreCase(String.valueOf(organisationListResponseArrayList.get(i).sourceId))) {
                                    selectedPos = i;
                                }
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mActivity,
                                    R.layout.simple_spinner_item, orgNameList);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_org.setAdapter(arrayAdapter);
                            sp_org.setSelection(selectedPos);
                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // position 0 gives selectedOrgId 0, which getDivList treats as
                                    // no organisation filter.
                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                    // Spinner also calls this for its initial selection. In edit
                                    // mode that first call keeps the prefilled id, name and
                                    // remark; isEdit stays set, so saves skip the date checks.
                                    if (isEdit && !isInitialOrgSelected) {
                                        isInitialOrgSelected = true;
                                    } else {

                                        // Any organisation change, except the first call in edit
                                        // mode, wipes the assignee, the remark and the remembered
                                        // search inputs, because a chosen person belongs to the
                                        // old organisation.
                                        acetIdNo.setText("");
                                        acetName.setText("");
                                        acetRemark.setText("");
                                        firstname = "";
                                        lastname = "";
                                        idNo = "";
                                        selectedPosition = 0;
                                        selectedPositionForTeacher = 0;
                                        firstnameTeacher = "";
                                        lastnameTeacher = "";
                                        codeNo = "";
                                    }
                                    // Divisions reload on every selection, including "--Select--",
                                    // so the student search dialogs always list divisions for the
                                    // current organisation.
                                    getDivList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                };
                // Long.parseLong throws on a non-numeric id. The outer catch prints it and no
                // request is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                responseCallback);


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves focus to the search icon whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        acibSearchId.requestFocus();
    }
    /**
     * Checks in order: organisation chosen; for new tasks, start date not before today; then due
     * date present and not before start; then assignee and remark. Each failed check shows its own
     * snackbar and stops. Edit mode skips both date checks.
     */
    @OnClick(R.id.acbSaveCst)
    public void onSaveClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0)
        {
            methods.showSnackbar(mActivity.rl_main, "Please Select Orgnization");
        } else {
            if (isEdit || isAfterCurrentDate()) {
                if (isEdit || isValidDate()) {
                    if (isValidData()) {
                        saveTask();
                    }
                }
            }
        }

    }

    /**
     * Multiple mode needs only a non-empty joined ID list; the remark is not required there.
     * Single mode needs an ID, a name and a remark, and moves focus to the first missing field.
     */
    boolean isValidData() {
        if (cbIdMultiple.isChecked()) {
            if (acrbStudent.isChecked()) {
                if (acetIdNoMultiple.getText().toString().trim().length() > 0) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Student Id No");
                }
            } else {
                if (acetCodeNoMultiple.getText().toString().trim().length() > 0) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Student Code");
                }
            }
        } else {
            if (acetIdNo.getText().toString().trim().length() > 0 &&
                    acetName.getText().toString().trim().length() > 0) {
                if (acetRemark.getText().toString().trim().length() > 0) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main,
                            getString(R.string.alert_invalidRemark));
                    acetRemark.requestFocus();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        getString(R.string.alert_invalidIdNoSelection));
                acetIdNo.requestFocus();
            }
        }
        return false;
    }

    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {

        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            // The radio choice picks the dialog: student search fills acetIdNo with an ID number,
            // employee search with an employee code.
            if (acrbStudent.isChecked())
                openStudentSearchDialogue();
            else
                openEmployeeSearchDialogue();
        }

    }

    @OnClick(R.id.acibScanStudentId)
    public void acibMultiSearchIdStudent(View view) {

        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            // Only the student multi-search opens from this icon, and only while the student radio
            // is checked.
            if (acrbStudent.isChecked())
                openStudentSearchMultipleDialogue();

        }
    }

    @OnClick(R.id.acibScanStudentIdTeacher)
    public void acibMultiSearchId(View view) {

        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            // Only the employee multi-search opens from this icon, and only while the employee
            // radio is checked.
            if (acrbEmployee.isChecked())
            openEmployeeSearchDialogueMultiple();
        }
    }

    /**
     * Opens a single-pick employee search. It restores the last names, code and status position. A
     * row tap fills acetIdNo and acetName and dismisses the dialog. Cancel dismisses and hides any
     * progress still showing.
     */
    public void openEmployeeSearchDialogue() {

        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_emp_search);

        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = (AppCompatEditText) filterDialog.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = (AppCompatEditText) filterDialog.findViewById(R.id.acetLastName);
        final AppCompatEditText acetCode = (AppCompatEditText) filterDialog.findViewById(R.id.acetCode);
        final AppCompatSpinner acsStatus = (AppCompatSpinner) filterDialog.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) filterDialog.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = (RecyclerView) filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = (LinearLayout) filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        ArrayList<String> status = new ArrayList<>();
        status.add("-All-");
        status.add("Active");
        status.add("Left");
        status.add("Suspended");
        status.add("Unknown");
        // The five labels sit at fixed positions. The listener below maps each position to the
        // statusId string sent to the search.
        final ArrayAdapter<String> classesAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                status);
        classesAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(classesAdapter);
        // The spinner calls the listener for this initial selection too, which is how statusId
        // gets its first value in each dialog.
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPositionForTeacher = position;
                // The list position alone chooses the status string. For example, "Left" at
                // position 2 sends "9", and "-All-" at position 0 sends "0".
                if (position == 0) {
                    statusId = "0";
                } else if (position == 1) {
                    statusId = "7";
                } else if (position == 2) {
                    statusId = "9";
                } else if (position == 3) {
                    statusId = "8";
                } else if (position == 4) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown here and again inside getEmployeecommonSearchlist. The success path hides
                // it one second after the results appear.
                methods.isProgressShow(CreateTaskFragment.this.getContext());
                firstnameTeacher = acetFirstName.getText().toString();
                lastnameTeacher = acetLastName.getText().toString();
                codeNo = acetCode.getText().toString();
                getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch,
                        llNoDataFound);
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });

        filterDialog.show();
    }

    /**
     * Same as the single employee search, but rows have checkboxes that update
     * multipleEmployeeList. OK writes the picked codes into acetCodeNoMultiple.
     */
    public void openEmployeeSearchDialogueMultiple() {

        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_emp_search_multiple);

        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = (AppCompatEditText) filterDialog.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = (AppCompatEditText) filterDialog.findViewById(R.id.acetLastName);
        final AppCompatEditText acetCode = (AppCompatEditText) filterDialog.findViewById(R.id.acetCode);
        final AppCompatSpinner acsStatus = (AppCompatSpinner) filterDialog.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) filterDialog.findViewById(R.id.acbSearch);
        AppCompatButton acbOk = (AppCompatButton) filterDialog.findViewById(R.id.acbOk);
        RecyclerView rvStudentSearch = (RecyclerView) filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = (LinearLayout) filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        ArrayList<String> status = new ArrayList<>();
        status.add("-All-");
        status.add("Active");
        status.add("Left");
        status.add("Suspended");
        status.add("Unknown");
        final ArrayAdapter<String> classesAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                status);
        classesAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(classesAdapter);
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPositionForTeacher = position;
                if (position == 0) {
                    statusId = "0";
                } else if (position == 1) {
                    statusId = "7";
                } else if (position == 2) {
                    statusId = "9";
                } else if (position == 3) {
                    statusId = "8";
                } else if (position == 4) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methods.isProgressShow(CreateTaskFragment.this.getContext());
                firstnameTeacher = acetFirstName.getText().toString();
                lastnameTeacher = acetLastName.getText().toString();
                codeNo = acetCode.getText().toString();
                getEmployeecommonSearchlistMultiple(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch,
                        llNoDataFound);
            }
        });

        acbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing through a HashSet drops duplicates but loses order. For example,
                // ["E2","E1","E2"] becomes "E1,E2" or "E2,E1". The stored list is replaced by the
                // de-duplicated one.
                HashSet<String> hashSet = new HashSet<>();
                hashSet.addAll(multipleEmployeeList);

                multipleEmployeeList.clear();
                multipleEmployeeList.addAll(hashSet);
                String multipleId = "";
                for (int i = 0; i < multipleEmployeeList.size(); i++) {
                    if (i == 0) {
                        multipleId = multipleEmployeeList.get(i);
                    } else {
                        multipleId = multipleId + "," + multipleEmployeeList.get(i);
                    }
                }
                acetCodeNoMultiple.setText(multipleId);
                filterDialog.dismiss();
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Opens a single-pick student search with a division spinner built from divisionIdlist. A row
     * tap fills acetIdNo and acetName and dismisses the dialog.
     */
    public void openStudentSearchDialogue() {

        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_behaviour);

        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = (AppCompatEditText) filterDialog.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = (AppCompatEditText) filterDialog.findViewById(R.id.acetLastName);
        final AppCompatEditText acetIdNo = (AppCompatEditText) filterDialog.findViewById(R.id.acetIdNo);
        final AppCompatSpinner acsClassDivision = (AppCompatSpinner) filterDialog.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) filterDialog.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = (RecyclerView) filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoData = (LinearLayout) filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        acetFirstName.setText(firstname);
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);

        final ArrayAdapter<String> classesAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                divisionIdlist);
        classesAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(classesAdapter);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index-aligned with divisionIdlist, so position 0 ("-All-") gives divisionId 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search is blocked only when all three text fields are empty and no divisions
                // are loaded. Once getDivList has filled divisionIdlist, a search runs even with
                // every text field blank.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") &&
                        acetLastName.getText().toString().equalsIgnoreCase("") &&
                        acetIdNo.getText().toString().equalsIgnoreCase("") &&
                        divisionIdlist.size() == 0) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(CreateTaskFragment.this.getContext());
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();

                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoData);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });

        filterDialog.show();
    }

    /**
     * Multi-select version of the student search. Checkbox picks go into multipleStudentList, and
     * OK writes them comma-joined into acetIdNoMultiple.
     */
    public void openStudentSearchMultipleDialogue() {

        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_mutliple_student);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = (AppCompatEditText) filterDialog.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = (AppCompatEditText) filterDialog.findViewById(R.id.acetLastName);
        final AppCompatEditText acetIdNo = (AppCompatEditText) filterDialog.findViewById(R.id.acetIdNo);
        final AppCompatSpinner acsClassDivision = (AppCompatSpinner) filterDialog.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) filterDialog.findViewById(R.id.acbSearch);
        AppCompatButton acbOk = (AppCompatButton) filterDialog.findViewById(R.id.acbOk);
        RecyclerView rvStudentSearch = (RecyclerView) filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = (LinearLayout) filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        acetFirstName.setText(firstname);
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);

        final ArrayAdapter<String> classesAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                divisionIdlist);
        classesAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(classesAdapter);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashSet<String> hashSet = new HashSet<>();
                hashSet.addAll(multipleStudentList);

                multipleStudentList.clear();
                multipleStudentList.addAll(hashSet);
                String multipleId = "";
                for (int i = 0; i < multipleStudentList.size(); i++) {
                    if (i == 0) {
                        multipleId = multipleStudentList.get(i);
                    } else {
                        multipleId = multipleId + "," + multipleStudentList.get(i);
                    }
                }
                acetIdNoMultiple.setText(multipleId);
                filterDialog.dismiss();
            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Here the division is tested by its selected label. With all text fields empty,
                // the search runs only when a division other than "-All-" is chosen.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") &&
                        acetLastName.getText().toString().equalsIgnoreCase("") &&
                        acetIdNo.getText().toString().equalsIgnoreCase("") &&
                        (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(CreateTaskFragment.this.getContext());
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();

                    getStudentcommonSearchlistForMultiple(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });

        filterDialog.show();
    }

    /**
     * Runs one student search. With a result list it shows an adapter and hides progress after one
     * second. With a null list (QR lookup) it puts the first result's name and code into the
     * assignee fields. A statusCode other than 1 shows the no-data layout or, without a list, the
     * server message.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String idNumber, long divisionId,
                                    RecyclerView rvStudentSearch, LinearLayout llNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Callback<StudentcommonSearchlistResponse> responseCallback
                    = new Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(StudentcommonSearchlistResponse response, Response response2) {
                    try {
                        if (response.statusCode == 1) {
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                StudentSearchListAdapter studentSearchListAdapter = new StudentSearchListAdapter(response.studentCommonSearchLists);
                                rvStudentSearch.setAdapter(studentSearchListAdapter);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            } else {
                                methods.isProgressHide();
                                acetName.setText(response.studentCommonSearchLists.get(0).studentName);
                                acetIdNo.setText(response.studentCommonSearchLists.get(0).code);
                            }
                        } else {
                            methods.isProgressHide();
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };
            // Sends the scanned or typed code as the id number, plus the division, the names and
            // the current organisation as text. The other arguments are fixed constants.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0,
                    idNumber, divisionId, firstName, lastName, String.valueOf(selectedOrgId), 0,"",1,
                    "YOUR_TOKEN_KEY", userBean.getOrgGroupBatchId(), responseCallback);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Multi-select variant. The list and no-data views must not be null, since they are used
     * without a check; only the search dialog calls it.
     */
    void getStudentcommonSearchlistForMultiple(String firstName, String lastName, String idNumber, long divisionId,
                                               RecyclerView rvStudentSearch, LinearLayout llNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Callback<StudentcommonSearchlistResponse> responseCallback
                    = new Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(StudentcommonSearchlistResponse response, Response response2) {
                    try {
                        if (response.statusCode == 1) {
                            rvStudentSearch.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            StudentSearchListAdapterForMultiple studentSearchListAdapter = new StudentSearchListAdapterForMultiple(response.studentCommonSearchLists);
                            rvStudentSearch.setAdapter(studentSearchListAdapter);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    methods.isProgressHide();
                                }
                            }, 1000);
                        } else {
                            methods.isProgressHide();
                            rvStudentSearch.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0,
                    idNumber, divisionId, firstName, lastName, String.valueOf(selectedOrgId), 0,"", 1,
                    "YOUR_TOKEN_KEY", userBean.getOrgGroupBatchId(), responseCallback);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs one employee search with the same two modes as the student search. With a null list (QR
     * lookup) the first match fills the single assignee fields. An empty result list makes get(0)
     * throw, which is printed.
     */
    void getEmployeecommonSearchlist(String firstName, String lastName, String code, String statusId,
                                     RecyclerView rvStudentSearch, LinearLayout llNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Callback<EmployeecommonSearchlistResponse> responseCallback
                    = new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(EmployeecommonSearchlistResponse response, Response response2) {
                    try {
                        if (response.statusCode == 1) {
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                EmployeeSearchListAdapter employeeSearchListAdapter = new EmployeeSearchListAdapter(response.employeeCommonSearchLists);
                                rvStudentSearch.setAdapter(employeeSearchListAdapter);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            } else {
                                methods.isProgressHide();
                                // A scanned employee's code goes into acetIdNo and the name into
                                // acetName, as a pick from the search list does.
                                acetName.setText(response.employeeCommonSearchLists.get(0).EmployeeName);
                                acetIdNo.setText(response.employeeCommonSearchLists.get(0).EmployeeCode);
                            }
                        } else {
                            methods.isProgressHide();
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };
            // The code filter is sent as the second argument, and statusId comes from the dialog's
            // spinner (or "0" for a scan).
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), code,
                    "0", firstName, lastName, "", "0", statusId, "YOUR_TOKEN_KEY", responseCallback);

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Multi-select employee search. Same request as the single version, but results go into a
     * checkbox adapter and the views are used without a null check.
     */
    void getEmployeecommonSearchlistMultiple(String firstName, String lastName, String code, String statusId, RecyclerView rvStudentSearch, LinearLayout llNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Callback<EmployeecommonSearchlistResponse> responseCallback
                    = new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(EmployeecommonSearchlistResponse response, Response response2) {
                    try {
                        if (response.statusCode == 1) {
                            rvStudentSearch.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            EmployeeSearchListAdapterMultiple employeeSearchListAdapterMultiple = new EmployeeSearchListAdapterMultiple(response.employeeCommonSearchLists);
                            rvStudentSearch.setAdapter(employeeSearchListAdapterMultiple);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    methods.isProgressHide();
                                }
                            }, 1000);
                        } else {
                            methods.isProgressHide();
                            rvStudentSearch.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), code,
                    "0", firstName, lastName, "", "0", statusId, "YOUR_TOKEN_KEY", responseCallback);

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Shows one search result page. A tap copies the row's code and name into acetIdNo and
     * acetName and remembers the code in codeNo for the next dialog.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                    R.layout.row_employee_search, parent, false
            ));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final EmployeecommonSearchlistResponse.EmployeeCommonSearchList studentCommonSearchList = employeeCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(studentCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(studentCommonSearchList.Department);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codeNo = holder.actvIdNumber.getText().toString();
                    IdNumber = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();

                    acetIdNo.setText(IdNumber);
                    acetName.setText(StudentName);
                    filterDialog.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = (AppCompatTextView) itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = (AppCompatTextView) itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Checkbox list for picking several employees. A box's state is derived from whether
     * multipleEmployeeList contains that row's code, so ticks survive scrolling and repeated
     * searches.
     */
    class EmployeeSearchListAdapterMultiple extends RecyclerView.Adapter<EmployeeSearchListAdapterMultiple.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapterMultiple(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                    R.layout.row_employee_search_multiple, parent, false
            ));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final EmployeecommonSearchlistResponse.EmployeeCommonSearchList studentCommonSearchList = employeeCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(studentCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(studentCommonSearchList.Department);

            // The listener is removed before setChecked. Otherwise a recycled holder's old
            // listener would fire for the new row and add or remove the wrong code.
            holder.checkbox.setOnCheckedChangeListener(null);
            holder.checkbox.setChecked(multipleEmployeeList.contains(studentCommonSearchList.EmployeeCode));
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Unchecking removes every occurrence. Repeats are dropped later, when OK
                    // builds the joined list.
                    if (isChecked)
                        multipleEmployeeList.add(studentCommonSearchList.EmployeeCode);
                    else
                        multipleEmployeeList.removeAll(Collections.singleton(studentCommonSearchList.EmployeeCode));
                }
            });

            // Tapping the row outside the checkbox does nothing; only the box changes the
            // selection.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private AppCompatCheckBox checkbox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = (AppCompatTextView) itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = (AppCompatTextView) itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.actvClassDivision);
                checkbox = (AppCompatCheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }

    /**
     * Reloads divisions for the selected organisation. It puts "-All-" (sourceId 0) first and then
     * keeps only divisions whose title contains the organisation's title. For example, title
     * "Primary" keeps "Primary 5A" and drops "Senior 5A". With no organisation chosen, every
     * division is kept.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    selectedOrgId, "YOUR_TOKEN_KEY",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse resource, Response response) {

                            // Progress is hidden before the lists are rebuilt. Only the success
                            // branch touches the lists; on failure they keep their previous
                            // contents.
                            methods.isProgressHide();
                            if (resource.classDivisionList.size() > 0) {

                                divListResponseArrayList.clear();
                                divisionIdlist.clear();
                                GetClassDivisionListResponse.ClassDivisionList divBean = new GetClassDivisionListResponse.ClassDivisionList();
                                divBean.sourceId = 0;
                                divBean.sourceTitle = "-All-";
                                divBean.sourceTypeId = 0;
                                divBean.sourceTypeTitle = "-All-";
                                divListResponseArrayList.add(divBean);

                                for (int i = 0; i < resource.classDivisionList.size(); i++) {
                                    if (selectedOrgId > 0) {
                                        if (resource.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                            divListResponseArrayList.add(resource.classDivisionList.get(i));
                                        }
                                    } else {
                                        divListResponseArrayList.add(resource.classDivisionList.get(i));
                                    }
                                }

                                for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                    divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                                }
                            } else {
                                DivListResponse divBean = new DivListResponse();
                                divBean.divisionId = 0;
                                divBean.classDivisionName = "-All-";
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Single-pick student results. A tap stores the row's ID, name and division and fills acetIdNo
     * and acetName. addData swaps in a new list and redraws.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {

        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                    R.layout.row_student_search, parent, false
            ));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idNo = holder.actvIdNumber.getText().toString();
                    IdNumber = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();

                    acetIdNo.setText(IdNumber);
                    acetName.setText(StudentName);
                    filterDialog.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = (AppCompatTextView) itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = (AppCompatTextView) itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Checkbox list for picking several students. A box's state comes from multipleStudentList, so
     * picks carry across searches until OK joins them.
     */
    class StudentSearchListAdapterForMultiple extends RecyclerView.Adapter<StudentSearchListAdapterForMultiple.ViewHolder> {

        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapterForMultiple(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                    R.layout.row_student_multiple, parent, false
            ));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);

            // The listener is detached before setChecked so that rebinding a recycled row does not
            // change multipleStudentList.
            holder.chckBox.setOnCheckedChangeListener(null);
            holder.chckBox.setChecked(multipleStudentList.contains(studentCommonSearchList.code));
            holder.chckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Unchecking removes every occurrence. Repeats are dropped when OK builds the
                    // joined list.
                    if (isChecked)
                        multipleStudentList.add(studentCommonSearchList.code);
                    else
                        multipleStudentList.removeAll(Collections.singleton(studentCommonSearchList.code));
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private AppCompatCheckBox chckBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
                chckBox = itemView.findViewById(R.id.chckBox);
            }
        }
    }

    /**
     * One row of the attachment list. uri holds either a local file path (after upload) or the
     * server's filepath (from getTaskAttachment); the adapter passes it on to open the file.
     */
    class AttachmentBean {
        String fileName;
        String uri;

        public String getUri() {
            return uri;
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


    @OnClick(R.id.acibStartDate)
    public void onStartDateClicked(View view) {
        openDateDialog(acetStartDate);
    }

    @OnClick(R.id.acibDueDate)
    public void onDueDateClicked(View view) {
        openDateDialog(acetDueDate);
    }

    /**
     * Opens a date picker on the field's current date, or on today if it is empty, and writes the
     * chosen day back in dd/MM/yyyy. Text that doesn't parse throws, is printed, and no picker
     * opens.
     */
    void openDateDialog(final AppCompatEditText target) {

        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // DatePicker and Calendar both count months from zero, so the picked values
                    // can be passed straight to set without adjustment.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    target.setText(sdf.format(myCalendar.getTime()));
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            if (target.getText().toString().length() > 0) {

                Date date1 = sdf.parse(target.getText().toString());
                String date2 = sdf.format(date1);
                myCalendar.setTime(sdf.parse(date2));
            } else {
                myCalendar.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    listener,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the start date is today or later. Formatting today and parsing it back gives
     * midnight, the same time of day as the parsed start, so any later day passes and an equal day
     * passes through the text check. An empty or unparsable start date returns false with no
     * snackbar.
     */
    boolean isAfterCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date currDate = formatter.parse(acetStartDate.getText().toString().trim());

            Calendar c = Calendar.getInstance();
            Date today1 = formatter.parse(formatter.format(c.getTime()));
            String today = formatter.format(c.getTime());

            if (currDate.after(today1) || today.equals(acetStartDate.getText().toString())) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStartDate));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only when a due date exists and is on or after the start. An empty due date shows the
     * invalid-due-date snackbar and returns false. Same-day dates pass through the text equality
     * check, because before() is false for equal dates.
     */
    boolean isValidDate() {

        try {
            Date startDate = sdf.parse(acetStartDate.getText().toString().trim());

            if (acetDueDate.getText().toString().trim().length() > 0) {

                Date dueDate = sdf.parse(acetDueDate.getText().toString().trim());
                if (startDate.before(dueDate) || acetStartDate.getText().toString().equals(acetDueDate.getText().toString())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                    return false;
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends the task: both dates in yyyy-MM-dd, the assignee (one code or a comma-joined list),
     * type 95 for employee or 2003 for student, the closed and completed flags, the organisation,
     * the remark and the session token. A parse failure, for example an empty due date in edit
     * mode, is caught and the progress indicator stays up.
     */
    void saveTask() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                String startDateStr = acetStartDate.getText().toString().trim();
                String dueDateStr = acetDueDate.getText().toString().trim();
                Date startDate = sdf.parse(startDateStr);
                Date dueDate = sdf.parse(dueDateStr);

                startDateStr = sdfTemp.format(startDate);
                dueDateStr = sdfTemp.format(dueDate);

                boolean isMultipleId = cbIdMultiple.isChecked();

                // In multiple mode the comma-joined list replaces assignedBySourceId, and
                // isMultipleId below tells the server how to read it.
                if (isMultipleId) {
                    if (acrbStudent.isChecked()) {
                        assignedBySourceId = acetIdNoMultiple.getText().toString().trim();
                    } else {
                        assignedBySourceId = acetCodeNoMultiple.getText().toString().trim();
                    }
                } else {
                    assignedBySourceId = acetIdNo.getText().toString().trim();
                }

                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .createAssignTaskv3(assignedTaskId,
                                assignedBySourceId,
                                acrbEmployee.isChecked() ? 95L : 2003L,
                                dueDateStr,
                                accbIsClosed.isChecked(),
                                accbIsCompleted.isChecked(),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                selectedOrgId,
                                acetRemark.getText().toString().trim(),
                                startDateStr,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                isMultipleId,
                                Common_Methods.getLoginUser(mActivity).getBatchId(),
                                uniitqueText,
                                Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                                new Callback<CreateAssigneeTaskResponse>() {
                                    @Override
                                    public void success(final CreateAssigneeTaskResponse assRes, Response response) {
                                        methods.isProgressHide();
                                        // Every response shows the server's status text. Only
                                        // statusId "1" logs the save and leaves the screen, so any
                                        // other status keeps the form for another try.
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(assRes.statusText)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (assRes.statusId.equalsIgnoreCase("1")) {

                                                            // The activity-log name follows the checkbox pair:
                                                            // both, closed only, completed only, or neither. All
                                                            // four use the same second argument.
                                                            if (accbIsClosed.isChecked() && accbIsCompleted.isChecked()) {
                                                                setActivityLog("Closed_Completed_Save", "20171");
                                                            } else if (accbIsClosed.isChecked()) {
                                                                setActivityLog("Closed_Save", "20171");
                                                            } else if (accbIsCompleted.isChecked()) {
                                                                setActivityLog("Completed_Save", "20171");
                                                            } else {
                                                                setActivityLog("Save", "20171");
                                                            }

                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }
                                                })
                                                .show();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before deleteAttachment removes the entry on the server and then in
     * the list.
     */
    void openDeleteAtchmntCnfrmDialog(final int position, final String mLinkName, final boolean isEdit) {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteAttachment(position, mLinkName, isEdit);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //DELETETASKATTACHMENT
    void deleteAttachment(final int position, String LinkName, boolean isEdit) {
        methods.isProgressShow(mActivity);
        String uniqueText = null;
        if (isEdit) {
            uniqueText = "";
        } else {
            uniqueText = uniitqueText;
        }

        // The request body is a JSON array holding one object.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        jsonObject.addProperty("TaskId", assignedTaskId);
        jsonObject.addProperty("FullFileName", LinkName);
        jsonObject.addProperty("OrgGroupBatchId", Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UniqueText", uniqueText);
        jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        jsonObject.addProperty("OrgId", Common_Methods.getLoginUser(mActivity).getOrgId());

        jsonArray.add(jsonObject);

        Callback<DeleteTaskAttachmentResponse> responseCallback =
                new Callback<DeleteTaskAttachmentResponse>() {
                    @Override
                    public void success(DeleteTaskAttachmentResponse response, Response response2) {
                        methods.isProgressHide();
                        if (response.statusCode == 1) {
                            // Removal uses the position captured when the row was bound.
                            // attachmentAdapter is already set at this point, because the delete
                            // button exists only inside it.
                            attachmentList.remove(position);
                            attachmentAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(mActivity, response.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }

                };
        WebApiClient.getInstance(mActivity).getWebApi_Header()
                .deletetaskattachment(jsonArray, responseCallback);
    }
}
