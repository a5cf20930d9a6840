/*
 * URL-encodes text as UTF-8, so a space becomes + and & becomes %26.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class TextCodec {
	static String encode(String text) throws UnsupportedEncodingException {
		return URLEncoder.encode(text, "UTF-8");
	}
}
