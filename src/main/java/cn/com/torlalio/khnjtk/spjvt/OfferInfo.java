/*
 * Wraps an offer's JSON and reads its package name from o_pkg_name.
 */
package cn.com.torlalio.khnjtk.spjvt;

import org.json.JSONObject;

final class OfferInfo {
	final JSONObject json;

	OfferInfo(JSONObject json) {
		this.json = json;
	}

	String getPackageName() {
		return json.optString("o_pkg_name");
	}
}
