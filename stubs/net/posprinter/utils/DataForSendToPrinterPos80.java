// Stand-in for the POS printer SDK's DataForSendToPrinterPos80 (vendor SDK served by no registry):
// builds ESC/POS command bytes for 80 mm / 58 mm receipt printers, from the public ESC/POS command
// set. Text in commands (QR code content) is encoded in the charset set by setCharsetName.
package net.posprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class DataForSendToPrinterPos80 {
    private static final byte ESC = 0x1B, GS = 0x1D, FS = 0x1C;
    private static String charsetName = "GBK";

    public static void setCharsetName(String name) {
        charsetName = name;
    }

    private static byte[] cmd(int... bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) out[i] = (byte) bytes[i];
        return out;
    }

    private static void put(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    /** ESC @: clears the print buffer and resets the modes. */
    public static byte[] initializePrinter() {
        return cmd(ESC, '@');
    }

    /** GS a n: which printer states the printer reports back by itself. */
    public static byte[] openOrCloseAutoReturnPrintState(int n) {
        return cmd(GS, 'a', n);
    }

    /** ESC J n: prints the buffer and feeds n dot rows. */
    public static byte[] printAndFeed(int n) {
        return cmd(ESC, 'J', n);
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printAndFeedLine() {
        return cmd(0x0A);
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public static byte[] selectAlignment(int n) {
        return cmd(ESC, 'a', n);
    }

    /** GS ! n: character width and height multipliers. */
    public static byte[] selectCharacterSize(int n) {
        return cmd(GS, '!', n);
    }

    /** FS &: Chinese character mode. */
    public static byte[] selectChineseCharModel() {
        return cmd(FS, '&');
    }

    /** GS V m n: cuts the paper (mode m, after feeding n when m is 66). */
    public static byte[] selectCutPagerModerAndCutPager(int m, int n) {
        return cmd(GS, 'V', m, n);
    }

    /** ESC M n: character font. */
    public static byte[] selectFont(int n) {
        return cmd(ESC, 'M', n);
    }

    /** ESC E n: bold on (1) or off (0). */
    public static byte[] selectOrCancelBoldModel(int n) {
        return cmd(ESC, 'E', n);
    }

    /** FS W n: Chinese characters at double width and height on (1) or off (0). */
    public static byte[] selectOrCancelChineseCharDoubleWH(int n) {
        return cmd(FS, 'W', n);
    }

    /** ESC $ nL nH: the next character starts (nL + nH * 256) dots from the line start. */
    public static byte[] setAbsolutePrintPosition(int nL, int nH) {
        return cmd(ESC, '$', nL, nH);
    }

    /** ESC 2: the default line spacing. */
    public static byte[] setDefultLineSpacing() {
        return cmd(ESC, '2');
    }

    /** GS L nL nH: left margin of (nL + nH * 256) dots. */
    public static byte[] setLeftSpace(int nL, int nH) {
        return cmd(GS, 'L', nL, nH);
    }

    /** ESC 3 n: line spacing of n dots. */
    public static byte[] setLineSpaceing(int n) {
        return cmd(ESC, '3', n);
    }

    /**
     * GS ( k: a QR code (model 2) of module size {@code moduleSize} and error correction
     * {@code errorLevel} (48 to 51, L to H) holding {@code content}, stored and printed.
     */
    public static byte[] printQRcode(int moduleSize, int errorLevel, String content) {
        byte[] data;
        try {
            data = content.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            data = content.getBytes();
        }
        int len = data.length + 3;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, cmd(GS, '(', 'k', 4, 0, 49, 65, 50, 0));
        put(out, cmd(GS, '(', 'k', 3, 0, 49, 67, moduleSize));
        put(out, cmd(GS, '(', 'k', 3, 0, 49, 69, errorLevel));
        put(out, cmd(GS, '(', 'k', len % 256, len / 256, 49, 80, 48));
        put(out, data);
        put(out, cmd(GS, '(', 'k', 3, 0, 49, 81, 48));
        return out.toByteArray();
    }

    /**
     * GS v 0 m: the bitmap as raster dots, scaled down to {@code pageWidth} dots if wider and placed
     * on a line of that width by {@code align}.
     */
    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType type,
                                        BitmapToByteData.AlignType align, int pageWidth) {
        Bitmap bmp = bitmap;
        if (bmp.getWidth() > pageWidth) {
            bmp = Bitmap.createScaledBitmap(bmp, pageWidth, bmp.getHeight() * pageWidth / bmp.getWidth(), false);
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int offset = align == BitmapToByteData.AlignType.Center ? (pageWidth - w) / 2
                : align == BitmapToByteData.AlignType.Right ? pageWidth - w : 0;
        int rowBytes = (pageWidth + 7) / 8;
        byte[] out = new byte[8 + rowBytes * h];
        byte[] head = cmd(GS, 'v', '0', m, rowBytes % 256, rowBytes / 256, h % 256, h / 256);
        System.arraycopy(head, 0, out, 0, 8);
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            bmp.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int c = row[x];
                int grey = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                if (Color.alpha(c) > 127 && grey < 128) {
                    int dot = x + offset;
                    out[8 + y * rowBytes + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return out;
    }
}
