// Stand-in for the Facebook SDK's exception (not served).
package com.facebook;

public class FacebookException extends RuntimeException {
}
