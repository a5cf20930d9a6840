/*
 * On the main thread, a null answer is dropped, a positive success stores the OfferList and shows
 * an OfferwallDialog, and anything else toasts the server's msg.
 */
package cn.com.torlalio.khnjtk.spjvt;

import org.json.JSONObject;

final class OfferWall {
	final Page page;
	OfferList offerList;

	OfferWall(Page page) {
		this.page = page;
	}

	// Loads the offers, then shows them.
	void load() {
		ApiRequest request = new ApiRequest() {
			@Override
			public void onResponse(String url, Object answer, RequestResult result) {
				JSONObject json = (JSONObject) answer;
				if (json == null) {
					return;
				}
				// Stored first, so the else branch toasts this answer's msg.
				ServerApi.handleResponse(json);
				if (json.optInt("success") > 0) {
					offerList = new OfferList(json.optJSONArray("olist"));
					new OfferwallDialog(OfferWall.this, page).show();
				} else {
					ErrorNotifier.show(ServerApi.getErrorMessage());
				}
			}
		};
		request.setUrl(ServerApi.endpoint.resolve(""));
		request.params.put("act", "olist");
		request.send();
	}
}
