package unnamed;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.syteno.stencil.model.reactnative.amap.AMapPolygon;

/**
 * 高德+
 * <p/>
 * 多边形管理类
 */
public class AMapPolygonManager extends BasePolygonManager {

    // 注册本类方法的 native 实现
    static {
        // This runs once, at class initialization, before any native method below can be called.
        // An unregistered native method would throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{920, 921, 922, 923, 924, 925, 926, 927, 928, 929, 930, 931, 932, 933, 934});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AMapPolygonManager(ReactApplicationContext context) {
        super(context);
    }

    public native AMapPolygon a(ThemedReactContext context);

    public native void a(AMapPolygon polygon, float value);

    public native void a(AMapPolygon polygon, int color);

    public native void a(AMapPolygon polygon, ReadableArray coordinates);

    public native void a(AMapPolygon polygon, boolean geodesic);

    @Override
    public native ViewGroup createView(ThemedReactContext context);

    public native void b(AMapPolygon polygon, float value);

    public native void b(AMapPolygon polygon, int color);

    /**
     * Both view factories are native here. Neither one uses a Java body from this class.
     */
    @Override
    public native View createViewInstance(ThemedReactContext context);

    /**
     * The setters take a plain ViewGroup, so they can be called with any view this manager
     * created.
     */
    @Override
    public native void setCoordinate(ViewGroup group, ReadableArray coordinates);

    @Override
    public native void setFillColor(ViewGroup group, int color);

    @Override
    public native void setGeodesic(ViewGroup group, boolean geodesic);

    @Override
    public native void setStrokeColor(ViewGroup group, int color);

    @Override
    public native void setStrokeWidth(ViewGroup group, float width);

    @Override
    public native void setZIndex(ViewGroup group, float zIndex);
}
