/*
 * Builds and submits a hostel gate pass form. The user chooses a hostel, an organisation, a gate
 * pass reason, a student, a visitor relationship, and visit and out dates and times, and the save
 * path posts them to the server. Loading is a callback chain: onCreateView calls
 * getHostelDropdownList, whose success calls getOrganisationList, which calls getDivList for the
 * chosen organisation, whose success reloads the gate pass reasons for the current hostelId. A
 * student is picked through the search dialog or a QR scan, and both paths end in
 * getStudentDetails, which stores father, mother and relative names, numbers and Base64 photos in
 * fields. The relationship spinner and the three relation tiles then copy one of those sets into
 * the visitor fields and visitorPhoto, and the save click validates the form before
 * saveHostelGatePass sends it.
 */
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
import androidx.annotation.Nullable;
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

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.CreateHostelGatePassResponse;
import com.obtanor.obtanor.response.HostelDropdownListResponse;
import com.obtanor.obtanor.response.HostelGatePassReasonResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentcommonSearchlistResponse;
import com.obtanor.obtanor.response.VisitorLogStudentDetailResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse.ClassDivisionList;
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
 * Keeps the whole form state in fields that the network callbacks, the search dialog and the click
 * handler all share. It is the single OnClickListener for every clickable view wired in
 * onCreateView, so onClick switches on the view id.
 */
