// Stand-in for the Amap search SDK (com.amap.api:search; the real search asks the maker's servers).
// Here the search runs over place data that the run is given: the host or a test fills the registry
// with PoiSearch.addPlaces(collection of PoiItem) (PoiSearch.clearPlaces() empties it).
// A Query's keyword is split at white space and every word must occur in the title, the snippet or the
// city name (case-insensitive); a non-empty category must occur in the type, a non-empty city in the
// city name. With a SearchBound only places within its radius count, nearest first, and an empty
// keyword matches all of them; without a bound an empty keyword is an invalid query
// (CODE_AMAP_CLIENT_INVALID_PARAMETER, empty result). Pages are numbered from 1.
// searchPOIAsyn() hands the result and AMapException.CODE_AMAP_SUCCESS to the listener on the main
// looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private static final List<PoiItem> PLACES = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Adds places to the data that every search runs over. */
    public static void addPlaces(Collection<PoiItem> places) {
        synchronized (PLACES) {
            PLACES.addAll(places);
        }
    }

    public static void clearPlaces() {
        synchronized (PLACES) {
            PLACES.clear();
        }
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final List<PoiItem> found = new ArrayList<>();
        final int code = search(q, b, found);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(found), code);
            }
        });
    }

    private static int search(Query q, SearchBound b, List<PoiItem> out) {
        String keyword = q == null || q.query == null ? "" : q.query.trim();
        if (q == null || (keyword.isEmpty() && b == null)) {
            return AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        }
        String[] words = keyword.isEmpty() ? new String[0] : keyword.toLowerCase(Locale.ROOT).split("\\s+");
        List<PoiItem> hits = new ArrayList<>();
        synchronized (PLACES) {
            for (PoiItem item : PLACES) {
                if (matches(item, words, q, b)) {
                    hits.add(item);
                }
            }
        }
        if (b != null) {
            Collections.sort(hits, Comparator.comparingDouble(item -> LatLonPoint.distance(b.center, item.getLatLonPoint())));
        }
        int size = Math.max(1, q.pageSize);
        int from = (Math.max(1, q.pageNum) - 1) * size;
        for (int i = from; i < hits.size() && i < from + size; i++) {
            out.add(hits.get(i));
        }
        return AMapException.CODE_AMAP_SUCCESS;
    }

    private static boolean matches(PoiItem item, String[] words, Query q, SearchBound b) {
        String text = (nz(item.getTitle()) + "\n" + nz(item.getSnippet()) + "\n" + nz(item.getCityName())).toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!text.contains(word)) {
                return false;
            }
        }
        if (!nz(q.ctgr).isEmpty() && !nz(item.getTypeDes()).contains(q.ctgr)) {
            return false;
        }
        if (!nz(q.city).isEmpty() && !nz(item.getCityName()).contains(q.city)) {
            return false;
        }
        return b == null || (item.getLatLonPoint() != null && b.center != null
                && LatLonPoint.distance(b.center, item.getLatLonPoint()) <= b.radius);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a centre, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
