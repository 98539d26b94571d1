/*
 * Checks, sets or replaces the user's gesture pattern, as chosen by the mode extra of the
 * launching intent. onCreate builds the node grid and its drawing layer. Every finished drawing
 * comes back through mGestureCallBack, which either compares it with the pattern kept in user
 * prefs or collects a new pattern from two matching drawings. The mode, the first drawing and the
 * wrong-try count are shared with the callback classes through the static access helpers. A passed
 * check or a saved pattern ends in gotoNextActivity. Five wrong patterns open the forgot-pattern
 * dialog, whose password route and code route both end in resetPassword.
 */
package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.squareup.picasso.Picasso;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.gesturePassword.view.ContentView;
import com.syteno.stencil.gesturePassword.view.Drawl;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.utils.DialogUtil;

import unnamed.UserPrefs;

public class GesturePasswordActivity extends BaseActivity {

    /**
     * Intent extra key whose value picks the mode. Any value other than MODE_SET_PASSWORD,
     * including a missing extra, shows the check screen.
     */
    public static final String MODE_TYPE = "mode_type";
    public static final String MODE_CHECK_PASSWORD = "1";
    public static final String MODE_SET_PASSWORD = "2";
    public static final String MODE_RESET_PASSWORD = "3";
    /**
     * Intent extra holding a class name to start after success. If it is absent or empty, the
     * screen only finishes.
     */
    public static final String ACTIVITY_JUMP = "activity_jump";
    private static final String TAG = "GesturePassword";
    private ImageView mHeadPicture;
    private ContentView content;
    private TextView mInputPasswordTextView;
    /**
     * First drawing in set mode, kept until a second drawing is compared with it.
     */
    private String mOriginalPassWord = "";
    /**
     * Wrong patterns so far. When it reaches MAX_TRIES, the forgot-pattern dialog takes over.
     */
    private int mPwdErrorCount;
    private View forgetPasswordView;
    /**
     * True once the first of the two set-mode drawings has been taken.
     */
    private boolean mfirstgetPassword;
    private boolean isSetGesturePassword;
    private FrameLayout body_layout;
    private String mMode;
    private static final int CLEAR_SCREEN = 0;
    private static final int CLOSE_ACTIVITY = 1001;
    /**
     * Runs work on the thread that created the activity. CHECK_FAILED opens the forgot-pattern
     * dialog after the too-many-tries text has been set. onDestroy drops any message still queued.
     */
    private Handler mHander = new Handler(){
        static {
            fixHelper.fixfunc(new int[]{13026, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CLEAR_SCREEN) {
                content.clearScreen();
            } else if (msg.what == CHECK_FAILED) {
                forgetPassword();
            }
        }
    };
    private static final int CHECK_FAILED = 1002;
    /**
     * Wrong patterns allowed before the password has to be reset.
     */
    private static final int MAX_TRIES = 5;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16880, 16881, 16882, 16883, 16884, 16885, 16886, 16887, 16888, 16889, 16890, 16891,
                16892, 16893, 16894});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static helpers that let the gesture callback and the listener classes reach this activity's
     * private fields and methods. The 602, 702, 802 and 902 forms set a field and return the new
     * value.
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
     * Pre-increments, so the first wrong pattern returns 1.
     */
    static int access$904(GesturePasswordActivity activity) {
        return ++activity.mPwdErrorCount;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_password);
        mHeadPicture = (ImageView) findViewById(R.id.iv_gesture_head);
        mInputPasswordTextView = (TextView) findViewById(R.id.tv_gesture_tip);
        body_layout = (FrameLayout) findViewById(R.id.fl_gesture_body);
        forgetPasswordView = findViewById(R.id.tv_gesture_forget);
        forgetPasswordView.setOnClickListener(new GesturePasswordActivity$2(this));
        // Read before switchMode, which sets up the screen for this mode. A missing extra gives
        // null, which leads to the check screen.
        mMode = getIntent().getStringExtra(MODE_TYPE);
        setHeaderPic();
        // The grid and its drawing layer go into body_layout, and each finished drawing reaches
        // mGestureCallBack.
        content = new ContentView(this, mGestureCallBack);
        content.setParentView(body_layout);
        switchMode();
    }

    private void switchMode() {
        // Checking, and changing (which checks first), take the current password; setting takes a new one.
        if (MODE_SET_PASSWORD.equals(mMode)) {
            startSetGesturePassword();
        } else {
            setTitle(getString(R.string.gesture_check_title));
            setMInputPasswordTextView(R.string.gesture_draw_current);
            forgetPasswordView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entered on launch in set mode, after a passed check in reset mode, and from resetPassword.
     * Clearing mfirstgetPassword makes the next drawing count as the first of two, and the forgot
     * link is hidden while setting.
     */
    private void startSetGesturePassword() {
        mMode = MODE_SET_PASSWORD;
        mfirstgetPassword = false;
        setTitle(getString(R.string.personal_gesture_set));
        setMInputPasswordTextView(R.string.gesture_draw_new);
        forgetPasswordView.setVisibility(View.GONE);
    }

    private void resetPassword() {
        // The user proved who they are: the old gesture password goes and a new one is set.
        UserPrefs.putString("gesture_password", "");
        // The wrong-try count and any half-drawn pattern are dropped before set mode starts.
        mPwdErrorCount = 0;
        content.clearScreen();
        startSetGesturePassword();
    }

    private void forgetPassword() {
        // The login password proves who the user is; cancelling asks for a verification code instead.
        DialogUtil.showInputDialog(this, getString(R.string.gesture_forget), getString(R.string.gesture_forget_password), "", true,
                new GesturePasswordActivity$5(this));
    }

    /**
     * Runs after a passed check or a saved pattern. The class named in ACTIVITY_JUMP is started
     * within this app's package if one was given, and in every case the caller gets RESULT_OK and
     * the screen closes.
     */
    private void gotoNextActivity() {
        String next = getIntent().getStringExtra(ACTIVITY_JUMP);
        if (!TextUtils.isEmpty(next)) {
            startActivity(new Intent().setClassName(this, next));
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the user's avatar only when the account has one. The default head drawable is shown
     * while Picasso loads it.
     */
    private void setHeaderPic() {
        String headPic = TuyaSmartUserManager.getInstance().getUser().getHeadPic();
        if (!TextUtils.isEmpty(headPic)) {
            Picasso.with(this).load(headPic).placeholder(R.drawable.personal_default_head).into(mHeadPicture);
        }
    }

    /**
     * Prompts use black; failures go through the F variants.
     */
    private void setMInputPasswordTextView(int resouseId) {
        setMInputPasswordTextView(resouseId, Color.BLACK);
    }

    private void setMInputPasswordTextViewF(int resouseId) {
        setMInputPasswordTextViewF(getString(resouseId));
    }

    private void setMInputPasswordTextViewF(String text) {
        // F: a failure, shown in red.
        setMInputPasswordTextView(text, Color.RED);
    }

    private void setMInputPasswordTextView(int resouseId, int color) {
        setMInputPasswordTextView(getString(resouseId), color);
    }

    private void setMInputPasswordTextView(String text, int color) {
        mInputPasswordTextView.setText(text);
        mInputPasswordTextView.setTextColor(color);
    }

    /**
     * Gets each finished drawing from Drawl and branches in order: too short, set-mode collection,
     * then comparison with the stored pattern.
     */
    final Drawl.GestureCallBack mGestureCallBack = new Drawl.GestureCallBack() {
        static {
            fixHelper.fixfunc(new int[]{13359, 13360, 13361, 13362, 13363, 13364, 13365, 13366});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        // Forgets the first set-mode drawing, so the next drawing starts a new pair.
        private void resetPasswordState() {
            access$602(GesturePasswordActivity.this, "");
            access$702(GesturePasswordActivity.this, false);
        }

        @Override
        public void onGestureComplete(String result, int filledPoint) {
            ContentView content = access$200(GesturePasswordActivity.this);
            // filledPoint is the number of nodes passed, one digit each. A drawing over nodes 1,
            // 2, 3 gives 3 and is refused in any mode without using up a try.
            if (filledPoint < 4) {
                content.setInputError();
                access$400(GesturePasswordActivity.this, R.string.gesture_too_short);
            } else if (MODE_SET_PASSWORD.equals(access$800(GesturePasswordActivity.this))) {
                // Drawn twice alike, the pattern is the new password.
                if (!access$700(GesturePasswordActivity.this)) {
                    // Example: a first drawing over nodes 1, 5, 9, 6 is kept as 1596, the grid
                    // clears and the prompt asks for it again.
                    access$602(GesturePasswordActivity.this, result);
                    access$702(GesturePasswordActivity.this, true);
                    content.clearScreen();
                    access$500(GesturePasswordActivity.this, R.string.gesture_draw_again);
                } else if (result.equals(access$600(GesturePasswordActivity.this))) {
                    // The matching second drawing becomes the stored pattern, and the screen
                    // closes with success.
                    UserPrefs.putString("gesture_password", result);
                    access$000(GesturePasswordActivity.this);
                } else {
                    // A mismatch drops both drawings, so the user starts over with a new first
                    // drawing.
                    resetPasswordState();
                    content.setInputError();
                    access$400(GesturePasswordActivity.this, R.string.gesture_not_match);
                }
            } else if (checkPassword(result)) {
                // A right pattern clears the wrong-try count. Reset mode then asks for a new
                // pattern; every other mode closes with success.
                access$902(GesturePasswordActivity.this, 0);
                if (MODE_RESET_PASSWORD.equals(access$800(GesturePasswordActivity.this))) {
                    content.clearScreen();
                    startSetGesturePassword();
                } else {
                    access$000(GesturePasswordActivity.this);
                }
            } else {
                // Each wrong pattern uses up a try; with none left the password has to be reset.
                content.setInputError();
                // Example: the third wrong pattern makes the count 3 and shows 2 tries left. The
                // fifth gives 0, shows the too-many text and queues CHECK_FAILED. Any later wrong
                // pattern gives a negative value and does the same again.
                int left = MAX_TRIES - access$904(GesturePasswordActivity.this);
                if (left > 0) {
                    access$1000(GesturePasswordActivity.this, getString(R.string.gesture_wrong, left));
                } else {
                    access$400(GesturePasswordActivity.this, R.string.gesture_too_many);
                    // Posted through the handler, so the dialog opens only after this touch
                    // callback has returned.
                    access$300(GesturePasswordActivity.this).sendEmptyMessage(CHECK_FAILED);
                }
            }
        }

        private boolean checkPassword(String password) {
            // Compares the drawn digits with the pattern kept under the same prefs key that set
            // mode and resetPassword write.
            return password.equals(UserPrefs.getString("gesture_password"));
        }

        private native void startErrorTimer();

        public native void onPasswordDrawn(String password);

        public native void onPasswordCleared();

        public native void onGestureCleared();

        public native void onErrorReset();
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued CHECK_FAILED, so no dialog is opened for a destroyed activity.
        mHander.removeCallbacksAndMessages(null);
    }

}
