// Stand-in for the Weibo SDK's single sign-on handler (not served).
package com.sina.weibo.sdk.auth.sso;

public class SsoHandler {
}
