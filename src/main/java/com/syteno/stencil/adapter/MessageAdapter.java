package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * The two display modes stored in mMode. A new adapter always starts in MODE_NORMAL.
     */
    private static final int MODE_CHOOSE = 1;
    private static final int MODE_NORMAL = 2;
    private final Context mContext;
    private List<MessageFacadeBean> messageFacadeBeen;
    private int mMode = MODE_NORMAL;
    private OnItemGoNextClickListener mOnItemGoNextClickListener;
    private OnItemSelectedListener mOnItemSelectedListener;

    static {
        fixHelper.fixfunc(new int[]{6275, 6276, 6277, 6278, 6279, 6280, 6281, 6282, 6283, 6284, 6285});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static OnItemGoNextClickListener access$000(MessageAdapter adapter) {
        return adapter.mOnItemGoNextClickListener;
    }

    /**
     * The list starts empty rather than null, so the item list is non-null until setData is first
     * called.
     */
    public MessageAdapter(Context context) {
        this.mContext = context;
        messageFacadeBeen = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMessageViewHolder(parent, viewType);
    }

    public ViewHolder onCreateMessageViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageFacadeBean bean = messageFacadeBeen.get(position);
        boolean choose = mMode == MODE_CHOOSE;
        holder.msgTypeImageView.setImageResource(TextUtils.isEmpty(bean.getDevId()) ? R.drawable.message_type_notice : R.drawable.ic_device_default);
        holder.msgTitleTextView.setText(bean.getMsgContent());
        holder.msgTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.getCtime() * 1000L));
        holder.chooseStatus.setVisibility(choose ? View.VISIBLE : View.GONE);
        holder.chooseStatus.setImageResource(bean.isSelected() ? R.drawable.message_check_on : R.drawable.message_check_off);
        // The arrow shows in the normal mode, for a message about a device or a page.
        holder.goNext.setVisibility(!choose && !(TextUtils.isEmpty(bean.getDevId()) && TextUtils.isEmpty(bean.getUrl())) ? View.VISIBLE : View.GONE);
        holder.goNext.setOnClickListener(new MessageGoNextClickListener(this, bean));
        holder.itemView.setOnClickListener(choose ? new MessageItemClickListener(this, bean, holder) : null);
    }

    @Override
    public int getItemCount() {
        return messageFacadeBeen.size();
    }

    public void setData(List<MessageFacadeBean> messageBeanList) {
        messageFacadeBeen = messageBeanList;
        notifyDataSetChanged();
    }

    /**
     * Only one listener of each kind is held; a second call replaces the first.
     */
    public void setmOnItemGoNextClickListener(OnItemGoNextClickListener onItemGoNextClickListener) {
        mOnItemGoNextClickListener = onItemGoNextClickListener;
    }

    public native void setmOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener);

    public void openSelectMode() {
        mMode = MODE_CHOOSE;
        notifyDataSetChanged();
    }

    public void closeSelectMode() {
        mMode = MODE_NORMAL;
        for (MessageFacadeBean bean : messageFacadeBeen) {
            bean.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public List<MessageFacadeBean> getData() {
        return messageFacadeBeen;
    }

    public interface OnItemGoNextClickListener {
        void onItemGoNextClick(MessageFacadeBean messageFacadeBean);
    }

    public interface OnItemSelectedListener {
    }

    /**
     * Looks up all six child views once, when the holder is created, so binding a recycled row
     * only updates them. Every id must be present in the message row layout, or the matching field
     * is null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView msgTypeImageView;
        private final TextView msgTitleTextView;
        private final View goNext;
        private final ImageView msgContentImage;
        private final TextView msgTime;
        private final ImageView chooseStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            msgTypeImageView = (ImageView) itemView.findViewById(R.id.iv_message_type);
            msgTitleTextView = (TextView) itemView.findViewById(R.id.tv_message_title);
            goNext = itemView.findViewById(R.id.message_click);
            msgContentImage = (ImageView) itemView.findViewById(R.id.iv_msg);
            msgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            chooseStatus = (ImageView) itemView.findViewById(R.id.iv_choose);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
