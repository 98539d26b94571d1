/*
 * Drives the feedback screens and the message centre end to end in Robolectric against the data
 * kept by Feedback, Devices and UserPrefs. Each test starts from TestHost.reset() and a fresh
 * sign-in, seeds talks or messages through Feedback, then opens a screen and waits with
 * TestHost.idleUntil for the asynchronous load before it inspects rows. The open and row helpers
 * build screens from extras and render list rows without a real window. Started intents are read
 * from the activity's shadow and checked rather than followed, except where a test builds the next
 * screen from them itself.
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Devices;
import standin.Feedback;
import unnamed.DeviceHelper;
import unnamed.UserPrefs;

/**
 * Feedback (overview, types, writing, a talk) and the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private String uid;

    @Before
    public void setUp() {
        TestHost.reset();
        // The uid returned by the sign-in is the key every Feedback.post, talk and messages call
        // below uses, so seeded data belongs to the signed-in user.
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
    }

    /**
     * Builds the screen with the three extras the feedback screens read. setup() runs it through
     * create, start and resume, so anything it loads on start has already been requested when this
     * returns.
     */
    private static <T extends Activity> T open(Class<T> screen, String hdId, int hdType, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("hdId", hdId).putExtra("hdType", hdType).putExtra("extra_from", from);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int position) {
        // Passing null as the recycled view makes the adapter inflate and bind a fresh row, so its
        // text can be read without the list ever being laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView has no child views until it is measured and laid out. The 480 by 1600
        // bounds give room for the few seeded rows. getChildAt counts attached children, so it
        // matches the adapter position only while every row fits and nothing has scrolled.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    @Test
    public void overviewShowsTheTipOrTheTalksAndOpensThem() throws Exception {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity overview = controller.get();
        // With no talks stored yet the overview shows its tip, and the add button then leads to
        // the type chooser.
        assertTrue(TestHost.idleUntil(() -> overview.mTip.getVisibility() == View.VISIBLE));
        overview.findViewById(R.id.btn_feedback_add).performClick();
        assertEquals(ChooseFeedbackTypeActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());

        // Both posts go to the same device talk (plug, type 2), the second with the last flag set,
        // so the overview shows one row carrying the newer text.
        Feedback.post(uid, "plug", 2, "It does not switch", "13800000000", false);
        Feedback.post(uid, "plug", 2, "Try a reset", null, true);
        // Pausing and resuming makes the overview load again and pick up the talk posted after it
        // opened.
        controller.pause().resume();
        assertTrue(TestHost.idleUntil(() -> overview.mListView.getCount() == 1));
        assertEquals(View.GONE, overview.mTip.getVisibility());
        assertEquals("Smart plug", text(row(overview.mListView, 0), R.id.tv_feedback_talk_title));
        assertEquals("Try a reset", text(row(overview.mListView, 0), R.id.tv_feedback_talk_content));
        // Clicking the row opens the talk with the same hdId and hdType the talk was posted under.
        shadowOf(overview.mListView).performItemClick(0);
        Intent talk = shadowOf(overview).getNextStartedActivity();
        assertEquals(FeedbackListActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals("plug", talk.getStringExtra("hdId"));
        assertEquals(2, talk.getIntExtra("hdType", 0));
    }

    @Test
    public void typesAreTheAppAndEachDeviceAndOneOpensTheForm() throws Exception {
        // With one device added the chooser lists four rows. The app is the first and the added
        // light the last.
        Devices.addDevice(uid, "light", true);
        ChooseFeedbackTypeActivity chooser = Robolectric.buildActivity(ChooseFeedbackTypeActivity.class).setup().get();
        assertTrue(TestHost.idleUntil(() -> chooser.mListView.getCount() == 4));
        assertEquals("App", ((TextView) row(chooser.mListView, 0)).getText().toString());
        assertEquals("Smart light", ((TextView) row(chooser.mListView, 3)).getText().toString());
        // Row 2 starts nothing when clicked. Only the device row at 3 leads on to the form.
        shadowOf(chooser.mListView).performItemClick(2);
        assertNull(shadowOf(chooser).getNextStartedActivity());

        shadowOf(chooser.mListView).performItemClick(3);
        Intent write = shadowOf(chooser).getNextStartedActivity();
        assertEquals(AddFeedbackActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("light", write.getStringExtra("hdId"));
        assertEquals(2, write.getIntExtra("hdType", 0));
        // The form is told it came from the chooser, and the chooser finishes itself so going back
        // skips it.
        assertEquals(ChooseFeedbackTypeActivity.FROM_CHOOSE, write.getStringExtra(AddFeedbackActivity.EXTRA_FROM));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void writtenFeedbackFromThePanelMenuIsStoredAndItsTalkOpens() throws Exception {
        Activity panel = Robolectric.buildActivity(Activity.class).setup().get();
        // openFeedback starts the form from a plain activity. That intent is built directly so the
        // form gets the extras the device menu sets.
        DeviceHelper.openFeedback(panel, "plug");
        AddFeedbackActivity write = Robolectric.buildActivity(AddFeedbackActivity.class, shadowOf(panel).getNextStartedActivity()).setup().get();
        write.mMessageET.setText("Hello");
        // The counter shows the typed length against the limit: "Hello" is 5 characters, giving
        // "5/500".
        assertEquals("5/500", ((TextView) write.findViewById(R.id.tv_feedback_input_tip)).getText().toString());
        // Going back with text typed asks before quitting. The negative button keeps the form
        // open.
        write.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(write.getString(R.string.feedback_quit_tip), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(write.isFinishing());

        // Submitting stores the text with the signed-in phone number as contact, shows a success
        // toast, finishes the form and, coming from the device menu, opens the talk.
        write.getToolBar().getMenu().performIdentifierAction(R.id.action_submit, 0);
        assertTrue(TestHost.idleUntil(write::isFinishing));
        JSONArray talk = Feedback.talk(uid, "plug", 2);
        assertEquals("Hello", talk.getJSONObject(0).getString("content"));
        assertEquals("13800000000", talk.getJSONObject(0).getString("contact"));
        assertEquals(write.getString(R.string.feedback_submit_succ), ShadowToast.getTextOfLatestToast());
        assertEquals(FeedbackListActivity.class.getName(), shadowOf(write).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        AddFeedbackActivity write = open(AddFeedbackActivity.class, "app", 1, ChooseFeedbackTypeActivity.FROM_CHOOSE);
        write.getToolBar().getMenu().performIdentifierAction(R.id.action_submit, 0);
        // Submitting with no text is refused with a toast, and Feedback.talk still returns null
        // for that device, so nothing was stored.
        assertTrue(TestHost.idleUntil(() -> "Enter your feedback.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(write.isFinishing());
        assertNull(Feedback.talk(uid, "app", 1));
        // With nothing typed, going back finishes at once without the quit dialog.
        write.onBackPressed();
        assertTrue(write.isFinishing());
    }

    @Test
    public void talkShowsBothSidesKeepsItsTimeAndReloadsAfterAReply() throws Exception {
        Feedback.post(uid, "app", 1, "How do I add a group?", null, false);
        // The reply's ctime is kept to check the last-seen time the talk screen saves.
        int time = Feedback.post(uid, "app", 1, "From the device menu.", null, true).getIntValue("ctime");
        FeedbackListActivity talk = open(FeedbackListActivity.class, "app", 1, null);
        // A spacer above and below the messages.
        assertTrue(TestHost.idleUntil(() -> talk.mListView.getCount() == 4));
        // Rows are spacer, question, reply, spacer, so index 2 is the reply. It sits on the start
        // side, shown by the masked horizontal gravity.
        LinearLayout reply = (LinearLayout) row(talk.mListView, 2);
        assertEquals("From the device menu.", text(reply, R.id.tv_feedback_msg_content));
        assertEquals(Gravity.START, reply.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        // The saved time is keyed by hdId followed by hdType: "app" and 1 give "app1", mapped to
        // the reply's ctime.
        assertEquals("{\"app1\":" + time + "}", UserPrefs.getString("feedback_update_time"));

        talk.findViewById(R.id.btn_feedback_reply).performClick();
        // The reply button starts the form for a result and tags it as coming from the talk list.
        Intent write = shadowOf(talk).getNextStartedActivityForResult().intent;
        assertEquals(FeedbackListActivity.FROM_FEEDBACK_LIST, write.getStringExtra(AddFeedbackActivity.EXTRA_FROM));
        Feedback.post(uid, "app", 1, "Thanks", null, false);
        // A message is stored directly and an OK result returned, which must make the talk reload:
        // four rows plus the new one give five.
        shadowOf(talk).receiveResult(write, Activity.RESULT_OK, null);
        assertTrue(TestHost.idleUntil(() -> talk.mListView.getCount() == 5));
    }

    @Test
    public void messagesOpenTheirPageAndSelectedOnesAreDeleted() throws Exception {
        // Two messages, only the second with a link. The list shows the newer first, so row 0 has
        // the link and row 1 hides its open button.
        Feedback.addMessage(uid, "Your plug turned on", null, null);
        Feedback.addMessage(uid, "New features", null, "https://example.com/news");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_message);
        assertTrue(TestHost.idleUntil(() -> row(list, 1) != null));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.message_click).getVisibility());
        row(list, 0).findViewById(R.id.message_click).performClick();
        assertEquals("https://example.com/news", shadowOf(messages).getNextStartedActivity().getDataString());

        // Edit mode shows the select and delete bar. Select all then delete empties both the list
        // and the stored messages.
        messages.getToolBar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_message_op).getVisibility());
        messages.findViewById(R.id.tv_message_select_all).performClick();
        messages.findViewById(R.id.tv_message_delete).performClick();
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 0));
        assertTrue(Feedback.messages(uid).isEmpty());
    }

    @Test
    public void deletingAMessageGoneFromTheCloudFails() throws Exception {
        Feedback.addMessage(uid, "Your plug turned on", null, null);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_message);
        assertTrue(TestHost.idleUntil(() -> row(list, 0) != null));
        messages.getToolBar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        // In edit mode a row click selects it rather than opening it.
        row(list, 0).performClick();
        // Deleted meanwhile from another phone.
        Feedback.messages(uid).clear();
        messages.findViewById(R.id.tv_message_delete).performClick();
        assertTrue(TestHost.idleUntil(() -> "The message does not exist.".equals(ShadowToast.getTextOfLatestToast())));
        // When deletion fails the row stays, so the adapter still holds one item after the error
        // toast.
        assertEquals(1, list.getAdapter().getItemCount());

        // Cancel leaves edit mode and hides the operation bar again.
        messages.getToolBar().getMenu().performIdentifierAction(R.id.action_cancel, 0);
        assertEquals(View.GONE, messages.findViewById(R.id.ll_message_op).getVisibility());
    }
}
