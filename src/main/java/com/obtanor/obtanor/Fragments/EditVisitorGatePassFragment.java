/*
 * Edits an existing visitor log entry through a gate-pass form with two modes: an outside visitor
 * who meets an employee, or a parent or relative who visits a student. The entry comes in through
 * the typed setArguments overload and is kept as JSON in the arguments. When an entry is present,
 * onCreateView copies it into the form and locks the organisation and the mode. Employee and
 * student lookups run either through search dialogs that list matches or through a QR scan that
 * fills the form directly; a student lookup also loads the father, mother and relative cards.
 * Fields such as codeNo, idNo, studentId, visitorPhoto and the card flags are shared by these
 * callbacks and read by saveVisitorTask or saveParentTask, which resend the entry with its stored
 * times and date.
 */
package com.obtanor.obtanor.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.EmployeecommonSearchlistResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentcommonSearchlistResponse;
import com.obtanor.obtanor.response.VisitorGetListResponse;
import com.obtanor.obtanor.response.VisitorLogDeleteResponse;
import com.obtanor.obtanor.response.VisitorLogStudentDetailResponse;
import com.obtanor.obtanor.response.alert.DivListResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Only one of the two form sections, llVisitor and llParent, is visible at a time. isVisitor
 * records which one is showing, and onSaveClicked uses it to choose which section to validate and
 * which save method to call.
 */
public class EditVisitorGatePassFragment extends BaseFragment {
    @BindView(R.id.acivChangeLanguage)
    AppCompatImageView acivChangeLanguage;
    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    /**
     * Holds the Visitor and Parents buttons; the listener attached in onCreateView flips isVisitor
     * and swaps the visible section when the user taps one.
     */
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    /**
     * Employee code of the person the visitor meets. onCreateView disables it, so it changes only
     * through a loaded entry, a pick from the employee list or a QR scan. When it is empty,
     * onSaveClicked asks for a free-text name in edtMeetToOther instead.
     */
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;
    @BindView(R.id.acibScanId)
    AppCompatImageView acibScanId;
    /**
     * Name of the person being met. It is filled from an employee pick or typed freely; when it is
     * typed freely with no code, saveVisitorTask sends this text in the code argument.
     */
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    /**
     * Opens the camera; the shot becomes capturedBitmapphoto and, in parent mode, is previewed on
     * the selected card.
     */
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;
    @BindView(R.id.cvSave)
    CardView cvSave;
    /**
     * The OTP button and both OTP sections are hidden in onCreateView, and nothing in this class
     * makes them visible again.
     */
    @BindView(R.id.cvGenerateOtp)
    CardView cvGenerateOtp;
    @BindView(R.id.llVisitorOtp)
    LinearLayout llVisitorOtp;
    @BindView(R.id.llParentsOtp)
    LinearLayout llParentsOtp;
    /**
     * Parent section with the student code, the student name and class, the three person cards and
     * the visitor fields.
     */
    @BindView(R.id.llParent)
    LinearLayout llParent;

    /**
     * Person cards for father, mother and relative. Tapping one makes that person the visitor, and
     * getStudentDetails can preselect one by matching the entered visitor name.
     */
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;
    /**
     * Student code for a parent visit. onSaveClicked requires it to be non-empty; a loaded entry,
     * a student pick or a QR match sets it.
     */
    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;

    /**
     * Each card image shows the ic_created_by drawable, the decoded server photo for that person,
     * or the camera shot when that card is the selected one.
     */
    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;
    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;
    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;


    @BindView(R.id.acibSearchIdParent)
    AppCompatImageView acibSearchIdParent;
    @BindView(R.id.acetVisitorNameParent)
    AppCompatEditText acetVisitorNameParent;
    @BindView(R.id.acibScanIdParent)
    AppCompatImageView acibScanIdParent;
    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;
    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;
    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;
    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;
    @BindView(R.id.edtContactNumberParent)
    AppCompatEditText edtContactNumberParent;

