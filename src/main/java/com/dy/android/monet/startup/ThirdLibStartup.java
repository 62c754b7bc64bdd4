/*
 * Initialises third-party libraries on the main thread in a fixed order: MMKV first, then logging,
 * crash reporting seeded with the saved login and guest entries, the event bus, the shared app
 * context, the sound pool, the object database and the Twitter SDK. Most steps write to static
 * holders that other code reads later. The main thread waits for it to finish.
 */
package com.dy.android.monet.startup;

import com.rousetime.android_startup.AndroidStartup;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

import java.io.File;

import appinfo.DeviceInfo;
import appinfo.LogFolder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.main.entity.GuestEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import db.BoxStoreHolder;

import io.objectbox.BoxStore;

import com.opensource.svgaplayer.SVGALogger;

import storage.KeyValueStore;

import app.device.ManifestUtils;

import sound.ContextHolder;
import sound.SoundLoadListener;
import sound.SoundManager;

import ui.ViewBindings;

public final class ThirdLibStartup extends AndroidStartup<String> {

	@Override
	public String create(Context context) {
		MMKV.initialize(context);

		// log configuration
		LogUtils.Config config = LogUtils.getConfig();
		config.setLogSwitch(false);
		config.setConsoleSwitch(false);
		config.setGlobalTag("DEBUG_LOG");
		// A blank log directory becomes null. Otherwise a trailing separator is ensured, so
		// "/data/logs" becomes "/data/logs/".
		String path = LogFolder.logDir;
		if (StringUtils.isSpace(path)) {
			path = null;
		} else {
			final String separator = File.separator;
			if (!path.endsWith(separator)) {
				path = path + separator;
			}
		}
		config.setDir(path);

		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
		strategy.setDeviceID(DeviceInfo.deviceId);
		String val = Build.MODEL;
		// Strips every whitespace character from the model, so "Pixel 7 Pro" is reported as
		// "Pixel7Pro". A null model becomes an empty string.
		strategy.setDeviceModel(val != null ? val.trim().replaceAll("\\s*", "") : "");
		LoginEntity loginInfo = KeyValueStore.get("LOGIN_INFO", LoginEntity.class);
		// With no saved login, the user id falls back to -1, the same default
		// UserSessionProvider.getUserId returns.
		CrashReport.setUserId(context, String.valueOf(loginInfo == null ? -1 : loginInfo.getUser_id()));
		loginInfo = KeyValueStore.get("LOGIN_INFO", LoginEntity.class);
		CrashReport.putUserData(context, "uid", String.valueOf(loginInfo == null ? -1 : loginInfo.getUser_id()));
		GuestEntity guestEntity = KeyValueStore.get("GUEST_IFNO", GuestEntity.class);
		// A missing guest entry and a null guest id both become an empty string.
		CrashReport.putUserData(context, "guestId", guestEntity == null ? "" : guestEntity.getGuest_id() == null ? "" : guestEntity.getGuest_id());
		// Called after the user id and user data are set, with the strategy carrying the device id
		// and the cleaned model.
		CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

		LiveEventBus.config()
				.autoClear(true)
				.lifecycleObserverAlwaysActive(true)
				.enableLogger(false);

		// Stores the application context, not the passed one, in ContextHolder and hands that same
		// context to ViewBindings.
		ViewBindings.init(ContextHolder.INSTANCE.appContext = context.getApplicationContext());

		String tag = SoundManager.TAG;
		if (SVGALogger.logEnabled) {
			Log.d(tag, "**************** init **************** 20");
		}
		// Built only once, and a later call keeps the existing pool. The pool allows at most 20
		// streams at a time and reports finished loads to SoundLoadListener.
		if (SoundManager.soundPool == null) {
			AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).build();
			SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(20).build();
			SoundManager.soundPool = pool;
			if (pool != null) {
				pool.setOnLoadCompleteListener(SoundLoadListener.INSTANCE);
			}
		}
		SVGALogger.logEnabled = false;

		// close any open store before creating a new one
		BoxStoreHolder holder = BoxStoreHolder.INSTANCE;
		// Any open store is closed and the holder cleared under the holder's lock, so
		// createObjectBoxStore starts from a cleared holder. A failure while closing is only
		// printed and does not stop the rebuild.
		synchronized (holder) {
			try {
				BoxStore boxStore = BoxStoreHolder.boxStore;
				if (boxStore != null) {
					boxStore.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			BoxStoreHolder.boxStore = null;
		}
		holder.createObjectBoxStore();

		// The consumer key and secret are looked up by name through ManifestUtils and passed to
		// Twitter, with SDK debug output off.
		String consumerKey = ManifestUtils.getString("twitter_login_key");
		String consumerSecret = ManifestUtils.getString("twitter_login_secret");
		Twitter.initialize(new TwitterConfig.Builder(context).logger(new DefaultLogger(3))
				.twitterAuthConfig(new TwitterAuthConfig(consumerKey, consumerSecret)).debug(false).build());

		return ThirdLibStartup.class.getName();
	}

	@Override
	public boolean callCreateOnMainThread() {
		// Runs on the main thread, and the main thread also waits for it.
		return true;
	}

	@Override
	public boolean waitOnMainThread() {
		return true;
	}

}
