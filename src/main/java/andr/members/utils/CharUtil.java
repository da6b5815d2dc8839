package andr.members.utils;

import java.io.UnsupportedEncodingException;

/**
 * Fixed-width columns for the receipt printer, where a Chinese character takes two places.
 */
public class CharUtil {

    /** The text padded with spaces (or cut) to width printer places. */
    public static String getFixedString(String text, int width) {
        if (text == null) {
            text = "";
        }
        StringBuilder sb = new StringBuilder();
        int used = 0;
        for (int i = 0; i < text.length(); i++) {
            String c = text.substring(i, i + 1);
            int w = placeWidth(c);
            if (used + w > width) {
                break;
            }
            sb.append(c);
            used += w;
        }
        while (used < width) {
            sb.append(' ');
            used++;
        }
        return sb.toString();
    }

    private static int placeWidth(String c) {
        try {
            return c.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            return c.length();
        }
    }
}
