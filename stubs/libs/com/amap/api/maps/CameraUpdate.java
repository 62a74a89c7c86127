// Stand-in for the Amap 3D map SDK (com.amap.api:3dmap, needs native libraries that cannot load here):
// a camera move (target and zoom) that AMap.moveCamera/animateCamera applies.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
