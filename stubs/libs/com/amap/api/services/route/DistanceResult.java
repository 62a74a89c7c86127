// Stand-in for the Amap search SDK (com.amap.api:search asks the maker's servers): the answer of a
// DistanceSearch, one item per origin in query order.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public final class DistanceResult {
    private final List<DistanceItem> distanceResults;

    DistanceResult(List<DistanceItem> distanceResults) {
        this.distanceResults = new ArrayList<>(distanceResults);
    }

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }
}
