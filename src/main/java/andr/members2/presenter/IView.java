package andr.members2.presenter;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.util.List;

/**
 * The printer screen as the Bluetooth Presenter sees it.
 */
public interface IView {

    void showBlueToothProgress(String msg);

    void hideBlueToothProgress();

    void showBlueToothToast(String msg);

    void startForResult(Intent intent, int requestCode);

    /** The lists of paired and of found devices to show. */
    void setData(List<BluetoothDevice> bondedDevices, List<BluetoothDevice> unmatedDevices);

    void notifyBondedDataChanged();

    void notifyunmatedDataChanged();

    void closePage();
}
