/*
 * Loads the feedback messages of one conversation, identified by hdId and hdType. For each
 * conversation the model also remembers the last update time the server reported. Those times are
 * kept in one JSON map in UserPrefs under "feedback_update_time", keyed by cacheKey. The
 * constructor reads this conversation's time; each successful refresh writes the new time back
 * through access$100.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.FeedbackMsgBean;
import com.syteno.stencil.model.personalCenter.IFeedbackListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FeedbackListModel extends BaseModel implements IFeedbackListModel {
    private FeedbackBusiness helper;
    /**
     * cacheKey is the hdId and hdType joined, and names this conversation's entry in the stored
     * map.
     */
    private String hdId, cacheKey;
    private int hdType, timeStamp;

    static {
        fixHelper.fixfunc(new int[]{13124, 13125, 13126, 13127, 13128});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SafeHandler access$000(FeedbackListModel model) {
        return model.mHandler;
    }

    static void access$100(FeedbackListModel model, int timeStamp) {
        model.saveTimeStamp(timeStamp);
    }

    public FeedbackListModel(Context context, SafeHandler handler, String hdId, int hdType) {
        super(context, handler);
        this.hdId = hdId;
        this.hdType = hdType;

        // Plain string joining: hdId "abc" with hdType 2 gives "abc2", and a null hdId gives
        // "null2".
        cacheKey = this.hdId + this.hdType;
        // Must come after cacheKey is set, because the lookup uses that key.
        loadTimeStamp();
        helper = new FeedbackBusiness();
    }

    @Override
    public void refreshList() {
        helper.getFeedbackMsgs(hdId, hdType, new FeedbackListModel$1(this));
    }

    @Override
    public native ArrayList<FeedbackMsgBean> getFeedbackList();

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

    /**
     * Reads the whole map, replaces this conversation's entry and writes the whole map back.
     * Entries for other conversations are kept.
     */
    private void saveTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
        HashMap<String, Integer> timesMap = loadUpdateTimes();
        timesMap.put(cacheKey, timeStamp);
        UserPrefs.putString("feedback_update_time", JSONObject.toJSONString(timesMap));
    }

    /**
     * A missing or empty preference gives a new empty map; otherwise the stored JSON is parsed
     * into a map.
     */
    static HashMap<String, Integer> loadUpdateTimes() {
        HashMap<String, Integer> timesMap;
        String timesJson = UserPrefs.getString("feedback_update_time");
        if (!TextUtils.isEmpty(timesJson)) {
            timesMap = (HashMap<String, Integer>) JSONObject.parseObject(timesJson, Map.class);
        } else {
            timesMap = new HashMap<>();
        }
        return timesMap;
    }

    private void loadTimeStamp() {
        Integer time = loadUpdateTimes().get(cacheKey);
        // A conversation with no stored entry starts at 0.
        timeStamp = time == null ? 0 : time;
    }
}
