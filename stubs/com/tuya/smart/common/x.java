// Stand-in for the vendor SDK's device monitor (not served, obfuscated name): the app only holds it.
package com.tuya.smart.common;

public class x {
}
