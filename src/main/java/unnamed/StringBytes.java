/*
 * Declares a string-to-bytes conversion whose body is supplied by native code.
 */
package unnamed;

public class StringBytes {

    public static native byte[] toBytes(String content);
}
