package andr.members.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * Finds where the device is with Baidu's location client: doLocation() registers the listener,
 * mLocationClient.start() asks for a fix, and each fix goes to the OnReceiveLocation that is set.
 */
public class BDLocationUtils {

    public interface OnReceiveLocation {
        void getLocation(BDLocation location);
    }

    public LocationClient mLocationClient;
    private OnReceiveLocation onReceiveLocation;

    public BDLocationUtils(Context context) {
        mLocationClient = new LocationClient(context.getApplicationContext());
    }

    public void doLocation() {
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (onReceiveLocation != null) {
                    onReceiveLocation.getLocation(location);
                }
                mLocationClient.stop();
            }
        });
    }

    public void setOnReceiveLocation(OnReceiveLocation onReceiveLocation) {
        this.onReceiveLocation = onReceiveLocation;
    }
}
