package com.obtanor.obtanor.response.alert;

/** A class division as a spinner entry. */
public class DivListResponse {

    public long divisionId;
    public String classDivisionName;

}
