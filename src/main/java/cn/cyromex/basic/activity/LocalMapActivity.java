/*
 * Shows a map centred on a position passed in the intent and lets the user move a marker by
 * dragging it or tapping the map, then posts the chosen coordinates on the event bus. The
 * lastLatlng field holds the current choice: afterCreate seeds it from the lat and lng extras, the
 * drag and click listeners overwrite it, and the confirm callback reads it when it sends the
 * result and finishes. The lifecycle overrides forward each callback to the MapView, as the map
 * library requires.
 */
package cn.cyromex.basic.activity;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.cyromex.basic.entity.XMsg;

import com.common.lib.event.EventBusHelper;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.HashMap;

public final class LocalMapActivity extends BaseActivity {
    private HashMap viewCache;
    /**
     * Starts at (0, 0) and is replaced in afterCreate before any listener can run.
     */
    private LatLng lastLatlng = new LatLng(0.0D, 0.0D);

    public final LatLng getLastLatlng() {
        return this.lastLatlng;
    }

    public final void setLastLatlng(LatLng lastLatlng) {
        this.lastLatlng = lastLatlng;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The MapView's onCreate is forwarded with the saved state before getMap is used below, so
        // the map exists when the marker is added.
        showLoading("");
        ((MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view)).onCreate(savedInstanceState);
        // Missing extras default to 0.0, so a start without coordinates centres on (0, 0).
        double lat = this.getIntent().getDoubleExtra("lat", 0.0D);
        double lng = this.getIntent().getDoubleExtra("lng", 0.0D);
        this.lastLatlng = new LatLng(lat, lng);
        MarkerOptions markerOptions = (new MarkerOptions()).position(this.lastLatlng).title("").snippet("长按拖拽地点");
        // Dragging is enabled so the drag listener below can fire. The snippet text tells the user
        // to long-press before dragging.
        markerOptions.draggable(true);
        MapView markerMapView = (MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view);
        final Marker marker = markerMapView.getMap().addMarker(markerOptions);
        // The camera targets the start position at zoom 18, tilted 30 degrees, with bearing 0
        // (facing north).
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(this.lastLatlng, 18.0F, 30.0F, 0.0F));
        MapView cameraMapView = (MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view);
        cameraMapView.getMap().animateCamera(cameraUpdate);
        MapView listenerMapView = (MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view);
        AMap map = listenerMapView.getMap();
        AMap.OnMarkerDragListener dragListener = new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker draggedMarker) {
            }

            @Override
            public void onMarkerDrag(Marker draggedMarker) {
            }

            // Only the end of a drag updates the stored position; the start and in-progress
            // callbacks do nothing.
            @Override
            public void onMarkerDragEnd(Marker draggedMarker) {
                LocalMapActivity.this.setLastLatlng(draggedMarker.getPosition());
            }
        };
        map.setOnMarkerDragListener(dragListener);
        listenerMapView = (MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view);
        map = listenerMapView.getMap();
        // A tap moves the marker and the stored position together, so the marker always shows what
        // confirming will send.
        AMap.OnMapClickListener clickListener = new AMap.OnMapClickListener() {
            @Override
            public final void onMapClick(LatLng clickedPosition) {
                marker.setPosition(clickedPosition);
                LocalMapActivity.this.setLastLatlng(clickedPosition);
            }
        };
        map.setOnMapClickListener(clickListener);

        // Posts the chosen position and closes the screen.
        final class ConfirmLocalResult extends Lambda<Unit> implements Function0<Unit> {
            ConfirmLocalResult() {
                super(0);
            }

            /**
             * Reads lastLatlng at the moment of confirming, so the latest drag or tap is what gets
             * posted.
             */
            public final void sendResultAndFinish() {
                EventBusHelper.INSTANCE.post(new XMsg.LocalMapResult(LocalMapActivity.this.getLastLatlng().latitude, LocalMapActivity.this.getLastLatlng().longitude));
                LocalMapActivity.this.finish();
            }

            /**
             * Makes the class usable as a Kotlin no-argument function returning Unit, which is the
             * form showConfirm takes it in.
             */
            @Override
            public Unit invoke() {
                sendResultAndFinish();
                return Unit.INSTANCE;
            }
        }

        // The empty string is passed as the first argument, and the callback runs the posting and
        // finishing.
        showConfirm("", new ConfirmLocalResult());
    }

    @Override
    protected int getLayoutId() {
        return cn.cyromex.basic.ResourceIds.LayoutIds.activity_local_map;
    }

    /**
     * The base class is destroyed first and the map second. The cached MapView reference still
     * resolves, because the cache holds the view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view)).onDestroy();
    }

    /**
     * Each of these forwards keeps the map's own pause, resume and save state in step with the
     * activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ((MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view)).onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view)).onResume();
    }

    // Looks views up once and keeps them by id.
    @Override
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if((view = (View)this.viewCache.get(Integer.valueOf(id))) == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Passing outState to the MapView lets the map restore itself through the onCreate call in
     * afterCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((MapView)this.findCachedViewById(cn.cyromex.basic.ResourceIds.ViewIds.local_map_view)).onSaveInstanceState(outState);
    }
}
