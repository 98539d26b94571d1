package com.syteno.stencil.component.download;

/**
 * Fetches one URL into a file, reporting to its listener.
 */
public class Downloader {
    private final Object tag;
    private final String filePath;
    private final String url;
    private final OnDownloaderListener listener;
    private final long resumeSize;

    private Downloader(Builder builder) {
        tag = builder.tag;
        filePath = builder.filePath;
        url = builder.url;
        listener = builder.listener;
        resumeSize = builder.resumeSize;
    }

    public native void start();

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

        public Downloader build() {
            return new Downloader(this);
        }
    }
}
