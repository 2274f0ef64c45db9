/*
 * Drives the photo upload screen end to end against the local test server. open() starts the app
 * on screens.json, opens tile 30566 and waits for its two rows. Each test then taps rows, dialogs
 * and radio buttons, and checks both the list and what the server recorded. The fields screen and
 * list are set only by open() or by a test that repeats its steps, so row assumes one of these ran
 * first. Tests that change the served data call reserve before the screen's next request, since
 * reserve restarts the server on the same port.
 */
package com.obtanor.obtanor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtanor.obtanor.Fragments.StudentPhotoUploadFragment;
import com.obtanor.obtanor.ImagePickerActivity;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Photo Upload: list a class's or a department's people with their photos, replace one, delete one. */
public class PhotoUploadTest extends HomeTestBase {

    private StudentPhotoUploadFragment screen;
    private RecyclerView list;

    private void open() {
        startHome("screens.json");
        screen = openTile("30566", StudentPhotoUploadFragment.class);
        list = screen.getView().findViewById(R.id.rView_student_photo_upload);
        // Two children means the first load arrived. RecyclerView.getChildAt counts laid-out
        // views, so the row indexes below are screen positions, not adapter positions.
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
    }

    private View row(int index, int id) {
        return list.getChildAt(index).findViewById(id);
    }

