/*
 * Builds whole-truck order and driver records directly in the stub server's store, and gives UI
 * helpers for the waybill tests. order() writes a full default record in delivery, then applies
 * the caller's key/value overrides. onTheWay() is order() with a taken-order override set whose
 * driver fields match the driver() record. Host shows one fragment chosen through a static field.
 * confirm() relies on MoneyFlow's polling and view search to press an XPopup confirm dialog.
 */
package cn.cyromex.owner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.LinkedHashMap;

import stub.server.StubServer;

/** What the whole-truck waybill tests share: orders in each state on the backend stand-in, a fragment host, list rows. */
public final class WaybillFlow {
    /**
     * Used as both shipper_tel and case_link_tel of every order built here.
     */
    public static final String SHIPPER = "13900000021";

    private WaybillFlow() {
    }

    /** An order of the shipper SHIPPER, Hangzhou to Nanjing, in delivery (state 1); fields given win. */
    public static JSONObject order(StubServer server, String id, Object... fields) {
        // Backed by a LinkedHashMap, so the stored record keeps its keys in the order they are
        // put.
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        // Seconds since the epoch; the load window runs from now to now + 3600, one hour later.
        long now = System.currentTimeMillis() / 1000;
        o.put("id", id);
        o.put("ord_num", "ZC" + id);
        o.put("shipper_tel", SHIPPER);
        o.put("state", "1");
        o.put("start_state", "1");
        o.put("case_prov_name", "浙江省");
        o.put("case_city_name", "杭州市");
        o.put("case_county_name", "西湖区");
        o.put("case_info", "文三路1号");
        o.put("case_lat", "30.27");
        o.put("case_lng", "120.15");
        o.put("case_link_man", "王");
        o.put("case_link_tel", SHIPPER);
        o.put("aim_prov_name", "江苏省");
        o.put("aim_city_name", "南京市");
        o.put("aim_county_name", "玄武区");
        o.put("aim_info", "中山路1号");
        o.put("aim_lat", "32.06");
        o.put("aim_lng", "118.80");
        o.put("aim_link_man", "李");
        o.put("aim_link_tel", "13900000099");
        o.put("cargo_type", "日用品");
        o.put("cargo_weight", "1.5");
        o.put("cargo_volume", "");
        o.put("freight", "900.00");
        o.put("creat_time", String.valueOf(now));
        o.put("load_date_start", String.valueOf(now));
        o.put("load_date_end", String.valueOf(now + 3600));
        o.put("rental_mode", "整车");
        o.put("rental_truck_type", "4.2米");
        o.put("rental_truck_type2", "厢车");
        o.put("rental_truck_other_para", "");
        o.put("mark", "");
        o.put("is_incra_city", "2");
        o.put("is_need_invoice", "2");
        o.put("is_payed_freight", "2");
        o.put("is_driver_confirm", "2");
        o.put("is_carrier_confirm", "2");
        o.put("is_shipper_stop_deal", "2");
        o.put("is_driver_stop_deal", "2");
        o.put("has_carrier", "2");
        o.put("receipt_type", "2");
        o.put("driver_id", "0");
        // Driver and carrier fields of an unassigned order are present as empty strings, not
        // absent.
        for (String k : new String[]{"driver_name", "driver_tel", "driver_headimg", "truck_plate_num", "carrier_name", "arrived_time"}) {
            o.put(k, "");
        }
        // The counters start at "0" as strings, like the other fields.
        for (String k : new String[]{"browsed_num", "teled_num", "offer_freight_num"}) {
            o.put(k, "0");
        }
        // Overrides come in key, value pairs and replace defaults; order(server, "9", "state",
        // "3") stores state "3". An odd trailing key is ignored by the i + 1 bound, and values are
        // stored as given, not turned into strings.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            o.put((String) fields[i], fields[i + 1]);
        }
        return server.store.add("orders", o);
    }

    /** The driver of the seed: he takes an appointed order at once. */
    public static JSONObject driver(StubServer server) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        // Id "501", name, phone and plate are the same values onTheWay() writes into its order, so
        // the two records agree.
        d.put("id", "501");
        d.put("name", "张师傅");
        d.put("tel", "13800000501");
        d.put("headimg", "");
        d.put("truck_plate_num", "浙A12345");
        d.put("accepts", "1");
        return server.store.add("drivers", d);
    }

    /** An order a driver has taken (state 2, accepted); departed when started. */
    public static JSONObject onTheWay(StubServer server, String id, boolean started) {
        // started picks start_state "3" (departed) over the default "1"; start_time is set an hour
        // back from now.
        return order(server, id, "state", "2", "is_driver_confirm", "1", "driver_id", "501", "driver_name", "张师傅",
                "driver_tel", "13800000501", "truck_plate_num", "浙A12345", "start_state", started ? "3" : "1",
                "start_time", String.valueOf(System.currentTimeMillis() / 1000 - 3600));
    }

    /** A screen that shows one fragment in its content area. */
    public static class Host extends LineBaseActivity {
        /**
         * Static and shared by every Host, so it must be set before a Host is created; the
         * fragment is made from it by reflection through its no-argument constructor.
         */
        public static Class<? extends Fragment> fragmentClass;

        @Override
        public int setLayout() {
            // The fragment is added to android.R.id.content, not to a view of this layout.
            return R.layout.empty_order;
        }

        @Override
        protected void onBindView(Bundle savedInstanceState) {
            try {
                // commitNow attaches the fragment before onBindView returns, so the test can reach
                // its views right after opening the screen.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragmentClass.newInstance()).commitNow();
            } catch (ReflectiveOperationException e) {
                // A reflection failure, such as a fragment with no public no-argument constructor,
                // becomes an unchecked exception that fails the test.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The adapter of the list in this view (its R.id.rv or the given id). */
    public static BaseQuickAdapter<?, ?> adapter(View root, int rvId) {
        // Both casts are checked only at run time: a view that is not a RecyclerView, or an
        // adapter of another class, throws ClassCastException.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(rvId)).getAdapter();
    }

    /** Confirms the XPopup confirm dialog shown over the activity. */
    public static void confirm(Activity activity) throws InterruptedException {
        // Polls within MoneyFlow.waitUntil's limit of 500 rounds until a shown ConfirmPopupView is
        // found in the window.
        MoneyFlow.waitUntil("a confirm dialog", () -> MoneyFlow.find(activity, ConfirmPopupView.class) != null);
        MoneyFlow.find(activity, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        // Runs the work the click posts on the main looper before the caller checks its effect.
        MoneyFlow.idle();
    }
}
