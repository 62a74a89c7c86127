package cn.cyromex.owner;

import android.os.Bundle;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import java.util.WeakHashMap;

import stub.server.StubServer;

/** What the whole-truck shipping tests share: seed data of the backend stand-in, a device fix, a fragment host. */
public final class DeliveryFlow {
    private DeliveryFlow() {
    }

    /** One long-distance truck type priced by the shipper (two sub-types) and one cargo type; 90%..120% hints. */
    public static void seed(StubServer server) {
        server.store.load(JSON.parseObject("{"
                + "\"truck_types\":[{\"id\":\"11\",\"name\":\"4.2米\",\"img\":\"\",\"weight\":\"2\",\"volume\":\"16\","
                + "\"length\":\"4.2\",\"width\":\"1.8\",\"height\":\"1.9\",\"is_mp\":\"2\",\"is_incra_city\":\"2\","
                + "\"type2_choise_max\":\"3\",\"meal\":[{\"meal_name\":\"厢车\",\"meal_img\":\"\",\"price_change\":\"0\"},"
                + "{\"meal_name\":\"高栏\",\"meal_img\":\"\",\"price_change\":\"20\"}],\"other_para\":[],"
                + "\"starting_price\":\"200\",\"starting_km\":\"10\",\"km_price\":\"3\"}],"
                + "\"cargo_types\":[{\"id\":\"1\",\"name\":\"日用品\"},{\"id\":\"2\",\"name\":\"建材\"}],"
                + "\"freight\":{\"percent\":[90,120],\"return_rate\":\"0.5\",\"deposit\":\"0\"}}"));
    }

    /** The device stands in Hangzhou (load side of the form). */
    public static void locateInHangzhou() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        fix.setDistrict("西湖区");
        fix.setAddress("浙江省杭州市西湖区文三路");
        fix.setStreet("文三路");
        AMapLocationClient.setDeviceLocation(fix);
    }

    /** The map pick that MapActivity posts: WeakHashMap{detail, prov, city, county, lat, lng}. */
    public static WeakHashMap<String, Object> place(String prov, String city, String county, String detail, double lat, double lng) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("prov", prov);
        map.put("city", city);
        map.put("county", county);
        map.put("detail", detail);
        map.put("lat", lat);
        map.put("lng", lng);
        return map;
    }

    /** A screen that shows one fragment, as the home screen's tabs do. */
    public static class FragmentHost extends LineBaseActivity {
        public static Class<? extends Fragment> fragmentClass;

        @Override
        public int setLayout() {
            return R.layout.fragment_delivery;
        }

        @Override
        protected void onBindView(Bundle savedInstanceState) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_tab_container, fragmentClass.newInstance()).commitNow();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static JSONArray orders(StubServer server) {
        return new JSONArray(new java.util.ArrayList<Object>(server.store.list("orders")));
    }

    public static JSONObject lastOrder(StubServer server) {
        return server.store.list("orders").isEmpty() ? null : server.store.list("orders").get(0);
    }

    /** The view of row position in a list (laid out first when the list has not drawn yet). */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Keeps the event-bus messages the screens post (register, read, unregister). */
    public static class Events {
        public final java.util.List<com.basic.lattercore.util.event.EventMessage> got = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(com.basic.lattercore.util.event.EventMessage message) {
            got.add(message);
        }

        public Object data(int code) {
            for (com.basic.lattercore.util.event.EventMessage m : got) {
                if (m.getCode() == code) {
                    return m.getData();
                }
            }
            return null;
        }
    }

    /**
     * A fresh default event bus: screens of earlier tests are never destroyed, so they stay subscribed
     * and would take (and remove) the sticky hand-offs meant for this test's screens.
     */
    public static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }
}
