// Stand-in for the Amap search SDK (com.amap.api:search; the real distance search asks the maker's
// servers). Here each origin's distance to the destination is the great-circle distance between the
// coordinates, in metres, whatever the type (there is no road data). calculateRouteDistanceAsyn hands
// the result with AMapException.CODE_AMAP_SUCCESS to the listener on the main looper (the listener may
// be set after the call); a query without origins or destination gets
// CODE_AMAP_CLIENT_INVALID_PARAMETER and an empty result.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        final List<DistanceItem> items = new ArrayList<>();
        final int code;
        if (query == null || query.origins == null || query.origins.isEmpty() || query.destination == null) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            for (int i = 0; i < query.origins.size(); i++) {
                items.add(new DistanceItem(i + 1, LatLonPoint.distance(query.origins.get(i), query.destination)));
            }
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onDistanceSearched(new DistanceResult(items), code);
            }
        });
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins;
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins == null ? null : new ArrayList<>(origins);
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
