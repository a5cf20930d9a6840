/*
 * Finds a resource id by type and name in the app's package; it is 0 if missing.
 */
package cn.com.torlalio.khnjtk.spjvt;

final class ResourceHelper {
	static int getIdentifier(String type, String name) {
		MainApplication app = MainApplication.instance();
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}
}
