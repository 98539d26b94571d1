/*
 * Declares the React Native contract for a tooltip view group: a boolean tooltip prop, false by
 * default, set through an abstract setter, plus a view built by a subclass's createView.
 * createViewInstance and getName are declared native, so their bodies are not written in Java.
 */
package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * 提示的View管理类
 */
public abstract class TooltipViewManager<T extends ViewGroup> extends ViewGroupManager {

    // 注册本类方法的 native 实现
    static {
        fixHelper.fixfunc(new int[]{839, 840});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public abstract T createView(ThemedReactContext context);

    @Override
    public native View createViewInstance(ThemedReactContext context);

    @ReactProp(
            name = "tooltip",
            defaultBoolean = false
    )
    public abstract void setTooltip(T view, boolean tooltip);

    @Override
    public native String getName();
}
