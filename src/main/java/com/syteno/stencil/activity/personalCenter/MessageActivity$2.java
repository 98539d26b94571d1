package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.adapter.MessageAdapter;
import com.syteno.stencil.bean.MessageFacadeBean;

/***inner***/
class MessageActivity$2 implements MessageAdapter.OnItemGoNextClickListener {
    /**
     * This holds the activity that created the listener. The adapter keeps that activity reachable
     * while it holds the listener.
     */
    final MessageActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{2082, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageActivity$2(MessageActivity messageActivity) {
        activity = messageActivity;
    }

    /**
     * Receives the MessageFacadeBean of the tapped row; the presenter opens its target.
     */
    @Override
    public void onItemGoNextClick(MessageFacadeBean bean) {
        MessageActivity.access$000(activity).openTarget(bean);
    }
}
