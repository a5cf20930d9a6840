package cn.com.torlalio.khnjtk.spjvt;

final class ActionExecutor {
	// Hands a request's answer back to it.
	static void execute(Object answer, ApiRequest callback, boolean force) {
		callback.onResponse(callback.answeredUrl, answer, new RequestResult());
	}
}