    /**
     * The cast holds only while the newest dialog is an androidx AlertDialog; any other dialog
     * shown later would make it throw ClassCastException.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        return ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listsAClassDivisionsStudentsByRollNumberAndADepartmentsEmployeesByCode() {
        open();
        // Rows sort by roll number as a number, so "2" comes before "10", which plain string order
        // would reverse. Each row reads number, then name.
        assertEquals(List.of("2", "Vikram Shah", "10", "Asha Rao"), texts(list));
        assertEquals(View.GONE, row(0, R.id.rlDelete).getVisibility());    // no photo yet
        assertEquals(View.VISIBLE, row(1, R.id.rlDelete).getVisibility());
        assertEquals("Photo Upload", activity.getTitleText());

        // Switching to employees reloads the list; waiting for a name from the new list keeps the
        // assertions from reading the old student rows.
        screen.getView().findViewById(R.id.radioEmployee).performClick();
        assertTrue(waitUntil(() -> texts(list).contains("Anil Joshi")));
        assertEquals(List.of("7", "Anil Joshi", "12", "Meera Iyer"), texts(list));
        assertEquals("Code", texts(screen.getView().findViewById(R.id.ll_header)).get(0));
    }

    @Test
    public void aStudentWithoutRollNumberKeepsTheServerOrder() {
        startHome("screens.json");
        // The edit goes in before the tile opens, so the screen's first request already gets the
        // extra record with an empty roll number.
        reserve(json -> json.getAsJsonObject("paths").getAsJsonObject("/api/uploadPhotov2").getAsJsonArray("records").add(com.google.gson.JsonParser.parseString(
                "{\"Id\": \"903\", \"SourceId\": 41, \"SourceTypeId\": 2003, \"RollNo\": \"\", \"Code\": \"\", \"Name\": \"Kiran Das\", \"Photo\": \"\"}")));
        screen = openTile("30566", StudentPhotoUploadFragment.class);
        list = screen.getView().findViewById(R.id.rView_student_photo_upload);
        assertTrue(waitUntil(() -> list.getChildCount() == 3));
        // With one empty roll number, the rows keep the records' order instead: roll 10 comes
        // first as in the data file, and the added record, appended last, stays last.
        assertEquals(List.of("10", "Asha Rao", "2", "Vikram Shah", "", "Kiran Das"), texts(list));
    }

    @Test
    public void replacesAPhotoWithOnePickedFromTheGallery() throws IOException {
        open();
        row(0, R.id.imgPhoto).performClick();
        idle();
        assertEquals("Upload photo from", message());
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // Gallery
        idle();
        // Choosing the gallery must start ImagePickerActivity for a result with option 1. The same
        // intent is reused below, both to build the picker and to route its result back.
        ShadowActivity.IntentForResult toPicker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        assertEquals(1, toPicker.intent.getIntExtra("image_picker_option", -1));

        // the picker: the gallery hands back a 300x200 image, which comes back cut square
        File picked = new File(activity.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Building the picker from the captured intent gives it the same option extra, so it goes
        // straight to an ACTION_PICK request.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        Intent toGallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, toGallery.getAction());
        // Answering that request with the file's URI plays the gallery's part. The picker must
        // then finish with RESULT_OK and a result intent.
        shadowOf(picker).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();

        // Delivering the picker's result to the main activity triggers the upload. The wait on the
        // activity log for the tile id marks that the request reached the server.
        shadowOf(activity).receiveResult(toPicker.intent, Activity.RESULT_OK, result);
        assertTrue(waitUntil(() -> get("/test/activityLog").contains("30566")));
        JsonObject upload = com.google.gson.JsonParser.parseString(get("/test/photoUploads")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(2003, upload.get("SourceTypeId").getAsInt());
        // After sorting, row 0 is roll 2, and its record Id "902" must be the one sent. A photo
        // string over 100 characters shows that image data was included rather than an empty
        // value.
        assertEquals("902", upload.getAsJsonArray("BulkPhoto").get(0).getAsJsonObject().get("Id").getAsString());
        assertTrue(upload.getAsJsonArray("BulkPhoto").get(0).getAsJsonObject().get("Photo").getAsString().length() > 100);
        idle();
        // After the upload, the row shows its delete control, as rows with a photo do.
        assertEquals(View.VISIBLE, row(0, R.id.rlDelete).getVisibility());
    }

    @Test
    public void deletesAPhotoAndShowsTheRefusalWhenTheServerRefuses() {
        open();
        row(1, R.id.rlDelete).performClick();
        idle();
        assertEquals("Are you sure want to delete?", message());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row count staying at 2 shows the list reloaded rather than dropping the row; only
        // row 1's delete control hides.
        assertTrue(waitUntil(() -> list.getChildCount() == 2 && row(1, R.id.rlDelete).getVisibility() == View.GONE));
        // The server's own copy of the list must now hold an empty photo, which shows the delete
        // request reached it.
        assertTrue(get("/api/uploadPhotov2?SourceId=41").contains("\"Photo\":\"\""));

        // From here on, the delete endpoint answers StatusId 0 with a message. The screen stays
        // open while the server restarts.
        reserve(json -> json.getAsJsonObject("paths").add("/api/deleteStudentEmployeePhoto", com.google.gson.JsonParser.parseString(
                "{\"answer\": {\"StatusId\": 0, \"StatusText\": \"The photo is on an ID card being printed\"}}")));
        screen.getView().findViewById(R.id.radioEmployee).performClick();
        assertTrue(waitUntil(() -> texts(list).contains("Anil Joshi")));
        // Calling the delete method directly skips the confirmation dialog. The snackbar must show
        // the server's StatusText word for word.
        screen.deleteStudentEmployeePhoto("Employee", 912);
        assertTrue(waitUntil(() -> "The photo is on an ID card being printed".equals(snackbarText())));
    }

    @Test
    public void aDivisionWithoutPeopleShowsNoDataAndOfflineSaysSo() {
        open();
        ((Spinner) screen.getView().findViewById(R.id.spnnerClassDivision)).setSelection(1);   // Class 5 - B: nobody
        // An empty division shows the no-data panel and hides the column header.
        assertTrue(waitUntil(() -> screen.getView().findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.getView().findViewById(R.id.ll_header).getVisibility());

        // Offline, the radio switch shows the connection message instead of loading the employee
        // list.
        goOffline();
        screen.getView().findViewById(R.id.radioEmployee).performClick();
        idle();
        assertEquals("Please check your internet connection", snackbarText());
    }
}
