// Stand-in for the Amap 3D map SDK (com.amap.api:3dmap, needs native libraries that cannot load here):
// the map controller without rendering or tiles. It keeps the markers, polylines and camera that the
// code sets and hands them back (getMapScreenMarkers, getPolylines, getCameraPosition); it keeps the
// listeners. A camera move takes effect at once and is reported to the OnCameraChangeListener on the
// main looper (onCameraChange, then onCameraChangeFinish). With setMyLocationEnabled(true) the
// own-location layer reads the device location through AMapLocationClient (set it with
// AMapLocationClient.setDeviceLocation) and reports each fix to the OnMyLocationChangeListener on the
// main looper; MyLocationStyle types 0 and 1 report one fix, the others every later change too. The
// layer does not move the camera itself.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient myLocationClient;
    private boolean destroyed;

    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnCameraChangeListener onCameraChangeListener;

    AMap(Context context) {
        this.context = context;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in accessor: the polylines added so far, oldest first. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    private void applyCamera(CameraUpdate update) {
        if (update == null || destroyed) {
            return;
        }
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        final CameraPosition position = new CameraPosition(target, zoom);
        cameraPosition = position;
        mainHandler.post(() -> {
            if (!destroyed && onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(position);
                onCameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) {
            myLocationStyle = style;
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && myLocationClient == null && !destroyed) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            int type = myLocationStyle.getMyLocationType();
            option.setOnceLocation(type == 0 || type == 1);
            myLocationClient = new AMapLocationClient(context);
            myLocationClient.setLocationOption(option);
            myLocationClient.setLocationListener(location -> {
                if (location != null && location.getErrorCode() == 0 && onMyLocationChangeListener != null) {
                    onMyLocationChangeListener.onMyLocationChange(location);
                }
            });
            myLocationClient.startLocation();
        } else if (!enabled && myLocationClient != null) {
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /** Called by MapView.onDestroy: stops the own-location layer and drops pending reports. */
    void destroy() {
        setMyLocationEnabled(false);
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
