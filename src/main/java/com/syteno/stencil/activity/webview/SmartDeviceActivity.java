/*
 * Hosts a device panel page in the browser screen and carries out the page's requests on the
 * native toolbar and window: title, back arrow, right-hand menu entries, title color, full screen
 * and leaving. onCreate builds the presenter first and then the menu, and the presenter is built
 * with this activity. Page menu ids are mapped to page functions in mMenuIdActionHashMap.
 * setRightMenuList fills that map, and the menu listener reads it through getRightMenuAction.
 * Activity results and destruction are passed on to the presenter.
 */
package com.syteno.stencil.activity.webview;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BrowserActivity;
import com.syteno.stencil.bean.GWDetailMenuBean;
import com.syteno.stencil.component.webview.BrowserHybridWebView;
import com.syteno.stencil.model.ISmartDeviceView;
import com.tuya.smart.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.SmartDevicePresenter;

public class SmartDeviceActivity extends BrowserActivity implements ISmartDeviceView {
    private static final String TAG = "SmartDeviceActivity";
    private SmartDevicePresenter mSmartDevicePresenter;
    /**
     * Set once finishActivity runs, so later exit requests from the page show no confirmation
     * dialog.
     */
    private boolean mFinish;
    /**
     * Maps each page-supplied toolbar item id to the page function its tap calls; it is created in
     * initMenu, so it is null before onCreate.
     */
    private HashMap<Integer, String> mMenuIdActionHashMap;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{22395, 22396, 22397, 22398, 22399, 22400, 22401, 22402, 22403, 22404, 22405, 22406,
                22407, 22408, 22409, 22410, 22411, 22412});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the menu; onDestroy and onActivityResult use it without
        // a null check.
        initPresenter();
        initMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initPresenter() {
        mSmartDevicePresenter = new SmartDevicePresenter(this, this);
    }

    private void initMenu() {
        // The map must exist before setMenu, since a menu tap reads it through getRightMenuAction.
        mMenuIdActionHashMap = new HashMap<>();
        setMenu(R.menu.toolbar_default, new SmartDeviceMenuItemClickListener(this));
        // The detail item stays hidden unless the launching intent set from_pannel to true.
        mToolBar.getMenu().findItem(R.id.detail).setVisible(showMenu());
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        mSmartDevicePresenter.onDestroy();
        super.onDestroy();
    }

    public String getRightMenuAction(int id) {
        // Returns null for any id the page did not add, such as the detail item, which lets the
        // menu listener fall through to its own handling.
        return mMenuIdActionHashMap.get(id);
    }

    /**
     * The device's "more" entry is offered on panels opened from the device list.
     */
    private boolean showMenu() {
        return getIntent().getBooleanExtra("from_pannel", false);
    }

    @Override
    public void updateTitle(String title) {
        setTitle(title);
    }

    /**
     * The back arrow shows or hides; with an action, a tap calls that page function instead of
     * closing the panel.
     */
    @Override
    public void updateLeftButton(String icon, boolean single, final String action) {
        // When single is false the navigation icon is removed altogether; the icon argument is not
        // used on any branch.
        if (!single) {
            mToolBar.setNavigationIcon(null);
        } else if (TextUtils.isEmpty(action)) {
            // With no action the default up behaviour is kept.
            setDisplayHomeAsUpEnabled();
        } else {
            setDisplayHomeAsUpEnabled(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action string is passed to the page as it is, with no arguments.
                    getWebView().callJs(action, null);
                }
            });
        }
    }

    @Override
    public BrowserHybridWebView getWebView() {
        return mWebView;
    }

    @Override
    public String getDeviceTitle() {
        return getIntent().getStringExtra("Title");
    }

    @Override
    public void finishActivity() {
        // Set before finish so that a deviceExit arriving while the panel closes is ignored.
        mFinish = true;
        finish();
    }

    /**
     * The page's entries replace the earlier ones, before the device's "more" entry.
     */
    @Override
    public void setRightMenuList(ArrayList<GWDetailMenuBean> list) {
        Menu menu = mToolBar.getMenu();
        // Only items the page added earlier are removed; the detail item from the menu resource
        // stays.
        for (Integer id : mMenuIdActionHashMap.keySet()) {
            menu.removeItem(id);
        }
        mMenuIdActionHashMap.clear();
        for (int i = 0; i < list.size(); i++) {
            // Ids start at Menu.FIRST and follow list order; for three entries the ids are 1, 2
            // and 3 with orders 0, 1 and 2, each mapped to its entry's action. An empty list just
            // clears the earlier entries.
            MenuItem item = menu.add(Menu.NONE, Menu.FIRST + i, i, list.get(i).getName());
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            mMenuIdActionHashMap.put(item.getItemId(), list.get(i).getAction());
        }
    }

    @Override
    public void colorChange(int textColor) {
        mToolBar.setTitleTextColor(textColor);
    }

    /**
     * The page asks to leave: the user confirms, unless the panel is closing already.
     */
    @Override
    public void deviceExit() {
        if (!mFinish) {
            // Only the dialog's positive button closes the panel, through the listener calling
            // finishActivity.
            DialogUtil.b(this, getString(R.string.panel_exit_tip), new SmartDeviceDialogClickListener(this));
        }
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        // Full screen hides the toolbar and sets the window's full-screen flag; leaving it
        // restores both.
        mToolBar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first, then the presenter.
        mSmartDevicePresenter.onActivityResult(requestCode, resultCode, data);
    }
}
