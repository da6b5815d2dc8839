/*
 * Reconnects to saved printers when Bluetooth becomes usable. A custom isEnable broadcast with the
 * adapter enabled, or a state change to on, starts a background pass over the saved BluetoothBean
 * list. Turning off cancels discovery, and the off state clears the shared connected flag. The
 * pass tries devices one at a time in reverse order. It waits on the shared isFinish and connected
 * flags in SingletonPattern until each attempt reports back, and it stops trying once one device
 * connects.
 */
package andr.members2.receiver;

import andr.members2.bean.BluetoothBean;
import andr.members2.presenter.Printer;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.x;

public class NewBlueToothDeviceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            // A custom action name, not a system one. It reconnects only when an adapter exists
            // and is enabled and at least one saved device exists.
            case "isEnable":
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    if (adapter.isEnabled()) {
                        List<BluetoothBean> bluetoothBeans = SingletonPattern.getInstance().getBluetoothBeans();
                        if (bluetoothBeans!=null&&bluetoothBeans.size()>0) {
                            connectBlueTooth(bluetoothBeans,true);
                        }
                    }
                }
                break;
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra reads as 0, which matches none of the cases, so nothing happens.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_ON: //蓝牙已开启
                        List<BluetoothBean> bluetoothBeans = SingletonPattern.getInstance().getBluetoothBeans();
                        if (bluetoothBeans!=null&&bluetoothBeans.size()>0) {
                            connectBlueTooth(bluetoothBeans,true);
                        }
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        // Only the flag is cleared here, and the stored connected device is left
                        // as it was.
                        SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(false);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF: //蓝牙正在关闭的回调
                        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON: //蓝牙正在开启的回调
                        break;
                }
                break;
        }
    }
    /**
     * The copy keeps the reversal from reordering the shared saved list. With A, B and C saved,
     * the attempts run C, then B, then A, until one connects.
     */
    private void connectBlueTooth(List<BluetoothBean> bluetoothBeans,boolean b) {

        List<BluetoothBean> devices = new ArrayList();
        devices.addAll(bluetoothBeans);
        // The loop below sleeps while it waits, so it runs as an xUtils task instead of on the
        // calling thread.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                Collections.reverse(devices);
                for (int i1 = 0; i1 < devices.size(); i1++) {
                    // Once an attempt succeeds the shared flag stays true, so every remaining
                    // device is skipped.
                    if (!SingletonPattern.getInstance().getConfigurablePrinterField().isConnected()) {
                        SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(false);
                        // isFinish is reset before each attempt so that the wait below ends on
                        // this attempt's callback.
                        SingletonPattern.getInstance().isFinish = false;
                        String deviceAddress = devices.get(i1).getDeviceAddress();
                        SingletonPattern.getInstance().getPrinter().connectDevice(devices.get(i1), new Printer.OnPrinterStateReturn() {
                            @Override
                            public void onPrinterStateResult(boolean isConnect) {
                                // On success, the saved address is resolved to a BluetoothDevice
                                // for the shared config. If that lookup throws, only a log line is
                                // written, yet the success toast still shows.
                                if (isConnect) {
                                    try {
                                        BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                                        SingletonPattern.getInstance().getConfigurablePrinterField().setConnectedDevice(remoteDevice);
                                        SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(true);
                                        SingletonPattern.getInstance().isFinish = true;
                                    } catch (Exception e) {
                                        Log.e("main", "MAC地址无效");
                                    }
                                    Utils.toast("连接打印机成功");
                                } else {
                                    // Failure sets isFinish so the wait ends and the next saved
                                    // device is tried.
                                    SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(false);
                                    SingletonPattern.getInstance().isFinish = true;
                                }
                            }
                        });
                        // wait until this device either connects or reports failure
                        while (!SingletonPattern.getInstance().getConfigurablePrinterField().isConnected() && SingletonPattern.getInstance().isFinish == false) {
                            try {
                                // Polls every 500 ms. An interrupt is only printed, and polling
                                // continues.
                                Thread.sleep(500L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                }

        });
    }
}
