// Stand-in for com.androidnetworking (Fast Android Networking, not served by any registry): the
// multipart upload request and its builder, sent with HttpURLConnection. Written from the app's
// callers.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A multipart/form-data POST. {@link #getAsJSONObject} sends it on a background thread: text
 * parts first (in the order added), then file parts; upload progress and the result are delivered
 * on the main thread. The body must parse as a JSON object; anything else is an {@link ANError}.
 */
public class ANRequest {

    private static final int TIMEOUT_MS = 60_000;
    private static final int CHUNK = 8 * 1024;
    private static final String CRLF = "\r\n";

    private static final AtomicLong SEQUENCE = new AtomicLong();
    /** Three workers; queued requests start by priority, then in submission order. */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            3, 3, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "AndroidNetworking-upload");
                t.setDaemon(true);
                return t;
            });

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Priority priority;
    private final Map<String, String> headers;
    private final List<String[]> parameters;
    private final List<Object[]> files;
    private UploadProgressListener uploadProgressListener;

    ANRequest(MultiPartBuilder builder) {
        this.url = builder.url;
        this.priority = builder.priority;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.parameters = new ArrayList<>(builder.parameters);
        this.files = new ArrayList<>(builder.files);
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    /** Sends the request; the listener gets exactly one onResponse or onError on the main thread. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        EXECUTOR.execute(new Task(priority, SEQUENCE.getAndIncrement(), () -> {
            try {
                final JSONObject json = execute();
                deliver(() -> {
                    if (listener != null) {
                        listener.onResponse(json);
                    }
                });
            } catch (final ANError error) {
                deliver(() -> {
                    if (listener != null) {
                        listener.onError(error);
                    }
                });
            }
        }));
    }

    private JSONObject execute() throws ANError {
        final String boundary = "----AndroidNetworking" + UUID.randomUUID().toString().replace("-", "");

        // Everything but the file contents is built up front so the total length is known.
        List<byte[]> fileHeads = new ArrayList<>();
        long total = 0;
        ByteArrayOutputStream textParts = new ByteArrayOutputStream();
        try {
            for (String[] p : parameters) {
                textParts.write(("--" + boundary + CRLF
                        + "Content-Disposition: form-data; name=\"" + escape(p[0]) + "\"" + CRLF
                        + "Content-Type: text/plain; charset=utf-8" + CRLF + CRLF)
                        .getBytes(StandardCharsets.UTF_8));
                textParts.write((p[1] == null ? "" : p[1]).getBytes(StandardCharsets.UTF_8));
                textParts.write(CRLF.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException impossible) {
            throw new ANError(impossible.toString(), impossible);
        }
        total += textParts.size();
        for (Object[] f : files) {
            File file = (File) f[1];
            if (file == null || !file.isFile() || !file.canRead()) {
                throw new ANError("cannot read file " + file, null);
            }
            byte[] head = ("--" + boundary + CRLF
                    + "Content-Disposition: form-data; name=\"" + escape((String) f[0])
                    + "\"; filename=\"" + escape(file.getName()) + "\"" + CRLF
                    + "Content-Type: " + mimeType(file) + CRLF + CRLF)
                    .getBytes(StandardCharsets.UTF_8);
            fileHeads.add(head);
            total += head.length + file.length() + CRLF.length();
        }
        byte[] tail = ("--" + boundary + "--" + CRLF).getBytes(StandardCharsets.UTF_8);
        total += tail.length;

        HttpURLConnection connection = null;
        try {
            // The connection is opened with HttpURLConnection on this stub's own three-thread
            // pool. The Fast Android Networking library sends requests through OkHttp, so OkHttp
            // client settings, interceptors and cookie handling never apply to these uploads.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setFixedLengthStreamingMode(total);

            Progress progress = new Progress(total);
            try (OutputStream out = connection.getOutputStream()) {
                textParts.writeTo(out);
                progress.advance(textParts.size());
                byte[] buffer = new byte[CHUNK];
                for (int i = 0; i < files.size(); i++) {
                    out.write(fileHeads.get(i));
                    progress.advance(fileHeads.get(i).length);
                    try (InputStream in = new FileInputStream((File) files.get(i)[1])) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            progress.advance(n);
                        }
                    }
                    out.write(CRLF.getBytes(StandardCharsets.UTF_8));
                    progress.advance(CRLF.length());
                }
                out.write(tail);
                out.flush();
                progress.advance(tail.length);
            }
            progress.finish();

            int status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            String body = readAll(ok ? connection.getInputStream() : connection.getErrorStream());
            if (!ok) {
                throw new ANError("HTTP " + status, null, body);
            }
            try {
                return new JSONObject(body == null ? "" : body);
            } catch (JSONException e) {
                throw new ANError("response is not a JSON object", e, body);
            }
        } catch (IOException | RuntimeException e) {
            throw new ANError(e.toString(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[CHUNK];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String escape(String value) {
        return value == null ? "" : value.replace("\"", "%22").replace("\r", "%0D").replace("\n", "%0A");
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0 && dot < name.length() - 1) {
            try {
                type = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            } catch (RuntimeException ignored) {
                // unknown type
            }
        }
        return type != null ? type : "application/octet-stream";
    }

    private static void deliver(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Posts progress to the main thread at most once per whole percent, and once at the end. */
    private final class Progress {
        private final long total;
        private long sent;
        private long lastPercent = -1;

        Progress(long total) {
            this.total = total;
        }

        void advance(long bytes) {
            sent += bytes;
            long percent = total > 0 ? sent * 100 / total : 100;
            if (percent != lastPercent && sent < total) {
                lastPercent = percent;
                post(sent);
            }
        }

        void finish() {
            post(total);
        }

        private void post(final long uploaded) {
            final UploadProgressListener listener = uploadProgressListener;
            if (listener != null) {
                deliver(() -> listener.onProgress(uploaded, total));
            }
        }
    }

    /** Queue entry ordered by priority (IMMEDIATE first), then by submission. */
    private static final class Task implements Runnable, Comparable<Task> {
        private final Priority priority;
        private final long sequence;
        private final Runnable body;

        Task(Priority priority, long sequence, Runnable body) {
            this.priority = priority == null ? Priority.MEDIUM : priority;
            this.sequence = sequence;
            this.body = body;
        }

        @Override
        public void run() {
            body.run();
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.priority.ordinal() - priority.ordinal();
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }
    }

    /** Collects the parts of a multipart upload; {@link #build()} makes the request. */
    public static class MultiPartBuilder {
        private final String url;
        private Priority priority = Priority.MEDIUM;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final List<String[]> parameters = new ArrayList<>();
        private final List<Object[]> files = new ArrayList<>();

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public MultiPartBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /** A file part sent with the file's own name and a type guessed from its extension. */
        public MultiPartBuilder addMultipartFile(String key, File file) {
            files.add(new Object[]{key, file});
            return this;
        }

        /** A text part; null is sent as an empty value. */
        public MultiPartBuilder addMultipartParameter(String key, String value) {
            parameters.add(new String[]{key, value});
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
