/*
 * Shows a fee-collection summary for one organisation group over a date range, grouped by the
 * choice in a spinner: receipt book, user, organisation, fee head or fee master. setArgument must
 * run before the view is created, because onCreateView shows the group name and every request and
 * drill-down reuses the stored ids, dates and host. Each spinner choice sends one request with a
 * type code. The response list feeds two adapters, one for the name column and one for the amount
 * columns, and both use the same positions so their rows line up. Tapping a row's total opens a
 * second-level list filtered to that row's key.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.FeesCollectionResponseForDashboard;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesCollectionLevelOneFragment extends BaseFragment {
    /**
     * These are the spinner captions. Their order fixes which position maps to request codes 11 to
     * 15, to the row labels and to drill-down codes 21 to 25, so reordering them changes all three
     * mappings.
     */
    ArrayList<String> typeList=new ArrayList<>();
    /**
     * setArgument fills these request parameters. They start empty, so a request sent without
     * setArgument carries empty strings.
     */
    String fromDate="",selectedId="",toDate="",orgId="";
    private Date parsesend;
    /**
     * Each RecyclerView gets its own layout manager; one instance cannot serve two lists.
     */
    private RecyclerView.LayoutManager layoutManager,layoutManager1;
    /**
     * A successful non-empty response replaces both adapters with new instances instead of
     * updating them.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    /**
     * This is the base address handed to the dashboard client for each request and forwarded to
     * the drill-down fragment.
     */
    private String hostUrl="";
    private String orgGroupName="";
    /**
     * Only stores values and fetches nothing. The group id goes into selectedId, which becomes the
     * first request argument and the first drill-down argument.
     */
    public void setArgument(String _orgGroupId, String _orgId, String _fromDate, String _toDate,String _hostUrl,String _orgGroupName){
        this.fromDate = _fromDate;
        this.selectedId =_orgGroupId;
        this.toDate =_toDate;
        this.orgId =_orgId;
        this.hostUrl=_hostUrl;
        this.orgGroupName=_orgGroupName;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feescollection_levelone, container, false);
        // Binding must come before the bound fields below are used, and the layout must contain
        // every @BindView id of this fragment.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Fees Collection", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Both lists are vertical.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // The captions are appended in this order, so positions 0 to 4 match the branches in the
        // listener, both adapters and the click handler.
        typeList.add("Receipt Book");
        typeList.add("User Wise");
        typeList.add("Organization Wise");
        typeList.add("Fee Head Wise");
        typeList.add("Fee Master Wise");
        // The header shows the group name from setArgument. It is empty if setArgument was not
        // called.
        txtHeader.setText(orgGroupName);
        ArrayAdapter arrayAdapter=new ArrayAdapter<>(getActivity(),android.R.layout.simple_list_item_1,typeList);
        spnnr_type.setAdapter(arrayAdapter);
        // Once the adapter is set, the spinner reports its initial selection, so the first load
        // runs with code 11 without a tap. Each later choice reloads with its own code.
        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Connectivity is checked here and again in the request method. When offline, only
                // a snackbar appears and the lists keep their previous content.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // each spinner entry maps to a report type code
                    if (position==0){
                        getTakeStaffAttendaceDashboardOrgGroupWise("11");
                    }else if (position==1){
                        getTakeStaffAttendaceDashboardOrgGroupWise("12");
                    }else if (position==2){
                        getTakeStaffAttendaceDashboardOrgGroupWise("13");
                    }else if (position==3){
                        getTakeStaffAttendaceDashboardOrgGroupWise("14");
                    }else{
                        // Every position above 3 falls through to code 15. With five captions,
                        // only Fee Master Wise reaches this branch.
                        getTakeStaffAttendaceDashboardOrgGroupWise("15");
                    }

                } else {
                    methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }


    /**
     * On every hidden-state change, in either direction, this resets the title bar visibility, the
     * drawer state and the title, since another fragment may have changed them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fees Collection", 2);
    }

    /**
     * Sends one fee-collection request and shows its result. The type code (11 to 15) chooses the
     * grouping. The other arguments are the stored group id, dates and org id, the logged-in
     * user's id, and three fixed "0" values. The progress indicator shown before the call is
     * hidden on success, on failure and when a synchronous exception occurs.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final String type){
        try{
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, type,fromDate,toDate,"API_PASSWORD_PLACEHOLDER", loginUser.getUserId(),orgId,"0","0","0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard takeStudentAttendaceDashboardOrgGroupWiseResponse, Response response) {
                        methods.isProgressHide();

                        // Only statusCode 1 counts as success. Any other code shows the no-data
                        // view, whatever the list holds.
                        if (takeStudentAttendaceDashboardOrgGroupWiseResponse.statusCode == 1) {


                            // An empty list gets the same no-data view as a failed status.
                            if (takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList.size() > 0) {

                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // Builds the pay-type keys that decide which amount columns are
                                // shown. The split removes whitespace around commas and replace
                                // removes spaces inside each name. For example, "Cash, Credit Card
                                // ,UPI" becomes Cash, CreditCard and UPI, which match the keys
                                // tested in the amount adapter. Matching is exact and
                                // case-sensitive, so "Upi" would leave the UPI column hidden. A
                                // string with no comma gives a single key.
                                List<String> myList = new ArrayList<>(Arrays.asList(takeStudentAttendaceDashboardOrgGroupWiseResponse.ApplicablePayType.split("\\s*,\\s*")));
                                List<String> listToCheck = new ArrayList<String>();

                                for(int i=0;i<myList.size();i++){
                                    listToCheck.add(myList.get(i).replace(" ",""));
                                }




                                // Both adapters receive the same list, so row i of the name column
                                // and row i of the amount columns describe the same entry. Names
                                // go in the non-scrolling list and amounts in the scrolling list.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList,listToCheck);
                                rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollable.setAdapter(staffAttendanceGroupWiseAdapter1);
                            }else{
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }else{
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }





    /**
     * Adapter for the name column. It shows one row per response entry, labelled according to the
     * spinner's position at bind time.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            // Only the first row shows the header block, so the column caption appears once. The
            // GONE branch is needed because a recycled holder may still be visible from row 0.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // The bottom text is hidden on every row.
            holder.txtBottom.setVisibility(View.GONE);
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The caption and the name field follow the spinner's position when the row is bound,
            // not the code of the request that produced the list.
            if (spnnr_type.getSelectedItemPosition()==0){
                holder.txtHeaderName.setText("Receipt Book");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
            }else if(spnnr_type.getSelectedItemPosition()==1){
                holder.txtHeaderName.setText("User");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.UserName);
            }else if(spnnr_type.getSelectedItemPosition()==2){
                holder.txtHeaderName.setText("Organization");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
            }else if(spnnr_type.getSelectedItemPosition()==3){
                holder.txtHeaderName.setText("Fee Head");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            }else {
                holder.txtHeaderName.setText("Fee Master");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            }

        }

        @Override
        public int getItemCount() {
            // The count comes from the response list, which is held by reference, not copied.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtBottom)
            AppCompatTextView txtBottom;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Adapter for the amount columns. For each row it shows the payment modes whose key is in
     * headerToCheck and hides the rest. It fills every value and makes the total open a
     * drill-down.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * These are the normalised keys from ApplicablePayType. They are tested with contains, so
         * spelling and case must match exactly.
         */
        List<String> headerToCheck;
        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises,List<String> headerToCheck) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.headerToCheck = headerToCheck;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_new_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            // As in the name column, only row 0 shows the header, and the else branch clears what
            // a recycled holder may still show.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            // The bottom container is hidden on every row.
            holder.llBottom.setVisibility(View.GONE);
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // Each mode's caption and value are switched together, and both branches set
            // visibility so a recycled row never keeps the state of its previous position. The
            // visible columns are the same on every row, because headerToCheck comes from the
            // response as a whole.
            if(headerToCheck.contains("ByBank")) {
                holder.labelByBank.setVisibility(View.VISIBLE);
                holder.txtByBank.setVisibility(View.VISIBLE);
            }else{
                holder.labelByBank.setVisibility(View.GONE);
                holder.txtByBank.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("Cash")){
                holder.labelCash.setVisibility(View.VISIBLE);
                holder.txtCash.setVisibility(View.VISIBLE);
            }else{
                holder.labelCash.setVisibility(View.GONE);
                holder.txtCash.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("Cheque")){
                holder.labelCheque.setVisibility(View.VISIBLE);
                holder.txtChque.setVisibility(View.VISIBLE);
            }else{
                holder.labelCheque.setVisibility(View.GONE);
                holder.txtChque.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("CreditCard")){
                holder.labelCreditCard.setVisibility(View.VISIBLE);
                holder.txtCreditCard.setVisibility(View.VISIBLE);
            }else{
                holder.labelCreditCard.setVisibility(View.GONE);
                holder.txtCreditCard.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("DD")){
                holder.labelDD.setVisibility(View.VISIBLE);
                holder.txtDD.setVisibility(View.VISIBLE);
            }else{
                holder.labelDD.setVisibility(View.GONE);
                holder.txtDD.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("NetBanking")){
                holder.labelNetBanking.setVisibility(View.VISIBLE);
                holder.txtNetBanking.setVisibility(View.VISIBLE);
            }else{
                holder.labelNetBanking.setVisibility(View.GONE);
                holder.txtNetBanking.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("PaymentGateway")){
                holder.labelPaymentGateway.setVisibility(View.VISIBLE);
                holder.txtPaymentGateway.setVisibility(View.VISIBLE);
            }else{
                holder.labelPaymentGateway.setVisibility(View.GONE);
                holder.txtPaymentGateway.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("DebitCard")){
                holder.labelDebitCard.setVisibility(View.VISIBLE);
                holder.txtDebitCard.setVisibility(View.VISIBLE);
            }else{
                holder.labelDebitCard.setVisibility(View.GONE);
                holder.txtDebitCard.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("ECS")){
                holder.labelEcs.setVisibility(View.VISIBLE);
                holder.txtEcs.setVisibility(View.VISIBLE);
            }else{
                holder.labelEcs.setVisibility(View.GONE);
                holder.txtEcs.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("NEFT")){
                holder.labelNeft.setVisibility(View.VISIBLE);
                holder.txtNeft.setVisibility(View.VISIBLE);
            }else{
                holder.labelNeft.setVisibility(View.GONE);
                holder.txtNeft.setVisibility(View.GONE);
            }

            if(headerToCheck.contains("UPI")){
                holder.labelUpi.setVisibility(View.VISIBLE);
                holder.txtUpi.setVisibility(View.VISIBLE);
            }else{
                holder.labelUpi.setVisibility(View.GONE);
                holder.txtUpi.setVisibility(View.GONE);
            }


            // Values are set even for hidden modes; headerToCheck only controls visibility. The
            // total is always shown.
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            // The entry field is Netbanking, while the key checked above is NetBanking; they are
            // separate names.
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            holder.txtPaymentGateway.setText(takeStudentAttendaceDashboardOrgGroupWise.PaymentGateway);
            holder.txtDebitCard.setText(takeStudentAttendaceDashboardOrgGroupWise.DebitCard);
            holder.txtEcs.setText(takeStudentAttendaceDashboardOrgGroupWise.ECS);
            holder.txtNeft.setText(takeStudentAttendaceDashboardOrgGroupWise.NEFT);
            holder.txtUpi.setText(takeStudentAttendaceDashboardOrgGroupWise.UPI);
            // Each bind attaches a new listener that captures this row's entry, so a recycled
            // holder opens the entry it currently shows.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the drill-down: the id slot that matches the spinner position gets
                    // this row's key, and the other slots stay empty. For example, position 1
                    // (User Wise) puts UserId in the fourth argument, sends code 22 and passes
                    // UserName as the title.
                    FeesCollectionSecondListFragment feesCollectionSecondListFragment=new FeesCollectionSecondListFragment();
                    if (spnnr_type.getSelectedItemPosition()==0){
                        feesCollectionSecondListFragment.setArgument(selectedId,orgId,takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId,"","","","",fromDate,toDate,"21",hostUrl,orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
                    }else if(spnnr_type.getSelectedItemPosition()==1){
                        feesCollectionSecondListFragment.setArgument(selectedId,orgId,"",takeStudentAttendaceDashboardOrgGroupWise.UserId,"","","",fromDate,toDate,"22",hostUrl,orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.UserName);
                    }else if(spnnr_type.getSelectedItemPosition()==2){
                        feesCollectionSecondListFragment.setArgument(selectedId,orgId,"","",takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId,"","",fromDate,toDate,"23",hostUrl,orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                    }else if(spnnr_type.getSelectedItemPosition()==3){
                        feesCollectionSecondListFragment.setArgument(selectedId,orgId,"","","",takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId,"",fromDate,toDate,"24",hostUrl,orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    }else {
                        // Fee Master puts CommonFeeId in the seventh slot, while Fee Head puts it
                        // in the sixth, so the drill-down can tell the two apart along with codes
                        // 24 and 25.
                        feesCollectionSecondListFragment.setArgument(selectedId,orgId,"","","","",takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId,fromDate,toDate,"25",hostUrl,orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(feesCollectionSecondListFragment,3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holder for an amount row, with a value and caption pair for the total and for each
         * payment mode. Each field must have a matching id in the amount row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.llBottom)
            LinearLayout llBottom;
            @BindView(R.id.labelTotal)
            AppCompatTextView labelTotal;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.labelCash)
            AppCompatTextView labelCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.labelCheque)
            AppCompatTextView labelCheque;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.labelByBank)
            AppCompatTextView labelByBank;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.labelNetBanking)
            AppCompatTextView labelNetBanking;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.labelDD)
            AppCompatTextView labelDD;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.labelCreditCard)
            AppCompatTextView labelCreditCard;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.labelPaymentGateway)
            AppCompatTextView labelPaymentGateway;
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.labelDebitCard)
            AppCompatTextView labelDebitCard;
            @BindView(R.id.txtEcs)
            AppCompatTextView txtEcs;
            @BindView(R.id.labelEcs)
            AppCompatTextView labelEcs;
            @BindView(R.id.txtNeft)
            AppCompatTextView txtNeft;
            @BindView(R.id.labelNeft)
            AppCompatTextView labelNeft;
            @BindView(R.id.txtUpi)
            AppCompatTextView txtUpi;
            @BindView(R.id.labelUpi)
            AppCompatTextView labelUpi;
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
