/*
 * Shows the photos of either the students of a class division or the employees of a department,
 * and lets the user replace or delete each one. A radio choice picks the user type and loads the
 * matching spinner from the server; selecting a spinner entry fetches that group's photo list into
 * uploadBulkPhotoList, which UploadPhotoAdapter renders. Tapping a row's image records its
 * position and opens ImagePickerActivity, and onActivityResult turns the returned image into a
 * bitmap. onCaptureImageResult then stores that bitmap in the row as Base64 and posts it with
 * sendPhototoServer. Deleting calls the server and then reloads the spinner for the current type.
 */
package com.obtanor.obtanor.Fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.ImagePickerActivity;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.DeleteStudentEmpoyeePhotoResponse;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.UploadPhotoListResponse;
import com.obtanor.obtanor.response.circular_new.DepartmentListResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentPhotoUploadFragment extends BaseFragment {
    /**
     * Logged-in user, set in onViewCreated; every request parses its ids to long, so it has to be
     * set before any of the loaders run.
     */
    Login_Response_Table userBean;
    /**
     * Taken from MainActivity.getInstance() in onViewCreated; used as context for dialogs and
     * requests, and its rl_main hosts the snackbars.
     */
    MainActivity mActivity;
    /**
     * Null until the first non-empty photo list arrives, then replaced by a new adapter on each
     * non-empty load; it always shares the uploadBulkPhotoList object.
     */
    UploadPhotoAdapter rAdptr;

    @BindView(R.id.rlSpnnerDeptList)
    RelativeLayout rlSpnnerDeptList;
    @BindView(R.id.spnnerDeptList)
    Spinner spnnerDeptList;
    @BindView(R.id.rlSpnnerClassDivision)
    RelativeLayout rlSpnnerClassDivision;
    @BindView(R.id.spnnerClassDivision)
    Spinner spnnerClassDivision;
    
    @BindView(R.id.rView_student_photo_upload)
    RecyclerView rView_student_photo_upload;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.llNoDataFound)
    LinearLayout noDataFound;
    /**
     * Column header above the list; its text switches between "Roll No" for students and "Code"
     * for employees.
     */
    @BindView(R.id.acetCode)
    AppCompatTextView acetCode;

    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    final int CROP_PIC = 2;
    static final int REQUEST_TAKE_PHOTO = 1001;
    static final int REQUEST_GALLERY_PHOTO = 1002;
    private Uri picUri;
    /**
     * Row index of the image last tapped; onCaptureImageResult writes the new photo into
     * uploadBulkPhotoList at this index, so it must be set before the picker starts.
     */
    public int mIntentSelectedPositon = 0;

    /**
     * Photo rows of the current group; uploadPhoto clears and refills it in place and
     * onCaptureImageResult edits it in place, so the adapter sees these changes without being
     * given a new list.
     */
    List<UploadPhotoListResponse.UploadBulkPhotoList> uploadBulkPhotoList = new ArrayList<>();
    /**
     * Titles shown by the class division and department spinners, rebuilt in the server's order so
     * a spinner position also indexes the server list.
     */
    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> deptList = new ArrayList<>();
    // decide while calling api for save uploaded photo
    String sourceType = "Student";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_photo_upload, container, false);
        // Fills the @BindView fields from the inflated layout; they stay null until this runs, so
        // every later use depends on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // All requests and dialogs below use this activity, so it is fetched before the first
        // load.
        mActivity = MainActivity.getInstance();

        // getting the logged-in user
        userBean = Common_Methods.getLoginUser(mActivity);

        // Student is the starting mode, so the class division spinner is loaded without waiting
        // for a radio change.
        getDivList();

        // check current radio selected
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each radio change swaps which spinner is visible, renames the code column,
                // records sourceType for later uploads and reloads the spinner for that type.
                if (checkedId == R.id.radioStudent) {
                    rlSpnnerDeptList.setVisibility(View.GONE);
                    rlSpnnerClassDivision.setVisibility(View.VISIBLE);
                    rlSpnnerClassDivision.setFocusableInTouchMode(true);
                    acetCode.setText("Roll No");
                    sourceType = "Student";
                    getDivList();
                } else if (checkedId == R.id.radioEmployee) {
                    rlSpnnerDeptList.setVisibility(View.VISIBLE);
                    rlSpnnerClassDivision.setVisibility(View.GONE);
                    rlSpnnerClassDivision.setFocusableInTouchMode(false);
                    acetCode.setText("Code");
                    sourceType = "Employee";
                    getDivListForEmployee();
                }
            }
        });
    }

    /**
     * Loads the departments for the employee mode into spnnerDeptList. Without a connection only a
     * snackbar is shown and the old spinner contents stay. A reply that is not HTTP 200 or has no
     * departments leaves the spinner unchanged and only hides the progress indicator.
     */
    public void getDivListForEmployee() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentListv3(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), new Callback<List<DepartmentListResponse>>() {
                @Override
                public void success(List<DepartmentListResponse> listResponseList, Response response) {
                    if (response.getStatus() == 200) {
                        if (listResponseList.size() > 0) {
                            // Cleared first so a reload replaces the titles instead of appending
                            // to them.
                            deptList.clear();
                            for (int i = 0; i < listResponseList.size(); i++) {
                                deptList.add(listResponseList.get(i).sourceTitle);
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                                    R.layout.simple_spinner_item, deptList);
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnnerDeptList.setAdapter(dataAdapter);

                            // Position i of the spinner is position i of listResponseList, because
                            // deptList was built from it in order; the chosen department's
                            // sourceId selects the photo list.
                            spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    sourceType = "Employee";
                                    uploadPhoto("Employee", listResponseList.get(i).sourceId);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Progress is hidden before the error is handled, so the indicator does not
                    // stay up after a failed call.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Loads the class divisions for the student mode into spnnerClassDivision, in the same way as
     * getDivListForEmployee, but success is judged by statusCode 1 in the body rather than by the
     * HTTP status.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionList(Long.parseLong(userBean.getOrgGroupId())
                    , Long.parseLong(userBean.getOrgId()), "YOUR_SECRET_KEY", Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse listResponseList, Response response) {
                            if (listResponseList.statusCode == 1 && listResponseList.classDivisionList.size() > 0) {
                                classList.clear();
                                for (int i = 0; i < listResponseList.classDivisionList.size(); i++) {
                                    classList.add(listResponseList.classDivisionList.get(i).sourceTitle);
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                                        R.layout.simple_spinner_item, classList);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnnerClassDivision.setAdapter(dataAdapter);

                                // A spinner also reports its initial selection, so setting the
                                // adapter normally loads the first division's photos without a
                                // tap; each later pick reloads for the chosen division.
                                spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        sourceType = "Student";
                                        uploadPhoto("Student", listResponseList.classDivisionList.get(i).sourceId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Fetches the photo rows of one class division or department, sorts them by roll number or
     * code when possible and shows them; srcId is the sourceId of the selected spinner entry. No
     * connection, a failed call or a status other than 1 each show the no-data view and hide the
     * header.
     */
    public void uploadPhoto(String userType, long srcId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Any user type other than "student" (in any letter case) maps to 95, and student maps
            // to 2003; sendPhototoServer and deleteStudentEmployeePhoto use the same mapping.
            long sourceTypeId = userType.equalsIgnoreCase("student") ? 2003 : 95;
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().uploadPhotov2(Long.parseLong(userBean.getBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                    srcId, sourceTypeId, "YOUR_SECRET_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback<UploadPhotoListResponse>() {
                        @Override
                        public void success(UploadPhotoListResponse response, Response response2) {
                            if (response.StatusCode == 1) {
                                // The adapter holds this same list object, so clearing it and
                                // notifying keeps the old adapter consistent; on an empty reply
                                // the old rows therefore disappear even though no new adapter is
                                // set.
                                uploadBulkPhotoList.clear();
                                if (rAdptr != null)
                                    rAdptr.notifyDataSetChanged();
                                if (response.uploadBulkPhotoList.size() > 0) {
                                    llHeader.setVisibility(View.VISIBLE);
                                    noDataFound.setVisibility(View.GONE);
                                    LinearLayoutManager llmStudentPhotoList = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                    rView_student_photo_upload.setLayoutManager(llmStudentPhotoList);

                                    uploadBulkPhotoList.addAll(response.uploadBulkPhotoList);

                                    // Numeric sort is used only when every value is a plain number.
                                    // Plain string order would give "10", "2", "9"; numeric order
                                    // gives 2, 9, 10. If any value such as "12A" is not a plain
                                    // number, the loop breaks with the flag false and the server
                                    // order is kept.
                                    boolean sortByRollNo = false;
                                    // Only the flag for the current user type can turn true, so at
                                    // most one of the sorts below runs.
                                    boolean sortByCode = false;
                                    if (userType.equalsIgnoreCase("student")) {
                                        for (int i = 0; i < response.uploadBulkPhotoList.size(); i++) {
                                            // Checking if string is not a plain number
                                            if (uploadBulkPhotoList.get(i).RollNo == null || !uploadBulkPhotoList.get(i).RollNo.matches("\\d+(\\.\\d+)?")) {
                                                sortByRollNo = false;
                                                break;
                                            } else {
                                                sortByRollNo = true;
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < uploadBulkPhotoList.size(); i++) {
                                            // Checking if string is not a plain number
                                            if (uploadBulkPhotoList.get(i).Code == null || !uploadBulkPhotoList.get(i).Code.matches("\\d+(\\.\\d+)?")) {
                                                sortByCode = false;
                                                break;
                                            } else {
                                                sortByCode = true;
                                            }
                                        }
                                    }
                                    // sorting all lists according to RollNo or empCode
                                    if (sortByRollNo)
                                        Collections.sort(uploadBulkPhotoList, Comparator.comparing(list -> Double.parseDouble(list.RollNo)));
                                    // Parsing cannot fail here because each value matched the
                                    // number pattern; codes "10", "2.5", "3" end up ordered 2.5,
                                    // 3, 10. Collections.sort is stable, so equal values keep the
                                    // server order.
                                    if (sortByCode)
                                        Collections.sort(uploadBulkPhotoList, Comparator.comparing(list -> Double.parseDouble(list.Code)));
                                    // A fresh adapter is set on each non-empty load, carrying the
                                    // user type so rows show roll numbers or codes and deletes use
                                    // the right type.
                                    rAdptr = new UploadPhotoAdapter(uploadBulkPhotoList, userType);
                                    rView_student_photo_upload.setAdapter(rAdptr);
                                } else {
                                    noDataFound.setVisibility(View.VISIBLE);
                                    llHeader.setVisibility(View.GONE);
                                }
                            } else {
                                noDataFound.setVisibility(View.VISIBLE);
                                llHeader.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            noDataFound.setVisibility(View.VISIBLE);
                            llHeader.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            noDataFound.setVisibility(View.VISIBLE);
            llHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Renders one row per photo entry: the roll number or code, the name and the photo. An image
     * tap replaces the photo, and a delete button appears only when a real photo is present. It
     * reads mActivity and calls the fragment's startActivityForResult and
     * deleteStudentEmployeePhoto, so it depends on being an inner class of this fragment.
     */
    class UploadPhotoAdapter extends RecyclerView.Adapter<UploadPhotoAdapter.ViewHolder> {
        List<UploadPhotoListResponse.UploadBulkPhotoList> list = new ArrayList<>();
        String userType;

        public UploadPhotoAdapter(List<UploadPhotoListResponse.UploadBulkPhotoList> list, String userType) {
            // The caller's list is kept, not copied, so in-place edits by the fragment show up
            // after notifyDataSetChanged.
            this.list = list;
            this.userType = userType;
        }

        @NonNull
        @Override
        public UploadPhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_photo, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UploadPhotoAdapter.ViewHolder holder, int position) {
            // The first column follows the adapter's user type: RollNo for students, Code
            // otherwise.
            if (userType.equalsIgnoreCase("student"))
                holder.acetCode.setText(list.get(position).RollNo);
            else
                holder.acetCode.setText(list.get(position).Code);
            holder.acetName.setText(list.get(position).Name);
            // Photo holds the image as Base64 text, the same form onCaptureImageResult writes; a
            // null or empty value shows the placeholder instead.
            if (list.get(position).Photo != null && list.get(position).Photo.length() > 0) {
                byte[] imageAsBytes = Base64.decode(list.get(position).Photo, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                holder.imgPhoto.setImageBitmap(bitmap);
            } else
                holder.imgPhoto.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.placeholder));

            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped position is saved before the picker opens, because the picked
                    // image comes back later through onActivityResult with no row attached.
                    mIntentSelectedPositon = position;
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    // Gallery (option 1) and Camera (option 0) start ImagePickerActivity with the
                    // same settings: a locked 1:1 crop and a 1000 by 1000 bitmap limit. Both use
                    // REQUEST_IMAGE, so onActivityResult handles them the same way.
                    builder.setNegativeButton("Gallery",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
                                    intent.putExtra("image_picker_option", 1);
                                    // setting aspect ratio
                                    intent.putExtra("lock_aspect_ratio", true);
                                    intent.putExtra("aspect_ratio_x", 1);
                                    intent.putExtra("aspect_ratio_Y", 1);
                                    // setting maximum bitmap width and height
                                    intent.putExtra("set_bitmap_max_width_height", true);
                                    intent.putExtra("max_width", 1000);
                                    intent.putExtra("max_height", 1000);
                                    startActivityForResult(intent, REQUEST_IMAGE);
                                }
                            });
                    builder.setMessage("Upload photo from")
                            .setPositiveButton("Camera",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
                                            intent.putExtra("image_picker_option", 0);
                                            // setting aspect ratio
                                            intent.putExtra("lock_aspect_ratio", true);
                                            intent.putExtra("aspect_ratio_x", 1);
                                            intent.putExtra("aspect_ratio_Y", 1);
                                            // setting maximum bitmap width and height
                                            intent.putExtra("set_bitmap_max_width_height", true);
                                            intent.putExtra("max_width", 1000);
                                            intent.putExtra("max_height", 1000);
                                            startActivityForResult(intent, REQUEST_IMAGE);
                                        }
                                    })
                            .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

            holder.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    builder.setMessage("Are you sure want to delete?")
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // Id is text in the row and must parse as a long; the
                                            // delete uses the adapter's user type, and on success
                                            // the group's spinner is reloaded rather than this row
                                            // being removed.
                                            deleteStudentEmployeePhoto(userType, Long.parseLong(list.get(position).Id));
                                        }
                                    })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
            // set visibility -> if photo not captured than delete button not visible else visible
            Drawable.ConstantState constantState = holder.imgPhoto.getDrawable().getConstantState();
            // Drawables loaded from the same resource share one ConstantState, so a match means
            // the placeholder was set above; a decoded bitmap gives a different state and shows
            // the delete button.
            Drawable.ConstantState otherDrawable = mActivity.getDrawable(R.drawable.placeholder).getConstantState();
            if (constantState.equals(otherDrawable))
                holder.rlDelete.setVisibility(View.GONE);
            else
                holder.rlDelete.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the four views of one row_student_photo row, filled by ButterKnife.bind in the
         * constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.acetCode)
            AppCompatTextView acetCode;
            @BindView(R.id.acetName)
            AppCompatTextView acetName;
            @BindView(R.id.imgPhoto)
            AppCompatImageView imgPhoto;
            @BindView(R.id.rlDelete)
            RelativeLayout rlDelete;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Turns the chosen bitmap into the row's new photo: JPEG at quality 100, Base64 encoded,
     * stored in the row at mIntentSelectedPositon, sent to the server and redrawn. A copy of the
     * same JPEG bytes is then written to external storage under a name made from the current time
     * in milliseconds.
     */
    private void onCaptureImageResult(Bitmap bm) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        byte[] b = bytes.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        // The list is changed before the request, so the row shows the new photo even if the
        // upload later fails.
        uploadBulkPhotoList.get(mIntentSelectedPositon).Photo = encodedImage;
        sendPhototoServer(uploadBulkPhotoList.get(mIntentSelectedPositon));
        rAdptr.notifyDataSetChanged();
        File destination = null;
        // From Android 11 (API 30) on, the copy goes to the public Downloads folder; earlier
        // versions write to the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis() + ".jpg");
        } else {
            destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        }
        FileOutputStream fo;
        // A failed copy is only logged; the upload has already been started above and is not
        // affected.
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(b);
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one photo as a single-element BulkPhoto array, together with the organisation ids, the
     * source type and the user. The progress indicator is shown only when there is a connection,
     * and both callbacks hide it. Any exception while building or sending is only logged.
     */
    private void sendPhototoServer(UploadPhotoListResponse.UploadBulkPhotoList uploadBulkPhotoList) {
        try {
            JsonObject jsonObject = new JsonObject();
            // Uses the sourceType field, set by the radio and spinner listeners, rather than the
            // adapter's user type; student gives 2003, anything else 95.
            long sourceTypeId = sourceType.equalsIgnoreCase("Student") ? 2003 : 95;
            jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
            jsonObject.addProperty("OrgId", userBean.getOrgId());
            jsonObject.addProperty("SourceTypeId", sourceTypeId);
            // UserId here comes from the user's source id, while the list request sends getUserId.
            jsonObject.addProperty("UserId", userBean.getUserSourceId());

            JsonArray mBulkPhoto = new JsonArray();
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("Id", uploadBulkPhotoList.Id);
            jsonObject1.addProperty("Photo", uploadBulkPhotoList.Photo);
            mBulkPhoto.add(jsonObject1);
            jsonObject.add("BulkPhoto", mBulkPhoto);

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi().addbulkphotolist(jsonObject, new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            methods.isProgressHide();
                            try {
                                // A reply without StatusId, or with any value other than "1", is
                                // ignored; only a "1" calls setActivityLog.
                                if (jsonObject.has("StatusId")) {
                                    String statusId = jsonObject.get("StatusId").getAsString();
                                    if (statusId.equalsIgnoreCase("1"))
                                        setActivityLog("Save", "30566");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Request code for both picker options; onActivityResult matches it to take the returned
     * image.
     */
    public static final int REQUEST_IMAGE = 100;

    /**
     * Restores the title and shows the title bar whenever this fragment is shown again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Photo Upload", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Sets the same title on first creation; onHiddenChanged covers later returns.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Photo Upload", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePickerActivity returns the image Uri in the "path" extra, and loadProfile reads it
        // as a bitmap for onCaptureImageResult. A cancelled pick fails the result check and
        // changes nothing.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                loadProfile(uri.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Results from the CropImage activity take the same route: the cropped Uri is read as a
        // bitmap and handed to onCaptureImageResult.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
                    onCaptureImageResult(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Parses the Uri string back and loads the bitmap through the content resolver; an unreadable
     * image is only logged and nothing is uploaded.
     */
    private void loadProfile(String url) {
        Uri uri = Uri.parse(url);
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
            onCaptureImageResult(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the photo of the row whose id is roleId. On status 1 it resets the controls for the
     * given user type and reloads that type's spinner, as a radio change would. Any other status
     * shows the server's StatusText.
     */
    public void deleteStudentEmployeePhoto(String userType, long roleId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            long sourceTypeId = userType.equalsIgnoreCase("student") ? 2003 : 95;
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteStudentEmployeePhoto(roleId, sourceTypeId, new Callback<DeleteStudentEmpoyeePhotoResponse>() {
                @Override
                public void success(DeleteStudentEmpoyeePhotoResponse response, Response response2) {
                    methods.isProgressHide();
                    if (response.statusId == 1) {
                        if (userType.equalsIgnoreCase("student")) {
                            rlSpnnerDeptList.setVisibility(View.GONE);
                            rlSpnnerClassDivision.setVisibility(View.VISIBLE);
                            rlSpnnerClassDivision.setFocusableInTouchMode(true);
                            acetCode.setText("Roll No");
                            sourceType = "Student";
                            getDivList();
                        } else {
                            rlSpnnerDeptList.setVisibility(View.VISIBLE);
                            rlSpnnerClassDivision.setVisibility(View.GONE);
                            rlSpnnerClassDivision.setFocusableInTouchMode(false);
                            acetCode.setText("Code");
                            sourceType = "Employee";
                            getDivListForEmployee();
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, response.StatusText);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }
}
