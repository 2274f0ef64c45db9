/*
 * Shows the user's albums from the local GalleryData_Table cache, refreshing that cache from the
 * server first when online. On an HTTP 200 answer, loadGalleryList replaces the user's cached
 * albums with the new ones, stamped with user and batch id. Every outcome then calls showAlbums,
 * which reads the cache for the current user and batch and builds a two-column grid. login is read
 * in onCreateView before any of this and is used by every later step, including each tap.
 */
package com.obtanor.obtanor.Fragments.Gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.GalleryData_Table;
import com.obtanor.obtanor.response.GalleryData_Table_Table;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.TeacherProfile;
import com.obtanor.obtanor.response.TeacherProfile_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The albums of the user's gallery (cover, name, photo count), loaded from the server into the
 * GalleryData_Table cache; a tap opens the album in {@link FragmentGalleryDetail}. Offline the
 * cached albums show.
 */
public class FragmentGallery extends BaseFragment {

    @BindView(R.id.rv_gallery_list)
    RecyclerView rv_gallery_list;
    @BindView(R.id.rv_gallery_grid)
    RecyclerView rv_gallery_grid;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Set in onCreateView; loadGalleryList, showAlbums and the tap handlers all read their ids
     * from it.
     */
    Login_Response_Table login;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, view);
        login = Common_Methods.getLoginUser(mActivity);
        setTitle();
        rv_gallery_grid.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Offline, no request is made and the cached albums show straight away.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            loadGalleryList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showAlbums();
        }
        return view;
    }

    void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view only restores the title and bar; the albums are not reloaded.
        if (!hidden) {
            setTitle();
        }
    }

    /** Same request and cache as FragmentGalleryDetail.loadGalleryList. */
    void loadGalleryList() {
        methods.isProgressShow(mActivity);
        // The profile row is used only when the user's source type id is "95", where its employee
        // id replaces the academic id in the request.
        TeacherProfile profile_table = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
        // Long.parseLong throws NumberFormatException, so the batch id, the source type id and the
        // chosen academic or employee id must be numeric strings.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getGalleryListv4(login.getOrgId(), login.getOrgGroupId(),
                "0", Long.parseLong(login.getBatchId()), 0,
                Long.parseLong(login.getUserSourceTypeId().equals("95") ? profile_table.getEmployeeId() : login.getAcademicId()),
                Long.parseLong(login.getUserSourceTypeId()), false, login.getOrgGroupBatchId(),
                new Callback<List<GalleryData_Table>>() {
                    @Override
                    public void success(List<GalleryData_Table> albums, Response response) {
                        methods.isProgressHide();
                        // Only an HTTP 200 answer touches the cache; any other status still shows
                        // the old cached albums.
                        if (response.getStatus() == 200) {
                            // All of this user's rows are deleted first, across every batch, so
                            // albums the server no longer returns disappear; showAlbums later
                            // narrows to the current batch.
                            new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
                            for (GalleryData_Table album : albums) {
                                // Each album is stamped with user and batch id because showAlbums
                                // selects by exactly these two columns.
                                album.setUserId(login.getUserId());
                                album.setBatchId(login.getBatchId());
                                album.save();
                            }
                        }
                        // The grid is drawn from the cache, not from the answer, so the online and
                        // offline paths show the same data.
                        showAlbums();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        showAlbums();
                    }
                });
    }

    void showAlbums() {
        List<GalleryData_Table> albums = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).queryList();
        // With an empty cache the grid is hidden and the no-data view shown.
        llNoDataFound.setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
        rv_gallery_grid.setVisibility(albums.isEmpty() ? View.GONE : View.VISIBLE);
        rv_gallery_grid.setAdapter(new AlbumAdapter(albums));
    }

    class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {
        final List<GalleryData_Table> albums;

        AlbumAdapter(List<GalleryData_Table> albums) {
            this.albums = albums;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_gallery_album, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final GalleryData_Table album = albums.get(position);
            holder.tvAlbumName.setText(album.getCategoryName());
            holder.tvPhotoCount.setText(album.getPhotoCount());
            // Glide shows the placeholder while loading and also when the photo fails to load.
            Glide.with(mActivity).load(album.getPhotoPath())
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder))
                    .into(holder.ivAlbum);
            // A missing ScopeSourceTypeId is passed as 0; a non-numeric one throws
            // NumberFormatException from Long.parseLong at tap time.
            holder.itemView.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(album.getId(),
                    album.getCategoryName(), album.getScopeSourceTypeId() == null ? 0 : Long.parseLong(album.getScopeSourceTypeId()),
                    album.getRemark(), login.getBatchId()), 3));
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivAlbum;
            final TextView tvAlbumName, tvPhotoCount;

            ViewHolder(View itemView) {
                super(itemView);
                ivAlbum = itemView.findViewById(R.id.ivAlbum);
                tvAlbumName = itemView.findViewById(R.id.tvAlbumName);
                tvPhotoCount = itemView.findViewById(R.id.tvPhotoCount);
            }
        }
    }
}
