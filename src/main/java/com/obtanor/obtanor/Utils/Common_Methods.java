/*
 * Static and instance helpers for an Android app. They read locally stored account and host
 * records through DBFlow queries, find the highest stored id for each kind of content, format and
 * pick dates and times, decode Base64 images and crop them to a circle, and show dialogs and
 * snackbars. Most id lookups go through getLoginUser to scope the query to the current signed-in
 * account. Any failure there, or a non-numeric id, falls back to the string "0". Host resolution
 * falls back to WebApiClient.BASE_URL. Dialog builders post their work to the activity's UI
 * thread, so they can be called from any thread.
 */
package com.obtanor.obtanor.Utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.ActivityResponse;
import com.obtanor.obtanor.response.ActivityResponse_Table;
import com.obtanor.obtanor.response.AssignmentList_Table;
import com.obtanor.obtanor.response.AssignmentList_Table_Table;
import com.obtanor.obtanor.response.BlogList;
import com.obtanor.obtanor.response.BlogList_Table;
import com.obtanor.obtanor.response.CircularData_Table;
import com.obtanor.obtanor.response.CircularData_Table_Table;
import com.obtanor.obtanor.response.GalleryData_Table;
import com.obtanor.obtanor.response.GalleryData_Table_Table;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table_Table;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.Login_Response_Table_Table;
import com.obtanor.obtanor.response.NewsList;
import com.obtanor.obtanor.response.NewsList_Table;
import com.obtanor.obtanor.response.PollList;
import com.obtanor.obtanor.response.PollList_Table;
import com.obtanor.obtanor.response.QueryCommentRemarkList_Table;
import com.obtanor.obtanor.response.QueryCommentRemarkList_Table_Table;
import com.obtanor.obtanor.response.ResultSheets;
import com.obtanor.obtanor.response.ResultSheets_Table;
import com.obtanor.obtanor.response.Results;
import com.obtanor.obtanor.response.Results_Table;
import com.obtanor.obtanor.response.UserProfileResponse_Table;
import com.google.android.material.snackbar.Snackbar;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Mixes static utilities with instance methods. Only the instance methods that build views from
 * the stored activity need a constructed object; the others only use their parameters and the
 * database.
 */
public class Common_Methods {
    /**
     * Context used to create the ScrollView, LinearLayout and TextView in showAlertDialogWebView.
     * It must be non-null before that dialog runs.
     */
    MainActivity mainActivity;

    public Common_Methods(MainActivity activity) {
        mainActivity = activity;
    }

    /**
     * Stores the given URL under the HOST_URL preference key. Any earlier value under that key is
     * overwritten.
     */
    public static void saveHostUrl(MainActivity activity, String url) {

        MyPreferences.setPref( activity, MyPreferences.HOST_URL, url);
    }

    /**
     * Writes to the same HOST_URL key as saveHostUrl, so whichever of the two is called last wins.
     */
    public static void saveHostUrl1(MainActivity activity, String url) {

        MyPreferences.setPref( activity, MyPreferences.HOST_URL, url);

    }

