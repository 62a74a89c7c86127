/*
 * Shows a vehicle's driving track on a map for the time range passed in the intent. `initView`
 * splits the range into day-long chunks and calls `getTrack` once per chunk. Each response, or
 * each failure, goes through `inputData` or the `onFail` counter. When the number of finished
 * requests reaches the number sent, `drawMap` moves the camera to the earliest day's first point
 * and draws one textured polyline per non-empty day. The `MapView` lifecycle calls are forwarded
 * from the activity's own lifecycle methods.
 */
package cn.cyromex.owner.controller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.LocationMsg;
import cn.cyromex.owner.json.SunsLocationMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.basic.lattercore.util.SunsToastUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MapTrajectoryActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.map)
    MapView map;

    /**
     * Filled from the intent extras. `startTime` and `endTime` are integer timestamps in seconds,
     * and `startTime` is also the base from which `getTrack` counts the day index.
     */
    String plateNum = "";
    String startTime= "";
    String endTime = "";
    /**
     * Rewritten on every loop pass in `initView`; its current value is passed to `getTrack` before
     * the next pass changes it.
     */
    String requestEndTime = "";
    String isCityCar = "";

    /**
     * Counts finished requests, successful or failed; once it equals `dismissLoadingCount` the map
     * is drawn a single time and both counters go back to zero.
     */
    private int loadingCount = 0;
    private int dismissLoadingCount;
    /**
     * One entry per day that returned points, kept in the order responses arrive, not in day
     * order. Because `ArrayList` equality compares contents, two days with identical point lists
     * are stored once.
     */
    private LinkedHashSet<ArrayList<LatLng>> latLngsMap = new LinkedHashSet<>();
    /**
     * Earliest answered non-empty day and its first point, where the camera starts.
     */
    private int startDay = Integer.MAX_VALUE;
    private LatLng startPoint;

    @Override
    public int setLayout() {
        return R.layout.activity_map_trajectory;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        map.onCreate(savedInstanceState);

        initView();

    }

    private void initView() {
        toolbarTitle.setText("轨迹");
        initToolbarNav(toolbar);

        plateNum = getIntent().getStringExtra("plate_num");
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        isCityCar = getIntent().getStringExtra("is_city_car");

        // `Integer.parseInt` throws if an extra is missing or not an integer.
        int trajectoryCount = Integer.parseInt(startTime);
        int endTimeCount = Integer.parseInt(endTime);

        // one request per day of the time range
        double count = Math.ceil((double)(endTimeCount - trajectoryCount)/86400);

        dismissLoadingCount = new Double(count).intValue();

        for (int i = 0; i < count; i++){
            int requestStartTime = Integer.parseInt(startTime) + i * 86400;
            // The last chunk ends exactly at `endTime`, so a partial final day is not stretched to
            // a full 86400 seconds. With `startTime` 1000 and 3 chunks, they are 1000–87400,
            // 87400–173800 and 173800–`endTime`.
            if(i == dismissLoadingCount - 1){
                requestEndTime = endTime;
            }else {
                requestEndTime = "" + (Integer.parseInt(startTime) + (i + 1) * 86400);
            }
            getTrack(plateNum, "" + requestStartTime, requestEndTime);
        }

    }

    public void getTrack(String plateNum, String startTime, String endTime){
        // Each call empties the collected lists, so the set only holds points from responses
        // handled after the last `getTrack` call.
        latLngsMap.clear();
        // Day index relative to the activity's `startTime`; the chunk starting at 173800 with base
        // 1000 gives (172800)/86400 = 2.
        final int day = (Integer.parseInt(startTime) - Integer.parseInt(this.startTime)) / 86400;
        // "2" selects the endpoint whose points carry numeric lat/lon; any other value, including
        // null, uses the endpoint whose lat/lng are strings.
        if("2".equals(isCityCar)){
            Api.getOrdLocationLoginkList(plateNum, startTime, endTime).as(getAutoDispose()).subscribe(new LoadingObserver<String>(this) {
                @Override
                public void onSuccess(String json) {
                    BasicMsg<LocationMsg> basicMsg = JSON.parseObject(json, new TypeReference<BasicMsg<LocationMsg>>(){});
                    LocationMsg locationMsg = basicMsg.getMsg();
                    ArrayList<LatLng> latLngs = new ArrayList<>();
                    for(int i = 0; i < locationMsg.getList().size(); i++){
                        LatLng latLng = new LatLng(locationMsg.getList().get(i).getLat(), locationMsg.getList().get(i).getLon());
                        latLngs.add(latLng);
                    }
                    markStart(day, latLngs);
                    inputData(latLngs);
                }

                @Override
                public void onFail(boolean resultNull, Object errorObject) {
                    // A failed day still counts as finished, so the track is drawn from the days
                    // that did succeed.
                    loadingCount++;

                    if(loadingCount == dismissLoadingCount){
                        drawMap();
                        loadingCount = 0;
                        dismissLoadingCount = 0;
                    }
                }
            });
        }else {
            Api.getLocationList(plateNum,startTime, endTime).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                @Override
                public void onSuccess(String json) {
                    BasicMsg<SunsLocationMsg> basicMsg = JSON.parseObject(json, new TypeReference<BasicMsg<SunsLocationMsg>>(){});
                    SunsLocationMsg locationMsg = basicMsg.getMsg();
                    ArrayList<LatLng> latLngs = new ArrayList<>();
                    for(int i = 0; i < locationMsg.getList().size(); i++){
                        // `Double.valueOf` throws on a malformed coordinate string.
                        LatLng latLng = new LatLng(Double.valueOf(locationMsg.getList().get(i).getLat()), Double.valueOf(locationMsg.getList().get(i).getLng()));
                        latLngs.add(latLng);
                    }
                    markStart(day, latLngs);
                    inputData(latLngs);
                }

                @Override
                public void onFail(boolean resultNull, Object errorObject) {
                    loadingCount++;

                    if(loadingCount == dismissLoadingCount){
                        drawMap();
                        loadingCount = 0;
                        dismissLoadingCount = 0;
                    }
                }
            });
        }

    }

    /**
     * Keeps the lowest day index that has points, so the camera start does not depend on which
     * response arrives first. Since `startDay` starts at `Integer.MAX_VALUE`, the first non-empty
     * list always sets `startPoint`.
     */
    private void markStart(int day, ArrayList<LatLng> latLngs){
        if(latLngs.size() > 0 && day < startDay){
            startDay = day;
            startPoint = latLngs.get(0);
        }
    }

    /**
     * Empty lists are not stored but still count toward finishing, otherwise the draw would never
     * fire for a day without points.
     */
    private void inputData(ArrayList<LatLng> latLngs){
        if(latLngs.size() > 0){
            latLngsMap.add(latLngs);
        }
        loadingCount++;

        if(loadingCount == dismissLoadingCount){
            drawMap();
            loadingCount = 0;
            dismissLoadingCount = 0;
        }
    }

    /**
     * 划线
     */
    private void drawMap(){
        // Whenever the set is non-empty, `markStart` has already set `startPoint`, so it is not
        // null here.
        if(latLngsMap.size() != 0){
            // The camera goes to the first point of the earliest non-empty day.
            double startCoordinateLatitude = startPoint.latitude; // 起点纬度
            double startCoordinateLongitude = startPoint.longitude; // 起点经度
            LatLng startLatLng = new LatLng(startCoordinateLatitude, startCoordinateLongitude);
            AppUtil.moveCameraUpdate(map, startLatLng, 100f); // 地图跳转至起点

            List<BitmapDescriptor> bitmapDescriptors = new ArrayList<>(); // 可一次性设置多个纹理
            bitmapDescriptors.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));
            bitmapDescriptors.add(BitmapDescriptorFactory.fromResource(R.drawable.custtexture));
            bitmapDescriptors.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night));

            // Index list for the three textures added above, passed to `setCustomTextureIndex`.
            List<Integer> typeValues = new ArrayList<>();
            typeValues.add(0);
            typeValues.add(2);
            typeValues.add(1);

            // Separate polylines per day, so no segment connects one day's last point to the next
            // day's first.
            for (ArrayList<LatLng> mLatLngs : latLngsMap){
                map.getMap().addPolyline(new PolylineOptions().setCustomTextureList(bitmapDescriptors).setCustomTextureIndex(typeValues).addAll(mLatLngs).width(35).color(Color.argb(255, 255, 127, 0)));
            }
        }else {
            // Reached when every day returned no points or failed.
            SunsToastUtils.showCenterShortToast("未找到相关轨迹");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // `MapView` needs these lifecycle calls forwarded from the activity to render and release
        // its resources.
        map.onResume();
    }

    @Override
    protected void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle that `onBindView` passes back to
        // `map.onCreate`.
        map.onSaveInstanceState(outState);
    }
}
