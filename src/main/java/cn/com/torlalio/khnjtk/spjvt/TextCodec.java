package cn.com.torlalio.khnjtk.spjvt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class TextCodec {
	static String encode(String str) throws UnsupportedEncodingException {
		return URLEncoder.encode(str, "UTF-8");
	}
}
