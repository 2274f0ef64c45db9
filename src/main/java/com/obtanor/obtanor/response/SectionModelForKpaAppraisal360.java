/*
 * Pairs a section label with the KPA rows under it. Both are set once in the constructor, and the
 * caller's list is kept and returned as the same object, so edits made to it stay visible.
 */
package com.obtanor.obtanor.response;

import java.util.ArrayList;
import java.util.List;

/** One appraisal type (the section label) with its KPADetails rows. */
public class SectionModelForKpaAppraisal360 {

    private final String sectionLabel;
    private final ArrayList<Employee360AppraisalDetailResponse.KPADetails> itemArrayList;

    public SectionModelForKpaAppraisal360(String sectionLabel, ArrayList<Employee360AppraisalDetailResponse.KPADetails> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    /**
     * Returns the stored list itself as a List; null passes through unchecked.
     */
    public List<Employee360AppraisalDetailResponse.KPADetails> getItemArrayList() {
        return itemArrayList;
    }
}