    /**
     * Label views whose text the language dialog rewrites; the values in the input fields are
     * never changed by a language switch.
     */
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvStudentIdNumber)
    AppCompatTextView actvStudentIdNumber;
    @BindView(R.id.actvVisitorRemark)
    AppCompatTextView actvVisitorRemark;
    @BindView(R.id.actvMeetToOther)
    AppCompatTextView actvMeetToOther;
    @BindView(R.id.actvMeetToEmployee)
    AppCompatTextView actvMeetToEmployee;
    @BindView(R.id.actvContactNumber)
    AppCompatTextView actvContactNumber;
    @BindView(R.id.actvPurposeOfVisit)
    AppCompatTextView actvPurposeOfVisit;
    @BindView(R.id.actvNoOfVisitor)
    AppCompatTextView actvNoOfVisitor;
    @BindView(R.id.actvVisitorName)
    AppCompatTextView actvVisitorName;
    @BindView(R.id.actvSelectOrganization)
    AppCompatTextView actvSelectOrganization;
    @BindView(R.id.actvParentsVisitorName)
    AppCompatTextView actvParentsVisitorName;
    @BindView(R.id.actvParentsNoOfVisitor)
    AppCompatTextView actvParentsNoOfVisitor;
    @BindView(R.id.actvParentsPurposeOfVisit)
    AppCompatTextView actvParentsPurposeOfVisit;
    @BindView(R.id.actvParentsContactNo)
    AppCompatTextView actvParentsContactNo;
    @BindView(R.id.actvParentsRemark)
    AppCompatTextView actvParentsRemark;

    /**
     * Entry being edited. Both save methods read InTime, OutTime and VisitDate from it, so the
     * save path expects it to be set before Save is tapped.
     */
    VisitorGetListResponse.VisitorLogGetList visitorLogGetList;
    /**
     * Search dialogs. Each open method replaces the instance stored here, and row clicks and
     * Cancel dismiss whichever instance is currently stored.
     */
    private Dialog filterDialogForStudent, filterDialogForEmployee;
    /**
     * Employee code sent by saveVisitorTask. It is set from a loaded entry, a row pick or a QR
     * match; when the code field is empty, the free-text meet-to name is put here at save time.
     */
    String codeNo = "";
    /**
     * Names last typed in the employee dialog, used to prefill it on the next open; a loaded
     * visitor entry puts the employee name into firstnameTeacher.
     */
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    /**
     * Index-aligned with orgNameList and with the organisation spinner's positions; index 0 is
     * always the "--Select--" entry, with sourceId 0.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * sourceId of the chosen organisation, or 0 while "--Select--" is chosen. It is sent with
     * every lookup and with both saves.
     */
    private long selectedOrgId = 0;
    /**
     * getDivList keeps only the divisions whose title contains this organisation title.
     */
    private String selectedOrgTitle = "";
    /**
     * Status spinner position, kept so the employee dialog reopens with the same status.
     */
    private int selectedPositionForTeacher = 0;
    /**
     * Status code sent to the employee search from the dialog. It is "0" until the status spinner
     * reports a selection, after which it is one of "7", "9", "8" or "10".
     */
    private String statusId = "0";
    /**
     * Divisions of the chosen organisation, with "-All-" (sourceId 0) at index 0. divisionIdlist
     * holds their titles in the same order for the class spinner, so a spinner position indexes
     * both lists.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Names last typed in the student dialog, used to prefill it; a loaded parent entry puts the
     * student name into firstname.
     */
    private String firstname = "";
    private String lastname = "";
    /**
     * Class spinner position, kept so the student dialog reopens on the same class.
     */
    private int selectedPosition = 0;
    /**
     * Student code that saveParentTask sends. It is updated by a loaded entry, the student
     * dialog's search text, a row pick or a QR match.
     */
    String idNo="";
    /**
     * Copied from the picked student row, then only shown in the parent section.
     */
    private String StudentName = "";
    private String ClassDivision;
    /**
     * sourceId of the chosen class division, where 0 means "-All-". It is also passed with a QR
     * student lookup, so an earlier class choice narrows that lookup as well.
     */
    private long divisionId;
    /**
     * At most one of these three flags is true. They mark which card is the visitor, where a
     * camera shot is previewed, and which photo visitorPhoto holds.
     */
    private boolean isMother = false;
    private boolean isFather = false;
    private boolean isRelative = false;
    /**
     * Student id taken from getStudentDetails and sent by saveParentTask; it stays "0" until a
     * detail load succeeds.
     */
    private String studentId = "0";
    /**
     * Parent names and numbers filled by getStudentDetails; the card listeners copy the selected
     * person's name and number into the parent visitor fields.
     */
    private String fatherName = "", motherName = "", relativeName = "", fatherNumber = "0", motherNumber = "0", relativeNumber = "0";
    /**
     * Server photos as Base64 strings; the selected one becomes visitorPhoto, unless a camera shot
     * replaces it at save time.
     */
    private String fatherPhoto = "", motherPhoto = "", relativePhoto = "";
    /**
     * True while the visitor section is showing. The radio group and a loaded entry set it, and
     * onSaveClicked and the scanner intent read it.
     */
    private boolean isVisitor = true;
    /**
     * Base64 photo sent with a save. It holds a new camera shot encoded as PNG, otherwise the
     * selected parent's server photo, otherwise the initial empty string.
     */
    private String visitorPhoto = "";
    /**
     * Id of the entry being edited, copied from it in onCreateView and sent first by both saves so
     * the server updates that entry; it is "0" when there is no entry.
     */
    private String visitorId = "0";
    /**
     * Exactly one flag is true at a time. They decide which radio button the language dialog
     * checks and which set of labels it applies.
     */
    boolean isEnglish = true, isHindi = false, isGujarati = false, isMarathi = false;
    /**
     * Decoded parent photos, reset to null before each student detail load. After a camera shot is
     * previewed on the selected card, the card listeners use them to restore the other two cards.
     */
    private Bitmap fatherImage;
    private Bitmap motherImage;
    private Bitmap relativeImage;
    /**
     * Request code for the camera permission prompt raised by either scan icon.
     */
    private int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Results of the last QR scan, one per mode; each non-null value starts a lookup in
     * direct-fill mode.
     */
    private String qrCodeParent = "";
    private String qrCodeVisitor = "";
    /**
     * Last camera thumbnail, shared by both modes. Saving encodes it, and it overrides any server
     * photo.
     */
    private Bitmap capturedBitmapphoto;
    /**
     * Request code for the camera intent; onActivityResult tells it apart from the scanner's 101.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Logged-in user, read once in onCreateView; the student search sends its batch id.
     */
    private Login_Response_Table userBean;

    /**
     * Overloads the framework's Bundle version. It stores the entry in a field, and as JSON in the
     * argument Bundle so that a fragment the system recreates reads it back in onCreate. It must be
     * called before onCreateView runs. Passing null leaves the form empty and everything editable.
     */
    public void setArguments(VisitorGetListResponse.VisitorLogGetList visitorLogGetList) {
        this.visitorLogGetList = visitorLogGetList;
        Bundle args = new Bundle();
        args.putString("visitorLogGetList", new Gson().toJson(visitorLogGetList));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the JSON only when the field is empty, as happens after the system recreates the
        // fragment; a fresh instance set through the overload keeps the object it was given. Gson
        // turns a null entry into the string "null", and reading that back gives null again.
        if (visitorLogGetList == null && getArguments() != null) {
            visitorLogGetList = new Gson().fromJson(getArguments().getString("visitorLogGetList"), VisitorGetListResponse.VisitorLogGetList.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_add_visitor_task; the edit state is applied on top of the inflated
        // views below.
        View rootView = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Sets the activity title through the base activity's two-argument setTitle.
        mActivity.setTitle("Visitor Gate Pass",2);
        acetIdNo.setEnabled(false);
        // Created up front so the dismiss calls always have a dialog object; each open method
        // replaces them with fully built dialogs.
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForEmployee = new Dialog(mActivity);
        llVisitorOtp.setVisibility(View.GONE);
        llParentsOtp.setVisibility(View.GONE);
        cvGenerateOtp.setVisibility(View.GONE);


        // Edit mode. The stored values go into the form before getOrganisationList runs, because
        // that call preselects the organisation from selectedOrgId.
        if (visitorLogGetList != null){
            sp_org.setEnabled(false);
            // OrgId must parse as a long, or parseLong throws here. With the spinner disabled, the
            // organisation cannot change while editing.
            selectedOrgId = Long.parseLong(visitorLogGetList.OrgId);

            visitorId = visitorLogGetList.VisitorId;
            // The type check ignores case. Any VisitorType other than "Visitor" is handled as a
            // parent visit.
            if (visitorLogGetList.VisitorType.equalsIgnoreCase("Visitor")){
                isVisitor = true;
                acrbVisitor.setChecked(true);
                acrbParents.setChecked(false);
                llVisitor.setVisibility(View.VISIBLE);
                llParent.setVisibility(View.GONE);
                acetIdNo.setText(visitorLogGetList.EmployeeCode);
                edtMeetToOther.setText(visitorLogGetList.WhomToMeetName);
                acetVisitorName.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitor.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurpose.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumber.setText(visitorLogGetList.VisitorContactNumber);
                edtRemark.setText(visitorLogGetList.Remark);
                // firstnameTeacher prefills the employee dialog, and codeNo lets a save without a
                // new pick resend the same employee.
                firstnameTeacher = visitorLogGetList.EmployeeName;
                codeNo = visitorLogGetList.EmployeeCode;
            }else{
                isVisitor = false;
                acrbVisitor.setChecked(false);
                acrbParents.setChecked(true);
                llVisitor.setVisibility(View.GONE);
                llParent.setVisibility(View.VISIBLE);
                acetIdNoParent.setText(visitorLogGetList.StudentCode);
                acetVisitorNameParent.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitorParent.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurposeParent.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumberParent.setText(visitorLogGetList.VisitorContactNumber);
                edtRemarkParent.setText(visitorLogGetList.Remark);
                edtNameParent.setText(visitorLogGetList.StudentName);
                edtClassParent.setText(visitorLogGetList.ClassDivision);
                // idNo feeds saveParentTask and the student dialog's code field; firstname
                // prefills the dialog's first-name field.
                idNo=visitorLogGetList.StudentCode;
                firstname=visitorLogGetList.StudentName;
                // The visitor name is already in its field, so the detail callback can match it to
                // a parent card and select that card's photo.
                getStudentDetails(visitorLogGetList.StudentCode);
            }
            // Both type buttons are disabled, so a loaded entry cannot switch between the visitor
            // and parent forms.
            acrbVisitor.setEnabled(false);
            acrbParents.setEnabled(false);

        }

        // Runs with or without an entry; its spinner callback then loads the divisions for
        // whichever organisation ends up selected.
        getOrganisationList();

        // The setChecked calls above run before this listener is attached, so only user taps reach
        // it. It swaps the sections and sets isVisitor, but clears no field in either section.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton=group.findViewById(checkedId);
                if(checkedRadioButton==acrbVisitor){
                    isVisitor = true;
                    llVisitor.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.GONE);
                }
                else{
                    isVisitor = false;
                    llVisitor.setVisibility(View.GONE);
                    llParent.setVisibility(View.VISIBLE);

                }
            }
        });
        // Makes the mother the visitor by copying her name, number and server photo into the
        // parent fields. If a camera shot exists, it moves to this card and the other two get
        // their decoded photos back; a null bitmap clears that image.
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMother = true;
                isFather = false;
                isRelative = false;

                if (capturedBitmapphoto != null) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                // Mother's server photo; at save time a non-null capturedBitmapphoto replaces it.
                visitorPhoto=motherPhoto;
                acetVisitorNameParent.setText(motherName);
                edtContactNumberParent.setText(motherNumber);
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llFather.setBackground(null);
                llRelative.setBackground(null);
            }
        });
        // Same as the mother card, but for the father: his details fill the parent fields, and any
        // camera shot moves onto his card.
        llFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMother = false;
                isFather = true;
                isRelative = false;
                if (capturedBitmapphoto != null) {
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                visitorPhoto=fatherPhoto;
                acetVisitorNameParent.setText(fatherName);
                edtContactNumberParent.setText(fatherNumber);
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llRelative.setBackground(null);
            }
        });
        // Same as the mother card, but for the relative; the border is set both before and after
        // the photos are swapped.
        llRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMother = false;
                isFather = false;
                isRelative = true;
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                if (capturedBitmapphoto != null) {
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                }
                visitorPhoto=relativePhoto;
                acetVisitorNameParent.setText(relativeName);
                edtContactNumberParent.setText(relativeNumber);
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llFather.setBackground(null);
            }
        });

        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without EXTRA_OUTPUT the camera app returns a small thumbnail Bitmap in the
                // "data" extra, and onActivityResult reads that extra under CAMERA_REQUEST.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Start the activity with camera_intent,
                // and request pic id
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        // language change dialog
        acivChangeLanguage.setOnClickListener(view -> {
            // custom dialog
            final Dialog dialog = new Dialog(mActivity);
            // Builds a title-less, full-width language dialog on a transparent background; tapping
            // outside closes it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_change_language);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            AppCompatRadioButton rbEnglish = dialog.findViewById(R.id.rbtnEnglish);
            RadioGroup radioGroup = dialog.findViewById(R.id.rgSelectLanguage);
            AppCompatRadioButton rbHindi = dialog.findViewById(R.id.rbtnHindi);
            AppCompatRadioButton rbGujarati = dialog.findViewById(R.id.rbtnGujarati);
            AppCompatRadioButton rbMarathi = dialog.findViewById(R.id.rbtnMarathi);
            AppCompatTextView actvTitle = dialog.findViewById(R.id.actvChangeLanguage);

            //set  language boolean
            if (isEnglish) {
                // Checks the button that matches the current flags; if all four flags were false,
                // no button would be checked.
                rbEnglish.setChecked(true);
                rbHindi.setChecked(false);
                rbGujarati.setChecked(false);
                rbMarathi.setChecked(false);
            } else if (isHindi) {
                rbEnglish.setChecked(false);
                rbHindi.setChecked(true);
                rbGujarati.setChecked(false);
                rbMarathi.setChecked(false);
            } else if (isGujarati) {
                rbEnglish.setChecked(false);
                rbHindi.setChecked(false);
                rbGujarati.setChecked(true);
                rbMarathi.setChecked(false);
            } else if (isMarathi) {
                rbEnglish.setChecked(false);
                rbHindi.setChecked(false);
                rbGujarati.setChecked(false);
                rbMarathi.setChecked(true);
            }


            // Radiogroup set on check change listener
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // The flags change as soon as a button is checked, so a choice is remembered even
                // when the dialog is closed by touching outside. The labels change only when the
                // title is tapped.
                if (checkedId == R.id.rbtnEnglish) {
                    isEnglish = true;
                    isHindi = false;
                    isGujarati = false;
                    isMarathi = false;
                } else if (checkedId == R.id.rbtnHindi) {
                    isEnglish = false;
                    isHindi = true;
                    isGujarati = false;
                    isMarathi = false;
                } else if (checkedId == R.id.rbtnGujarati) {
                    isEnglish = false;
                    isHindi = false;
                    isGujarati = true;
                    isMarathi = false;
                } else if (checkedId == R.id.rbtnMarathi) {
                    isEnglish = false;
                    isHindi = false;
                    isGujarati = false;
                    isMarathi = true;
                }
            });

            // Tapping the dialog's title closes it and then applies the label set for whichever
            // flag is true. The same wording is used for the visitor and parent labels.
            actvTitle.setOnClickListener(v -> {
                // check condition
                dialog.dismiss();
                if (isEnglish == true) {
                    actvSelectOrganization.setText("Select Organization");
                    actvVisitorName.setText("Visitor Name");
                    actvNoOfVisitor.setText("No of Visitor");
                    actvPurposeOfVisit.setText("Purpose of Visit");
                    actvContactNumber.setText("Contact Number");
                    actvMeetToEmployee.setText("Meet to Employee");
                    actvMeetToOther.setText("Or Meet to Other");
                    actvVisitorRemark.setText("Remark");
                    actvStudentIdNumber.setText("Student Id No");
                    actvName.setText("Name");
                    actvClass.setText("Class");
                    actvPhoto.setText("Photo");
                    actvFather.setText("Father");
                    actvMother.setText("Mother");
                    actvRelative.setText("Relative");
                    actvParentsVisitorName.setText("Visitor Name");
                    actvParentsNoOfVisitor.setText("No of Visitor");
                    actvParentsPurposeOfVisit.setText("Purpose of Visit");
                    actvParentsContactNo.setText("Contact Number");
                    actvParentsRemark.setText("Remark");
                    acrbVisitor.setText("Visitor");
                    acrbParents.setText("Parents");


                } else if (isHindi == true) {
                    actvSelectOrganization.setText("संगठन चुनें");
                    actvVisitorName.setText("आगंतुक का नाम");
                    actvNoOfVisitor.setText("आगंतुक की संख्या");
                    actvPurposeOfVisit.setText("आने का उद्देश्य");
                    actvContactNumber.setText("संपर्क नंबर");
                    actvMeetToEmployee.setText("कर्मचारी से मिलें");
                    actvMeetToOther.setText("या दूसरों से मिलें");
                    actvVisitorRemark.setText("टिप्पणी");
                    actvStudentIdNumber.setText("छात्र आईडी नं");
                    actvName.setText("नाम");
                    actvClass.setText("कक्षा");
                    actvPhoto.setText("तस्वीर");
                    actvFather.setText("पिता");
                    actvMother.setText("मां");
                    actvRelative.setText("रिश्तेदार");
                    actvParentsVisitorName.setText("आगंतुक का नाम");
                    actvParentsNoOfVisitor.setText("आगंतुक की संख्या");
                    actvParentsPurposeOfVisit.setText("आने का उद्देश्य");
                    actvParentsContactNo.setText("संपर्क नंबर");
                    actvParentsRemark.setText("टिप्पणी");

                    // The two type buttons are renamed along with the labels.
                    acrbVisitor.setText("आगंतुक");
                    acrbParents.setText("माता - पिता");

                } else if (isGujarati == true) {
                    actvSelectOrganization.setText("સંસ્થા પસંદ કરો");
                    actvVisitorName.setText("મુલાકાતી નામ");
                    actvNoOfVisitor.setText("મુલાકાતીઓની સંખ્યા");
                    actvPurposeOfVisit.setText("મુલાકાતનો હેતુ");
                    actvContactNumber.setText("સંપર્ક નંબર");
                    actvMeetToEmployee.setText("કર્મચારીને મળો");
                    actvMeetToOther.setText("અથવા અન્યને મળો");
                    actvVisitorRemark.setText("ટિપ્પણી");
                    actvStudentIdNumber.setText("વિદ્યાર્થી આઈડી નં");
                    actvName.setText("નામ");
                    actvClass.setText("વર્ગ");
                    actvPhoto.setText("ફોટો");
                    actvFather.setText("પિતા");
                    actvMother.setText("માતા");
                    actvRelative.setText("સંબંધી");

                    actvParentsVisitorName.setText("મુલાકાતી નામ");
                    actvParentsNoOfVisitor.setText("મુલાકાતીઓની સંખ્યા");
                    actvParentsPurposeOfVisit.setText("મુલાકાતનો હેતુ");
                    actvParentsContactNo.setText("સંપર્ક નંબર");
                    actvParentsRemark.setText("ટિપ્પણી");

                    acrbVisitor.setText("મુલાકાતી");
                    acrbParents.setText("માતા - પિતા");
                } else if (isMarathi == true) {
                    actvSelectOrganization.setText("संस्था निवडा");
                    actvVisitorName.setText("अभ्यागताचे नाव");
                    actvNoOfVisitor.setText("अभ्यागतांची संख्या");
                    actvPurposeOfVisit.setText("भेटीचे कारण");
                    actvContactNumber.setText("संपर्क क्रमांक");
                    actvMeetToEmployee.setText("कर्मचाऱ्यांना भेटा");
                    actvMeetToOther.setText("किंवा इतरांना भेटा");
                    actvVisitorRemark.setText("शेरा");
                    actvStudentIdNumber.setText("विद्यार्थी आयडी क्र");
                    actvName.setText("नाव");
                    actvClass.setText("वर्ग");
                    actvPhoto.setText("छायाचित्र");
                    actvFather.setText("वडील");
                    actvMother.setText("आई");
                    actvRelative.setText("नातेवाईक");
                    actvParentsVisitorName.setText("अभ्यागताचे नाव");
                    actvParentsNoOfVisitor.setText("अभ्यागतांची संख्या");
                    actvParentsPurposeOfVisit.setText("भेटीचे कारण");
                    actvParentsContactNo.setText("संपर्क क्रमांक");
                    actvParentsRemark.setText("शेरा");

                    acrbVisitor.setText("पाहुणा");
                    acrbParents.setText("पालक");
                }
            });

            dialog.show();
        });

        acibScanId.setOnClickListener(view -> {

            // Without camera permission this only raises the prompt and returns, so the scanner
            // opens on the next tap once permission is granted. With permission, the scanner
            // starts through the activity with request code 101, so its result reaches this
            // fragment's onActivityResult. isVisitor tells the scanner which mode is active.
            if(ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},ZXING_CAMERA_PERMISSION);
            }else{
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                intent.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(this, intent,101);
            }

        });
        acibScanIdParent.setOnClickListener(view -> {

            // Same flow for the parent section's scan icon. Both icons pass isVisitor, which the
            // radio group keeps in step with the visible section.
            if(ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},ZXING_CAMERA_PERMISSION);
            }else{
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                intent.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(this, intent,101);
            }

        });
        return rootView;
    }

    /**
     * Loads the organisations for the user's group and user id, fills the organisation spinner and
     * preselects selectedOrgId. In this class, getDivList is called only from this spinner's
     * selection listener.
     */
    void getOrganisationList() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> categoryResponseList, Response response) {
                                // Only an HTTP 200 rebuilds the lists. Any other success status
                                // leaves the spinner as it was and just hides the progress.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // The "--Select--" row sits at index 0 with sourceId 0, so
                                    // spinner position 0 means nothing is chosen; the search and
                                    // save handlers check for that position.
                                    OrganisationListResponse organisationListResponses = new OrganisationListResponse();
                                    organisationListResponses.sourceId = 0;
                                    organisationListResponses.sourceTitle = "--Select--";
                                    organisationListResponses.sourceTypeId = 0;
                                    organisationListResponses.sourceTypeTitle = "--Select--";
                                    organisationListResponseArrayList.add(organisationListResponses);
                                    organisationListResponseArrayList.addAll(categoryResponseList);
                                    int selectedPosition = 0;
                                    // Example: server list [A(5), B(9)] with selectedOrgId 9 gives
                                    // [--Select--(0), A(5), B(9)] and selectedPosition 2. With
                                    // selectedOrgId 0 the position stays 0. If several rows match,
                                    // the last match wins.
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (selectedOrgId == organisationListResponseArrayList.get(i).sourceId)
                                            selectedPosition = i;
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(adapter);
                                    sp_org.setSelection(selectedPosition);
                                    // Spinners also report the selection made above once laid out,
                                    // so selectedOrgId and selectedOrgTitle are refreshed and
                                    // divisions load soon after the list arrives. Later user picks
                                    // reload the divisions too.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;

                                            getDivList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The base activity reports the error; the spinner keeps its
                                // earlier content.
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
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // In visitor mode the shot is only stored for the save. In parent mode it is shown on
            // the selected card; when no card is selected, it is stored without a preview.
            if (acrbVisitor.isChecked()) {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
            }else{
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
                if (isFather){
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                }
                else if (isMother){
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                }
                else if (isRelative){
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                }

            }

        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The scanner returns a parent code and a visitor code in separate extras; either may
            // be null.
            qrCodeParent = data.getStringExtra("qrcodeParent");
            qrCodeVisitor = data.getStringExtra("qrcodeVisitor");

            // Passing null views selects direct-fill mode in the lookup. Example: if only
            // qrcodeParent is set, only the student lookup runs; if both are null, each check
            // shows the message, so it appears twice.
            if(qrCodeParent!=null){
                getStudentcommonSearchlist("", "", qrCodeParent, divisionId, null,null);
            }
            else if(qrCodeVisitor==null)
                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
            // Employee lookup with status "0", the same value statusId holds before the status
            // spinner is used.
            if(qrCodeVisitor!=null){
                getEmployeecommonSearchlist("","",qrCodeVisitor,"0",null,null);
            }else if(qrCodeParent==null) {
                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
            }

        }
    }

    @OnClick(R.id.acibSearchId)
    public void onSearchClicked( View view){
        // Both search icons need a chosen organisation, because the lookups send selectedOrgId.
        if(sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        }
        else {
            openEmployeeSearchDialogue();
        }
    }
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent( View view){
        if(sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        }
        else {
            openStudentSearchDialogue();
        }
    }
    /**
     * Builds a fresh full-screen student search dialog on each call, prefilled with the last
     * search, and lists matches in its RecyclerView. A row click fills the parent section and
     * loads the parent details. The dialog is not cancelable, so only Cancel or a row pick closes
     * it.
     */
    public void openStudentSearchDialogue() {

        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        filterDialogForStudent.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterDialogForStudent.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetLastName);
        // This local acetIdNo shadows the employee code field of the same name in this method and
        // in its listeners.
        final AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        final AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        final AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        final AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        final RecyclerView rv_student_search = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        final LinearLayout llNoDataFound=filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rv_student_search.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        acetFirstName.setText(firstname);
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);
        // The class spinner reads divisionIdlist as it is at this moment, so divisions loaded
        // later appear only on the next open. An empty list leaves the spinner with no selected
        // item.
        ArrayAdapter adapter_class_div = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        adapter_class_div.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter_class_div);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Keeps divisionId and the spinner position in step; divListResponseArrayList
                // shares its indexes with divisionIdlist.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Refuses the search only when first name, last name and code are all empty and
                // the class is missing or "-All-"; filling any one of them is enough.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))){
                    methods.showSnackbar(getView(), "Please select atleast one field");
                }else{
                    methods.isProgressShow(getContext());
                    // The typed values are stored before the lookup, so the next open prefills
                    // them; idNo, the code a parent save sends, also takes the typed code here.
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();
                    // Passing the dialog's list and empty-state views selects list mode in the
                    // lookup.
                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rv_student_search,llNoDataFound);
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also hides the progress indicator, in case a lookup is still running when the
                // dialog closes.
                filterDialogForStudent.dismiss();
                methods.isProgressHide();
            }
        });

        filterDialogForStudent.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Requests focus for the employee search icon on every pause.
        acibSearchId.requestFocus();
    }
    @OnClick(R.id.cvSave)
    public void onSaveClicked( View view){
        // Checks the visible section in a fixed order and shows only the first missing field; a
        // save runs only when every check passes.
        if(sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        }
       else if (isVisitor) {
         // Name and visitor count are trimmed, so whitespace-only input fails; the code and
         // contact checks use the raw text.
         if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
            } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
            }  else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                // No employee code means a free-text person must be named, and a contact number is
                // still required. Example: empty code, meet-to "Office" and a contact number lead
                // to a save that sends "Office" as the code.
                if (edtMeetToOther.getText().toString().equals("")){
                    methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                }else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                }else{
                    saveVisitorTask();
                }
            } else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
            } else {
                saveVisitorTask();
            }
        }else{
            // The parent form has no free-text fallback for the person met: an empty student code
            // stops the save.
            if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")){
                methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
            }else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")){
                methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
            }else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")){
                // The check reads the student code field, while saveParentTask sends idNo; a
                // loaded entry, a pick and a QR match set both together.
                methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
            }
            else if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")){
                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
            }
             else {
                saveParentTask();
            }
        }
    }


    /**
     * Sends the visitor section as an update of entry visitorId, reusing the entry's original in
     * time, out time and visit date converted by the shared helpers. The server's message appears
     * in a dialog, and only statusCode 1 logs the update and leaves the screen once Ok is tapped.
     */
    void saveVisitorTask(){
        try{
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // Encodes the latest camera shot as PNG and then Base64; PNG is lossless and
                // ignores the quality value 100. Without a shot, visitorPhoto is sent unchanged.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] byteArrayImage = baos.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                }
                // With no picked employee, the free-text name replaces any earlier value of
                // codeNo, so it goes out in the code argument.
                if (acetIdNo.getText().toString().equalsIgnoreCase("")){
                    codeNo = edtMeetToOther.getText().toString();
                }
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Times and date come from the loaded entry rather than the clock, so an edit
                // keeps the original visit timing.
                String in_Time = visitorLogGetList.InTime;
                String intime = methods.convertToTime(in_Time);
                String outd_Time = visitorLogGetList.OutTime;
                String outTime = methods.convertToTime(outd_Time);
                String d_Date = visitorLogGetList.VisitDate;
                String visitDate = methods.convertBatchDate1(d_Date);
                // The API fixes the argument order. Compared with saveParentTask, only the 2nd,
                // 4th, 5th and 10th to 13th values differ: visitor-section fields, codeNo instead
                // of idNo, and "0" instead of studentId.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getvisitorlogaddv3(visitorId,acetVisitorName.getText().toString().trim(),"0", codeNo,
                                acetNoOfVisitor.getText().toString().trim(),intime,outTime,visitorPhoto,visitDate,
                                edtRemark.getText().toString().trim(),edtContactNumber.getText().toString().trim(),edtVisitPurpose.getText().toString().trim(),
                                "0",Long.parseLong(loginUser.getOrgGroupId()),selectedOrgId,Long.parseLong(loginUser.getUserId()),
                                "0","0","YOUR_AUTH_KEY", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(VisitorLogDeleteResponse assRes, Response response1) {
                                methods.isProgressHide();
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Ok closes the dialog in every case. Only success
                                                // records the activity and pops back; otherwise the
                                                // form stays open for correction.
                                                if (assRes.statusCode == 1) {
                                                    setActivityLog("Update", "20284");
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Errors go to the base activity's handler, and the form keeps its
                                // input.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            }

            else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }

        }catch (Exception e){
            // Exceptions thrown before the request, such as an id that does not parse as a long,
            // are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Same update as saveVisitorTask, but built from the parent section: idNo is sent as the code
     * and studentId identifies the student. visitorPhoto holds the selected parent's server photo
     * unless a camera shot replaces it below.
     */
    void saveParentTask(){
        try{
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] byteArrayImage = baos.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                }
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                String in_Time = visitorLogGetList.InTime;
                String intime = methods.convertToTime(in_Time);
                String outd_Time = visitorLogGetList.OutTime;
                String outTime = methods.convertToTime(outd_Time);
                String d_Date = visitorLogGetList.VisitDate;
                String visitDate = methods.convertBatchDate1(d_Date);
                // Same argument positions as the visitor save, with the parent-section fields,
                // idNo and studentId.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getvisitorlogaddv3(visitorId,acetVisitorNameParent.getText().toString().trim(),"0", idNo,
                                acetNoOfVisitorParent.getText().toString().trim(),intime,outTime,visitorPhoto,visitDate,
                                edtRemarkParent.getText().toString().trim(),edtContactNumberParent.getText().toString().trim(),edtVisitPurposeParent.getText().toString().trim(),
                                studentId,Long.parseLong(loginUser.getOrgGroupId()),selectedOrgId,Long.parseLong(loginUser.getUserId()),
                                "0","0","YOUR_AUTH_KEY", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(VisitorLogDeleteResponse assRes, Response response1) {
                                methods.isProgressHide();
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                if (assRes.statusCode == 1) {
                                                    setActivityLog("Update", "20284");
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
            }

            else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Builds a fresh employee search dialog on each call, prefilled with the last typed names and
     * codeNo, and lists matches in its RecyclerView; a row click fills the visitor section. The
     * dialog is not cancelable, so only Cancel or a row pick closes it.
     */
    public void openEmployeeSearchDialogue() {

        filterDialogForEmployee = new Dialog(mActivity);
        filterDialogForEmployee.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForEmployee.setCancelable(false);
        filterDialogForEmployee.setContentView(R.layout.dialog_emp_search);
        filterDialogForEmployee.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterDialogForEmployee.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFirstName = (AppCompatEditText) filterDialogForEmployee.findViewById(R.id.acetFirstName);
        final AppCompatEditText acetLastName = (AppCompatEditText) filterDialogForEmployee.findViewById(R.id.acetLastName);
        final AppCompatEditText acetCode = filterDialogForEmployee.findViewById(R.id.acetCode);
        final AppCompatSpinner acsStatus = filterDialogForEmployee.findViewById(R.id.acsStatus);
        final AppCompatButton acbCancel = filterDialogForEmployee.findViewById(R.id.acbCancel);
        final AppCompatButton acbSearch = filterDialogForEmployee.findViewById(R.id.acbSearch);
        final RecyclerView rv_student_search = filterDialogForEmployee.findViewById(R.id.rvStudentSearch);
        final LinearLayout llNoDataFound=filterDialogForEmployee.findViewById(R.id.llNoDataFound);
        rv_student_search.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        // If a save without a pick has run, codeNo may hold the free-text meet-to name rather than
        // an employee code.
        acetCode.setText(codeNo);

        // A fixed list of four statuses; the listener below turns their positions into the codes
        // the search sends.
        ArrayList<String> status = new ArrayList<>();
        status.add("Active");
        status.add("Left");
        status.add("Suspended");
        status.add("Unknown");
        ArrayAdapter adapterBloodGroup = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, status);
        adapterBloodGroup.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapterBloodGroup);
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedPositionForTeacher = position;
                // Position to code: 0 Active gives "7", 1 Left gives "9", 2 Suspended gives "8",
                // and 3 Unknown gives "10".
                if (position == 0) {
                    statusId = "7";
                } else if (position == 1) {
                    statusId = "9";
                } else if (position == 2) {
                    statusId = "8";
                }else if (position == 3) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acbSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("")&& acsStatus.getSelectedItem().equals("-All-")){
                    methods.showSnackbar(getView(), "Please select atleast one field");
                }else{
                    methods.isProgressShow(getContext());
                    // The names are kept for prefill, but the code stays local, so codeNo changes
                    // only when a row is picked.
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    String searchCode = acetCode.getText().toString();
                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, searchCode, statusId, rv_student_search,llNoDataFound);

                }

            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialogForEmployee.dismiss();
                methods.isProgressHide();
            }
        });

        filterDialogForEmployee.show();
    }

     /**
      * Looks up students in the chosen organisation and the user's batch by code, class division
      * and names. With a RecyclerView it lists every match in the dialog (list mode). With null
      * views it copies the first match into the parent section and loads that student's parents
      * (direct-fill mode, used by QR scans).
      */
     void getStudentcommonSearchlist(String firstName, String lastName, String qrCode, long classDivId, RecyclerView rv_student_search, LinearLayout llNoDataFound) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentcommonSearchlistV3(0, qrCode, classDivId,
                            firstName, lastName, String.valueOf(selectedOrgId), 0, "", 1, "YOUR_AUTH_KEY",userBean.getOrgGroupBatchId(),
                            new Callback<StudentcommonSearchlistResponse>() {
                                @Override
                                public void success(StudentcommonSearchlistResponse assRes, Response response1) {
                                    try {
                                        // statusCode 1 is handled as matches found; any other
                                        // value is the empty or error case.
                                        if (assRes.statusCode == 1) {
                                            if (rv_student_search != null) {
                                                rv_student_search.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                StudentSearchListAdapter adapter = new StudentSearchListAdapter(assRes.studentCommonSearchLists);
                                                rv_student_search.setAdapter(adapter);
                                                // In list mode the progress indicator is hidden one
                                                // second after the adapter is set.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        methods.isProgressHide();
                                                    }
                                                }, 1000);
                                            } else {
                                                methods.isProgressHide();
                                                // Direct-fill keeps idNo in step with the code
                                                // field, so saveParentTask sends the scanned
                                                // student.
                                                acetIdNoParent.setText(assRes.studentCommonSearchLists.get(0).code);
                                                idNo = assRes.studentCommonSearchLists.get(0).code;
                                                edtNameParent.setText(assRes.studentCommonSearchLists.get(0).studentName);
                                                edtClassParent.setText(assRes.studentCommonSearchLists.get(0).classdivision);
                                                getStudentDetails(assRes.studentCommonSearchLists.get(0).code);
                                            }

                                        } else {
                                            methods.isProgressHide();
                                            // List mode shows the dialog's empty view; direct-fill
                                            // shows the server message in a snackbar.
                                            if (rv_student_search != null) {
                                                rv_student_search.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, assRes.message);
                                            }

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure hides the progress indicator and passes the error to
                                    // the base activity; the dialog and form keep their contents.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

     /**
      * Looks up employees in the chosen organisation by code, names and status code, in the same
      * two modes as the student lookup. List mode fills the dialog's RecyclerView; direct-fill,
      * with null views, copies the first match's code and name into the visitor section.
      */
     void getEmployeecommonSearchlist(String firstName, String lastName, String qrCode, String statusId, RecyclerView rv_student_search, LinearLayout llNoDataFound) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployeecommonsearchlist(String.valueOf(selectedOrgId),qrCode, "0",firstName,lastName,"","0",statusId,"YOUR_AUTH_KEY", new Callback<EmployeecommonSearchlistResponse>() {
                        @Override
                        public void success(EmployeecommonSearchlistResponse assRes, Response response1) {
                            try {
                                if (assRes.statusCode == 1) {
                                    // List mode shows the matches and hides the progress indicator
                                    // one second later.
                                    if (rv_student_search != null) {
                                        rv_student_search.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        EmployeeSearchListAdapter adapter = new EmployeeSearchListAdapter(assRes.employeeCommonSearchLists);
                                        rv_student_search.setAdapter(adapter);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                methods.isProgressHide();
                                            }
                                        }, 1000);
                                    } else {
                                        methods.isProgressHide();

                                        // Direct-fill mode also stores the matched code in
                                        // codeNo, so saveVisitorTask sends that employee.
                                        codeNo = assRes.employeeCommonSearchLists.get(0).EmployeeCode;
                                        acetIdNo.setText(assRes.employeeCommonSearchLists.get(0).EmployeeCode);
                                        edtMeetToOther.setText(assRes.employeeCommonSearchLists.get(0).EmployeeName);
                                    }

                                } else {
                                    methods.isProgressHide();
                                    // List mode shows the dialog's empty view; direct-fill shows
                                    // the server message in a snackbar.
                                    if (rv_student_search != null) {
                                        rv_student_search.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, assRes.message);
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
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }



    /**
     * Lists employee matches in the dialog. Each row shows the code, the name and, in its third
     * text view, the department; a tap picks that employee for the visitor form.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList employeeCommonSearchList = employeeCommonSearchLists.get(position);

            holder.actvIdNumber.setText(employeeCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(employeeCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(employeeCommonSearchList.Department);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once an employee is picked, the meet-to field is disabled so the shown name
                    // stays paired with the code; nothing in this class enables it again.
                    edtMeetToOther.setEnabled(false);
                    // The code is read back from the row's text, so codeNo always equals what the
                    // row showed.
                    codeNo = holder.actvIdNumber.getText().toString();
                    acetIdNo.setText(codeNo);
                    edtMeetToOther.setText(holder.actvStudentName.getText().toString());
                    filterDialogForEmployee.dismiss();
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

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Lists student matches in the dialog by code, name and class division; a tap picks that
     * student for the parent form.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> list) {
            this.studentCommonSearchLists = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);

            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the picked student's code in idNo, the value saveParentTask sends,
                    // then fills the parent section's fields.
                    idNo = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();
                    acetIdNoParent.setText(idNo);
                    edtNameParent.setText(StudentName);
                    edtClassParent.setText(ClassDivision);
                    // Called before the dismiss; the detail callback fills the cards after the
                    // dialog has closed.
                    getStudentDetails(idNo);
                    filterDialogForStudent.dismiss();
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

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

     /**
      * Loads the class divisions for the chosen organisation into divListResponseArrayList and
      * divisionIdlist, which the student dialog's class spinner reads when it opens.
      */
     void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),selectedOrgId,"YOUR_AUTH_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                            new Callback<GetClassDivisionListResponse>() {
                                @Override
                                public void success(GetClassDivisionListResponse categoryResponse, Response response) {

                                    methods.isProgressHide();
                                    // An empty server list leaves both lists as they were,
                                    // including any divisions of an earlier organisation.
                                    if (categoryResponse.classDivisionList.size() > 0) {
                                        divListResponseArrayList.clear();
                                        divisionIdlist.clear();
                                        GetClassDivisionListResponse.ClassDivisionList divListResponse = new GetClassDivisionListResponse.ClassDivisionList();
                                        // Index 0 is "-All-" with sourceId 0, so choosing it sends
                                        // classDivId 0 to the student search.
                                        divListResponse.sourceId = 0;
                                        divListResponse.sourceTitle = "-All-";
                                        divListResponse.sourceTypeId = 0;
                                        divListResponse.sourceTypeTitle = "-All-";
                                        divListResponseArrayList.add(divListResponse);

                                        for (int i = 0; i < categoryResponse.classDivisionList.size(); i++) {

                                            // With an organisation chosen, keeps only divisions
                                            // whose title contains the organisation title as a
                                            // substring. Example: title "North" keeps "North-5A"
                                            // and "Northfield-2B" but drops "South-5A". With
                                            // selectedOrgId 0 every division is kept.
                                            if(selectedOrgId > 0){

                                                if(categoryResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))){

                                                    divListResponseArrayList.add(categoryResponse.classDivisionList.get(i));
                                                }
                                            }else {

                                                divListResponseArrayList.add(categoryResponse.classDivisionList.get(i));
                                            }

                                        }
                                     // Titles are added in the same order as the objects, so
                                     // spinner position i matches index i of
                                     // divListResponseArrayList.
                                     for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                            divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                                        }
                                    } else {
                                        DivListResponse divListResponse = new DivListResponse();
                                        divListResponse.divisionId = 0;
                                        divListResponse.classDivisionName = "-All-";
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure only hides the progress indicator; the lists keep
                                    // their earlier content.
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    /**
     * Fetches the student's id, parent names, contact numbers and Base64 photos for the given
     * code, then fills the three cards. It selects the card whose name equals the visitor name
     * already entered.
     */
    void getStudentDetails( String code) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getvisitorlogstudentdetailget(code,selectedOrgId,Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),"YOUR_AUTH_KEY",
                            new Callback<VisitorLogStudentDetailResponse>() {
                                @Override
                                public void success(VisitorLogStudentDetailResponse visitorLogStudentDetail, Response response) {

                                    methods.isProgressHide();
                                    // Any status other than 1 leaves the cards, the parent fields
                                    // and studentId unchanged.
                                    if (visitorLogStudentDetail.statusCode == 1) {
                                        // Puts the placeholder image back on all three cards
                                        // before the new student's data is applied; the visitor
                                        // fields stay, to be matched against the parents below.
                                        ivFatherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        ivMotherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        ivRelativePhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        fatherImage = null;
                                        motherImage = null;
                                        relativeImage = null;

                                        // studentId is the value saveParentTask sends to identify
                                        // the student.
                                        studentId = visitorLogStudentDetail.StudentId;
                                        fatherName = visitorLogStudentDetail.FatherName;
                                        motherName = visitorLogStudentDetail.MotherName;
                                        relativeName = visitorLogStudentDetail.RelativeName;
                                        fatherNumber = visitorLogStudentDetail.FatherContactNo;
                                        motherNumber = visitorLogStudentDetail.MotherContactNo;
                                        relativeNumber = visitorLogStudentDetail.RelativeContactNo;

                                        fatherPhoto = visitorLogStudentDetail.FatherPhoto;
                                        motherPhoto = visitorLogStudentDetail.MotherPhoto;
                                        relativePhoto = visitorLogStudentDetail.RelativePhoto;
                                        // An empty string means the person has no photo; the flag
                                        // 0 is Base64.DEFAULT. Bytes that do not decode to an
                                        // image give a null bitmap, so the card keeps the
                                        // ic_created_by drawable.
                                        if (!visitorLogStudentDetail.FatherPhoto.equalsIgnoreCase("")) {
                                            byte[] previewBytes = Base64.decode(visitorLogStudentDetail.FatherPhoto, 0);
                                            fatherImage = BitmapFactory.decodeByteArray(previewBytes, 0, previewBytes.length);
                                            if (fatherImage != null) {
                                                ivFatherPhoto.setImageBitmap(fatherImage);
                                            }
                                        }
                                        if (!visitorLogStudentDetail.MotherPhoto.equalsIgnoreCase("")) {
                                            byte[] previewBytes = Base64.decode(visitorLogStudentDetail.MotherPhoto, 0);
                                            motherImage = BitmapFactory.decodeByteArray(previewBytes, 0, previewBytes.length);
                                            if (motherImage != null) {
                                                ivMotherPhoto.setImageBitmap(motherImage);
                                            }
                                        }
                                        if (!visitorLogStudentDetail.RelativePhoto.equalsIgnoreCase("")) {
                                            byte[] previewBytes = Base64.decode(visitorLogStudentDetail.RelativePhoto, 0);
                                            relativeImage = BitmapFactory.decodeByteArray(previewBytes, 0, previewBytes.length);
                                            if (relativeImage != null) {
                                                ivRelativePhoto.setImageBitmap(relativeImage);

                                            }
                                        }
                                        // Checks father, then mother, then relative, ignoring
                                        // case. Example: a name field of "raj" with fatherName
                                        // "Raj" selects the father card and his photo. With no
                                        // match, the earlier flags, visitorPhoto and card borders
                                        // are kept.
                                        if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(fatherName)) {
                                            isMother = false;
                                            isFather = true;
                                            isRelative = false;
                                            visitorPhoto = fatherPhoto;
                                            llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                                            llMother.setBackground(null);
                                            llRelative.setBackground(null);
                                        } else if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(motherName)) {
                                            isMother = true;
                                            isFather = false;
                                            isRelative = false;
                                            visitorPhoto = motherPhoto;
                                            llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                                            llFather.setBackground(null);
                                            llRelative.setBackground(null);
                                        } else if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(relativeName)) {
                                            isMother = false;
                                            isFather = false;
                                            isRelative = true;
                                            visitorPhoto = relativePhoto;
                                            llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                                            llFather.setBackground(null);
                                            llMother.setBackground(null);
                                        }

                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure only hides the progress indicator; the cards and
                                    // fields stay as they were.
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }





}
