// Stand-in for the Amap 3D map SDK (com.amap.api:3dmap, needs native libraries that cannot load here):
// makes CameraUpdates.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
