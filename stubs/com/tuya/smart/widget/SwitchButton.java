// Stand-in for the vendor SDK's switch widget (not served): kyleduo's switch plus the members the app uses.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the state without animation, and without telling the listener.
     */
    public void initChecked(boolean checked) {
        setCheckedImmediatelyNoEvent(checked);
    }
}
