// Stand-in for the Facebook SDK's callback manager (not served).
package com.facebook;

public interface CallbackManager {
}
