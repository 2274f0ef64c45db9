/*
 * Shows the photos of one gallery category in a three-column grid, and in a full-screen zoomable
 * pager that lives on the main activity. The arguments from newInstance are read in onCreate.
 * onViewCreated binds the views, resolves the title, remark and download permission, and gives
 * both adapters the same photo list. onActivityCreated picks a load path. If the gallery row is
 * cached for this user and batch, loadGallery shows the cached photos and then refreshes them from
 * the server; otherwise loadGalleryList first fetches and caches the gallery list. Every load ends
 * in loadDataFromDb followed by setData, which hands the new list to both adapters, and onDestroy
 * releases the activity widgets this fragment took over.
 */
package com.obtanor.obtanor.Fragments.Gallery;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Adapter.GalleryDetailAdapter;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.GalleryData_Table;
import com.obtanor.obtanor.response.GalleryData_Table_Table;
import com.obtanor.obtanor.response.GalleryDetail_Table;
import com.obtanor.obtanor.response.GalleryDetail_Table_Table;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.TeacherProfile;
import com.obtanor.obtanor.response.TeacherProfile_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGalleryDetail extends BaseFragment implements View.OnClickListener {
    /**
     * id is the gallery id from the arguments; it filters every local query, is sent with the
     * detail request and is stamped on each saved photo row.
     */
    String id, batchYearId;
    String categoryName;
    Methods methods;

    /**
     * Read once in onViewCreated; while it is null, loadDataFromDb leaves the list unchanged.
     */
    Login_Response_Table login;
    @BindView(R.id.rlGalleryDetail)
    RecyclerView rlGalleryDetail;
    @BindView(R.id.btnDwonloadAll)
    Button btnDwonloadAll;
    @BindView(R.id.llDownloadImages)
    LinearLayout llDownloadImages;
    /**
     * Photo rows shown by both adapters and walked by the download click; loadDataFromDb replaces
     * this reference rather than filling the list, so setData must pass the new list on.
     */
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

    long scopeSourceTypeId;

    @BindView(R.id.txtCategroyName)
    AppCompatTextView txtCategroyName;
    @BindView(R.id.txtRemark)
    AppCompatTextView txtRemark;
    /**
     * Set in onViewCreated before initComponent so the grid adapter is built with it;
     * onHiddenChanged reuses it to show or hide the download row.
     */
    boolean isDownloadPermission = false;
    String remark;

    AppPermission_Table permissionBeanForDownload;

    public FragmentGalleryDetail() {
    }

    GalleryDetailAdapter galleryAdapter;
    private GridLayoutManager layoutManager;

    /**
     * The keys written here must match the ones onCreate reads; a missing key reads back as null,
     * or 0 for the long.
     */
    public static FragmentGalleryDetail newInstance(String Id, String title, long ScopeSourceTypeId, String remark, String batchYearId) {
        FragmentGalleryDetail fragment = new FragmentGalleryDetail();
        Bundle args = new Bundle();
        args.putString("Id", Id);
        args.putString("title", title);
        args.putString("remark", remark);
        args.putLong("ScopeSourceTypeId", ScopeSourceTypeId);
        args.putString("batchYearId", batchYearId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, id, title and remark stay null and scopeSourceTypeId stays 0.
        if (getArguments() != null) {
            id = getArguments().getString("Id");
            categoryName = getArguments().getString("title");
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            remark = getArguments().getString("remark");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound view field is used below, since the fields are null until
        // bound.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        login = Common_Methods.getLoginUser(mActivity);

        // From here on, the drawer, pager, close label and detail button are reached through the
        // MainActivity instance.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);
        llDownloadImages.setOnClickListener(this);

        // Without a title, look up the category name stored for this gallery
        if (this.categoryName == null || this.categoryName.equals("")) {
            GalleryData_Table galleryData_table = new Select().from(GalleryData_Table.class)
                    .where(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            if (galleryData_table != null) {
                this.categoryName = galleryData_table.getCategoryName();
            }
        }


        // Last fallback, for example when no title was passed and no cached row matched.
        if (categoryName == null || categoryName.equals(""))
            this.categoryName = "Gallery";

        txtCategroyName.setText(categoryName);
        // Only a remark with non-blank text is shown, so a remark of only spaces hides the view.
        if (remark != null && remark.trim().length() > 0) {
            txtRemark.setVisibility(View.VISIBLE);
            txtRemark.setText(remark);
        } else {
            txtRemark.setVisibility(View.GONE);
        }
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric.
        long user_id = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Looks up the permission row for this user and task id 20183; only an execute value of 1
        // enables download, and a missing row or any other value hides the row.
        AppPermission_Table app_permission = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(user_id)).and(AppPermission_Table_Table.TaskId.eq(20183L)).querySingle();
        permissionBeanForDownload = app_permission;
        if (app_permission != null) {
            isDownloadPermission = (app_permission.getExecute() == 1);
            if (permissionBeanForDownload.getExecute() == 1) {
                llDownloadImages.setVisibility(View.VISIBLE);
            } else {
                llDownloadImages.setVisibility(View.GONE);
            }
        } else {
            llDownloadImages.setVisibility(View.GONE);
        }
        // initComponent comes after the permission check because the adapter copies
        // isDownloadPermission when it is constructed.
        initComponent();
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The detail button, pager and close label belong to the activity, so the listeners that
        // point at this fragment are removed here.
        mActivity.ib_detail.setVisibility(View.GONE);
        mActivity.ib_detail.setOnClickListener(null);
        // The pager is hidden before it is released: without its close listener it could no
        // longer be closed.
        GetVisibleViewPager(false);
        // Detaching the adapter stops the shared pager from holding this fragment's photo list.
        mActivity.view_pager_full_screen.setAdapter(null);
        mActivity.tv_close.setOnClickListener(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A cached gallery row for this id, batch and user decides whether the list must be
        // fetched first.
        GalleryData_Table galleryData_table = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.Id.eq(id)).and(GalleryData_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (galleryData_table == null) {
            // No cached row, so the gallery list is requested before anything else.
            loadGalleryList();

        } else {
            // Cached row found, so cached photos can be shown at once and then refreshed.
            loadGallery();
        }
    }

    /**
     * Needs a connection; when offline, only a snackbar is shown and nothing is loaded.
     */
    void loadGalleryList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            List<GalleryData_Table> galleryData_tables = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId()))
                    .orderBy(GalleryData_Table_Table.Id, false).queryList();
            // Sorts numerically in descending order, because the comparator compares t1 to the
            // first argument; for example, ids 5, 12 and 9 become 12, 9 and 5.
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table galleryData_table, GalleryData_Table t1) {
                    return Long.valueOf(t1.getId()).compareTo(Long.valueOf(galleryData_table.getId()));
                }
            });

            String videoempid = "0";
            if (galleryData_tables != null && galleryData_tables.size() > 0) {
                videoempid = String.valueOf(galleryData_tables.get(0).getId());
            }

            // The profile is only read when the user source type is "95", where its employee id is
            // sent instead of the academic id.
            TeacherProfile profile_table = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();


            // Sends the organisation, group, batch, user source type and group batch ids, with
            // literal "0", 0 and false for the remaining parameters.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getGalleryListv4(login.getOrgId(), login.getOrgGroupId(),
                    "0", Long.parseLong(login.getBatchId()),
                    0,
                    (Long.parseLong(login.getUserSourceTypeId().equals("95") ? profile_table.getEmployeeId() : login.getAcademicId())),
                    Long.parseLong(login.getUserSourceTypeId()), false, login.getOrgGroupBatchId(),
                    new Callback<List<GalleryData_Table>>() {

                        @Override
                        public void success(List<GalleryData_Table> galleryData_tables, Response response) {
                            // Only a 200 status replaces the cache. It deletes every gallery row
                            // of this user across all batches, then saves each returned row; any
                            // other status keeps the old rows.
                            if (response.getStatus() == 200) {
                                new Delete().from(GalleryData_Table.class)
                                        .where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
                                for (int i = 0; i < galleryData_tables.size(); i++) {
                                    // Builds a fresh row from the returned fields and stamps it
                                    // with the login's user id and batch id, so later lookups
                                    // filtered by user and batch find it.
                                    GalleryData_Table galleryData_table = new GalleryData_Table();
                                    galleryData_table.setCategoryName(galleryData_tables.get(i).getCategoryName());
                                    galleryData_table.setId(galleryData_tables.get(i).getId());
                                    galleryData_table.setPhotoByte(galleryData_tables.get(i).getPhotoByte());
                                    galleryData_table.setPhotoCount(galleryData_tables.get(i).getPhotoCount());
                                    galleryData_table.setPhotoPath(galleryData_tables.get(i).getPhotoPath());
                                    galleryData_table.setUserId(login.getUserId());
                                    galleryData_table.setScopeSourceTypeId(galleryData_tables.get(i).getScopeSourceTypeId());
                                    galleryData_table.setRemark(galleryData_tables.get(i).getRemark());
                                    galleryData_table.setBatchId(login.getBatchId());
                                    galleryData_table.save();

                                }

                            }
                            // Reloads the photo rows of this gallery from the local table; this
                            // path caches the gallery list but does not request the photos
                            // themselves.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The progress indicator is hidden first, and the activity then
                            // reports the Retrofit error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds a three-column grid and gives the grid adapter and the pager adapter the same list
     * object. Clicks on the activity's close label are routed to onClick.
     */
    void initComponent() {
        rlGalleryDetail.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rlGalleryDetail.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryDetailAdapter(mActivity, this, galleryData_tables, categoryName, isDownloadPermission);
        rlGalleryDetail.setAdapter(galleryAdapter);
        // The full-screen pager belongs to the activity, so its adapter is replaced here and
        // removed again in onDestroy.
        draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
        mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
        mActivity.tv_close.setOnClickListener(this);
    }

    /**
     * Loads this user's photo rows for the current gallery id and batch; the result is a new list,
     * so setData has to follow for it to reach the adapters.
     */
    void loadDataFromDb() {
        if (login != null) {
            galleryData_tables = new Select().from(GalleryDetail_Table.class)
                    .where(GalleryDetail_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryDetail_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                    .orderBy(GalleryDetail_Table_Table.Id, false).queryList();
        }
    }

    public void loadGallery() {
        // Cached photos are shown before the network check, so they still appear when the device
        // is offline.
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryDetailListV3(login.getOrgGroupId(), login.getOrgGroupBatchId()
                    , login.getOrgId(),
                    id,
                    new Callback<List<GalleryDetail_Table>>() {

                        @Override
                        public void success(List<GalleryDetail_Table> galleryData_tables, Response response) {
                            // Deletes only this user's rows for this gallery, so photos cached for
                            // other galleries are kept.
                            new Delete().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(login.getUserId())).and(GalleryDetail_Table_Table.Id.eq(id)).query();
                            for (int i = 0; i < galleryData_tables.size(); i++) {
                                GalleryDetail_Table galleryData_table = new GalleryDetail_Table();
                                galleryData_table.setPhotoByte(galleryData_tables.get(i).getPhotoByte());
                                galleryData_table.setPhotoName(galleryData_tables.get(i).getPhotoName());
                                galleryData_table.setPhotoPath(galleryData_tables.get(i).getPhotoPath());
                                // Each saved row takes the gallery id, because loadDataFromDb
                                // selects photos by Id equal to that id.
                                galleryData_table.setId(id);
                                galleryData_table.setUserId(login.getUserId());
                                galleryData_table.setBatchId(login.getBatchId());
                                galleryData_table.save();
                            }

                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline: the cached photos loaded above stay on screen.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * The pager and its close label are always shown or hidden together.
     */
    public void GetVisibleViewPager(boolean is_visible) {
        if (is_visible) {
            mActivity.view_pager_full_screen.setVisibility(View.VISIBLE);
            mActivity.tv_close.setVisibility(View.VISIBLE);
        } else {
            mActivity.view_pager_full_screen.setVisibility(View.GONE);
            mActivity.tv_close.setVisibility(View.GONE);
        }
    }

    /**
     * Normally both adapters already exist from initComponent, so addData passes on the new list;
     * the create branch covers an adapter that is still null, and a null list leaves both adapters
     * unchanged.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryDetailAdapter(mActivity, this, galleryData_tables, categoryName, isDownloadPermission);
                rlGalleryDetail.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
        if (galleryData_tables != null) {
            if (draweePagerAdapter == null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else {
                draweePagerAdapter.addData(galleryData_tables);
            }
        }
    }


    /**
     * Pages of the activity's full-screen pager, each a zoomable view for one photo of the list.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapter(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns the view itself as the page key, so the key can be removed
            // from the container directly.
            container.removeView((View) object);
        }

        /**
         * Swaps in the caller's list and tells the pager to rebuild its pages.
         */
        public void addData(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null path becomes an empty Uri, and any surrounding spaces are trimmed before
            // parsing.
            Uri cameraUri = Uri.parse(galleryData_tables.get(position).getPhotoPath() == null ? "" : galleryData_tables.get(position).getPhotoPath().trim());
            controller.setUri(cameraUri);
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // An exception from addView is printed, and the view is still returned as the page
                // key.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Created in initComponent and updated by setData.
     */
    DraweePagerAdapter draweePagerAdapter;

    /**
     * Sets the title to "Gallery" with mode 2 and makes the title bar visible.
     */
    public void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);

    }

    /**
     * When shown again, re-applies the title and visibilities that other screens may have changed.
     * The detail button appears only for a non-blank remark, which a tap on it shows, and is hidden
     * whenever this fragment is hidden.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            setTitle();
            if (remark != null && remark.trim().length() > 0) {

                mActivity.ib_detail.setVisibility(View.VISIBLE);
                mActivity.ib_detail.setOnClickListener(this);
            } else {
                mActivity.ib_detail.setVisibility(View.GONE);
            }
            // The download row follows the permission flag worked out in onViewCreated.
            if (isDownloadPermission) {
                llDownloadImages.setVisibility(View.VISIBLE);
            } else {
                llDownloadImages.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the download row and the activity's close label and detail button.
        switch (view.getId()) {
            case R.id.llDownloadImages:
                // Walks each photo that has a non-empty path. On API 23 and above, when
                // checkPermission() is true, it posts a nested delay of 1000 ms plus 2000 ms
                // before calling the adapter's downloadFile; otherwise it calls
                // requestPermission(). Below API 23 it waits 2000 ms. For example, four photos
                // with paths post four calls.
                for (int i = 0; i < galleryData_tables.size(); i++) {
                    if (galleryData_tables.get(i).getPhotoPath() != null && !galleryData_tables.get(i).getPhotoPath().isEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermission()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                galleryAdapter.downloadFile();
                                            }
                                        }, 2000);
                                    }
                                }, 1000);
                            } else {
                                requestPermission();
                            }
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    galleryAdapter.downloadFile();
                                }
                            }, 2000);
                        }
                    }
                }
                break;
            case R.id.tv_close:
                // The close label only hides the pager; the pager's adapter stays attached.
                GetVisibleViewPager(false);
                break;
            case R.id.ib_detail:
                // Shows the remark in a dialog titled with the category name, with a single OK
                // button.
                methods.showAlertDialogGeneral(mActivity, categoryName, "OK", null, remark);
                break;
        }
    }
}
