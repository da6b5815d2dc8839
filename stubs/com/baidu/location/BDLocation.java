// Stand-in for Baidu location's BDLocation (location SDK served by no registry): a position fix and
// its address; a part the fix lacks is null.
package com.baidu.location;

public class BDLocation {
    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
