/*
 * Subclasses fill params, call setUrl, then send. A new thread POSTs the form to each segment in
 * turn until one returns a JSON object, and stores that segment in answeredUrl. It then posts the
 * answer, or null if every segment failed, to the main looper inside an ActionRunnable.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

// A form POST to the offer server, answered on the main thread.
abstract class ApiRequest {
	static final ValueEncoder ENCODER = new StringValueEncoder();
	/**
	 * Insertion order is kept, so fields go out in the order they were put.
	 */
	final Map<String, Object> params = new LinkedHashMap<>();
	PathTemplate url;
	/**
	 * Stays null when no segment answered; ActionExecutor passes it to onResponse.
	 */
	String answeredUrl;

	void setUrl(PathTemplate url) {
		this.url = url;
	}

	public abstract void onResponse(String url, Object answer, RequestResult result);

	// Tries the URL's segments in order until one answers.
	void send() {
		new Thread(() -> {
			// Stays null if every segment throws; OfferWall's onResponse checks for that.
			JSONObject answer = null;
			for (String segment : url.segments) {
				// A network error or a body that isn't a JSON object both move on to the next
				// segment.
				try {
					answer = new JSONObject(post(segment));
					answeredUrl = segment;
					break;
				} catch (Exception e) {
				}
			}
			new Handler(Looper.getMainLooper()).post(new ActionRunnable(new ActionRequest(this), answer, false));
		}).start();
	}

	private String post(String segment) throws Exception {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, Object> param : params.entrySet()) {
			// Keys are URL-encoded as UTF-8, and pairs are joined with & and no leading separator,
			// for example a=1&b=2.
			body.append(body.length() > 0 ? "&" : "").append(TextCodec.encode(param.getKey())).append('=');
			body.append(ENCODER.encode(new ParamValue(param.getValue()), "").getValue());
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(segment).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(StringUtils.toUtf8Bytes(body.toString()));
		}
		// An HTTP error status makes getInputStream throw, which send counts as a failed segment.
		return new String(connection.getInputStream().readAllBytes(), StringUtils.UTF8);
	}
}
