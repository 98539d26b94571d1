// Stand-in for the Weibo SDK's exception (not served).
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
}
