/*
 * Wraps the o_icon string, which ImageLoader fetches as a URL.
 */
package cn.com.torlalio.khnjtk.spjvt;

final class OfferIcon {
	private final String source;

	OfferIcon(String source) {
		this.source = source;
	}

	String getSource() {
		return source;
	}
}
