/*
 * Wraps the answer to a UI package check in one result object: whether to download, the package
 * url, its version and its id.
 */
package com.syteno.stencil.bean;

public class UiBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it can be built or parsed without an enclosing UiBean.
     */
    public static class ResultBean {
        /**
         * 1 when a UI package is to be downloaded from url.
         */
        private int req;
        /**
         * The download location, read when req is 1.
         */
        private String url;
        private String version;
        private String uiId;

        public int getReq() {
            return req;
        }

        public void setReq(int req) {
            this.req = req;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUiId() {
            return uiId;
        }

        public void setUiId(String uiId) {
            this.uiId = uiId;
        }
    }
}
