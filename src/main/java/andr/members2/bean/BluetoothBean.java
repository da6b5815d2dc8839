package andr.members2.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A Bluetooth printer the app has connected to, kept in the xUtils database so it can be
 * reconnected later. The address is the key.
 */
@Table(name = "BluetoothBean")
public class BluetoothBean {
    @Column(name = "deviceName")
    private String deviceName;
    @Column(isId = true, name = "deviceAddress")
    private String deviceAddress;

    public BluetoothBean() {
    }

    public BluetoothBean(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The device name, as getDeviceName.
     */
    public String getName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
