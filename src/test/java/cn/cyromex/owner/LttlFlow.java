package cn.cyromex.owner;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

import stub.server.LttlCalls;
import stub.server.StubServer;

/** What the LTL tests share: orders and records held by the backend stand-in, and a row of a list. */
public final class LttlFlow {
    private LttlFlow() {
    }

    /** An LTL order of the shipper, Hangzhou to Nanjing, delivering and unpaid with freight 300; fields given win. */
    public static JSONObject order(StubServer server, JSONObject shipper, String id, Object... fields) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("id", id);
        o.put("ord_num", "LT" + id);
        o.put("creat_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("state", "1");
        o.put("lttl_state", "1");
        o.put("shipper_id", shipper.getString("id"));
        o.put("shipper_tel", shipper.getString("tel"));
        o.put("case_prov_name", "浙江省");
        o.put("case_city_name", "杭州市");
        o.put("case_county_name", "西湖区");
        o.put("case_info", "文三路1号");
        o.put("case_lat", "30.27");
        o.put("case_lng", "120.15");
        o.put("case_link_man", "王");
        o.put("case_link_tel", shipper.getString("tel"));
        o.put("aim_prov_name", "江苏省");
        o.put("aim_city_name", "南京市");
        o.put("aim_county_name", "玄武区");
        o.put("aim_info", "中山路1号");
        o.put("aim_lat", "32.06");
        o.put("aim_lng", "118.80");
        o.put("aim_link_man", "李");
        o.put("aim_link_tel", "13900000099");
        o.put("distance", "240.5");
        o.put("cargo_type", "日用品");
        o.put("cargo_weight", "1.5");
        o.put("cargo_volume", "");
        o.put("is_need_invoice", "2");
        o.put("is_need_pack_up_cargo", "2");
        o.put("is_need_deliver_cargo", "2");
        o.put("is_payed_freight", "2");
        o.put("freight", "300.00");
        o.put("service_charge", "0.00");
        o.put("has_payed_money", "0.00");
        o.put("mark", "");
        for (int i = 0; i + 1 < fields.length; i += 2) o.put((String) fields[i], fields[i + 1]);
        return server.store.add(LttlCalls.ORDERS, o);
    }

    /** A record of what happened to the order (what a carrier does comes from the run's data). */
    public static void record(StubServer server, JSONObject order, String type, String desc) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("lttl_ord_num", order.getString("ord_num"));
        r.put("act_type", type);
        r.put("act_desc", desc);
        r.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        server.store.add(LttlCalls.RECORDS, r);
    }

    /** The child fragment of this class anywhere under the activity. */
    public static <T extends Fragment> T child(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(c)) return cls.cast(c);
            }
        }
        return null;
    }

    /** The view of row position in the list, laid out first. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
