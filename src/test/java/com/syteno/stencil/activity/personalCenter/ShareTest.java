/*
 * Drives the sharing screens under Robolectric against the local cloud that TestHost, Cloud,
 * Devices and Shares set up. Each test seeds accounts, devices, groups or shares, then opens a
 * screen, either directly or by following the intent the previous screen started. It clicks
 * through the screen and checks toasts, list rows and the seeded cloud records. setUp resets the
 * host, signs in one account and creates a second one, so every test starts with exactly these two
 * users. Work started by a click is drained by idling the main looper or by TestHost.idleUntil
 * before any result is read.
 */
package com.syteno.stencil.activity.personalCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.panel.PanelMoreActivity;
import com.syteno.stencil.activity.personalCenter.shared.SelectSharedMemberAddActivity;
import com.syteno.stencil.activity.personalCenter.shared.ShareDevsSelectActivity;
import com.syteno.stencil.activity.personalCenter.shared.ShareSettingActivity;
import com.syteno.stencil.activity.personalCenter.shared.ShareUserInfoActivity;
import com.syteno.stencil.activity.personalCenter.shared.SharedActivity;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Cloud;
import standin.Devices;
import standin.Shares;

/**
 * Sharing devices and groups with another account, the share lists, a share's details, members.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Id of the signed-in account, taken from signIn's result; it is the owner when devices,
     * groups and given shares are seeded.
     */
    private String uid;
    /**
     * The second account's record as Cloud.createAccount returns it; its "uid" is the share
     * target, and the whole object goes to Cloud.signIn when a test switches to this user.
     */
    private JSONObject friend;

    @Before
    public void setUp() {
        // Reset runs before signing in, so the sign-in and the created account are the only state
        // a test starts from.
        TestHost.reset();
        uid = TestHost.signIn("86", "me@example.com", "secret1").getString("uid");
        friend = Cloud.createAccount("86", "friend@example.com", "secret2");
    }

    /** The user's devices and groups as the phone's cache holds them after the list loads. */
    private static TuyaSmartDevice loadList() {
        TuyaSmartDevice cache = TuyaSmartDevice.getInstance();
        // Idling the main looper after queryGwList runs the posted callbacks, so the cache holds
        // the loaded devices and groups before it is returned.
        cache.queryGwList();
        shadowOf(Looper.getMainLooper()).idle();
        return cache;
    }

    /**
     * setup drives the activity to the resumed state and returns the live instance; the intent may
     * be null for screens that read no extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Follows the last intent `from` started and asserts it targets `screen`, then opens that
     * class with the same intent so its extras reach the new screen; if nothing was started,
     * getNextStartedActivity gives null and this throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Types the account on the share-with screen and shares. */
    private static void shareWith(SelectSharedMemberAddActivity screen, String account) {
        ((EditText) screen.findViewById(R.id.et_share_account)).setText(account);
        screen.findViewById(R.id.btn_share).performClick();
        // Idling lets the share request finish, so the toast and the finishing state are set when
        // the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the new name into the rename dialog and confirms it. */
    private static void rename(TextView name, String newName) {
        // Clicking the name opens the rename dialog, which then becomes ShadowDialog's latest
        // dialog, so its edit field can be found there.
        name.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_share_rename)).setText(newName);
        confirm();
    }

    /**
     * Presses the positive button of the most recently shown dialog and drains the looper; the
     * cast fails unless that dialog is an android.support.v7 AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(Activity screen, int list) {
        // Counts adapter items rather than child views, so it works before the list is laid out;
        // it throws while the list has no adapter.
        return ((ListView) screen.findViewById(list)).getAdapter().getCount();
    }

    @Test
    public void sharedDevicesShowUpSharedInTheReceiversList() throws Exception {
        Devices.addDevice(uid, "plug", true);
        String light = Devices.addDevice(uid, "light", true).getString("devId");
        Devices.addGroup(uid, "Hall", light);
        loadList();
        ShareDevsSelectActivity select = open(ShareDevsSelectActivity.class, null);
        // Two devices plus one group make three rows, so the select screen lists groups and
        // devices together.
        assertEquals(3, rows(select, R.id.lv_share_devs));

        select.findViewById(R.id.tv_share_new).performClick();
        // The switch lives on the settings screen that the label opens; the label is then read
        // back on the select screen to show that the change carried over.
        next(select, ShareSettingActivity.class).findViewById(R.id.sw_share_new).performClick();
        assertEquals(select.getString(R.string.share_new_on), ((TextView) select.findViewById(R.id.tv_share_new)).getText().toString());
        select.findViewById(R.id.btn_share_next).performClick();
        // The member screen gets the selection through the intent that the next button started.
        SelectSharedMemberAddActivity member = next(select, SelectSharedMemberAddActivity.class);
        shareWith(member, "friend@example.com");
        assertEquals(select.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // A successful share closes the member screen.
        assertTrue(member.isFinishing());

        // Switches the phone's user to the friend by saving the User built from the friend's
        // sign-in JSON, so the next load shows what the friend receives.
        TuyaSmartUserManager.getInstance().saveUser(JSON.toJavaObject(Cloud.signIn(friend), User.class));
        TuyaSmartDevice list = loadList();
        // Both devices arrive flagged as shared, and so does the group.
        assertEquals(2, list.getDevList().size());
        for (DeviceBean device : list.getDevList()) {
            assertTrue(device.getIsShare());
        }
        assertTrue(list.getGroupList().get(0).isShare());
    }

    @Test
    public void anUnknownOrTheOwnAccountIsRefused() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        // Opened directly with one device id, an empty group id array and INTENT_SELECT_ADD set,
        // without going through the select screen.
        Intent intent = new Intent().putExtra("intent_devids", new String[]{plug}).putExtra("intent_groupids", new long[0])
                .putExtra(SelectSharedMemberAddActivity.INTENT_SELECT_ADD, true);
        SelectSharedMemberAddActivity screen = open(SelectSharedMemberAddActivity.class, intent);
        shareWith(screen, "nobody@example.com");
        assertEquals("This account does not exist.", ShadowToast.getTextOfLatestToast());
        // Sharing with the signed-in account's own address is refused with a different message.
        shareWith(screen, "me@example.com");
        assertEquals("You can't share with yourself.", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the screen, which is why both attempts can run on the same
        // instance.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void shareListsRenameRemoveAndLeave() throws Exception {
        // A share this user gives the friend, with no devices; its id is kept to check the remark
        // and the deletion later.
        long given = Shares.addShare(uid, friend.getString("uid")).getLongValue("id");
        // And one received: the friend shares a plug of their own with this user, so each list
        // ends up with one row.
        Shares.addShare(friend.getString("uid"), uid, Devices.addDevice(friend.getString("uid"), "plug", true).getString("devId"));
        SharedActivity shared = open(SharedActivity.class, null);
        // The two lists load separately, so the test waits until each shows one row.
        assertTrue(TestHost.idleUntil(() -> rows(shared, R.id.lv_share_users) == 1 && rows(shared, R.id.lv_received_shares) == 1));

        ListView users = (ListView) shared.findViewById(R.id.lv_share_users);
        users.performItemClick(null, 0, 0);
        ShareUserInfoActivity info = next(shared, ShareUserInfoActivity.class);
        TextView name = (TextView) info.findViewById(R.id.tv_share_name);
        // The name starts as the receiver's account and is filled in only after loading.
        assertTrue(TestHost.idleUntil(() -> "friend@example.com".equals(name.getText().toString())));
        rename(name, "Bob");
        assertEquals("Bob", name.getText().toString());
        // Renaming a given share stores the name in ownerRemark on the cloud record.
        assertEquals("Bob", Shares.share(given).getString("ownerRemark"));

        // The long press is fired through the listener itself with a null view; the confirm dialog
        // it opens is accepted, which removes the given share.
        users.getOnItemLongClickListener().onItemLongClick(users, null, 0, 0);
        confirm();
        ListView received = (ListView) shared.findViewById(R.id.lv_received_shares);
        // The same gesture on the received list leaves that share.
        received.getOnItemLongClickListener().onItemLongClick(received, null, 0, 0);
        confirm();
        assertTrue(TestHost.idleUntil(() -> rows(shared, R.id.lv_share_users) == 0 && rows(shared, R.id.lv_received_shares) == 0));
        // Shares.share returns null for the given id afterwards, so the record is gone from the
        // cloud, not only from the list.
        assertNull(Shares.share(given));
    }

    @Test
    public void aReceivedShareShowsItsDevicesAndTakesANewName() throws Exception {
        long share = Shares.addShare(friend.getString("uid"), uid, Devices.addDevice(friend.getString("uid"), "light", true).getString("devId"))
                .getLongValue("id");
        // EXTRA_RECEIVED marks the share as received, so the screen shows the sender, and the
        // rename below is stored on the receiver's side.
        ShareUserInfoActivity info = open(ShareUserInfoActivity.class, new Intent()
                .putExtra(ShareUserInfoActivity.EXTRA_SHARE_ID, share).putExtra(ShareUserInfoActivity.EXTRA_RECEIVED, true));
        assertTrue(TestHost.idleUntil(() -> rows(info, R.id.lv_share_devs) == 1));
        TextView name = (TextView) info.findViewById(R.id.tv_share_name);
        assertEquals("friend@example.com", name.getText().toString());
        ListView devices = (ListView) info.findViewById(R.id.lv_share_devs);
        // Measured and laid out by hand so getChildAt returns a row view; until then the ListView
        // has no children.
        devices.measure(0, 0);
        devices.layout(0, 0, 480, 800);
        assertEquals("Smart light", ((TextView) devices.getChildAt(0).findViewById(R.id.tv_share_dev_name)).getText().toString());

        rename(name, "Ann");
        // A received share's rename lands in receiverRemark, not ownerRemark.
        assertEquals("Ann", Shares.share(share).getString("receiverRemark"));
        assertEquals("Ann", name.getText().toString());
    }

    @Test
    public void anAddedMemberIsListed() throws Exception {
        SharedActivity shared = open(SharedActivity.class, null);
        shared.findViewById(R.id.btn_add_member).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_member_account)).setText("friend@example.com");
        ((EditText) dialog.findViewById(R.id.et_member_name)).setText("Bob");
        confirm();
        ListView users = (ListView) shared.findViewById(R.id.lv_share_users);
        // The adapter can still be unset just after the screen resumes, hence the null check
        // before counting.
        assertTrue(TestHost.idleUntil(() -> users.getAdapter() != null && users.getAdapter().getCount() == 1));
        users.measure(0, 0);
        users.layout(0, 0, 480, 800);
        // The row shows the entered name followed by the account in brackets.
        assertEquals("Bob (friend@example.com)", ((TextView) users.getChildAt(0)).getText().toString());
    }

    @Test
    public void aGroupAndADeviceFromItsPanelMenuReachTheReceiver() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        String light = Devices.addDevice(uid, "light", true).getString("devId");
        long group = Devices.addGroup(uid, "Hall", plug).getLongValue("id");
        // Only the group id is passed, under intent_groupid, so the group and its plug are shared
        // without the select screen.
        SelectSharedMemberAddActivity screen = open(SelectSharedMemberAddActivity.class, new Intent().putExtra("intent_groupid", group));
        shareWith(screen, "friend@example.com");
        assertTrue(screen.isFinishing());

        loadList();
        // A plain Activity is the caller of gotPanelMoreActivity, so the intent it starts can be
        // read from its shadow.
        Activity panel = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the more menu for the light, which is outside the group, so it needs its own
        // share.
        PanelMoreActivity.gotPanelMoreActivity(panel, 1, light, "Smart light", null, 0);
        PanelMoreActivity more = next(panel, PanelMoreActivity.class);
        RecyclerView rows = (RecyclerView) more.findViewById(R.id.rv_panel_more);
        rows.measure(0, 0);
        // The tall layout lets every menu row get a child view.
        rows.layout(0, 0, 480, 1600);
        // The share item is found by its title rather than by its position.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (more.getString(R.string.menu_title_share).equals(((TextView) rows.getChildAt(i).findViewById(R.id.menu_item_title)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        shareWith(next(more, SelectSharedMemberAddActivity.class), "friend@example.com");

        TuyaSmartUserManager.getInstance().saveUser(JSON.toJavaObject(Cloud.signIn(friend), User.class));
        TuyaSmartDevice list = loadList();
        // The friend now has the plug through the group and the light through the menu; the second
        // device is flagged shared and the group keeps its name.
        assertEquals(2, list.getDevList().size());
        assertTrue(list.getDevList().get(1).getIsShare());
        assertEquals("Hall", list.getGroupList().get(0).getName());
    }
}
