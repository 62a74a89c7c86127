/*
 * Shows a recorded track on an AMap map. A sticky event, handled on the main thread, replaces
 * trackPoints with the event's points minus any that have a zero latitude or longitude.
 * afterCreate creates the MapView, takes its AMap and calls drawTrack once, which adds a marker
 * per point, a blue polyline through them and a camera move to the last point. Points that arrive
 * after afterCreate are stored but not drawn, because nothing else calls drawTrack, and each
 * lifecycle callback is passed on to the MapView.
 */
package cn.cyromex.basic.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.entity.XMsg;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.common.lib.event.EventBusHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MapActivity extends BaseActivity {

	/**
	 * Set in afterCreate; drawTrack uses it without a null check, so it must run after that
	 * assignment.
	 */
	public AMap aMap;
	
	private boolean isRegisterEvent = true;
	private final List<LatLng> trackPoints = new ArrayList<LatLng>();
	private HashMap viewCache;

	/**
	 * Looks each id up once and keeps it in a lazily created map; a null lookup is stored as null,
	 * so the next call for that id searches again.
	 */
	@Override
	public View findCachedViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}

	private final void drawTrack() {
		// An empty list, for example when every received point had a zero coordinate, only shows a
		// message and leaves the map and camera untouched.
		if(this.trackPoints.isEmpty()) {
			showMessage("没有轨迹数据");
		} else {

			// 绘制Marker
			int lastIndex = this.trackPoints.size() - 1;
			if(lastIndex >= 0) {
				for(int index = 0; index <= lastIndex; ++index) {
					LatLng point = this.trackPoints.get(index);
					if(index == 0) {
						MarkerOptions options = new MarkerOptions().position(point).title("");
						this.aMap.addMarker(options);
					} else {
						MarkerOptions options = new MarkerOptions().position(point).title("");
						this.aMap.addMarker(options);
					}

					if(index == lastIndex) {
						break;
					}
				}
			}

			// 绘制轨迹线
			this.aMap.addPolyline((new PolylineOptions()).addAll(this.trackPoints).width(10.0F).color(Color.BLUE));

			// 更新地图位置
			CameraUpdate update = CameraUpdateFactory.newCameraPosition((new CameraPosition(CollectionsKt.last(this.trackPoints), 18.0F, 30.0F, 0.0F)));
			// The camera animates to the last point with zoom 18, tilt 30 and bearing 0.
			this.aMap.animateCamera(update);
		}
	}

	@Override
	protected void afterCreate(Bundle savedInstanceState) {
		initTitleBar("");
		((MapView) this.findCachedViewById(ResourceIds.id.map_view)).onCreate(savedInstanceState);
		// The MapView's onCreate is forwarded before its map is read here.
		this.aMap = ((MapView) this.findCachedViewById(ResourceIds.id.map_view)).getMap();
		LatLng defaultPosition = new LatLng(28.931383, 118.857998);

		this.drawTrack();
	}

	@Override
	protected boolean isRegisterEvent() {
		return this.isRegisterEvent;
	}

	@Override
	protected int getLayoutId() {
		return ResourceIds.layout.activity_map;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((MapView) this.findCachedViewById(ResourceIds.id.map_view)).onDestroy();
	}

	@Subscribe(
			threadMode = ThreadMode.MAIN,
			sticky = true
	)
	public final void onGetLocal(XMsg.MapFill msg) {
		// Each event replaces the previous track rather than appending to it.
		this.trackPoints.clear();
		Iterable list = msg.getList();
		Collection filtered = new ArrayList();
		for (Object item : list) {
			LatLng point = (LatLng) item;
			// A point is kept only if both coordinates are non-zero: (30.0, 120.0) is kept, while
			// (0.0, 120.0) is dropped; any list item that is not a LatLng throws
			// ClassCastException.
			if (point.latitude != 0.0D && point.longitude != 0.0D) {
				filtered.add(item);
			}
		}
		this.trackPoints.addAll(filtered);

		// 处理完，从粘性事件列表中删除
		EventBusHelper.INSTANCE.removeStickyEvent(msg);
	}

	@Override
	protected void onPause() {
		super.onPause();
		((MapView) this.findCachedViewById(ResourceIds.id.map_view)).onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		((MapView) this.findCachedViewById(ResourceIds.id.map_view)).onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		((MapView) this.findCachedViewById(ResourceIds.id.map_view)).onSaveInstanceState(outState);
	}
}
