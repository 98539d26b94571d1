/*
 * Serves the home screen: maps bottom tab ids to new fragments and, on resume, sets the Me tab's
 * dot from a stored flag. onResume casts the context to IHomeView, so the presenter must be built
 * with an activity implementing it.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.syteno.stencil.fragment.DeviceListFragment;
import com.syteno.stencil.fragment.PersonalCenterFragment;
import com.syteno.stencil.fragment.SceneListFragment;
import com.syteno.stencil.view.IHomeView;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

/**
 * Home presenter: makes the page of each bottom entry and shows the Me entry's dot.
 */
public class HomePresenter extends BasePresenter {
    /**
     * Tab ids accepted by createFragment.
     */
    public static final int TAB_DEVICE = 0;
    public static final int TAB_SCENE = 1;
    public static final int TAB_PERSONAL = 2;

    public HomePresenter(Context context) {
        super(context);
    }

    /**
     * The Me entry's dot shows while the last update check found a new version.
     */
    public void onResume() {
        ((IHomeView) mContext).setVisibilityOfRedDot(GlobalPrefs.getBoolean("update_has_new_version"));
    }

    /**
     * Each call returns a new fragment; any id other than TAB_DEVICE or TAB_SCENE, TAB_PERSONAL
     * included, gives the personal centre.
     */
    public Fragment createFragment(int id) {
        switch (id) {
            case TAB_DEVICE:
                return new DeviceListFragment();
            case TAB_SCENE:
                return SceneListFragment.newInstance();
            default:
                return PersonalCenterFragment.newInstance();
        }
    }
}
