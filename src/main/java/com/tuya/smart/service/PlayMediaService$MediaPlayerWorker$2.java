/*
 * Runnable that calls the worker's playNext. Both places that create it post it to the worker's
 * handler, once to start an idle worker and once after each sound, so in both cases playNext runs
 * on the worker thread.
 */
package com.tuya.smart.service;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class PlayMediaService$MediaPlayerWorker$2 implements Runnable {
	final PlayMediaService.MediaPlayerWorker worker;

	static {
		fixHelper.fixfunc(new int[]{11699, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	PlayMediaService$MediaPlayerWorker$2(PlayMediaService.MediaPlayerWorker worker) {
		this.worker = worker;
	}

	@Override
	public void run() {
		worker.playNext();
	}
}
