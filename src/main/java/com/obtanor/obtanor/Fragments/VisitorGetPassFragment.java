/*
 * Shows visitor gate pass entries for a date range, split by in/out status, and lets the user add,
 * edit, delete or check out entries according to a stored permission row. onActivityCreated reads
 * the logged-in user's permission, sets the default date range, wires the radio group, filter card
 * and add button, and starts the first load. loadGatePassList fetches the entries from the web
 * API, keeps only those whose InOutStatus matches the selected radio ("0" for In, "1" for Out),
 * and hands them to a new DataAdapter. The adapter's Out and Delete actions call OutTimeInsert and
 * deleteVisitorGetPass, which reload the list after a success reply. fromDate, toDate, isEdit,
 * isDelete and the shared result list link the dialog, the loaders and the adapter.
 */
package com.obtanor.obtanor.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.VisitorGetListResponse;
import com.obtanor.obtanor.response.VisitorGetListResponse.VisitorLogGetList;
import com.obtanor.obtanor.response.VisitorLogDeleteResponse;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitorGetPassFragment extends BaseFragment {
    @BindView(R.id.rv_visitor_getpass)
    RecyclerView rv_visitor_getpass;
    @BindView(R.id.radioIn)
    RadioButton radioIn;
    @BindView(R.id.radioOut)
    RadioButton radioOut;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * Range text in the format produced by getYesterDate and getNextDate. It is shown as "from-to"
     * in the header and passed through methods.convertDateFormat before each request. Both stay
     * empty until onActivityCreated sets them.
     */
    String fromDate = "";
    String toDate = "";
    DataAdapter dataAdapter;
    /**
     * Created in onCreateView. It supplies the progress indicator, snackbar and date conversions,
     * so no loader may run before that method.
     */
    Methods methods;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    //for permission
    private Login_Response_Table userBean;

    @BindView(R.id.ivAdd)
    AppCompatImageView ivAdd;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    /**
     * Permission row for the current user and the task id queried in onActivityCreated. It is null
     * when no row matches, and null hides the add button and turns off edit and delete.
     */
    private AppPermission_Table permissionBeanForGatePass;
    /**
     * Copied into each new DataAdapter when the list loads, so a change here takes effect only on
     * the next load.
     */
    boolean isEdit = false;
    boolean isDelete = false;
    /**
     * One list is reused for every load: loadGatePassList clears and refills it, and each adapter
     * holds this same list object rather than a copy.
     */
    ArrayList<VisitorLogGetList> visitorLogGetListArrayList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, as the fragment framework
        // expects. The bind call must come before any bound field is used.
        View view = inflater.inflate(R.layout.fragment_visitor_gate_pass, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
     }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the host's chrome for this screen: the drawer flag, the title with mode 2, and a
        // visible title bar.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visitor Gate Pass", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list's size does not depend on its content, so RecyclerView can skip re-measuring
        // when items change.
        rv_visitor_getpass.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_visitor_getpass.setLayoutManager(layoutManager);

        // getUserId is parsed with Long.valueOf in the query below, so a non-numeric user id
        // throws NumberFormatException here.
        userBean = Common_Methods.getLoginUser(mActivity);

        // querySingle returns one matching row, or null when the user has no permission row for
        // this task id.
        permissionBeanForGatePass = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("20284")))
                .querySingle();

        if (permissionBeanForGatePass != null) {
            // Each permission flag counts as granted only when it equals 1. Any other value means
            // the right is denied.
            if (permissionBeanForGatePass.getUpdate() == 1) {
                isEdit = true;
            } else {
                isEdit = false;
            }
            if (permissionBeanForGatePass.getDelete() == 1) {
                isDelete = true;
            } else {
                isDelete = false;
            }
            // The activity's own ib_add is hidden in every branch, and only the fragment's ivAdd
            // follows the create right.
            if (permissionBeanForGatePass.getCreate() == 1) {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        } else {
            isEdit = false;
            isDelete = false;
            mActivity.ib_add.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }

        // Switching the radio reloads the list from the server with the matching status value
        // instead of filtering the current rows.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioIn) {
                    loadGatePassList("0");
                } else if (checkedId == R.id.radioOut) {
                    loadGatePassList("1");
                }
            }
        });

        // The filter card is the only way to change the date range, and it does so through
        // openSearchDialog.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });


        // Sets the default range before the first load below, which reads fromDate and toDate.
        toDate = getNextDate();
        fromDate = getYesterDate();

        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // Opens the add screen while keeping this fragment. When this fragment is shown again,
        // onHiddenChanged reloads the list.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVisitorGatePassFragment visitorGatePassFragment = new AddVisitorGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(visitorGatePassFragment, 3);
            }
        });

        // The first load asks for status "0", the same value the In radio selects.
        loadGatePassList("0");

    }

    /**
     * Opens a full-screen date range dialog. Because setCancelable(false) is set, back and outside
     * taps do not close it; only Cancel, or Apply with two valid dates, dismisses it.
     */
    void openSearchDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_list);
        // requireNonNull throws if the dialog has no window, instead of failing later on the
        // background call.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFromDate, acetToDate;
        acetFromDate = dialog.findViewById(R.id.acetFromDate);
        acetToDate = dialog.findViewById(R.id.acetToDate);
        // An input type of 0 (TYPE_NULL) blocks the soft keyboard, so the dates can only be chosen
        // through openDatePicker from the click listeners below.
        acetFromDate.setInputType(0);
        acetToDate.setInputType(0);
        AppCompatButton acbCancel, acbApply;
        acbCancel = dialog.findViewById(R.id.acbCancel);
        acbApply = dialog.findViewById(R.id.acbApply);

        // The fields are prefilled with the current range, so pressing Apply without changes
        // reloads the same period.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If either field is empty, Apply does nothing and the dialog stays open, with no
                // message.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // If isValidFromAndToDates rejects the pair, only a toast is shown and the
                    // dialog stays open. The fragment's range changes only after the pair passes.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        dialog.dismiss();
                        // Trimmed values are stored, so the header and later requests use the
                        // range without surrounding spaces.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        // The reload keeps the current tab: "0" when In is checked, otherwise "1".
                        if (radioIn.isChecked()) {
                            loadGatePassList("0");
                        } else {
                            loadGatePassList("1");
                        }
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Inner, non-static adapter, so it can use the fragment's mActivity, methods and loader
     * methods. Its own isEdit and isDelete fields shadow the fragment's fields of the same names
     * and are fixed when the adapter is built.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        /**
         * Holds the list reference passed in. That is the fragment's shared result list, so
         * clearing the list in loadGatePassList also changes what this adapter sees.
         */
        List<VisitorLogGetList> list = new ArrayList<>();
        public boolean isGrid = false;
        boolean isEdit, isDelete;

        DataAdapter(List<VisitorLogGetList> List, boolean isEdit, boolean isDelete) {
            this.list = List;
            this.isEdit = isEdit;
            this.isDelete = isDelete;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the single layout inflated in
            // onCreateViewHolder.
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against parent but not attached, because RecyclerView attaches
            // it itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_visitor_gate_pass, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The whole binding is wrapped in one try. On any exception, such as a null field or
            // bad Base64, the stack trace is printed and the views not yet set keep their values
            // from the row's previous binding.
            try {

                // VisitorType is compared to "Visitor" ignoring case. Such rows get the green card
                // and the WhomToMeetName. Any other type gets the other color and shows
                // StudentName instead.
                if (list.get(position).VisitorType.equalsIgnoreCase("Visitor")) {
                    holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));
                    holder.txtWhomeVisitName.setText(list.get(position).WhomToMeetName);
                } else {
                    holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_payRandom12));
                    holder.txtWhomeVisitName.setText(list.get(position).StudentName);
                }
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                holder.txtVisitorOrParent.setText(list.get(position).VisitorType);

                // An empty photo string skips decoding. Invalid Base64 makes Base64.decode throw
                // IllegalArgumentException, which the outer catch takes. Bytes that are not an
                // image give a null bitmap, and the image view stays empty.
                holder.ivVisitPhoto.setImageDrawable(null);
                if (!list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    byte[] decodedString = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (bitmap != null) {
                        holder.ivVisitPhoto.setImageBitmap(bitmap);
                    }
                }

                holder.txtPurpose.setText(list.get(position).PurposeOfVisit);
                holder.txtContact.setText(list.get(position).VisitorContactNumber);
                holder.txtNoOfVisitor.setText(list.get(position).NoOfVisitor);
                holder.txtDteails.setText(list.get(position).Remark);
                holder.txtOrganization.setText(list.get(position).Organization);

                // The date is formatted once and then reused. Status "0" shows only the in time
                // and offers the Out button. Any other status shows "in To out" and hides Out.
                String visitTime = methods.convertDateFormat4(list.get(position).VisitDate);
                if (list.get(position).InOutStatus.equalsIgnoreCase("0")) {
                    holder.txtTime.setText(visitTime + " " + methods.convertToTime(list.get(position).InTime));
                    holder.txtOut.setVisibility(View.VISIBLE);
                } else {
                    holder.txtTime.setText(visitTime + " " + methods.convertToTime(list.get(position).InTime) + " To " + methods.convertToTime(list.get(position).OutTime));
                    holder.txtOut.setVisibility(View.GONE);
                }
                holder.txtStatus.setText(list.get(position).Status);
                // StatusIds 740, 741 and 742 each get their own text and background color pair.
                // Any other id falls back to the assignment colors.
                if (list.get(position).StatusId == 740) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                } else if (list.get(position).StatusId == 741) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                } else if (list.get(position).StatusId == 742) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                } else {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                }


                // After a confirming Yes, OutTimeInsert is called with this row's VisitorId and
                // OrgId. The position used is the one captured when the row was bound.
                holder.txtOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme)
                                .setMessage("Are you sure want to out?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        OutTimeInsert(list.get(position).VisitorId, list.get(position).OrgId);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });


                // Hands this row's entry object to the edit screen and pushes that screen while
                // keeping this one. Returning reloads the list through onHiddenChanged.
                holder.txtEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditVisitorGatePassFragment visitorGatePassFragment = new EditVisitorGatePassFragment();
                        visitorGatePassFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(visitorGatePassFragment, 3);
                    }
                });

                holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setMessage("Are you sure want to delete?").setTitle("Delete Entry");
                        //Setting message manually and performing action on button click
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                deleteVisitorGetPass(list.get(position).VisitorId);
                                dialog.dismiss();

                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        //Creating dialog box
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                });

                // More and Less only swap the visibility of llMore and txtMore on this holder's
                // views. Nothing is written back to the list item.
                holder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMore.setVisibility(View.VISIBLE);
                        holder.txtMore.setVisibility(View.GONE);
                    }
                });
                holder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMore.setVisibility(View.GONE);
                        holder.txtMore.setVisibility(View.VISIBLE);
                    }
                });

                // These checks run after the in/out branch. When either right is missing, the Out
                // button is shown for rows whose status is "0".
                if (isEdit) {
                    holder.txtEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.txtEdit.setVisibility(View.GONE);
                    holder.txtOut.setVisibility(list.get(position).InOutStatus.equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
                }
                if (isDelete) {
                    holder.txtDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.txtDelete.setVisibility(View.GONE);
                    holder.txtOut.setVisibility(list.get(position).InOutStatus.equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The count is read from the shared list, so it follows whatever loadGatePassList has put
         * into it.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The fields below are filled from itemView by ButterKnife in the constructor, through the
         * generated binding class. txtEdit and txtDelete are image views despite their names.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cardView)
            CardView cardView;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;

            @BindView(R.id.txtVisitorOrParent)
            AppCompatTextView txtVisitorOrParent;

            @BindView(R.id.txtWhomeVisitName)
            AppCompatTextView txtWhomeVisitName;

            @BindView(R.id.ivVisitPhoto)
            CircleImageView ivVisitPhoto;

            @BindView(R.id.txtPurpose)
            AppCompatTextView txtPurpose;

            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            @BindView(R.id.txtNoOfVisitor)
            AppCompatTextView txtNoOfVisitor;

            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;

            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;

            @BindView(R.id.llMore)
            LinearLayout llMore;

            @BindView(R.id.txtDteails)
            AppCompatTextView txtDteails;

            @BindView(R.id.txtOrganization)
            AppCompatTextView txtOrganization;

            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;

            @BindView(R.id.txtOut)
            AppCompatTextView txtOut;

            @BindView(R.id.txtEdit)
            AppCompatImageView txtEdit;

            @BindView(R.id.txtDelete)
            AppCompatImageView txtDelete;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // A missing or wrongly typed id throws here, while onCreateViewHolder is running.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Fetches entries for the current date range and shows only those whose InOutStatus equals the
     * argument. When offline, only a snackbar is shown and the list is left unchanged. The request
     * always sends "0" as its status-like argument, and the split by status happens on the reply.
     * For example, if a reply has 5 entries and 2 of them have status "1", the Out tab shows those
     * 2 rows.
     */
    public void loadGatePassList(String InOutStatus) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // Org group id and user id are parsed with Long.parseLong, so a non-numeric value
            // throws before the request is sent, after the progress indicator is already showing.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getVisitorLogGetV2(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), Long.parseLong(loginUser.getOrgGroupId()), Long.parseLong(loginUser.getUserId()), "API_KEY_PLACEHOLDER", "0", new Callback<VisitorGetListResponse>() {
                @Override
                public void success(VisitorGetListResponse visitorGetListResponse, Response response) {

                    // Only statusCode 1 is read as success. Any other code shows the no-data view.
                    if (visitorGetListResponse.statusCode == 1) {
                        // The list is cleared before refilling, so rows from the previous load or
                        // the other tab do not remain.
                        visitorLogGetListArrayList.clear();
                        if (visitorGetListResponse.visitorLogGetLists.size() > 0) {
                            rv_visitor_getpass.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);

                            for (int i = 0; i < visitorGetListResponse.visitorLogGetLists.size(); i++) {
                                // The status match ignores case. A null InOutStatus on any entry
                                // throws inside this callback.
                                if (visitorGetListResponse.visitorLogGetLists.get(i).InOutStatus.equalsIgnoreCase(InOutStatus)) {
                                    visitorLogGetListArrayList.add(visitorGetListResponse.visitorLogGetLists.get(i));
                                }
                            }
                            // A new adapter is built for each load, with the current isEdit and
                            // isDelete values. If no entry matches, the old adapter stays attached
                            // but hidden behind the no-data view.
                            if (visitorLogGetListArrayList.size() > 0) {
                                dataAdapter = new DataAdapter(visitorLogGetListArrayList, isEdit, isDelete);
                                rv_visitor_getpass.setAdapter(dataAdapter);
                            } else {
                                rv_visitor_getpass.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            rv_visitor_getpass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }
                    } else {
                        rv_visitor_getpass.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);

                    }
                    // The progress indicator is hidden after every success branch, including non-1
                    // status codes.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // errorType on the host activity handles reporting the failure. The list area
                    // is then replaced by the no-data view.
                    mActivity.errorType(error);
                    rv_visitor_getpass.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Visitor Gate Pass", 2);
            mActivity.hideTitleBar(false);
            if (radioIn.isChecked()) {
                loadGatePassList("0");
            } else {
                loadGatePassList("1");
            }
            if (permissionBeanForGatePass != null) {
                if (permissionBeanForGatePass.getCreate() == 1) {
                    mActivity.ib_add.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.VISIBLE);
                } else {
                    mActivity.ib_add.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.GONE);
                }
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Deletes one entry by id after the user has confirmed. When offline, only a snackbar is
     * shown. On statusCode 1 the server message is shown, and Ok records "Delete" through
     * setActivityLog and reloads the checked tab. Other codes show the message with nothing
     * reloaded.
     */
    public void deleteVisitorGetPass(String visitorLogId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // The user's ids are parsed with Long.parseLong, so a non-numeric value throws before
            // the request is sent.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getvisitorlogdelete(visitorLogId, Long.parseLong(loginUser.getOrgGroupId()), Long.parseLong(loginUser.getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                @Override
                public void success(VisitorLogDeleteResponse visitorLogDeleteResponse, Response response) {

                    if (visitorLogDeleteResponse.statusCode == 1) {
                        new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme)
                                .setMessage(visitorLogDeleteResponse.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        setActivityLog("Delete", "20284");
                                        if (radioIn.isChecked()) {
                                            loadGatePassList("0");
                                        } else {
                                            loadGatePassList("1");
                                        }
                                    }
                                }).show();
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(visitorLogDeleteResponse.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    // Runs right after the dialog is shown, so the progress indicator is gone
                    // while the message waits for Ok.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed call keeps the list shown, since its rows were not changed.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rv_visitor_getpass.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Records the out time of one entry, using the device's current local time. The time is
     * formatted as "yyyy-MM-dd HH:mm:ss", so 2:05:09 PM appears with the time part "14:05:09". The
     * reply is handled the same way as in deleteVisitorGetPass, except that the logged action is
     * "Out Time Updated".
     */
    public void OutTimeInsert(String visitorId, String orgId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());
            // orgId comes from the row and is parsed with Long.parseLong together with the user's
            // ids. A non-numeric value throws NumberFormatException before the request is sent.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getvisitorlogouttimeget(currentDateandTime, visitorId, Long.parseLong(orgId),Long.parseLong(loginUser.getOrgGroupId()), Long.parseLong(loginUser.getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                @Override
                public void success(VisitorLogDeleteResponse visitorLogDeleteResponse, Response response) {
                    if (visitorLogDeleteResponse.statusCode == 1) {
                        new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme)
                                .setMessage(visitorLogDeleteResponse.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The activity log is written only after the user presses
                                        // Ok. The reload that follows moves the entry from the In
                                        // tab once its status has changed.
                                        setActivityLog("Out Time Updated", "20284");
                                        if (radioIn.isChecked()) {
                                            loadGatePassList("0");
                                        } else {
                                            loadGatePassList("1");
                                        }
                                    }
                                }).show();
                    } else {
                        new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme)
                                .setMessage(visitorLogDeleteResponse.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    // Like the delete path, this hides progress in both status branches once the
                    // message dialog is up.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Progress is hidden before errorType reports the error, and the rows from the
                    // last load stay on screen.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rv_visitor_getpass.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }
}
