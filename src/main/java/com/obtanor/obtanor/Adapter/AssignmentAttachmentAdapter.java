package com.obtanor.obtanor.Adapter;

import android.content.Context;

import com.obtanor.obtanor.response.AssignmentAttachments_Table;

import java.util.List;

/** The teacher's attachments of an assignment; downloads go to the app's "Assignment" files folder. */
public class AssignmentAttachmentAdapter extends TeacherAttachmentAdapter<AssignmentAttachments_Table> {

    public AssignmentAttachmentAdapter(Context context, List<AssignmentAttachments_Table> list) {
        super(context, list, "Assignment");
    }
}
