/*
 * Shows a device's firmware versions and upgrade status, and starts the upgrade. start passes the
 * device id in an extra. onCreate wires the views and then builds FirmwareUpgradePresenter with
 * that id, and the presenter fills the screen through the IFirmwareUpgradeView callbacks. The
 * upgrade button and the dialog's positive button both call the presenter's upgrade. The presenter
 * is released in onDestroy.
 */
package com.syteno.stencil.activity.firmware;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.view.firmware.IFirmwareUpgradeView;

import unnamed.ActivityNavigator;
import unnamed.FirmwareUpgradePresenter;

/**
 * A device's firmware: its versions, and its upgrade when there is a new version.
 */
public class FirmwareUpgradeActivity extends BaseActivity implements IFirmwareUpgradeView {
    private static final String TAG = "FirmwareUpgradeActivity";
    /**
     * Read only in onCreate; a screen started without start gets a null device id.
     */
    private static final String EXTRA_DEV_ID = "extra_dev_id";

    private TextView mFirmware;
    private TextView mStatus;
    private View mUpgrade;
    private FirmwareUpgradePresenter mPresenter;

    public static void start(Activity activity, String devId) {
        Intent intent = new Intent(activity, FirmwareUpgradeActivity.class);
        intent.putExtra(EXTRA_DEV_ID, devId);
        ActivityNavigator.startActivity(activity, intent, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_upgrade);
        setTitle(getString(R.string.check_update));
        setDisplayHomeAsUpEnabled();
        mFirmware = (TextView) findViewById(R.id.tv_firmware);
        mStatus = (TextView) findViewById(R.id.tv_firmware_status);
        mUpgrade = findViewById(R.id.tv_firmware_upgrade);
        mUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPresenter is assigned at the end of onCreate, and clicks are delivered only
                // after onCreate returns, so it is set by then.
                mPresenter.upgrade();
            }
        });
        // The presenter is created last, after every view field is set, so any callback it makes,
        // even during construction, finds those fields ready.
        mPresenter = new FirmwareUpgradePresenter(this, this, getIntent().getStringExtra(EXTRA_DEV_ID));
    }

    @Override
    public void showFirmware(String versions) {
        mFirmware.setText(versions);
    }

    @Override
    public void showStatus(String status) {
        mStatus.setText(status);
    }

    @Override
    public void showUpgradeButton(boolean show) {
        // GONE rather than INVISIBLE, so the hidden button takes no room.
        mUpgrade.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpgradeDialog(boolean forced) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(forced ? R.string.firmware_forced : R.string.firmware_remind)
                .setCancelable(!forced)
                .setPositiveButton(R.string.firmware_upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.upgrade();
                    }
                });
        if (!forced) {
            // A null listener still dismisses the dialog when the button is pressed; nothing else
            // happens.
            builder.setNegativeButton(R.string.firmware_later, null);
        }
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}
