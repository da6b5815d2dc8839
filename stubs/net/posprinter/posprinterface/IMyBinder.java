// Stand-in for the POS printer SDK's IMyBinder (vendor SDK served by no registry): what
// PosprinterService's binder offers: connect to a printer, send it bytes, watch the link.
package net.posprinter.posprinterface;

public interface IMyBinder {
    void connectBtPort(String address, UiExecute execute);

    void disconnectCurrentPort(UiExecute execute);

    void checkLinkedState(UiExecute execute);

    void write(byte[] data, UiExecute execute);

    void acceptdatafromprinter(UiExecute execute);

    void writeDataByYouself(UiExecute execute, ProcessData processData);
}
