// Stand-in for the Weibo SDK's app auth info (not served).
package com.sina.weibo.sdk.auth;

public class AuthInfo {
}
