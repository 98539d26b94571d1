/*
 * Builds the app toolbar for a React screen and lets a presenter supplied at construction decide
 * its starting title, whether the right menu may appear and what its detail item does. The back
 * icon calls the activity's onBackPressed. The most recently created toolbar is kept so
 * setToolbarTitle can retitle it from native code, while the title prop takes effect only when the
 * presenter is a TitleSupportingPresenter.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.syteno.stencil.R;

public class ToolbarViewManager extends ViewGroupManager {

    /**
     * Static accessor for the presenter held by a given manager.
     */
    public static ToolbarPresenter getPresenter(ToolbarViewManager toolbarViewManager) {
        return toolbarViewManager.presenter;
    }

    private ToolbarPresenter presenter;
    private Activity activity;
    /**
     * Holds only the most recently created toolbar; earlier ones are not reachable through it.
     */
    private Toolbar toolbar;

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createToolbar(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTTopBar";
    }

    public ToolbarViewManager(ToolbarPresenter toolbarPresenter, Activity activity) {
        this.activity = activity;
        this.presenter = toolbarPresenter;
    }

    protected Toolbar createToolbar(ThemedReactContext reactContext) {
        toolbar = new Toolbar(reactContext);
        toolbar.setPopupTheme(R.style.ToolbarPopupTheme);
        toolbar.setTitleTextAppearance(reactContext, R.style.toolbar_action_text);
        // The presenter's title is the starting title, shown before any title prop arrives.
        toolbar.setTitle(presenter.getTitle());
        return toolbar;
    }

    public void setToolbarTitle(String title) {
        // Does nothing until createToolbar has run.
        if(toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @ReactProp(name = "showBackIcon")
    public void setShowBackIcon(Toolbar toolbar, boolean showBackIcon) {
        // Only true changes the toolbar.
        if (showBackIcon) {
            toolbar.setNavigationIcon(R.drawable.tysmart_back_white);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }
    }

    @ReactProp(name = "showRightMenu")
    public void  setShowRightMenu(Toolbar toolbar, boolean showRightMenu) {
        // The presenter can hide the menu even when JS asks for it. Each call starts from an empty
        // menu, so false takes the items away and true never doubles them.
        toolbar.getMenu().clear();
        if (showRightMenu && !presenter.isRightMenuHidden()) {
            toolbar.inflateMenu(R.menu.toolbar_default);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Any other item counts as handled too, since the handler returns true for
                    // every item.
                    if (item.getItemId() == R.id.detail && presenter != null) {
                        presenter.gotoDetail();
                    }
                    return true;
                }
            });
        }
    }

    @ReactProp(name = "title")
    public void setTitle(Toolbar toolbar, String title) {
        // For any other presenter the title from presenter.getTitle(), set at creation, stays.
        if (presenter instanceof TitleSupportingPresenter) {
            toolbar.setTitle(title);
        }
    }

}
