/*
 * Android service that plays queued notification sounds one after another, each optionally with a
 * short vibration. onStartCommand turns each intent into a MediaItem and queues it. A worker
 * thread with its own Looper takes the items one at a time, starts any vibration on a
 * single-thread executor, and plays the sound with a MediaPlayer until it completes or fails, then
 * moves on to the next item. syncObj guards the queue together with isPlaying, which stays true
 * from the moment a playback chain starts until the worker finds the queue empty.
 */
package com.tuya.smart.service;

import a.does.not.Exists0;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayMediaService extends Service {
	private static final String TAG = "PlayMediaService";
	private static final int MSG_PLAY = 1;
	private static final long SHAKE_MILLIS = 500;
	public static final String INTENT_MEDIA_PLAY = "INTENT_MEDIA_PLAY";
	public static final String INTENT_MEDIA_SHAKE = "INTENT_MEDIA_SHAKE";
	/**
	 * Lock for the queue and isPlaying as a pair, and the monitor onCreate waits on until the
	 * worker's handler exists.
	 */
	private Object syncObj;
	private ExecutorService executorService;
	private LinkedBlockingQueue<PlayMediaService.MediaItem> mediaQueue;
	/**
	 * True while a playNext chain is running; compareAndSet in onStartCommand starts at most one
	 * chain, and playNext clears the flag when the queue is empty.
	 */
	private AtomicBoolean isPlaying;
	private PlayMediaService.MediaPlayerWorker mediaPlayerWorker;
	private TelephonyManager mTelephonyManager;

	static {
		fixHelper.fixfunc(new int[]{19680, 19681, 19682, 19683});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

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
		return x0.mediaPlayerWorker;
	}

	static ExecutorService access$600(PlayMediaService x0) {
		return x0.executorService;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Start-only service: binding is not supported.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		syncObj = new Object();
		executorService = Executors.newSingleThreadExecutor();
		mediaQueue = new LinkedBlockingQueue<>();
		isPlaying = new AtomicBoolean(false);
		mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		mediaPlayerWorker = new MediaPlayerWorker(this);
		// The worker plays on a thread of its own: wait until its handler is there.
		synchronized (syncObj) {
			new Thread(mediaPlayerWorker, TAG).start();
			while (mediaPlayerWorker.handler == null) {
				try {
					syncObj.wait();
				} catch (InterruptedException e) {
					// On interrupt the wait ends early, and handler may still be null when
					// onCreate returns.
					break;
				}
			}
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			// Queued behind what is playing; an idle worker is woken.
			synchronized (syncObj) {
				// A missing INTENT_MEDIA_SHAKE extra defaults to 0, meaning no vibration; any
				// value above 0 gives one SHAKE_MILLIS vibration.
				mediaQueue.offer(new MediaItem(intent.getStringExtra(INTENT_MEDIA_PLAY), intent.getIntExtra(INTENT_MEDIA_SHAKE, 0)));
				// Offer and check share syncObj with playNext's empty-queue check, so an item
				// can't be queued just as the worker goes idle without a chain being started.
				// Example: two intents back to back; the first flips false to true and posts, and
				// the second only queues.
				if (isPlaying.compareAndSet(false, true)) {
					mediaPlayerWorker.handler.post(new PlayMediaService$MediaPlayerWorker$2(mediaPlayerWorker));
				}
			}
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Quitting the looper ends run, which then releases any remaining player on the worker
		// thread.
		mediaPlayerWorker.quit();
		executorService.shutdown();
	}

	/**
	 * Runs on its own thread with a Looper. The MediaPlayer is created on that thread, so its
	 * prepare, completion and error callbacks, all handled by this worker, come back on the same
	 * looper as playNext.
	 */
	class MediaPlayerWorker implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, Runnable {
		private MediaPlayer player;
		private AudioManager audioManager;
		private Context context;
		private boolean playing;
		private Looper looper;
		private Vibrator vibrator;
		/**
		 * Set on the worker thread inside syncObj; onCreate waits until it is non-null, so nothing
		 * can be posted before it exists.
		 */
		public Handler handler;

		static {
			fixHelper.fixfunc(new int[]{18989, 18990, 18991, 18992, 18993, 18994, 18995, 18996, 18997});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public MediaPlayerWorker(Context context) {
			this.context = context;
			this.audioManager = (AudioManager) context.getSystemService("audio");
		}

		static void access$000(MediaPlayerWorker x0, int what, String file) {
			x0.play(what, file);
		}

		@Override
		public void run() {
			// prepare must come first so that myLooper below returns this thread's looper.
			Looper.prepare();
			vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			synchronized (syncObj) {
				looper = Looper.myLooper();
				handler = new PlayMediaService$MediaPlayerWorker$1(this, looper);
				syncObj.notifyAll();
			}
			// Blocks here, dispatching messages, until quit calls looper.quit.
			Looper.loop();
			if (player != null) {
				player.release();
			}
		}

		/**
		 * The next queued item: its vibration starts and its sound is played; with none left the
		 * worker is idle. Items that come during a call are dropped.
		 */
		public void playNext() {
			MediaItem item;
			synchronized (syncObj) {
				item = mediaQueue.poll();
				if (item == null) {
					isPlaying.set(false);
					return;
				}
			}
			// Each skipped item recurses once, so many items queued during a call nest that many
			// calls.
			if (mTelephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
				playNext();
				return;
			}
			if (item.getShake() > 0) {
				// The vibration runs on the executor so that it does not hold up the sound.
				executorService.execute(new ShakeTask());
			}
			// Sent as a message instead of a direct call; the Handler subclass passes it to play
			// on this same thread.
			handler.obtainMessage(MSG_PLAY, item.getMediaFile()).sendToTarget();
		}

		/**
		 * A new player for the next sound.
		 */
		private void createPlayer() {
			player = new MediaPlayer();
			// Notification stream, so the sound follows the notification volume.
			player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
			player.setOnPreparedListener(this);
			player.setOnCompletionListener(this);
			player.setOnErrorListener(this);
		}

		@Override
		public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
			finishPlay();
			// Returning true marks the error as handled, so onCompletion is not called for it as
			// well.
			return true;
		}

		@Override
		public void onPrepared(MediaPlayer mediaPlayer) {
			// Reached after prepareAsync in play; playback starts as soon as the data is ready.
			mediaPlayer.start();
		}

		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			finishPlay();
		}

		/**
		 * The sound is over: its player goes, and the next item follows.
		 */
		private void finishPlay() {
			playing = false;
			if (player != null) {
				// Each sound gets a fresh player, so the old one is released here instead of being
				// reused.
				player.release();
				player = null;
			}
			// Posted instead of called, so playNext runs after the current callback returns rather
			// than nesting inside it.
			handler.post(new PlayMediaService$MediaPlayerWorker$2(this));
		}

		/**
		 * Stops the worker's thread; what is still queued is not played.
		 */
		private void quit() {
			handler.removeCallbacksAndMessages(null);
			looper.quit();
		}

		private void play(int what, String file) {
			if (what != MSG_PLAY) {
				return;
			}
			// An item without a sound only vibrates.
			if (file == null) {
				finishPlay();
				return;
			}
			createPlayer();
			try {
				// An IOException from setDataSource ends this item through finishPlay, so the
				// queue still moves on.
				player.setDataSource(context, Uri.parse(file));
				// Asynchronous: onPrepared starts playback, and onCompletion or onError later ends
				// it.
				player.prepareAsync();
				playing = true;
			} catch (IOException e) {
				finishPlay();
			}
		}
	}

	/**
	 * One queued request: a sound location, which may be null, and a shake count where any value
	 * above 0 means one vibration.
	 */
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

		public String getMediaFile() {
			return mediaFile;
		}

		public int getShake() {
			return shake;
		}
	}

	class ShakeTask implements Runnable {
		static {
			fixHelper.fixfunc(new int[]{19033, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public void run() {
			// Runs on the executor thread. run sets vibrator before the handler exists, so it is
			// already set by the time any item can be posted.
			mediaPlayerWorker.vibrator.vibrate(SHAKE_MILLIS);
		}

		private ShakeTask() {
		}
	}
}
