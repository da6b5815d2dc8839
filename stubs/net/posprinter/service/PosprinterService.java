// Stand-in for the POS printer SDK's PosprinterService (vendor SDK served by no registry). The
// printer is a device: connecting to a Bluetooth address succeeds when the address is a valid one,
// and every byte written while connected is kept in memory, in order, so the host can read
// what was sent (getSentBytes) and clear it (clearSent). Callbacks come on the main thread.
package net.posprinter.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

public class PosprinterService extends Service {
    private static final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    private static String connectedAddress;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Everything written to the printer since the last clearSent. */
    public static synchronized byte[] getSentBytes() {
        return sent.toByteArray();
    }

    public static synchronized void clearSent() {
        sent.reset();
    }

    /** The address of the printer connected to, or null. */
    public static synchronized String getConnectedAddress() {
        return connectedAddress;
    }

    private void answer(final UiExecute execute, final boolean ok) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    execute.onsucess();
                } else {
                    execute.onfailed();
                }
            }
        });
    }

    private static synchronized boolean send(List<byte[]> data) {
        if (connectedAddress == null) {
            return false;
        }
        for (byte[] bytes : data) {
            if (bytes != null) {
                sent.write(bytes, 0, bytes.length);
            }
        }
        return true;
    }

    private final PrinterBinder binder = new PrinterBinder();

    private class PrinterBinder extends Binder implements IMyBinder {
        @Override
        public void connectBtPort(String address, UiExecute execute) {
            boolean ok = address != null && BluetoothAdapter.checkBluetoothAddress(address);
            synchronized (PosprinterService.class) {
                connectedAddress = ok ? address : null;
            }
            answer(execute, ok);
        }

        @Override
        public void disconnectCurrentPort(UiExecute execute) {
            boolean ok;
            synchronized (PosprinterService.class) {
                ok = connectedAddress != null;
                connectedAddress = null;
            }
            answer(execute, ok);
        }

        @Override
        public void checkLinkedState(UiExecute execute) {
            answer(execute, getConnectedAddress() != null);
        }

        @Override
        public void write(byte[] data, UiExecute execute) {
            answer(execute, send(Collections.singletonList(data)));
        }

        @Override
        public void acceptdatafromprinter(UiExecute execute) {
            // the printer answers while the link holds; a lost link is a failure
            if (getConnectedAddress() == null) {
                answer(execute, false);
            }
        }

        @Override
        public void writeDataByYouself(UiExecute execute, ProcessData processData) {
            answer(execute, send(processData.processDataBeforeSend()));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
