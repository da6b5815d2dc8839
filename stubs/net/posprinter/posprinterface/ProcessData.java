// Stand-in for the POS printer SDK's ProcessData (vendor SDK served by no registry): builds the
// commands of a print job just before they are sent.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
