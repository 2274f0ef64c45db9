/*
 * Names and versions the app's single DBFlow database, and its constructor registers one
 * ModelAdapter per table. Each adapter receives this definition as its owner. A model class gets a
 * table in this database only through an adapter added here.
 */
package com.obtanor.obtanor.response;

import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * The app's database: every table the app keeps, each through its adapter. The tables are
 * created on first use.
 */
public class DatabaseHost_URL_Table extends DatabaseDefinition {

    /**
     * Returned by getDatabaseName. Changing it makes DBFlow open a different database file, and
     * rows in the old file are no longer read.
     */
    public static final String NAME = "VidyalayaDatabase";
    /**
     * Returned by getDatabaseVersion, which DBFlow compares with the version stored in the file to
     * decide on an upgrade. The adapters' creation queries use CREATE TABLE IF NOT EXISTS, so a
     * changed column list does not reach an existing table on its own.
     */
    public static final int VERSION = 1;

    public DatabaseHost_URL_Table() {
        addModelAdapter(new Get_Host_URL_Response_Table_Table(this));
        addModelAdapter(new Login_Response_Table_Table(this));
        addModelAdapter(new UserProfileResponse_Table_Table(this));
        addModelAdapter(new DashBoardResponse_Table_Table(this));
        addModelAdapter(new AppPermission_Table_Table(this));
        addModelAdapter(new TeacherProfile_Table(this));
        addModelAdapter(new AssignmentList_Table_Table(this));
        addModelAdapter(new AssignmentAttachments_Table_Table(this));
        addModelAdapter(new AttendanceRepeatCountList_Table(this));
        addModelAdapter(new CircularData_Table_Table(this));
        addModelAdapter(new GalleryData_Table_Table(this));
        addModelAdapter(new QueryCommentRemarkList_Table_Table(this));
        addModelAdapter(new ActivityResponse_Table(this));
        addModelAdapter(new BlogList_Table(this));
        addModelAdapter(new NewsList_Table(this));
        addModelAdapter(new PollList_Table(this));
        addModelAdapter(new Results_Table(this));
        addModelAdapter(new ResultSheets_Table(this));
        // ---- tables of Home-area screens
        addModelAdapter(new com.obtanor.obtanor.response.vts.VtsVender_Table_Table(this));
        addModelAdapter(new com.obtanor.obtanor.response.vts.TrackMyBus_Table_Table(this));
        addModelAdapter(new GalleryDetail_Table_Table(this));
        addModelAdapter(new CircularAttachments_Table_Table(this));
        addModelAdapter(new QueryListResponse_Table_Table(this));
        addModelAdapter(new QueryCategoryRespo_Table_Table(this));

        // ---- tables of Student 360 and timetables
        addModelAdapter(new com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable_Table(this));
        addModelAdapter(new com.obtanor.obtanor.response.studentprofile.StudentMoreProfileDetailTable_Table(this));
        addModelAdapter(new com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTable_Table_Table(this));

        // ---- tables of Employee 360, employee attendance, leave listing
        addModelAdapter(new Batch_List_Response_Table(this));

        // ---- tables of gate passes

        // ---- tables of fees

        // ---- tables of leaves, attendance, events
        addModelAdapter(new EmpTakeAttendanceListTable_Table(this));
        addModelAdapter(new AttendanceTypeList_Table(this));
        addModelAdapter(new AttendanceDivisionList_Table(this));
        addModelAdapter(new MyEventList_Table(this));

        // ---- tables of tasks, homework, assignments, lesson plans
        addModelAdapter(new Homework_Final_Table_Table(this));
        addModelAdapter(new HomeworkAttachments_Table_Table(this));

    }

    @Override
    public String getDatabaseName() {
        return NAME;
    }

    @Override
    public int getDatabaseVersion() {
        return VERSION;
    }
}
