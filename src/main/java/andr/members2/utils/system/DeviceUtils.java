/*
 * Returns the device brand and model straight from android.os.Build fields, unmodified.
 */
package andr.members2.utils.system;

import android.os.Build;

public class DeviceUtils {

    /**
     * 获取设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
