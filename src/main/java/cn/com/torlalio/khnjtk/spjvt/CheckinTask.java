/*
 * Sends a check-in request and handles the JSON reply, with subclasses supplying onSuccess. The
 * constructor fills params with the action name, the check-in payload and device data. onResponse
 * hands the reply to ServerApi and, on success with an ocheckin object, reports the event, marks
 * the package checked in and calls onSuccess.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.widget.Toast;

import org.json.JSONObject;

abstract class CheckinTask extends ApiRequest {
	CheckinTask(Page page, JSONObject jSONObject) {
		setUrl(ServerApi.endpoint.resolve(""));

		this.params.put("act", "ocheckin");
		this.params.put("ocheckin", jSONObject);
		this.params.put("device", new DeviceInfo(page.activity, false).toJson());
	}

	@Override
	public final void onResponse(String str, Object obj, RequestResult result) {
		JSONObject jSONObject = (JSONObject) obj;
		if (jSONObject != null) {
			ServerApi.handleResponse(jSONObject);
			if (jSONObject.optInt("success") > 0) {
				JSONObject optJSONObject = jSONObject.optJSONObject("ocheckin");
				if (optJSONObject != null) {
					EventReporter.report(OfferEvent.checkined, optJSONObject);
					OfferItem.markCheckedIn(optJSONObject.optString("o_pkg_name"));
					onSuccess(optJSONObject);
					return;
				}
			} else {
				ErrorNotifier.show(ServerApi.getErrorMessage());
			}
		}
		// Reached on a null reply, a failed reply (after ErrorNotifier has shown its message), or
		// a successful reply that lacks ocheckin.
		Toast.makeText(MainApplication.instance(), "", Toast.LENGTH_LONG).show();
	}

	protected abstract void onSuccess(JSONObject jSONObject);
}
