// Stand-in for the Facebook SDK's login result (not served).
package com.facebook.login;

public class LoginResult {
}
