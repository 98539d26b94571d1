/*
 * Loads and deletes the user's messages through a CallbackHolder and keeps the loaded messages in
 * one list. loadMessages hands over a MessageResultListener that refills the list, and
 * deleteMessages hands over a DeleteResultListener that prunes it. Both listeners reach the list
 * and the handler through the static bridges, so a delete works on what the last load stored.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.MessageFacadeBean;
import com.syteno.stencil.model.personalCenter.IMessageModel;

import java.util.ArrayList;
import java.util.List;

public class MessageModel extends BaseModel implements IMessageModel {

    private CallbackHolder helper = new CallbackHolder();
    /**
     * Changed in content but never reassigned, so the reference the bridge hands out stays
     * current.
     */
    private ArrayList<MessageFacadeBean> messages = new ArrayList<>();

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13204, 13205, 13206});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SafeHandler access$000(MessageModel model) {
        return model.mHandler;
    }

    /**
     * The live list, not a copy.
     */
    static ArrayList<MessageFacadeBean> access$100(MessageModel model) {
        return model.messages;
    }

    public MessageModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void loadMessages() {
        helper.getMessageList(new MessageResultListener(this));
    }

    @Override
    public void deleteMessages(List<String> messageIds) {
        // The same id list goes to the request and to the listener, which matches it against the
        // loaded messages.
        helper.removeMessages(messageIds, new DeleteResultListener(this, messageIds));
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

}
