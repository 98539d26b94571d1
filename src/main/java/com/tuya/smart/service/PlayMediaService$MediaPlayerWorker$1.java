/*
 * Handler bound to the media worker's own looper. Each message it receives is passed to the
 * worker's play method along with its what code and its obj cast to a String file. play ignores
 * every code except MSG_PLAY, and an obj that is not a String fails the cast.
 */
package com.tuya.smart.service;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

class PlayMediaService$MediaPlayerWorker$1 extends Handler {
	final PlayMediaService.MediaPlayerWorker worker;

	static {
		fixHelper.fixfunc(new int[]{11675, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	PlayMediaService$MediaPlayerWorker$1(PlayMediaService.MediaPlayerWorker worker, Looper looper) {
		super(looper);
		this.worker = worker;
	}

	@Override
	public void handleMessage(Message message) {
		PlayMediaService.MediaPlayerWorker.access$000(worker, message.what, (String) message.obj);
	}
}
