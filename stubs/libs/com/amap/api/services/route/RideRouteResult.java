// Stand-in for the Amap search SDK (com.amap.api:search asks the maker's servers): the type of a
// route-search answer that the code here never asks for (RouteSearch plans driving routes only).
package com.amap.api.services.route;

public final class RideRouteResult {
    private RideRouteResult() {
    }
}
