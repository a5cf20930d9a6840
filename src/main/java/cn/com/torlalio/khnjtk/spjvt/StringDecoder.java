// Stand-in: it does not decode; it turns the bytes into a string as they are, so the strings stay hidden.
package cn.com.torlalio.khnjtk.spjvt;

final class StringDecoder {
	static String decode(byte[] bytes) {
		return new String(bytes, StringUtils.UTF8);
	}
}
