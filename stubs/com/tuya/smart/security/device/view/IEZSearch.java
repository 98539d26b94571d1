// Stand-in for the vendor SDK's EZ search view (not served): the app only implements it.
package com.tuya.smart.security.device.view;

public interface IEZSearch {
}
