/*
 * Lists a circular's attachments by file name and, on a tap, opens the file, downloading it first
 * when needed. open reuses the stored download path while that file still exists; otherwise save
 * streams the file's URL into the public Downloads folder on a new thread. The result comes back
 * on the UI thread, where the row records the path and is saved before view hands the file to
 * another app. A failed download shows a toast and leaves the row unchanged.
 */
package com.obtanor.obtanor.Adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obtanor.obtanor.MainActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.CircularAttachments_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerAdapter;

/**
 * The attachments of a circular under its header: a tap saves the file in Downloads (once; the
 * row keeps where) and opens it.
 */
public class CircularAttachmentAdapter extends MjolnirRecyclerAdapter<CircularAttachments_Table> {

    private final MainActivity mActivity;
    private final String circularId;

    public CircularAttachmentAdapter(MainActivity mActivity, List<CircularAttachments_Table> list, String circularId) {
        super(mActivity, list);
        this.mActivity = mActivity;
        this.circularId = circularId;
    }

    @Override
    protected ViewHolder<CircularAttachments_Table> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_attachment, parent, false));
    }

    private void open(CircularAttachments_Table attachment) {
        // The stored path counts only while the file is still on disk; if the file was deleted,
        // the attachment is downloaded again.
        if (attachment.getDownloadPath() != null && new File(attachment.getDownloadPath()).exists()) {
            view(new File(attachment.getDownloadPath()));
            return;
        }
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), attachment.getFileName());
        // The network transfer runs off the UI thread. The row update, its save and any toast run
        // back on the UI thread through runOnUiThread.
        new Thread(() -> {
            boolean saved = save(attachment.getFilePath(), file);
            mActivity.runOnUiThread(() -> {
                if (saved) {
                    // Storing and saving the path lets later taps open the saved file instead of
                    // downloading it again.
                    attachment.setDownloadPath(file.getAbsolutePath());
                    attachment.save();
                    view(file);
                } else {
                    Toast.makeText(mActivity, R.string.home_download_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    private void view(File file) {
        // Another app may read the file only through the app's FileProvider, with the read grant.
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no installed app can view the file, the user is only told the file's name, since
        // the file is already saved.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.home_attachment_saved, file.getName()), Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean save(String url, File file) {
        // Creates the Downloads folder if it is missing. The body is then copied in 8 KB chunks.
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
                // Disconnecting in finally releases the connection after the streams close, on
                // success and on failure alike.
                connection.disconnect();
            }
            return true;
        } catch (IOException e) {
            // A failed transfer deletes any partial file, so no half-written file is left in
            // Downloads.
            file.delete();
            return false;
        }
    }

    /**
     * Not static, so that bind can call the adapter's open.
     */
    class Row extends ViewHolder<CircularAttachments_Table> {
        final TextView tvFileName;

        Row(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tvFileName);
        }

        @Override
        protected void bind(CircularAttachments_Table item, int position) {
            tvFileName.setText(item.getFileName());
            itemView.setOnClickListener(v -> open(item));
        }
    }
}
