// Stand-in for the POS printer SDK's DataForSendToPrinterTSC (vendor SDK served by no registry):
// builds TSPL command lines for label printers, encoded in GBK.
package net.posprinter.utils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class DataForSendToPrinterTSC {

    private static byte[] line(String command) {
        try {
            return (command + "\r\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            return (command + "\r\n").getBytes();
        }
    }

    private static String mm(double value) {
        return String.format(Locale.US, "%s mm", value == (long) value ? String.valueOf((long) value) : String.valueOf(value));
    }

    /** SIZE: label width and height in mm. */
    public static byte[] sizeBymm(double width, double height) {
        return line("SIZE " + mm(width) + "," + mm(height));
    }

    /** GAP: the gap between labels and its offset, in mm. */
    public static byte[] gapBymm(double gap, double offset) {
        return line("GAP " + mm(gap) + "," + mm(offset));
    }

    /** CLS: clears the image buffer. */
    public static byte[] cls() {
        return line("CLS");
    }

    /** BARCODE at (x, y) of the given type, height, readable line, rotation and bar widths. */
    public static byte[] barCode(int x, int y, String type, int height, int human, int rotation, int narrow, int wide,
                                 String content) {
        return line("BARCODE " + x + "," + y + ",\"" + type + "\"," + height + "," + human + "," + rotation + ","
                + narrow + "," + wide + ",\"" + content + "\"");
    }

    /** TEXT at (x, y) in the given font, rotation and x/y multipliers. */
    public static byte[] text(int x, int y, String font, int rotation, int xMultiplier, int yMultiplier, String content) {
        return line("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMultiplier + "," + yMultiplier
                + ",\"" + content + "\"");
    }

    /** CUT: cuts the paper. */
    public static byte[] cut() {
        return line("CUT");
    }

    /** PRINT: prints the buffer {@code copies} times. */
    public static byte[] print(int copies) {
        return line("PRINT " + copies);
    }
}
