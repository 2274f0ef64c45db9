/*
 * Builds a visitor gate pass in one of two modes and sends it to the server as a visitor-log
 * entry. In Visitor mode someone meets an employee; in Parents mode a parent, mother or relative
 * visits a student. onCreateView binds the views, starts loading organisations and wires the mode
 * switch, the parent pickers, the camera, the language dialog, OTP generation and QR scanning.
 * Search dialogs, QR lookups and the student-detail call fill the form through shared fields such
 * as codeNo, idNo, studentId and the parent name, number and photo fields. When OTP mode is on,
 * getOtp hides the generate button and starts a 15-minute countdown, and onSaveClicked saves only
 * while that button is hidden.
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
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.VidyalayaApplication;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.EmployeecommonSearchlistResponse;
import com.obtanor.obtanor.response.GetVisitorOtpResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentcommonSearchlistResponse;
import com.obtanor.obtanor.response.VisitorLogDeleteResponse;
import com.obtanor.obtanor.response.VisitorLogStudentDetailResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All form state lives in fields of this fragment. Retrofit callbacks write those fields and the
 * bound views directly, so each result lands in whatever mode and organisation are active when the
 * callback runs, not when the request was made.
 */
public class AddVisitorGatePassFragment extends BaseFragment {


    /**
     * Request code for the runtime camera-permission prompt. When permission is missing, the scan
     * click handlers only request it and do not open the scanner in the same tap, so the scan
     * button has to be tapped again after permission is granted.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Request code for the camera capture. onActivityResult uses it to tell a photo result from a
     * QR scan result, which comes back under request code 101.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Employee code of the person to meet. It is set by an employee row tap or a QR lookup,
     * cleared whenever an organisation is selected, and sent by saveVisitorTask as the meet-to
     * value. When it is empty, saveVisitorTask first replaces it with the typed meet-to name.
     */
    String codeNo = "";
    /**
     * Student id from the last student search or row tap. openStudentSearchDialogue prefills its
     * id field with it, so a reopened dialog repeats the previous filter.
     */
    String idNo = "";
    /**
     * Each search dialog is recreated on every open. These fields hold the dialog that is
     * currently showing, so the adapters' row clicks can dismiss it.
     */
    Dialog filterDialogForStudent = null;
    Dialog filterDialogForEmployee = null;
    @BindView(R.id.acibScanId)
    AppCompatImageView acibScanId;
    @BindView(R.id.acibScanIdParent)
    AppCompatImageView acibScanIdParent;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;
    @BindView(R.id.acetVisitorNameParent)
    AppCompatEditText acetVisitorNameParent;
    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;
    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;
    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;
    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;
    @BindView(R.id.edtContactNumberParent)
    AppCompatEditText edtContactNumberParent;
    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.edtParentsContactNumber)
    AppCompatEditText edtParentsContactNumber;
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;
    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;
    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;
    @BindView(R.id.acivChangeLanguage)
    AppCompatImageView acivChangeLanguage;
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;
    @BindView(R.id.acibSearchIdParent)
    AppCompatImageView acibSearchIdParent;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.cvGenerateOtp)
    CardView cvGenerateOtp;
    @BindView(R.id.actvVisitorTimer)
    AppCompatTextView actvVisitorTimer;
    @BindView(R.id.actvParentsTimer)
    AppCompatTextView actvParentsTimer;
    @BindView(R.id.edtVisitorOtp)
    AppCompatEditText edtVisitorOtp;
    @BindView(R.id.edtParentsOtp)
    AppCompatEditText edtParentsOtp;
    @BindView(R.id.edtVisitorContactNumber)
    AppCompatEditText edtVisitorContactNumber;
    @BindView(R.id.llVisitorOtp)
    LinearLayout llVisitorOtp;
    @BindView(R.id.llParentsOtp)
    LinearLayout llParentsOtp;
    @BindView(R.id.actvSelectOrganization)
    AppCompatTextView actvSelectOrganization;
    @BindView(R.id.actvVisitorName)
    AppCompatTextView actvVisitorName;
    @BindView(R.id.actvNoOfVisitor)
    AppCompatTextView actvNoOfVisitor;
    @BindView(R.id.actvPurposeOfVisit)
    AppCompatTextView actvPurposeOfVisit;
    @BindView(R.id.actvContactNumber)
    AppCompatTextView actvContactNumber;
    @BindView(R.id.actvMeetToEmployee)
    AppCompatTextView actvMeetToEmployee;
    @BindView(R.id.actvMeetToOther)
    AppCompatTextView actvMeetToOther;
    @BindView(R.id.actvVisitorRemark)
    AppCompatTextView actvVisitorRemark;
    @BindView(R.id.actvStudentIdNumber)
    AppCompatTextView actvStudentIdNumber;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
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
    @BindView(R.id.actvVisitorContactNumber)
    AppCompatTextView actvVisitorContactNumber;
    @BindView(R.id.actvVisitorOtp)
    AppCompatTextView actvVisitorOtp;
    @BindView(R.id.actvParentsContactNumber)
    AppCompatTextView actvParentsContactNumber;
    @BindView(R.id.actvParentsOtp)
    AppCompatTextView actvParentsOtp;
    /**
     * OTP countdown. It stays null until getOtp gets a successful response and is cancelled in
     * onDestroy.
     */
    CountDownTimer timer;
    /**
     * Login record read once in onCreateView; the student search takes the batch id from it. Other
     * methods re-read the login user on each call.
     */
    private Login_Response_Table userBean = null;
    /**
     * Name filters of the last employee search. lastnameTeacher prefills the dialog's last-name
     * field. Both are cleared whenever an organisation is selected.
     */
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    /**
     * Parallel lists: entry i of orgNameList is the title of entry i of
     * organisationListResponseArrayList. Index 0 is the "--Select--" placeholder with sourceId 0,
     * which is why spinner position 0 means that no organisation has been chosen.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Id of the chosen organisation, 0 until one is picked. It is sent with the student, employee,
     * division, detail and save requests, and getDivList keeps every division when it is 0.
     */
    private long selectedOrgId = 0;
    /**
     * Title of the chosen organisation. getDivList keeps only the divisions whose title contains
     * it.
     */
    private String selectedOrgTitle = "";
    /**
     * Status spinner position restored when the employee dialog reopens; reset to 0 on
     * organisation change.
     */
    private int selectedPositionForTeacher = 0;
    /**
     * Status code sent with the employee search. It stays "0" until the status spinner reports a
     * selection, and a QR lookup always sends "0".
     */
    private String statusId = "0";
    /**
     * sourceId of the chosen division. The "-All-" entry has sourceId 0, and an unset long field
     * also starts at 0.
     */
    private long divisionId;
    /**
     * Parallel lists filled by getDivList. Index 0 is the "-All-" entry and the rest are that
     * organisation's divisions. The division spinner in the student dialog shows divisionIdlist.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<String>();
    /**
     * First and last names of the last student search; lastname prefills the next dialog.
     */
    private String firstname = "";
    private String lastname = "";
    /**
     * Division spinner position restored when the student dialog reopens. getOrganisationList also
     * uses it as the initial organisation selection before the login organisation is matched.
     */
    private int selectedPosition = 0;
    /**
     * Values copied from the tapped student row before they are put into the Parents form.
     */
    private String StudentName = "";
    private String ClassDivision;
    private String ParentContactNumber;
    /**
     * Which parent card was tapped last. The card click handlers keep exactly one of the three
     * true, and onActivityResult uses them to decide which image view shows a new camera photo.
     */
    private boolean isMother = false;
    private boolean isFather = false;
    private boolean isRelative = false;
    /**
     * Student id from getStudentDetails, "0" until a lookup succeeds. saveParentTask sends it.
     */
    private String studentId = "0";
    /**
     * Names, contact numbers and Base64 photo strings of the visited student's father, mother and
     * relative, filled by getStudentDetails. Tapping a card copies that person's values into the
     * Parents form.
     */
    private String fatherName = "";
    private String motherName = "";
    private String relativeName = "";
    /**
     * Contact numbers default to "0", so a card tapped before any student lookup puts "0" in the
     * contact field.
     */
    private String fatherNumber = "0";
    private String motherNumber = "0";
    private String relativeNumber = "0";
    private String fatherPhoto = "";
    private String motherPhoto = "";
    private String relativePhoto = "";
    /**
     * Bitmaps decoded from the stored photos. Each is null when its photo string is empty or
     * cannot be decoded. A card click uses them to restore the other two cards after a camera
     * photo has been moved.
     */
    private Bitmap fatherImage;
    private Bitmap motherImage;
    private Bitmap relativeImage;
    /**
     * Mirrors the mode radio group and is true at start. getOtp, onSaveClicked, the QR result and
     * the timer labels all branch on it.
     */
    private boolean isVisitor = true;
    /**
     * Last camera thumbnail. While it is set, both save methods encode it and send it instead of
     * any stored parent photo.
     */
    private Bitmap capturedBitmapphoto;
    /**
     * Base64 photo sent with the save. It holds either the tapped parent's stored photo or the
     * encoded camera photo.
     */
    private String visitorPhoto = "";
    /**
     * Language flags. The dialog handlers keep exactly one of them true; English is the default.
     */
    boolean isEnglish = true;
    boolean isHindi = false;
    boolean isGujarati = false;
    boolean isMarathi = false;
    /**
     * OTP value sent with the save. It stays "0" unless OTP mode copies the typed code into it;
     * otpId is the id the server returned with the last OTP.
     */
    String otp = "0";
    String otpId = "0";
    /**
     * Raw QR payloads from the scanner's result extras, one per mode.
     */
    String qrCodeVisitor = "";
    String qrCodeParent = "";

    /**
     * Inflates the form, binds its views, starts the organisation fetch and registers every click
     * and selection handler. The OTP section is shown or hidden once here from the global OTP
     * flag.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);
        // Must run before any bound field is touched; it also registers the @OnClick handlers for
        // search and save.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Visitor Gate Pass", 2);
        // The employee code field is not editable, so its value comes only from an employee row
        // tap or a QR lookup.
        acetIdNo.setEnabled(false);
        // Placeholder dialogs so the fields are non-null before a search dialog is first opened;
        // each open replaces them.
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForEmployee = new Dialog(mActivity);
        // Asynchronous: the organisation spinner, the preselection and the division list appear
        // only after the response arrives.
        getOrganisationList();

        acetIdNo.setHint(R.string.hint_code);
        acetIdNoParent.setHint(R.string.hint_idNo);

        // Any checked button other than acrbVisitor counts as Parents mode. Switching shows one
        // layout and hides the other; the values already typed into both forms stay as they are.
        rgStdEmp.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton rbdata = radioGroup.findViewById(i);
            if (rbdata == acrbVisitor) {
                isVisitor = true;
                llVisitor.setVisibility(View.VISIBLE);
                llParent.setVisibility(View.GONE);
            } else {
                isVisitor = false;
                llVisitor.setVisibility(View.GONE);
                llParent.setVisibility(View.VISIBLE);
            }
        });

        // Mother card: marks the mother as the chosen visitor and copies her stored name, number
        // and photo string into the Parents form. If a camera photo exists, it is shown on this
        // card and the other two cards get back their decoded photos. Those may be null, which
        // clears the image.
        llMother.setOnClickListener(v -> {
            isMother = true;
            isFather = false;
            isRelative = false;
            if (capturedBitmapphoto != null) {
                ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                ivFatherPhoto.setImageBitmap(fatherImage);
                ivRelativePhoto.setImageBitmap(relativeImage);
            }
            // A captured photo still takes precedence at save time, because the save methods
            // re-encode capturedBitmapphoto into visitorPhoto whenever it is non-null.
            visitorPhoto = motherPhoto;
            acetVisitorNameParent.setText(motherName);
            edtContactNumberParent.setText(motherNumber);
            // Only the chosen card gets the black border; the other two borders are removed so one
            // card stays highlighted.
            llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
            llFather.setBackground(null);
            llRelative.setBackground(null);
        });

        // Father card: same steps as the mother card with the father's values. The captured photo
        // moves onto this card and the mother and relative cards get back their decoded photos.
        llFather.setOnClickListener(v -> {
            isMother = false;
            isFather = true;
            isRelative = false;
            if (capturedBitmapphoto != null) {
                ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                ivMotherPhoto.setImageBitmap(motherImage);
                ivRelativePhoto.setImageBitmap(relativeImage);
            }
            visitorPhoto = fatherPhoto;
            acetVisitorNameParent.setText(fatherName);
            edtContactNumberParent.setText(fatherNumber);
            llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
            llMother.setBackground(null);
            llRelative.setBackground(null);
        });

        // Relative card: same steps with the relative's values. The border is set both before and
        // after the photo swap.
        llRelative.setOnClickListener(v -> {
            isMother = false;
            isFather = false;
            isRelative = true;
            llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
            if (capturedBitmapphoto != null) {
                ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                ivMotherPhoto.setImageBitmap(motherImage);
                ivFatherPhoto.setImageBitmap(fatherImage);
            }
            visitorPhoto = relativePhoto;
            acetVisitorNameParent.setText(relativeName);
            edtContactNumberParent.setText(relativeNumber);
            llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
            llMother.setBackground(null);
            llFather.setBackground(null);
        });

        // No output location is passed, so the camera app returns a small thumbnail bitmap in the
        // "data" extra, which onActivityResult reads.
        cvCapture.setOnClickListener(v -> {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        });

        // Opens a language picker and relabels the form when its confirm text is tapped. The
        // picker's radio buttons start from the current flags.
        acivChangeLanguage.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog window gets no title and a transparent background, so only the dialog
            // layout is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_change_language);
            dialog.setCanceledOnTouchOutside(true);
            // Forces the dialog to full width and content height.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);

            RadioGroup rgSelectLanguage = dialog.findViewById(R.id.rgSelectLanguage);
            AppCompatRadioButton rbtnEnglish = dialog.findViewById(R.id.rbtnEnglish);
            AppCompatRadioButton rbtnHindi = dialog.findViewById(R.id.rbtnHindi);
            AppCompatRadioButton rbtnGujarati = dialog.findViewById(R.id.rbtnGujarati);
            AppCompatRadioButton rbtnMarathi = dialog.findViewById(R.id.rbtnMarathi);
            AppCompatTextView actvChangeLanguage = dialog.findViewById(R.id.actvChangeLanguage);

            // Checks the radio button that matches the current flag, so the picker opens on the
            // active language.
            if (isEnglish) {
                rbtnEnglish.setChecked(true);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(false);
            } else if (isHindi) {
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(true);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(false);
            } else if (isGujarati) {
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(true);
                rbtnMarathi.setChecked(false);
            } else if (isMarathi) {
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(true);
            }

            // The flags change as soon as a button is checked. The labels change only on confirm,
            // so dismissing by touching outside keeps the new flag without relabeling the form.
            rgSelectLanguage.setOnCheckedChangeListener((group, checkedId) -> {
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

            // Confirm closes the dialog, then sets every form label and both mode button texts
            // from the active flag. The two OTP labels stay "OTP" in every language.
            actvChangeLanguage.setOnClickListener(v2 -> {
                dialog.dismiss();
                // English label set; the other branches set the same views in the same order.
                if (isEnglish) {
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
                    actvVisitorContactNumber.setText("Visitor Contact Number");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("Parents Contact Number");
                    actvParentsOtp.setText("OTP");
                } else if (isHindi) {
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
                    acrbVisitor.setText("आगंतुक");
                    acrbParents.setText("माता - पिता");
                    actvVisitorContactNumber.setText("आगंतुक संपर्क नंबर");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("माता-पिता संपर्क नंबर");
                    actvParentsOtp.setText("OTP");
                } else if (isGujarati) {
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
                    actvVisitorContactNumber.setText("મુલાકાતી સંપર્ક નંબર");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("માતાપિતાનો સંપર્ક નંબર");
                    actvParentsOtp.setText("OTP");
                } else if (isMarathi) {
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
                    actvVisitorContactNumber.setText("अभ्यागत संपर्क क्रमांक");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("पालक संपर्क क्रमांक");
                    actvParentsOtp.setText("OTP");
                }
            });
            dialog.show();
        });

        // Picks the contact field of the current mode and requests an OTP for it. An empty field
        // only shows a snackbar. In Visitor mode the number comes from edtContactNumber.
        cvGenerateOtp.setOnClickListener(v -> {
            if (isVisitor) {
                if (edtContactNumber.getText().toString().isEmpty()) {
                    methods.showSnackbar(getView(), "Contact number field is empty");
                } else {
                    getOtp(edtContactNumber.getText().toString());
                }
            } else {
                if (edtContactNumberParent.getText().toString().isEmpty()) {
                    methods.showSnackbar(getView(), "Contact number field is empty");
                } else {
                    getOtp(edtContactNumberParent.getText().toString());
                }
            }
        });

        // Read once here; onSaveClicked, saveVisitorTask and saveParentTask read the same global
        // flag, so it must not change while the form is open.
        if (VidyalayaApplication.IsVisitorLogOTPBase) {
            llVisitorOtp.setVisibility(View.VISIBLE);
            llParentsOtp.setVisibility(View.VISIBLE);
            cvGenerateOtp.setVisibility(View.VISIBLE);
        } else {
            llVisitorOtp.setVisibility(View.GONE);
            llParentsOtp.setVisibility(View.GONE);
            cvGenerateOtp.setVisibility(View.GONE);
        }

        // The mode flag goes to the scanner, and the scan comes back under request code 101.
        // Because it is started through the activity on behalf of this fragment, this fragment's
        // onActivityResult receives the result.
        acibScanId.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                Intent in = new Intent(mActivity, QRCodeScannerActivity.class);
                in.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(this, in, 101);
            }
        });

        // Same flow as the Visitor scan button; the scanner gets the current mode either way.
        acibScanIdParent.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                Intent in = new Intent(mActivity, QRCodeScannerActivity.class);
                in.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(this, in, 101);
            }
        });

        return view;
    }

    /**
     * Loads the organisations for the login's group and user, fills the spinner with a placeholder
     * first and preselects the login's own organisation. Each selection resets the employee choice
     * and reloads the divisions.
     */
    void getOrganisationList() {
        try {
            // When offline only a snackbar appears and the spinner stays empty, so save and search
            // keep reporting that no organisation is selected.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The login's group and user ids are parsed as longs. A non-numeric value throws
                // here, synchronously, and the outer catch only prints it.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                // Only HTTP 200 rebuilds the lists. Any other status leaves the
                                // spinner as it was but still hides the progress.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // Placeholder entry at index 0 with sourceId 0, so position 0
                                    // can be tested as "nothing selected".
                                    OrganisationListResponse objOrganisationListResponse = new OrganisationListResponse();
                                    objOrganisationListResponse.sourceId = 0;
                                    objOrganisationListResponse.sourceTitle = "--Select--";
                                    objOrganisationListResponse.sourceTypeId = 0;
                                    objOrganisationListResponse.sourceTypeTitle = "--Select--";
                                    organisationListResponseArrayList.add(objOrganisationListResponse);
                                    // Server entries follow the placeholder, so spinner position i
                                    // maps to organisationListResponseArrayList index i.
                                    organisationListResponseArrayList.addAll(organisationListResponses);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    // Titles are taken from the parallel list built just above, so
                                    // adapter position and list index stay equal.
                                    ArrayAdapter<String> orgAdapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    orgAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(orgAdapter);
                                    // selectedPosition starts at 0, so the placeholder is selected
                                    // first; the loop below may change that.
                                    sp_org.setSelection(selectedPosition);
                                    // Every selection, including the placeholder, sets the chosen
                                    // organisation, clears the employee code and search state, and
                                    // reloads the divisions. For the placeholder selectedOrgId is
                                    // 0, so getDivList keeps every division.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;
                                            acetIdNo.setText("");
                                            firstnameTeacher = "";
                                            lastnameTeacher = "";
                                            selectedPositionForTeacher = 0;
                                            codeNo = "";
                                            getDivList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    // Preselect the organisation of the logged-in user
                                    Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
                                    // The entry whose id matches the login organisation is
                                    // selected and its state is set right away. The spinner's
                                    // listener can also fire for the new position, so the
                                    // divisions may be fetched twice.
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        String id = String.valueOf(organisationListResponseArrayList.get(i).sourceId);
                                        if (id.equalsIgnoreCase(loginData.getOrgId())) {
                                            sp_org.setSelection(i);
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;
                                            acetIdNo.setText("");
                                            firstnameTeacher = "";
                                            lastnameTeacher = "";
                                            selectedPositionForTeacher = 0;
                                            codeNo = "";
                                            getDivList();
                                        }
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the activity handles the error and progress is
                                // hidden; the spinner keeps whatever it showed before.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while building the request, such as the id parsing;
            // callback errors go to failure.
            e.printStackTrace();
        }
    }

    /**
     * Handles both the camera photo (CAMERA_REQUEST) and the QR scan result (101). Cancelled
     * results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // In Visitor mode the photo is only stored for the save. In Parents mode it is also
            // shown on the tapped card, and it is only stored when no card has been tapped yet.
            if (acrbVisitor.isChecked()) {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
            } else {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                capturedBitmapphoto = photo;
                if (isFather) {
                    ivFatherPhoto.setImageBitmap(photo);
                } else if (isMother) {
                    ivMotherPhoto.setImageBitmap(photo);
                } else if (isRelative) {
                    ivRelativePhoto.setImageBitmap(photo);
                }

            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            qrCodeParent = data.getStringExtra("qrcodeParent");
            qrCodeVisitor = data.getStringExtra("qrcodeVisitor");
            if (isVisitor) {
                if (qrCodeVisitor != null) {
                    // Empty names, status "0" and null list views select the fill-form path: the
                    // first matching employee goes straight into the Visitor form.
                    getEmployeecommonSearchlist("", "", qrCodeVisitor, "0", null, null);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            } else {
                if (qrCodeParent != null) {
                    // The QR code is looked up as a student id, still filtered by the currently
                    // chosen division, and the first match fills the Parents form.
                    getStudentcommonSearchlist("", "",  qrCodeParent, divisionId, null, null);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        }

    }

    /**
     * Employee search needs an organisation, because the search request sends selectedOrgId;
     * spinner position 0 is the placeholder.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openEmployeeSearchDialogue();
        }
    }

    /**
     * Student search has the same organisation requirement as the employee search.
     */
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openStudentSearchDialogue();
        }
    }

    /**
     * Builds a fresh full-screen student search dialog each time. It is not cancelable, so only
     * Cancel or a row tap closes it.
     */
    public void openStudentSearchDialogue() {
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Prefill: the first name comes from the form's student name field, and the last name and
        // id come from the previous search.
        acetFirstName.setText(edtNameParent.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);
        // The division spinner shows divisionIdlist as getDivList last filled it. If that never
        // succeeded, the spinner is empty and divisionId keeps its old value.
        ArrayAdapter<String> divisionAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        divisionAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(divisionAdapter);
        // Restores the previous division position; this index must be valid for the current list.
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps to the same index in divListResponseArrayList, so "-All-" at 0
                // sends division id 0.
                divisionId = divListResponseArrayList.get(i).sourceId;
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Search stores the typed filters in the shared fields for the next open and runs the
        // list-mode lookup. Progress is shown here and again inside the lookup.
        acbSearch.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("")
                    && acetIdNo.getText().toString().equalsIgnoreCase("") && divisionIdlist.size() == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                idNo = acetIdNo.getText().toString();
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
            }
        });
        // Cancel also hides progress, in case a search started from this dialog is still showing
        // it.
        acbCancel.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            methods.isProgressHide();
        });
        filterDialogForStudent.show();
    }

    // Without a list view (QR scan) the first match is filled into the form directly
    void getStudentcommonSearchlist(String firstname, String lastname, String idNo, long divisionId, RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        // Offline, only a snackbar is shown and neither the list nor the form changes.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Searches students by id, division, names and organisation, with the batch from the
            // stored login. The remaining arguments are fixed values.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0, idNo, divisionId, firstname, lastname, String.valueOf(selectedOrgId), 0, "", 1, "API_KEY_PLACEHOLDER", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                    try {
                        // statusCode 1 means matches were returned; any other code is treated as
                        // no data.
                        if (studentcommonSearchlistResponse.statusCode == 1) {
                            // A non-null list view means the dialog search: rows go into the list
                            // and a row tap fills the form. Null means a QR lookup.
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                StudentSearchListAdapter adapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                rvStudentSearch.setAdapter(adapter);
                                // Progress is hidden 1000 ms later, after the list has had time to
                                // draw.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            } else {
                                methods.isProgressHide();
                                // Fill mode uses only the first match. An empty match list throws
                                // here, and the catch below shows the response message instead.
                                acetIdNoParent.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).code);
                                edtNameParent.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).studentName);
                                edtClassParent.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).classdivision);
                                edtParentsContactNumber.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).parentContactNo);
                                // Chains into the detail lookup, which replaces the parent names,
                                // numbers and photos for this student.
                                getStudentDetails(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).code);
                            }
                        } else {
                            // A non-success status shows the no-data panel in the dialog, or the
                            // server message when it came from a scan.
                            methods.isProgressHide();
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while applying the result is handled the same way as a
                        // non-success status.
                        methods.isProgressHide();
                        e.printStackTrace();
                        if (rvStudentSearch != null) {
                            rvStudentSearch.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Transport or HTTP failures hide progress and leave the error to the
                    // activity; the form is unchanged.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }

    /**
     * Moves focus to the employee search icon when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Focus moves away from whatever field was being edited.
        acibSearchId.requestFocus();
    }

    /**
     * Validates the current mode's form in a fixed order, showing the first missing item as a
     * snackbar, then calls the matching save method. OTP mode adds an OTP field check and the
     * expiry check.
     */
    @OnClick(R.id.cvSave)
    public void onSaveClicked() {
        // Both modes need an organisation, because the save sends selectedOrgId.
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            if (VidyalayaApplication.IsVisitorLogOTPBase) {
                // The generate button stays hidden while an issued OTP is still valid
                if (cvGenerateOtp.getVisibility() == View.GONE) {
                    // Visitor order: name, then visitor count. With no employee code, the typed
                    // meet-to name is required instead. Then the contact number and finally the
                    // OTP.
                    if (isVisitor) {
                        if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                        } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                        } else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                            if (edtMeetToOther.getText().toString().equals("")) {
                                methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                            } else {
                                if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                                } else {
                                    if (edtVisitorOtp.getText().toString().equalsIgnoreCase("")) {
                                        methods.showSnackbar(mActivity.rl_main, "Please Enter Otp");
                                    } else {
                                        saveVisitorTask();
                                    }
                                }
                            }
                        } else {
                            // With an employee code already chosen, the meet-to text is not
                            // checked.
                            if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                            } else {
                                if (edtVisitorOtp.getText().toString().equalsIgnoreCase("")) {
                                    methods.showSnackbar(mActivity.rl_main, "Please Enter Otp");
                                } else {
                                    saveVisitorTask();
                                }
                            }
                        }
                    } else {
                        // Parents order: name, count, student id, contact number, then OTP. A
                        // student must be selected; there is no free-text alternative.
                        if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                        } else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                        } else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                        } else {
                            if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                            } else {
                                if (edtParentsOtp.getText().toString().equalsIgnoreCase("")) {
                                    methods.showSnackbar(mActivity.rl_main, "Please Enter Otp");
                                } else {
                                    saveParentTask();
                                }
                            }
                        }
                    }
                } else {
                    // A visible generate button means no OTP is in force: none was issued yet, the
                    // request failed, or the 15-minute timer finished.
                    methods.showSnackbar(mActivity.rl_main, "Otp expired, please generate new Otp");
                }
            } else {
                // Without OTP mode the same checks run minus the OTP field and without the expiry
                // check.
                if (isVisitor) {
                    if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                    } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                    } else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                        if (edtMeetToOther.getText().toString().equals("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                        } else {
                            if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                            } else {
                                saveVisitorTask();
                            }
                        }
                    } else {
                        if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                        } else {
                            saveVisitorTask();
                        }
                    }
                } else {

                    // Parents checks without OTP: name, count, student id, then contact number.
                    if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                    } else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                    } else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                    } else {
                        if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                        } else {
                            saveParentTask();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the Visitor form as a new visitor-log entry. On a success status the Ok button closes
     * the fragment; otherwise the form stays for correction.
     */
    void saveVisitorTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The camera thumbnail is encoded as lossless PNG into a Base64 string that
                // replaces visitorPhoto.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }
                // When no employee was picked, the typed meet-to name is sent in the employee-code
                // slot.
                if (codeNo.equalsIgnoreCase("") || codeNo == null) {
                    codeNo = edtMeetToOther.getText().toString();
                }
                // In OTP mode the typed code is sent with the save; otherwise otp keeps its "0"
                // default.
                if (VidyalayaApplication.IsVisitorLogOTPBase) {
                    otp = edtVisitorOtp.getText().toString();
                }
                Login_Response_Table mLoginDeatils = Common_Methods.getLoginUser(mActivity);
                // Issue time and date come from the device clock in the default locale, as "HH:mm"
                // (e.g. "09:30") and "yyyy-MM-dd". The out time is always sent as "00:00".
                String timeOfIssue = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                // Visitor entries send "0" as the student id; otpId is the id from the last issued
                // OTP, or "0" if none was issued.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv3("0", acetVisitorName.getText().toString().trim(),
                        "0", codeNo, acetNoOfVisitor.getText().toString().trim(), timeOfIssue, "00:00", visitorPhoto, date, edtRemark.getText().toString().trim(),
                        edtContactNumber.getText().toString().trim(), edtVisitPurpose.getText().toString().trim(), "0", Long.parseLong(mLoginDeatils.getOrgGroupId()), selectedOrgId,
                        Long.parseLong(mLoginDeatils.getUserId()), otp, otpId, "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(VisitorLogDeleteResponse assRes, Response response) {
                                methods.isProgressHide();
                                // The server message is shown whatever the status. Tapping Ok
                                // records an activity entry, and the fragment is popped only when
                                // statusCode is 1.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Runs on every Ok tap, before the status check, so
                                                // it is recorded even when the save was rejected.
                                                setActivityLog("Added", "20284");


                                                if (assRes.statusCode == 1) {
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the activity reports the error; the form and its
                                // values stay for a retry.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (
                Exception e) {
            // Only exceptions thrown while building the request land here, and they are only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Sends the Parents form. The student's name goes in the meet-to slot and studentId links the
     * entry to the student; otherwise it works like saveVisitorTask.
     */
    void saveParentTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Same encoding as the Visitor save, so a camera photo overrides the tapped
                // parent's stored photo.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }
                // The Parents OTP field is read here, because the OTP for this mode is typed in
                // edtParentsOtp.
                if (VidyalayaApplication.IsVisitorLogOTPBase) {
                    otp = edtParentsOtp.getText().toString();
                }
                Login_Response_Table mLoginDeatils = Common_Methods.getLoginUser(mActivity);
                String timeOfIssue = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv3("0", acetVisitorNameParent.getText().toString().trim(),
                        "0", edtNameParent.getText().toString().trim(), acetNoOfVisitorParent.getText().toString().trim(), timeOfIssue, "00:00", visitorPhoto, date, edtRemarkParent.getText().toString().trim(),
                        edtContactNumberParent.getText().toString().trim(), edtVisitPurposeParent.getText().toString().trim(), studentId, Long.parseLong(mLoginDeatils.getOrgGroupId()), selectedOrgId,
                        Long.parseLong(mLoginDeatils.getUserId()), otp, otpId, "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(VisitorLogDeleteResponse assRes, Response response) {
                                methods.isProgressHide();
                                // Unlike the Visitor save, the Ok button records no activity
                                // entry; it only pops the fragment on statusCode 1.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (assRes.statusCode == 1) {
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh employee search dialog each time, full height and content width. It is not
     * cancelable, so only Cancel or a row tap closes it.
     */
    public void openEmployeeSearchDialogue() {
        filterDialogForEmployee = new Dialog(mActivity);
        filterDialogForEmployee.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForEmployee.setCancelable(false);
        filterDialogForEmployee.setContentView(R.layout.dialog_emp_search);
        Objects.requireNonNull(filterDialogForEmployee.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForEmployee.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFirstName = filterDialogForEmployee.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForEmployee.findViewById(R.id.acetLastName);
        AppCompatEditText acetCode = filterDialogForEmployee.findViewById(R.id.acetCode);
        AppCompatSpinner acsStatus = filterDialogForEmployee.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = filterDialogForEmployee.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForEmployee.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForEmployee.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForEmployee.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Prefill: the first name comes from the form's meet-to field, and the last name and code
        // from the previous search state.
        acetFirstName.setText(edtMeetToOther.getText().toString());
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        // Four fixed statuses; the listener below turns each position into a status code.
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("Active");
        statusList.add("Left");
        statusList.add("Suspended");
        statusList.add("Unknown");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        // Restores the previous status position, which is 0 after an organisation change.
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 to 3 send the status codes below.
                selectedPositionForTeacher = i;
                if (i == 0) {
                    statusId = "7";
                } else if (i == 1) {
                    statusId = "9";
                } else if (i == 2) {
                    statusId = "8";
                } else if (i == 3) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Runs a list-mode employee search. The code filter stays local, so searching does not
        // change the chosen codeNo until a row is tapped.
        acbSearch.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("")
                    && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                firstnameTeacher = acetFirstName.getText().toString();
                lastnameTeacher = acetLastName.getText().toString();
                String searchCode = acetCode.getText().toString();
                getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, searchCode, statusId, rvStudentSearch, llNoDataFound);
            }
        });
        // Cancel also hides progress, in case a search is still showing it.
        acbCancel.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            filterDialogForEmployee.dismiss();
            methods.isProgressHide();
        });
        filterDialogForEmployee.show();
    }

    // Without a list view (QR scan) the first match is filled into the form directly
    void getEmployeecommonSearchlist(String firstname, String lastname, String codeNo, String statusId, RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        // Offline, only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Searches employees of the chosen organisation by code, names and status. The other
            // arguments are fixed values.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), codeNo, "0", firstname, lastname, "", "0", statusId, "API_KEY_PLACEHOLDER", new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(EmployeecommonSearchlistResponse employeecommonSearchlistResponse, Response response) {
                    try {
                        // statusCode 1 means matches were returned.
                        if (employeecommonSearchlistResponse.statusCode == 1) {
                            // A non-null list view means the dialog search; null means a QR
                            // lookup, which fills the form from the first match.
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                EmployeeSearchListAdapter adapter = new EmployeeSearchListAdapter(employeecommonSearchlistResponse.employeeCommonSearchLists);
                                rvStudentSearch.setAdapter(adapter);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            } else {
                                methods.isProgressHide();
                                // Fill mode copies the first employee's code into the read-only
                                // code field and the field codeNo, and the name into the meet-to
                                // field.
                                acetIdNo.setText(employeecommonSearchlistResponse.employeeCommonSearchLists.get(0).EmployeeCode);
                                // The parameter named codeNo hides the field, so the field is
                                // reached through the outer instance.
                                AddVisitorGatePassFragment.this.codeNo = employeecommonSearchlistResponse.employeeCommonSearchLists.get(0).EmployeeCode;
                                edtMeetToOther.setText(employeecommonSearchlistResponse.employeeCommonSearchLists.get(0).EmployeeName);
                            }
                        } else {
                            // With no data, the dialog shows its empty panel, or a scan shows the
                            // server message.
                            methods.isProgressHide();
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, employeecommonSearchlistResponse.message);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while applying the result only hides progress; no message
                        // is shown.
                        e.printStackTrace();
                        methods.isProgressHide();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Transport or HTTP failures are handed to the activity after progress is
                    // hidden.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Loads class divisions for the login and the chosen organisation. It rebuilds the parallel
     * lists the student dialog's division spinner reads.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "API_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse getClassListResponse, Response response) {
                    // Progress is hidden before the list is checked, so it goes away even when the
                    // list is empty.
                    methods.isProgressHide();
                    // An empty response leaves the previous lists as they were.
                    if (getClassListResponse.classDivisionList.size() > 0) {
                        divListResponseArrayList.clear();
                        divisionIdlist.clear();
                        // "-All-" entry with sourceId 0 at index 0, so choosing it sends no
                        // division filter.
                        GetClassDivisionListResponse.ClassDivisionList model1 = new GetClassDivisionListResponse.ClassDivisionList();
                        model1.sourceId = 0;
                        model1.sourceTitle = "-All-";
                        model1.sourceTypeId = 0;
                        model1.sourceTypeTitle = "-All-";
                        divListResponseArrayList.add(model1);
                        // Keep only divisions of the selected organisation
                        for (int i = 0; i < getClassListResponse.classDivisionList.size(); i++) {
                            // With an organisation chosen, a division is kept only if its title
                            // contains the organisation's title as a substring. For example, a
                            // division titled "Central School 5-A" is kept when the chosen title
                            // is "Central School". With no organisation chosen, every division is
                            // kept.
                            if (selectedOrgId > 0) {
                                if (getClassListResponse.classDivisionList.get(i).sourceTitle.contains((String.valueOf(selectedOrgTitle)))) {
                                    divListResponseArrayList.add(getClassListResponse.classDivisionList.get(i));
                                }
                            } else {
                                divListResponseArrayList.add(getClassListResponse.classDivisionList.get(i));
                            }
                        }
                        // Titles are rebuilt from the filtered list, so spinner position i matches
                        // divListResponseArrayList index i.
                        for (int i = 0; i < divListResponseArrayList.size(); i++) {
                            divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failure only hides progress; no message is shown and the lists are
                    // unchanged.
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists student matches in the search dialog. A tapped row fills the Parents form and starts
     * the detail lookup.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the list and redraws every row; the search path builds a new adapter per search
         * instead.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @Override
        public StudentSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentSearchListAdapter.ViewHolder holder, int position) {
            // Each row shows the student's id, name and class-division.
            StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);

            // Row tap: stores the row's values in the shared fields, fills the Parents form,
            // fetches the parent details for this id and closes the dialog. The parent contact
            // number comes from the model, because the row does not show it.
            holder.itemView.setOnClickListener(v -> {
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = studentCommonSearchList.parentContactNo;
                acetIdNoParent.setText(idNo);
                edtNameParent.setText(StudentName);
                edtClassParent.setText(ClassDivision);
                edtParentsContactNumber.setText(ParentContactNumber);
                getStudentDetails(idNo);
                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the size of the list returned by the search.
            return studentCommonSearchLists.size();
        }

        /**
         * Holds the three text views of one result row, found once per inflated row.
         */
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
     * Lists employee matches in the search dialog. A tapped row sets the employee to meet in the
     * Visitor form.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }


        @Override
        public EmployeeSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EmployeeSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false));
        }

        @Override
        public void onBindViewHolder(EmployeeSearchListAdapter.ViewHolder holder, int position) {
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList employeeCommonSearchList = employeeCommonSearchLists.get(position);
            // The row layout's third text view shows the employee's department.
            holder.actvIdNumber.setText(employeeCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(employeeCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(employeeCommonSearchList.Department);

            // Row tap locks the meet-to field, so the shown name stays paired with the chosen
            // code, then stores the code and closes the dialog.
            holder.itemView.setOnClickListener(v -> {
                edtMeetToOther.setEnabled(false);
                codeNo = holder.actvIdNumber.getText().toString();
                acetIdNo.setText(codeNo);
                edtMeetToOther.setText(holder.actvStudentName.getText().toString());
                filterDialogForEmployee.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the size of the list returned by the search.
            return employeeCommonSearchLists.size();
        }

        /**
         * Holds the three text views of one result row, found once per inflated row.
         */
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
     * Fetches the visited student's father, mother and relative details. On success it resets the
     * parent cards, stores the new values and decodes any photos. Other statuses and failures
     * leave the previous values.
     */
    void getStudentDetails(String idNo) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(idNo, selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogStudentDetailResponse>() {
                        @Override
                        public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                            methods.isProgressHide();
                            // On success the earlier parent choice is cleared first: visitor name,
                            // contact, all three images and the decoded bitmaps. This stops one
                            // student's parent from being saved with another student.
                            if (visitorLogStudentDetailResponse.statusCode == 1) {
                                acetVisitorNameParent.setText("");
                                edtContactNumberParent.setText("");
                                ivFatherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                ivMotherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                ivRelativePhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                fatherImage = null;
                                motherImage = null;
                                relativeImage = null;
                                // The raw strings are kept; a card tap later copies the chosen
                                // person's values into the form.
                                studentId = visitorLogStudentDetailResponse.StudentId;
                                fatherName = visitorLogStudentDetailResponse.FatherName;
                                motherName = visitorLogStudentDetailResponse.MotherName;
                                relativeName = visitorLogStudentDetailResponse.RelativeName;
                                fatherNumber = visitorLogStudentDetailResponse.FatherContactNo;
                                motherNumber = visitorLogStudentDetailResponse.MotherContactNo;
                                relativeNumber = visitorLogStudentDetailResponse.RelativeContactNo;
                                fatherPhoto = visitorLogStudentDetailResponse.FatherPhoto;
                                motherPhoto = visitorLogStudentDetailResponse.MotherPhoto;
                                relativePhoto = visitorLogStudentDetailResponse.RelativePhoto;

                                // Photos arrive Base64-encoded
                                if (!visitorLogStudentDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                                    // Base64 decode followed by bitmap decode. When the bytes are
                                    // not an image, decodeByteArray returns null and the
                                    // placeholder image stays.
                                    byte[] decodedImage = Base64.decode(visitorLogStudentDetailResponse.FatherPhoto, Base64.DEFAULT);
                                    fatherImage = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
                                    if (fatherImage != null) {
                                        ivFatherPhoto.setImageBitmap(fatherImage);
                                    }
                                }

                                if (!visitorLogStudentDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                                    // Same decoding for the mother's photo; the card keeps its
                                    // placeholder when decoding yields null.
                                    byte[] decodedImage = Base64.decode(visitorLogStudentDetailResponse.MotherPhoto, Base64.DEFAULT);
                                    motherImage = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
                                    if (motherImage != null) {
                                        ivMotherPhoto.setImageBitmap(motherImage);
                                    }

                                }

                                if (!visitorLogStudentDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                                    // Same decoding for the relative's photo; the card keeps its
                                    // placeholder when decoding yields null.
                                    byte[] decodedImage = Base64.decode(visitorLogStudentDetailResponse.RelativePhoto, Base64.DEFAULT);
                                    relativeImage = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
                                    if (relativeImage != null) {
                                        ivRelativePhoto.setImageBitmap(relativeImage);
                                    }

                                }

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure only hides progress; no message is shown and the earlier
                            // parent details remain.
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests an OTP for the given number, sending the current mode's visit details with the
     * login ids. On success it locks the mode, hides the generate button, stores the OTP id and
     * starts a 15-minute countdown.
     */
    void getOtp(String contactNumber) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Same device-clock time and date formats as the save methods, with out time
                // "00:00".
                String timeOfIssue = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                // The OTP request reads the name, count, purpose, meet-to and remark fields of the
                // current mode's form; in Parents mode the meet-to is the student's name, as
                // saveParentTask sends it. The organisation goes by its spinner title, not its id,
                // and contactNumber is passed twice.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getVisitorOtpv2(contactNumber, Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getUserId(),
                        Common_Methods.getLoginUser(mActivity).getOrgId(), Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),
                        Common_Methods.getLoginUser(mActivity).getUserSourceId(), sp_org.getSelectedItem().toString(),
                        (isVisitor ? acetVisitorName : acetVisitorNameParent).getText().toString(), (isVisitor ? acetNoOfVisitor : acetNoOfVisitorParent).getText().toString(),
                        (isVisitor ? edtVisitPurpose : edtVisitPurposeParent).getText().toString(), (isVisitor ? edtMeetToOther : edtNameParent).getText().toString(),
                        date, timeOfIssue, "00:00", contactNumber, (isVisitor ? edtRemark : edtRemarkParent).getText().toString(), "API_KEY_PLACEHOLDER", new Callback<GetVisitorOtpResponse>() {
                            @Override
                            public void success(GetVisitorOtpResponse getVisitorOtpResponse, Response response) {
                                // On success the mode is locked, so the OTP stays tied to the form
                                // it was issued for. The button stays hidden until the timer
                                // finishes, and while it is hidden onSaveClicked allows saving.
                                if (getVisitorOtpResponse.statusCode == 1) {
                                    methods.showSnackbar(mActivity.rl_main, "You can generate new OTP after 15 minutes");
                                    // Disabling the group does not disable its buttons, so both
                                    // radio buttons are disabled as well.
                                    rgStdEmp.setEnabled(false);
                                    acrbVisitor.setEnabled(false);
                                    acrbParents.setEnabled(false);
                                    cvGenerateOtp.setVisibility(View.GONE);
                                    otpId = getVisitorOtpResponse.OTPId;
                                    // 15-minute countdown until a new OTP may be generated
                                    timer = new CountDownTimer(900000, 1000) {
                                        @Override
                                        public void onTick(long millis) {
                                            // Whole seconds and minutes without zero padding. For
                                            // example, 754321 ms left gives 754 s, so seconds =
                                            // 754 % 60 = 34 and minutes = 12, shown as "12 : 34";
                                            // 5 seconds shows as "12 : 5".
                                            long seconds = millis / 1000 % 60;
                                            long minutes = millis / (60 * 1000) % 60;
                                            // The label is chosen on every tick, so switching mode
                                            // would move the countdown to the other label; the
                                            // mode buttons are disabled meanwhile.
                                            if (isVisitor) {
                                                actvVisitorTimer.setText(minutes + " : " + seconds);
                                            } else {
                                                actvParentsTimer.setText(minutes + " : " + seconds);
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                            // Showing the button again makes onSaveClicked answer
                                            // "Otp expired". The timer label is cleared only for
                                            // the mode active at this moment.
                                            cvGenerateOtp.setVisibility(View.VISIBLE);
                                            if (isVisitor) {
                                                actvVisitorTimer.setText("");
                                            } else {
                                                actvParentsTimer.setText("");
                                            }

                                        }
                                    }.start();
                                } else {
                                    // A non-success status re-enables the group and shows the
                                    // server message. No timer starts and the button stays
                                    // visible, so saving is still refused.
                                    rgStdEmp.setEnabled(true);
                                    methods.showSnackbar(mActivity.rl_main, getVisitorOtpResponse.message);
                                }
                                // Progress is hidden after either branch.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A transport failure also re-enables the group and leaves the
                                // generate button visible.
                                rgStdEmp.setEnabled(true);
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the OTP countdown so its ticks no longer write to this fragment's views after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful OTP request.
        if (timer != null) {
            timer.cancel();
        }
    }
}
