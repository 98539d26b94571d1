/*
 * Reports a Google channel when the SDK environment name contains "google" in any letter case.
 */
package unnamed;

public class GoogleChannelChecker {

    public static boolean isGoogleChannel() {
        return TuyaSdkInitializer.getEnvConfig().name().toLowerCase().contains("google");
    }
}