public class AddHostelGatePassFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.acsHostel)
    AppCompatSpinner acsHostel;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.actvHostel)
    AppCompatTextView actvHostel;
    @BindView(R.id.actvGatePassReason)
    AppCompatTextView actvGatePassReason;
    @BindView(R.id.acsGatePassReason)
    AppCompatSpinner acsGatePassReason;
    @BindView(R.id.rlHostel)
    RelativeLayout rlHostel;
    @BindView(R.id.rlGatePassReason)
    RelativeLayout rlGatePassReason;
    @BindView(R.id.acsRelationship)
    AppCompatSpinner acsRelationship;
    @BindView(R.id.actvRelation)
    AppCompatTextView actvRelation;
    @BindView(R.id.acetRelation)
    AppCompatEditText acetRelation;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.acivFather)
    AppCompatImageView acivFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.acivMother)
    AppCompatImageView acivMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.acivRelative)
    AppCompatImageView acivRelative;
    @BindView(R.id.acetIdNoStudent)
    AppCompatEditText acetIdNoStudent;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetVisitorMobile)
    AppCompatEditText acetVisitorMobile;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.actvSave)
    AppCompatTextView actvSave;
    @BindView(R.id.acibSearchStudent)
    AppCompatImageView acibSearchStudent;
    @BindView(R.id.acibScanStudent)
    AppCompatImageView acibScanStudent;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.actvStudent)
    AppCompatTextView actvStudent;
    @BindView(R.id.acivStudent)
    AppCompatImageView acivStudent;
    @BindView(R.id.actvVisitDate)
    AppCompatTextView actvVisitDate;
    @BindView(R.id.rlVisitDate)
    RelativeLayout rlVisitDate;
    @BindView(R.id.actvVisitTime)
    AppCompatTextView actvVisitTime;
    @BindView(R.id.rlVisitTime)
    RelativeLayout rlVisitTime;
    @BindView(R.id.actvOutDate)
    AppCompatTextView actvOutDate;
    @BindView(R.id.rlOutDate)
    RelativeLayout rlOutDate;
    @BindView(R.id.actvOutTime)
    AppCompatTextView actvOutTime;
    @BindView(R.id.rlOutTime)
    RelativeLayout rlOutTime;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvStudentClass)
    AppCompatTextView actvStudentClass;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;

    /**
     * Holds hostel titles in the same order as the response list, so a spinner position indexes
     * the response's hostelList directly.
     */
    List<String> hostelList = new ArrayList<>();
    /**
     * Holds the fixed labels Select, Father, Mother and Other. The spinner listener maps positions
     * 1, 2 and 3 to relationship ids, and the tiles select positions 1, 2 and 3.
     */
    List<String> relationshipList = new ArrayList<>();
    /**
     * Reason titles and reason ids are parallel lists, so index i of one matches index i of the
     * other. When they are filled, index 0 holds the "Select"/"0" placeholder.
     */
    List<String> hostelGatePassReasonList = new ArrayList<>();
    List<String> hostelGatePassReasonIdList = new ArrayList<>();
    /**
     * Starts at "0" and is replaced by a server HostelId. It must stay numeric because
     * getHostelGatePassReasonList parses it with Long.parseLong.
     */
    String hostelId = "0";
    /**
     * "0" stands for no reason chosen. It is reset to "0" on each reason reload and is sent as is
     * on save.
     */
    String hostelGatePassReasonId = "0";
    /**
     * Sent on save. The relationship listener sets "2" for Father, "3" for Mother, and "7" for
     * both Other and the Select entry.
     */
    String relatinshipId = "0";
    String hostelName = "";


    /**
     * The logged-in user, read in onCreateView before any request is made; its ids go into the API
     * calls.
     */
    private Login_Response_Table userBean;

    /**
     * onActivityResult treats a successful result with this request code as a captured photo
     * delivered in the "data" extra.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * At most one of the three flags is true. A tile tap or a relationship choice sets exactly
     * one, and the Select entry clears all three. onActivityResult uses them to pick which image
     * view shows a captured photo.
     */
    private boolean isFather = false;
    private boolean isMother = false;
    private boolean isRelative = false;

    /**
     * The last photo captured. When it is non-null, choosing a relationship shows it on that tile
     * and shows the stored decoded images on the other two.
     */
    private Bitmap capturedBitmapphoto;

    /**
     * Filled by getStudentDetails and copied into the visitor name and mobile fields when the
     * matching relationship is chosen.
     */
    private String fatherName = "", fatherNumber = "";
    private String motherName = "", motherNumber = "";
    private String relativeName = "", relativeNumber = "";

    /**
     * Bitmaps decoded from the Base64 strings returned by getStudentDetails; each stays null until
     * a photo of that kind decodes.
     */
    private Bitmap fatherImage, motherImage, relativeImage, studentImage;
    /**
     * Base64 photo strings as returned by the server; the one for the chosen relationship is
     * copied into visitorPhoto.
     */
    private String fatherPhoto = "";
    private String motherPhoto = "";
    private String relativePhoto = "";
    /**
     * Passed to the scanner activity as the "isVisitor" extra; nothing in this class changes it.
     */
    private boolean isVisitor = true;
    /**
     * Request code used when asking for the camera permission before the scanner is opened.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Student id sent on save. A QR result sets it first, and getStudentDetails then overwrites it
     * with the StudentId from the details response.
     */
    private String studentId = "";

    /**
     * Base64 photo of the chosen visitor, sent on save. It is set together with the relationship
     * so the two stay in step.
     */
    private String visitorPhoto = "";

    /**
     * Organisations, with a "--Select--" placeholder at index 0 followed by the server list.
     * orgNameList holds their titles in the same order, so a spinner position indexes this list.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();

    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * A value of 0 means the placeholder is selected. getDivList filters divisions by title only
     * when this is above 0. It is also sent as the organisation id on search, on details and on
     * save.
     */
    private long selectedOrgId = 0l;
    private String selectedOrgTitle = "";

    /**
     * Divisions, with an "-All-" entry (sourceId 0) at index 0 followed by the kept server
     * entries. divisionIdlist holds their sourceTitle values in the same order for the dialog
     * spinner.
     */
    ArrayList<ClassDivisionList> divListResponseArrayList = new ArrayList<>();

    ArrayList<String> divisionIdlist = new ArrayList<>();
    private String firstname = "";
    private String lastname = "";
    /**
     * Shared by two spinners. The division spinner writes it, the organisation spinner's
     * setSelection in getOrganisationList reads it, and getDivList resets it to 0.
     */
    private int selectedPosition = 0;
    /**
     * These hold the values copied from a tapped search result row.
     */
    String idNo = "";
    String StudentName = "";
    String ClassDivision = "";
    String ParentContactNumber = "";
    /**
     * The sourceId of the division picked in the search dialog, or 0 for "-All-". It is passed to
     * the student search, including the QR lookup.
     */
    long divisionId = 0l;

    /**
     * Rebuilt on each openStudentSearchDialogue call; a row tap in the result list dismisses it.
     */
    Dialog filterDialogForStudent;


    /**
     * Inflates and binds the layout, loads the user, starts the loading chain, presets the dates
     * and the out time, routes clicks to onClick and sets up the relationship spinner. userBean is
     * read before getHostelDropdownList is called because that request reads its ids.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_hostel_gate_pass, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("Hostel Gate Pass", 2);

        getHostelDropdownList();

        // Visit date and out date start at today's date, and out time starts at the current time
        // in "hh:mm a", so 14:05 shows as "02:05 PM". The save check parses times in this same
        // pattern.
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        String formattedDate = df.format(c);
        actvVisitDate.setText(getCurrentDate());
        actvOutDate.setText(getCurrentDate());
        actvOutTime.setText(formattedDate);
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

        // Cleared before filling so the list has exactly four entries even when the view is
        // created again.
        relationshipList.clear();
        relationshipList.add("Select");
        relationshipList.add("Father");
        relationshipList.add("Mother");
        relationshipList.add("Other");

        ArrayAdapter relationship = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, relationshipList);
        relationship.setDropDownViewResource(R.layout.spinner_rows);
        acsRelationship.setAdapter(relationship);

        // Android also calls this for the initial position 0 once the spinner is laid out, which
        // runs the Select branch and empties the visitor fields. The tile clicks in onClick call
        // setSelection, which reaches this listener too whenever the position changes.
        acsRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                if (position == 1) {
                    relatinshipId = "2";
                    actvRelation.setVisibility(View.GONE);
                    acetRelation.setVisibility(View.GONE);
                    // The relation field is hidden for Father and Mother, but its text is still
                    // sent as the relation on save, so it is filled here.
                    acetRelation.setText("Father");

                    isFather = true;
                    isMother = false;
                    isRelative = false;

                    // A captured photo replaces the chosen tile's image only when one exists. The
                    // other two tiles get their decoded bitmaps, and setImageBitmap(null) clears a
                    // tile that has none.
                    if (capturedBitmapphoto != null) {
                        acivFather.setImageBitmap(capturedBitmapphoto);
                        acivMother.setImageBitmap(motherImage);
                        acivRelative.setImageBitmap(relativeImage);
                    }
                    // Keeps the uploaded photo matched to the chosen relationship.
                    visitorPhoto = fatherPhoto;
                    llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    llMother.setBackground(null);
                    llRelative.setBackground(null);

                    acetVisitorName.setText(fatherName);
                    acetVisitorMobile.setText(fatherNumber);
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

                    acetVisitorName.setText(motherName);
                    acetVisitorMobile.setText(motherNumber);
                } else if (position == 3) {
                    // For Other, the relation field is shown and emptied so the user types the
                    // relation, which is then sent on save.
                    relatinshipId = "7";
                    actvRelation.setVisibility(View.VISIBLE);
                    acetRelation.setVisibility(View.VISIBLE);
                    acetRelation.setText("");

                    isFather = false;
                    isMother = false;
                    isRelative = true;

                    if (capturedBitmapphoto != null) {
                        acivFather.setImageBitmap(fatherImage);
                        acivMother.setImageBitmap(motherImage);
                        acivRelative.setImageBitmap(capturedBitmapphoto);
                    }
                    visitorPhoto = relativePhoto;

                    llFather.setBackground(null);
                    llMother.setBackground(null);
                    llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));

                    acetVisitorName.setText(relativeName);
                    acetVisitorMobile.setText(relativeNumber);
                } else {
                    // The Select entry clears the tile borders and the visitor fields. Save
                    // refuses relationship position 0, so this id is never sent with it.
                    relatinshipId = "7";
                    isFather = false;
                    isMother = false;
                    isRelative = false;

                    llFather.setBackground(null);
                    llMother.setBackground(null);
                    llRelative.setBackground(null);

                    acetVisitorName.setText("");
                    acetVisitorMobile.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return view;
    }

    /**
     * Loads the user's hostels and, on StatusCode 1, first starts getOrganisationList. With two or
     * more hostels it shows the spinner, preselects the entry whose HostelId equals the current
     * hostelId, and lets a selection change hostelId and reload the reasons. With exactly one it
     * hides the spinner and takes that hostel directly. With none, or with any other status, it
     * shows an error.
     */
    void getHostelDropdownList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropdownList(userBean.getOrgGroupId(),
                        userBean.getOrgId(), userBean.getUserId(), "YOUR_API_KEY", new Callback<HostelDropdownListResponse>() {
                            @Override
                            public void success(HostelDropdownListResponse hostelDropdownListResponse, Response response) {
                                methods.isProgressHide();

                                if (hostelDropdownListResponse.StatusCode == 1) {
                                    // Called before the hostel count is checked, so the
                                    // organisation chain runs even when the hostel list is empty.
                                    getOrganisationList();
                                    if (hostelDropdownListResponse.hostelList.size() > 0) {
                                        if (hostelDropdownListResponse.hostelList.size() > 1) {
                                            actvHostel.setVisibility(View.VISIBLE);
                                            rlHostel.setVisibility(View.VISIBLE);
                                            hostelList.clear();
                                            int pos = 0;

                                            // pos stays 0 when no HostelId matches. With the
                                            // initial hostelId "0", the first hostel is
                                            // preselected unless one has the id "0".
                                            for (int i = 0; i < hostelDropdownListResponse.hostelList.size(); i++) {
                                                if (hostelId.equalsIgnoreCase(hostelDropdownListResponse.hostelList.get(i).HostelId)) {
                                                    pos = i;
                                                }
                                                hostelList.add(hostelDropdownListResponse.hostelList.get(i).HostelTitle);
                                            }

                                            ArrayAdapter hostel = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
                                            hostel.setDropDownViewResource(R.layout.spinner_rows);
                                            acsHostel.setAdapter(hostel);
                                            acsHostel.setSelection(pos);

                                            // Attached after setSelection. The spinner still
                                            // reports its initial item once laid out, which stores
                                            // that hostel and loads its reasons.
                                            acsHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                                                    hostelId = hostelDropdownListResponse.hostelList.get(position).HostelId;
                                                    hostelName = hostelDropdownListResponse.hostelList.get(position).HostelTitle;
                                                    getHostelGatePassReasonList();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {
                                                }
                                            });
                                        } else {
                                            actvHostel.setVisibility(View.GONE);
                                            rlHostel.setVisibility(View.GONE);

                                            // With a single hostel there is no spinner listener,
                                            // so its reasons are loaded later by getDivList's
                                            // success instead.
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
                                // errorType handles the Retrofit error, and the progress indicator
                                // is hidden as well.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed; no message is shown
            // to the user.
            e.printStackTrace();
        }
    }

    /**
     * Loads the organisation list, prepends a "--Select--" entry and binds the list to the
     * organisation spinner. It then selects the entry whose sourceId matches the login
     * organisation id and calls getDivList for it. The spinner listener also calls getDivList when
     * the user picks another entry.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());

                // Long.parseLong throws NumberFormatException for a non-numeric id; the outer
                // catch prints it and no request goes out.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {

                        // Only an HTTP 200 rebuilds the lists, but the progress indicator is
                        // hidden for any status.
                        if (response.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();

                            // The placeholder with sourceId 0 at index 0 keeps spinner positions
                            // equal to list indexes.
                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                            organisationListResponse.sourceId = 0l;
                            organisationListResponse.sourceTitle = "--Select--";
                            organisationListResponse.sourceTypeId = 0l;
                            organisationListResponse.sourceTypeTitle = "--Select--";
                            organisationListResponseArrayList.add(organisationListResponse);
                            organisationListResponseArrayList.addAll(organisationListResponses);

                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }

                            ArrayAdapter orgArrayAdapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                            orgArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            acsOrganisation.setAdapter(orgArrayAdapter);
                            acsOrganisation.setSelection(selectedPosition);

                            acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;

                                    getDivList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                            // The loop does not stop at the first match, so each matching entry
                            // calls getDivList, and the last one stays selected. Without a match,
                            // the position set from selectedPosition stays.
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                // Matching is done on strings. A sourceId of 12 becomes "12" and
                                // is compared with the login org id, so a login org id of "12"
                                // selects that position and loads its divisions.
                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(loginResponseTable.getOrgId())) {
                                    acsOrganisation.setSelection(i);
                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;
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
     * Loads class divisions for selectedOrgId and, on statusCode 1, first reloads the gate pass
     * reasons. It then rebuilds the division list with "-All-" at index 0 followed by the
     * divisions, keeping only titles that contain selectedOrgTitle when an organisation is chosen.
     * The titles go to divisionIdlist for the search dialog. A failure only hides the progress
     * indicator, with no message. There is no try/catch here, so a parse error from an id reaches
     * the caller.
     */
    void getDivList() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "YOUR_API_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse divisionListResponse, Response response) {
                    methods.isProgressHide();
                    if (divisionListResponse.statusCode == 1) {
                        // The reasons are reloaded on every division reload. This covers the
                        // single-hostel case, where no hostel spinner listener exists to load
                        // them.
                        getHostelGatePassReasonList();

                        // An empty division list leaves the previous lists and selectedPosition
                        // untouched.
                        if (divisionListResponse.classDivisionList.size() > 0) {

                            divListResponseArrayList.clear();
                            divisionIdlist.clear();
                            // Reset so the dialog's division spinner starts at "-All-".
                            selectedPosition = 0;

                            ClassDivisionList classDivisionList = new ClassDivisionList();
                            classDivisionList.sourceId = 0l;
                            classDivisionList.sourceTitle = "-All-";
                            classDivisionList.sourceTypeId = 0l;
                            classDivisionList.sourceTypeTitle = "-All-";
                            divListResponseArrayList.add(classDivisionList);

                            for (int i = 0; i < divisionListResponse.classDivisionList.size(); i++) {
                                // Example: with selectedOrgTitle "Campus A", a division titled
                                // "Campus A - 5 B" is kept and "Campus B - 5 B" is dropped. With
                                // selectedOrgId 0, every division is kept.
                                if (selectedOrgId > 0) {
                                    if (divisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                        divListResponseArrayList.add(divisionListResponse.classDivisionList.get(i));
                                    }
                                } else {
                                    divListResponseArrayList.add(divisionListResponse.classDivisionList.get(i));
                                }

                            }

                            for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                            }
                        }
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
     * Loads gate pass reasons for hostelId and rebuilds the reason spinner. With two or more
     * reasons it shows the spinner with a "Select" entry first and maps each position to an id.
     * With exactly one reason it stores that id and hides the spinner. With none, the id stays "0"
     * and the spinner is hidden.
     */
    void getHostelGatePassReasonList() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelGatePassReason(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(hostelId), Long.parseLong(userBean.getUserId()), new Callback<HostelGatePassReasonResponse>() {
                    @Override
                    public void success(HostelGatePassReasonResponse hostelGatePassReasonResponse, Response response) {
                        methods.isProgressHide();

                        if (hostelGatePassReasonResponse.StatusCode == 1) {
                            hostelGatePassReasonList.clear();
                            hostelGatePassReasonIdList.clear();
                            // Reset so a reason from an earlier hostel is not kept when the new
                            // list has none.
                            hostelGatePassReasonId = "0";

                            if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 0) {
                                if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 1) {
                                    hostelGatePassReasonList.clear();
                                    hostelGatePassReasonIdList.clear();
                                    hostelGatePassReasonList.add("Select");
                                    hostelGatePassReasonIdList.add("0");
                                    for (int i = 0; i < hostelGatePassReasonResponse.hostelGatePassReasonList.size(); i++) {
                                        hostelGatePassReasonList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Title);
                                        hostelGatePassReasonIdList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Id);
                                    }
                                } else {
                                    hostelGatePassReasonId = hostelGatePassReasonResponse.hostelGatePassReasonList.get(0).Id;
                                }
                            }

                            // The list has more than one entry only when the server sent two or
                            // more reasons plus the placeholder. Example: three reasons give four
                            // entries, and position 2 selects the id of the second reason.
                            if (hostelGatePassReasonList.size() > 1) {
                                actvGatePassReason.setVisibility(View.VISIBLE);
                                rlGatePassReason.setVisibility(View.VISIBLE);
                                ArrayAdapter hostelGatePassReason = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
                                hostelGatePassReason.setDropDownViewResource(R.layout.spinner_rows);
                                acsGatePassReason.setAdapter(hostelGatePassReason);
                                acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                                        hostelGatePassReasonId = hostelGatePassReasonIdList.get(position);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            } else {
                                actvGatePassReason.setVisibility(View.GONE);
                                rlGatePassReason.setVisibility(View.GONE);
                                // Removing the adapter leaves the spinner with no selected
                                // position rather than position 0. The save check for position 0
                                // therefore does not block a pass whose reason was set directly.
                                acsGatePassReason.setAdapter(null);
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
     * Posts the form to the add/edit endpoint. The request carries the organisation id, "0",
     * studentId, the relationship id and relation text, the visitor name and mobile, the reason
     * id, the remark and visitorPhoto. It also carries the out and visit dates and times converted
     * by methods for the server, a fixed "581", hostelId, the batch id and the user id.
     */
    void saveHostelGatePass() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Re-reads the login user into a local that shadows the userBean field for this
                // request.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addEditHostelGatePass("" + selectedOrgId, "0", studentId, relatinshipId, acetRelation.getText().toString(), acetVisitorName.getText().toString(), acetVisitorMobile.getText().toString(), hostelGatePassReasonId, acetRemark.getText().toString(), visitorPhoto, methods.convertDateFormat(actvOutDate.getText().toString()), methods.convertTimeForServer(actvOutTime.getText().toString()), methods.convertDateFormat(actvVisitDate.getText().toString()), methods.convertTimeForServer(actvVisitTime.getText().toString()), "581", hostelId, userBean.getOrgGroupBatchId(), userBean.getUserId(), new Callback<CreateHostelGatePassResponse>() {
                    // Runs for any parsed response body; the status code is only checked when Ok
                    // is pressed.
                    @Override
                    public void success(final CreateHostelGatePassResponse createHostelGatePassResponse, Response response) {
                        methods.isProgressHide();
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(createHostelGatePassResponse.Message).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only StatusCode 1 closes the form by popping the back stack and
                                // records an "Added" activity log entry. Any other code leaves the
                                // form open with the server message shown.
                                if (createHostelGatePassResponse.StatusCode==1){
                                    mActivity.getSupportFragmentManager().popBackStack();
                                    setActivityLog("Added","20556");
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


    /**
     * A single handler serves every clickable view and switches on the view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.acibScanStudent:
                // Without the camera permission, this tap only requests it and does not open the
                // scanner.
                if (ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.CAMERA},
                            ZXING_CAMERA_PERMISSION);
                } else {
                    Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                    intent.putExtra("isVisitor", isVisitor);
                    // Request code 101 is the one onActivityResult reads the QR result for.
                    mActivity.startActivityFromFragment(this, intent, 101);
                }
                break;
            case R.id.acibSearchStudent:
                openStudentSearchDialogue();
                break;
            // The checks run in order, and the first failure shows its message. saveHostelGatePass
            // is called only when all of them pass.
            case R.id.actvSave:
                if (acetIdNoStudent.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter id number");
                } else if (acsRelationship.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select relationship");
                } else if (acetVisitorName.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor name");
                } else if (acetVisitorMobile.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor number");
                } else if (acsGatePassReason.getSelectedItemPosition() == 0) {
                    // Position 0 is the Select entry. A reason spinner without an adapter reports
                    // no selection rather than 0, so it passes this check.
                    methods.showSnackbar(mActivity.rl_main, "Please select gate pass reason");
                } else if (acetRemark.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter remark");
                } else if (Common_Methods.convertDateFormat(actvOutDate.getText().toString(), "dd/MM/yyyy", "yyyyMMdd").compareTo(Common_Methods.convertDateFormat(actvVisitDate.getText().toString(), "dd/MM/yyyy", "yyyyMMdd")) > 0) {
                    // Both dates are converted from dd/MM/yyyy to yyyyMMdd so plain string
                    // comparison follows calendar order; comparing the dd/MM/yyyy text would order
                    // by day first. An out date later than the visit date is refused here.
                    methods.showSnackbar(mActivity.rl_main, "Please select valid dates");
                } else if (actvOutDate.getText().toString().equalsIgnoreCase(actvVisitDate.getText().toString())) {
                    // On the same day, both times go to 24-hour HH:mm:ss for the same string
                    // comparison, and the visit time must be strictly later than the out time.
                    // Example: out "10:00 AM" gives "10:00:00" and visit "02:30 PM" gives
                    // "14:30:00", which compares greater, so the pass is saved. Equal times are
                    // refused.
                    String FromTime = Common_Methods.convertDateFormat(actvVisitTime.getText().toString(), "hh:mm a", "HH:mm:ss");
                    String ToTime = Common_Methods.convertDateFormat(actvOutTime.getText().toString(), "hh:mm a", "HH:mm:ss");

                    int results = FromTime.compareTo(ToTime);

                    if (results <= 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                    } else {
                        saveHostelGatePass();
                    }
                } else {
                    saveHostelGatePass();
                }
                break;
            // Does the same work as the spinner's Father branch. setSelection(1) also fires the
            // spinner listener when the position changes, which repeats that work.
            case R.id.llFather:
                isFather = true;
                isMother = false;
                isRelative = false;

                if (capturedBitmapphoto != null) {
                    acivFather.setImageBitmap(capturedBitmapphoto);
                    acivMother.setImageBitmap(motherImage);
                    acivRelative.setImageBitmap(relativeImage);
                }

                visitorPhoto = fatherPhoto;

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
            // The Mother tile mirrors spinner position 2.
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
            // The Relative tile selects Other (position 3) and shows an empty relation field for
            // the user to fill.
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
            // The visit date picker gets the current out date, and the out time picker gets the
            // current visit time, as their third argument. This pairs each picker with the value
            // the save checks compare it to; the other two pickers get an empty string.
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
        }
    }

    /**
     * Opens a full-screen, non-cancelable search dialog, so only Cancel or a tap on a result
     * closes it. The fields start from the shown student name, the last searched last name and the
     * form's id number. The division spinner uses divisionIdlist at selectedPosition. Search
     * passes the dialog's list and no-data views to getStudentcommonSearchlist so the results
     * appear inside the dialog.
     */
    public void openStudentSearchDialogue() {
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        // requireNonNull throws at once if the dialog has no window.
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);

        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The first-name field is prefilled from the student name shown on the form, not from the
        // firstname field.
        acetFirstName.setText(actvStudentName.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(acetIdNoStudent.getText().toString());

        ArrayAdapter<String> adapter = null;
        adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter);
        acsClassDivision.setSelection(selectedPosition);

        // Stores the picked division's sourceId and position. That position is also what
        // getOrganisationList reads when it sets the organisation spinner.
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

        acbSearch.setOnClickListener(v -> {

            /* Hide keyboard */
            mActivity.hideKeyboard();

            // Refuses only when all three text fields are empty and divisionIdlist is empty. Once
            // divisions are loaded that list holds at least "-All-", so a search with no text runs
            // with the current divisionId.
            if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && divisionIdlist.size() == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                // The entered values are kept in fields, so the last name is prefilled the next
                // time the dialog opens.
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                idNo = acetIdNo.getText().toString();
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
            }

        });

        // Also hides the progress indicator, since a search may still be running when the dialog
        // closes.
        acbCancel.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            methods.isProgressHide();
        });

        filterDialogForStudent.show();
    }

    /**
     * Handles two kinds of result. A captured photo (CAMERA_REQUEST) is stored and shown on the
     * tile whose flag is set. A scanner result (101) supplies the "qrcodeVisitor" string, which
     * becomes studentId and is searched as an id card number with no list views. Any other request
     * code, or a result that is not RESULT_OK, shows "Something went wrong", and this includes a
     * cancelled scan.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // requireNonNull throws when the result carries no extras.
            Bitmap photo = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
            capturedBitmapphoto = photo;

            if (isFather) {
                acivFather.setImageBitmap(photo);
            } else if (isMother) {
                acivMother.setImageBitmap(photo);

            } else if (isRelative) {
                acivRelative.setImageBitmap(photo);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("qrcodeVisitor") != null) {
                studentId = data.getStringExtra("qrcodeVisitor");
                if (studentId != null) {
                    // Null views select the search's direct mode, which fills the form from the
                    // first match and loads its details.
                    getStudentcommonSearchlist("", "", studentId, divisionId, null, null);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
        }
    }

    /**
     * Lists search results in the dialog. Tapping a row copies its id, name and class onto the
     * form, loads that student's details and closes the dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {

        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the list reference and redraws all rows.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearch = this.studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearch.code);
            holder.actvStudentName.setText(studentCommonSearch.studentName);
            holder.actvClassDivision.setText(studentCommonSearch.classdivision);

            // Reads back the texts just bound to this row, so the form receives the same code,
            // name and class that the row shows. The parent contact number comes from the row's
            // data object.
            holder.itemView.setOnClickListener(view -> {
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = studentCommonSearch.parentContactNo;
                acetIdNoStudent.setText(idNo);
                actvStudentName.setText(StudentName);
                actvStudentClass.setText(ClassDivision);
                // Details are loaded by the row's code, and the student id sent on save comes from
                // that response.
                getStudentDetails(idNo);
                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return this.studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;

            public ViewHolder(View view) {
                super(view);
                actvIdNumber = view.findViewById(R.id.actvIdNumber);
                actvStudentName = view.findViewById(R.id.actvStudentName);
                actvClassDivision = view.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Searches students by id card number, division, names and selectedOrgId. With a list view it
     * fills the dialog's list, or shows the no-data view for a non-1 status. With null views, as
     * from a QR scan, it puts the first result onto the form and loads its details, or shows the
     * server message. The progress indicator is hidden on every path.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String idCardNumber, long divisionsId, RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0, idCardNumber, divisionsId, firstName, lastName, String.valueOf(selectedOrgId), 0, "", 1,
                    "YOUR_API_KEY", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                        @Override
                        public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {

                            try {
                                if (studentcommonSearchlistResponse.statusCode == 1) {
                                    if (rvStudentSearch != null) {
                                        rvStudentSearch.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        StudentSearchListAdapter adapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                        rvStudentSearch.setAdapter(adapter);
                                        // Hides the progress indicator one second after the
                                        // adapter is set. The Runnable is posted on the looper of
                                        // the thread running this callback.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                methods.isProgressHide();
                                            }
                                        }, 1000);

                                    } else {
                                        // Only the first result is taken. An empty list throws
                                        // inside this try and falls to the catch below.
                                        methods.isProgressHide();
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
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while handling the response gets the same handling
                                // as a non-1 status: the no-data view in the dialog, or the server
                                // message otherwise.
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
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the student's details by code for selectedOrgId. On statusCode 1 it resets the three
     * relation tiles to the placeholder icon and stores the ids, names, numbers and Base64 photos.
     * It decodes each non-empty photo and shows it if it decodes, then selects Father and fills
     * the visitor fields with the father's data. A failure only hides the progress indicator.
     */
    void getStudentDetails(String code) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(code, selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "YOUR_API_KEY", new Callback<VisitorLogStudentDetailResponse>() {
                @Override
                public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                    methods.isProgressHide();
                    if (visitorLogStudentDetailResponse.statusCode == 1) {
                        // The tiles are reset first so a previous student's relation photos do not
                        // stay on tiles for which the new student has none.
                        acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

                        // Replaces any id set from a QR scan with the server's StudentId, which is
                        // what save sends.
                        studentId = visitorLogStudentDetailResponse.StudentId;
                        fatherName = visitorLogStudentDetailResponse.FatherName;
                        motherName = visitorLogStudentDetailResponse.MotherName;
                        relativeName = visitorLogStudentDetailResponse.RelativeName;

                        fatherPhoto = visitorLogStudentDetailResponse.FatherPhoto;
                        motherPhoto = visitorLogStudentDetailResponse.MotherPhoto;
                        relativePhoto = visitorLogStudentDetailResponse.RelativePhoto;

                        fatherNumber = visitorLogStudentDetailResponse.FatherContactNo;
                        motherNumber = visitorLogStudentDetailResponse.MotherContactNo;
                        relativeNumber = visitorLogStudentDetailResponse.RelativeContactNo;

                        // An empty string skips decoding. BitmapFactory returns null for bytes
                        // that are not an image, hence the null check before the bitmap is shown.
                        if (!visitorLogStudentDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                            byte[] imageBytes = Base64.decode(visitorLogStudentDetailResponse.FatherPhoto, Base64.DEFAULT);
                            fatherImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            if (fatherImage != null) {
                                acivFather.setImageBitmap(fatherImage);
                            }
                        }

                        if (!visitorLogStudentDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                            byte[] imageBytes = Base64.decode(visitorLogStudentDetailResponse.MotherPhoto, Base64.DEFAULT);
                            motherImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            if (motherImage != null) {
                                acivMother.setImageBitmap(motherImage);
                            }
                        }

                        if (!visitorLogStudentDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                            byte[] imageBytes = Base64.decode(visitorLogStudentDetailResponse.RelativePhoto, Base64.DEFAULT);
                            relativeImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            if (relativeImage != null) {
                                acivRelative.setImageBitmap(relativeImage);
                            }
                        }

                        // The student photo goes to acivStudent, not to a relation tile.
                        if (!visitorLogStudentDetailResponse.StudentPhoto.equalsIgnoreCase("")) {
                            byte[] imageBytes = Base64.decode(visitorLogStudentDetailResponse.StudentPhoto, Base64.DEFAULT);
                            studentImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            if (studentImage != null) {
                                acivStudent.setImageBitmap(studentImage);
                            }
                        }

                        // setSelection fires the listener only when the position changes. The
                        // visitor photo, name and mobile are therefore also set directly, for the
                        // case where Father was already selected.
                        acsRelationship.setSelection(1);
                        visitorPhoto = fatherPhoto;
                        acetVisitorName.setText(visitorLogStudentDetailResponse.FatherName);
                        acetVisitorMobile.setText(visitorLogStudentDetailResponse.FatherContactNo);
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
}
