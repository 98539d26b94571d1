/*
 * Declares an empty class with no fields or methods at all.
 */
package com.syteno.stencil.bean;

public class DeviceListRespBean {
}
