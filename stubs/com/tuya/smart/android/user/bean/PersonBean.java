// Stand-in for the vendor SDK's share member bean (not served): the app only passes it on.
package com.tuya.smart.android.user.bean;

public class PersonBean {
}
