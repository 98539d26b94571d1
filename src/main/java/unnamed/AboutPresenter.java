/*
 * Menu items load through AboutModel, whose results come back to handleMessage on the base
 * presenter's handler. The update item builds an ApkUpdateModel on first use, with this presenter
 * as its callback. Its answer opens an install or download dialog, and that dialog's confirm comes
 * back to one of the two onConfirm overloads.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.bean.ServerMenuBean;
import com.syteno.stencil.component.update.DownloadMode;
import com.syteno.stencil.component.update.UpdateCheckStatusEnum;
import com.syteno.stencil.component.update.UpdateUtil;
import com.syteno.stencil.model.personalCenter.ApkUpdateModel;
import com.syteno.stencil.model.personalCenter.IAboutView;
import com.syteno.stencil.sqlite.model.UpdateDO;
import com.syteno.stencil.sqlite.model.UpdateDOWrapper;
import com.syteno.stencil.bean.UpdateBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * Presenter of the about screen: its menu (the cloud's or the default) and the app update check.
 */
public class AboutPresenter extends BasePresenter implements ApkUpdateModel.UpdateCallback,
        UpdateUtil.UpdateDownloadDialogListener, UpdateUtil.UpdateInstallDialogListener {
    private final Activity activity;
    private final IAboutView view;
    private final AboutModel model;
    private ApkUpdateModel updateModel;

    public AboutPresenter(Activity activity, IAboutView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
        // The model posts to mHandler, the base presenter's handler, which routes the messages to
        // handleMessage below.
        model = new AboutModel(activity, mHandler);
    }

    public ArrayList<MenuBean> convert(ServerMenuBean menus) {
        return model.convertServerMenus(menus);
    }

    public void loadMenus() {
        model.loadMenus();
    }

    public void onItemClick(MenuBean menu) {
        if ("check_update".equals(menu.getTag())) {
            ProgressDialogHelper.showMessageRes(activity, R.string.loading);
            // Built on the first tap and kept, so later taps reuse one model and one callback.
            // onDestroy checks it for null because it may never be built.
            if (updateModel == null) {
                updateModel = new ApkUpdateModel(activity);
                updateModel.setCallback(this);
            }
            updateModel.checkUpdate();
        } else if (!TextUtils.isEmpty(menu.getUri())) {
            new UrlParser(menu.getUri()).open(activity);
        }
    }

    /**
     * A downloaded version is offered for install, a new one for download; UpdateDownloadService
     * does the download.
     */
    @Override
    public void onUpdateResult(UpdateDOWrapper result) {
        // The progress shown in onItemClick is dismissed first, whatever the status.
        ProgressDialogHelper.dismiss();
        if (result.status == UpdateCheckStatusEnum.DOWNLOADED) {
            UpdateUtil.showInstallDialog(activity, result.updateDO, this);
        } else if (result.status == UpdateCheckStatusEnum.UNDOWNLOADING) {
            UpdateUtil.showDownloadDialog(activity, result.getUpdateBean(), this);
        } else if (result.status == UpdateCheckStatusEnum.DOWNLOADING) {
            ToastUtil.showToast(activity, R.string.about_update_downloading);
        } else if (result.status == UpdateCheckStatusEnum.NONEWVERSION) {
            ToastUtil.showToast(activity, R.string.about_update_latest);
        } else {
            // Any status not matched above ends here as a network error toast.
            ToastUtil.showToast(activity, R.string.network_error);
        }
    }

    @Override
    public void onConfirm(UpdateBean updateBean) {
        // Confirm on the download dialog hands the cloud's version to a download in normal mode.
        UpdateUtil.startDownload(updateBean, DownloadMode.NORMAL);
    }

    @Override
    public void onConfirm(UpdateDO updateDO) {
        // Confirm on the install dialog installs the stored file of the downloaded version.
        UpdateUtil.installApk(activity, updateDO.getDowloadFile());
    }

    @Override
    public void onCancel() {
        // Later: nothing to do.
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MenuModel.MSG_MENUS) {
            // The result object is cast unchecked to a menu list. An empty list leaves the view's
            // current items as they are.
            ArrayList<MenuBean> menus = (ArrayList<MenuBean>) ((Result) msg.obj).getObj();
            if (!menus.isEmpty()) {
                view.updateViewWithAdapter(menus);
            }
            return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        model.onDestroy();
        if (updateModel != null) {
            updateModel.onDestroy();
        }
    }
}
