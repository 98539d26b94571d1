/*
 * Runs a settings screen: voice and shake toggles saved to user preferences with one analytics
 * event per change, a cache size display with a background clear, and a language picker. The
 * constructor filters the language list once, and the stored TY_LANG index points into that
 * filtered list. Clearing runs on a worker thread and reports back through mHandler, so the dialog
 * dismissal and the size refresh run in handleMessage.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Message;

import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.model.personalCenter.ISettingModel;
import com.syteno.stencil.model.personalCenter.ISettingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingPresenter extends BasePresenter {
    private Context context;
    private ISettingModel model;
    private ISettingView view;
    private List<String> langList;//语言
    private int langIndex;//语言

    public SettingPresenter(Context context, ISettingView view){
        this.context = context;
        this.view = view;
        model = new SettingModel(context, mHandler);
        // The entry equal to the lang_span string stays only when the theme sets is_spain_support,
        // and a missing attribute reads as false. Dropping it shifts later entries: [A, S, B]
        // becomes [A, B], so a stored index 1 means B.
        String[] langs = this.context.getResources().getStringArray(R.array.setting_lang_list);
        TypedArray ta = context.obtainStyledAttributes(new int[]{com.tuya.smart.base.R.attr.is_spain_support});
        boolean isSpainSupport = ta.getBoolean(0, false);
        // The TypedArray is recycled once the flag has been copied into a local.
        ta.recycle();
        langList = new ArrayList<>();
        String language = context.getString(R.string.lang_span);
        for (String str : langs) {
            if (language.equals(str)) {
                if (isSpainSupport) {
                    langList.add(str);
                }
            } else {
                langList.add(str);
            }
        }
        // Defaults to 0, the first entry, when nothing was stored. loadSettings reads langList at
        // this index, so it has to fall within the filtered list.
        langIndex = StorageHelper.getIntValue("TY_LANG", 0);
        view.updateCacheSize(model.getCacheSize());

    }

    //保存声音
    public void saveVoiceSetting(boolean isOn){
        // The event is logged before the preference is written, with the value "1" for on and "0"
        // for off.
        HashMap<String, String> props = new HashMap<>();
        props.put("voice", (isOn)?"1":"0");
        AnalyticsTracker.trackEventWithParams(context,"setting_voice", props);
        UserPrefs.putBoolean("setting_voice_state", isOn);
    }

    //保存摇一摇
    public void saveShakeSetting(boolean isOn){
        HashMap<String, String> props = new HashMap<>();
        props.put("shake", isOn? "1":"0");
        AnalyticsTracker.trackEventWithParams(context,"setting_shake", props);
        UserPrefs.putBoolean("setting_shake_state", isOn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both toggles read as off when they were never saved.
     */
    public void loadSettings() {
        view.setShakeSettingStatus(UserPrefs.getBoolean("setting_shake_state",false));
        view.setVoiceSettingStatus(UserPrefs.getBoolean("setting_voice_state",false));
        view.setLang(langList.get(langIndex));
    }

    public void clearCache() {
        ProgressDialogHelper.showMessage(context,context.getString(R.string.ty_cache_cleaning));
        // Deletion runs off the calling thread. Message 1201 is sent only after every cache path
        // has been deleted.
        Thread clearThread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> deleteList = model.getCachePaths();
                for(String pathStr : deleteList){
                    File file = new File(pathStr);
                    FileDeleter.deleteRecursively(file);
                }
                mHandler.sendEmptyMessage(1201);
            }
        });
        clearThread.start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1201 is consumed here and returns true. Every other message, and its return
        // value, goes to the superclass.
        boolean result = true;
        switch (msg.what) {
            case 1201:
                ProgressDialogHelper.dismiss();
                view.updateCacheSize(model.getCacheSize());
                break;
            default:
                result = super.handleMessage(msg);
                break;
        }

        return result;
    }

    public void showLanguageDialog(){
        DialogUtil.singleChoiceDialog(context, context.getString(R.string.select_more), langList.toArray(new String[langList.size()]), langIndex, new DialogUtil.SingleChoiceDialogInterface() {

            // Choosing the current language does nothing. A new choice is saved, applied to the
            // application context, and followed by clearing the web caches and restarting the app.
            @Override
            public void onChoose(DialogInterface dialog, int selectLayoutIndex) {
                if (langIndex != selectLayoutIndex) {
                    langIndex = selectLayoutIndex;
                    StorageHelper.setIntValue("TY_LANG", langIndex);
                    StringFormatUtil.setLocale(StencilApp.context, langIndex);
                    WebCacheCleaner.clearAll();
                    StringFormatUtil.restartApp(context);
                }
            }

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

}
