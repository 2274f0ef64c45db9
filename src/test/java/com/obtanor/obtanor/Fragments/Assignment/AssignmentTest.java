/*
 * Robolectric tests of the assignment detail screen for assignment "7001": each test opens it
 * signed in, waits until the answer has filled its attachment list, then checks the shown fields,
 * the synthesized speech and the play controls, the uploading of a picked file and the remark, and
 * the refusals and failed upload. The tests share the activity, controller and server that the
 * base class's start() sets up and stopApp() tears down, so open() or startSignedIn() must run
 * before any screen is touched.
 */
package com.obtanor.obtanor.Fragments.Assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.obtanor.obtanor.AcademicTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

public class AssignmentTest extends AcademicTestBase {

    /**
     * Waits first for the screen to be on top, then for the circular list to hold the data file's
     * pdf, so that every field the tests read has been filled from the answer.
     */
    private AssignmentDetailFragment open() {
        startSignedIn();
        activity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance("7001", true), 3);
        AssignmentDetailFragment assignment = waitForScreen(AssignmentDetailFragment.class);
        // rowTexts measures and lays out the list before reading it, because a RecyclerView binds
        // no rows until it is laid out; waitUntil keeps polling for up to 10 seconds.
        assertTrue(waitUntil(() -> rowTexts(assignment.rvCircular).contains("monsoon_notes.pdf")));
        return assignment;
    }

    @Test
    public void readsAnAssignmentWithItsAttachmentsAndListens() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        AssignmentDetailFragment assignment = open();
        assertEquals("Essay on the monsoon", assignment.tvCircularTitle.getText().toString());
        assertEquals("English", assignment.tvSubject.getText().toString());
        assertEquals("Write 300 words on the monsoon.", assignment.tvDetails.getText().toString());
        assertEquals("K. Menon", assignment.tvCreatedBy.getText().toString());
        assertEquals("2026-12-20", assignment.tvEndDateTime.getText().toString());

        // The screen's engine is read by reflection and its init listener is called with SUCCESS,
        // as the engine would call it once ready; that is what makes the screen synthesize its
        // text to a file.
        ShadowTextToSpeech speech = shadowOf((TextToSpeech) ReflectionHelpers.getField(assignment, "tts"));
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        // The spoken text joins the title and the details as "Subject: <title>. Description:
        // <details>."
        assertEquals("Subject: Essay on the monsoon. Description: Write 300 words on the monsoon.", speech.getLastSynthesizeToFileText());
        assertTrue(speech.getLastSynthesizeToFile().getPath().endsWith("speaking_assignment_des.wav"));
        // The play, pause and resume steps are checked against the screen's "player" field.
        assertListens(assignment, assignment.play, assignment.pause, "player");
    }

    @Test
    public void speaksAnAssignmentNotCachedOnceItHasLoaded() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        startSignedIn();
        activity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance("7001", true), 3);
        // Running the pending transaction makes the screen current before the list has answered,
        // so the engine read next is the one made before any data arrived.
        activity.getSupportFragmentManager().executePendingTransactions(); // the list not answered yet
        AssignmentDetailFragment assignment = (AssignmentDetailFragment) activity.getCurrentFragment();
        // as on a device, an engine is ready once, soon after it is made (before the list's answer)
        TextToSpeech early = ReflectionHelpers.getField(assignment, "tts");
        // The engine may not exist yet at this point; it is only signalled ready when it does.
        if (early != null) {
            shadowOf(early).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        assertTrue(waitUntil(() -> rowTexts(assignment.rvCircular).contains("monsoon_notes.pdf")));
        TextToSpeech tts = ReflectionHelpers.getField(assignment, "tts");
        // If the screen made a new engine once the data had loaded, that one is signalled too;
        // either way the last synthesized text must be the full loaded text, not an empty or
        // partial one.
        if (tts != early) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        idle();
        assertEquals("Subject: Essay on the monsoon. Description: Write 300 words on the monsoon.", shadowOf(tts).getLastSynthesizeToFileText());
    }

    @Test
    public void listsOwnDocumentsUploadsOneAndSubmitsARemark() {
        // Storage and camera permissions are granted before the attachment picker is used.
        grantStorage();
        AssignmentDetailFragment assignment = open();
        assertEquals(View.VISIBLE, assignment.cvAttachment.getVisibility());
        // the documents of every group are listed, with the stored remark
        assertTrue(waitUntil(() -> rowTexts(assignment.rvAttachment).contains("essay_final.docx")));
        // The documents are listed in the order the answer gives them, joined with "|".
        assertEquals("essay_draft.docx|essay_final.docx", rowTexts(assignment.rvAttachment));
        assertEquals("First draft attached", assignment.etRemarks.getText().toString());

        assignment.llAttachment.performClick();
        // The first alert's negative button picks photos, then the second alert's positive button
        // picks the gallery, whose result is answered with a 2048-byte file from the cache.
        tapAlert(NEGATIVE); // "Photos"
        tapAlert(POSITIVE); // "Gallery"
        answerStartedActivity(pickedFile("essay_photo.jpg", 2048));
        assertTrue(waitUntil(() -> rowTexts(assignment.rvAttachment).contains("Uploaded document")));

        assignment.etRemarks.setText("Uploaded the photo of page 2");
        assignment.btnSubmissionRemarks.performClick();
        // The remark is sent to the server, and the toast shows only after its answer has run.
        assertTrue(waitUntil(() -> "Remark saved".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void refusesAnEmptyRemarkAFileOverTheLimitAndReportsAFailedUpload() {
        grantStorage();
        AssignmentDetailFragment assignment = open();
        assignment.etRemarks.setText("");
        assignment.btnSubmissionRemarks.performClick();
        // An empty remark is refused with a toast before any request is made.
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());

        assignment.llAttachment.performClick();
        tapAlert(NEGATIVE);
        tapAlert(POSITIVE);
        // 3 * 1024 * 1024 = 3,145,728 bytes, which is over the 1.0 MB limit named in the snackbar,
        // so the file is refused and nothing is uploaded.
        answerStartedActivity(pickedFile("big_scan.jpg", 3 * 1024 * 1024));
        assertEquals("File should be less than 1.0 MB", snackbarText());

        // an upload that fails leaves no progress indicator up
        waitForRequests(); // no earlier request meets the stopped server
        server.stop();
        // Cleared so that stopApp does not stop the server a second time.
        server = null;
        assignment.llAttachment.performClick();
        tapAlert(NEGATIVE);
        tapAlert(POSITIVE);
        answerStartedActivity(pickedFile("page2.jpg", 2048));
        assertTrue(waitUntil(() -> "Error, Please try again later".equals(ShadowToast.getTextOfLatestToast())));
        // The progress dialog that was shown for the upload must have been dismissed on the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
