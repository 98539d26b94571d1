/*
 * After each layout pass, sends the node's computed width and height to its native view as extra
 * data, in addition to whatever updates the base node collects.
 */
package unnamed;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.UIViewOperationQueue;

import java.util.HashMap;
import java.util.Map;

/**
 * Shadow node of a map marker: after each layout its view gets its size as extra data
 * ({width, height}), so the marker can draw its children as its icon.
 */
public class SizeReportingShadowNode extends LayoutShadowNode {

    @Override
    public void onCollectExtraUpdates(UIViewOperationQueue uiViewOperationQueue) {
        super.onCollectExtraUpdates(uiViewOperationQueue);
        // Keys "width" and "height" hold the layout size as floats; a 40 by 30 layout sends
        // {width: 40.0, height: 30.0}.
        Map<String, Float> size = new HashMap<>();
        size.put("width", getLayoutWidth());
        size.put("height", getLayoutHeight());
        uiViewOperationQueue.enqueueUpdateExtraData(getReactTag(), size);
    }
}
