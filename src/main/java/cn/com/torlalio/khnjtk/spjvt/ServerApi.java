/*
 * endpoint is read from y__server_url when the class first loads, so MainApplication must exist by
 * then. errorMessage holds the last msg seen.
 */
package cn.com.torlalio.khnjtk.spjvt;

import org.json.JSONObject;

final class ServerApi {
	static final PathTemplate endpoint = new PathTemplate(MainApplication.instance().getString(R.string.y__server_url));
	private static String errorMessage;

	static void handleResponse(JSONObject json) {
		errorMessage = json.optString("msg");
	}

	static String getErrorMessage() {
		return errorMessage;
	}
}
