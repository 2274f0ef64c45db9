/*
 * Shows a 360 view of one student picked from a search: a header filled straight from the search
 * result, and a list of profile sections fetched from the server and cached in the local database.
 * getStudentMoreDetail either sends the request or falls back to the cache, and every path ends in
 * getDataFromDB. On success a background task first rewrites the cached rows and
 * mConfigurationLists. getDataFromDB then decides from the cached rows whether to show the list
 * and builds the adapter. The adapter reads mConfigurationLists, and a tap on a card pushes a
 * sibling or section-detail screen.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable_Table;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentDetails360Fragment extends BaseFragment {
    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;
    @BindView(R.id.actvBatchName)
    AppCompatTextView actvBatchName;
    @BindView(R.id.actvClassDivision)
    AppCompatTextView actvClassDivision;
    @BindView(R.id.actvRollNumber)
    AppCompatTextView actvRollNumber;
    @BindView(R.id.actvPrimaryEmail)
    AppCompatTextView actvPrimaryEmail;
    @BindView(R.id.actvPrimarySms)
    AppCompatTextView actvPrimarySms;
    @BindView(R.id.rvMoreInfo)
    RecyclerView rvMoreInfo;
    /**
     * Created in onCreateView. All progress, snackbar and hide calls go through it, so it must
     * exist before getStudentMoreDetail runs.
     */
    Methods methods;
    /**
     * The logged-in user, read in onViewCreated. Its user id filters the cached section rows and
     * is sent in the request with its org group id.
     */
    Login_Response_Table userBean;
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    /**
     * Backs the adapter: item count, titles and click targets all read it. The background task
     * fills it from the answer, and getDataFromDB fills it from the cache only while it is empty.
     * getDataFromDB never clears it.
     */
    private List<StudentMoreProfileResponse.ConfigurationList> mConfigurationLists = new ArrayList<>();

    /**
     * The selected search result must not be null, because onViewCreated and getJsonCall read it
     * without a check. It is also kept as JSON in the arguments, so a fragment the system
     * recreates gets it back in onCreate.
     */
    public StudentDetails360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putString("studentAutoSearchList", new Gson().toJson(studentAutoSearchList));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the student back from
     * the arguments.
     */
    public StudentDetails360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null only after the no-argument constructor. The JSON saved in the arguments then
        // restores the same student.
        if (studentAutoSearchList == null) {
            studentAutoSearchList = new Gson().fromJson(getArguments().getString("studentAutoSearchList"), StudentSearchList360Response.StudentAutoSearchList.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_details_360, container, false);
        // Fills the @BindView fields before onViewCreated writes the header text into them.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is reassigned here to the activity's shared instance, after methods was
        // already built in onCreateView.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Only starts the load. The request and the cache reads finish later, while the header
        // text below comes straight from the selected search result.
        getStudentMoreDetail();
        actvOrgName.setText(studentAutoSearchList.Organization);
        actvBatchName.setText(studentAutoSearchList.Batch);
        actvClassDivision.setText(studentAutoSearchList.ClassDivision);
        actvRollNumber.setText(studentAutoSearchList.RollNo);
        actvPrimaryEmail.setText(studentAutoSearchList.Email);
        actvPrimarySms.setText(studentAutoSearchList.ContactNo);
    }

    public void getStudentMoreDetail() {
        // All three outcomes end in getDataFromDB. A successful answer rewrites the cache first; a
        // failed request or no connection hides the list and falls back to whatever the cache
        // already holds.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject s, Response response) {
                    // The progress shown before the request is hidden here and shown again by the
                    // task while the database work runs.
                    final StudentMoreProfileResponse stuRes = new Gson().fromJson(s.toString(), StudentMoreProfileResponse.class);
                    methods.isProgressHide();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            methods.isProgressShow(mActivity);
                        }

                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Old section rows for this user are deleted before the status is
                            // checked. So an answer with a statusCode other than 1, or with no
                            // sections, leaves no section rows, and getDataFromDB then hides the
                            // list.
                            new Delete().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();
                            // if data return successfully
                            if (stuRes.statusCode == 1 && stuRes.configurationList.size() > 0) {
                                mConfigurationLists.clear();
                                mConfigurationLists.addAll(stuRes.configurationList);

                                // Example: two sections, the first with three details and the
                                // second with none, save two section rows and three detail rows.
                                // All three detail rows carry the first section row's idVal.
                                for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                    StudentMoreProfileListTable moreProfileListTable = new StudentMoreProfileListTable();
                                    moreProfileListTable.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                    moreProfileListTable.setUserId(userBean.getUserId());
                                    // The section row is saved before its idVal is read, because
                                    // the delete and the detail rows below use the value the saved
                                    // row holds.
                                    moreProfileListTable.save();

                                    // remove data from student more detail with respect to same idval i.e table id
                                    new Delete().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.idVal.eq(moreProfileListTable.getIdVal())).query();

                                    for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                        StudentMoreProfileDetailTable moreProfileDetailTable = new StudentMoreProfileDetailTable();
                                        moreProfileDetailTable.setIdVal(moreProfileListTable.getIdVal());
                                        moreProfileDetailTable.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                        moreProfileDetailTable.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);
                                        moreProfileDetailTable.save();
                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            methods.isProgressHide();
                            // Runs on the main thread after the cache is written, so the list is
                            // built from the rows just saved.
                            getDataFromDB();
                        }
                    }.execute();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Error reporting is left to the activity. The list is hidden and shown again
                    // only if cached section rows for this user exist.
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    rvMoreInfo.setVisibility(View.GONE);
                    getDataFromDB();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvMoreInfo.setVisibility(View.GONE);
            getDataFromDB();
        }
    }

    /**
     * Builds the request body from the selected student (batch, organization and student ids) and
     * the logged-in user (org group and user ids). It needs userBean set and studentAutoSearchList
     * not null.
     */
    JsonObject getJsonCall() {
        JsonObject object = new JsonObject();
        object.addProperty("BatchId", studentAutoSearchList.BatchId);
        object.addProperty("OrgGroupId", userBean.getOrgGroupId());
        object.addProperty("OrgId", studentAutoSearchList.OrganizationId);
        object.addProperty("StudentId", studentAutoSearchList.StudentId);
        object.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        object.addProperty("UserId", userBean.getUserId());
        return object;
    }

    /**
     * The cached rows decide whether the list is shown. Item titles and click targets come from
     * mConfigurationLists, which the cached sections fill when no answer has filled it.
     */
    void getDataFromDB() {
        List<StudentMoreProfileListTable> list = new ArrayList<>();
        // Only section rows are counted here, and that count alone decides visibility, so a user
        // with cached sections sees the list even after a failed request.
        list = new Select().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).queryList();
        if (list.size() > 0) {
            // When the answer already filled the list, the cache is not copied in again, which
            // keeps sections from being added twice.
            if (mConfigurationLists.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    StudentMoreProfileResponse.ConfigurationList section = new StudentMoreProfileResponse.ConfigurationList();
                    section.displayTitle = list.get(i).getDisplayTitle();
                    section.studentProfileDetailsList = new ArrayList<>();
                    for (StudentMoreProfileDetailTable row : new Select().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.idVal.eq(list.get(i).getIdVal())).queryList()) {
                        StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList detail = new StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList();
                        detail.displayTitle = row.getDisplayTitle();
                        detail.displayValue = row.getDisplayValue();
                        section.studentProfileDetailsList.add(detail);
                    }
                    mConfigurationLists.add(section);
                }
            }
            rvMoreInfo.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every call, so the recycler reflects the
            // current contents of mConfigurationLists.
            rvMoreInfo.setLayoutManager(new LinearLayoutManager(mActivity));
            rvMoreInfo.setAdapter(new StudentMoreProfileAdaptor());
        } else {
            rvMoreInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one card per section title. It holds no data of its own and reads the fragment's
     * mConfigurationLists on every call.
     */
    class StudentMoreProfileAdaptor extends RecyclerView.Adapter<StudentMoreProfileAdaptor.ViewHolder> {
        public StudentMoreProfileAdaptor() {

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_more_profile_360, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.txtTitle.setText(mConfigurationLists.get(position).displayTitle);
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A section titled Sibling Details, in any letter case, opens the sibling
                    // screen for the same student. Any other section opens the detail screen with
                    // that section's title and its title-value pairs.
                    if (mConfigurationLists.get(position).displayTitle.equalsIgnoreCase("Sibling Details")) {
                        SiblingDetail360Fragment fragment = new SiblingDetail360Fragment(studentAutoSearchList);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else {
                        MoreStudentInfoDetail360Fragment fragment = new MoreStudentInfoDetail360Fragment(mConfigurationLists.get(position).displayTitle, mConfigurationLists.get(position).studentProfileDetailsList);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mConfigurationLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.cvMain)
            CardView cvMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds txtTitle and cvMain from the row view so onBindViewHolder can fill and
                // wire them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, the title and title bar set in
        // onViewCreated are restored.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
