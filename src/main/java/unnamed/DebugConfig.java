/*
 * isDebug copies DebugFlags.isDebug once, when this class loads, so a later change to
 * DebugFlags.isDebug does not reach it.
 */
package unnamed;

/**
 * The analytics debug switch; it follows the build's debug flag.
 */
public class DebugConfig {
    public static boolean isDebug = DebugFlags.isDebug;
}
