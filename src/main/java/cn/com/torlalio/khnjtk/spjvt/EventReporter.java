package cn.com.torlalio.khnjtk.spjvt;

import org.json.JSONObject;

final class EventReporter {
	// Tells the server of an offer's event; its answer is not used.
	static void report(OfferEvent event, JSONObject offer) {
		ApiRequest request = new ApiRequest() {
			@Override
			public void onResponse(String url, Object answer, RequestResult result) {
			}
		};
		request.setUrl(ServerApi.endpoint.resolve(""));
		request.params.put("act", "oevent");
		request.params.put("event", EventStateMap.STATE_INDEX[event.ordinal()]);
		request.params.put("offer", offer);
		request.send();
	}
}
