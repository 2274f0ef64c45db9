package com.obtanor.obtanor.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A leave status the server knows. {@link #getLeaveStatus()} lists them in the order the screens
 * use: 0 Pending, 1 Approved, 2 Rejected (ids as the leave lists use them).
 */
public class LeaveStatus {

    private String leave_status_id;
    private String leave_status;

    public LeaveStatus() {
    }

    public LeaveStatus(String leave_status_id, String leave_status) {
        this.leave_status_id = leave_status_id;
        this.leave_status = leave_status;
    }

    public List getLeaveStatus() {
        List<LeaveStatus> list = new ArrayList<>();
        list.add(new LeaveStatus("549", "Pending"));
        list.add(new LeaveStatus("550", "Approved"));
        list.add(new LeaveStatus("551", "Rejected"));
        return list;
    }

    public String getLeave_status_id() {
        return leave_status_id;
    }

    public String getLeave_status() {
        return leave_status;
    }
}