    /**
     * Chooses the notification icon by platform level. API 21 (Lollipop) and above get the
     * drawable resource; older devices get the launcher mipmap.
     */
    public static int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        if (useWhiteIcon) {
            return R.drawable.vlolipop512_3;
        } else {
            return R.mipmap.ic_launcher;
        }
    }

    /**
     * Resolves the API host for an organisation group. A non-empty id selects the host row with
     * that OrgGroupId; a null or empty id takes whichever single row the table returns first. A
     * missing row, an empty stored host, or any exception yields WebApiClient.BASE_URL. For
     * example, a row whose host string is empty returns the base URL rather than "".
     */
    public static String getHostUrl(Context context,String org_group_id) {
        try {
            if (org_group_id != null && org_group_id.toString().length() > 0) {
                Get_Host_URL_Response_Table getHostUrlResponse = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(org_group_id)).querySingle();
                if (getHostUrlResponse == null)
                    return WebApiClient.BASE_URL;
                else {
                    // A null stored host makes toString() throw, which the catch turns into
                    // BASE_URL as well.
                    if(getHostUrlResponse.getApihosturl().toString().length()==0)
                        return WebApiClient.BASE_URL;
                    else
                        return getHostUrlResponse.getApihosturl();
                }
            } else {
                Get_Host_URL_Response_Table getHostUrlResponse = new Select().from(Get_Host_URL_Response_Table.class).querySingle();
                if (getHostUrlResponse == null)
                    return WebApiClient.BASE_URL;
                else {
                    if(getHostUrlResponse.getApihosturl().toString().length()==0)
                        return WebApiClient.BASE_URL;
                    else
                        return getHostUrlResponse.getApihosturl();
                }
            }
        } catch (Exception exception) {
            // Swallowing the error keeps callers from ever receiving null; they always get some
            // URL string.
            exception.printStackTrace();
            return WebApiClient.BASE_URL;
        }

    }


    /**
     * Walks every network interface and returns the first non-loopback address of the requested
     * family. An address counts as IPv4 when its text has no ':'. IPv6 results have any "%zone"
     * suffix removed and are upper-cased, so "fe80::1%wlan0" becomes "FE80::1". No match, or any
     * exception while enumerating, gives "".
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface interfac : interfaces) {
                List<InetAddress> addrs = Collections.list(interfac.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } // exceptions are ignored
        return "";
    }

    /**
     * Builds a fresh profile object on each call and does not read any stored profile. Null is
     * returned only if construction throws.
     */
    public static UserProfileResponse_Table getLoginUserProfile(Context context) {
        try {
            UserProfileResponse_Table userProfileResponseTable = new UserProfileResponse_Table();
            return userProfileResponseTable;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
    /**
     * Reads the organisation group from the host-URL table row flagged IsCurrentUser, so it works
     * before any login record exists. Returns "" when no row is flagged or the query fails.
     */
    public static String getCurrentUser_OrgGrpId_without_Login(Context context) {
        try {
            Get_Host_URL_Response_Table getHostUrlResponse = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(true)).querySingle();
            if(getHostUrlResponse!=null)
            return getHostUrlResponse.getOrgGroupId();
            else
                return "";
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }


    }
    /**
     * Reads the group from the login table row flagged IsCurrentUser, without checking IsLogout,
     * unlike getLoginUser. A missing row, a null group or an empty group all give "".
     */
    public static String get_Current_LoginUser_orgGrpId(Context context) {
        try {
            String result="";
            Login_Response_Table getUserResponse = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsCurrentUser.eq(true)).querySingle();
            if(getUserResponse!=null &&getUserResponse.getOrgGroupId()!=null&& getUserResponse.getOrgGroupId().toString().length()>0)
            {
                return getUserResponse.getOrgGroupId();
            }
            else
                return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }

    }
    /**
     * Returns the account that is both flagged current and not logged out, or null. Nearly every
     * getLast...Id method dereferences this result directly, so a null here makes them fall into
     * their catch and return "0".
     */
    public static Login_Response_Table getLoginUser(Context context) {
        try {
            Login_Response_Table result = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsCurrentUser.eq(true)).and(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Lists every other signed-in account, meaning not current and not logged out, for account
     * switching. Gives null only when the query throws; otherwise the list may be empty.
     */
    public static List<Login_Response_Table> getAllLoginUser(Context context) {
        try {
            List<Login_Response_Table> loginResponseTableList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsCurrentUser.eq(false)).and(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
            return loginResponseTableList;

        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Logs out the current account, then promotes another signed-in account, if any, to current.
     */
    public static void getLogOut(Context context) {
        try {
            Login_Response_Table loginResponseTableList = getLoginUser(context);
            if (loginResponseTableList != null) {

                loginResponseTableList.setCurrentUser(false);
                loginResponseTableList.setLogout(true);
                // The save must happen before the next query. That query selects rows with
                // IsLogout false, so the account just logged out is already excluded and cannot be
                // picked again.
                loginResponseTableList.save();
            }
            // querySingle takes whichever matching row the database returns first. With several
            // remaining accounts, the choice of which becomes current is not ordered by any
            // column.
            Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
            if (login_response_table != null) {
                login_response_table.setCurrentUser(true);
                login_response_table.save();
                System.out.println("LOGOUT==2=="+login_response_table.getUserId());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Today's day of the month in the default time zone, from 1 to 31.
     */
    public static int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Today's day of the month if that day exists in the given month and year; month is zero-based
     * as in Calendar.MONTH. Otherwise the result is 1.
     */
    public static int getCurrentDay(int month, int year) {
        int day = 0;

        Calendar cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);

        final Calendar c = Calendar.getInstance();
        // Setting the month on a lenient Calendar that holds today's day can overflow into the
        // next month. For example, on the 31st with month 1 (February) in a non-leap year, the
        // fields recompute to March 3. DAY_OF_MONTH then reads 3, which is less than 31, so day
        // becomes 1.
        c.set(Calendar.MONTH, month);
        c.set(Calendar.YEAR, year);

        int lastDate = c.get(Calendar.DAY_OF_MONTH);
        if (lastDate < day) {
            day = 1;
        }
        return day;
    }
    /**
     * Today's date as dd/MM/yyyy in the default time zone.
     */
    public String getDateString()
    {
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        Date now = new Date();
        String strDate = sdfDate.format(now);

        return strDate;
    }

    /**
     * Finds the highest activity id stored for the current user; the caller presumably sends it to
     * fetch newer items. Returns "0" when there are no rows, when no user is logged in, or when an
     * id does not parse as a long.
     */
    public String getLastActivityId(Context context) {
        String Id = "0";
        try {
            List<ActivityResponse> list = new Select().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(getLoginUser(context).getUserId())).queryList();
            if (list != null) {
                // Sorting descending by numeric value puts the largest id first. Numeric order
                // differs from text order: "10" beats "9" here, though it would sort below it as
                // text.
                Collections.sort(list, new Comparator<ActivityResponse>() {
                    @Override
                    public int compare(ActivityResponse obj1, ActivityResponse obj2) {
                        return Long.valueOf(obj2.getActivityId()).compareTo(Long.valueOf(obj1.getActivityId()));
                    }
                });
                if (list != null && list.size() > 0) {
                    Id = list.get(0).getActivityId();
                }
            }
            return Id;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    public String getLastAssignTaskId(Context context) {
        return "0";
    }

    public String getLastAssignmentId(Context context) {
        try {
            // The SQL orderBy is followed by a numeric re-sort in Java. The returned id is
            // therefore the numeric maximum, whatever order the query produced.
            List<AssignmentList_Table> list = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(getLoginUser(context).getUserId())).orderBy(AssignmentList_Table_Table.AssignmentId, false).queryList();
            if (list != null && list.size() > 0) {
                Collections.sort(list, new Comparator<AssignmentList_Table>() {
                    @Override
                    public int compare(AssignmentList_Table lhs, AssignmentList_Table rhs) {
                        return Long.valueOf(rhs.getAssignmentId()).compareTo(Long.valueOf(lhs.getAssignmentId()));
                    }
                });
                return list.get(0).getAssignmentId();
            }

            return "0";
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    public String getLastBehaviourId(Context context) {
        return "0";
    }

    public String getLastCircularId(Context context) {
        try {
            // Same pattern as the assignment lookup, scoped by UserId, with the numeric re-sort
            // deciding the winner.
            List<CircularData_Table> list = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(getLoginUser(context).getUserId())).orderBy(CircularData_Table_Table.CircularId, false).queryList();
            if (list != null && list.size() > 0) {
                Collections.sort(list, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table lhs, CircularData_Table rhs) {
                        return Long.valueOf(rhs.getCircularId()).compareTo(Long.valueOf(lhs.getCircularId()));
                    }
                });
                return "" + list.get(0).getCircularId();
            }

            return "0";
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    /**
     * Unlike its neighbours, this method does not re-sort in Java. The result is the first row of
     * the descending QueryCommentId order applied by the database.
     */
    public String getLastCommentId(Context context) {
        try {
            List<QueryCommentRemarkList_Table> list = new Select().from(QueryCommentRemarkList_Table.class).
                    where(QueryCommentRemarkList_Table_Table.Login_UserId.eq(getLoginUser(context).getUserId())).orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();
            if (list != null && list.size() > 0) {
                return "" + list.get(0).getQueryCommentId();
            }
            return "0";
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    public String getLastQueryId(Context context) {
        return "0";
    }

    /**
     * Selects only the BlogId column, so the returned BlogList objects have just that field filled
     * in. Rows are scoped by the current user's batch and organisation rather than by user id.
     * getLoginUser is queried once per filter.
     */
    public String getLastBlogId(Context context) {
        String Id = "0";
        try {
            List<BlogList> list = SQLite.select(BlogList_Table.BlogId).from(BlogList.class).where(BlogList_Table.OrgGroupBatchId.eq(getLoginUser(context).getOrgGroupBatchId())).and(BlogList_Table.OrgId.eq(getLoginUser(context).getOrgId())).queryList();
            if (list != null) {
                Collections.sort(list, new Comparator<BlogList>() {
                    @Override
                    public int compare(BlogList obj1, BlogList obj2) {
                        return Long.valueOf(obj2.getBlogId()).compareTo(Long.valueOf(obj1.getBlogId()));
                    }
                });
                if (list != null && list.size() > 0) {
                    Id = "" + list.get(0).getBlogId();
                }
            }
            return Id;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    /**
     * Selects only NewsId for rows that match the current user's batch, organisation and user id
     * all at once. It then picks the numerically largest id, or "0" when none match.
     */
    public String getLastNewsId(Context context) {
        String Id = "0";
        try {
            List<NewsList> list = SQLite.select(NewsList_Table.NewsId).from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(getLoginUser(context).getOrgGroupBatchId())).and(NewsList_Table.OrgId.eq(getLoginUser(context).getOrgId())).and(NewsList_Table.UserId.eq(getLoginUser(context).getUserId())).queryList();
            if (list != null) {
                Collections.sort(list, new Comparator<NewsList>() {
                    @Override
                    public int compare(NewsList obj1, NewsList obj2) {
                        return Long.valueOf(obj2.getNewsId()).compareTo(Long.valueOf(obj1.getNewsId()));
                    }
                });
                if (list != null && list.size() > 0) {
                    Id = "" + list.get(0).getNewsId();
                }
            }
            return Id;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    public String getLastGalleryId(Context context) {
        String Id = "0";
        try {
            // Descending by Id in the query, then re-sorted numerically, so the first element is
            // the largest gallery id for the user.
            List<GalleryData_Table> list = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(getLoginUser(context).getUserId())).orderBy(GalleryData_Table_Table.Id,false).queryList();
            if (list != null && list.size() > 0) {
                Collections.sort(list, new Comparator<GalleryData_Table>() {
                    @Override
                    public int compare(GalleryData_Table lhs, GalleryData_Table rhs) {
                        return Long.valueOf(rhs.getId()).compareTo(Long.valueOf(lhs.getId()));
                    }
                });
                if (list != null && list.size() > 0) {
                    Id = "" + list.get(0).getId();
                }
            }
            return Id;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    public String getLastPollId(Context context) {
        String Id = "0";
        try {
            // Loads full poll rows for the user with no SQL ordering. The comparator alone
            // determines which id comes first.
            List<PollList> list = new Select().from(PollList.class).where(PollList_Table.UserId.eq(getLoginUser(context).getUserId())).queryList();
            if (list != null) {
                Collections.sort(list, new Comparator<PollList>() {
                    @Override
                    public int compare(PollList obj1, PollList obj2) {
                        return Long.valueOf(obj2.getPollId()).compareTo(Long.valueOf(obj1.getPollId()));
                    }
                });
                if (list != null && list.size() > 0) {
                    Id = "" + list.get(0).getPollId();
                }
            }
            return Id;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    public String getLastResultId(Context context) {
        String Id = "0";
        try {
            // The query orders by idVal, but the Java sort uses getResultId. The returned value is
            // the largest result id, not the largest idVal.
            List<Results> list = new Select().from(Results.class).where(Results_Table.UserId.eq(getLoginUser(context).getUserId())).orderBy(Results_Table.idVal, false).queryList();
            if (list != null) {
                Collections.sort(list, new Comparator<Results>() {
                    @Override
                    public int compare(Results lhs, Results rhs) {
                        return Long.valueOf(rhs.getResultId()).compareTo(Long.valueOf(lhs.getResultId()));
                    }
                });
                if (list != null && list.size() > 0) {
                    Id = "" + list.get(0).getResultId();
                }
            }
            return Id;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    public String getLastResultSheetId(Context context) {
        String Id = "0";
        try {
            // Orders by idVal in SQL, then re-sorts by getId. The first element after the sort
            // supplies the returned sheet id.
            List<ResultSheets> list = new Select().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(getLoginUser(context).getUserId())).orderBy(ResultSheets_Table.idVal, false).queryList();
            if (list != null) {
                Collections.sort(list, new Comparator<ResultSheets>() {
                    @Override
                    public int compare(ResultSheets lhs, ResultSheets rhs) {
                        return Long.valueOf(rhs.getId()).compareTo(Long.valueOf(lhs.getId()));
                    }
                });
                if (list != null && list.size() > 0) {
                    Id = "" + list.get(0).getId();
                }
            }
            return Id;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "0";
        }
    }

    /**
     * Decodes Base64 text into image bytes, then into a Bitmap. Malformed Base64 throws and is
     * caught; bytes that are not a supported image make the decoder return null. Either way the
     * caller gets null.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            if (bitmap == null) {
                return null;
            } else
                return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Same decoding as StringToBitMap, then runs the result through getCroppedBitmap to clip it to
     * a circle. Null at either stage is passed back as null.
     */
    public Bitmap StringToBitMapRound(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            if (bitmap == null) {
                return null;
            } else
                bitmap = getCroppedBitmap(bitmap);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Produces an ARGB_8888 copy of the same size with everything outside a centred circle made
     * transparent. An opaque circle is drawn first. The SRC_IN transfer mode then keeps image
     * pixels only where that circle has alpha.
     */
    public Bitmap getCroppedBitmap(Bitmap imageBitmap) {
        try {
            Bitmap output_bitmap = Bitmap.createBitmap(imageBitmap.getWidth(),
                    imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output_bitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            // The radius is half the width, so only square input gives an inscribed circle. A
            // 200x100 image gets a radius of 100 centred at (100, 50), so the circle is cut flat
            // at the top and bottom edges.
            canvas.drawCircle(imageBitmap.getWidth() / 2,imageBitmap.getHeight() / 2, imageBitmap.getWidth() / 2,paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(imageBitmap, rect, rect, paint);
            return output_bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Maps a month name to its number as text by case-insensitive prefix, so "September", "SEP"
     * and "sept" all give "9". Unrecognised text gives "0". A null argument throws, because
     * nothing catches it here.
     */
    public String getMonth(String month) {
        String monthNumber = "0";
        if (month.toLowerCase().startsWith("jan"))
            monthNumber = "1";
        else if (month.toLowerCase().startsWith("feb"))
            monthNumber = "2";
        else if (month.toLowerCase().startsWith("mar"))
            monthNumber = "3";
        else if (month.toLowerCase().startsWith("apr"))
            monthNumber = "4";
        else if (month.toLowerCase().startsWith("may"))
            monthNumber = "5";
        else if (month.toLowerCase().startsWith("jun"))
            monthNumber = "6";
        else if (month.toLowerCase().startsWith("jul"))
            monthNumber = "7";
        else if (month.toLowerCase().startsWith("aug"))
            monthNumber = "8";
        else if (month.toLowerCase().startsWith("sep"))
            monthNumber = "9";
        else if (month.toLowerCase().startsWith("oct"))
            monthNumber = "10";
        else if (month.toLowerCase().startsWith("nov"))
            monthNumber = "11";
        else if (month.toLowerCase().startsWith("dec"))
            monthNumber = "12";
        return monthNumber;

    }

    /**
     * Calendar months run from 0 to 11, so one is added to give 1 to 12.
     */
    public int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        return month + 1;
    }

    /**
     * Current year in the default time zone.
     */
    public int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    /**
     * Today's date as dd/MM/yyyy; the same output as getDateString, apart from the console print.
     */
    public String getCurrentDate() {
        //Create object of SimpleDateFormat and pass the desired date format.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = sdf.format(cal.getTime());
        System.out.println("FormattedDate" + formattedDate);
        return formattedDate;
    }

    /**
     * Shows a non-cancelable dialog with a single OK button that only dismisses it. The title is
     * set only when it is non-null and passes Methods.isValidString. Building on the UI thread
     * lets background callers use it.
     */
    public void showAlertDialog_GCM(MainActivity activity, String title, String labelOk, String labelCancel, String message) {
        try {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    if (title != null && Methods.isValidString(title)) {
                        builder.setTitle(title);
                    }

                    builder.setCancelable(false);
                    builder.setMessage(message)
                            .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Returns today's date as dd/MM/yyyy, in the same format as getCurrentDate.
     */
    public String getCurrentDate_for_behaviour()
    {
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        System.out.println("Current time => " +currentTime   );
        //Create object of SimpleDateFormat and pass the desired date format.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }
    /**
     * Parses dd/MM/yyyy into a Date, or returns null when the text cannot be parsed. The default
     * SimpleDateFormat is lenient, so out-of-range fields roll over instead of failing; a day of
     * 32 moves into the next month.
     */
    public Date getDatefromString(String date)
    {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date yourDate= null;
        try {
            yourDate = format.parse(date);
            System.out.println(yourDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yourDate;
    }
    /**
     * Returns the number of whole days from startDate to endDate, truncated toward zero. The
     * result is negative when endDate is earlier. If either date is null, the sentinel 999999 is
     * returned instead.
     */
    public long printDifference(Date startDate, Date endDate){

        //milliseconds
        long different = 999999;
        if(startDate!=null&&endDate!=null) {
            different = endDate.getTime() - startDate.getTime();

            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;


            // Integer division drops partial days, so a gap of 36 hours (129600000 ms) gives 1.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;
            return elapsedDays;
        }
        return different;
    }
    /**
     * Non-cancelable dialog with caller-supplied labels and listeners for both buttons. Work is
     * posted to the UI thread, and the title follows the same validity check as the other dialogs.
     */
    public void showAlertDialog(MainActivity activity, String title, String labelOk, String labelCancel, String message, DialogInterface.OnClickListener buttonOkOnClick, DialogInterface.OnClickListener buttonCancelOnclick) {
        try {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    if (title != null && Methods.isValidString(title)) {
                        builder.setTitle(title);
                    }

                    builder.setCancelable(false);
                    builder.setMessage(message)
                            .setPositiveButton(labelOk, buttonOkOnClick)
                            .setNegativeButton(labelCancel, buttonCancelOnclick)
                            .show();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The message goes into a scrollable TextView instead of the dialog's standard message area.
     * Long text can scroll, and Linkify makes URLs, emails and phone numbers clickable.
     */
    @SuppressLint("ResourceAsColor")
    public void showAlertDialogWebView(MainActivity activity, String title, String labelOk, String labelCancel, String message, DialogInterface.OnClickListener buttonOkOnClick, DialogInterface.OnClickListener buttonCancelOnclick) {
        try {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    if (title != null && Methods.isValidString(title)) {
                        builder.setTitle(title);
                    }

                    // The views are built from the stored mainActivity field, while the builder
                    // uses the activity parameter.
                    ScrollView scrollView = new ScrollView(mainActivity);
                    scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // Create the parent layout
                    LinearLayout linearLayout = new LinearLayout(mainActivity);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The padding values are raw pixels, not density-independent units.
                    linearLayout.setPadding(20, 20, 20, 20);

                    // Create the TextView
                    TextView textView = new TextView(mainActivity);
                    textView.setText(message);
                    textView.setTextSize(16);
                    Linkify.addLinks(textView, Linkify.ALL);
                    linearLayout.addView(textView);

                    // Add LinearLayout to ScrollView
                    scrollView.addView(linearLayout);
                    builder.setCancelable(false);
                    builder.setView(scrollView)
                            .setPositiveButton(labelOk, buttonOkOnClick)
                            .setNegativeButton(labelCancel, buttonCancelOnclick)
                            .show();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
    /**
     * Removes just one trailing occurrence of the character. "a,b,," with ',' becomes "a,b,". Null
     * or empty strings come back unchanged.
     */
    public String lastCharacterRemoveMethod(String string, Character chartoremove) {
        if (string != null && string.length() > 0 && string.charAt(string.length() - 1) == chartoremove) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }
    /**
     * Opens a date picker preset to the date already shown in the text view, which must read
     * dd/MM/yyyy. Otherwise the split and parseInt below throw. A non-empty mindate sets the
     * earliest allowed date; an empty string means no limit.
     */
    public static void showDatePicker(Context context, AppCompatTextView appCompatTextView, String mindate) {
        int mYear, mMonth, mDay;
        Calendar c = Calendar.getInstance();

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog simpledatepickerdialog = new DatePickerDialog(context, (view1, year1, monthOfYear, dayOfMonth) -> {
            // a selected date before the minimum date is rejected
            if (!mindate.equalsIgnoreCase("")) {
                Date mindate1 = new SimpleDateFormat("dd/MM/yyyy").parse(mindate, new java.text.ParsePosition(0));
                // The chosen date is written into the text view first because the next step parses
                // it back from there to compare it with mindate.
                appCompatTextView.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year1);

                Date selecteddate = new SimpleDateFormat("dd/MM/yyyy").parse(appCompatTextView.getText().toString(), new java.text.ParsePosition(0));
                // The date is accepted when it is strictly after mindate or its text equals
                // mindate exactly. Otherwise the field is reset to today's date and a toast
                // explains the rejection.
                if (selecteddate.after(mindate1) || mindate.equalsIgnoreCase(appCompatTextView.getText().toString())) {
                    appCompatTextView.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year1);
                } else {
                    appCompatTextView.setText(getCurrentDateTime("dd/MM/yyyy"));
                    Toast.makeText(context, "Cannot select past time", Toast.LENGTH_SHORT).show();
                }
            } else {
                appCompatTextView.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year1);
            }
        }, mYear, mMonth, mDay);
        // The picker opens at the text view's current date rather than today. Calendar months are
        // zero-based, so one is subtracted from the parsed month.
        String dateToDisplay = appCompatTextView.getText().toString();
        Date datevalue = new Date(dateToDisplay);
        String[] arr = dateToDisplay.split("/");
        int curday = Integer.parseInt(arr[0]);
        int curmonth = Integer.parseInt(arr[1]);
        int curyear = Integer.parseInt(arr[2]);
        simpledatepickerdialog.getDatePicker().updateDate(curyear, (curmonth - 1), curday);
        simpledatepickerdialog.show();
        // Dialog buttons exist only after show(), so the colours are applied afterwards.
        simpledatepickerdialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        simpledatepickerdialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Opens a 12-hour time picker starting at the current time and writes the pick as hh:mm a. For
     * example, 14:05 becomes "02:05 PM", with the AM/PM marker following the default locale. The
     * date part of the shared Calendar stays today.
     */
    public static void showTimePicker(Context context, AppCompatTextView appCompatTextView, String minTime) {
        Calendar c = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.AlertDialogTheme, (view, hourOfDay, minute) -> {
            c.set(Calendar.HOUR_OF_DAY, hourOfDay);
            c.set(Calendar.MINUTE, minute);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
            String strTime = formatter.format(c.getTime());
            appCompatTextView.setText(strTime);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        timePickerDialog.show();
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Formats the current moment with any SimpleDateFormat pattern in the default locale. An
     * invalid pattern throws IllegalArgumentException.
     */
    public static String getCurrentDateTime(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date());
    }
    /**
     * Re-formats a date string from one pattern to another, for example "dd/MM/yyyy" text into
     * "yyyy-MM-dd". Empty input or a parse failure gives "". A null oldDate throws.
     */
    public static String convertDateFormat(String oldDate, String oldformat, String newFormat) {
        String newDateStr = "";

        if (oldDate.length() > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat(oldformat);
            Date newDate = null;
            SimpleDateFormat SDF = new SimpleDateFormat(newFormat);
            try {
                newDate = sdf.parse(oldDate);
                newDateStr = SDF.format(newDate);
                System.out.println("new date format " + newDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return newDateStr;
    }
    /**
     * Joins the strings with ", " and then removes the final separator, so ["a", "b"] becomes "a,
     * b". An empty list gives "".
     */
    public static String commaSeparatedList(List<String> strList) {
        StringBuilder sb = new StringBuilder();

        for (String s : strList) {
            sb.append(s);
            sb.append(", ");
        }
        String string = sb.toString();
        if (string.length() > 0) {
            // drop the trailing ", "
            string = string.substring(0, string.length() - 2);
        }
        return string;
    }
    /**
     * Size in whole megabytes using 1024-based units, truncated by integer division. A 1.5 MB file
     * reports 1, and anything under 1 MB reports 0.
     */
    public static int getFileSize(File file) {
        return Integer.parseInt(String.valueOf((file.length() / 1024) / 1024));

    }
    /**
     * Because each name is lower-cased before its check, the lower-case comparisons already make
     * the extension test case-insensitive. For example, "Photo.JpEg" matches. A null name throws.
     */
    public static boolean isFileImage(String fileName) {
        return (fileName.toLowerCase().endsWith(".jpg") || fileName.endsWith(".JPG")
                || fileName.toLowerCase().endsWith(".jpeg") || fileName.toLowerCase().endsWith(".JPEG")
                || fileName.toLowerCase().endsWith(".webp") || fileName.toLowerCase().endsWith(".webp")
                || fileName.toLowerCase().endsWith(".png") || fileName.toLowerCase().endsWith(".PNG")
                || fileName.toLowerCase().endsWith(".gif") || fileName.toLowerCase().endsWith(".GIF")
                || fileName.toLowerCase().endsWith(".bmp") || fileName.toLowerCase().endsWith(".BMP")
        );
    }
    /**
     * Concatenating the double adds a decimal part. A maxSize of 5 with perString "MB" shows "File
     * should be less than 5.0 MB".
     */
    public static void showAttachmentValidationSnackbar(View view, String perString, double maxSize) {
        Snackbar.make(view, "File should be less than " + maxSize + " " + perString, Snackbar.LENGTH_SHORT).show();
    }
}
