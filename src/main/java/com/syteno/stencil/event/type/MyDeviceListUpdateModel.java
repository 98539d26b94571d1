/*
 * A fieldless marker event: subscribers react to its type, since it carries no data.
 */
package com.syteno.stencil.event.type;

public class MyDeviceListUpdateModel {
}
