/*
 * Keeps the running application in a static field set in onCreate, so instance() is null before
 * that. It owns the apk download folder, and can start HostService and clear the icon cache.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class MainApplication extends Application {
	private static MainApplication app;
	ApkControlEnv apkControlEnv;

	public static MainApplication instance() {
		return app;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		apkControlEnv = new ApkControlEnv(this);
	}

	void startHostService(Context context) {
		context.startService(new Intent(context, HostService.class));
	}

	void clearCaches() {
		ImageLoader.cache.clear();
	}
}
