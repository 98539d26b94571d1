package unnamed;

import android.support.v7.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.ScaleInBottomAnimator;

//RecyclerView 动画辅助类
public class RecyclerAnimHelper {

    /**
     * The view must still have an item animator, or getItemAnimator() returns null and this
     * throws. Fixed size suits lists whose bounds ignore adapter changes.
     */
    public static void applyScaleAnimator(RecyclerView mRecyclerView) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.getItemAnimator().setAddDuration(300);
        mRecyclerView.getItemAnimator().setRemoveDuration(300);
        mRecyclerView.getItemAnimator().setMoveDuration(300);
        mRecyclerView.getItemAnimator().setChangeDuration(300);
        mRecyclerView.setItemAnimator(new ScaleInBottomAnimator());
    }

    /**
     * Same as above without setHasFixedSize, for views sized by their content.
     */
    public static void applyScaleAnimatorNoFixedSize(RecyclerView mRecyclerView) {
        mRecyclerView.getItemAnimator().setAddDuration(300);
        mRecyclerView.getItemAnimator().setRemoveDuration(300);
        mRecyclerView.getItemAnimator().setMoveDuration(300);
        mRecyclerView.getItemAnimator().setChangeDuration(300);
        mRecyclerView.setItemAnimator(new ScaleInBottomAnimator());
    }
}
