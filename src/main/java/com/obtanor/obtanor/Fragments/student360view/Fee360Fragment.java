/*
 * Shows one chosen student's fees in three switchable panels: fee allocations, receipts and
 * cancelled receipts. onCreateView binds the views and starts one request through WebApiClient.
 * The request's callback gives each panel a RecyclerView adapter when its list has entries, and
 * shows that panel's no-data layout otherwise. onViewCreated sets the screen title, the vertical
 * layout managers and the tab click handling, and onClick shows one panel at a time while
 * restyling the three headers. The three inner adapters copy response fields into row views that
 * their ViewHolder classes bind.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.obtanor.obtanor.response.FeesList360Response;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is itself the click listener for the three tab headers, so onClick tells them apart
 * by view id.
 */
public class Fee360Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * These three headers act as tabs; each onClick case restyles all three so only the chosen one
     * looks selected.
     */
    @BindView(R.id.actvFeeDetail)
    AppCompatTextView actvFeeDetail;
    @BindView(R.id.actvReceiptDetail)
    AppCompatTextView actvReceiptDetail;
    @BindView(R.id.actvCancelReceipt)
    AppCompatTextView actvCancelReceipt;
    /**
     * Each list sits inside its own panel. The panel's visibility follows the selected tab, while
     * the list's own visibility, set in loadFeesDetail, follows whether rows arrived.
     */
    @BindView(R.id.rvFeesDetail)
    RecyclerView rvFeesDetail;
    @BindView(R.id.rlFeesDetail)
    RelativeLayout rlFeesDetail;
    @BindView(R.id.rvReceiptDetail)
    RecyclerView rvReceiptDetail;
    @BindView(R.id.rlReceiptDetail)
    RelativeLayout rlReceiptDetail;
    @BindView(R.id.rvCancelReceipt)
    RecyclerView rvCancelReceipt;
    @BindView(R.id.rlCancelReceipt)
    RelativeLayout rlCancelReceipt;
    /**
     * Shown in place of the matching list when the response has no rows, has a status other than
     * 1, the request fails, or an exception is thrown while sending it.
     */
    @BindView(R.id.llNoDataFoundFee)
    LinearLayout llNoDataFoundFee;
    @BindView(R.id.llNoDataFoundReceipt)
    LinearLayout llNoDataFoundReceipt;
    @BindView(R.id.llNoDataFoundCancel)
    LinearLayout llNoDataFoundCancel;
    /**
     * The student whose fees are shown; loadFeesDetail passes its OrganizationId, BatchId,
     * StudentId and OrgGroupBatchId as request parameters.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    /**
     * Set in onViewCreated. loadFeesDetail reads its own copy instead, because it runs before
     * onViewCreated.
     */
    Login_Response_Table userBean;

    /**
     * This constructor is the only place in the class that assigns studentAutoSearchList, so it is
     * the only way the request gets its ids.
     */
    public Fee360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
    }

    /**
     * Used by the system when it recreates the fragment. No student is held then, so
     * loadFeesDetail ends in its catch block and shows the three "no data" panels.
     */
    public Fee360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fee_360, container, false);
        // Binding must come before loadFeesDetail, because that method's callbacks and catch block
        // write to the bound lists and panels.
        ButterKnife.bind(this, view);
        // Runs on every view creation, so a view rebuilt when the fragment returns from the back
        // stack fetches the data again.
        loadFeesDetail();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        // The same title and title-bar state that onHiddenChanged restores when the fragment is
        // shown again.
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // RecyclerView lays out nothing without a LayoutManager. The Retrofit callback is
        // delivered later on the main thread, so these are in place before any adapter is
        // attached.
        rvFeesDetail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvReceiptDetail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvCancelReceipt.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Only the headers get this listener, so onClick's switch sees just these three ids.
        actvFeeDetail.setOnClickListener(this);
        actvReceiptDetail.setOnClickListener(this);
        actvCancelReceipt.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment revealed with show() after hide() does not rerun onViewCreated, so the title
        // and title bar are restored here; hiding changes nothing.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case makes one panel visible and hides the other two. Its header gets white text,
        // the gradient background and bold type, while the other headers get colorPrimary text, no
        // background and the default normal typeface. Before any click, the look comes from the
        // layout.
        switch (v.getId()) {
            case R.id.actvFeeDetail:
                rlFeesDetail.setVisibility(View.VISIBLE);
                rlReceiptDetail.setVisibility(View.GONE);
                rlCancelReceipt.setVisibility(View.GONE);
                actvFeeDetail.setTextColor(getResources().getColor(R.color.white));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorPrimary));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The null argument is the theme passed to Resources.getDrawable, so the drawable
                // is loaded without theme attributes.
                actvFeeDetail.setBackground(getResources().getDrawable(R.drawable.gradientdrawable, null));
                actvReceiptDetail.setBackground(null);
                actvCancelReceipt.setBackground(null);
                // Bold is applied on top of the header's current typeface, keeping its family,
                // whereas unselected headers are reset to Typeface.DEFAULT. So a header that is
                // selected and then deselected ends up in the default family.
                actvFeeDetail.setTypeface(actvFeeDetail.getTypeface(), Typeface.BOLD);
                actvReceiptDetail.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                actvCancelReceipt.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                break;
            case R.id.actvReceiptDetail:
                rlFeesDetail.setVisibility(View.GONE);
                rlReceiptDetail.setVisibility(View.VISIBLE);
                rlCancelReceipt.setVisibility(View.GONE);
                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorPrimary));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.white));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                actvFeeDetail.setBackground(null);
                actvReceiptDetail.setBackground(getResources().getDrawable(R.drawable.gradientdrawable, null));
                actvCancelReceipt.setBackground(null);
                actvFeeDetail.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                actvReceiptDetail.setTypeface(actvReceiptDetail.getTypeface(), Typeface.BOLD);
                actvCancelReceipt.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                break;
            case R.id.actvCancelReceipt:
                rlFeesDetail.setVisibility(View.GONE);
                rlReceiptDetail.setVisibility(View.GONE);
                rlCancelReceipt.setVisibility(View.VISIBLE);
                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorPrimary));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorPrimary));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.white));
                actvFeeDetail.setBackground(null);
                actvReceiptDetail.setBackground(null);
                actvCancelReceipt.setBackground(getResources().getDrawable(R.drawable.gradientdrawable, null));
                actvFeeDetail.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                actvReceiptDetail.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                actvCancelReceipt.setTypeface(actvCancelReceipt.getTypeface(), Typeface.BOLD);
                break;
        }
    }

    /**
     * Adapts the fee-allocation list. It keeps the response's list object and reads its size in
     * getItemCount, so that list must not be null.
     */
    class FeesDetailAdapter extends RecyclerView.Adapter<FeesDetailAdapter.ViewHolder> {

        List<FeesList360Response.Student360FeeAllocationList> student360FeeAllocationList;

        public FeesDetailAdapter(List<FeesList360Response.Student360FeeAllocationList> student360FeeAllocationList) {
            this.student360FeeAllocationList = student360FeeAllocationList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
            // passed only so the row's layout params resolve.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_detail_360, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvFeeName.setText(student360FeeAllocationList.get(position).FeeName);
            holder.actvFeeStatus.setText(student360FeeAllocationList.get(position).Status);
            // Start and end dates arrive as day/month/year with a time part. convertDateFormat
            // gets the input pattern first and the output pattern second, so only the dd/MM/yyyy
            // part is shown.
            holder.actvFromDate.setText(Common_Methods.convertDateFormat(student360FeeAllocationList.get(position).StartDate, "dd/MM/yyyy hh:mm:ss", "dd/MM/yyyy"));
            holder.actvToDate.setText(Common_Methods.convertDateFormat(student360FeeAllocationList.get(position).EndDate, "dd/MM/yyyy hh:mm:ss", "dd/MM/yyyy"));
            // Amounts are shown exactly as received, with no number formatting.
            holder.actvTotal.setText(student360FeeAllocationList.get(position).Amount);
            holder.actvPaid.setText(student360FeeAllocationList.get(position).PaidAmount);
            holder.actvPending.setText(student360FeeAllocationList.get(position).PendingAmount);
            holder.actvAdditional.setText(student360FeeAllocationList.get(position).AdditionalAmount);
            holder.actvExemption.setText(student360FeeAllocationList.get(position).ExemptionAmount);

            // The status picks the colors, ignoring case: "Paid" or "PAID" takes the online pair,
            // "Unpaid" the offline pair, and any other value, "Pending" included, the pending
            // pair. Text and background are both set in every branch, so a recycled row never
            // keeps the previous row's colors. A null Status would throw here.
            if (student360FeeAllocationList.get(position).Status.equalsIgnoreCase("Paid")) {
                holder.actvFeeStatus.setTextColor(mActivity.getColor(R.color.color_online));
                holder.actvFeeStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
            } else if (student360FeeAllocationList.get(position).Status.equalsIgnoreCase("Unpaid")) {
                holder.actvFeeStatus.setTextColor(mActivity.getColor(R.color.color_offline));
                holder.actvFeeStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
            } else {
                student360FeeAllocationList.get(position).Status.equalsIgnoreCase("Pending");
                holder.actvFeeStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.actvFeeStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
            }
        }

        @Override
        public int getItemCount() {
            return student360FeeAllocationList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields through
         * Fee360Fragment$FeesDetailAdapter$ViewHolder_ViewBinding, which looks up each id inside
         * the row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvFeeName)
            AppCompatTextView actvFeeName;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvTotal)
            AppCompatTextView actvTotal;
            @BindView(R.id.actvPaid)
            AppCompatTextView actvPaid;
            @BindView(R.id.actvPending)
            AppCompatTextView actvPending;
            @BindView(R.id.actvAdditional)
            AppCompatTextView actvAdditional;
            @BindView(R.id.actvExemption)
            AppCompatTextView actvExemption;
            @BindView(R.id.actvFeeStatus)
            AppCompatTextView actvFeeStatus;
            @BindView(R.id.actvNotApplicable)
            AppCompatTextView actvNotApplicable;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Adapts the receipt list. Unlike the fee rows, every field, ReceiptDate included, is shown as
     * received, with no date conversion.
     */
    class ReceiptDetailAdapter extends RecyclerView.Adapter<ReceiptDetailAdapter.ViewHolder> {

        List<FeesList360Response.Student360FeeReceiptList> student360FeeReceiptList;

        public ReceiptDetailAdapter(List<FeesList360Response.Student360FeeReceiptList> student360FeeReceiptList) {
            this.student360FeeReceiptList = student360FeeReceiptList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_detail_360, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvBankName.setText(student360FeeReceiptList.get(position).BankName);
            holder.actvDate.setText(student360FeeReceiptList.get(position).ReceiptDate);
            holder.actvReceiptAmount.setText(student360FeeReceiptList.get(position).ReceiptAmount);
            holder.actvFeeDetail.setText(student360FeeReceiptList.get(position).FeeDetail);
            holder.actvReceiptBook.setText(student360FeeReceiptList.get(position).ReceiptBook);
            holder.actvPayType.setText(student360FeeReceiptList.get(position).PayType);
            holder.actvChequeNo.setText(student360FeeReceiptList.get(position).ChequeNo);
            holder.actvReceiptNumber.setText(student360FeeReceiptList.get(position).ReceiptNumber);
        }

        @Override
        public int getItemCount() {
            return student360FeeReceiptList.size();
        }

        /**
         * Bound the same way as the fee rows' holder; every id listed here must exist in
         * row_receipt_detail_360, or building the holder throws.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvPayType)
            AppCompatTextView actvPayType;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvReceiptBook)
            AppCompatTextView actvReceiptBook;
            @BindView(R.id.actvReceiptNumber)
            AppCompatTextView actvReceiptNumber;
            @BindView(R.id.actvBankName)
            AppCompatTextView actvBankName;
            @BindView(R.id.actvReceiptAmount)
            AppCompatTextView actvReceiptAmount;
            @BindView(R.id.actvChequeNo)
            AppCompatTextView actvChequeNo;
            @BindView(R.id.actvFeeDetail)
            AppCompatTextView actvFeeDetail;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Adapts the cancelled-receipt list; each of the nine fields, including Remark and InvoiceNo,
     * is copied straight into its text view.
     */
    class CancelReceiptAdapter extends RecyclerView.Adapter<CancelReceiptAdapter.ViewHolder> {
        List<FeesList360Response.Student360FeeReceiptCancelList> student360FeeReceiptCancelList;

        public CancelReceiptAdapter(List<FeesList360Response.Student360FeeReceiptCancelList> student360FeeReceiptCancelList) {
            this.student360FeeReceiptCancelList = student360FeeReceiptCancelList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_cancel_receipt_360, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The view names differ from the response fields: actvAmount shows ReceiptAmount,
            // actvBook shows ReceiptBook, actvChequeNumber shows ChequeNo and actvNumber shows
            // ReceiptNumber. This method is the only place that pairs them.
            holder.actvBankName.setText(student360FeeReceiptCancelList.get(position).BankName);
            holder.actvAmount.setText(student360FeeReceiptCancelList.get(position).ReceiptAmount);
            holder.actvDate.setText(student360FeeReceiptCancelList.get(position).ReceiptDate);
            holder.actvBook.setText(student360FeeReceiptCancelList.get(position).ReceiptBook);
            holder.actvChequeNumber.setText(student360FeeReceiptCancelList.get(position).ChequeNo);
            holder.actvInvoiceNumber.setText(student360FeeReceiptCancelList.get(position).InvoiceNo);
            holder.actvNumber.setText(student360FeeReceiptCancelList.get(position).ReceiptNumber);
            holder.actvRemark.setText(student360FeeReceiptCancelList.get(position).Remark);
            holder.actvPayType.setText(student360FeeReceiptCancelList.get(position).PayType);
        }

        @Override
        public int getItemCount() {
            return student360FeeReceiptCancelList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvPayType)
            AppCompatTextView actvPayType;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvNumber)
            AppCompatTextView actvNumber;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.actvBankName)
            AppCompatTextView actvBankName;
            @BindView(R.id.actvBook)
            AppCompatTextView actvBook;
            @BindView(R.id.actvChequeNumber)
            AppCompatTextView actvChequeNumber;
            @BindView(R.id.actvInvoiceNumber)
            AppCompatTextView actvInvoiceNumber;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fetches all three lists in one request. Without a connection it only shows a snackbar and
     * returns, leaving the panels as the layout has them and showing no progress. Otherwise
     * progress is shown, and each later path (status 1, another status, failure, exception) hides
     * it.
     */
    public void loadFeesDetail() {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Read here rather than from the field because, when called from onCreateView,
        // onViewCreated has not yet set userBean.
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        try {
            // Arguments are positional: organization, batch, org group, a fixed key string, user,
            // student, org-group batch, then the callback. Their order must match
            // getFeesDetail360's parameters.
            WebApiClient
                    .getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getFeesDetail360(studentAutoSearchList.OrganizationId,
                            studentAutoSearchList.BatchId,
                            userBean.getOrgGroupId(),
                            "YOUR_API_KEY",
                            userBean.getUserId(),
                            studentAutoSearchList.StudentId,
                            studentAutoSearchList.OrgGroupBatchId,
                            new Callback<FeesList360Response>() {
                                @Override
                                public void success(FeesList360Response feesList360Response, Response response) {

                                    // StatusCode 1 is the only value treated as success. Each list
                                    // is then checked on its own: with 3 allocations, 0 receipts
                                    // and 2 cancellations, the fee and cancel lists get adapters
                                    // while the receipt panel shows its no-data layout.
                                    if (feesList360Response.StatusCode == 1) {
                                        methods.isProgressHide();
                                        // The three lists must be non-null. This callback runs
                                        // after loadFeesDetail has returned, so an exception here
                                        // is not caught by the catch block below.
                                        if (feesList360Response.student360FeeAllocationList.size() > 0) {
                                            rvFeesDetail.setVisibility(View.VISIBLE);
                                            llNoDataFoundFee.setVisibility(View.GONE);
                                            // A new adapter replaces any earlier one each time a
                                            // request succeeds.
                                            rvFeesDetail.setAdapter(new FeesDetailAdapter(feesList360Response.student360FeeAllocationList));
                                        } else {
                                            rvFeesDetail.setVisibility(View.GONE);
                                            llNoDataFoundFee.setVisibility(View.VISIBLE);
                                        }
                                        if (feesList360Response.student360FeeReceiptList.size() > 0) {
                                            rvReceiptDetail.setVisibility(View.VISIBLE);
                                            llNoDataFoundReceipt.setVisibility(View.GONE);
                                            rvReceiptDetail.setAdapter(new ReceiptDetailAdapter(feesList360Response.student360FeeReceiptList));
                                        } else {
                                            rvReceiptDetail.setVisibility(View.GONE);
                                            llNoDataFoundReceipt.setVisibility(View.VISIBLE);
                                        }
                                        if (feesList360Response.student360FeeReceiptCancelList.size() > 0) {
                                            rvCancelReceipt.setVisibility(View.VISIBLE);
                                            llNoDataFoundCancel.setVisibility(View.GONE);
                                            rvCancelReceipt.setAdapter(new CancelReceiptAdapter(feesList360Response.student360FeeReceiptCancelList));
                                        } else {
                                            rvCancelReceipt.setVisibility(View.GONE);
                                            llNoDataFoundCancel.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Any other status code hides all three lists and shows
                                        // all three no-data layouts, with no message shown.
                                        methods.isProgressHide();
                                        rvFeesDetail.setVisibility(View.GONE);
                                        rvReceiptDetail.setVisibility(View.GONE);
                                        rvCancelReceipt.setVisibility(View.GONE);
                                        llNoDataFoundFee.setVisibility(View.VISIBLE);
                                        llNoDataFoundReceipt.setVisibility(View.VISIBLE);
                                        llNoDataFoundCancel.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // errorType is left to report the failure; the panels are then
                                    // reset exactly as for a status other than 1.
                                    mActivity.errorType(error);
                                    rvFeesDetail.setVisibility(View.GONE);
                                    rvReceiptDetail.setVisibility(View.GONE);
                                    rvCancelReceipt.setVisibility(View.GONE);
                                    llNoDataFoundFee.setVisibility(View.VISIBLE);
                                    llNoDataFoundReceipt.setVisibility(View.VISIBLE);
                                    llNoDataFoundCancel.setVisibility(View.VISIBLE);
                                }
                            });
        } catch (Exception e) {
            // Covers exceptions raised on this thread while the request is built or sent, not
            // those inside the callbacks. The panels end in the same no-data state as after a
            // failed request.
            methods.isProgressHide();
            e.printStackTrace();
            rvFeesDetail.setVisibility(View.GONE);
            rvReceiptDetail.setVisibility(View.GONE);
            rvCancelReceipt.setVisibility(View.GONE);
            llNoDataFoundFee.setVisibility(View.VISIBLE);
            llNoDataFoundReceipt.setVisibility(View.VISIBLE);
            llNoDataFoundCancel.setVisibility(View.VISIBLE);
        }
    }
}
