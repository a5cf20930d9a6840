/*
 * Stops HostService, using the given activity to build the intent.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Activity;
import android.content.Intent;

final class ExitHandler {
	static void onExit(Activity activity) {
		activity.stopService(new Intent(activity, HostService.class));
	}
}
