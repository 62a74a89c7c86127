// Stand-in for the Amap search SDK (com.amap.api:search asks the maker's servers): one driving path,
// its length in metres and its duration in seconds (see RouteSearch for how they are computed).
package com.amap.api.services.route;

public final class DrivePath {
    private final float distance;
    private final long duration;

    DrivePath(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
