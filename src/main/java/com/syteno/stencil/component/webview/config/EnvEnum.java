/*
 * A single constant, so any switch over it has one case.
 */
package com.syteno.stencil.component.webview.config;

/**
 * Server environments of the statistics and web components.
 */
public enum EnvEnum {
    ONLINE
}
