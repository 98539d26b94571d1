package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.gesturePassword.view.ContentView;
import com.syteno.stencil.gesturePassword.view.Drawl;

public class GesturePasswordActivity extends BaseActivity {

    public static final String MODE_TYPE = "mode_type";
    /**
     * Mode values are strings, so compare them with equals rather than ==.
     */
    public static final String MODE_CHECK_PASSWORD = "1";
    public static final String MODE_SET_PASSWORD = "2";
    public static final String MODE_RESET_PASSWORD = "3";
    public static final String ACTIVITY_JUMP = "activity_jump";
    private static final String TAG = "GesturePassword";
    private ImageView mHeadPicture;
    private ContentView content;
    private TextView mInputPasswordTextView;
    /**
     * Starts empty rather than null; access$602 can later replace it with any value, including
     * null.
     */
    private String mOriginalPassWord = "";
    /**
     * Changed only through access$902, which sets it, and access$904, which increments it.
     */
    private int mPwdErrorCount;
    private View forgetPasswordView;
    private boolean mfirstgetPassword;
    private boolean isSetGesturePassword;
    private FrameLayout body_layout;
    private String mMode;
    /**
     * These codes need to be unique only within mHander. Drawl's handler also uses 1001, which
     * does not clash because each Handler receives only its own messages.
     */
    private static final int CLEAR_SCREEN = 0;
    private static final int CLOSE_ACTIVITY = 1001;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so its
     * messages run on that thread.
     */
    private Handler mHander = new Handler(){
        static {
            fixHelper.fixfunc(new int[]{13026, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);
    };
    private static final int CHECK_FAILED = 1002;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16880, 16881, 16882, 16883, 16884, 16885, 16886, 16887, 16888, 16889, 16890, 16891,
                16892, 16893, 16894});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges let the inner and anonymous classes reach private members. Keep their names
     * and signatures, because those classes call them by name.
     */
    static void access$000(GesturePasswordActivity activity) {
        activity.gotoNextActivity();
    }

    static void access$100(GesturePasswordActivity activity) {
        activity.forgetPassword();
    }

    static void access$1000(GesturePasswordActivity activity, String text) {
        activity.setMInputPasswordTextViewF(text);
    }

    static void access$1100(GesturePasswordActivity activity) {
        activity.resetPassword();
    }

    static ContentView access$200(GesturePasswordActivity activity) {
        return activity.content;
    }

    static Handler access$300(GesturePasswordActivity activity) {
        return activity.mHander;
    }

    static void access$400(GesturePasswordActivity activity, int resouseId) {
        activity.setMInputPasswordTextViewF(resouseId);
    }

    static void access$500(GesturePasswordActivity activity, int resouseId) {
        activity.setMInputPasswordTextView(resouseId);
    }

    static String access$600(GesturePasswordActivity activity) {
        return activity.mOriginalPassWord;
    }

    /**
     * Setter bridges return the value they assign, so a call can stand in for an assignment
     * expression.
     */
    static String access$602(GesturePasswordActivity activity, String value) {
        activity.mOriginalPassWord = value;
        return value;
    }

    static boolean access$700(GesturePasswordActivity activity) {
        return activity.mfirstgetPassword;
    }

    static boolean access$702(GesturePasswordActivity activity, boolean value) {
        activity.mfirstgetPassword = value;
        return value;
    }

    static String access$800(GesturePasswordActivity activity) {
        return activity.mMode;
    }

    static String access$802(GesturePasswordActivity activity, String value) {
        activity.mMode = value;
        return value;
    }

    static int access$902(GesturePasswordActivity activity, int value) {
        activity.mPwdErrorCount = value;
        return value;
    }

    /**
     * Returns the count after incrementing, so the first failure yields 1.
     */
    static int access$904(GesturePasswordActivity activity) {
        return ++activity.mPwdErrorCount;
    }

    @Override
    protected native String getPageName();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void switchMode();

    private native void startSetGesturePassword();

    private native void resetPassword();

    private native void forgetPassword();

    private native void gotoNextActivity();

    private native void setHeaderPic();

    private native void setMInputPasswordTextView(int resouseId);

    private native void setMInputPasswordTextViewF(int resouseId);

    private native void setMInputPasswordTextViewF(String s);

    private native void setMInputPasswordTextView(int resouseId, int color);

    private native void setMInputPasswordTextView(String s, int color);

    /**
     * Only onGestureComplete belongs to GestureCallBack. The other public methods here have no
     * named type outside this class, so only code inside it can call them.
     */
    final Drawl.GestureCallBack mGestureCallBack = new Drawl.GestureCallBack() {
        static {
            fixHelper.fixfunc(new int[]{13359, 13360, 13361, 13362, 13363, 13364, 13365, 13366});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private native void resetPasswordState();

        @Override
        public native void onGestureComplete(String result, int filledPoint);

        private native boolean checkPassword(String password);

        private native void startErrorTimer();

        public native void onPasswordDrawn(String password);

        public native void onPasswordCleared();

        public native void onGestureCleared();

        public native void onErrorReset();
    };

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

}
