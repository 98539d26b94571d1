package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.bean.MessageFacadeBean;

/**
 * Click handler for one message row. It keeps the adapter, the bean and the holder it was built
 * with. The fields are final, so it always acts on that same item, even after the row is recycled.
 */
class MessageItemClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageFacadeBean bean;
    final MessageAdapter.ViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{21951, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageItemClickListener(MessageAdapter messageAdapter, MessageFacadeBean messageFacadeBean, MessageAdapter.ViewHolder viewHolder) {
        adapter = messageAdapter;
        bean = messageFacadeBean;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        bean.setSelected(!bean.isSelected());
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
