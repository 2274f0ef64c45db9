package com.obtanor.obtanor.Fragments.hostelgatepass;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.CreateHostelGatePassResponse;
import com.obtanor.obtanor.response.HostelDropdownListResponse;
import com.obtanor.obtanor.response.HostelGatePassListResponse;
import com.obtanor.obtanor.response.HostelGatePassReasonResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentcommonSearchlistResponse;
import com.obtanor.obtanor.response.VisitorLogStudentDetailResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment behind the edit screen; it implements OnClickListener so that onClick handles the date
 * and time rows, the photo tiles, the scan and search buttons and the save button.
 */
public class EditHostelGatePassFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.acsHostel)
    AppCompatSpinner acsHostel;
    @BindView(R.id.rlHostel)
    RelativeLayout rlHostel;
    @BindView(R.id.actvHostel)
    AppCompatTextView actvHostel;
    @BindView(R.id.actvStudent)
    AppCompatTextView actvStudent;
    @BindView(R.id.acibScanStudent)
    AppCompatImageView acibScanStudent;
    @BindView(R.id.acibSearchStudent)
    AppCompatImageView acibSearchStudent;
    @BindView(R.id.acetIdNoStudent)
    AppCompatEditText acetIdNoStudent;

    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvStudentClass)
    AppCompatTextView actvStudentClass;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.acivFather)
    AppCompatImageView acivFather;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.acivMother)
    AppCompatImageView acivMother;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.acivRelative)
    AppCompatImageView acivRelative;
    @BindView(R.id.acivStudent)
    AppCompatImageView acivStudent;
    @BindView(R.id.acsRelationship)
    AppCompatSpinner acsRelationship;
    @BindView(R.id.actvRelation)
    AppCompatTextView actvRelation;
    @BindView(R.id.acetRelation)
    AppCompatEditText acetRelation;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetVisitorMobile)
    AppCompatEditText acetVisitorMobile;
    @BindView(R.id.acsGatePassReason)
    AppCompatSpinner acsGatePassReason;
    @BindView(R.id.actvGatePassReason)
    AppCompatTextView actvGatePassReason;
    @BindView(R.id.rlGatePassReason)
    RelativeLayout rlGatePassReason;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.actvOutDate)
    AppCompatTextView actvOutDate;
    @BindView(R.id.rlOutDate)
    RelativeLayout rlOutDate;
    @BindView(R.id.actvOutTime)
    AppCompatTextView actvOutTime;
    @BindView(R.id.rlOutTime)
    RelativeLayout rlOutTime;
    @BindView(R.id.actvVisitDate)
    AppCompatTextView actvVisitDate;
    @BindView(R.id.rlVisitDate)
    RelativeLayout rlVisitDate;
    @BindView(R.id.actvVisitTime)
    AppCompatTextView actvVisitTime;
    @BindView(R.id.rlVisitTime)
    RelativeLayout rlVisitTime;
    @BindView(R.id.actvSave)
    AppCompatTextView actvSave;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    /**
     * Request code that onActivityResult checks for a camera result; the thumbnail it returns goes
     * into capturedBitmapphoto.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Holds the last camera thumbnail. While it is non-null, each relationship change puts it on
     * the chosen tile and puts the decoded parent images back on the other two tiles.
     */
    private Bitmap capturedBitmapphoto;
    /**
     * Hostel titles for the spinner, in the same order as the response list, so a spinner position
     * indexes straight into the response's hostelList.
     */
    List<String> hostelList = new ArrayList<>();
    List<String> relationshipList = new ArrayList<>();
    /**
     * Reason titles and reason ids are parallel lists. Index 0 holds the "Select"/"0" pair, so
     * position n in the spinner maps to hostelGatePassReasonIdList.get(n).
     */
    List<String> hostelGatePassReasonList = new ArrayList<>();
    List<String> hostelGatePassReasonIdList = new ArrayList<>();
    /**
     * Defaults to "0" and becomes the edited pass's HostelId in onCreateView. The hostel callback
     * or spinner can then overwrite it. It must stay numeric because getHostelGatePassReasonList
     * parses it with Long.parseLong.
     */
    String hostelId = "0";
    String hostelGatePassReasonId = "0";
    /**
     * Relationship id sent on save: spinner position 1 gives "2", 2 gives "3", and both 3 and the
     * "Select" position give "7". It is prefilled from the pass and maps back to a spinner
     * position at the end of onCreateView.
     */
    String relatinshipId = "0";
    String hostelName = "";
    private String studentId = "";
    /**
     * The organisation objects and their titles are parallel lists. Index 0 is the "--Select--"
     * placeholder, so both lists sit one position ahead of the server response.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Organisation id used by the division, student search, student detail and save requests. When
     * editing, it is taken from the pass in onCreateView and the organisation spinner listener
     * does not replace it.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    /**
     * The pass being edited. When it is null, nothing is prefilled and organisation selection
     * comes from the spinner and the login user.
     */
    HostelGatePassListResponse.HostelGatePassGetList hostelGatePassGetList;
    /**
     * Divisions for the search dialog, with a "-All-" entry of sourceId 0 at index 0.
     * divisionIdlist holds their titles at the same indices, so a spinner position gives both
     * title and sourceId.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    private static final int ZXING_CAMERA_PERMISSION = 1;
    private Login_Response_Table userBean;
    private String firstname = "";
    private String lastname = "";
    /**
     * Written only by the division spinner in the search dialog, but read as the starting
     * selection of both that spinner and the organisation spinner.
     */
    private int selectedPosition = 0;
    /**
     * Filled when a search result row is tapped. idNo is also set from the dialog's id field when
     * a search runs.
     */
    String idNo = "";
    String StudentName = "";
    String ClassDivision = "";
    String ParentContactNumber = "";
    Dialog filterDialogForStudent;
    /**
     * sourceId of the division picked in the search dialog. It stays 0 ("-All-") until one is
     * picked, and it is passed as the class id to the student search, including after a QR scan.
     */
    long divisionId = 0;
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Marks which relationship is chosen. Every assignment sets all three together, with at most
     * one true, and the flags decide where a camera photo goes and which parent photo becomes
     * visitorPhoto.
     */
    private boolean isFather = false, isMother = false, isRelative = false;
    /**
     * Parent details filled by getStudentDetails; the Base64 photo strings are what visitorPhoto
     * copies.
     */
    private String fatherName = "", fatherNumber = "", motherName = "", motherNumber = "", relativeName = "",
            relativeNumber = "", fatherPhoto = "", motherPhoto = "", relativePhoto = "";
    /**
     * Bitmaps decoded from the Base64 photos in getStudentDetails. They are put back on the other
     * tiles whenever a captured photo moves to the chosen one.
     */
    private Bitmap fatherImage, motherImage, relativeImage, studentImage;
    private boolean isVisitor = true;
    /**
     * Base64 photo string sent as the visitor photo on save, copied from the father, mother or
     * relative photo of the chosen relationship. It stays empty until both a relationship and the
     * student details are known.
     */
    private String visitorPhoto = "";
    /**
     * Id of the pass to update. It is replaced by the edited pass's Id in onCreateView and sent
     * unchanged on save.
     */
    String hostelGatePassId = "0";

    /**
     * This must be called before the view is created, for onCreateView to prefill the form.
     * saveHostelGatePass also reads this object. It is also kept as JSON in the argument Bundle,
     * so a fragment the system recreates reads it back in onCreate.
     */
    public void setArguments(HostelGatePassListResponse.HostelGatePassGetList item) {
        hostelGatePassGetList = item;
        Bundle args = new Bundle();
        // The object is kept in the field and also stored as JSON. onCreate skips parsing when
        // this same instance already has the field set, and parses the Bundle only on a fresh
        // instance.
        args.putString("hostelGatePassGetList", new Gson().toJson(item));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parses only when the field is empty. This happens when only the Bundle survived, for
        // example after the system recreates the fragment; with no arguments at all the field
        // stays null.
        if (hostelGatePassGetList == null && getArguments() != null) {
            hostelGatePassGetList = new Gson().fromJson(getArguments().getString("hostelGatePassGetList"), HostelGatePassListResponse.HostelGatePassGetList.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_hostel_gate_pass, container, false);
        ButterKnife.bind(this, view);
        // userBean must be set before getHostelDropdownList runs, because that request reads the
        // group, organisation and user ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Hostel Gate Pass", 2);
        // Starts the chain of requests. The Retrofit callbacks are delivered later, after the
        // prefill below has set hostelId, selectedOrgId and hostelGatePassReasonId, so the lists
        // can preselect the edited pass's values.
        getHostelDropdownList();
        // Defaults for a blank form: today's date for both dates and the current time for the out
        // time. When a pass is present, its values replace all of these.
        Date date1 = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm a");
        actvVisitDate.setText(getCurrentDate());
        actvOutDate.setText(getCurrentDate());
        actvOutTime.setText(dateFormat.format(date1));
        rlVisitDate.setOnClickListener(this);
        rlVisitTime.setOnClickListener(this);
        rlOutDate.setOnClickListener(this);
        rlOutTime.setOnClickListener(this);
        llFather.setOnClickListener(this);
        llMother.setOnClickListener(this);
        llRelative.setOnClickListener(this);
        llStudent.setOnClickListener(this);
        acibScanStudent.setOnClickListener(this);
        acibSearchStudent.setOnClickListener(this);
        actvSave.setOnClickListener(this);

        if (hostelGatePassGetList != null) {
            // The hostel and organisation of an edited pass cannot be changed from this screen, so
            // the spinners are disabled before their lists arrive.
            acsHostel.setEnabled(false);
            acsOrganisation.setEnabled(false);

            // OrgId must be numeric; parseLong throws otherwise. The organisation list later
            // selects the entry matching this value and keeps it.
            selectedOrgId = Long.parseLong(hostelGatePassGetList.OrgId);
            hostelGatePassId = hostelGatePassGetList.Id;
            hostelId = hostelGatePassGetList.HostelId;
            acetIdNoStudent.setText(hostelGatePassGetList.StudentCode);
            actvStudentName.setText(hostelGatePassGetList.StudentName);
            actvStudentClass.setText(hostelGatePassGetList.ClassDivision);
            acetVisitorName.setText(hostelGatePassGetList.VisitorName);
            acetVisitorMobile.setText(hostelGatePassGetList.VisitorMobile);
            acetRelation.setText(hostelGatePassGetList.Relationship);
            acetRemark.setText(hostelGatePassGetList.Remark);
            // The raw server date and time strings are shown first and then replaced below by the
            // converted forms.
            actvOutDate.setText(hostelGatePassGetList.GatePassDate);
            actvOutTime.setText(hostelGatePassGetList.GatePassTime);
            actvVisitDate.setText(hostelGatePassGetList.GatePassInDate);
            actvVisitTime.setText(hostelGatePassGetList.GatePassInTime);
            hostelGatePassReasonId = hostelGatePassGetList.HostelGatePassReasonId;
            relatinshipId = hostelGatePassGetList.RelationshipId;

            // The methods helpers turn the server date and time into the display forms. The save
            // check later parses the dates as dd/MM/yyyy and the times as hh:mm a, and
            // saveHostelGatePass converts them back with convertDateFormat and
            // convertTimeForServer.
            String outdt = methods.convertDateFormat4(hostelGatePassGetList.GatePassDate);
            String outTime = methods.convertDateToTimeNew(hostelGatePassGetList.GatePassTime);
            String visitDate = methods.convertDateFormat4(hostelGatePassGetList.GatePassInDate);
            String visitTime = methods.convertDateToTimeNew(hostelGatePassGetList.GatePassInTime);

            actvOutDate.setText(outdt);
            actvOutTime.setText(outTime);
            actvVisitDate.setText(visitDate);
            actvVisitTime.setText(visitTime);
            // Loads the parent names, numbers and photos for the pass's student. selectedOrgId was
            // set above, before this call, because the request sends it.
            getStudentDetails(hostelGatePassGetList.StudentCode);

        }

        // The order of entries fixes the mapping used by the listener and by the selection step
        // below: index 1 is Father, 2 is Mother and 3 is Other.
        relationshipList.clear();
        relationshipList.add("Select");
        relationshipList.add("Father");
        relationshipList.add("Mother");
        relationshipList.add("Other");

        ArrayAdapter relationshipAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, relationshipList);
        relationshipAdapter.setDropDownViewResource(R.layout.spinner_rows);
        acsRelationship.setAdapter(relationshipAdapter);

        // Also runs for the programmatic selection made after this block, so restoring a
        // relationship from the pass applies the same field visibility, flags and border.
        acsRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Father: the relation field is hidden and filled with "Father" so that save still
                // sends a relation text. Unlike tapping the father tile, this path leaves the
                // visitor name and mobile untouched.
                if (position == 1) {
                    relatinshipId = "2";
                    actvRelation.setVisibility(View.GONE);
                    acetRelation.setVisibility(View.GONE);
                    acetRelation.setText("Father");
                    isFather = true;
                    isMother = false;
                    isRelative = false;
                    // The tiles are reset only when a camera photo exists. The photo moves to the
                    // chosen tile, and the decoded parent images, which may be null, go back on
                    // the other two.
                    if (capturedBitmapphoto != null) {
                        acivFather.setImageBitmap(capturedBitmapphoto);
                        acivMother.setImageBitmap(motherImage);
                        acivRelative.setImageBitmap(relativeImage);
                    }
                    // Copies the chosen parent's Base64 photo. It is empty when getStudentDetails
                    // has not finished yet, and getStudentDetails sets it again from the flags
                    // when it completes.
                    visitorPhoto = fatherPhoto;
                    llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    llMother.setBackground(null);
                    llRelative.setBackground(null);
                } else if (position == 2) {
                    relatinshipId = "3";
                    actvRelation.setVisibility(View.GONE);
                    acetRelation.setVisibility(View.GONE);
                    acetRelation.setText("Mother");
                    isFather = false;
                    isMother = true;
                    isRelative = false;
                    if (capturedBitmapphoto != null) {
                        acivFather.setImageBitmap(fatherImage);
                        acivMother.setImageBitmap(capturedBitmapphoto);
                        acivRelative.setImageBitmap(relativeImage);
                    }
                    visitorPhoto = motherPhoto;
                    llFather.setBackground(null);
                    llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    llRelative.setBackground(null);
                } else if (position == 3) {
                    relatinshipId = "7";
                    // "Other" shows the relation field and clears a "Father"/"Mother" text so the
                    // user types the relation; a relation loaded from the pass stays.
                    actvRelation.setVisibility(View.VISIBLE);
                    acetRelation.setVisibility(View.VISIBLE);
                    if (acetRelation.getText().toString().equals("Father") || acetRelation.getText().toString().equals("Mother")) acetRelation.setText("");
                    isFather = false;
                    isMother = false;
                    isRelative = true;
                    if (capturedBitmapphoto != null) {
                        acivFather.setImageBitmap(fatherImage);
                        acivMother.setImageBitmap(motherImage);
                        acivRelative.setImageBitmap(capturedBitmapphoto);
                    }
                    // The relative photo becomes the visitor photo, and only the relative tile
                    // gets the black border.
                    visitorPhoto = relativePhoto;
                    llFather.setBackground(null);
                    llMother.setBackground(null);
                    llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                } else {
                    // "Select" clears all flags and borders. The id still becomes "7", but onClick
                    // refuses to save while position 0 is selected.
                    relatinshipId = "7";
                    isFather = false;
                    isMother = false;
                    isRelative = false;
                    llFather.setBackground(null);
                    llMother.setBackground(null);
                    llRelative.setBackground(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the spinner from the prefilled id. For example, a pass with RelationshipId "3"
        // selects position 2, and the listener then sets the mother flag and hides the relation
        // field. Any other value, including the default "0", falls back to "Select".
        if (relatinshipId.equalsIgnoreCase("2")) {
            acsRelationship.setSelection(1);
        } else if (relatinshipId.equalsIgnoreCase("3")) {
            acsRelationship.setSelection(2);
        } else if (relatinshipId.equalsIgnoreCase("7")) {
            acsRelationship.setSelection(3);
        } else {
            acsRelationship.setSelection(0);
        }

        return view;
    }

    /**
     * First request of the chain, fetching the hostels of the login user's organisation group. Its
     * success starts getOrganisationList, and the hostel it picks is later used by
     * getHostelGatePassReasonList.
     */
    void getHostelDropdownList() {

        try {
            // Without a connection only a snackbar is shown, and none of the later requests in the
            // chain run.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getHostelDropdownList(userBean.getOrgGroupId(),
                                userBean.getOrgId(), userBean.getUserId(),
                                "API_SECRET_PLACEHOLDER", new Callback<HostelDropdownListResponse>() {
                                    @Override
                                    public void success(final HostelDropdownListResponse hostelDropdownListResponse, Response response) {
                                        methods.isProgressHide();
                                        // Any StatusCode other than 1 ends the chain here. On 1,
                                        // the organisation list is requested before the hostels
                                        // are handled.
                                        if (hostelDropdownListResponse.StatusCode == 1) {

                                            getOrganisationList();

                                            // With one hostel, the row is hidden and that hostel
                                            // is taken directly. With several, the spinner is
                                            // shown with the edited pass's hostel preselected. An
                                            // empty list only shows an error.
                                            if (hostelDropdownListResponse.hostelList.size() > 0) {
                                                if (hostelDropdownListResponse.hostelList.size() > 1) {
                                                    actvHostel.setVisibility(View.VISIBLE);
                                                    rlHostel.setVisibility(View.VISIBLE);
                                                    hostelList.clear();
                                                    int selectedIndex = 0;
                                                    for (int i = 0; i < hostelDropdownListResponse.hostelList.size(); i++) {
                                                        // Matches the prefilled hostelId without regard to
                                                        // case. With ids "3" and "5" and hostelId "5",
                                                        // selectedIndex becomes 1; with no match it stays 0
                                                        // and the first hostel is selected.
                                                        if (hostelId.equalsIgnoreCase(hostelDropdownListResponse.hostelList.get(i).HostelId)) {
                                                            selectedIndex = i;
                                                        }
                                                        hostelList.add(hostelDropdownListResponse.hostelList.get(i).HostelTitle);
                                                    }

                                                    ArrayAdapter hostelAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
                                                    hostelAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                                    acsHostel.setAdapter(hostelAdapter);
                                                    acsHostel.setSelection(selectedIndex);
                                                    // Reads the id and title at the same index in the
                                                    // response list, because hostelList was built in
                                                    // that order. When the preselected entry fires,
                                                    // hostelId is set to the value it already held.
                                                    acsHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                            hostelId = hostelDropdownListResponse.hostelList.get(position).HostelId;
                                                            hostelName = hostelDropdownListResponse.hostelList.get(position).HostelTitle;
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parent) {

                                                        }
                                                    });
                                                } else {
                                                    actvHostel.setVisibility(View.GONE);
                                                    rlHostel.setVisibility(View.GONE);
                                                    hostelId = hostelDropdownListResponse.hostelList.get(0).HostelId;
                                                    hostelName = hostelDropdownListResponse.hostelList.get(0).HostelTitle;
                                                }
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                                            }
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the organisations the user can pick. It puts the edited pass's organisation (or the
     * user's own) in the spinner, and getDivList runs from here and from the spinner listener.
     */
    void getOrganisationList() {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                // The group and user ids are parsed with Long.parseLong; a non-numeric value
                // throws, and the catch below only prints the exception.
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).
                                        getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new retrofit.Callback<java.util.List<OrganisationListResponse>>() {

                                    @Override
                                    public void success(java.util.List<OrganisationListResponse> e, Response response) {
                                        // The list is rebuilt only on HTTP 200. The progress
                                        // indicator is hidden either way.
                                        if (response.getStatus() == 200) {

                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();

                                            //Placeholder "--Select--" entry at the first index
                                            OrganisationListResponse selectObject = new OrganisationListResponse();
                                            selectObject.sourceId = 0;
                                            selectObject.sourceTitle = "--Select--";
                                            selectObject.sourceTypeId = 0;
                                            selectObject.sourceTypeTitle = "--Select--";
                                            organisationListResponseArrayList.add(selectObject);

                                            //Remaining organisations from the response
                                            organisationListResponseArrayList.addAll(e);

                                            //Titles shown in the spinner
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }

                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            acsOrganisation.setAdapter(adapter);
                                            // selectedPosition starts at 0, so before the search
                                            // dialog has been used this selects the placeholder
                                            // until the loop below finds a match.
                                            acsOrganisation.setSelection(selectedPosition);
                                            acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    // When editing, the organisation id stays the one
                                                    // loaded from the pass. The title is still updated
                                                    // and the divisions are reloaded on every selection
                                                    // event.
                                                    if (hostelGatePassGetList == null) {
                                                        selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                                    }
                                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                                    getDivList();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            });

                                            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                                            // This selects the edited pass's organisation (or the
                                            // login user's without a pass) when it is in the list.
                                            // selectedOrgTitle is not set in this
                                            // loop; only the listener at 460 sets it.
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                String orgId = String.valueOf(organisationListResponseArrayList.get(i).sourceId);
                                                if (orgId.equalsIgnoreCase(hostelGatePassGetList != null ? hostelGatePassGetList.OrgId : userBean.getOrgId())) {
                                                    acsOrganisation.setSelection(i);
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    getDivList();
                                                }
                                            }
                                        }

                                        methods.isProgressHide();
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
     * Loads the class divisions for selectedOrgId into the search dialog's spinner lists. On a
     * status of 1 it also starts getHostelGatePassReasonList, so the reason list is requested
     * again after each division load.
     */
    void getDivList() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The group, user, source and batch ids of the login user are each parsed with
            // Long.parseLong.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            selectedOrgId,
                            "API_SECRET_PLACEHOLDER",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                            new Callback<GetClassDivisionListResponse>() {
                                @Override
                                public void success(final GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (getClassDivisionListResponse.statusCode == 1) {
                                        // The reason request runs before the divisions are
                                        // checked, so it runs even when the division list is
                                        // empty.
                                        getHostelGatePassReasonList();
                                        // With an empty response, the lists keep whatever an
                                        // earlier load put in them.
                                        if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                                            divListResponseArrayList.clear();
                                            divisionIdlist.clear();
                                            GetClassDivisionListResponse.ClassDivisionList classDivisionList = new GetClassDivisionListResponse.ClassDivisionList();
                                            classDivisionList.sourceId = 0;
                                            classDivisionList.sourceTitle = "-All-";
                                            classDivisionList.sourceTypeId = 0;
                                            classDivisionList.sourceTypeTitle = "-All-";
                                            divListResponseArrayList.add(classDivisionList);
                                            for (int j = 0; j < getClassDivisionListResponse.classDivisionList.size(); j++) {
                                                // With an organisation chosen, only divisions whose
                                                // title contains the organisation title are kept: a
                                                // title of "ABC" keeps "ABC 5-A" and drops "XYZ
                                                // 5-A". While selectedOrgTitle is still empty,
                                                // contains("") is true for every title, so all
                                                // divisions are kept.
                                                if (selectedOrgId > 0) {
                                                    if (getClassDivisionListResponse.classDivisionList.get(j).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                                        divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(j));
                                                    }
                                                } else {
                                                    divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(j));
                                                }
                                            }
                                            // Titles are copied at the same indices as the
                                            // objects, so the dialog can map a spinner position
                                            // back to a sourceId.
                                            for (int j = 0; j < divListResponseArrayList.size(); j++) {
                                                divisionIdlist.add(divListResponseArrayList.get(j).sourceTitle);
                                            }
                                        }
                                    }

                                }

                                // A failure only hides the progress indicator; no error is shown
                                // and the lists keep their previous contents.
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
     * Loads the gate pass reasons for the current hostelId and preselects the edited pass's
     * reason.
     */
    void getHostelGatePassReasonList() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getHostelGatePassReason(Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(hostelId),
                                Long.parseLong(userBean.getUserId()),
                                new Callback<HostelGatePassReasonResponse>() {
                                    @Override
                                    public void success(HostelGatePassReasonResponse hostelGatePassReasonResponse,
                                                        Response response) {
                                        methods.isProgressHide();
                                        if (hostelGatePassReasonResponse.StatusCode == 1) {

                                            if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 0) {
                                                // The lists are rebuilt only when there are at least
                                                // two reasons. With one reason the lists keep their
                                                // earlier contents, empty on a first load, and the
                                                // check below hides the reason row.
                                                if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 1) {
                                                    hostelGatePassReasonList.clear();
                                                    hostelGatePassReasonIdList.clear();

                                                    // The "Select"/"0" pair at index 0 keeps the titles
                                                    // and ids aligned, so onClick can treat position 0
                                                    // as "no reason chosen".
                                                    hostelGatePassReasonList.add("Select");
                                                    hostelGatePassReasonIdList.add("0");

                                                    for (int i = 0; i < hostelGatePassReasonResponse.hostelGatePassReasonList.size(); i++) {
                                                        hostelGatePassReasonList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Title);
                                                        hostelGatePassReasonIdList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Id);

                                                    }
                                                }
                                            }

                                            if (hostelGatePassReasonList.size() > 1) {
                                                actvGatePassReason.setVisibility(View.VISIBLE);
                                                rlGatePassReason.setVisibility(View.VISIBLE);

                                                ArrayAdapter reasonAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
                                                reasonAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                                acsGatePassReason.setAdapter(reasonAdapter);

                                                // Maps a spinner position to its id through the
                                                // parallel list. Selecting "Select" therefore sets
                                                // the id back to "0".
                                                acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                        hostelGatePassReasonId = hostelGatePassReasonIdList.get(position);

                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> parent) {

                                                    }
                                                });
                                                // Preselects the pass's reason by id, without regard
                                                // to case. With no match the spinner stays on
                                                // "Select", and save is refused until a reason is
                                                // chosen.
                                                for (int i = 0; i < hostelGatePassReasonIdList.size(); i++) {
                                                    if (hostelGatePassReasonIdList.get(i).equalsIgnoreCase(hostelGatePassReasonId)) {
                                                        acsGatePassReason.setSelection(i);
                                                    }
                                                }
                                            } else {
                                                actvGatePassReason.setVisibility(View.GONE);
                                                rlGatePassReason.setVisibility(View.GONE);
                                            }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every form value in one update request. Only StatusCode 1, confirmed with Ok, closes
     * this screen and writes the activity log.
     */
    void saveHostelGatePass() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Reads the login user again for the batch and user ids sent with the pass.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                // Dates and times are converted back from the display forms. visitorPhoto is the
                // chosen parent's Base64 photo, or empty, and the entry mode status is taken
                // unchanged from the edited pass.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .addEditHostelGatePass(String.valueOf(selectedOrgId),
                                hostelGatePassId,
                                studentId,
                                relatinshipId,
                                acetRelation.getText().toString(),
                                acetVisitorName.getText().toString(),
                                acetVisitorMobile.getText().toString(),
                                hostelGatePassReasonId,
                                acetRemark.getText().toString(),
                                visitorPhoto,
                                methods.convertDateFormat(actvOutDate.getText().toString()),
                                methods.convertTimeForServer(actvOutTime.getText().toString()),
                                methods.convertDateFormat(actvVisitDate.getText().toString()),
                                methods.convertTimeForServer(actvVisitTime.getText().toString()),
                                hostelGatePassGetList.EntryModeStatusId,
                                hostelId,
                                userBean.getOrgGroupBatchId(),
                                userBean.getUserId(),
                                new Callback<CreateHostelGatePassResponse>() {
                                    @Override
                                    public void success(CreateHostelGatePassResponse createHostelGatePassResponse,
                                                        Response response) {
                                        methods.isProgressHide();
                                        // The server message is shown in a dialog that cannot be
                                        // cancelled, whether or not the update succeeded, so the
                                        // user must press Ok before anything else happens.
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(createHostelGatePassResponse.Message)
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (createHostelGatePassResponse.StatusCode == 1) {
                                                            // On success, the fragment is popped first and then
                                                            // the "Edited" activity is logged.
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                            setActivityLog("Edited", "20556");
                                                        }
                                                    }
                                                }).show();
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

    @Override
    public void onClick(View v) {
        // The visit date picker gets the out date text and the out time picker gets the visit time
        // text; the other two pickers get an empty string.
        switch (v.getId()) {
            case R.id.rlVisitDate:
                Common_Methods.showDatePicker(requireContext(), actvVisitDate, actvOutDate.getText().toString());
                break;
            case R.id.rlVisitTime:
                Common_Methods.showTimePicker(requireContext(), actvVisitTime, "");
                break;
            case R.id.rlOutDate:
                Common_Methods.showDatePicker(requireContext(), actvOutDate, "");
                break;
            case R.id.rlOutTime:
                Common_Methods.showTimePicker(requireContext(), actvOutTime, actvVisitTime.getText().toString());
                break;
            case R.id.llFather:

                // Tapping a tile selects the father the same way the spinner does, and also copies
                // the cached father name and number into the visitor fields. These are empty until
                // getStudentDetails has succeeded.
                isFather = true;
                isMother = false;
                isRelative = false;

                if (capturedBitmapphoto != null) {
                    acivFather.setImageBitmap(capturedBitmapphoto);
                    acivMother.setImageBitmap(motherImage);
                    acivRelative.setImageBitmap(relativeImage);
                }
                visitorPhoto = fatherPhoto;
                // Setting the spinner position reruns its listener, which sets the same flags,
                // photo and border again.
                acsRelationship.setSelection(1);
                actvRelation.setVisibility(View.GONE);
                acetRelation.setVisibility(View.GONE);
                acetRelation.setText("Father");
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llRelative.setBackground(null);
                acetVisitorName.setText(fatherName);
                acetVisitorMobile.setText(fatherNumber);
                break;
            // Mother mirrors the father tile with the mother's images, photo, name and number.
            case R.id.llMother:
                isFather = false;
                isMother = true;
                isRelative = false;

                if (capturedBitmapphoto != null) {
                    acivFather.setImageBitmap(fatherImage);
                    acivMother.setImageBitmap(capturedBitmapphoto);
                    acivRelative.setImageBitmap(relativeImage);
                }
                visitorPhoto = motherPhoto;
                acsRelationship.setSelection(2);
                actvRelation.setVisibility(View.GONE);
                acetRelation.setVisibility(View.GONE);
                acetRelation.setText("Mother");
                llFather.setBackground(null);
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llRelative.setBackground(null);
                acetVisitorName.setText(motherName);
                acetVisitorMobile.setText(motherNumber);
                break;
            // Unlike choosing "Other" in the spinner, tapping the relative tile always clears the
            // relation text, even one loaded from the pass.
            case R.id.llRelative:
                isFather = false;
                isMother = false;
                isRelative = true;

                if (capturedBitmapphoto != null) {
                    acivFather.setImageBitmap(fatherImage);
                    acivMother.setImageBitmap(motherImage);
                    acivRelative.setImageBitmap(capturedBitmapphoto);
                }
                visitorPhoto = relativePhoto;
                acsRelationship.setSelection(3);
                actvRelation.setVisibility(View.VISIBLE);
                acetRelation.setVisibility(View.VISIBLE);
                acetRelation.setText("");
                llFather.setBackground(null);
                llMother.setBackground(null);
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                acetVisitorName.setText(relativeName);
                acetVisitorMobile.setText(relativeNumber);
                break;
            // Without the camera permission this tap only requests it, so the scanner opens on a
            // later tap once the permission is granted.
            case R.id.acibScanStudent:
                //CAMERA PERMISSION
                if (ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.CAMERA},
                            ZXING_CAMERA_PERMISSION);
                } else {
                    Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                    // The scanner is started with request code 101, which onActivityResult reads
                    // back through the "qrcodeVisitor" extra.
                    intent.putExtra("isVisitor", true);
                    mActivity.startActivityFromFragment(this, intent, 101);
                }
                break;
            case R.id.acibSearchStudent:
                openStudentSearchDialogue();
                break;
            // The displayed dates (dd/MM/yyyy) are compared as yyyyMMdd text.
            case R.id.actvSave:
                // For example, "07/11/2023" becomes "20231107". Fixed-width, year-first text sorts
                // in the same order as the calendar, so compareTo can be used directly.
                String outDate = Common_Methods.convertDateFormat(actvOutDate.getText().toString(), "dd/MM/yyyy", "yyyyMMdd");
                String visitDate = Common_Methods.convertDateFormat(actvVisitDate.getText().toString(), "dd/MM/yyyy", "yyyyMMdd");

                // The checks run in order, and only the first failing one shows a message.
                if (acetIdNoStudent.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter id number");
                } else if (acsRelationship.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select relationship");
                } else if (acetVisitorName.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor name");
                } else if (acetVisitorMobile.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor number");
                } else if (acsGatePassReason.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select gate pass reason");
                } else if (acetRemark.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter remark");
                } else if (outDate.compareTo(visitDate) > 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select valid dates");
                } else if (actvOutDate.getText().toString().equalsIgnoreCase(actvVisitDate.getText().toString())) {
                    if (Common_Methods.convertDateFormat(actvVisitTime.getText().toString(), "hh:mm a", "HH:mm:ss")
                            .compareTo(Common_Methods.convertDateFormat(actvOutTime.getText().toString(), "hh:mm a", "HH:mm:ss")) <= 0)
                        methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                    else
                        saveHostelGatePass();
                } else {
                    saveHostelGatePass();
                }
        }

    }

    /**
     * Builds a full-screen student search dialog on each call and keeps it in
     * filterDialogForStudent, so that a tapped result row can dismiss it.
     */
    public void openStudentSearchDialogue() {
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so it closes only through Cancel or by tapping a result
        // row.
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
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

        // The first-name box is seeded with the whole displayed student name, the last name from
        // the previous search, and the current id number.
        acetFirstName.setText(actvStudentName.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(acetIdNoStudent.getText().toString());

        // The division spinner uses the titles loaded by getDivList. If no divisions have loaded,
        // the spinner is empty and divisionId keeps its last value.
        ArrayAdapter<String> divisionAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        divisionAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(divisionAdapter);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes divListResponseArrayList, which divisionIdlist mirrors.
                // Choosing "-All-" gives 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acbSearch.setOnClickListener(view1 -> {
            mActivity.hideKeyboard();
            // The search is refused only when all three text fields are empty and no divisions are
            // loaded. Once divisions exist, an empty search runs with just divisionId.
            if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("")
                    && acetIdNo.getText().toString().equalsIgnoreCase("") && divisionIdlist.size() == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                idNo = acetIdNo.getText().toString();
                // Passing the dialog's list and empty-state views makes the results fill the list
                // rather than the form.
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
            }
        });
        acbCancel.setOnClickListener(view1 -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            // Cancel also hides a progress indicator that may still be showing from a search.
            methods.isProgressHide();
        });
        filterDialogForStudent.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera thumbnail comes from the "data" extra and goes on the tile of the current
        // relationship. With no relationship flag set it is only stored.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            capturedBitmapphoto = (Bitmap) data.getExtras().get("data");

            if (isFather) {
                acivFather.setImageBitmap(capturedBitmapphoto);
            } else if (isMother) {
                acivMother.setImageBitmap(capturedBitmapphoto);
            } else if (isRelative) {
                acivRelative.setImageBitmap(capturedBitmapphoto);
            }

        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("qrcodeVisitor") != null) {
                studentId = data.getStringExtra("qrcodeVisitor");
                if (studentId != null) {
                    // Null views switch getStudentcommonSearchlist to filling the form directly
                    // from the first match.
                    getStudentcommonSearchlist("", "", studentId, divisionId, null, null);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        } else
            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
    }

    /**
     * Searches students in selectedOrgId by name, id number and class. With the dialog views it
     * shows the matches in a list; with null views it takes the first match into the form and
     * loads its details.
     */
    void getStudentcommonSearchlist(String firstname, String lastname, String idNo, long classId,
                                    RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {           //Check for the internet connection
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentcommonSearchlistV3(0, idNo, classId,
                            firstname, lastname, String.valueOf(selectedOrgId), 0, "", 1,
                            "API_SECRET_PLACEHOLDER", userBean.getOrgGroupBatchId(),
                            new Callback<StudentcommonSearchlistResponse>() {
                                @Override
                                public void success(final StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                                    try {
                                        if (studentcommonSearchlistResponse.statusCode == 1) {
                                            // The list mode is chosen by whether rvStudentSearch
                                            // is null. llNoDataFound is passed together with it,
                                            // so both are null or both are set.
                                            if (rvStudentSearch != null) {
                                                rvStudentSearch.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                StudentSearchListAdapter staffSearchListAdapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                                rvStudentSearch.setAdapter(staffSearchListAdapter);
                                                // In list mode the progress indicator is hidden one
                                                // second after the adapter is set, not at once.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        methods.isProgressHide();
                                                    }
                                                }, 1000);
                                            } else {
                                                methods.isProgressHide();
                                                // Only the first match is used. An empty list throws
                                                // here, and the catch below hides progress and shows
                                                // the server message.
                                                acetIdNoStudent.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).code);
                                                actvStudentName.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).studentName);
                                                actvStudentClass.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).classdivision);
                                                getStudentDetails(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).code);
                                            }
                                        } else {
                                            methods.isProgressHide();
                                            if (rvStudentSearch != null) {
                                                rvStudentSearch.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            } else
                                                methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                                        }
                                    } catch (Exception e) {
                                        methods.isProgressHide();
                                        e.printStackTrace();
                                        if (rvStudentSearch != null) {
                                            rvStudentSearch.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        } else
                                            methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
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
     * Fetches the student's parent names, numbers and Base64 photos for the student code and
     * selectedOrgId, and shows the decoded photos on the tiles.
     */
    void getStudentDetails(String studentCode) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {           //Check for the internet connection
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getvisitorlogstudentdetailget(studentCode, selectedOrgId,
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            "API_SECRET_PLACEHOLDER",
                            new Callback<VisitorLogStudentDetailResponse>() {
                                @Override
                                public void success(final VisitorLogStudentDetailResponse getProfileResponse, Response response) {
                                    methods.isProgressHide();
                                    if (getProfileResponse.statusCode == 1) {
                                        // All three parent tiles are reset to the default icon
                                        // first, so a previous student's photo does not stay when
                                        // the new one has none.
                                        acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

                                        // The server's StudentId replaces any earlier value, such
                                        // as scanned text, and this is the id that save sends.
                                        studentId = getProfileResponse.StudentId;
                                        fatherName = getProfileResponse.FatherName;
                                        motherName = getProfileResponse.MotherName;
                                        relativeName = getProfileResponse.RelativeName;
                                        fatherPhoto = getProfileResponse.FatherPhoto;
                                        motherPhoto = getProfileResponse.MotherPhoto;
                                        relativePhoto = getProfileResponse.RelativePhoto;
                                        fatherNumber = getProfileResponse.FatherContactNo;
                                        motherNumber = getProfileResponse.MotherContactNo;
                                        relativeNumber = getProfileResponse.RelativeContactNo;
                                        // Refreshes visitorPhoto for the relationship already
                                        // chosen, since the spinner may have been set before these
                                        // details arrived.
                                        if (isFather) visitorPhoto = fatherPhoto;
                                        else if (isMother) visitorPhoto = motherPhoto;
                                        else if (isRelative) visitorPhoto = relativePhoto;

                                        // Empty strings are skipped. When decodeByteArray cannot
                                        // decode the bytes it returns null and the default icon
                                        // stays.
                                        if (!getProfileResponse.FatherPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(getProfileResponse.FatherPhoto, Base64.DEFAULT);
                                            fatherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (fatherImage != null) {
                                                acivFather.setImageBitmap(fatherImage);
                                            }
                                        }

                                        if (!getProfileResponse.MotherPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(getProfileResponse.MotherPhoto, Base64.DEFAULT);
                                            motherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (motherImage != null) {
                                                acivMother.setImageBitmap(motherImage);
                                            }
                                        }

                                        if (!getProfileResponse.RelativePhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(getProfileResponse.RelativePhoto, Base64.DEFAULT);
                                            relativeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (relativeImage != null) {
                                                acivRelative.setImageBitmap(relativeImage);
                                            }
                                        }

                                        // The student photo is shown only on the student tile and
                                        // never becomes the visitor photo.
                                        if (!getProfileResponse.StudentPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(getProfileResponse.StudentPhoto, Base64.DEFAULT);
                                            studentImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (studentImage != null) {
                                                acivStudent.setImageBitmap(studentImage);
                                            }
                                        }

                                    }
                                }

                                // A failure only hides the progress indicator; the cached parent
                                // details keep their previous values.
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
     * List adapter for the search dialog. Tapping a row copies that student into the form, loads
     * its details and closes the dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the whole list reference and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchListResponseList) {
            this.studentCommonSearchLists = studentCommonSearchListResponseList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public StudentSearchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false);
            return new StudentSearchListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StudentSearchListAdapter.ViewHolder holder, int position) {
            final StudentcommonSearchlistResponse.StudentCommonSearchList list = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(list.code);
            holder.actvStudentName.setText(list.studentName);
            holder.actvClassDivision.setText(list.classdivision);
            // The values are read back from the bound views, so the form gets exactly what the row
            // shows; the parent contact number comes from the row's data object.
            holder.itemView.setOnClickListener(view -> {
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = list.parentContactNo;
                acetIdNoStudent.setText(idNo);
                actvStudentName.setText(StudentName);
                actvStudentClass.setText(ClassDivision);

                // Details are loaded by the student code before the dialog closes; the request's
                // callback then fills the parent fields and tiles.
                getStudentDetails(idNo);
                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the server list, so the adapter expects it to be
            // non-null.
            return studentCommonSearchLists.size();
        }

        /**
         * Holds the three text views of a result row so they are found once per row view rather
         * than on every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;

            public ViewHolder(View itemViw) {
                super(itemViw);
                actvIdNumber = itemViw.findViewById(R.id.actvIdNumber);
                actvStudentName = itemViw.findViewById(R.id.actvStudentName);
                actvClassDivision = itemViw.findViewById(R.id.actvClassDivision);
            }
        }
    }
}
