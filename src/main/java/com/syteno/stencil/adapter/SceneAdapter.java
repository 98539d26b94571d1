package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.SceneMenuBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 场景列表展示Adapter
 *
 */
public class SceneAdapter extends RecyclerView.Adapter {
    /**
     * Scene list adapter. The three click listeners below are single instances shared by every
     * row, so none of them can capture row-specific state.
     */
    public static final int mDuration = 300;

    private List<SceneMenuBean> mDataList;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnSceneOperateListener mOnSceneOperateListener;
    private Interpolator mInterpolator = new LinearInterpolator();
    private int mTitleColor = Color.BLACK;
    private int mLastPosition = 5;

    static {
        fixHelper.fixfunc(new int[]{988, 989, 990, 991, 992, 993, 994, 995, 996, 997});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The title color is read once from the theme, with black as the default, and the TypedArray
     * is recycled right after. Holders created later all use this one value.
     */
    public SceneAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mDataList = new ArrayList<>();
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.list_primary_color});
        mTitleColor = a.getColor(0, Color.BLACK);
        a.recycle();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateSceneViewHolder(parent, viewType);
    }

    public SceneViewHolder onCreateSceneViewHolder(ViewGroup parent, int viewType) {
        return new SceneViewHolder(mLayoutInflater.inflate(R.layout.list_scene_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((SceneViewHolder) holder, position);
    }

    public void onBindViewHolder(SceneViewHolder holder, int position) {
        holder.update(mDataList.get(position));
        // Rows below the first screenful grow in the first time they are shown.
        if (position > mLastPosition) {
            ViewCompat.setScaleX(holder.itemView, 0.5f);
            ViewCompat.setScaleY(holder.itemView, 0.5f);
            ViewCompat.animate(holder.itemView).scaleX(1).scaleY(1).setDuration(mDuration).setInterpolator(mInterpolator).start();
            mLastPosition = position;
        } else {
            clearAnimation(holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void updateData(List<SceneMenuBean> sceneMenuBeanList) {
        mDataList.clear();
        mDataList.addAll(sceneMenuBeanList);
        notifyDataSetChanged();
    }

    public List<SceneMenuBean> getmDataList() {
        return mDataList;
    }

    public native void add(SceneMenuBean bean);

    public void remove(SceneMenuBean bean) {
        int position = mDataList.indexOf(bean);
        if (position >= 0) {
            mDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setOnSceneOperateListener(SceneAdapter.OnSceneOperateListener onSceneOperateListener) {
        mOnSceneOperateListener = onSceneOperateListener;
    }

    /**
     * Bridge for SceneMenuItemClickListener, which holds this adapter's long-click listener: the
     * operate listener of the adapter that created it (its enclosing instance).
     */
    static OnSceneOperateListener access$000(View.OnLongClickListener longClickListener) {
        try {
            Field outer = longClickListener.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            return ((SceneAdapter) outer.get(longClickListener)).mOnSceneOperateListener;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Java runs instance field initializers before the constructor body, whatever their place in
     * the source. So this listener and the two after it are set before any holder can be created.
     */
    private View.OnClickListener mOnExecuteClickListener = new View.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{7891, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(View v) {
            mOnSceneOperateListener.onSceneExecute((SceneMenuBean) v.getTag());
        }
    };


    private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{7859, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(View v) {
            mOnSceneOperateListener.onSceneEdit((SceneMenuBean) v.getTag());
        }
    };


    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8102, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // A menu of the row's scene: edit or delete.
            ListView menu = new ListView(mContext);
            menu.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1,
                    mContext.getResources().getStringArray(R.array.scene_menu)));
            menu.setOnItemClickListener(new SceneMenuItemClickListener(this, (SceneMenuBean) v.getTag()));
            menu.setTag(new AlertDialog.Builder(mContext).setView(menu).show());
            return true;
        }
    };

    /**
     * Puts the scale back to 1 on both axes and clears the animator's interpolator. Nothing here
     * cancels an animation already running.
     */
    public static void clearAnimation(View v) {
        ViewCompat.setScaleY(v, 1);
        ViewCompat.setScaleX(v, 1);
        ViewCompat.animate(v).setInterpolator(null);
    }

    public interface OnSceneOperateListener {
        void onSceneEdit(SceneMenuBean scene);

        void onSceneExecute(SceneMenuBean scene);

        void onSceneRemove(SceneMenuBean scene);

    }

    /**
     * Inner, not static, so each holder reads the title color and the shared listeners from its
     * adapter.
     */
    public class SceneViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvDescribe;
        private TextView tvFunc;
        private View content;
        private TextView tvIcon;

        static {
            fixHelper.fixfunc(new int[]{21737, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The title color is set once at creation, so rebinding does not reapply it. The row takes
         * both tap and long-press. The function label has its own click listener, so a tap on it
         * is handled there and does not reach the row's click listener.
         */
        public SceneViewHolder(View itemView) {
            super(itemView);
            content = itemView;
            content.setOnClickListener(mOnItemClickListener);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_scene_title);
            tvTitle.setTextColor(mTitleColor);
            tvDescribe = (TextView) itemView.findViewById(R.id.tv_scene_describe);
            tvFunc = (TextView) itemView.findViewById(R.id.tv_scene_function);
            tvFunc.setOnClickListener(mOnExecuteClickListener);
            content.setOnLongClickListener(mOnLongClickListener);
            tvIcon = (TextView) itemView.findViewById(R.id.tv_icon_text);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_scene_icon);
        }

        public void update(SceneMenuBean bean) {
            content.setTag(bean);
            tvFunc.setTag(bean);
            tvTitle.setText(bean.getTitle());
            tvIcon.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle().substring(0, 1));
            // The red line tells of offline or removed devices; a healthy scene has none.
            tvDescribe.setVisibility(TextUtils.isEmpty(bean.getTitleDescribe()) ? View.GONE : View.VISIBLE);
            tvDescribe.setText(bean.getTitleDescribe());
            tvDescribe.setTextColor(bean.getDescribeColor());
        }


    }


}
