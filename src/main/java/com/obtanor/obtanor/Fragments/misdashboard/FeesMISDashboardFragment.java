/*
 * Holds nothing but the view holder shapes of the fee MIS dashboard's lists: each nested adapter
 * class wraps a ViewHolder whose fields are the text views and layouts its row binding sets. None
 * of them extends a RecyclerView type, inflates a layout or looks a view up here, so every field
 * stays null until a binding assigns it.
 */
package com.obtanor.obtanor.Fragments.misdashboard;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtanor.obtanor.Fragments.BaseFragment;

/**
 * Fee MIS dashboard. Only the view bindings of its list rows are in the app and nothing opens
 * it: it holds the row holders with the views those bindings set.
 */
public class FeesMISDashboardFragment extends BaseFragment {

    /**
     * These adapters have no methods; they stand only as the outer classes of the holders.
     */
    class FeesStatusMISAdapter {
        class ViewHolder {
            AppCompatTextView txtFeeHead;
        }
    }

    class FeesStatusMISAdapter1 {
        class ViewHolder {
            AppCompatTextView txtTotalAmount, txtPaidAmount, txtPendingAmount;
        }
    }

    class FeesStatusMISAdapterPending {
        class ViewHolder {
            AppCompatTextView actvpendingAmount;
        }
    }

    class PendingFeeAdapter {
        class ViewHolder {
            AppCompatTextView actvSecondHeader;
        }
    }

    class ReceiptAdapter {
        class ViewHolder {
            AppCompatTextView txtReceiptAmount, txtReceiptCount, txtCancelReceipt;
        }
    }

    class StaffAttendanceGroupWiseAdapter {
        class ViewHolder {
            LinearLayout llHeader;
            AppCompatTextView txtBottom, txtOrgGroupName, txtHeaderName, txtDepartment;
        }
    }

    class StaffAttendanceGroupWiseAdapter1 {
        class ViewHolder {
            LinearLayout llHeader, llBottom;
            /**
             * Value and label fields come in pairs, txtCash beside labelCash and so on through
             * txtUpi and labelUpi.
             */
            AppCompatTextView txtTotal, labelTotal, txtCash, labelCash, txtChque, labelCheque, txtByBank, labelByBank,
                    txtNetBanking, labelNetBanking, txtDD, labelDD, txtCreditCard, labelCreditCard, txtPaymentGateway, labelPaymentGateway,
                    txtDebitCard, labelDebitCard, txtEcs, labelEcs, txtNeft, labelNeft, txtUpi, labelUpi;
            /**
             * Follows the naming of the line above with a Total prefix, plus txtGrandTotal.
             */
            AppCompatTextView txtGrandTotal, txtTotalCash, txtTotalChque, txtTotalByBank, txtTotalNetBanking, txtTotalDD, txtTotalCreditCard,
                    txtTotalPaymentGateway, txtTotalDebitCard, txtTotalEcs, txtTotalNeft, txtTotalUpi;
        }
    }

    class StatusAdapter {
        class ViewHolder {
            AppCompatTextView txtName, txtPaid, txtPending, txtTotal;
        }
    }
}
