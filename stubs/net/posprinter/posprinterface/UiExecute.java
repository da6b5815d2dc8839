// Stand-in for the POS printer SDK's UiExecute (vendor SDK served by no registry): the outcome of a
// printer operation, called on the main thread.
package net.posprinter.posprinterface;

public interface UiExecute {
    void onsucess();

    void onfailed();
}
