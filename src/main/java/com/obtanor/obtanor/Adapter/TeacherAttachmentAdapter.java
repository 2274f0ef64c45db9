/*
 * Works for any stored row type that also implements Attachment, so one adapter serves several
 * attachment tables, each with its own folder name. Binding sets the file name and picks an icon
 * through isDownloaded. A tap on the row or on the icon either opens the saved file through
 * FileProvider or calls download. download fetches the file's URL on a new thread into
 * getExternalFilesDir(folder), then posts back to the main thread to store the path in the row,
 * save it and refresh the list so the icon changes.
 */
package com.obtanor.obtanor.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerAdapter;

import com.obtanor.obtanor.R;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

/**
 * A teacher's attachments below a screen's header row. A row whose file was downloaded
 * (DownloadPath) opens it; otherwise a tap downloads it into one of the app's files folders and
 * stores that path in the row.
 */
public class TeacherAttachmentAdapter<T extends BaseModel & TeacherAttachmentAdapter.Attachment> extends MjolnirRecyclerAdapter<T> {

    /** A stored attachment row. */
    public interface Attachment {
        String getFileName();

        String getFilePath();

        String getDownloadPath();

        /**
         * Called only after a successful download; the caller then saves the row so the path
         * persists.
         */
        void setDownloadPath(String downloadPath);
    }

    /**
     * The subfolder of the app's external files directory that receives this adapter's downloads.
     */
    private final String folder;

    public TeacherAttachmentAdapter(Context context, List<T> list, String folder) {
        super(context, list);
        this.folder = folder;
    }

    @Override
    protected ViewHolder<T> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.row_attachment_circular_detail, parent, false));
    }

    private static boolean isDownloaded(Attachment item) {
        // A row counts as downloaded only if it has a non-empty path and that file still exists.
        // If the file is deleted, the icon turns back to download.
        return item.getDownloadPath() != null && !item.getDownloadPath().isEmpty() && new File(item.getDownloadPath()).exists();
    }

    private void open(String path) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(path.replace(" ", "%20")).toLowerCase(Locale.US));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, type != null ? type : "*/*");
            // The read grant lets the viewing app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing viewer app is handled here, with a long toast.
            Toast.makeText(context, "No application found to open this file", Toast.LENGTH_LONG).show();
        }
    }

    private void download(final T item) {
        Toast.makeText(context, "Downloading Attachment", Toast.LENGTH_SHORT).show();
        // The file keeps the attachment's name inside the folder; the folder is resolved on the
        // calling thread, before the transfer starts.
        final File target = new File(context.getExternalFilesDir(folder), item.getFileName());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = false;
            try {
                // Spaces in the URL are encoded as %20 before connecting. Only a 200 response is
                // written to disk; any other status code, or any exception, leaves done false.
                HttpURLConnection connection = (HttpURLConnection) new URL(item.getFilePath().replaceAll(" ", "%20")).openConnection();
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    done = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = done;
            // The result is posted to the main looper, because the row update,
            // notifyDataSetChanged and the toasts must run on the UI thread.
            main.post(() -> {
                if (ok) {
                    item.setDownloadPath(target.getAbsolutePath());
                    item.save();
                    // Refreshing every row rebinds this one, which now shows the view icon.
                    notifyDataSetChanged();
                    Toast.makeText(context, "Download successful", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "Requested file is not available", Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }

    class Row extends ViewHolder<T> {
        final AppCompatTextView actvAttachmentName;
        final AppCompatTextView actvSize;
        final LinearLayout llAttachment;
        final AppCompatImageButton ivDownloadOrView;
        final View vHideShow;

        Row(View itemView) {
            super(itemView);
            actvAttachmentName = itemView.findViewById(R.id.actvAttachmentName);
            actvSize = itemView.findViewById(R.id.actvSize);
            llAttachment = itemView.findViewById(R.id.llAttachment);
            ivDownloadOrView = itemView.findViewById(R.id.ivDownloadOrView);
            vHideShow = itemView.findViewById(R.id.vHideShow);
        }

        @Override
        protected void bind(final T item, int position) {
            actvAttachmentName.setText(item.getFileName());
            actvSize.setVisibility(View.GONE);
            // The divider is hidden under the last attachment only.
            vHideShow.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            ivDownloadOrView.setImageResource(isDownloaded(item) ? R.drawable.ic_view_attachment : R.drawable.ic_file_download_black_24dp);
            // The choice is made at tap time, so a row downloaded since it was bound opens the
            // file instead of downloading it again.
            View.OnClickListener tap = v -> {
                if (isDownloaded(item)) {
                    open(item.getDownloadPath());
                } else {
                    download(item);
                }
            };
            llAttachment.setOnClickListener(tap);
            ivDownloadOrView.setOnClickListener(tap);
        }
    }
}
