// Stand-in for the WeChat SDK's API (not served).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
}
