/*
 * Shows an employee's 360 appraisal as two grouped lists, KPA and competencies. Once the view
 * exists, getAppraisalDetail requests the appraisal detail for the employee given to the
 * constructor. When the status is success, it groups each list by AppraisalType into sections in
 * ascending key order. Each grouped list feeds an outer section adapter. Every outer row has a
 * header and a nested RecyclerView driven by a KpaAdapter or CompetenciesAdapter, and each item
 * row shows one Indicator with its three ratings. An empty list, a status other than 1, a failed
 * request or an exception while starting the request hides that list and shows its no-data layout.
 */
package com.obtanor.obtanor.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Employee360AppraisalDetailResponse;
import com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.SectionModelForCompetenciesAppraisal360;
import com.obtanor.obtanor.response.SectionModelForKpaAppraisal360;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeAppraisal360Fragment extends BaseFragment {
    /**
     * EmployeeAppraisal360Fragment_ViewBinding fills these four fields during ButterKnife.bind in
     * onCreateView, so they exist only after onCreateView has returned.
     */
    @BindView(R.id.rvKpa)
    RecyclerView rvKpa;
    @BindView(R.id.rvCompetencies)
    RecyclerView rvCompetencies;
    /**
     * Each no-data layout is the counterpart of one RecyclerView; every branch that changes
     * visibility shows one of the pair and hides the other.
     */
    @BindView(R.id.llNoDataFoundKPA)
    LinearLayout llNoDataFoundKPA;
    @BindView(R.id.llNoDataFoundCompetence)
    LinearLayout llNoDataFoundCompetence;

    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    /**
     * The employee whose appraisal is requested; its EmployeeId and OrganizationId are the first
     * two request arguments.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    /**
     * Each section row bind overwrites these fields, so they hold the adapter of the last section
     * bound, not one per section.
     */
    private KpaAdapter kpaAdapter;
    private CompetenciesAdapter competenciesAdapter;

    public EmployeeAppraisal360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
    }

    /**
     * This constructor leaves employeeAutoSearchList null. When a connection is available,
     * getAppraisalDetail then throws on its first dereference, and the catch block shows both
     * no-data layouts.
     */
    public EmployeeAppraisal360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_employee_appraisal360, container, false);
        // Looks up the four annotated views in rootView; a view missing from
        // fragment_employee_appraisal360 makes this call throw.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity must be assigned before getAppraisalDetail, which passes it to the
        // connectivity check, the progress dialog, the API client and the layout managers.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        getAppraisalDetail();
    }

    /**
     * Starts the request and returns. The visible outcome comes later in success or failure, or at
     * once in the catch block.
     */
    void getAppraisalDetail() {
        try {
            // When there is no connection, only a snackbar appears: no request is made and both
            // lists keep the visibility they were inflated with.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress shown here is hidden in success, in failure and in the catch block.
                methods.isProgressShow(mActivity);

                // The login user supplies the org group, user and batch ids sent with the request.
                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployee360AppraisalDetail(
                        employeeAutoSearchList.EmployeeId,
                        employeeAutoSearchList.OrganizationId,
                        loginUser.getOrgGroupId(),
                        "API_SECRET_PLACEHOLDER",
                        loginUser.getUserId(),
                        loginUser.getBatchId(),

                        new Callback<Employee360AppraisalDetailResponse>() {
                            // Retrofit calls success or failure after getAppraisalDetail has
                            // returned, so the try/catch around the request does not cover
                            // exceptions thrown in these callbacks.
                            @Override
                            public void success(Employee360AppraisalDetailResponse employeeAppraisal360DetailsResponse, Response response) {
                                // Hiding the progress first dismisses it whichever branch follows,
                                // including a status other than 1.
                                methods.isProgressHide();
                                // Only StatusCode 1 fills the lists; any other value shows both
                                // no-data layouts.
                                if (employeeAppraisal360DetailsResponse.StatusCode == 1) {

                                    // The KPA and competencies lists are handled separately, so
                                    // one can show sections while the other shows its no-data
                                    // layout.
                                    if (employeeAppraisal360DetailsResponse.KPADetailsList.size() > 0) {
                                        rvKpa.setVisibility(View.VISIBLE);
                                        llNoDataFoundKPA.setVisibility(View.GONE);

                                        // for KPA: group the details by appraisal type, sorted by type
                                        Map<String, ArrayList<Employee360AppraisalDetailResponse.KPADetails>> map = new TreeMap<String, ArrayList<Employee360AppraisalDetailResponse.KPADetails>>();

                                        // For items 0, 1 and 2 with types B, A and B, the map
                                        // becomes {A: [1], B: [0, 2]}; items in a group keep
                                        // response order. A null AppraisalType makes
                                        // TreeMap.containsKey throw NullPointerException.
                                        for (int i = 0; i < employeeAppraisal360DetailsResponse.KPADetailsList.size(); i++) {
                                            String type = employeeAppraisal360DetailsResponse.KPADetailsList.get(i).AppraisalType;
                                            if (map.containsKey(type)) {
                                                map.get(type).add(employeeAppraisal360DetailsResponse.KPADetailsList.get(i));
                                            } else {
                                                ArrayList<Employee360AppraisalDetailResponse.KPADetails> employeeAppraisal360List = new ArrayList<>();
                                                employeeAppraisal360List.add(employeeAppraisal360DetailsResponse.KPADetailsList.get(i));
                                                map.put(type, employeeAppraisal360List);
                                            }
                                        }

                                        List<SectionModelForKpaAppraisal360> sectionModelList = new ArrayList<>();
                                        //adding data to the section
                                        for (Map.Entry<String, ArrayList<Employee360AppraisalDetailResponse.KPADetails>> entry : map.entrySet()) {
                                            // A TreeMap iterates its keys in ascending order, so
                                            // section A comes before B. Each key and its grouped
                                            // list go into one section model.
                                            SectionModelForKpaAppraisal360 sectionModel = new SectionModelForKpaAppraisal360(entry.getKey(), entry.getValue());
                                            sectionModelList.add(sectionModel);
                                        }
                                        SectionRecyclerViewAdapterForAppraisal360 sectionRecyclerViewAdapter = new
                                                SectionRecyclerViewAdapterForAppraisal360(sectionModelList);
                                        // A new layout manager and adapter replace whatever rvKpa
                                        // held, so a repeat call rebuilds the list instead of
                                        // appending to it.
                                        rvKpa.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                        rvKpa.setAdapter(sectionRecyclerViewAdapter);

                                    } else {
                                        // An empty KPA list hides only the KPA list; the
                                        // competencies list below is still processed.
                                        rvKpa.setVisibility(View.GONE);
                                        llNoDataFoundKPA.setVisibility(View.VISIBLE);
                                    }

                                    if (employeeAppraisal360DetailsResponse.competenciesDetails.size() > 0) {
                                        rvCompetencies.setVisibility(View.VISIBLE);
                                        llNoDataFoundCompetence.setVisibility(View.GONE);
                                        // For Competancies
                                        Map<String, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails>> mapComp = new TreeMap<String, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails>>();

                                        // Competencies are grouped the same way as KPA: one
                                        // ArrayList per AppraisalType, filled in response order
                                        // and keyed in ascending order.
                                        for (int i = 0; i < employeeAppraisal360DetailsResponse.competenciesDetails.size(); i++) {
                                            String type = employeeAppraisal360DetailsResponse.competenciesDetails.get(i).AppraisalType;
                                            if (mapComp.containsKey(type)) {
                                                mapComp.get(type).add(employeeAppraisal360DetailsResponse.competenciesDetails.get(i));
                                            } else {
                                                ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> employeeAppraisal360List = new ArrayList<>();
                                                employeeAppraisal360List.add(employeeAppraisal360DetailsResponse.competenciesDetails.get(i));
                                                mapComp.put(type, employeeAppraisal360List);
                                            }
                                        }

                                        List<SectionModelForCompetenciesAppraisal360> competenciesModelList = new ArrayList<>();
                                        //adding data to the section
                                        for (Map.Entry<String, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails>> entry : mapComp.entrySet()) {
                                            // One section model per distinct competency type, in
                                            // the map's ascending key order.
                                            SectionModelForCompetenciesAppraisal360 sectionModel = new SectionModelForCompetenciesAppraisal360(entry.getKey(), entry.getValue());
                                            competenciesModelList.add(sectionModel);
                                        }
                                        SectionRecyclerViewAdapterForCompetenciesAppraisal360 competenciesRecyclerViewAdapter = new SectionRecyclerViewAdapterForCompetenciesAppraisal360(competenciesModelList);
                                        rvCompetencies.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                        // The competencies list gets its own layout manager,
                                        // because a LayoutManager instance cannot serve two
                                        // RecyclerViews.
                                        rvCompetencies.setAdapter(competenciesRecyclerViewAdapter);

                                    } else {
                                        rvCompetencies.setVisibility(View.GONE);
                                        llNoDataFoundCompetence.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // For a status other than 1, both lists are hidden whatever
                                    // the response holds.
                                    rvKpa.setVisibility(View.GONE);
                                    llNoDataFoundKPA.setVisibility(View.VISIBLE);
                                    rvCompetencies.setVisibility(View.GONE);
                                    llNoDataFoundCompetence.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity handles the RetrofitError first; then the progress
                                // is hidden and both lists fall back to their no-data layouts.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvKpa.setVisibility(View.GONE);
                                llNoDataFoundKPA.setVisibility(View.VISIBLE);
                                rvCompetencies.setVisibility(View.GONE);
                                llNoDataFoundCompetence.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Nothing is shown in the progress dialog here, so this branch does not need to
                // hide it.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches exceptions thrown while starting the request, such as a null employee, and
            // shows the same empty state as a failed call.
            e.printStackTrace();
            methods.isProgressHide();
            rvKpa.setVisibility(View.GONE);
            llNoDataFoundKPA.setVisibility(View.VISIBLE);
            rvCompetencies.setVisibility(View.GONE);
            llNoDataFoundCompetence.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outer KPA adapter with one row per AppraisalType section. Each row holds a header and a
     * nested vertical RecyclerView of that section's KPA items.
     */
    public class SectionRecyclerViewAdapterForAppraisal360 extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAppraisal360.SectionViewHolder> {

        private List<SectionModelForKpaAppraisal360> expandableListTitle;

        public SectionRecyclerViewAdapterForAppraisal360(List<SectionModelForKpaAppraisal360> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // Both section adapters inflate row_appraisal_360_label, which must contain
            // lblListHeader and item_recycler_view for SectionViewHolder.
            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.row_appraisal_360_label, viewGroup, false);
            return new SectionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {

            // Position i is the i-th section in the sorted list built in getAppraisalDetail.
            SectionModelForKpaAppraisal360 sectionModel = expandableListTitle.get(i);
            sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());

            // Create layout for the items of the section.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,
                    LinearLayoutManager.VERTICAL,
                    false);

            // Each bind attaches a new layout manager and, below, a new KpaAdapter, so rebinding a
            // recycled row to another section replaces its whole nested list.
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);

            // Create the item adapter for this section
            kpaAdapter = new KpaAdapter(mActivity, sectionModel.getItemArrayList());
            // The kpaAdapter field is reassigned here and ends up holding the adapter of whichever
            // section was bound last.
            sectionViewHolder.itemRecyclerView.setAdapter(kpaAdapter);
        }

        @Override
        public int getItemCount() {
            // The row count equals the number of distinct AppraisalType values in the KPA details.
            return expandableListTitle.size();
        }

        /**
         * Uses findViewById instead of ButterKnife; if either id is missing, the field stays null
         * and onBindViewHolder throws on it.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View view) {
                super(view);
                sectionLabel = view.findViewById(R.id.lblListHeader);
                itemRecyclerView = view.findViewById(R.id.item_recycler_view);

            }
        }
    }

    /**
     * Competencies version of the KPA section adapter. It uses the same section row layout, but
     * its nested lists are driven by CompetenciesAdapter.
     */
    public class SectionRecyclerViewAdapterForCompetenciesAppraisal360 extends RecyclerView.Adapter<SectionRecyclerViewAdapterForCompetenciesAppraisal360.SectionViewHolder> {

        private List<SectionModelForCompetenciesAppraisal360> expandableListTitle;

        public SectionRecyclerViewAdapterForCompetenciesAppraisal360(List<SectionModelForCompetenciesAppraisal360> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.row_appraisal_360_label, viewGroup, false);
            return new SectionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {

            // Reads the i-th competency section in ascending AppraisalType order.
            SectionModelForCompetenciesAppraisal360 sectionModel = expandableListTitle.get(i);
            sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());

            // Create layout for the items of the section.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,
                    LinearLayoutManager.VERTICAL,
                    false);

            // A new layout manager per bind, as in the KPA section adapter, because a recycled row
            // can be rebound to a different section.
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);

            // Create the item adapter for this section
            competenciesAdapter = new CompetenciesAdapter(mActivity, sectionModel.getItemArrayList());
            // competenciesAdapter is overwritten on each bind, the same way kpaAdapter is.
            sectionViewHolder.itemRecyclerView.setAdapter(competenciesAdapter);
        }

        @Override
        public int getItemCount() {
            // One row per distinct competency AppraisalType.
            return expandableListTitle.size();
        }

        /**
         * Same lookups as the KPA SectionViewHolder, so the shared label layout must provide both
         * ids.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View view) {
                super(view);
                sectionLabel = view.findViewById(R.id.lblListHeader);
                itemRecyclerView = view.findViewById(R.id.item_recycler_view);

            }
        }
    }

    /**
     * Shows the KPA items of one section. The list it receives is the TreeMap group itself, stored
     * by reference.
     */
    class KpaAdapter extends RecyclerView.Adapter<KpaAdapter.ViewHolder> {
        Context context;
        List<Employee360AppraisalDetailResponse.KPADetails> KPADetailsList;

        public KpaAdapter(Context context, List<Employee360AppraisalDetailResponse.KPADetails> KPADetailsList) {
            this.context = context;
            this.KPADetailsList = KPADetailsList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Item rows inflate row_appraisal_360, which this adapter shares with
            // CompetenciesAdapter; ViewHolder binds the four ids from it.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_appraisal_360, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Indicator fills the title; MyRating, ManagerRating and BusinessHeadRating fill the
            // self, manager and business head text views.
            Employee360AppraisalDetailResponse.KPADetails employeeAppraisal360List1 = KPADetailsList.get(position);
            holder.actvSelf.setText(employeeAppraisal360List1.MyRating);
            holder.actvManager.setText(employeeAppraisal360List1.ManagerRating);
            holder.actvBuisenessHead.setText(employeeAppraisal360List1.BusinessHeadRating);
            holder.actvTitle.setText(employeeAppraisal360List1.Indicator);
        }

        @Override
        public int getItemCount() {
            // Counts only this section's items, never the whole KPA response.
            return KPADetailsList.size();
        }

        /**
         * ButterKnife.bind runs EmployeeAppraisal360Fragment$KpaAdapter$ViewHolder_ViewBinding,
         * which throws if the row lacks any of these four ids.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvSelf)
            AppCompatTextView actvSelf;
            @BindView(R.id.actvManager)
            AppCompatTextView actvManager;
            @BindView(R.id.actvBuisenessHead)
            AppCompatTextView actvBuisenessHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the competency items of one section, using the same row layout and the same four text
     * views as KpaAdapter.
     */
    class CompetenciesAdapter extends RecyclerView.Adapter<CompetenciesAdapter.ViewHolder> {
        Context context;
        List<Employee360AppraisalDetailResponse.CompetenciesDetails> competenciesDetailsList;

        public CompetenciesAdapter(Context context, List<Employee360AppraisalDetailResponse.CompetenciesDetails> competenciesDetailsList) {
            this.context = context;
            this.competenciesDetailsList = competenciesDetailsList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_appraisal_360, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each competency row maps the same fields as a KPA row: Indicator to the title and
            // the three ratings to their text views.
            Employee360AppraisalDetailResponse.CompetenciesDetails competenciesDetails = competenciesDetailsList.get(position);
            holder.actvSelf.setText(competenciesDetails.MyRating);
            holder.actvManager.setText(competenciesDetails.ManagerRating);
            holder.actvBuisenessHead.setText(competenciesDetails.BusinessHeadRating);
            holder.actvTitle.setText(competenciesDetails.Indicator);
        }

        @Override
        public int getItemCount() {
            // Counts only this section's competency items.
            return competenciesDetailsList.size();
        }

        /**
         * Bound through EmployeeAppraisal360Fragment$CompetenciesAdapter$ViewHolder_ViewBinding,
         * which requires all four ids to be present in the row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvSelf)
            AppCompatTextView actvSelf;
            @BindView(R.id.actvManager)
            AppCompatTextView actvManager;
            @BindView(R.id.actvBuisenessHead)
            AppCompatTextView actvBuisenessHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
