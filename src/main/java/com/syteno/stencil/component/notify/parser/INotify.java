/*
 * Contract for a notifier: callers check isActive and canNotify before passing the parsed push to
 * notifyUser.
 */
package com.syteno.stencil.component.notify.parser;

import android.content.Context;

import com.syteno.stencil.bean.PushBean;

import unnamed.NotifyBuilder;

public interface INotify {

    boolean isActive();

    boolean canNotify();

    void notifyUser(Context context, PushBean pushBean);

    NotifyBuilder getNotifyBuilder();
}
