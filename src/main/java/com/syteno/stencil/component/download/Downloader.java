/*
 * Streams one URL into a local file on a background thread, and can resume a partial file. With a
 * resume size it asks for the remaining bytes with a Range header and appends them to the file.
 * The listener gets progress as whole percents, sent only when the value changes, then
 * onFileDownloaded. It gets onError instead for a non-2xx answer or an IOException. A Builder
 * collects the settings, start launches the work, and cancel sets a flag that the read loop
 * checks.
 */
package com.syteno.stencil.component.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one URL into a file, reporting to its listener.
 */
public class Downloader {
    private final Object tag;
    private final String filePath;
    private final String url;
    private final OnDownloaderListener listener;
    private final long resumeSize;
    /**
     * volatile because cancel runs on the caller's thread while the loop reads the flag on the
     * download thread.
     */
    private volatile boolean cancelled;

    private Downloader(Builder builder) {
        tag = builder.tag;
        filePath = builder.filePath;
        url = builder.url;
        listener = builder.listener;
        resumeSize = builder.resumeSize;
    }

    /**
     * Downloads on a thread of its own; the listener hears from that thread.
     */
    public void start() {
        // Every call starts a new thread, and the Downloader keeps no reference to it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    /**
     * Stops the download at its next chunk; the listener hears nothing more.
     */
    public void cancel() {
        cancelled = true;
    }

    private void download() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (resumeSize > 0) {
                // An open-ended range: a resume size of 500 asks for byte 500 through the end.
                connection.setRequestProperty("Range", "bytes=" + resumeSize + "-");
            }
            try {
                int code = connection.getResponseCode();
                // Any 2xx code passes, such as 200 or 206. Anything else goes to onError with the
                // HTTP code and message.
                if (code / 100 != 2) {
                    listener.onError(code, connection.getResponseMessage());
                    return;
                }
                // The content length counts only the bytes being sent, so the part already on disk
                // is added. For example, 500 on disk plus 1500 sent gives 2000. An unknown length
                // leaves total at -1 and every progress report at 0.
                long total = connection.getContentLength() > 0 ? resumeSize + connection.getContentLength() : -1;
                File file = new File(filePath);
                file.getParentFile().mkdirs();
                // Appends when resuming and truncates otherwise. Both streams close before the
                // connection is dropped in the finally.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, resumeSize > 0)) {
                    byte[] buffer = new byte[8192];
                    long done = resumeSize;
                    // Starts at -1 so the first chunk always reports, even at 0%.
                    int reported = -1;
                    for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Counted from the resume point: in the example above, 500 more bytes give
                        // 1000 * 100 / 2000 = 50.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != reported) {
                            reported = percent;
                            listener.onProgress(percent);
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            // A cancelled download ends without a callback and leaves the bytes written so far in
            // the file.
            if (!cancelled) {
                listener.onFileDownloaded(filePath);
            }
        } catch (IOException e) {
            if (!cancelled) {
                listener.onError(-1, e.getMessage());
            }
        }
    }

    public interface OnDownloaderListener {
        void onProgress(int percent);

        void onError(int code, String msg);

        void onFileDownloaded(String path);
    }

    public static class Builder {
        private Object tag;
        private String filePath;
        private String url;
        private OnDownloaderListener listener;
        private long resumeSize;

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setListener(OnDownloaderListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Bytes already in the file; the download resumes after them.
         */
        public Builder setResumeSize(long resumeSize) {
            this.resumeSize = resumeSize;
            return this;
        }

        /**
         * Anything not set stays null or 0, and a resumeSize of 0 means a fresh download that
         * overwrites the file.
         */
        public Downloader build() {
            return new Downloader(this);
        }
    }
}
