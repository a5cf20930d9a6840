/*
 * Static helpers for joining paths, splitting, blank checks, UTF-8 bytes, size formatting and the
 * nibble-letter encoding. Null string values are treated as empty or are skipped instead of
 * causing an exception.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class StringUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final Charset UTF16BE = Charset.forName("UTF-16BE");
    public static final String[] EMPTY_ARRAY = new String[0];
    private static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public static String ensureTrailingSlash(String str) {
        // Null or empty input gives "/", "a" gives "a/", and "a/" is returned unchanged.
        return str == null ? "/" : str.length() == 0 ? "/" : str.charAt(str.length() - 1) != '/' ? str + "/" : str;
    }

    /**
     * Joins the non-empty parts with one slash at each seam; for example ("a/", "/b", "c") gives
     * "a/b/c". The first part is appended as is, and at a seam where both sides have a slash only
     * one leading slash is dropped.
     */
    public static String joinPaths(String... strArr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : strArr) {
            if (str != null) {
                String obj = str.toString();
                if (!isEmpty(obj)) {
                    int length = stringBuilder.length();
                    if (length <= 0) {
                        stringBuilder.append(obj);
                    } else if (stringBuilder.charAt(length - 1) == '/') {
                        if (obj.charAt(0) == '/') {
                            stringBuilder.append(obj, 1, obj.length());
                        } else {
                            stringBuilder.append(obj);
                        }
                    } else {
                        if (obj.charAt(0) != '/') {
                            stringBuilder.append('/');
                        }
                        stringBuilder.append(obj);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    public static String[] split(CharSequence charSequence) {
        // Splits at every position where the empty pattern matches. Blank input, including text
        // that is all whitespace, returns the shared EMPTY_ARRAY without splitting.
        return isBlank(charSequence) ? EMPTY_ARRAY : EMPTY_PATTERN.split(charSequence);
    }

    private static boolean isBlank(CharSequence charSequence) {
        // Null, empty or all-whitespace input counts as blank; the first non-whitespace char makes
        // the result false.
        if (!isEmpty(charSequence)) {
            int length = charSequence.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(charSequence.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static byte[] toUtf8Bytes(String str) {
        // Null and empty strings both return ByteArrays.EMPTY instead of a new array.
        return (str == null || str.length() <= 0) ? ByteArrays.EMPTY : str.getBytes(UTF8);
    }

    public static String trimOrEmpty(String str) {
        return str != null ? str.trim() : "";
    }

    public static String concat(String... strArr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : strArr) {
            if (str != null) {
                stringBuilder.append(str);
            }
        }
        return stringBuilder.toString();
    }

    private static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    // Writes each UTF-8 byte as two letters from 'g' to 'v', high nibble first.
    public static String toNibbleLetters(String str) {
        byte[] toUtf8Bytes = toUtf8Bytes(str);
        if (toUtf8Bytes == null) {
            return "";
        }
        if (toUtf8Bytes.length == 0) {
            return "";
        }
        // Two chars per byte, so a string of three UTF-8 bytes gives six letters.
        char[] cArr = new char[(toUtf8Bytes.length * 2)];
        int i = 0;
        for (byte b : toUtf8Bytes) {
            // Masking after the shift removes sign extension. For example, byte 0xE4 is -28; -28
            // >> 4 is -2, and -2 & 0xf is 14, giving 'g' + 14 = 'u'. Its low nibble 4 then gives
            // 'k'.
            cArr[i++] = (char) (((b >> 4) & 0xf) + 'g');
            cArr[i++] = (char) ((b & 0xf) + 'g');
        }
        return new String(cArr);
    }

    public static String formatSize(long j) {
        // Values above 1073741824, 1048576 or 1024 are divided by that bound to two places with
        // HALF_UP, and no unit is appended. For example, 1536 gives "1.50", 1024 itself stays
        // "1024", and zero or a negative value gives "".
        return j <= 0 ? "" : j > 1073741824 ? BigDecimal.valueOf(j).divide(BigDecimal.valueOf(1073741824), 2, RoundingMode.HALF_UP) + "" : j > 1048576 ? BigDecimal.valueOf(j).divide(BigDecimal.valueOf(1048576), 2, RoundingMode.HALF_UP) + "" : j > 1024 ? BigDecimal.valueOf(j).divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP) + "" : j + "";
    }

    public static String firstNonEmpty(String... strArr) {
        for (String str : strArr) {
            // Returns the first string that is non-null and non-empty, counting whitespace as
            // text; when there is none the result is "".
            if (hasText(str)) {
                return str;
            }
        }
        return "";
    }

    public static boolean isNotBlank(CharSequence charSequence) {
        return !isBlank(charSequence);
    }

    public static boolean hasText(String str) {
        return str != null && str.length() > 0;
    }
}
