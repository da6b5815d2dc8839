package andr.members2.presenter;

/**
 * What the printer screen asks of its Bluetooth printer logic (PrinterManager): watch for found
 * devices, scan, show the device lists and react to taps on them.
 */
public interface PrinterPresenter {

    void displaying();

    void scanBlueTooths();

    void registerReceiver();

    void unRegisterReceiver();

    void excute();
}
