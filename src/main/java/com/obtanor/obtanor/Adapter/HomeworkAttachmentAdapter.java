package com.obtanor.obtanor.Adapter;

import android.content.Context;

import com.obtanor.obtanor.response.HomeworkAttachments_Table;

import java.util.List;

/** The teacher's attachments of a classwork/homework entry; downloads go to the app's "Homework" files folder. */
public class HomeworkAttachmentAdapter extends TeacherAttachmentAdapter<HomeworkAttachments_Table> {

    public HomeworkAttachmentAdapter(Context context, List<HomeworkAttachments_Table> list) {
        super(context, list, "Homework");
    }
}
