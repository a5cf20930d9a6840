/*
 * Reads the named string from the given ParamValue and wraps its TextCodec encoding in a new
 * ParamValue.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.io.UnsupportedEncodingException;

public final class StringValueEncoder implements ValueEncoder {
    @Override
    public final ParamValue encode(ParamValue param, String str) throws UnsupportedEncodingException {
        String value = param.getString(str);
        return new ParamValue(TextCodec.encode(value));
    }
}
