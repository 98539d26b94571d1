package com.tuya.smart.service;

import a.does.not.Exists0;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayMediaService extends Service {
	private static final String TAG = "PlayMediaService";
	/**
	 * Public keys shared with callers; each value equals its constant name.
	 */
	public static final String INTENT_MEDIA_PLAY = "INTENT_MEDIA_PLAY";
	public static final String INTENT_MEDIA_SHAKE = "INTENT_MEDIA_SHAKE";
	private Object syncObj;
	private ExecutorService executorService;
	/**
	 * Blocking FIFO of pending items, so one thread can wait for the next item while others
	 * enqueue.
	 */
	private LinkedBlockingQueue<PlayMediaService.MediaItem> mediaQueue;
	/**
	 * Atomic, so the playing flag can be read and flipped across threads without holding syncObj.
	 */
	private AtomicBoolean isPlaying;
	private PlayMediaService.MediaPlayerWorker dMediaPlayer;
	private TelephonyManager mTelephonyManager;

	static {
		fixHelper.fixfunc(new int[]{19680, 19681, 19682, 19683});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static accessors give the nested worker and tasks access to these private fields.
	 */
	static LinkedBlockingQueue access$000(PlayMediaService x0) {
		return x0.mediaQueue;
	}

	static Object access$100(PlayMediaService x0) {
		return x0.syncObj;
	}

	static AtomicBoolean access$200(PlayMediaService x0) {
		return x0.isPlaying;
	}

	static MediaPlayerWorker access$300(PlayMediaService x0) {
		return x0.dMediaPlayer;
	}

	static ExecutorService access$600(PlayMediaService x0) {
		return x0.executorService;
	}

	@Override
	public native IBinder onBind(Intent intent);

	@Override
	public native void onCreate();

	/**
	 * The returned int tells Android how to restart the service if its process is killed.
	 */
	@Override
	public native int onStartCommand(Intent intent, int flags, int startId);

	@Override
	public native void onDestroy();

	class MediaPlayerWorker implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, Runnable {
		private MediaPlayer player;
		private AudioManager audioManager;
		private Context context;
		private boolean playing;
		private Looper looper;
		private Vibrator vibrator;
		public Handler handler;

		static {
			fixHelper.fixfunc(new int[]{18989, 18990, 18991, 18992, 18993, 18994, 18995, 18996, 18997});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public MediaPlayerWorker(Context context) {
			this.context = context;
			// "audio" is the value of Context.AUDIO_SERVICE, which is why the result is cast to
			// AudioManager.
			this.audioManager = (AudioManager) context.getSystemService("audio");
		}

		@Override
		public native void run();

		public native void a();

		private native void b();

		/**
		 * Per the MediaPlayer contract, returning false here also triggers onCompletion; true
		 * marks the error as handled.
		 */
		@Override
		public native boolean onError(MediaPlayer mediaPlayer, int what, int extra);

		@Override
		public native void onPrepared(MediaPlayer mediaPlayer);

		@Override
		public native void onCompletion(MediaPlayer mediaPlayer);

		private native void c();

		private native void d();

		private native void a(int what, String file);
	}

	class MediaItem {
		public String mediaFile;
		public int shake;

		static {
			fixHelper.fixfunc(new int[]{18906, 18907});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public MediaItem(String mediaFile, int shake) {
			this.mediaFile = mediaFile;
			this.shake = shake;
		}

		public native String a();

		public native int b();
	}

	class ShakeTask implements Runnable {
		static {
			fixHelper.fixfunc(new int[]{19033, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public native void run();

		/**
		 * Private constructor, so only PlayMediaService can create a ShakeTask.
		 */
		private ShakeTask() {
		}
	}
}
