/*
 * Turns a ParamValue into its form-ready ParamValue, given a fallback.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.io.UnsupportedEncodingException;

public interface ValueEncoder {
	ParamValue encode(ParamValue param, String fallback) throws UnsupportedEncodingException;
}
