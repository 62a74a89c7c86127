// Stand-in for the Amap search SDK (com.amap.api:search; the real route planning asks the maker's
// servers). Here a driving route is computed from the coordinates alone: the path goes from the start
// through the pass-by points to the end, its distance is the sum of the great-circle distances of its
// legs (metres) and its duration that distance at a plain DRIVING_SPEED (seconds). Avoid areas, avoid
// road and mode are kept but change nothing. calculateDriveRouteAsyn hands the result with
// AMapException.CODE_AMAP_SUCCESS to the listener on the main looper; a query without both ends gets
// CODE_AMAP_CLIENT_INVALID_PARAMETER and a result without paths.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** Metres per second assumed for driving (60 km/h). */
    public static final double DRIVING_SPEED = 60 / 3.6;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final int code;
        final DriveRouteResult result;
        if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            result = new DriveRouteResult(Collections.emptyList());
        } else {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(query.fromAndTo.from);
            if (query.passedByPoints != null) {
                points.addAll(query.passedByPoints);
            }
            points.add(query.fromAndTo.to);
            float distance = 0f;
            for (int i = 1; i < points.size(); i++) {
                distance += LatLonPoint.distance(points.get(i - 1), points.get(i));
            }
            code = AMapException.CODE_AMAP_SUCCESS;
            result = new DriveRouteResult(Collections.singletonList(
                    new DrivePath(distance, Math.round(distance / DRIVING_SPEED))));
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, code);
            }
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
