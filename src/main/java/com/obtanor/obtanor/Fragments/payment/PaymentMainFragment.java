/*
 * Starts two requests for the signed-in user, one for payment options and one for transactions,
 * and shows each answer in its own RecyclerView, with a no-data text when a list is empty. Both
 * lists use one generic adapter over the same three-line row, filled by a per-list binder. Tapping
 * an option picks the gateway screen from its "Gateway" field and forwards each plain field of
 * that option as an extra. When that screen returns with a gateway answer, only the transaction
 * list is fetched again.
 */
package com.obtanor.obtanor.Fragments.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.GetTransactionListResponse;
import com.obtanor.obtanor.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Pay Online: the payment options the school prepared for the student's dues
 * ("PaymentGatewayList": Title, PayAmount, Gateway and the gateway's request fields) and the
 * student's payment transactions. A tap on an option starts its gateway's screen (CCAvenue,
 * CCAvenue with an RSA key, EazyPay), which comes back with result code 2 (CCAvenue) or 6
 * (EazyPay) and the gateway's answer in "status"; the answer is shown and the transactions reload.
 */
public class PaymentMainFragment extends BaseFragment {

    /**
     * Request code matched in onActivityResult, so results of other activities started from here
     * are ignored.
     */
    static final int REQUEST_PAYMENT = 101;

    private TextView txtPaymentStatus, txtNoGateway, txtNoTransaction;
    private RecyclerView rvGateways, rvTransactions;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_main, container, false);
        txtPaymentStatus = view.findViewById(R.id.txtPaymentStatus);
        txtNoGateway = view.findViewById(R.id.txtNoGateway);
        txtNoTransaction = view.findViewById(R.id.txtNoTransaction);
        rvGateways = view.findViewById(R.id.rvPaymentGateways);
        rvTransactions = view.findViewById(R.id.rvPaymentTransactions);
        rvGateways.setLayoutManager(new LinearLayoutManager(mActivity));
        rvTransactions.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Pay Online", 2);
        mActivity.hideTitleBar(false);
        // Offline, neither list is requested and both stay empty; the loads run only when the view
        // is created, not when a hidden fragment is shown again.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            loadGateways();
            loadTransactions();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Pay Online", 2);
            mActivity.hideTitleBar(false);
        }
    }

    private void loadGateways() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getPaymentGatewayList(user.getOrgGroupId(), user.getUserId(), new Callback<JsonObject>() {
            @Override
            public void success(JsonObject answer, Response response) {
                List<JsonObject> gateways = new ArrayList<>();
                // A missing or non-array "PaymentGatewayList" leaves the list empty, which shows
                // the no-gateway text.
                if (answer.has("PaymentGatewayList") && answer.get("PaymentGatewayList").isJsonArray()) {
                    for (JsonElement element : answer.getAsJsonArray("PaymentGatewayList")) {
                        gateways.add(element.getAsJsonObject());
                    }
                }
                // The answer can arrive after the fragment has left its activity; the views are
                // then not touched.
                if (!isAdded()) {
                    return;
                }
                txtNoGateway.setVisibility(gateways.isEmpty() ? View.VISIBLE : View.GONE);
                // Each row shows the option's title, its amount and the word Pay; the click hands
                // the option's whole JSON object to pay.
                rvGateways.setAdapter(new Rows<>(gateways, (holder, gateway) -> {
                    holder.set(text(gateway, "Title"), "Amount : " + text(gateway, "PayAmount"), "Pay");
                    holder.itemView.setOnClickListener(v -> pay(gateway));
                }));
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure only raises a message; the list keeps whatever it showed before.
                mActivity.errorType(error);
            }
        });
    }

    private void loadTransactions() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getTransactionList(user.getOrgGroupId(), user.getUserId(), new Callback<GetTransactionListResponse>() {
            @Override
            public void success(GetTransactionListResponse answer, Response response) {
                List<GetTransactionListResponse.PaymentTransactionListV2> transactions = new ArrayList<>();
                // Any statusCode other than 1, or a null list, gives an empty list and the
                // no-transaction text.
                if (answer.statusCode == 1 && answer.PaymentTransactionList != null) {
                    transactions.addAll(answer.PaymentTransactionList);
                }
                if (!isAdded()) {
                    return;
                }
                txtNoTransaction.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
                // Example row: Functionality "Fees" and PayAmount 1500 give "Fees : 1500" as
                // title, then status and pay time, then the transaction id.
                rvTransactions.setAdapter(new Rows<>(transactions, (holder, t) -> holder.set(t.Functionality + " : " + t.PayAmount,
                        t.TransactionStatus + "   " + t.PayDateTime, "Transaction Id : " + t.PaymentTransactionId)));
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /** Starts the gateway's screen with the option's fields as extras; a path is taken on the school's host. */
    void pay(JsonObject gateway) {
        Class<? extends Activity> screen;
        // String.valueOf turns a missing or null "Gateway" into the text "null", which reaches
        // default instead of throwing, as a switch on a null String would.
        switch (String.valueOf(text(gateway, "Gateway"))) {
            case "CCAvenue":
                screen = CCAVenueWebviewActivity.class;
                break;
            case "CCAvenueRSA":
                screen = WebViewActivity_New.class;
                break;
            case "EasyPay":
                screen = EasyPayActivity.class;
                break;
            default:
                methods.showSnackbar(mActivity.rl_main, "This payment option is not available");
                return;
        }
        String host = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
        Intent intent = new Intent(mActivity, screen);
        // Only primitive values are forwarded, as strings: a number 1500 becomes "1500", while
        // nested objects, arrays and JSON null are skipped. A value such as "/pay/return" becomes
        // the host followed by that path, so the gateway screen gets a full address.
        for (Map.Entry<String, JsonElement> field : gateway.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                String value = field.getValue().getAsString();
                intent.putExtra(field.getKey(), value.startsWith("/") ? host + value : value);
            }
        }
        startActivityForResult(intent, REQUEST_PAYMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, a plain cancel among them, and a missing Intent leave the status
        // text as it was and reload nothing.
        if (requestCode == REQUEST_PAYMENT && (resultCode == 2 || resultCode == 6) && data != null) {
            txtPaymentStatus.setVisibility(View.VISIBLE);
            txtPaymentStatus.setText(data.getStringExtra("status"));
            loadTransactions();
        }
    }

    /**
     * Returns null for an absent key or a JSON null, otherwise the value as text, so callers never
     * receive a JsonNull.
     */
    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /**
     * Fills one row from one item; each list supplies its own.
     */
    interface Binder<T> {
        void bind(Holder holder, T item);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        /**
         * Writes the title and two lines into the three text views of row_fees_item, the row both
         * lists share.
         */
        void set(String title, String line1, String line2) {
            ((TextView) itemView.findViewById(R.id.txtFeesItemTitle)).setText(title);
            ((TextView) itemView.findViewById(R.id.txtFeesItemLine1)).setText(line1);
            ((TextView) itemView.findViewById(R.id.txtFeesItemLine2)).setText(line2);
        }
    }

    /**
     * Adapter over a fixed list: it keeps the caller's List, inflates row_fees_item for every row
     * and leaves the filling to the binder, so new data needs a new adapter, as both loads do.
     */
    static class Rows<T> extends RecyclerView.Adapter<Holder> {
        private final List<T> items;
        private final Binder<T> binder;

        Rows(List<T> items, Binder<T> binder) {
            this.items = items;
            this.binder = binder;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            binder.bind(holder, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
