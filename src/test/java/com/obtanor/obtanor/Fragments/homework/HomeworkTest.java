/*
 * Robolectric tests of the homework screens: each signs in through the base class, pushes a screen
 * with pushFragmentDontIgnoreCurrent and waits until it is current before checking its lists and
 * text views. Rows arrive from asynchronous requests, so the tests poll with waitUntil before
 * asserting. The tests drive the detail screen with clicks, alert buttons and a faked picker
 * result. The speech test reaches the screen's private engine by reflection and fires its init
 * callback by hand so that synthesis runs.
 */
package com.obtanor.obtanor.Fragments.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.obtanor.obtanor.AcademicTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

public class HomeworkTest extends AcademicTestBase {

    /**
     * Signs in, then pushes the detail screen for classworkId with true as the second argument and
     * returns it once it is the current screen.
     */
    private HomeworkDetailFragment open(String classworkId) {
        startSignedIn();
        activity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(classworkId, true), 3);
        return waitForScreen(HomeworkDetailFragment.class);
    }

    @Test
    public void seesWhoViewedAHomework() {
        startSignedIn();
        activity.pushFragmentDontIgnoreCurrent(ViewHomeworkStatusFragment.newInstance("9001"), 3);
        ViewHomeworkStatusFragment status = waitForScreen(ViewHomeworkStatusFragment.class);
        // Waiting for the last name first covers the asynchronous load; the exact match then
        // checks both rows in order, each as name, id and viewed time joined by "|".
        assertTrue(waitUntil(() -> rowTexts(status.rvScrollable).contains("Ravi Kumar")));
        assertEquals("Asha Patel|S1001|14/12/2026 09:30 AM|Ravi Kumar|S1002|14/12/2026 06:05 PM", rowTexts(status.rvScrollable));
    }

    @Test
    public void readsAHomeworkWithItsAttachmentsCopiesAndListens() {
        // Registered before the screen creates its engine, so US English counts as available
        // during speech setup.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        HomeworkDetailFragment homework = open("9001");
        // Once one attachment row is shown, the whole homework response has been bound, so the
        // header fields below can be read without waiting again.
        assertTrue(waitUntil(() -> rowTexts(homework.rvCircular).contains("exercise31.png")));
        assertEquals("Mathematics", homework.tvCircularTitle.getText().toString());
        assertEquals("Solve exercise 3.1", homework.tvDetails.getText().toString());
        assertEquals("Read chapter 3", homework.tvClassworkDetails.getText().toString());
        assertEquals("R. Iyer", homework.tvCreatedBy.getText().toString());
        assertEquals("2026-12-18", homework.tvEndDateTime.getText().toString());
        assertTrue(rowTexts(homework.rvCircular).contains("chapter3.pdf"));
        // the files this user submitted earlier are listed on open
        assertTrue(waitUntil(() -> rowTexts(homework.rvAttachment).contains("my_answers.pdf")));

        // The copy puts the homework text, not the subject title, on the clipboard and confirms it
        // with a toast.
        homework.ivCopyHW.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Solve exercise 3.1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Homework   Copied !!", ShadowToast.getTextOfLatestToast());

        // the screen's own engine (its t1/t2 are re-made on each header refresh)
        ShadowTextToSpeech speech = shadowOf((TextToSpeech) ReflectionHelpers.getField(homework, "tts"));
        // Firing onInit with SUCCESS starts synthesis of subject and homework text into a wav
        // file; idle lets that work run before the shadow is read.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        assertEquals("Subject: Mathematics. HomeWork: Solve exercise 3.1", speech.getLastSynthesizeToFileText());
        assertTrue(speech.getLastSynthesizeToFile().getPath().endsWith("speaking_homework_des.wav"));
        assertListens(homework, homework.play, homework.pause, "player");
        assertListens(homework, homework.homeworkPlay, homework.homeworkPause, "player1");
    }

    @Test
    public void submitsAFileAndListsIt() {
        grantStorage();
        HomeworkDetailFragment homework = open("9001");
        assertTrue(waitUntil(() -> rowTexts(homework.rvAttachment).contains("my_answers.pdf")));
        // The attachment card is shown once the earlier submissions have loaded.
        assertEquals(View.VISIBLE, homework.cvAttachment.getVisibility());

        // The attachment tap opens a chooser whose negative button picks Photos, then a second
        // alert whose positive button picks Gallery; the faked result returns a 2048-byte file.
        homework.llAttachment.performClick();
        tapAlert(NEGATIVE); // "Photos"
        tapAlert(POSITIVE); // "Gallery"
        answerStartedActivity(pickedFile("worksheet.jpg", 2048));
        assertTrue(waitUntil(() -> rowTexts(homework.rvAttachment).contains("worksheet.jpg")));
        // The new file is added next to the earlier submission rather than replacing it.
        assertTrue(rowTexts(homework.rvAttachment).contains("my_answers.pdf"));
    }

    @Test
    public void refusesAFileOverTheLimitAndAnUnknownEntry() {
        grantStorage();
        HomeworkDetailFragment homework = open("9001");
        assertTrue(waitUntil(() -> rowTexts(homework.rvAttachment).contains("my_answers.pdf")));
        // each answer hands the list a new adapter, which detaches the header (and the snackbar's
        // anchor in it) until the next layout: no answer may come between the pick and its result
        waitForRequests();
        homework.llAttachment.performClick();
        tapAlert(NEGATIVE);
        tapAlert(POSITIVE);
        // 3 * 1024 * 1024 bytes is 3 MB, above the 1.0 MB the snackbar names, so the pick is
        // refused.
        answerStartedActivity(pickedFile("scan.jpg", 3 * 1024 * 1024));
        assertEquals("File should be less than 1.0 MB", snackbarText());

        // Id 9999 has no data, so this screen shows an alert, and pressing its positive button
        // closes it and returns to the first screen.
        activity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance("9999", false), 3);
        assertTrue(waitUntil(() -> "No data available.".equals(alertMessage())));
        ((android.app.AlertDialog) latestDialog()).getButton(POSITIVE).performClick();
        idle();
        // Identity, not equality: the same fragment instance must be current again.
        assertTrue(activity.getCurrentFragment() == homework);
    }
}
