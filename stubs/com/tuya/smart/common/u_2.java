// Stand-in for the vendor SDK's firmware upgrade manager (not served, obfuscated name): the app only holds it.
package com.tuya.smart.common;

public class u_2 {
}
