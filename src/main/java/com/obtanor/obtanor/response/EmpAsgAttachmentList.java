package com.obtanor.obtanor.response;

/**
 * Attachment list of an employee assignment; the screens only name it as a parameter type (always
 * passed null), so it has no members.
 */
public class EmpAsgAttachmentList {
}
