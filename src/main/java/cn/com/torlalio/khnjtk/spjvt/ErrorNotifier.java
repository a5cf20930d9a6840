/*
 * Shows a message as a short toast on the application context.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.widget.Toast;

final class ErrorNotifier {
	static void show(String message) {
		Toast.makeText(MainApplication.instance(), message, Toast.LENGTH_SHORT).show();
	}
}
