/*
 * Installs a scale-in-from-bottom item animator with 300 ms for adds, removes, moves and changes,
 * with or without fixing the list's size.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.ScaleInBottomAnimator;

//RecyclerView 动画辅助类
public class RecyclerAnimHelper {

    /**
     * The scale animator takes the 300 ms durations. Fixed size suits lists whose bounds ignore
     * adapter changes.
     */
    public static void applyScaleAnimator(RecyclerView mRecyclerView) {
        mRecyclerView.setHasFixedSize(true);
        // The animator is replaced first, so the four durations apply to the new instance that
        // getItemAnimator returns.
        mRecyclerView.setItemAnimator(new ScaleInBottomAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(300);
        mRecyclerView.getItemAnimator().setRemoveDuration(300);
        mRecyclerView.getItemAnimator().setMoveDuration(300);
        mRecyclerView.getItemAnimator().setChangeDuration(300);
    }

    /**
     * Same animation but leaves setHasFixedSize untouched, for lists whose size follows adapter
     * changes.
     */
    public static void applyScaleAnimatorNoFixedSize(RecyclerView mRecyclerView) {
        mRecyclerView.setItemAnimator(new ScaleInBottomAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(300);
        mRecyclerView.getItemAnimator().setRemoveDuration(300);
        mRecyclerView.getItemAnimator().setMoveDuration(300);
        mRecyclerView.getItemAnimator().setChangeDuration(300);
    }
}
