/*
 * Receives the network result of loading messages for a MessageModel. On success it replaces the
 * contents of the model's live list with the returned messages and posts message 1 with a copy. On
 * failure it posts message 2 built from the response.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;

class MessageResultListener implements Business.ResultListener {

    final MessageModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{20269, 20270, 20271, 20272});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageResultListener(MessageModel model) {
        this.model = model;
    }

    public void handleMessageError(BusinessResponse response, ArrayList<MessageFacadeBean> data, String apiName) {
        MessageModel.access$000(model).sendMessage(MessageHelper.obtainResultMessage(2, response));
    }

    public void handleMessages(BusinessResponse response, ArrayList<MessageFacadeBean> data, String apiName) {
        ArrayList<MessageFacadeBean> messages = MessageModel.access$100(model);
        // Clearing and refilling in place keeps the same list object that DeleteResultListener
        // later reads.
        messages.clear();
        messages.addAll(data);
        MessageModel.access$000(model).sendMessage(MessageHelper.obtainMessageWithResult(1, new ArrayList<>(messages)));
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // Only the ArrayList type is checked at run time; element types are not.
        handleMessageError(response, (ArrayList<MessageFacadeBean>) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        handleMessages(response, (ArrayList<MessageFacadeBean>) result, apiName);
    }
}
