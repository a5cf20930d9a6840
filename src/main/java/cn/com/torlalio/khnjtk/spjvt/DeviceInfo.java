/*
 * Gathers the device model, Android SDK level and the app's package name into a JSONObject.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class DeviceInfo {
	final Context context;

	DeviceInfo(Context context, boolean full) {
		this.context = context;
	}

	/**
	 * Values are read afresh on each call; context supplies the package name.
	 */
	JSONObject toJson() {
		Map<String, Object> facts = new HashMap<>();
		facts.put("model", Build.MODEL);
		facts.put("sdk", Build.VERSION.SDK_INT);
		facts.put("pkg", context.getPackageName());
		return new JSONObject(facts);
	}
}
