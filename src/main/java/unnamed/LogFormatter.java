/*
 * Declares one static native method turning any object into a String.
 */
package unnamed;

public class LogFormatter {

    public static native String format(Object args);
}
