// Stand-in for the Amap 3D map SDK (com.amap.api:3dmap, needs native libraries that cannot load here):
// an icon or texture, kept as the bitmap or the drawable id it was made from (nothing is drawn).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap given to fromBitmap, or null for a descriptor made from a resource id. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Stand-in accessor: the drawable id given to fromResource, 0 otherwise. */
    public int getResourceId() {
        return resourceId;
    }
}
