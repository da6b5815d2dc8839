/*
 * Keeps a list of device addresses across restarts by storing it in private SharedPreferences as
 * one comma-joined string under the key deviceAddress. The constructor opens the preferences
 * through MyApplication.getmDemoApp(), so the application object must exist first, and then loads
 * the saved string into the list. Adding an address appends it to both the list and the saved
 * string, and skips addresses already present.
 */
package andr.members2.bean;

import andr.members1.MyApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceAddress {

    private SharedPreferences deviceAddressPreferences = null;

    private SharedPreferences.Editor deviceAddressEditor = null;

    private final String CONFIG_DEVICE_ADDRESS_NAME = "CONFIG_DEVICE_ADDRESS";

    private List<String> deviceAddressList;

    public DeviceAddress() {

        deviceAddressPreferences = MyApplication.getmDemoApp().getSharedPreferences(CONFIG_DEVICE_ADDRESS_NAME, Context.MODE_PRIVATE);

        deviceAddressEditor = deviceAddressPreferences.edit();

        deviceAddressList = new ArrayList<>();

        initData();

    }

    /**
     * Splits the saved text on commas, so "A,B" gives [A, B]; a missing or empty value leaves the
     * empty list the constructor made.
     */
    private void initData() {

        String deviceAddressStr = deviceAddressPreferences.getString("deviceAddress", "");

        if (!TextUtils.isEmpty(deviceAddressStr)) {

            deviceAddressList = new ArrayList<>();

            String[] arr = deviceAddressStr.split(",");

            for (int i = 0; i < arr.length; i++) {

                deviceAddressList.add(arr[i]);

            }

        }

    }


    public List<String> getDeviceAddressList() {

        return deviceAddressList;

    }



    /**
     * A duplicate returns before anything is written. Otherwise the stored string is rebuilt from
     * the list plus the new address: [A, B] plus C stores "A,B,C". commit saves it synchronously.
     */
    public void setDeviceAddressList(String deviceAddress) {

        Set<String> addressSet = new HashSet<>();

        addressSet.addAll(deviceAddressList);

        if (!addressSet.add(deviceAddress)) {

            return;

        }

        StringBuilder deviceAddressStr = new StringBuilder();

        if (null != deviceAddressList) {

            for (int i = 0; i < deviceAddressList.size(); i++) {


                deviceAddressStr.append(deviceAddressList.get(i)).append(",");

            }

            deviceAddressList.add(deviceAddress);

        } else {

            deviceAddressList = new ArrayList<>();

            deviceAddressList.add(deviceAddress);

        }

        deviceAddressStr.append(deviceAddress);

        deviceAddressEditor.putString("deviceAddress", deviceAddressStr.toString()).commit();

    }

}
