/*
 * Sets up, once per process, the libraries the app relies on and keeps the organisation's settings
 * in static fields. onCreate runs before any activity is created, so the database, image pipeline,
 * networking client and permission helper are ready when a screen first needs them. The settings
 * start as empty, false or zero and keep whatever was last assigned until the process ends. A
 * restarted process starts again from these defaults until the configuration is read once more.
 */
package com.obtanor.obtanor;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obtanor.obtanor.response.DatabaseHost_URL_Table;
import com.obtanor.obtanor.response.GetOrgMappingResponse;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import pl.tajchert.nammu.Nammu;

/**
 * The Application. It starts the database, the image pipeline, the upload client and the
 * permission helper, and holds the organisation's settings that DashBoardMainFragment reads from
 * the configuration list.
 */
public class VidyalayaApplication extends Application {

    /**
     * Static, like every field below, so one value is shared by all screens of the process; false
     * until some code assigns it.
     */
    public static boolean configurationCall = false;
    public static boolean ISVERSIONCHECK = false;
    public static int viewpagerposition = 0;

    /**
     * These default to an empty string rather than null, so reading one before the configuration
     * arrives gives "" and calls such as equals on it do not throw.
     */
    public static String AndroidStudentIntegrationType = "";
    public static String AndroidTeacherIntegrationType = "";
    public static String ONLINEMEETINGPRODIVER = "";
    public static String IsVideoPlaylist = "";
    public static String ManualPunchLocationWithAddress = "";
    public static String AlertAdPolicy = "";

    /**
     * All false by default, so any check on one of these flags reads false until the configuration
     * has assigned it.
     */
    public static boolean IsScreenCaptureAndRecording = false;
    public static boolean IsMutlipleLogin = false;
    public static boolean IsAttendanceRemarkRequire = false;
    public static boolean IsHostURLChangeRequired = false;
    public static boolean IsLeaveAppliedShow = false;
    public static boolean IsOnlineFeePayOrderwise = false;
    public static boolean IsOptimizeAppImageUpload = false;
    public static boolean IsAnswerAutoSave = false;
    public static boolean ISONLINESUBMITASSIGNMENT = false;
    public static boolean ISACTIVEREVIEW = false;
    public static boolean IsShowExemptionAmountMobileSide = false;
    public static boolean IsFreeApp = false;
    public static boolean IsStopPendingFeeOnlineLearning = false;
    public static boolean IsOptimizeStudentAssignmentImageUpload = false;
    public static boolean IsZoomRecording = false;
    public static boolean IsOnlineFeeAmountEdit = false;
    public static boolean IsExamServerless = false;
    public static boolean listingconfigrationClassworkQueue = false;
    public static boolean configrationCheck = false;
    public static boolean IsAssignmentDocumentUploadRequired = false;
    public static boolean IsClassworkHomeworkSubmitAssignment = false;
    public static boolean InOutUsingImageCapture = false;
    public static boolean IsVisitorGatePassApprovalBased = false;
    public static boolean IsVisitorLogOTPBase = false;

    /**
     * Zero until assigned; an int, so only whole values are held.
     */
    public static int IsOnlineFeePayTransactionDelayTime = 0;

    /**
     * Zero until assigned; as doubles these limits can also hold fractional values such as 2.5.
     */
    public static double IsOnlineLearingSizeValidation = 0;
    public static double IsEmployeeLeaveAttachmentSizeValidation = 0;
    public static double IsLeaveRequestAttachmentSizeValidation = 0;
    public static double IsCircularAttachmentSizeValidation = 0;
    public static double IsAssignmentAttachmentSizeValidation = 0;
    public static double IsAssignedTaskAttachmentSizeValidation = 0;
    public static double IsQueryAttachmentSizeValidation = 0;
    public static double IsBehaviorAttachmentSizeValidation = 0;
    public static double IsClassworkAttachmentSizeValidation = 0;
    public static double IsEmployeeAttachmentSizeValidation = 0;
    public static double IsStudentAttachmentSizeValidation = 0;

    // Per-organisation hosts of the fee dashboard (FeesEISDashboard).
    public static boolean isDynamicUrl = false;
    /**
     * Has no initializer, so it is null until assigned, and a reader must check for null before
     * iterating over it.
     */
    public static List<GetOrgMappingResponse.OrgGroupMappingGetList> orgGroupMappingGetLists;

    @Override
    public void onCreate() {
        // super.onCreate runs first, then each library's init. All four calls finish here because
        // activities are only created after Application.onCreate returns.
        super.onCreate();
        // DBFlow is initialised with DatabaseHost_URL_Table as its holder, before any screen can
        // read or write the database.
        FlowManager.init(this, new DatabaseHost_URL_Table());
        Fresco.initialize(this);
        AndroidNetworking.initialize(this);
        Nammu.init(this);
    }
}
