package andr.members1.utils;

/**
 * Byte codes as text (the UID of an NFC card).
 */
public class Codeutil {

    /** The bytes as upper-case hex, two digits each; null or empty gives null. */
    public static String bytesToHexString(byte[] src) {
        if (src == null || src.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : src) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() < 2) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase();
    }
}
