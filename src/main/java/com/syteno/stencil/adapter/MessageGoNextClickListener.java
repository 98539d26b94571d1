package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.bean.MessageFacadeBean;

/**
 * Click handler for a message's go-next target. It is bound for good to the adapter and bean it
 * was created with.
 */
class MessageGoNextClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageFacadeBean bean;

    static {
        fixHelper.fixfunc(new int[]{21980, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageGoNextClickListener(MessageAdapter messageAdapter, MessageFacadeBean messageFacadeBean) {
        adapter = messageAdapter;
        bean = messageFacadeBean;
    }

    @Override
    public void onClick(View view) {
        MessageAdapter.access$000(adapter).onItemGoNextClick(bean);
    }
}
