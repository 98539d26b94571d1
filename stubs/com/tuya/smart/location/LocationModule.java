// Stand-in for the vendor SDK's location provider marker (not served): the app only implements it.
package com.tuya.smart.location;

public interface LocationModule {
}
