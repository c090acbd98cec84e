/*
 * Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no registry
 * serves here: only the members this app calls. A download reads the URL over HTTP into
 * dirPath/fileName on a background thread and calls its listeners on the main thread.
 */
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PRDownloader {

    public interface OnStartOrResumeListener { void onStartOrResume(); }

    public interface OnPauseListener { void onPause(); }

    public interface OnCancelListener { void onCancel(); }

    public interface OnProgressListener { void onProgress(Progress progress); }

    public static class Progress {
        public final long currentBytes;
        public final long totalBytes;

        Progress(long currentBytes, long totalBytes) {
            this.currentBytes = currentBytes;
            this.totalBytes = totalBytes;
        }
    }

    /**
     * Does nothing here, whereas the library's initialize sets up its download configuration.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(new DownloadRequest(url, new File(dirPath, fileName)));
    }

    public static class DownloadRequestBuilder {
        private final DownloadRequest request;

        DownloadRequestBuilder(DownloadRequest request) {
            this.request = request;
        }

        public DownloadRequest build() {
            return request;
        }
    }

    public static class DownloadRequest {
        private final String url;
        private final File file;
        private final Handler main = new Handler(Looper.getMainLooper());
        private OnStartOrResumeListener onStart;
        private OnProgressListener onProgress;

        DownloadRequest(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            onStart = listener;
            return this;
        }

        /** A download here is never paused. */
        public DownloadRequest setOnPauseListener(OnPauseListener listener) {
            return this;
        }

        /** A download here is never cancelled. */
        public DownloadRequest setOnCancelListener(OnCancelListener listener) {
            return this;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            onProgress = listener;
            return this;
        }

        /**
         * Returns nothing here, whereas the library's start returns an int download id.
         */
        public void start(OnDownloadListener listener) {
            new Thread(() -> {
                try {
                    fetch();
                    main.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    file.delete();
                    main.post(() -> listener.onError(new Error()));
                }
            }).start();
        }

        private void fetch() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() >= 400)
                    throw new IOException("HTTP " + connection.getResponseCode());
                if (onStart != null)
                    main.post(onStart::onStartOrResume);
                long total = connection.getContentLengthLong(), read = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        Progress progress = new Progress(read, total);
                        if (onProgress != null)
                            main.post(() -> onProgress.onProgress(progress));
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
