// Stand-in for the POS printer SDK's BitmapToByteData (vendor SDK served by no registry): how a
// picture is turned into printer dots, and where it sits on the paper.
package net.posprinter.utils;

public class BitmapToByteData {

    /** Threshold: a pixel darker than mid grey prints as a dot. */
    public enum BmpType {Threshold}

    public enum AlignType {Left, Center, Right}
}
