package com.obtanor.obtanor.Adapter;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.obtanor.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.GalleryDetail_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The photos of an album in a grid; a tap shows them full screen in MainActivity's pager, from the
 * tapped one. {@link #downloadFile()} saves the album's photos, one per call, under
 * Downloads/&lt;album name&gt;.
 */
public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final FragmentGalleryDetail fragment;
    /**
     * Not final, because addData swaps it for a new list.
     */
    private List<GalleryDetail_Table> list;
    private final String categoryName;
    private final boolean isDownloadPermission;
    /** The photos not yet handed to a download, in list order. */
    private final List<GalleryDetail_Table> toDownload = new ArrayList<>();

    public GalleryDetailAdapter(MainActivity mActivity, FragmentGalleryDetail fragment, List<GalleryDetail_Table> list,
                                String categoryName, boolean isDownloadPermission) {
        this.mActivity = mActivity;
        this.fragment = fragment;
        this.list = list;
        this.categoryName = categoryName;
        this.isDownloadPermission = isDownloadPermission;
    }

    public void addData(List<GalleryDetail_Table> list) {
        this.list = list;
        toDownload.clear();
        notifyDataSetChanged();
    }

    /** Saves the next photo that has a path and was not saved yet, on a background thread. */
    public void downloadFile() {
        // The queue is refilled only when empty, so successive calls walk through the album. With
        // three photos that have paths, calls one to three save them in order, and a fourth call
        // refills the queue and saves the first photo again.
        if (toDownload.isEmpty()) {
            for (GalleryDetail_Table photo : list) {
                if (photo.getPhotoPath() != null && !photo.getPhotoPath().isEmpty()) {
                    toDownload.add(photo);
                }
            }
        }
        // Without download permission, the call returns before anything is removed, so the filled
        // queue stays as it is.
        if (toDownload.isEmpty() || !isDownloadPermission) {
            return;
        }
        final GalleryDetail_Table photo = toDownload.remove(0);
        final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), categoryName);
        new Thread(() -> {
            // The path is trimmed before it is used as a URL; fileName gives the name inside the
            // album folder.
            boolean saved = save(photo.getPhotoPath().trim(), new File(folder, fileName(photo)));
            // The toast is shown on the UI thread, and the photo name is worked out again there
            // for the message.
            mActivity.runOnUiThread(() -> Toast.makeText(mActivity,
                    saved ? mActivity.getString(R.string.home_photo_downloaded, fileName(photo)) : mActivity.getString(R.string.home_download_failed),
                    Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static String fileName(GalleryDetail_Table photo) {
        // A non-blank photo name is used, trimmed. Otherwise the text after the last slash of the
        // path is used, so "albums/12/beach.jpg" is saved as "beach.jpg", and a path without a
        // slash is used whole.
        if (photo.getPhotoName() != null && !photo.getPhotoName().trim().isEmpty()) {
            return photo.getPhotoName().trim();
        }
        String path = photo.getPhotoPath().trim();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static boolean save(String url, File file) {
        // Creates the album folder when it is missing. On an IOException, the partial file is
        // deleted and false is returned.
        file.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_gallery_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(mActivity).load(list.get(position).getPhotoPath())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder))
                .into(holder.ivPhoto);
        holder.itemView.setOnClickListener(v -> {
            fragment.GetVisibleViewPager(true);
            // getAdapterPosition is read at tap time, so the pager opens at the row's current
            // position in the grid.
            mActivity.view_pager_full_screen.setCurrentItem(holder.getAdapterPosition(), false);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }
}
