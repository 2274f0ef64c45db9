package com.obtanor.obtanor.Fragments.student360view;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.StudentSearchList360Response;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable_Table;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * The student's "Sibling Details" profile section, shown like any other section. Its entries are
 * the ones the student's details tab stored (StudentDetails360Fragment keeps the profile of the
 * student it shows in the local profile tables of the signed-in user).
 */
public class SiblingDetail360Fragment extends MoreStudentInfoDetail360Fragment {

    static final String SIBLING_DETAILS = "Sibling Details";

    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    public SiblingDetail360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        super(SIBLING_DETAILS, storedSiblingDetails());
        this.studentAutoSearchList = studentAutoSearchList;
    }

    /**
     * Used by the system when it recreates this fragment; the title and the entries come back
     * from the arguments the superclass constructor stored.
     */
    public SiblingDetail360Fragment() {
    }

    /** The stored entries of the section titled "Sibling Details" (any case), in stored order. */
    static List<StudentProfileDetailsList> storedSiblingDetails() {
        List<StudentProfileDetailsList> details = new ArrayList<>();
        Login_Response_Table user = Common_Methods.getLoginUser(MainActivity.getInstance());
        if (user == null) {
            return details;
        }
        for (StudentMoreProfileListTable section : new Select().from(StudentMoreProfileListTable.class)
                .where(StudentMoreProfileListTable_Table.userId.eq(user.getUserId())).queryList()) {
            if (!SIBLING_DETAILS.equalsIgnoreCase(section.getDisplayTitle())) {
                continue;
            }
            for (StudentMoreProfileDetailTable row : new Select().from(StudentMoreProfileDetailTable.class)
                    .where(StudentMoreProfileDetailTable_Table.idVal.eq(section.getIdVal())).queryList()) {
                StudentProfileDetailsList detail = new StudentProfileDetailsList();
                detail.displayTitle = row.getDisplayTitle();
                detail.displayValue = row.getDisplayValue();
                details.add(detail);
            }
        }
        return details;
    }
}
