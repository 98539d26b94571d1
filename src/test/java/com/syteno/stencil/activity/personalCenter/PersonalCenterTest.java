/*
 * Exercises the "Me" tab and the screens reached from it: profile and avatar, phone binding,
 * password change, settings, about, environment choice and the gesture password. Every test resets
 * TestHost and signs in one phone account, then drives real screens in Robolectric and checks the
 * outcome both on screen and in the stored account, user manager or preferences. Asynchronous work
 * is waited for with TestHost.idleUntil, or the main looper clock is advanced with idle where the
 * screen posts delayed work. Helpers read the next started intent, the latest dialog, and draw
 * gestures by sending touch events to the pattern view.
 */
package com.syteno.stencil.activity.personalCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.GesturePasswordGuideActivity;
import com.syteno.stencil.activity.SplashActivity;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.login.AccountConfirmActivity;
import com.syteno.stencil.activity.login.LoginWithRegisterActivity;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.component.crop.CropActivity;
import com.syteno.stencil.fragment.PersonalCenterFragment;
import com.syteno.stencil.gesturePassword.GesturePasswordActivity;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.user.TuyaSmartUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;

import standin.Accounts;
import standin.Cloud;
import standin.Profile;
import unnamed.GlobalPrefs;
import unnamed.UserPrefs;

