/*
 * Model contract to load messages and delete messages given as a list of strings.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;

import java.util.List;

public interface IMessageModel extends IModel {
    void loadMessages();

    void deleteMessages(List<String> messages);
}
