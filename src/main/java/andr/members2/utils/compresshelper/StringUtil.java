package andr.members2.utils.compresshelper;

import java.io.UnsupportedEncodingException;

/**
 * Text helpers of the printing code.
 */
public class StringUtil {

    /** The text in GBK, the encoding the receipt printers read. */
    public static byte[] strTobytes(String str) {
        if (str == null) {
            return new byte[0];
        }
        try {
            return str.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            return str.getBytes();
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
