package com.obtanor.obtanor.Fragments;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Base of every screen. Before a subclass's onCreate runs it holds the activity
 * ({@code mActivity}) and the helpers {@code methods} and {@code common_methods}; it also offers
 * the date, permission, picker and activity-log helpers the screens share. Dates shown to the
 * user are "dd/MM/yyyy".
 */
public class BaseFragment extends Fragment {

    public static final String DISPLAY_DATE = "dd/MM/yyyy";
    private static final int REQUEST_STORAGE_PERMISSION = 200;

    public MainActivity mActivity;
    public Methods methods;
    public Common_Methods common_methods;
    public AppPermission_Table permissionBean;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = context instanceof MainActivity ? (MainActivity) context : MainActivity.getInstance();
        methods = new Methods(mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    public void setTitle(String title) {
        mActivity.setTitle(title, 2);
    }

    public void setTitle(int titleRes) {
        mActivity.setTitle(getString(titleRes), 2);
    }

    public void hideKeyboard() {
        mActivity.hideKeyboard();
    }

    /** Loads the user's rights on one screen (task) into {@code permissionBean}. */
    public void initializePermissionObj(long userId, long taskId) {
        permissionBean = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(taskId))
                .querySingle();
    }

    /** Tells the user that he lacks the right to do this. */
    public void showAppPermissionDialog() {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.no_permission)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Records on the server what the user did on a screen ("Save", "Delete", ...). */
    public void setActivityLog(String action, String screenId) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login == null || !ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("OrgGroupId", login.getOrgGroupId());
        body.addProperty("OrgId", login.getOrgId());
        body.addProperty("UserId", login.getUserId());
        body.addProperty("ScreenId", screenId);
        body.addProperty("Action", action);
        body.addProperty("ActionDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        WebApiClient.getInstance(mActivity).getWebApi_gson().addActivityLog(body, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private String dateFromToday(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(calendar.getTime());
    }

    public String getCurrentDate() {
        return dateFromToday(Calendar.DAY_OF_MONTH, 0);
    }

    public String getDateBeforeMonth() {
        return dateFromToday(Calendar.MONTH, -1);
    }

    public String getDateBefore7Days() {
        return dateFromToday(Calendar.DAY_OF_MONTH, -7);
    }

    public String getNextDate() {
        return dateFromToday(Calendar.DAY_OF_MONTH, 1);
    }

    public String getYesterDate() {
        return dateFromToday(Calendar.DAY_OF_MONTH, -1);
    }

    public String getCurrentDateForDashboardDisplay() {
        return getCurrentDate();
    }

    /** True when both dates read as "dd/MM/yyyy" and the first is not after the second. */
    public boolean isValidFromAndToDates(String fromDate, String toDate) {
        SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE, Locale.US);
        try {
            return !format.parse(fromDate).after(format.parse(toDate));
        } catch (ParseException e) {
            return false;
        }
    }

    /** Lets the user pick a date into the field, starting from the date it shows. */
    public void openDatePicker(final AppCompatEditText editText) {
        final SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE, Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(String.valueOf(editText.getText())));
        } catch (ParseException ignored) {
            // an empty or unreadable field starts at today
        }
        new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            editText.setText(format.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setRecyclerItemDecorater(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    }

    /** True when the app may read and write the storage that downloads go to. */
    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
    }

    /** Opens the gallery; the picked image comes back to onActivityResult with request code 1. */
    public void selectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * The file path of the image a gallery pick returned: the file itself for a file Uri, else a
     * copy of the content in the app's cache. Null when nothing was picked.
     */
    public String getImageLoadedToImageView(int requestCode, int resultCode, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "picked_" + System.currentTimeMillis() + ".jpg";
        try (Cursor cursor = mActivity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    String displayName = new File(cursor.getString(index)).getName();
                    if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
                        name = displayName;
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // a provider without a display name keeps the generated one
        }
        File copy = new File(mActivity.getCacheDir(), name);
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            copyStream(in, out);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return copy.getAbsolutePath();
    }

    /** Copies a file, making the destination's folders. */
    public void copyTO(File src, File dst) throws IOException {
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            copyStream(in, out);
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    // ---- helpers of tasks, homework, assignments

    /** Opens the gallery allowing several images; the pick comes back with request code 1. */
    public void selectImageFromGalleryForMultiple() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 1);
    }

    /**
     * An intent that shows the file (a local path, through the app's FileProvider) or the web
     * address in an app that can open its type.
     */
    public Intent getViewImageIntent(String pathOrUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://") || pathOrUrl.startsWith("content:")) {
            uri = Uri.parse(pathOrUrl);
        } else {
            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", new File(pathOrUrl));
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(pathOrUrl.replace(" ", "%20")).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    // ---- helpers of employee attendance

    /** The batch's first and last day (its dates read as "yyyy-MM-dd..."). */
    private static Calendar[] batchBounds(com.obtanor.obtanor.response.Batch_List_Response batch) throws ParseException {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        from.setTime(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batch.getFromDate().split("T")[0]));
        to.setTime(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batch.getToDate().split("T")[0]));
        return new Calendar[]{from, to};
    }

    /** The year of the date when the batch holds it, else the batch's first year; -1 without a batch. */
    public int getValidYear(Date date, com.obtanor.obtanor.response.Batch_List_Response batch) {
        try {
            Calendar[] bounds = batchBounds(batch);
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            return day.before(bounds[0]) || day.after(bounds[1]) ? bounds[0].get(Calendar.YEAR) : day.get(Calendar.YEAR);
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    /** The month (0-11) of the date when the batch holds it, else -1. */
    public int getValidMonth(Date date, com.obtanor.obtanor.response.Batch_List_Response batch) {
        try {
            Calendar[] bounds = batchBounds(batch);
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            return day.before(bounds[0]) || day.after(bounds[1]) ? -1 : day.get(Calendar.MONTH);
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    // ---- helpers of fees

    public static final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** An amount in the Indian way of counting: "1.25 Cr", "3.50 L", "12.40 K", or as it is below a thousand. */
    public String numDifferentiation(long amount) {
        if (amount >= 10000000) {
            return String.format(Locale.US, "%.2f Cr", amount / 10000000.0);
        } else if (amount >= 100000) {
            return String.format(Locale.US, "%.2f L", amount / 100000.0);
        } else if (amount >= 1000) {
            return String.format(Locale.US, "%.2f K", amount / 1000.0);
        }
        return String.valueOf(amount);
    }

    // ---- helpers of leaves, attendance

    /** Opens a stored file (its URL) in an app that views it; the folder names where it belongs. */
    public void openOrDownloadFile(String url, String folder) {
        try {
            mActivity.startActivity(getViewImageIntent(url));
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(mActivity, "No application found to open this file", android.widget.Toast.LENGTH_LONG).show();
        }
    }

}
