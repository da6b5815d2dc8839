package com.example.qr_codescan;

/**
 * The capture screen of the older member screens; it scans as andr.qr_codescan's does and returns
 * the text in the extra "result".
 */
public class MipcaActivityCapture extends andr.qr_codescan.MipcaActivityCapture {
}
