/*
 * Holds the ApiRequest that send posts to the main thread.
 */
package cn.com.torlalio.khnjtk.spjvt;

final class ActionRequest {
	final ApiRequest callback;

	ActionRequest(ApiRequest callback) {
		this.callback = callback;
	}
}
