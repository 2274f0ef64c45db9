/*
 * Shows an event's attendance sheet for students of one class division or employees of one
 * department, lets the user tick who was present, and posts the result. onCreateView binds the
 * views, starts the class and department request and installs the listeners. From then on the
 * spinners and the radio group drive getStudentEmployeeList, which rebuilds both adapters from one
 * response. The adapters write ticks straight into the response objects held in
 * studentAttendanceList and employeeAttendanceList, and call the setAll helpers to keep each
 * header checkbox in step. submitData reads isStudent to choose which side's rows to send, and
 * closes the screen only when the server answers with StatusCode 1.
 */
package com.obtanor.obtanor.Fragments.MyEvents;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.ClassAndDepartmentResponse;
import com.obtanor.obtanor.response.CreateEventAttendanceResponse;
import com.obtanor.obtanor.response.EventAttendanceListResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventsAttendanceFragment extends BaseFragment {

    /**
     * Created in onCreateView; every request method shows progress and snackbars through it, so
     * none of them may run before that.
     */
    Methods methods;
    /**
     * Kept as a string and parsed with Long.parseLong only on submit; a non-numeric value sends
     * submitData into its catch block.
     */
    String eventScheduleId;
    /**
     * Only decides whether the submit card is shown.
     */
    boolean isSubmitEventAttendance;
    /**
     * Mirrors the radio group and starts on students. It decides which spinner may trigger a
     * reload and which list submitData sends.
     */
    boolean isStudent = true;
    /**
     * Null until the first list response arrives; each later response replaces both adapters with
     * new instances.
     */
    StudentListAdapter studentListAdapter;
    EmployeeListAdapter employeeListAdapter;

    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;

    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    /**
     * Stays empty until the class spinner reports a selection; the radio listener passes whatever
     * value it holds at that moment.
     */
    private String classDivisionId = "";
    @BindView(R.id.chckAllGuardian)
    AppCompatCheckBox chckAllGuardian;
    @BindView(R.id.chckAllMother)
    AppCompatCheckBox chckAllMother;
    @BindView(R.id.chckAllFather)
    AppCompatCheckBox chckAllFather;
    @BindView(R.id.chckAllStudent)
    AppCompatCheckBox chckAllStudent;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.llStudentNoDataFound)
    LinearLayout llStudentNoDataFound;


    @BindView(R.id.llEmployee)
    LinearLayout llEmployee;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    /**
     * Same rule as classDivisionId, filled only by the department spinner.
     */
    private String departmentId = "";
    @BindView(R.id.chckAllEmpPresent)
    AppCompatCheckBox chckAllEmpPresent;
    @BindView(R.id.rvEmployeeList)
    RecyclerView rvEmployeeList;
    @BindView(R.id.llEmployeeNoDataFound)
    LinearLayout llEmployeeNoDataFound;

    @BindView(R.id.cvSubmit)
    CardView cvSubmit;

    /**
     * Spinner titles are added in the same order as the response entries, so a spinner position is
     * also an index into that response's list.
     */
    ArrayList<String> classDivisionList = new ArrayList<>();
    ArrayList<String> departmentList = new ArrayList<>();
    /**
     * Both lists are reused across requests: cleared, refilled and handed to a new adapter. The
     * adapter stores this same list reference, so its ticks change these objects.
     */
    List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList = new ArrayList<>();
    List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList = new ArrayList<>();

    public MyEventsAttendanceFragment() {
        // Required empty public constructor
    }

    /**
     * This overload sets the fields and also puts them in the argument bundle. Call it before the
     * view is created, because onCreateView reads isSubmitEventAttendance and the first request
     * uses eventScheduleId. When the system recreates the fragment through the empty constructor,
     * onCreate reads the values back from the bundle.
     */
    public void setArguments(String eventScheduleId, boolean isSubmitEventAttendance) {
        this.eventScheduleId = eventScheduleId;
        this.isSubmitEventAttendance = isSubmitEventAttendance;
        Bundle args = new Bundle();
        args.putString("eventScheduleId", eventScheduleId);
        args.putBoolean("isSubmitEventAttendance", isSubmitEventAttendance);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the empty constructor and the
        // two-value overload was never called; the fields then stay null and false.
        if (getArguments() != null) {
            eventScheduleId = getArguments().getString("eventScheduleId");
            isSubmitEventAttendance = getArguments().getBoolean("isSubmitEventAttendance");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_event_attendance, container, false);
        // Binding must come first, because every @BindView field used below stays null until
        // ButterKnife.bind fills it from this view.
        ButterKnife.bind(this, view);

        // Must exist before getClassAndDepartmentList runs, since that method shows its progress
        // indicator through it.
        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Event Attendance", 2);
        mActivity.hideTitleBar(false);

        // The request is asynchronous. The spinners only get their adapters and listeners in its
        // callback, so the listeners set below do not wait for it.
        getClassAndDepartmentList();

        // Switching sides reloads from the server with the other side's id forced to "0". Both
        // halves of the response are rebuilt either way, but only the visible one is shown.
        rgStdEmp.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton rbtnSelected = radioGroup.findViewById(i);
            if (rbtnSelected == acrbStudent) {
                isStudent = true;
                llStudent.setVisibility(View.VISIBLE);
                llEmployee.setVisibility(View.GONE);

                getStudentEmployeeList(classDivisionId, "0");
            } else {
                isStudent = false;
                llStudent.setVisibility(View.GONE);
                llEmployee.setVisibility(View.VISIBLE);

                // Uses the department id last reported by acsDepartment, which is "" if that
                // spinner has not reported a selection yet.
                getStudentEmployeeList("0", departmentId);
            }
        });

        // These header boxes use click listeners, not checked-change listeners. The setAll helpers
        // call setChecked on them after each load and each row tick, and that must not push the
        // header value onto every row.
        chckAllStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studentListAdapter != null) {
                    studentListAdapter.presentAllOrNotStudent(chckAllStudent.isChecked());
                }
            }
        });

        chckAllGuardian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studentListAdapter != null) {
                    studentListAdapter.presentAllOrNotGuardian(chckAllGuardian.isChecked());
                }
            }
        });

        chckAllFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studentListAdapter != null) {
                    studentListAdapter.presentAllOrNotFather(chckAllFather.isChecked());
                }
            }
        });

        chckAllMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studentListAdapter != null) {
                    studentListAdapter.presentAllOrNotMother(chckAllMother.isChecked());
                }
            }
        });

        chckAllEmpPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (employeeListAdapter != null) {
                    employeeListAdapter.presentAllOrNot(chckAllEmpPresent.isChecked());
                }
            }
        });

        // The card is wired even when hidden; only its visibility below depends on
        // isSubmitEventAttendance.
        cvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });

        if (isSubmitEventAttendance) {
            cvSubmit.setVisibility(View.VISIBLE);
        } else {
            cvSubmit.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Fills the class and department spinners for this event. A Spinner reports its first item as
     * selected once laid out, so the spinner of the visible side also triggers a list load for its
     * first entry.
     */
    private void getClassAndDepartmentList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssignedClassAndDepartmentList(eventScheduleId,
                    loginUser.getOrgId(), loginUser.getOrgGroupId(), loginUser.getOrgGroupBatchId(), "YOUR_TOKEN_KEY", new Callback<ClassAndDepartmentResponse>() {
                        @Override
                        public void success(ClassAndDepartmentResponse classAndDepartmentResponse, Response response) {
                            methods.isProgressHide();
                            // Any StatusCode other than 1 shows a generic error and leaves both
                            // spinners without adapters.
                            if (classAndDepartmentResponse.StatusCode == 1) {

                                if (classAndDepartmentResponse.assignedClassDivisionList.size() > 0) {

                                    // Titles are appended to the field list in response order, so
                                    // list index and response index stay aligned.
                                    for (int i = 0; i < classAndDepartmentResponse.assignedClassDivisionList.size(); i++) {
                                        classDivisionList.add(classAndDepartmentResponse.assignedClassDivisionList.get(i).ClassDivisionTitle);
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classDivisionList);
                                    adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    acsClass.setAdapter(adapter);

                                    acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                            // The position maps straight to the response entry:
                                            // picking the third title (i = 2) reads
                                            // assignedClassDivisionList.get(2).ClassDivisionId.
                                            classDivisionId = String.valueOf(classAndDepartmentResponse.assignedClassDivisionList.get(i).ClassDivisionId);

                                            // The isStudent test stops this spinner's first-layout
                                            // selection from loading students while the employee
                                            // side is on screen.
                                            if (!classDivisionId.equalsIgnoreCase("") && isStudent) {
                                                getStudentEmployeeList(classDivisionId, "0");
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                } else {
                                    // An empty class list is reported as an error, but the
                                    // department half below still runs.
                                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                                }

                                if (classAndDepartmentResponse.assignedDepartmentList.size() > 0) {

                                    for (int i = 0; i < classAndDepartmentResponse.assignedDepartmentList.size(); i++) {
                                        departmentList.add(classAndDepartmentResponse.assignedDepartmentList.get(i).DepartmentTitle);
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, departmentList);
                                    adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    acsDepartment.setAdapter(adapter);

                                    acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                            departmentId = String.valueOf(classAndDepartmentResponse.assignedDepartmentList.get(i).DepartmentId);

                                            // Mirror of the class check: a department pick loads
                                            // employees only while the employee side is visible.
                                            if (!departmentId.equalsIgnoreCase("") && !isStudent) {
                                                getStudentEmployeeList("0", departmentId);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                                }

                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure also hides the progress indicator before the Retrofit error
                            // goes to the activity's errorType.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the attendance rows for one class division or one department, with "0" passed for
     * the side not wanted, and rebuilds both lists from the single response. Each non-empty half
     * refills its list, attaches a new adapter and resyncs its header checkboxes. An empty half
     * gets an empty adapter and its no-data panel.
     */
    private void getStudentEmployeeList(String classDivisionId, String departmentId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEventAttendanceList(eventScheduleId, classDivisionId,
                    loginUser.getBatchId(), departmentId, loginUser.getOrgId(), loginUser.getOrgGroupId(), loginUser.getUserId(),
                    "YOUR_TOKEN_KEY", new Callback<EventAttendanceListResponse>() {
                        @Override
                        public void success(EventAttendanceListResponse eventAttendanceListResponse, Response response) {
                            methods.isProgressHide();
                            if (eventAttendanceListResponse.StatusCode == 1) {

                                if (eventAttendanceListResponse.studentAttendanceList.size() > 0) {
                                    rvStudentList.setVisibility(View.VISIBLE);

                                    llStudentNoDataFound.setVisibility(View.GONE);

                                    rvStudentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                                    // The list is refilled in place because this field is the
                                    // object the new adapter will reference.
                                    studentAttendanceList.clear();
                                    studentAttendanceList.addAll(eventAttendanceListResponse.studentAttendanceList);

                                    // A new adapter is required because its presence arrays are
                                    // sized once, in the constructor, from the list's size at that
                                    // moment.
                                    studentListAdapter = new StudentListAdapter(studentAttendanceList);
                                    rvStudentList.setAdapter(studentListAdapter);

                                    // Header boxes are derived from the response rows. A column in
                                    // which every row is present shows its header ticked; any
                                    // absent row leaves it unticked.
                                    setAllStuPresent(eventAttendanceListResponse.studentAttendanceList);
                                    setAllGuaPresent(eventAttendanceListResponse.studentAttendanceList);
                                    setAllFatPresent(eventAttendanceListResponse.studentAttendanceList);
                                    setAllMotPresent(eventAttendanceListResponse.studentAttendanceList);
                                } else {
                                    // An empty adapter is still attached, so header clicks reach
                                    // an adapter with zero rows instead of one still holding
                                    // earlier rows.
                                    studentAttendanceList.clear();
                                    studentListAdapter = new StudentListAdapter(studentAttendanceList);
                                    rvStudentList.setAdapter(studentListAdapter);
                                    rvStudentList.setVisibility(View.GONE);

                                    llStudentNoDataFound.setVisibility(View.VISIBLE);
                                }

                                if (eventAttendanceListResponse.employeeAttendanceList.size() > 0) {
                                    rvEmployeeList.setVisibility(View.VISIBLE);
                                    // Only the employee side hides its header checkbox when empty;
                                    // the student headers stay visible.
                                    chckAllEmpPresent.setVisibility(View.VISIBLE);

                                    llEmployeeNoDataFound.setVisibility(View.GONE);

                                    rvEmployeeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                                    employeeAttendanceList.clear();
                                    employeeAttendanceList.addAll(eventAttendanceListResponse.employeeAttendanceList);

                                    employeeListAdapter = new EmployeeListAdapter(employeeAttendanceList);
                                    rvEmployeeList.setAdapter(employeeListAdapter);

                                    setAllEmpPresent(eventAttendanceListResponse.employeeAttendanceList);
                                } else {
                                    employeeAttendanceList.clear();
                                    employeeListAdapter = new EmployeeListAdapter(employeeAttendanceList);
                                    rvEmployeeList.setAdapter(employeeListAdapter);
                                    rvEmployeeList.setVisibility(View.GONE);
                                    chckAllEmpPresent.setVisibility(View.GONE);

                                    llEmployeeNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A status other than 1 is treated as no data on both sides.
                                studentAttendanceList.clear();
                                studentListAdapter = new StudentListAdapter(studentAttendanceList);
                                rvStudentList.setAdapter(studentListAdapter);
                                rvStudentList.setVisibility(View.GONE);

                                llStudentNoDataFound.setVisibility(View.VISIBLE);

                                employeeAttendanceList.clear();
                                employeeListAdapter = new EmployeeListAdapter(employeeAttendanceList);
                                rvEmployeeList.setAdapter(employeeListAdapter);
                                rvEmployeeList.setVisibility(View.GONE);
                                chckAllEmpPresent.setVisibility(View.GONE);

                                llEmployeeNoDataFound.setVisibility(View.VISIBLE);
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
     * Builds one JSON body with the event, group and user ids plus both attendance arrays, filling
     * only one of them according to isStudent, and posts it. The success dialog shows the server's
     * message. Pressing OK pops the back stack only when StatusCode is 1; otherwise the user stays
     * on the sheet.
     */
    private void submitData() {
        // Any exception while building the body, such as Long.parseLong rejecting a non-numeric
        // id, lands in the catch below. That block hides the progress indicator and shows a
        // generic message.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("EventScheduleId", Long.parseLong(eventScheduleId));
                jsonObject.addProperty("OrgGroupId", Long.parseLong(loginUser.getOrgGroupId()));
                jsonObject.addProperty("UserId", Long.parseLong(loginUser.getUserId()));
                jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");

                // Only the side on screen is sent; the other array goes out empty rather than
                // missing.
                if (isStudent) {
                    jsonObject.add("StudentAttendanceList", studentListAdapter.getSelectedStudents());
                    jsonObject.add("EmployeeAttendanceList", new JsonArray());
                } else {
                    jsonObject.add("StudentAttendanceList", new JsonArray());
                    jsonObject.add("EmployeeAttendanceList", employeeListAdapter.getSelectedEmployees());
                }

                WebApiClient.getInstance(mActivity).getWebApi_Header().createEventAttendance(jsonObject, new Callback<CreateEventAttendanceResponse>() {
                    @Override
                    public void success(CreateEventAttendanceResponse createEventAttendanceResponse, Response response) {
                        methods.isProgressHide();
                        // Shown for both outcomes, so a rejected submission still displays the
                        // server's Message.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(createEventAttendanceResponse.Message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (createEventAttendanceResponse.StatusCode == 1) {
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                })
                                .show();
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
            methods.isProgressHide();
            e.printStackTrace();
            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
        }
    }

    /**
     * Ticks the employee header only when every row has IsSelfPresent, stopping at the first
     * absent row. Flags [true, false, true] stop at index 1 and untick it. An empty list leaves
     * isPresentAll true. The employee adapter also calls this after each row click.
     */
    void setAllEmpPresent(List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList) {
        boolean isPresentAll = true;
        for (int i = 0; i < employeeAttendanceList.size(); i++) {
            if (employeeAttendanceList.get(i).IsSelfPresent == true) {
                continue;
            } else {
                isPresentAll = false;
                break;
            }
        }

        chckAllEmpPresent.setChecked(isPresentAll);
    }

    /**
     * Same all-rows rule for the students' own presence. Each student row click calls it too, so
     * the header follows single ticks.
     */
    void setAllStuPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresentAll = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (studentAttendanceList.get(i).IsSelfPresent == true) {
                continue;
            } else {
                isPresentAll = false;
                break;
            }
        }

        chckAllStudent.setChecked(isPresentAll);
    }

    /**
     * Same all-rows rule over IsGuardianPresent, driving the guardian header box.
     */
    void setAllGuaPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresentAll = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (studentAttendanceList.get(i).IsGuardianPresent == true) {
                continue;
            } else {
                isPresentAll = false;
                break;
            }
        }

        chckAllGuardian.setChecked(isPresentAll);
    }

    /**
     * Same all-rows rule over IsFatherPresent, driving the father header box.
     */
    void setAllFatPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresentAll = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (studentAttendanceList.get(i).IsFatherPresent == true) {
                continue;
            } else {
                isPresentAll = false;
                break;
            }
        }

        chckAllFather.setChecked(isPresentAll);
    }

    /**
     * Same all-rows rule over IsMotherPresent, driving the mother header box.
     */
    void setAllMotPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresentAll = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (studentAttendanceList.get(i).IsMotherPresent == true) {
                continue;
            } else {
                isPresentAll = false;
                break;
            }
        }

        chckAllMother.setChecked(isPresentAll);
    }

    /**
     * Shows one row per student with four checkboxes and keeps each tick in two places: parallel
     * boolean arrays, and the flags on the shared response objects. onBindViewHolder and
     * getSelectedStudents read the flags. Every row click or header action updates both places,
     * then rebinds all rows.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

        List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList;
        /**
         * Indexed like the list and sized once at construction, so they only line up with the rows
         * while the list keeps that size.
         */
        boolean[] isPresentStudent, isPresentGuardian, isPresentFather, isPresentMother;

        public StudentListAdapter(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
            this.studentAttendanceList = studentAttendanceList;
            isPresentStudent = new boolean[studentAttendanceList.size()];
            isPresentGuardian = new boolean[studentAttendanceList.size()];
            isPresentFather = new boolean[studentAttendanceList.size()];
            isPresentMother = new boolean[studentAttendanceList.size()];

            // The arrays start from the server's flags, so the first toggle on a row flips the
            // value the user actually sees.
            for (int i = 0; i < studentAttendanceList.size(); i++) {
                isPresentStudent[i] = studentAttendanceList.get(i).IsSelfPresent;
                isPresentGuardian[i] = studentAttendanceList.get(i).IsGuardianPresent;
                isPresentFather[i] = studentAttendanceList.get(i).IsFatherPresent;
                isPresentMother[i] = studentAttendanceList.get(i).IsMotherPresent;
            }
        }

        /**
         * Sets one column for every row and writes through to the response objects; on an empty
         * adapter the loop does nothing.
         */
        public void presentAllOrNotStudent(boolean isChecked) {
            for (int i = 0; i < isPresentStudent.length; i++) {
                isPresentStudent[i] = isChecked;
                studentAttendanceList.get(i).IsSelfPresent = isChecked;
            }

            // Rebinding makes every visible row's checkbox read the new flag.
            notifyDataSetChanged();
        }

        public void presentAllOrNotGuardian(boolean isChecked) {
            for (int i = 0; i < isPresentGuardian.length; i++) {
                isPresentGuardian[i] = isChecked;
                studentAttendanceList.get(i).IsGuardianPresent = isChecked;
            }

            notifyDataSetChanged();
        }

        public void presentAllOrNotFather(boolean isChecked) {
            for (int i = 0; i < isPresentFather.length; i++) {
                isPresentFather[i] = isChecked;
                studentAttendanceList.get(i).IsFatherPresent = isChecked;
            }

            notifyDataSetChanged();
        }

        public void presentAllOrNotMother(boolean isChecked) {
            for (int i = 0; i < isPresentMother.length; i++) {
                isPresentMother[i] = isChecked;
                studentAttendanceList.get(i).IsMotherPresent = isChecked;
            }

            notifyDataSetChanged();
        }

        /**
         * Despite the name, this serializes every row with its four flags, ticked or not. A row
         * whose SourceId or RollNo is not a whole number is left out, because the parse throws
         * before jsonArray.add. For example, RollNo "12A" drops that row while the rest are still
         * sent.
         */
        public JsonArray getSelectedStudents() {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < studentAttendanceList.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                try {
                    jsonObject.addProperty("SourceId", Long.parseLong(studentAttendanceList.get(i).SourceId));
                    jsonObject.addProperty("Name", studentAttendanceList.get(i).Name);
                    jsonObject.addProperty("RollNo", Long.parseLong(studentAttendanceList.get(i).RollNo));
                    jsonObject.addProperty("Code", studentAttendanceList.get(i).Code);

                    jsonObject.addProperty("IsSelfPresent", studentAttendanceList.get(i).IsSelfPresent);
                    jsonObject.addProperty("IsGuardianPresent", studentAttendanceList.get(i).IsGuardianPresent);
                    jsonObject.addProperty("IsFatherPresent", studentAttendanceList.get(i).IsFatherPresent);
                    jsonObject.addProperty("IsMotherPresent", studentAttendanceList.get(i).IsMotherPresent);

                    jsonArray.add(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return jsonArray;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_list_event_attendance, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.actvStudentName.setText(studentAttendanceList.get(i).Name);
            viewHolder.actvIdNumber.setText(studentAttendanceList.get(i).Code);
            // RollNo is displayed as the raw string; only the upload parses it.
            viewHolder.actvRollNumber.setText(studentAttendanceList.get(i).RollNo);

            viewHolder.chckStudent.setChecked(studentAttendanceList.get(i).IsSelfPresent);
            viewHolder.chckGuardian.setChecked(studentAttendanceList.get(i).IsGuardianPresent);
            viewHolder.chckFather.setChecked(studentAttendanceList.get(i).IsFatherPresent);
            viewHolder.chckMother.setChecked(studentAttendanceList.get(i).IsMotherPresent);

            // Click listeners, not checked-change ones, so the setChecked calls above do not fire
            // a toggle while a row is being bound.
            viewHolder.chckStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The array entry is flipped and copied to the model flag. The header is then
                    // recomputed from the shared list, and notifyDataSetChanged rebinds the rows
                    // from the model.
                    isPresentStudent[i] = !isPresentStudent[i];
                    studentAttendanceList.get(i).IsSelfPresent = isPresentStudent[i];
                    setAllStuPresent(studentAttendanceList);
                    notifyDataSetChanged();
                }
            });

            viewHolder.chckGuardian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isPresentGuardian[i] = !isPresentGuardian[i];
                    studentAttendanceList.get(i).IsGuardianPresent = isPresentGuardian[i];
                    setAllGuaPresent(studentAttendanceList);
                    notifyDataSetChanged();
                }
            });

            viewHolder.chckFather.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isPresentFather[i] = !isPresentFather[i];
                    studentAttendanceList.get(i).IsFatherPresent = isPresentFather[i];
                    setAllFatPresent(studentAttendanceList);
                    notifyDataSetChanged();
                }
            });

            viewHolder.chckMother.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isPresentMother[i] = !isPresentMother[i];
                    studentAttendanceList.get(i).IsMotherPresent = isPresentMother[i];
                    setAllMotPresent(studentAttendanceList);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the list, not the arrays.
            return studentAttendanceList.size();
        }

        /**
         * Its views are filled by the binding class through ButterKnife.bind in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;
            @BindView(R.id.chckStudent)
            AppCompatCheckBox chckStudent;
            @BindView(R.id.chckGuardian)
            AppCompatCheckBox chckGuardian;
            @BindView(R.id.chckFather)
            AppCompatCheckBox chckFather;
            @BindView(R.id.chckMother)
            AppCompatCheckBox chckMother;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Single-checkbox version of the student adapter: isPresent runs parallel to the list, and
     * ticks are written through to IsSelfPresent on the shared response objects.
     */
    class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.ViewHolder> {

        List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList;
        boolean[] isPresent;

        public EmployeeListAdapter(List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList) {
            this.employeeAttendanceList = employeeAttendanceList;
            isPresent = new boolean[employeeAttendanceList.size()];

            for (int i = 0; i < employeeAttendanceList.size(); i++) {
                isPresent[i] = employeeAttendanceList.get(i).IsSelfPresent;
            }
        }

        /**
         * Header action for the employee column. It loops over the array length and writes each
         * row's flag before rebinding.
         */
        public void presentAllOrNot(boolean isChecked) {
            for (int i = 0; i < isPresent.length; i++) {
                isPresent[i] = isChecked;
                employeeAttendanceList.get(i).IsSelfPresent = isChecked;
            }

            notifyDataSetChanged();
        }

        /**
         * Returns every row with its IsSelfPresent flag. A row whose SourceId does not parse as a
         * long is skipped, since the exception comes before jsonArray.add.
         */
        public JsonArray getSelectedEmployees() {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < employeeAttendanceList.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                try {
                    jsonObject.addProperty("SourceId", Long.parseLong(employeeAttendanceList.get(i).SourceId));
                    jsonObject.addProperty("Name", employeeAttendanceList.get(i).Name);
                    jsonObject.addProperty("Code", employeeAttendanceList.get(i).Code);
                    jsonObject.addProperty("IsSelfPresent", employeeAttendanceList.get(i).IsSelfPresent);

                    jsonArray.add(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return jsonArray;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_list_event_attendance, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.actvEmployeeName.setText(employeeAttendanceList.get(i).Name);
            viewHolder.actvEmployeeCode.setText(employeeAttendanceList.get(i).Code);
            viewHolder.chckPresent.setChecked(employeeAttendanceList.get(i).IsSelfPresent);

            // Same toggle path as the student rows: flip the array entry, copy it to the model,
            // resync the header, rebind.
            viewHolder.chckPresent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isPresent[i] = !isPresent[i];
                    employeeAttendanceList.get(i).IsSelfPresent = isPresent[i];
                    setAllEmpPresent(employeeAttendanceList);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return employeeAttendanceList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.chckPresent)
            AppCompatCheckBox chckPresent;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
