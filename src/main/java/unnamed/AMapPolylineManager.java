package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.syteno.stencil.model.reactnative.amap.AMapPolyline;

/**
 * 高德+
 * <p/>
 * 线段管理类
 */
public class AMapPolylineManager extends BasePolylineManager {

    // 注册本类方法的 native 实现
    static {
        // This runs once, at class initialization, before any native method below can run. An
        // unregistered native method would throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{776, 777, 778, 779, 780, 781, 782, 783, 784, 785, 786, 787, 788});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AMapPolylineManager(ReactApplicationContext context) {
        super(context);
    }

    public native AMapPolyline a(ThemedReactContext context);

    public native void a(AMapPolyline polyline, float value);

    public native void a(AMapPolyline polyline, int color);

    public native void a(AMapPolyline polyline, ReadableArray coordinates);

    public native void a(AMapPolyline polyline, boolean geodesic);

    @Override
    public native ViewGroup createView(ThemedReactContext context);

    public native void b(AMapPolyline polyline, float value);

    @Override
    public native View createViewInstance(ThemedReactContext context);

    /**
     * Unlike the polygon manager, this one has no fill color setter, only stroke, geodesic,
     * coordinates and z-index.
     */
    @Override
    public native void setCoordinate(ViewGroup group, ReadableArray coordinates);

    @Override
    public native void setGeodesic(ViewGroup group, boolean geodesic);

    @Override
    public native void setStrokeColor(ViewGroup group, int color);

    @Override
    public native void setStrokeWidth(ViewGroup group, float width);

    @Override
    public native void setZIndex(ViewGroup group, float zIndex);

}
