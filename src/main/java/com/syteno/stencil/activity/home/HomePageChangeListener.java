/*
 * Keeps HomeActivity's bottom bar in step with the pager. When a page is selected it greys out the
 * entry for every position the adapter holds, then highlights the selected one; the scroll
 * callbacks do nothing.
 */
package com.syteno.stencil.activity.home;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeActivity activity;

    // Registers the hot-patched native method bodies
    static {
        fixHelper.fixfunc(new int[]{14203, 14204, 14205});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomePageChangeListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The bottom bar follows the page, whichever way it was selected.
        for (int i = 0; i < activity.mFragmentContainer.getAdapter().getCount(); i++) {
            activity.offItem(activity.positionToId(i));
        }
        // isInit true stops onItem from calling setCurrentItem again for a page that is already
        // selected.
        activity.onItem(activity.positionToId(position), true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
