/*
 * Four constants, visible only inside this package, with no fields or behaviour.
 */
package com.syteno.stencil.component.qrcode.android;

enum IntentSource {
    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    NONE
}
