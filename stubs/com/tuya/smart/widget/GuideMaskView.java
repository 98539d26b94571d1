// Stand-in for the vendor SDK's first-use guide overlay (not served): the members the app uses.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GuideMaskView extends View {

    public GuideMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
