/*
 * Connects the dashboard's views to a FeesEISDashboard in the constructor and releases them in
 * unbind. Several groups pair a RecyclerView with a ProgressBar and a no_data_found layout, and
 * the receipt and fee collection groups also carry from and to date text views inside their own
 * layouts. Every lookup is required and runs against the one source view in the order listed, so
 * the first missing or mistyped id stops construction. unbind clears the stored dashboard first
 * and then every bound field, and may run only once.
 */
package com.obtanor.obtanor.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class FeesEISDashboard_ViewBinding implements Unbinder {
  private FeesEISDashboard target;

  /**
   * source is the root view searched for every id below; passing a view that does not contain the
   * whole dashboard layout makes the first absent id throw.
   */
  public FeesEISDashboard_ViewBinding(FeesEISDashboard target, View source) {
    // Stored before the lookups so unbind can reach the same dashboard later; nothing else in this
    // class reads it.
    this.target = target;

    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is looked up as a LinearLayout, so the layout must declare this id as a
    // LinearLayout or a subclass; any other view type here fails the type check and throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    // The field spnnr is filled from the id spnnr_attndnce_list_grp, so renaming either the field
    // or the id must keep this pairing; the quoted field name is what the error message shows if
    // the id is missing.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", LinearLayout.class);
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    // The staff group binds two separate RecyclerViews, rvScrollableStaff and
    // rvNonScrollableStaff, and both ids must be present in the layout for construction to
    // succeed.
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", LinearLayout.class);
    // Typed as the androidx NestedScrollView, so the layout must use that class or a subclass for
    // this id; a framework ScrollView would fail the type check.
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.feesCollectionFromLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionFromLayout, "field 'feesCollectionFromLayout'", LinearLayout.class);
    target.feesCollectionToLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionToLayout, "field 'feesCollectionToLayout'", LinearLayout.class);
    target.txtfeesCollectionFromDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionFromDate, "field 'txtfeesCollectionFromDate'", AppCompatTextView.class);
    target.txtfeesCollectionToDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionToDate, "field 'txtfeesCollectionToDate'", AppCompatTextView.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.txtReceipt = Utils.findRequiredViewAsType(source, R.id.txtReceipt, "field 'txtReceipt'", AppCompatTextView.class);
    target.txtCollection = Utils.findRequiredViewAsType(source, R.id.txtCollection, "field 'txtCollection'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    // cvStatusDetail is the only CardView lookup, which is why androidx.cardview is imported here.
    target.cvStatusDetail = Utils.findRequiredViewAsType(source, R.id.cvStatusDetail, "field 'cvStatusDetail'", CardView.class);
    target.rvFeesStatusList = Utils.findRequiredViewAsType(source, R.id.rvFeesStatusList, "field 'rvFeesStatusList'", RecyclerView.class);
    target.pdFeesStatus = Utils.findRequiredViewAsType(source, R.id.pdFeesStatus, "field 'pdFeesStatus'", ProgressBar.class);
    // This last lookup completes the binding; if construction gets past it, every field that
    // unbind clears below has been assigned.
    target.no_data_found_fees_status = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees_status, "field 'no_data_found_fees_status'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard target = this.target;
    // Throws on a repeated call because the line below has already cleared the stored dashboard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the dashboard's references to the view tree, so the views can
    // be collected while the FeesEISDashboard object itself lives on; code that reads these fields
    // after unbind sees null.
    target.llFeeStatus = null;
    target.llMainFees = null;
    target.rvFeesList = null;
    target.no_data_found_fees = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdFees = null;
    target.spnnr = null;
    target.llReceiptdetails = null;
    target.llMainReceiptdetails = null;
    target.rvReceiptList = null;
    target.no_data_found_receipt = null;
    target.receiptToLayout = null;
    target.txtfeesToDateReceipt = null;
    target.receiptFromLayout = null;
    target.txtfeesFromDateReceipt = null;
    target.pdReceipt = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.llMainStaffAttendance = null;
    target.no_data_found_staff = null;
    target.nestedsvStaffAttendance = null;
    target.feesCollectionFromLayout = null;
    target.feesCollectionToLayout = null;
    target.txtfeesCollectionFromDate = null;
    target.txtfeesCollectionToDate = null;
    target.pdStaffAtten = null;
    target.txtReceipt = null;
    target.txtCollection = null;
    target.txtStatus = null;
    target.cvStatusDetail = null;
    target.rvFeesStatusList = null;
    target.pdFeesStatus = null;
    target.no_data_found_fees_status = null;
  }
}
