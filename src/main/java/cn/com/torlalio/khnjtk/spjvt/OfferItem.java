/*
 * Reads one offer's display fields from its JSON. icon is null only when the o_icon key is absent.
 * checkedIn is a static set shared by the whole app.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

final class OfferItem {
	// Packages of the offers checked in.
	static final Set<String> checkedIn = new HashSet<>();
	final String name;
	final String coolWord;
	final String action;
	final OfferIcon icon;
	final OfferInfo offer;

	OfferItem(JSONObject json) {
		name = json.optString("o_name");
		coolWord = json.optString("o_coolword");
		action = json.optString("o_action");
		icon = json.has("o_icon") ? new OfferIcon(json.optString("o_icon")) : null;
		offer = new OfferInfo(json);
	}

	/**
	 * Adding a package twice keeps one entry, and nothing shown here removes entries.
	 */
	static void markCheckedIn(String pkg) {
		checkedIn.add(pkg);
	}
}
