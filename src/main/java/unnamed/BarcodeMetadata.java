/*
 * Declares only a native getColumnCount, whose body lives in native code.
 */
package unnamed;

final class BarcodeMetadata {

    native int getColumnCount();
}
