/*
 * Helpers for the in-app update flow, built around the UpdateDO record kept by UpdateManager.
 * checkForUpdate turns the record into a status for the caller. The two dialogs ask the user to
 * download or install, and startDownload hands an UpdateBean to UpdateDownloadService.
 * createInstallIntent builds the installer intent used here and by DownloadStatusService.
 * Readiness always re-checks the file on disk against its MD5 rather than trusting the stored
 * status.
 */
package com.syteno.stencil.component.update;

import a.does.not.Exists0;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.MD5Util;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.bean.UpdateBean;
import com.syteno.stencil.sqlite.model.UpdateDO;
import com.syteno.stencil.sqlite.model.UpdateDOWrapper;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import unnamed.GlobalPrefs;
import unnamed.UpdateManager;

public class UpdateUtil {
    public static void installApk(Context context, String apkAbsolutePath) {
        context.startActivity(createInstallIntent(apkAbsolutePath));
    }

    /**
     * Builds an ACTION_VIEW intent on a file Uri with the package-archive MIME type. NEW_TASK lets
     * it start from a non-activity context such as the application or a notification.
     */
    public static Intent createInstallIntent(String apkAbsolutePath) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkAbsolutePath)), "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * Compares two dotted version strings part by part.
     * Returns -1, 0 or 1 when v1 is lower than, equal to or higher than v2.
     */
    public static int compareVersions(String v1, String v2) {
        // A null or empty version on either side throws IllegalArgumentException rather than
        // counting as zero.
        if (v1 == null || v1.length() == 0 || v2 == null || v2.length() == 0) {
            throw new IllegalArgumentException("Invalid parameter!");
        }
        int[] parts1 = parseVersionParts(v1);
        int[] parts2 = parseVersionParts(v2);
        // Only the shared leading parts are compared, and the first difference decides: "1.2.10"
        // against "1.2.9" returns 1 because 10 > 9.
        for (int i = 0; i < parts1.length && i < parts2.length; i++) {
            if (parts1[i] < parts2[i]) {
                return -1;
            }
            if (parts1[i] > parts2[i]) {
                return 1;
            }
        }
        if (parts1.length == parts2.length) {
            return 0;
        }
        // When the shared parts are equal, the longer version wins: "1.2.0" against "1.2" returns
        // 1, even though the extra part is zero.
        return parts1.length > parts2.length ? 1 : -1;
    }

    public static int[] parseVersionParts(String version) {
        // StringUtils.split drops empty tokens, so "1..2" gives [1, 2]. Parts that are not numbers
        // become 0, so "1.beta" gives [1, 0].
        String[] parts = StringUtils.split(version, ".");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = NumberUtils.toInt(parts[i], 0);
        }
        return numbers;
    }


    public static boolean isDownloadedFileValid(UpdateDO item) {
        boolean valid = false;
        // An empty path means nothing was downloaded, so the result stays false.
        if (!TextUtils.isEmpty(item.getDowloadFile())) {
            File file = new File(item.getDowloadFile());
            try {
                // The Base64 MD5 of the file must equal the stored md5 exactly. A null stored md5
                // or an IOException while hashing leaves the result false.
                if (file.isFile() && file.exists() && MD5Util.md5AsBase64(file).equals(item.getMd5())) {
                    valid = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return valid;
    }

    public static boolean isReadyToInstall(UpdateDO updateDO) {
        // Requires both a valid file and a status of DOWNLOADED or INSTALLING; a valid file under
        // any other status is not offered.
        return isDownloadedFileValid(updateDO) && (updateDO.status == DownloadStatusEnum.DOWNLOADED.type
                || updateDO.status == DownloadStatusEnum.INSTALLING.type);
    }

    public static UpdateDOWrapper checkForUpdate() {
        // Cleared first, so every path that finds no new version leaves the flag false.
        GlobalPrefs.putBoolean("update_has_new_version", false);
        UpdateDOWrapper wrapper = new UpdateDOWrapper();
        UpdateDO updateDO = UpdateManager.getInstance().getUpdateDO();
        if (updateDO == null) {
            // A missing record is reported as ERROR, with no UpdateDO in the wrapper.
            wrapper.status = UpdateCheckStatusEnum.ERROR;
        } else {
            wrapper.updateDO = updateDO;
            if (isReadyToInstall(updateDO)) {
                wrapper.status = UpdateCheckStatusEnum.DOWNLOADED;
                GlobalPrefs.putBoolean("update_has_new_version", true);
            } else if (updateDO.status == DownloadStatusEnum.DOWNLOADING.type) {
                // An in-progress download is reported as it stands, without checking the file.
                wrapper.status = UpdateCheckStatusEnum.DOWNLOADING;
            } else {
                // Any other state, including a rejected file, asks UpdateManager for a newer
                // package; null there means there is no new version.
                wrapper.setUpdateBean(UpdateManager.getInstance().getUpdateBean());
                if (wrapper.getUpdateBean() == null) {
                    wrapper.status = UpdateCheckStatusEnum.NONEWVERSION;
                } else {
                    // Records the offered version id alongside the flag.
                    GlobalPrefs.putString("update_version_id", wrapper.getUpdateBean().getVersion());
                    GlobalPrefs.putBoolean("update_has_new_version", true);
                    wrapper.status = UpdateCheckStatusEnum.UNDOWNLOADING;
                }
            }
        }
        return wrapper;
    }

    public static void showInstallDialog(Context context, final UpdateDO updateDO, final UpdateInstallDialogListener listener) {
        // Upgrade level 2 offers no "later" button.
        AlertDialog dialog = DialogUtil.createDialog(context, context.getString(R.string.update_ready_install_title),
                updateDO.message, context.getString(R.string.update_install_now_hint),
                updateDO.upgradeLevel == 2 ? null : context.getString(R.string.update_install_later_hint), null,
                new DialogInterface.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{11907, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Only the positive button confirms; any other button, the "later" one included,
                // calls onCancel.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onConfirm(updateDO);
                } else {
                    listener.onCancel();
                }
            }
        });
        // Neither an outside touch nor the back key closes the dialog, so the listener always
        // hears one of its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showDownloadDialog(final Context context, final UpdateBean updateBean, final UpdateDownloadDialogListener listener) {
        // Upgrade level 2 offers no "later" button.
        AlertDialog dialog = DialogUtil.createDialog(context, context.getString(R.string.update_ready_download_title),
                updateBean.getMessage(), context.getString(R.string.update_download_now_hint),
                updateBean.getUpgradeLevel() == 2 ? null : context.getString(R.string.update_download_later_hint),
                null, new DialogInterface.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{11816, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onConfirm(updateBean);
                } else {
                    listener.onCancel();
                }
            }
        });
        // Same rule as the install dialog: only a button can close it, so the listener is always
        // called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void startDownload(UpdateBean updateBean, DownloadMode downloadMode) {
        Intent intent = new Intent(StencilApp.context, UpdateDownloadService.class);
        // "INTENT_PACKAGE" must match the key UpdateDownloadService reads.
        intent.putExtra("INTENT_SILENT", downloadMode.type);
        intent.putExtra("INTENT_PACKAGE", updateBean);
        StencilApp.context.startService(intent);
    }

    // The connection type is read, but every connection is currently accepted.
    public static boolean isWifiConnected() {
        if (StringUtils.equals("wifi", NetworkUtil.getNetConnType(StencilApp.context))) {}
        return true;
    }

    public interface UpdateInstallDialogListener {
        void onConfirm(UpdateDO updateDO);

        void onCancel();
    }

    public interface UpdateDownloadDialogListener {
        void onConfirm(UpdateBean updateBean);

        void onCancel();
    }
}
