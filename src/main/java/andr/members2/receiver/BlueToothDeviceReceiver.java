/*
 * Fills a caller-supplied list with named, unbonded devices reported by Bluetooth discovery and
 * skips devices already listed. The adapter is refreshed whenever a device is added, and again
 * when discovery ends while the list view shows nothing.
 */
package andr.members2.receiver;

import andr.members2.ui.adapter.PrinterAdapter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class BlueToothDeviceReceiver extends BroadcastReceiver {
    private List<BluetoothDevice> unmatedDevices = new ArrayList<BluetoothDevice>();
    private PrinterAdapter adapter;
    private ListView listView;
    private Activity activity;

    /**
     * The list is held by reference, so devices added here appear in the caller's own list.
     */
    public BlueToothDeviceReceiver(List<BluetoothDevice> unmatedDevices, PrinterAdapter adapter, ListView listView) {
        this.unmatedDevices=unmatedDevices;
        this.adapter=adapter;
        this.listView=listView;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) return;
            // Unnamed devices are dropped, and the name comparison below relies on a non-null
            // name.
            if (device.getName() == null) return;
            if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                if (unmatedDevices.size()==0){
                    unmatedDevices.add(device);
                    adapter.notifyDataSetChanged();
                }else {
                    // A device is appended only when the scan reaches the last entry without
                    // matching both address and name. With A and B listed and a new C, C is added
                    // at j 1. The next pass then meets C itself and breaks.
                    for (int j = 0; j < unmatedDevices.size(); j++) {
                        if (unmatedDevices.get(j).getAddress().equals(device.getAddress()) && unmatedDevices.get(j).getName().equals(device.getName())) {
                            break;
                        }
                        if (j == unmatedDevices.size() - 1) {
                            unmatedDevices.add(device);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            // Refreshes the adapter once more when discovery ends with nothing displayed.
            if (listView.getCount() == 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
