// Stand-in for the vendor SDK's gateway relation subscriber (not served): the member the app implements.
package com.tuya.smart.android.device.event;

import com.syteno.stencil.event.type.GwRelationUpdateEventModel;

public interface GwRelationEvent {

    void onEventMainThread(GwRelationUpdateEventModel event);
}
