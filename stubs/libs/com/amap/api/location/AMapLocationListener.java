// Stand-in for the Amap location SDK (location reads device sensors and the maker's servers; see
// AMapLocationClient): receives the fixes of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
