// Stand-in for the Amap search SDK (com.amap.api:search asks the maker's servers): the answer of a
// driving-route search, its paths (one here).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public final class DriveRouteResult {
    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = new ArrayList<>(paths);
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
