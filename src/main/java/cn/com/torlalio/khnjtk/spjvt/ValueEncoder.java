package cn.com.torlalio.khnjtk.spjvt;

import java.io.UnsupportedEncodingException;

public interface ValueEncoder {
	ParamValue encode(ParamValue param, String str) throws UnsupportedEncodingException;
}
