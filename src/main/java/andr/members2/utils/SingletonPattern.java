/*
 * Holds app-wide objects in one lazily created instance. These are the shared list of found
 * Bluetooth devices, one Printer, one TmPrinter and a finished flag. Each printer is built on
 * first request under this instance's lock, so concurrent callers get the same object.
 */
package andr.members2.utils;

import andr.members2.bean.BluetoothBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.presenter.Printer;
import andr.members2.presenter.TmPrinter;

import java.util.ArrayList;
import java.util.List;

/**
 * The one holder of the printers, the printer settings and the Bluetooth devices found.
 */
public class SingletonPattern {

    private static SingletonPattern instance;

    /** Set once a receipt printer connection attempt has finished. */
    public boolean isFinish = false;
    /**
     * The same list is returned to every caller and is never replaced. Adding or clearing through
     * getBluetoothBeans changes what all other callers see.
     */
    private final List<BluetoothBean> bluetoothBeans = new ArrayList<>();
    private Printer printer;
    private TmPrinter tmPrinter;

    public static synchronized SingletonPattern getInstance() {
        if (instance == null) {
            instance = new SingletonPattern();
        }
        return instance;
    }

    private SingletonPattern() {
    }

    public List<BluetoothBean> getBluetoothBeans() {
        return bluetoothBeans;
    }

    public ConfigurablePrinterField getConfigurablePrinterField() {
        // Not held here. It passes the call on to the printer field class's own single instance.
        return ConfigurablePrinterField.getInstance();
    }

    public synchronized Printer getPrinter() {
        if (printer == null) {
            printer = new Printer();
        }
        return printer;
    }

    public synchronized TmPrinter getTmPrinter() {
        if (tmPrinter == null) {
            tmPrinter = new TmPrinter();
        }
        return tmPrinter;
    }
}
