/*
 * A shared empty byte array, so callers need not allocate one.
 */
package cn.com.torlalio.khnjtk.spjvt;

final class ByteArrays {
	static final byte[] EMPTY = new byte[0];
}
