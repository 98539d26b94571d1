// Stand-in for the vendor SDK's response envelope (not served): success flag, error, result JSON.
package com.tuya.smart.android.network.http;

public class BusinessResponse {
    private boolean mSuccess;
    private boolean mBusinessError;
    private String mErrorCode;
    private String mErrorMsg;
    private String mResult;
    private String mApiName;

    public static BusinessResponse success(String apiName, String result) {
        BusinessResponse response = new BusinessResponse();
        response.mSuccess = true;
        response.mApiName = apiName;
        response.mResult = result;
        return response;
    }

    public static BusinessResponse error(String apiName, String errorCode, String errorMsg) {
        BusinessResponse response = new BusinessResponse();
        response.mApiName = apiName;
        response.mErrorCode = errorCode;
        response.mErrorMsg = errorMsg;
        return response;
    }

    public boolean isSuccess() {
        return mSuccess && !mBusinessError;
    }

    public void setBusinessError(boolean businessError) {
        mBusinessError = businessError;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public String getResult() {
        return mResult;
    }

    public String getApiName() {
        return mApiName;
    }
}
