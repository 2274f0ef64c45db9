/*
 * Pairs a section label with the competency rows listed under it. Both are fixed at construction,
 * but the list is stored and returned as the same object, so later changes by the caller to it
 * show through getItemArrayList.
 */
package com.obtanor.obtanor.response;

import java.util.ArrayList;
import java.util.List;

/** One appraisal type (the section label) with its CompetenciesDetails rows. */
public class SectionModelForCompetenciesAppraisal360 {

    private final String sectionLabel;
    private final ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> itemArrayList;

    public SectionModelForCompetenciesAppraisal360(String sectionLabel, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    /**
     * Returns the stored list itself, typed as List; nothing here checks for null.
     */
    public List<Employee360AppraisalDetailResponse.CompetenciesDetails> getItemArrayList() {
        return itemArrayList;
    }
}
