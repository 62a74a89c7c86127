// Stand-in for the Amap 3D map SDK (com.amap.api:3dmap, needs native libraries that cannot load here):
// a marker the map keeps (position, icon, whether its info window is shown); nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Point;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private Point screenPosition;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    /** Pins the marker to a point of the map view, in pixels; it then stays there when the camera moves. */
    public void setPositionByPixels(int x, int y) {
        screenPosition = new Point(x, y);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Stand-in accessor: the pixel point set by setPositionByPixels, or null. */
    public Point getScreenPosition() {
        return screenPosition;
    }
}
