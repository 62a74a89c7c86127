// Stand-in for the Amap location SDK (com.amap.api:location; the real client reads device sensors and
// asks the maker's servers for the address). Here the location is a device whose position the host or
// a test sets:
//     AMapLocation fix = new AMapLocation("gps");
//     fix.setLatitude(30.27); fix.setLongitude(120.15);
//     fix.setProvince("..."); fix.setCity("..."); fix.setDistrict("..."); fix.setAddress("...");
//     AMapLocationClient.setDeviceLocation(fix);        // null = no fix available
// startLocation() reports a copy of that fix to the listener on the main looper. With no location set
// it reports an AMapLocation with error code ERROR_CODE_FAILURE_LOCATION. A started client that is not
// in once mode stays started and also reports each later setDeviceLocation, until stopLocation or
// onDestroy. With setNeedAddress(false) the address parts of the report are empty.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private static AMapLocation deviceLocation;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** Sets (or with null clears) the device's position and reports it to every started client. */
    public static void setDeviceLocation(AMapLocation location) {
        List<AMapLocationClient> started;
        synchronized (STARTED) {
            deviceLocation = location == null ? null : new AMapLocation(location);
            started = new ArrayList<>(STARTED);
        }
        if (location != null) {
            for (AMapLocationClient client : started) {
                client.mainHandler.post(client::report);
            }
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        synchronized (STARTED) {
            started = true;
            if (!STARTED.contains(this)) {
                STARTED.add(this);
            }
        }
        mainHandler.post(this::report);
    }

    public void stopLocation() {
        synchronized (STARTED) {
            started = false;
            STARTED.remove(this);
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation fix;
        synchronized (STARTED) {
            if (!started) {
                return;
            }
            fix = deviceLocation == null ? null : new AMapLocation(deviceLocation);
        }
        if (fix == null) {
            fix = new AMapLocation("lbs");
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            fix.setErrorInfo("no location fix: no device location has been set");
        } else {
            fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            fix.setErrorInfo("success");
            if (!option.isNeedAddress()) {
                fix.setProvince("");
                fix.setCity("");
                fix.setDistrict("");
                fix.setStreet("");
                fix.setNumber("");
                fix.setAddress("");
            }
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }
}
