/*
 * Hands each decode to HomeUtil.playFeedback with both flags set to true.
 */
package unnamed;

import android.app.Activity;

/**
 * Beeps and vibrates when the capture screen decodes a code.
 */
public final class BeepManager {
    private final Activity activity;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void playBeepSoundAndVibrate() {
        HomeUtil.playFeedback(activity, true, true);
    }
}
