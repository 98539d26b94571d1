/*
 * Receives the network result of deleting messages for a MessageModel. On success it drops every
 * message whose id is in the requested id list from the model's live list, then posts message 3
 * with a copy of what remains. On failure it posts message 4 built from the response. Both go
 * through the model's handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import com.syteno.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DeleteResultListener implements Business.ResultListener {

    final MessageModel model;
    /**
     * The ids that were asked to be deleted; they are matched against each message's getId() with
     * contains, so equals decides a match.
     */
    final List messages;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{20281, 20282, 20283, 20284});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeleteResultListener(MessageModel model, List messages) {
        this.model = model;
        this.messages = messages;
    }

    public void handleDeleteError(BusinessResponse response, Boolean result, String tag) {
        MessageModel.access$000(model).sendMessage(MessageHelper.obtainResultMessage(4, response));
    }

    public void handleDeleteResult(BusinessResponse response, Boolean result, String tag) {
        ArrayList<MessageFacadeBean> remaining = MessageModel.access$100(model);
        // Removing through the iterator keeps the loop valid, where removing from the list inside
        // the loop would throw ConcurrentModificationException. Example: messages a, b, c with ids
        // [b] leave a, c.
        for (Iterator<MessageFacadeBean> it = remaining.iterator(); it.hasNext(); ) {
            if (messages.contains(it.next().getId())) {
                it.remove();
            }
        }
        // A copy is posted so later edits of the live list don't change what the receiver holds.
        MessageModel.access$000(model).sendMessage(MessageHelper.obtainMessageWithResult(3, new ArrayList<>(remaining)));
    }

    @Override
    public void onFailure(BusinessResponse response, Object resp, String tag) {
        // The cast throws ClassCastException if resp isn't a Boolean; null passes.
        handleDeleteError(response, (Boolean) resp, tag);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object resp, String tag) {
        handleDeleteResult(response, (Boolean) resp, tag);
    }
}
