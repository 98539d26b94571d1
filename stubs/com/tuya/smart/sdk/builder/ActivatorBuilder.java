// Stand-in for the vendor SDK's activation settings (not served): the app only passes it on.
package com.tuya.smart.sdk.builder;

public class ActivatorBuilder {
}
