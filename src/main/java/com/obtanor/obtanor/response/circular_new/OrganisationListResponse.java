package com.obtanor.obtanor.response.circular_new;

/** An organisation of the group (also the "--Select--" entry the screens put first). */
public class OrganisationListResponse {

    public long sourceId;
    public String sourceTitle;
    public long sourceTypeId;
    public String sourceTypeTitle;

}
