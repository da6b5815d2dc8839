/*
 * Drives one Bluetooth adapter through three paths that share the state, scanState and socket
 * fields. Scanning registers a receiver, which forwards each unbonded device found to the listener
 * until discovery ends. Connecting runs on a new thread that stores the socket and then reports to
 * the handler. Printing and DisConnected use that socket under the object's lock. Set the listener
 * before ScanDevice to receive results, and wait for SUCCESS_CONNECT before PrintCharacters, which
 * silently does nothing otherwise.
 */
package com.example.bluetoothprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/**
 * Bluetooth receipt printer link: turns Bluetooth on and off, scans for printers, connects to one by
 * address over the serial port profile and prints text on it (GBK). Connection events go to the
 * handler as MESSAGE_STATE_CHANGE with arg1 SUCCESS_CONNECT, FAILED_CONNECT or LOSE_CONNECT.
 */
public class BlueToothService {
    /** Connection states (getState). */
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    /** Scan states (GetScanState). */
    public static final int STATE_SCANING = 0;
    /**
     * Scan values reuse the numbers of connection values; they are read through separate getters,
     * so they never mix.
     */
    public static final int STATE_SCAN_STOP = 1;
    /** Handler message and its arg1 values. */
    public static final int MESSAGE_STATE_CHANGE = 1;
    /**
     * All three go in arg1; report always sets arg2 to -1.
     */
    public static final int LOSE_CONNECT = 4;
    public static final int FAILED_CONNECT = 5;
    public static final int SUCCESS_CONNECT = 6;

    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Context context;
    private final Handler handler;
    /**
     * Null on hardware without Bluetooth; each method that touches it checks for null first.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private OnReceiveDataHandleEvent onReceive;
    /**
     * Volatile because the connect thread writes it while getState reads it without the lock.
     */
    private volatile int state = STATE_NONE;
    private volatile int scanState = STATE_SCAN_STOP;
    private BluetoothSocket socket;
    /**
     * StopScan can run twice, once from the discovery-finished broadcast and once from a caller,
     * and unregistering a receiver that is not registered throws; this flag stops that.
     */
    private boolean receiverRegistered;

    /** Called for each printer a scan finds, and with null when the scan is over. */
    public interface OnReceiveDataHandleEvent {
        void OnReceive(BluetoothDevice device);
    }

    public BlueToothService(Context context, Handler handler) {
        // The receiver is registered on the application context, so the service holds no activity.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    public void setOnReceive(OnReceiveDataHandleEvent onReceive) {
        this.onReceive = onReceive;
    }

    public boolean IsOpen() {
        return adapter != null && adapter.isEnabled();
    }

    public void OpenDevice() {
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void CloseDevice() {
        if (adapter != null) {
            adapter.disable();
        }
    }

    public Set<BluetoothDevice> GetBondedDevice() {
        if (adapter == null) {
            return Collections.emptySet();
        }
        return adapter.getBondedDevices();
    }

    public int getState() {
        return state;
    }

    public int GetScanState() {
        return scanState;
    }

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // bonded printers are already listed
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED && onReceive != null) {
                    onReceive.OnReceive(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // Clearing the scan state before the null callback lets the listener start a new
                // scan straight away; otherwise ScanDevice would return early.
                StopScan();
                if (onReceive != null) {
                    onReceive.OnReceive(null);
                }
            }
        }
    };

    public synchronized void ScanDevice() {
        // A second call during a scan returns here, so the receiver is never registered twice.
        if (adapter == null || scanState == STATE_SCANING) {
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(scanReceiver, filter);
        receiverRegistered = true;
        scanState = STATE_SCANING;
        // If discovery cannot start, the registration is undone and the end-of-scan null is still
        // sent, so the listener does not wait forever.
        if (!adapter.startDiscovery()) {
            StopScan();
            if (onReceive != null) {
                onReceive.OnReceive(null);
            }
        }
    }

    public synchronized void StopScan() {
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        if (receiverRegistered) {
            context.unregisterReceiver(scanReceiver);
            receiverRegistered = false;
        }
        scanState = STATE_SCAN_STOP;
    }

    /** Connects on a worker thread; the outcome comes to the handler. */
    public void ConnectToDevice(final String address) {
        // An invalid address fails at once on the caller's thread, and state stays as it was.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            report(FAILED_CONNECT);
            return;
        }
        state = STATE_CONNECTING;
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket s = null;
                try {
                    // A discovery still running slows the connect, so it is cancelled first.
                    adapter.cancelDiscovery();
                    s = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT);
                    s.connect();
                    // Socket and state change together under the lock, so PrintCharacters never
                    // sees CONNECTED with a null socket.
                    synchronized (BlueToothService.this) {
                        socket = s;
                        state = STATE_CONNECTED;
                    }
                    report(SUCCESS_CONNECT);
                } catch (IOException e) {
                    // s is still null if socket creation threw; close accepts null.
                    close(s);
                    state = STATE_NONE;
                    report(FAILED_CONNECT);
                }
            }
        }).start();
    }

    public synchronized void DisConnected() {
        // LOSE_CONNECT goes out only after a real connection; calling this while idle sends
        // nothing.
        boolean wasConnected = state == STATE_CONNECTED;
        close(socket);
        socket = null;
        state = STATE_NONE;
        if (wasConnected) {
            report(LOSE_CONNECT);
        }
    }

    /** Prints the text; a failed write counts as a lost connection. */
    public synchronized void PrintCharacters(String text) {
        if (state != STATE_CONNECTED || socket == null) {
            return;
        }
        try {
            // An unsupported charset throws UnsupportedEncodingException, which is an IOException,
            // so it also ends in DisConnected.
            socket.getOutputStream().write(text.getBytes("GBK"));
            socket.getOutputStream().flush();
        } catch (IOException e) {
            // The lock is reentrant, so calling this synchronized method from here does not
            // deadlock.
            DisConnected();
        }
    }

    private void report(int event) {
        if (handler != null) {
            handler.obtainMessage(MESSAGE_STATE_CHANGE, event, -1).sendToTarget();
        }
    }

    /**
     * Errors while closing are dropped, because the socket is being abandoned anyway.
     */
    private static void close(BluetoothSocket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
