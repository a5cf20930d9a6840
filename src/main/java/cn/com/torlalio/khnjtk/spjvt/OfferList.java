/*
 * Turns the olist array into OfferItems in the same order; a null array gives an empty list.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class OfferList {
	final List<OfferItem> items = new ArrayList<>();

	OfferList(JSONArray offers) {
		for (int i = 0; offers != null && i < offers.length(); i++) {
			items.add(new OfferItem(offers.optJSONObject(i)));
		}
	}
}
