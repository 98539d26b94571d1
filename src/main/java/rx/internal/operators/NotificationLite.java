/*
 * Keeps one shared NotificationLite instance and two distinct marker objects, all created by
 * initialize when the class loads, and hands the instance out through getInstance. OnErrorSentinel
 * wraps a Throwable and shows it in its text form. The other methods are native, so their
 * behaviour is not visible here.
 */
package rx.internal.operators;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;

import rx.Observer;

/*
 Native method bodies are bound at class load time through fixHelper.fixfunc.
 */
public final class NotificationLite<T> {

    /**
     * Each anonymous Serializable is a separate object, so the two sentinels never compare equal
     * by identity; calling this again replaces all three statics.
     */
    static void initialize() {
        instance = new NotificationLite<>();
        nullSentinel = new Serializable() {
        };
        completedSentinel = new Serializable() {
        };
    }

    private NotificationLite() {}

    private static NotificationLite instance;
    private static Object nullSentinel;
    private static Object completedSentinel;

    /**
     * The type parameter is not stored, so every T gets the same instance.
     */
    public static <T> NotificationLite<T> getInstance() {
        return instance;
    }

    public native Object a(T t);

    public native Object a(Throwable e);

    /** Wraps a Throwable as an error notification. */
    static class OnErrorSentinel implements Serializable {
        private static final long serialVersionUID = 3L;
        final Throwable e;

        public OnErrorSentinel(Throwable e) {
            this.e = e;
        }

        @Override
        public String toString() {
            // A RuntimeException with message boom gives
            // Notification=>Error:java.lang.RuntimeException: boom, and a null e gives
            // Notification=>Error:null.
            return "Notification=>Error:" + e;
        }
    }

    public native Object b();

    public native boolean b(Object o);

    public native boolean c(Object o);

    @SuppressWarnings("unchecked")
    public native T d(Object o);

    public native Throwable e(Object o);

    public native boolean a(Observer<? super T> child, Object nl);

    static {
        fixHelper.fixfunc(new int[]{2824, 2825, 2826, 2827, 2828, 2829, 2830, 2831});
        // Runs after fixfunc, so the instance and sentinels are set before outside code can reach
        // getInstance.
        initialize();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
