/*
 * Saves, queries, updates and deletes AssignmentAttachments_Table rows through DBFlow on SQLite
 * under Robolectric, checking the generated keys as it goes. attachment builds rows for user u1
 * with a files/ path, fileNames reads one assignment's names in key order, and byId reloads a row
 * by its key. The DBFlow manager is torn down after each test, so the next test's app start
 * initialises it again.
 */
package com.obtanor.obtanor.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores AssignmentAttachments_Table rows in SQLite through the first commit's own adapter, on the
 * app's database (VidyalayaApplication opens it) and the DBFlow stand-in under stubs/java.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentAttachmentsTableTest {

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    @Test
    public void savesFindsUpdatesAndDeletesAttachments() {
        // Three rows for A1 and one for A2 with a shared name are saved in this order, so keys 1
        // to 4 follow the order.
        AssignmentAttachments_Table a = attachment("A1", "a.pdf");
        AssignmentAttachments_Table b = attachment("A1", "b.pdf");
        AssignmentAttachments_Table c = attachment("A1", "c.pdf");
        AssignmentAttachments_Table other = attachment("A2", "a.pdf");
        assertTrue(a.save() && b.save() && c.save() && other.save());
        // SQLite chose each key and the saver wrote it back into the model.
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(a.getIdVal(), b.getIdVal(), c.getIdVal(), other.getIdVal()));

        // fileNames sorts by key, so the names come back in save order.
        assertEquals(Arrays.asList("a.pdf", "b.pdf", "c.pdf"), fileNames("A1"));
        AssignmentAttachments_Table found = new Select().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.AssignmentId.eq("A1"))
                .and(AssignmentAttachments_Table_Table.FileName.eq("b.pdf")).querySingle();
        assertEquals(b.getIdVal(), found.getIdVal());
        assertEquals("u1", found.getUserId());
        // querySingle gives the first matching row, or null when no row matches, as this query for
        // A9 shows.
        assertNull(new Select().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.AssignmentId.eq("A9")).querySingle());

        // Saving a stored row again updates it in place; update() does the same.
        found.setDownloadPath("/sdcard/b.pdf");
        assertTrue(found.save());
        found.setFilePath("files/b2.pdf");
        assertTrue(found.update());
        AssignmentAttachments_Table reloaded = byId(b.getIdVal());
        assertEquals("/sdcard/b.pdf", reloaded.getDownloadPath());
        assertEquals("files/b2.pdf", reloaded.getFilePath());
        // Neither save nor update added a row, so the table still holds four.
        assertEquals(4, new Select().from(AssignmentAttachments_Table.class).queryList().size());

        // The app's clean-up: drop A1's files that the server no longer lists. A2 keeps its a.pdf.
        new Delete().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.AssignmentId.eq("A1"))
                .and(AssignmentAttachments_Table_Table.UserId.eq("u1"))
                .and(AssignmentAttachments_Table_Table.FileName.notIn(Arrays.asList("a.pdf", "c.pdf")))
                .query();
        // b.pdf, the only A1 name outside the kept list, is removed, while A2's row with the same
        // name a.pdf survives because the query is also filtered by assignment.
        assertEquals(Arrays.asList("a.pdf", "c.pdf"), fileNames("A1"));
        assertEquals(Arrays.asList("a.pdf"), fileNames("A2"));

        // delete removes the row by its key, and exists then finds no row with c's key.
        assertTrue(c.delete());
        assertFalse(c.exists());
        assertEquals(Arrays.asList("a.pdf"), fileNames("A1"));

        // AUTOINCREMENT does not reuse the keys of deleted rows.
        AssignmentAttachments_Table d = attachment("A1", "d.pdf");
        assertTrue(d.save());
        // Keys 1 to 4 were issued and 2 and 3 were deleted, so the next key is 5, one past the
        // highest key ever issued.
        assertEquals(5, d.getIdVal());
    }

    /**
     * The key is left unset so that SQLite assigns it on save.
     */
    private static AssignmentAttachments_Table attachment(String assignmentId, String fileName) {
        AssignmentAttachments_Table row = new AssignmentAttachments_Table();
        row.setUserId("u1");
        row.setAssignmentId(assignmentId);
        row.setFileName(fileName);
        row.setFilePath("files/" + fileName);
        return row;
    }

    private static AssignmentAttachments_Table byId(int id) {
        return new Select().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.IdVal.eq(id)).querySingle();
    }

    /**
     * The true argument sorts by key in ascending order, so names come back in save order.
     */
    private static List<String> fileNames(String assignmentId) {
        List<String> names = new ArrayList<>();
        for (AssignmentAttachments_Table row : new Select().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                .orderBy(AssignmentAttachments_Table_Table.IdVal, true).queryList()) {
            names.add(row.getFileName());
        }
        return names;
    }
}
