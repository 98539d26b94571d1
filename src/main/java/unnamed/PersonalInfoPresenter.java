/*
 * Runs a personal-info screen. It builds two menu lists from the model and sends taps on them to
 * nickname, password, gesture and phone-binding flows. It also changes the avatar through a
 * pipeline of camera or picker, then crop, compress and upload. The model and the uploader are
 * both built on mHandler, and handleMessage turns their Result messages into updates of the cached
 * user, a personal-info event and a view refresh. The host activity must pass its activity results
 * to onPickResult for the avatar pipeline to go past each started screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.login.AccountConfirmActivity;
import com.syteno.stencil.activity.personalCenter.BindCellphoneActivity;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.component.crop.CropActivity;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.model.personalCenter.IPersonalInfoView;
import com.syteno.stencil.provider.TuyaGWDetailContentProvider;
import com.syteno.stencil.utils.CheckPermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalInfoPresenter extends BasePresenter {
    private final Activity activity;
    private PersonalInfoModel model;
    private IPersonalInfoView view;
    /**
     * Filled by loadMenus and read by applyNickName and onInfoItemClick, so loadMenus has to run
     * before either of them.
     */
    private ArrayList<MenuBean> menuList;
    /**
     * The advanced entries, also filled by loadMenus and read by onFuncItemClick.
     */
    private ArrayList<MenuBean> funcList;

    public PersonalInfoPresenter(Activity activity, IPersonalInfoView mView){
        this.activity = activity;
        this.view = mView;
        // The model gets this presenter's mHandler, the same handler whose messages handleMessage
        // switches on.
        this.model = new PersonalInfoModel(this.activity, mHandler);

    }

    /**
     * Each list goes to its adapter right after it is fetched. The stored references are the
     * objects that applyNickName later changes in place.
     */
    public void loadMenus(){
        menuList = model.getMenus();
        view.updateInfoListViewWithAdapter(menuList);

        funcList = model.getAdvancedMenus();
        view.updateFuncListViewWithAdapter(funcList);
    }


    public void requestNickNameChange(String nickName){
        // The loading dialog stays up until applyNickName or the error branch of handleMessage
        // dismisses it.
        ProgressDialogHelper.showMessageRes(activity,R.string.loading);
        model.setNickName(nickName);
    }

    public String getNickName(){
        return model.getNickName();

    }

    /**
     * Writes the nickname into the cached user and saves it before personalInfoChanged fires, so
     * the saved user already holds the new name when the event goes out. Only the first entry
     * tagged nick_name gets the new subtitle. Html.fromHtml renders markup in the name, so
     * "a&amp;b" shows as a&b.
     */
    private void applyNickName(String nickName) {
        User user = TuyaSmartUserManager.getInstance().getUser();
        user.setNickName(nickName);
        TuyaSmartUserManager.getInstance().saveUser(user);
        EventSender.personalInfoChanged();
        ProgressDialogHelper.dismiss();
        //通知界面更新
        for (MenuBean bean : menuList) {
            if ("nick_name".equals(bean.getTag())) {
                bean.setSubTitle(Html.fromHtml(nickName));
                break;
            }
        }
        view.updateInfoListViewWithAdapter(menuList);
    }

    //OnItemClick
    public void onFuncItemClick(int position){
        // Both click entry points share handleMenuClick and differ only in which list the position
        // indexes.
        handleMenuClick(position,funcList);
    }

    public void onInfoItemClick(int position){
        handleMenuClick(position,menuList);
    }

    /**
     * position must be a valid index into menus. A null list, a null entry or a divider does nothing.
     * The analytics event is sent before the tag is dispatched.
     */
    private void handleMenuClick(int position,List<MenuBean> menus) {
        if(menus == null){
            return;
        }
        MenuBean menuBean = menus.get(position);
        if (menuBean == null || menuBean.isDivider()) {
            return;
        }
        // The event is tracked even for entries whose tag is empty or matches no case below.
        String event = menuBean.getEventName();
        if (!TextUtils.isEmpty(event)) {
            AnalyticsTracker.trackEvent(activity,event);
        }
        String tag = menuBean.getTag();
        if (!TextUtils.isEmpty(tag)) {
            // The user is fetched once here and read by the password, gesture and phone branches.
            User user = TuyaSmartUserManager.getInstance().getUser();
            switch (tag){
                case "nick_name":
                    view.reNickName(getNickName());
                    break;
                case "change_password":
                    // A mobile number wins over an email: when both exist, the masked phone is
                    // passed and the email is ignored. The two calls differ only in the middle one
                    // of their three trailing arguments.
                    if (!TextUtils.isEmpty(user.getMobile())) {
                        String strAccount = StringFormatUtil.maskPhone(user.getMobile());
                        AccountConfirmActivity.gotoAccountConfirmActivityForResult(activity, strAccount, user.getPhoneCode(),
                                2, 1, 0);

                    } else if (!TextUtils.isEmpty(user.getEmail())) {
                        String strAccount = user.getEmail();
                        AccountConfirmActivity.gotoAccountConfirmActivityForResult(activity, strAccount, user.getPhoneCode(), 2, 0, 0);
                    } else {
                        // Reached only when the user has neither a mobile number nor an email.
                        showBindPhoneDialog();
                    }
                    break;
                case "gesture_password":
                    // The gesture page opens only when the account has a mobile or an email.
                    // Returning here skips building the UrlParser.
                    if (TextUtils.isEmpty(user.getEmail()) && TextUtils.isEmpty(user.getMobile())) {
                        showBindPhoneDialog();
                        return;
                    }
                    UrlParser parser = new UrlParser(menuBean.getUri());
                    parser.open(activity);
                    break;
                case "change_gesture":
                    GestureUtil.startGestureSetup(activity);
                    break;
                case "bind_phone":
                    String uri;
                    // An account without a mobile gets the bind URL, and one with a mobile gets
                    // the change URL.
                    if (TextUtils.isEmpty(user.getMobile())) {
                        uri = UrlParser.getBindPhoneUrl();
                    } else {
                        uri = UrlParser.getChangePhoneUrl();
                    }
                    UrlParser urlParser = new UrlParser(uri);
                    urlParser.open(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each button logs its own analytics event, and only the positive one navigates to
     * BindCellphoneActivity. Any other button value falls through the switch without effect.
     */
    private void showBindPhoneDialog() {
        DialogUtil.createConfirmDialog(activity, activity.getString(R.string.ty_bind_phone_num),
                activity.getString(R.string.ty_not_bind_phone_num), activity.getString(R.string.ty_bind_phone_num_now),
                activity.getString(R.string.cancel), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        AnalyticsTracker.trackEvent(activity,"event_person_info_change_key_bind");
                        ActivityNavigator.navigateTo(activity, BindCellphoneActivity.class, 0, false);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        AnalyticsTracker.trackEvent(activity,"event_person_info_change_cancel");
                        break;
                }
            }
        }).show();
    }

    /**
     * The model logout runs first, then the view is told with a null argument, and LogoutHelper
     * finishes the logout for this activity.
     */
    public void logout() {
        model.logout();
        view.onLogout(null);

        LogoutHelper.logout(activity, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        model.onDestroy();
        // getUploader creates the uploader lazily, so it stays null unless an avatar upload was
        // started.
        if(uploader != null){
            uploader.onDestroy();
        }
    }


    /**
     * Every message reaching this method is cast to Result first, so each sender must put a Result
     * in obj. Case 2 applies the returned nickname. Cases 1 and 10000 both show the error text and
     * drop the loading dialog. Cases 4 and 3 log setting_logout with logout set to 1 or 0, and
     * case 3 adds the error message. Case 20001 stores a new head picture. The superclass receives
     * every message, matched or not, and its answer is the return value.
     */
    @Override
    public boolean handleMessage(Message msg){
        Result result = (Result)msg.obj;
        switch (msg.what){
            case 2:
                applyNickName((String)result.getObj());
                break;
            case 1:
            case 10000:
                ToastUtil.showToast(activity, result.error);
                ProgressDialogHelper.dismiss();
                break;
            case 4:
                HashMap<String, String> successProps = new HashMap<>();
                successProps.put("logout", "1");
                AnalyticsTracker.trackEventWithParams(activity,"setting_logout", successProps);
                break;
            case 3:
                HashMap<String, String> failureProps = new HashMap<>();
                failureProps.put("logout", "0");
                failureProps.put("msg", result.getError());
                AnalyticsTracker.trackEventWithParams(activity,"setting_logout", failureProps);
                break;
            case 20001:
                // Same save-then-notify order as applyNickName, and the view gets the picture only
                // after the saved user holds it.
                String headPic = (String)result.getObj();
                User user = TuyaSmartUserManager.getInstance().getUser();
                user.setHeadPic(headPic);
                TuyaSmartUserManager.getInstance().saveUser(user);
                EventSender.personalInfoChanged();
                view.updateHeadPic(headPic);
                ProgressDialogHelper.dismiss();
                break;
        }

        return super.handleMessage(msg);
    }

    /**
     * One listener serves both photo-dialog buttons. It dismisses the dialog after any click, even
     * when the camera permission is not yet granted.
     */
    public View.OnClickListener createPhotoClickListener(final Dialog dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (R.id.choose_from_camera == view.getId()) {
                    // openCamera runs only when requestPermission returns true.
                    if(CheckPermissionUtils.requestPermission(activity,
                            Manifest.permission.CAMERA,
                            13,
                            "请到系统设置中开启示例应用的摄像头权限")) {
                        openCamera();
                    }
                } else if (R.id.choose_from_local == view.getId()) {
                    // With null, the crop intent carries no data URI.
                    cropImage(null);
                }
                dialog.dismiss();
            }
        };
    }

    /**
     * Any old capture at the per-user camera path is deleted and the temp directory is created
     * before the URI is built, so the camera gets a fresh target file. FileProvider needs a
     * provider declared with the authority packageName + ".fileprovider". Request code 1 routes
     * the result to the camera branch of onPickResult.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File temp = new File(getCameraFilePath());
        if (temp.exists()) {
            FileDeleter.delete(temp);
        }
        ensureTempDir();
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", temp));
        activity.startActivityForResult(cameraIntent, 1);
    }

    /**
     * Request code 2 routes the result to the crop branch of onPickResult, which reads the "data"
     * extra as a Bitmap; return-data is set to match that.
     */
    private void cropImage(File file) {
        Intent cropIntent = new Intent("com.syteno.action.CROP");
        if (file != null) {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            cropIntent.setData(uri);
        }
        cropIntent.putExtra("return-data", true);
        cropIntent.putExtra("outputX", 50);
        cropIntent.putExtra("outputY", 50);
        cropIntent.setClass(activity, CropActivity.class);
        activity.startActivityForResult(cropIntent, 2);
    }

    /**
     * Plain concatenation with a trailing separator: root "/root/" and folder "img" give
     * "/root/img/".
     */
    private String getTempDir() {
        return StorageDirs.getRootDir() + TuyaGWDetailContentProvider.FOLDER_NAME + File.separator;
    }

    /**
     * Capture and crop use different names in the same folder, "<dir>u1" and "<dir>tempu1" for uid
     * u1, so saving the crop does not overwrite the capture it came from.
     */
    private String getCameraFilePath() {
        return getTempDir() + TuyaUser.getUserInstance().getUser().getUid();
    }

    private String getCropFilePath() {
        return getTempDir() + "temp" + TuyaUser.getUserInstance().getUser().getUid();
    }

    /**
     * mkdirs also creates missing parent folders, and its boolean result is ignored.
     */
    private void ensureTempDir() {
        File tempPath = new File(getTempDir());
        if (!tempPath.exists()) {
            tempPath.mkdirs();
        }
    }

    /**
     * Any result other than RESULT_OK shows the cancel toast, whatever the request code.
     */
    public void onPickResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The capture saved at the camera path goes on to the crop screen.
                case 1:
                    cropImage(new File(getCameraFilePath()));
                    break;
                case 2:
                    Bitmap bitmap = null;
                    // A missing intent or extras throws inside the try and leaves bitmap null, so
                    // the failure toast below shows instead of a crash.
                    try {
                        bitmap = (Bitmap) data.getExtras().get("data");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        byte[] bytes = BitmapUtil.compress(bitmap, 200);
                        // The compressed bytes overwrite any earlier crop file for this user, and
                        // the upload reads that file back.
                        if (FileDeleter.saveBytes(bytes, getCropFilePath())) { //覆盖
                            // The upload name joins, as strings, the uid, the current millis and a
                            // random value from 0 to 99. For example, uid u1, time 1234 and random
                            // 7 give "u112347".
                            String filename = TuyaUser.getUserInstance().getUser().getUid() + System.currentTimeMillis() + (int) (Math.random() * 100);
                            ProgressDialogHelper.showMessageRes(activity,R.string.loading);
                            getUploader().uploadFile(filename,new File(getCropFilePath()));
                        } else {
                            ToastUtil.showToast(activity,R.string.image_load_failure);
                        }
                    } else {
                        ToastUtil.showToast(activity,R.string.image_load_failure);
                    }
                    break;
                // Any other request code that comes back OK shows the network error toast.
                default:
                    ToastUtil.showToast(activity,R.string.network_error);
                    break;
            }
        } else {
            ToastUtil.showToast(activity,R.string.cancel);
        }
    }

    private DeviceFileModel uploader;

    /**
     * Created on the first upload with mHandler, so upload results reach handleMessage the same
     * way model results do.
     */
    private DeviceFileModel getUploader() {
        if (uploader == null) {
            uploader = new DeviceFileModel(activity, mHandler);
        }
        return uploader;
    }

    /**
     * Goes straight to openCamera. The camera permission is requested only by the listener from
     * createPhotoClickListener.
     */
    public void takePhoto() {
        openCamera();
    }
}
