/*
 * Defines one dashboard tile as an id, a display name, a colour string, an Android drawable
 * resource id and an unread-count flag, and builds the full fixed catalogue of tiles in getData.
 * Each getData call creates a fresh list of new objects, so callers can filter the list or change
 * per-entry flags without affecting any other caller's copy. The item_id string is the only value
 * that tells entries apart, because display names, colours and icons repeat across entries.
 */
package com.obtanor.obtanor.response;

import com.obtanor.obtanor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder: the fields are public and also have getters and setters, so values can
 * be read or changed either way.
 */
public class DashBoard_Data {
    /**
     * These default to empty strings, but the only constructor overwrites all three, so a null
     * argument ends up stored as null.
     */
    public String item_id = "", item_name = "", colour_code = "";
    /**
     * Holds an R.drawable resource id; zero is only the default and is replaced by the
     * constructor.
     */
    public int drawable_img = 0;
    /**
     * Every entry built by getData starts with this set to false; callers turn it on per entry
     * through setIsToShowUnreadCount.
     */
    public boolean isToShowUnreadCount = false;

    /**
     * Stores all five arguments as given, with no checks on empty ids, names or colour strings.
     */
    public DashBoard_Data(String item_id, String item_name, String colour_code, int drawable_img, boolean isToShowUnreadCount) {
        this.item_id = item_id;
        this.item_name = item_name;
        this.colour_code = colour_code;
        this.drawable_img = drawable_img;
        this.isToShowUnreadCount = isToShowUnreadCount;
        // Writes the id and name a second time through their setters; since those setters only
        // assign, the stored values match the direct assignments above.
        setItem_id(item_id);
        setItem_name(item_name);
    }

