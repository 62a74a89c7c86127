// Stand-in for the Amap search SDK (com.amap.api:search asks the maker's servers): the distance from one
// origin to the destination, in metres.
package com.amap.api.services.route;

public final class DistanceItem {
    private final int originId;
    private final float distance;

    DistanceItem(int originId, float distance) {
        this.originId = originId;
        this.distance = distance;
    }

    /** 1-based index of the origin in the query. */
    public int getOriginId() {
        return originId;
    }

    public float getDistance() {
        return distance;
    }
}
