package com.obtanor.obtanor.response;

/**
 * An attachment already stored with an assignment; the leave request passes none (always null).
 */
public class EmpAsgAttachmentList {
}
