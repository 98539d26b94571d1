// Stand-in for the Facebook SDK's callback manager (not served): the token a login callback is
// registered with.
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            // Has no onActivityResult, unlike the SDK's callback manager.
            return new CallbackManager() {
            };
        }
    }
}
