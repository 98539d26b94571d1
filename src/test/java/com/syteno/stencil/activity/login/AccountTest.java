/*
 * Drives the login, registration, password-reset, country-choice, social sign-in, logout and
 * session-expiry screens under Robolectric. Each test checks what the screen starts or toasts, and
 * then what the account records and the Tuya user manager hold. Every test starts from
 * TestHost.reset with a fixed ANDROID_ID, builds screens with Robolectric, types into fields by
 * view id and clicks. It then waits with TestHost.idleUntil for results that arrive later, such as
 * a sent code or a toast. Codes are read back from Accounts.sentCode, so a submitted code is known
 * to match, or in the wrong-code test known to differ.
 */
package com.syteno.stencil.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.home.HomeActivity;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;
import standin.Cloud;
import unnamed.LogoutHelper;
import unnamed.PushHelper;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Robolectric's application. It supplies the content resolver and strings, and it is the place
     * to look for screens started without an activity, as the session-expiry test shows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test so every test starts from whatever TestHost.reset sets up. The id
        // is written afterwards, so the alias test can compare against exactly that string.
        TestHost.reset();
        // The phone's id, which becomes its push alias.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /**
     * The cast throws ClassCastException if the id names a widget that is not an EditText. setText
     * fires the field's text watchers, which is how the submit button's enabled state changes in
     * loginNeedsBothFieldsAndAWrongPasswordStays.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the activity starts another screen and returns that intent. The one-element
     * array lets the lambda store the intent it polled. If idleUntil gives up, the method returns
     * null and the caller's getComponent() throws.
     */
    private static Intent started(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        TestHost.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The register screen from the login entry, a code sent to the e-mail address. */
    private AccountConfirmActivity register(String email) throws Exception {
        // The confirm screen is built from the exact intent the entry's register button started,
        // so it receives whatever extras the entry put on it. The password is typed before the
        // code is requested.
        LoginWithRegisterActivity entry = Robolectric.buildActivity(LoginWithRegisterActivity.class).setup().get();
        entry.findViewById(R.id.login_entry_register).performClick();
        AccountConfirmActivity confirm = Robolectric.buildActivity(AccountConfirmActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        type(confirm, R.id.login_account, email);
        type(confirm, R.id.login_password, "secret1");
        confirm.findViewById(R.id.login_send_code).performClick();
        // The code is recorded under country code "1" for this address. The assertion fails the
        // test if no code arrives before idleUntil stops.
        assertTrue(TestHost.idleUntil(() -> Accounts.sentCode("1", email) != null));
        return confirm;
    }

    @Test
    public void registerWithTheSentCodeOpensHome() throws Exception {
        AccountConfirmActivity confirm = register("ann@example.com");
        // Types back the code that was actually sent, so submitting should create the account and
        // sign it in.
        type(confirm, R.id.login_code, Accounts.sentCode("1", "ann@example.com"));
        confirm.findViewById(R.id.login_submit).performClick();

        assertEquals(HomeActivity.class.getName(), started(confirm).getComponent().getClassName());
        assertNotNull(Accounts.find("1", "ann@example.com"));
        assertTrue(TuyaSmartUserManager.getInstance().isLogin());
    }

    @Test
    public void registerWithAWrongCodeCreatesNoAccount() throws Exception {
        AccountConfirmActivity confirm = register("bo@example.com");
        // Picks a code that can never equal the sent one. If the sent code happens to be 123456,
        // it types 654321; otherwise it types 123456.
        type(confirm, R.id.login_code, Accounts.sentCode("1", "bo@example.com").equals("123456") ? "654321" : "123456");
        confirm.findViewById(R.id.login_submit).performClick();

        assertTrue(TestHost.idleUntil(() -> "The verification code is wrong.".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Accounts.find("1", "bo@example.com"));
        // A rejected code starts no screen at all, not even the home screen.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeOnceTheNewOneIsLongEnough() throws Exception {
        // The account exists before the login screen opens. Its address is typed on the login
        // screen only, yet the code is later sent for that address, so the forgot-password screen
        // gets it from the intent.
        Cloud.createAccount("1", "di@example.com", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_account, "di@example.com");
        login.findViewById(R.id.login_forget_password).performClick();
        AccountConfirmActivity confirm = Robolectric.buildActivity(AccountConfirmActivity.class, started(login)).setup().get();
        confirm.findViewById(R.id.login_send_code).performClick();
        assertTrue(TestHost.idleUntil(() -> Accounts.sentCode("1", "di@example.com") != null));
        type(confirm, R.id.login_code, Accounts.sentCode("1", "di@example.com"));
        // "new1" has 4 characters, below the 6 the toast asks for, so the first submit is refused
        // even with a valid code. "secret2" has 7 characters and passes.
        type(confirm, R.id.login_password, "new1");
        confirm.findViewById(R.id.login_submit).performClick();
        assertTrue(TestHost.idleUntil(() -> "The password needs at least 6 characters.".equals(ShadowToast.getTextOfLatestToast())));

        type(confirm, R.id.login_password, "secret2");
        confirm.findViewById(R.id.login_submit).performClick();
        // Success is shown by the confirm screen finishing. The stored password must then be the
        // new one.
        assertTrue(TestHost.idleUntil(confirm::isFinishing));
        assertEquals("secret2", Accounts.find("1", "di@example.com").getString("password"));
    }

    @Test
    public void loginInAChosenCountryWithItsPassword() throws Exception {
        Cloud.createAccount("86", "13800000001", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The country list and the login screen are built separately, so the picked row's result
        // is handed back by hand with receiveResult. It uses the same intent the login screen
        // started with. Row 0 must be labelled "China +86".
        login.findViewById(R.id.login_country).performClick();
        Intent choose = shadowOf(login).getNextStartedActivity();
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, choose).setup().get();
        ListView list = countries.findViewById(R.id.country_list);
        list.performItemClick(null, 0, 0);
        shadowOf(login).receiveResult(choose, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("China +86", ((TextView) login.findViewById(R.id.login_country)).getText().toString());

        type(login, R.id.login_account, "13800000001");
        type(login, R.id.login_password, "secret1");
        // The switch reveals the password: the field's transformation is no longer a
        // PasswordTransformationMethod.
        login.findViewById(R.id.login_password_switch).performClick();
        assertFalse(((EditText) login.findViewById(R.id.login_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.login_submit).performClick();

        assertEquals(HomeActivity.class.getName(), started(login).getComponent().getClassName());
        // The signed-in user's uid must equal the uid stored for that country and number.
        assertEquals(Accounts.find("86", "13800000001").getString("uid"), TuyaSmartUserManager.getInstance().getUser().getUid());
    }

    @Test
    public void loginNeedsBothFieldsAndAWrongPasswordStays() throws Exception {
        Cloud.createAccount("1", "cy@example.com", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_account, "cy@example.com");
        // Submit stays disabled with only the account filled. Any password, even a wrong one,
        // enables it.
        assertFalse(login.findViewById(R.id.login_submit).isEnabled());
        type(login, R.id.login_password, "secret2");
        assertTrue(login.findViewById(R.id.login_submit).isEnabled());
        login.findViewById(R.id.login_submit).performClick();

        assertTrue(TestHost.idleUntil(() -> "The account or the password is wrong.".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong password leaves the screen open and nobody signed in.
        assertFalse(login.isFinishing());
        assertFalse(TuyaSmartUserManager.getInstance().isLogin());
    }

    @Test
    public void loginWithAVerificationCode() throws Exception {
        Cloud.createAccount("1", "5550100", "secret1");
        // No password is typed here: the code sent to the number is enough to sign in.
        LoginWithPhoneActivity phone = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        type(phone, R.id.login_account, "5550100");
        phone.findViewById(R.id.login_send_code).performClick();
        assertTrue(TestHost.idleUntil(() -> Accounts.sentCode("1", "5550100") != null));
        type(phone, R.id.login_code, Accounts.sentCode("1", "5550100"));
        phone.findViewById(R.id.login_submit).performClick();

        assertEquals(HomeActivity.class.getName(), started(phone).getComponent().getClassName());
        assertTrue(TuyaSmartUserManager.getInstance().isLogin());
    }

    @Test
    public void facebookSignInCreatesItsAccountOnce() throws Exception {
        String[] uid = new String[2];
        // Signs in twice, each time on a fresh login screen that is destroyed afterwards. Equal
        // uids show that the second sign-in reused the account created by the first.
        for (int i = 0; i < 2; i++) {
            ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
            ViewGroup social = controller.get().findViewById(R.id.login_social);
            // The social container's first child must be the Facebook button; clicking it needs no
            // typed fields.
            assertEquals("Facebook", ((TextView) social.getChildAt(0)).getText().toString());
            social.getChildAt(0).performClick();
            assertEquals(HomeActivity.class.getName(), started(controller.get()).getComponent().getClassName());
            uid[i] = TuyaSmartUserManager.getInstance().getUser().getUid();
            controller.destroy();
        }
        assertEquals(uid[0], uid[1]);
    }

    @Test
    public void logoutFinishesEveryScreenAndShowsTheLoginEntry() throws Exception {
        TestHost.signIn("1", "dee@example.com", "secret1");
        LoginWithPhoneActivity first = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        CountryListActivity second = Robolectric.buildActivity(CountryListActivity.class).setup().get();

        // Only the second screen is passed to logout, yet the first must finish too. The login
        // entry is started from the screen that was passed.
        LogoutHelper.logout(second, false);

        assertTrue(first.isFinishing() && second.isFinishing());
        assertFalse(TuyaSmartUserManager.getInstance().isLogin());
        assertEquals(LoginWithRegisterActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionLeadsToTheLoginEntry() throws Exception {
        TestHost.signIn("1", "eve@example.com", "secret1");
        LoginWithPhoneActivity screen = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        // Resetting Cloud after signing in is what makes the session stale here. The following
        // onLogin call then surfaces the session-expired toast.
        Cloud.reset();

        PushHelper.getInstance().onLogin();

        assertTrue(TestHost.idleUntil(() -> app.getString(R.string.login_session_expired).equals(ShadowToast.getTextOfLatestToast())));
        // This start comes from the application rather than from an activity, so the application's
        // shadow is checked.
        assertEquals(LoginWithRegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertFalse(TuyaSmartUserManager.getInstance().isLogin());
    }

    @Test
    public void pushAliasIsBoundOnLoginAndRemovedOnLogout() throws Exception {
        TestHost.signIn("1", "fay@example.com", "secret1");
        // syncUserSettings binds the ANDROID_ID set in setUp as the alias of type "TUYA_SMART".
        // Logout then removes that alias.
        LogoutHelper.syncUserSettings();
        assertEquals("a1b2c3d4e5f60718", PushAgent.getInstance(app).getAlias("TUYA_SMART"));

        LogoutHelper.logout(app, false);
        assertNull(PushAgent.getInstance(app).getAlias("TUYA_SMART"));
    }
}