/**
 * The "Me" tab and the screens it opens: profile, phone binding, settings, about, environment and
 * the gesture password.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.reset();
        // Signs in the phone account that the profile, password and gesture tests later check
        // against, including its password "secret1".
        TestHost.signIn("86", "13800000000", "secret1");
    }

    private static Intent started(Activity activity) throws Exception {
        // A one-element array lets the polling lambda store the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        TestHost.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        // Advances the main looper's clock by a second and runs whatever falls due, so delayed
        // work a screen posted is done before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void meTabShowsTheUserAndTheCloudMenuWhoseRowsOpenTheirScreens() throws Exception {
        // The cloud menu is one group holding two rows. The adapter lists them in order, so item 1
        // is About.
        Profile.setMenus("personal_center", JSON.parseArray("[[{\"title\":\"Settings\",\"target\":\"syteno://setting\","
                + "\"tag\":\"setting\"},{\"title\":\"About\",\"target\":\"syteno://about\",\"tag\":\"about\"}]]"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_personal).performClick();
        PersonalCenterFragment me = null;
        // Keeps the last PersonalCenterFragment found among the home activity's fragments, the one
        // the personal tab shows.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            me = page instanceof PersonalCenterFragment ? (PersonalCenterFragment) page : me;
        }
        assertEquals("13800000000", me.mUserName.getText().toString());
        ListView menu = me.mMenuListView;
        assertTrue(TestHost.idleUntil(() -> menu.getAdapter().getCount() == 2));
        assertEquals("About", ((MenuBean) menu.getAdapter().getItem(1)).getData().getTitle());

        // performItemClick takes the view, the position and the id. A null view is enough for the
        // list's click listener here.
        menu.performItemClick(null, 1, 1);
        assertEquals(AboutActivity.class.getName(), started(home).getComponent().getClassName());
        me.getView().findViewById(R.id.rl_personal_header).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), started(home).getComponent().getClassName());
    }

    /** The avatar flow: the photo dialog, a picture from the phone or the camera, the crop, the upload. */
    private PersonalInfoActivity pickAvatar(boolean camera) throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.iv_personal_info_head).performClick();
        // The photo dialog offers camera or local picture. The camera path sends a capture intent
        // whose EXTRA_OUTPUT uri the test fills itself with a 120 by 80 PNG before returning OK.
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.choose_from_camera : R.id.choose_from_local).performClick();
        if (camera) {
            Intent shot = shadowOf(info).getNextStartedActivity();
            try (OutputStream out = app.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(info).receiveResult(shot, Activity.RESULT_OK, null);
        }
        // After a local pick, or the camera result, the info screen starts the crop screen. That
        // intent is built directly and later used to return the crop result.
        Intent cropIntent = shadowOf(info).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // On the local path the crop screen starts a picker itself. Its result carries a file uri
        // to a 120 by 80 PNG written to the cache.
        if (!camera) {
            File picture = new File(app.getCacheDir(), "picture.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
        }
        // Pressing done sets the crop result, whose "data" bitmap the test expects to be 50 pixels
        // wide. Handing that intent back to the info screen starts the upload.
        crop.onMenuItemClick(crop.getToolBar().getMenu().findItem(R.id.action_crop_done));
        Bitmap cropped = shadowOf(crop).getResultIntent().getParcelableExtra("data");
        assertEquals(50, cropped.getWidth());
        shadowOf(info).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        return info;
    }

    @Test
    public void profileRenamesUploadsTheAvatarAndLogsOut() throws Exception {
        pickAvatar(false);
        // The first avatar comes from a local picture. The camera path only runs once CAMERA is
        // granted, so the permission is added before the second pick.
        assertTrue(TestHost.idleUntil(() -> TuyaSmartUserManager.getInstance().getUser().getHeadPic() != null));
        String picked = TuyaSmartUserManager.getInstance().getUser().getHeadPic();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PersonalInfoActivity info = pickAvatar(true);
        // The second upload must give a new URL, which is also stored on the account record. Its
        // first byte is read back over that URL.
        assertTrue(TestHost.idleUntil(() -> !picked.equals(TuyaSmartUserManager.getInstance().getUser().getHeadPic())));
        String headPic = TuyaSmartUserManager.getInstance().getUser().getHeadPic();
        assertEquals(headPic, Accounts.find("86", "13800000000").getString("headPic"));
        try (InputStream in = new URL(headPic).openStream()) {
            assertEquals(0xFF, in.read());
        }

        ListView infoList = (ListView) info.findViewById(R.id.lv_personal_info);
        // Row 0 is the nickname. The edit dialog's positive button saves it to the user manager,
        // the account record and the row's subtitle.
        infoList.performItemClick(null, 0, 0);
        ((EditText) dialog().findViewById(android.R.id.edit)).setText("Ann");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> "Ann".equals(TuyaSmartUserManager.getInstance().getUser().getNickName())));
        assertEquals("Ann", Accounts.find("86", "13800000000").getString("nickName"));
        assertEquals("Ann", ((MenuBean) infoList.getAdapter().getItem(0)).getSubTitle().toString());

        // Logging out clears the login and leads to the login and register screen.
        info.findViewById(R.id.btn_logout).performClick();
        assertEquals(LoginWithRegisterActivity.class.getName(), started(info).getComponent().getClassName());
        assertFalse(TuyaSmartUserManager.getInstance().isLogin());
    }

    @Test
    public void failedUploadKeepsTheAvatarAndSaysSo() throws Exception {
        // A quota of 0 in this system property makes the upload fail. The property is cleared in
        // finally so later tests upload normally.
        System.setProperty("standin.files.quota", "0");
        try {
            pickAvatar(false);
            assertTrue(TestHost.idleUntil(() -> app.getString(R.string.personal_upload_failed).equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            System.clearProperty("standin.files.quota");
        }
        // After the failed upload no head picture is set, since reset started the user without
        // one.
        assertNull(TuyaSmartUserManager.getInstance().getUser().getHeadPic());
    }

    @Test
    public void bindPhoneRefusesAWrongCodeThenShowsTheMaskedNumber() throws Exception {
        // Signs in an email account with no phone so there is a number to bind.
        TestHost.signIn("1", "ann@example.com", "secret1");
        BindCellphoneActivity bind = Robolectric.buildActivity(BindCellphoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.login_account)).setText("2025550123");
        bind.findViewById(R.id.login_send_code).performClick();
        assertTrue(TestHost.idleUntil(() -> Accounts.sentCode("1", "2025550123") != null));
        ((EditText) bind.findViewById(R.id.login_code)).setText("wrong");
        bind.findViewById(R.id.login_submit).performClick();
        assertTrue(TestHost.idleUntil(() -> "The verification code is wrong.".equals(ShadowToast.getTextOfLatestToast())));

        ((EditText) bind.findViewById(R.id.login_code)).setText(Accounts.sentCode("1", "2025550123"));
        bind.findViewById(R.id.login_submit).performClick();
        Intent succ = started(bind);
        assertEquals("2025550123", TuyaSmartUserManager.getInstance().getUser().getMobile());
        BindCellphoneSuccActivity done = Robolectric.buildActivity(BindCellphoneSuccActivity.class, succ).setup().get();
        // The success screen masks the middle of the bound number: "2025550123" keeps "20" and
        // "0123" with four stars between.
        assertEquals("20****0123", ((TextView) done.findViewById(R.id.tv_bind_phone)).getText().toString());
    }

    @Test
    public void profileChangesThePasswordWithACodeSentToTheUsersOwnNumber() throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        ((ListView) info.findViewById(R.id.lv_personal_func)).performItemClick(null, 1, 1);
        AccountConfirmActivity confirm = Robolectric.buildActivity(AccountConfirmActivity.class, started(info)).setup().get();
        assertEquals("138****0000", ((EditText) confirm.findViewById(R.id.login_account)).getText().toString());
        confirm.findViewById(R.id.login_send_code).performClick();
        assertTrue(TestHost.idleUntil(() -> Accounts.sentCode("86", "13800000000") != null));
        ((EditText) confirm.findViewById(R.id.login_code)).setText(Accounts.sentCode("86", "13800000000"));
        ((EditText) confirm.findViewById(R.id.login_password)).setText("secret2");
        confirm.findViewById(R.id.login_submit).performClick();
        assertTrue(TestHost.idleUntil(confirm::isFinishing));
        // The new password only reaches the account after the code sent to that same number is
        // entered.
        assertEquals("secret2", Accounts.find("86", "13800000000").getString("password"));
    }

    @Test
    public void settingsKeepTheSwitchesClearTheCacheAndApplyTheLanguage() throws Exception {
        // A 4096-byte file makes the cache size nonzero, so the label differs from a formatted
        // zero before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.bin"))) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Toggling the voice switch writes its state straight to UserPrefs.
        setting.mVoiceSB.setChecked(true);
        assertTrue(UserPrefs.getBoolean("setting_voice_state"));

        TextView cache = (TextView) setting.findViewById(R.id.tv_setting_cache);
        assertFalse(Formatter.formatFileSize(app, 0).equals(cache.getText().toString()));
        // Clearing the cache runs asynchronously. The label is polled until it shows the size
        // formatted for zero bytes.
        setting.findViewById(R.id.rl_setting_cache).performClick();
        assertTrue(TestHost.idleUntil(() -> Formatter.formatFileSize(app, 0).equals(cache.getText().toString())));

        setting.findViewById(R.id.rl_setting_lang).performClick();
        // Picking language row 1 stores 1 under "TY_LANG" and restarts the app at the splash
        // screen through the application context.
        dialog().getListView().performItemClick(null, 1, 1);
        assertEquals(1, StorageHelper.getIntValue("TY_LANG", 0));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutOffersTheNewVersionAndOpensTheEnvironmentSwitch() throws Exception {
        // A published version newer than the installed "1.0.0" makes the check-update row show a
        // dialog with its description.
        Cloud.publishAppVersion("9.0.0", "Faster", 1, "http://127.0.0.1/app.apk", "md5");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ListView menu = about.mAboutListView;
        assertEquals("1.0.0", ((MenuBean) menu.getAdapter().getItem(0)).getSubTitle());
        menu.performItemClick(null, 1, 1);
        // The update dialog appears after an asynchronous check, so the test waits until the
        // latest dialog is a showing AlertDialog.
        assertTrue(TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && dialog().isShowing()));
        assertEquals("Faster", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());

        menu.performItemClick(null, 2, 2);
        assertEquals(ENVActivity.class.getName(), started(about).getComponent().getClassName());
    }

    @Test
    public void environmentChoiceIsSavedForTheNextStart() {
        ENVActivity env = Robolectric.buildActivity(ENVActivity.class).setup().get();
        // Choosing preview saves "PREVIEW" as the environment, to take effect at the next start as
        // the toast says.
        env.findViewById(R.id.env_preview).performClick();
        assertEquals("PREVIEW", GlobalPrefs.getString("env_config"));
        assertEquals(app.getString(R.string.env_next_start), ShadowToast.getTextOfLatestToast());
    }

    /** Draws through the grid's nodes (1 to 9, row by row). */
    private static void draw(GesturePasswordActivity activity, int... nodes) {
        // Child 1 of the gesture body is the view that takes the pattern touches.
        View drawl = ((ViewGroup) activity.findViewById(R.id.fl_gesture_body)).getChildAt(1);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The grid spans five sixths of the screen width in three equal cells, using integer
        // division: a width of 480 gives 400 / 3 = 133. Node 6 then lands at x = 2 * 133 + 66.5 =
        // 332.5 and y = 1 * 133 + 66.5 = 199.5.
        float cell = (width - width / 6) / 3;
        float x = 0;
        float y = 0;
        for (int i = 0; i < nodes.length; i++) {
            x = (nodes[i] - 1) % 3 * cell + cell / 2;
            y = (nodes[i] - 1) / 3 * cell + cell / 2;
            // The first node is pressed with ACTION_DOWN and the rest reached with ACTION_MOVE.
            // ACTION_UP at the last point ends the drawing.
            drawl.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        drawl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String tip(GesturePasswordActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_gesture_tip)).getText().toString();
    }

    @Test
    public void gesturePasswordIsSetFromTheGuideThenUnlocks() throws Exception {
        GesturePasswordGuideActivity guide = Robolectric.buildActivity(GesturePasswordGuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_gesture_create).performClick();
        GesturePasswordActivity set = Robolectric.buildActivity(GesturePasswordActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        // Setting needs the same pattern twice. It is saved as the node digits in order, "1236",
        // and the screen finishes.
        draw(set, 1, 2, 3, 6);
        draw(set, 1, 2, 3, 6);
        assertEquals("1236", UserPrefs.getString("gesture_password"));
        assertTrue(set.isFinishing());

        Intent check = new Intent(app, GesturePasswordActivity.class)
                .putExtra(GesturePasswordActivity.MODE_TYPE, GesturePasswordActivity.MODE_CHECK_PASSWORD);
        // In check mode, drawing the saved pattern returns RESULT_OK.
        GesturePasswordActivity unlock = Robolectric.buildActivity(GesturePasswordActivity.class, check).setup().get();
        draw(unlock, 1, 2, 3, 6);
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void wrongGesturesCountDownThenTheLoginPasswordResetsIt() throws Exception {
        UserPrefs.putString("gesture_password", "1236");
        Intent check = new Intent(app, GesturePasswordActivity.class)
                .putExtra(GesturePasswordActivity.MODE_TYPE, GesturePasswordActivity.MODE_CHECK_PASSWORD);
        GesturePasswordActivity gesture = Robolectric.buildActivity(GesturePasswordActivity.class, check).setup().get();
        // A two-node pattern is rejected as too short.
        draw(gesture, 1, 2);
        assertEquals(app.getString(R.string.gesture_too_short), tip(gesture));
        // Each of the next four wrong patterns shows the attempts left, counting 4 down to 1. The
        // too-short draw does not count.
        for (int i = 4; i > 0; i--) {
            idle();
            draw(gesture, 1, 4, 7, 8);
            assertEquals(app.getString(R.string.gesture_wrong, i), tip(gesture));
        }
        // The fifth wrong pattern asks for the login password. Entering the signed-in password
        // "secret1" clears the saved gesture.
        idle();
        draw(gesture, 1, 4, 7, 8);
        idle();
        ((EditText) dialog().findViewById(android.R.id.edit)).setText("secret1");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> UserPrefs.getString("gesture_password").isEmpty()));
        idle();
        // With the gesture cleared the same screen sets a new one, drawn twice, saves "9874" and
        // returns RESULT_OK.
        draw(gesture, 9, 8, 7, 4);
        draw(gesture, 9, 8, 7, 4);
        assertEquals("9874", UserPrefs.getString("gesture_password"));
        assertEquals(Activity.RESULT_OK, shadowOf(gesture).getResultCode());
    }
}
