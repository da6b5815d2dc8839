package andr.qr_codescan;

/**
 * The capture screen the goods screens open for a scanned code; it scans as QRScanActivity does and
 * returns the text in the extra "result".
 */
public class MipcaActivityCapture extends QRScanActivity {
}
