/*
 * Holds four public string constants, each set by StringDecoder.decode once when the class is
 * initialized.
 */
package cn.com.torlalio.khnjtk.spjvt;

public abstract class AppConstants {
    public static final String KEY_FIRST = StringDecoder.decode(new byte[]{});
    public static final String KEY_SECOND = StringDecoder.decode(new byte[]{});
    public static final String KEY_THIRD = StringDecoder.decode(new byte[]{});
    public static final String KEY_FOURTH = StringDecoder.decode(new byte[]{});
}
