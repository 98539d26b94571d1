/*
 * Builds the feedback API calls on the vendor network base class. Each call names an API at
 * version 1.0 and adds its post fields, then hands the response, parsed as the given bean class,
 * to the listener asynchronously.
 */
package unnamed;

import com.syteno.stencil.bean.FeedbackMsgBean;
import com.syteno.stencil.bean.FeedbackMsgListBean;
import com.syteno.stencil.bean.FeedbackTalkBean;
import com.syteno.stencil.bean.FeedbackTypeServerBean;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;

import java.util.ArrayList;

/**
 * The feedback requests: the user's talks, the types to write about, a talk's messages, a new
 * message.
 */
public class FeedbackBusiness extends Business {

    /**
     * The whole response is parsed as a list of talks; no post data is sent.
     */
    public void getFeedbackTalks(ResultListener<ArrayList<FeedbackTalkBean>> listener) {
        asyncArrayList(new ApiParams("feedback.talk.list", "1.0"), FeedbackTalkBean.class, listener);
    }

    public void getFeedbackTypes(ResultListener<ArrayList<FeedbackTypeServerBean>> listener) {
        asyncArrayList(new ApiParams("feedback.type.list", "1.0"), FeedbackTypeServerBean.class, listener);
    }

    /**
     * hdId and hdType pick the talk whose messages are listed.
     */
    public void getFeedbackMsgs(String hdId, int hdType, ResultListener<FeedbackMsgListBean> listener) {
        ApiParams params = new ApiParams("feedback.msg.list", "1.0");
        params.putPostData("hdId", hdId);
        params.putPostData("hdType", hdType);
        asyncRequest(params, FeedbackMsgListBean.class, listener);
    }

    /**
     * The same hdId and hdType tie the new message to an existing talk; the answer is parsed as
     * one FeedbackMsgBean.
     */
    public void addFeedback(String content, String contact, String hdId, int hdType, ResultListener<FeedbackMsgBean> listener) {
        ApiParams params = new ApiParams("feedback.add", "1.0");
        params.putPostData("content", content);
        params.putPostData("contact", contact);
        params.putPostData("hdId", hdId);
        params.putPostData("hdType", hdType);
        asyncRequest(params, FeedbackMsgBean.class, listener);
    }
}
