// Stand-in for Baidu location's BDLocationListener (location SDK served by no registry).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