    /**
     * Builds 85 entries at indices 0 to 84 in display order and returns them in a new ArrayList.
     * Each add passes an index equal to the list's current size, so every call appends: the first
     * call adds at 0 to an empty list, and the last adds at 84 when the size is 84. Inserting a
     * new line without renumbering the ones after it makes the following adds insert instead of
     * append, which reorders the list, and an index above the current size throws
     * IndexOutOfBoundsException.
     */
    public static List<DashBoard_Data> getData() {
        List<DashBoard_Data> data = new ArrayList<>();

        // Colour codes are #RRGGBB hex strings, and many entries reuse the same one, so colour
        // cannot serve as a key.
        data.add(0, new DashBoard_Data("888888", "Useful Info", "#FC6E51", R.drawable.useful_info, false));
        data.add(1, new DashBoard_Data("30236", "Main Dashboard", "#FC6E51", R.drawable.ic_dashboard, false));
        data.add(2, new DashBoard_Data("30362", "Teacher", "#FC6E51", R.drawable.ic_teacher_dashboard, false));
        data.add(3, new DashBoard_Data("20054", "Calendar", "#425261", R.drawable.calendar, false));
        data.add(4, new DashBoard_Data("20085", "Circular", "#8680D8", R.drawable.circular, false));
        data.add(5, new DashBoard_Data("20086", "Create Circular", "#FC6E51", R.drawable.create_circular, false));
        data.add(6, new DashBoard_Data("20241", "Attendance", "#AB6125", R.drawable.attendance, false));
        data.add(7, new DashBoard_Data("20075", "Create Attendance", "#AB6125", R.drawable.take_attendance, false));
        data.add(8, new DashBoard_Data("30032", "Subjectwise Attendance", "#FC6E51", R.drawable.ic_subjectwise_attendance_teacher, false));
        // Entries 9 and 10 share the name Employee Attendance and the same icon and differ only in
        // item_id, so lookups must match on id rather than name.
        data.add(9, new DashBoard_Data("20687", "Employee Attendance", "#FC6E51", R.drawable.ic_emp_attendance, false));
        data.add(10, new DashBoard_Data("30580", "Employee Attendance", "#FC6E51", R.drawable.ic_emp_attendance, false));
        data.add(11, new DashBoard_Data("20999", "Hostel Attendance", "#FC6E51", R.drawable.ic_hostel_attendance, false));
        data.add(12, new DashBoard_Data("20565", "Fee", "#559668", R.drawable.fees, false));
        data.add(13, new DashBoard_Data("20563", "Homework", "#102F41", R.drawable.home_work, false));
        data.add(14, new DashBoard_Data("20561", "Create Homework", "#102F41", R.drawable.home_work_create, false));
        data.add(15, new DashBoard_Data("30377", "Lesson Plan", "#FC6E51", R.drawable.lesson_plan, false));
        data.add(16, new DashBoard_Data("20555", "Add Lesson Plan", "#FC6E51", R.drawable.ic_add_lesson_plan, false));
        data.add(17, new DashBoard_Data("20915", "Time Table (Student)", "#FC6E51", R.drawable.ic_timetable, false));
        data.add(18, new DashBoard_Data("20916", "Time Table (Employee)", "#FC6E51", R.drawable.ic_emp_time_table, false));
        data.add(19, new DashBoard_Data("30642", "Admin Time Table", "#FC6E51", R.drawable.ic_admin_time_table, false));
        data.add(20, new DashBoard_Data("20093", "Assignment", "#03AEA5", R.drawable.assignment, false));
        data.add(21, new DashBoard_Data("20094", "Create Assignment", "#03AEA5", R.drawable.create_assignment, false));
        data.add(22, new DashBoard_Data("30331", "Exam Schedule", "#FC6E51", R.drawable.ic_exam_schedule, false));
        data.add(23, new DashBoard_Data("20564", "Result", "#C94949", R.drawable.result, false));
        data.add(24, new DashBoard_Data("20180", "Result Sheet", "#9A59B5", R.drawable.result_sheet, false));
        data.add(25, new DashBoard_Data("20183", "Gallery", "#425261", R.drawable.gallary, false));
        data.add(26, new DashBoard_Data("20184", "Create Album", "#425261", R.drawable.ic_create_album, false));
        // Entries 27 and 28 share R.drawable.video, as do the two pay slip entries and the student
        // and teacher digital form entries, so the icon does not identify an entry either.
        data.add(27, new DashBoard_Data("17", "Videos", "#DF2925", R.drawable.video, false));
        data.add(28, new DashBoard_Data("30228", "Video", "#425261", R.drawable.video, false));
        data.add(29, new DashBoard_Data("20088", "Query", "#F3B200", R.drawable.query, false));
        data.add(30, new DashBoard_Data("20107", "Query Queue", "#F3B200", R.drawable.query_queue, false));
        data.add(31, new DashBoard_Data("30282", "Student Leave", "#FC6E51", R.drawable.ic_student_leave, false));
        data.add(32, new DashBoard_Data("30974", "Student Leave Listing", "#FC6E51", R.drawable.ic_student_leave_list, false));
        data.add(33, new DashBoard_Data("20983", "Leave Application", "#FC6E51", R.drawable.leave_application, false));
        data.add(34, new DashBoard_Data("20538", "Leave Listing", "#FC6E51", R.drawable.leave_listing, false));
        data.add(35, new DashBoard_Data("20576", "My Pay Slip", "#03AEA5", R.drawable.ic_payslip_new, false));
        data.add(36, new DashBoard_Data("20579", "Employee Pay Slip", "#FC6E51", R.drawable.ic_payslip_new, false));
        data.add(37, new DashBoard_Data("20126", "Create Behaviour", "#425261", R.drawable.ic_behaviour_new, false));
        data.add(38, new DashBoard_Data("30103", "Alert", "#FC6E51", R.drawable.ic_alert, false));
        data.add(39, new DashBoard_Data("20204", "Poll", "#03B8C3", R.drawable.polls, false));
        data.add(40, new DashBoard_Data("30254", "Feedback", "#FC6E51", R.drawable.ic_feedback_new, false));
        data.add(41, new DashBoard_Data("30242", "Lost And Found", "#FC6E51", R.drawable.ic_lost_found_new, false));
        data.add(42, new DashBoard_Data("20172", "My Task", "#FC6E51", R.drawable.ic_task_new, false));
        data.add(43, new DashBoard_Data("30365", "Canteen", "#FC6E51", R.drawable.ic_canteen, false));
        data.add(44, new DashBoard_Data("20209", "Activity", "#A70706", R.drawable.activity, false));
        data.add(45, new DashBoard_Data("20617", "My Class", "#425261", R.drawable.my_class, false));
        data.add(46, new DashBoard_Data("30364", "Route Info", "#FC6E51", R.drawable.ic_route, false));
        data.add(47, new DashBoard_Data("20130", "Behaviour", "#425261", R.drawable.behaviour, false));
        data.add(48, new DashBoard_Data("20996", "Track My Bus", "#DF2925", R.drawable.bus5, false));
        data.add(49, new DashBoard_Data("20104", "News", "#425261", R.drawable.news, false));
        data.add(50, new DashBoard_Data("20099", "Blog", "#FC6E51", R.drawable.blog, false));
        data.add(51, new DashBoard_Data("20577", "Birthdays", "#FC6E51", R.drawable.birthday, false));
        data.add(52, new DashBoard_Data("9137", "Useful Links", "#FC6E51", R.drawable.useful_links, false));
        data.add(53, new DashBoard_Data("20222", "My Staff", "#FC6E51", R.drawable.staff, false));
        data.add(54, new DashBoard_Data("50000", "More", "#D69320", R.drawable.more, false));
        data.add(55, new DashBoard_Data("20191", "My eTest", "#FC6E51", R.drawable.ic_etest, false));
        data.add(56, new DashBoard_Data("30162", "Transport", "#FC6E51", R.drawable.ic_bus_attendance, false));
        data.add(57, new DashBoard_Data("30020", "My Time Sheet", "#FC6E51", R.drawable.ic_my_timesheet, false));
        data.add(58, new DashBoard_Data("30646", "Student Mark Entry", "#FC6E51", R.drawable.ic_student_mark_entry, false));
        data.add(59, new DashBoard_Data("30566", "Photo Upload", "#FC6E51", R.drawable.ic_upload_photo, false));
        data.add(60, new DashBoard_Data("20566", "Library", "#FC6E51", R.drawable.ic_library, false));
        data.add(61, new DashBoard_Data("20284", "Visitor Gate Pass", "#FC6E51", R.drawable.ic_visitor_gatepass, false));
        data.add(62, new DashBoard_Data("30787", "Online Learning Student", "#FC6E51", R.drawable.ic_online_learning, false));
        data.add(63, new DashBoard_Data("30788", "Online Learning Teacher", "#FC6E51", R.drawable.ic_online_learning_teacher, false));
        data.add(64, new DashBoard_Data("30792", "Online Learning Admin", "#FC6E51", R.drawable.ic_online_learning_admin, false));
        data.add(65, new DashBoard_Data("30803", "Chat", "#FC6E51", R.drawable.ic_chat_module, false));
        data.add(66, new DashBoard_Data("30794", "eContent", "#FC6E51", R.drawable.ic_econtent, false));
        data.add(67, new DashBoard_Data("20723", "EBook", "#FC6E51", R.drawable.ic_e_book, false));
        data.add(68, new DashBoard_Data("30797", "Digital Form Student", "#FC6E51", R.drawable.ic_digital_form, false));
        data.add(69, new DashBoard_Data("30798", "Digital Form Teacher", "#FC6E51", R.drawable.ic_digital_form, false));
        data.add(70, new DashBoard_Data("30342", "Subjectwise Attendance Student", "#FC6E51", R.drawable.ic_subjectwise_attendance, false));
        data.add(71, new DashBoard_Data("30818", "Document List", "#FC6E51", R.drawable.ic_document, false));
        data.add(72, new DashBoard_Data("30848", "Employee Document List", "#FC6E51", R.drawable.ic_document_teacher, false));
        data.add(73, new DashBoard_Data("30849", "Admission Inquiry", "#FC6E51", R.drawable.ic_inquiry, false));
        data.add(74, new DashBoard_Data("20556", "Hostel Gate Pass", "#FC6E51", R.drawable.ic_hostel_pass, false));
        data.add(75, new DashBoard_Data("31015", "Hostel Student Gate Pass", "#FC6E51", R.drawable.ic_student_gate_pass, false));
        data.add(76, new DashBoard_Data("31005", "Digital Form Employee", "#FC6E51", R.drawable.ic_emp_digital_form, false));

        /////////Temp Drawer Items
        data.add(77, new DashBoard_Data("55555", "Temp Activity", "#FC6E51", R.drawable.activity, false));
        // Each temp entry reuses the icon of a regular entry but has its own id and the shared
        // colour #FC6E51, so here too the id is the only distinguishing field.
        data.add(78, new DashBoard_Data("66666", "Temp Fee", "#FC6E51", R.drawable.fees, false));
        data.add(79, new DashBoard_Data("77777", "Temp Attendance", "#FC6E51", R.drawable.attendance, false));
        data.add(80, new DashBoard_Data("77771", "Temp Result", "#FC6E51", R.drawable.result, false));
        data.add(81, new DashBoard_Data("77772", "Temp Staff", "#FC6E51", R.drawable.staff, false));
        data.add(82, new DashBoard_Data("77774", "Temp Assignment", "#FC6E51", R.drawable.assignment, false));
        data.add(83, new DashBoard_Data("77775", "Temp Behaviour", "#FC6E51", R.drawable.behaviour, false));
        data.add(84, new DashBoard_Data("77776", "Temp Online Learning", "#FC6E51", R.drawable.ic_online_learning, false));

        // The result is a modifiable ArrayList, so callers may add, remove or reorder entries; a
        // later getData call still rebuilds the full 85-entry catalogue.
        return data;
    }

    /**
     * Returns the R.drawable id passed to the constructor or last set; it is an int resource id,
     * not a loaded image.
     */
    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }

    public String getItem_id() {
        return item_id;
    }

    /**
     * Accepts any string, including null or empty; nothing here checks that ids stay unique across
     * entries.
     */
    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    /**
     * Returns the raw colour string, such as #FC6E51; turning it into a colour value is left to
     * the caller.
     */
    public String getColour_code() {
        return colour_code;
    }

    public void setColour_code(String colour_code) {
        this.colour_code = colour_code;
    }

    /**
     * Returns the same item_id as getItem_id; both accessors read one field.
     */
    public String getStringItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * This getter and setter pair for isToShowUnreadCount uses differing prefixes,
     * getToShowUnreadCount and setIsToShowUnreadCount, so look them up by these exact names.
     */
    public boolean getToShowUnreadCount() {
        return isToShowUnreadCount;
    }

    public void setIsToShowUnreadCount(boolean isToShowUnreadCount) {
        this.isToShowUnreadCount = isToShowUnreadCount;
    }
}
