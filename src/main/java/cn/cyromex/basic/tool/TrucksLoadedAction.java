package cn.cyromex.basic.tool;

import b.g.a.b_2;
import b.g.b.j;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.json.TrucksListMsg;

import java.util.ArrayList;
import java.util.List;

import org.a.a.e;

final class TrucksLoadedAction extends k implements b_2<TrucksListMsg, z> {

    final AssignTruckAction parent;

    TrucksLoadedAction(AssignTruckAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public z invoke(TrucksListMsg it) {
        j.b(it, "it");
        List<TrucksListMsg.MsgBean.ListBean> list = it.getMsg().getList();
        List<CharSequence> labels = new ArrayList<>(b.a.k.a(list, 10));
        // Labels keep the list's order, so a picked position indexes the same list. For example,
        // brand A, type B and size C give "A/B/C".
        for (TrucksListMsg.MsgBean.ListBean truck : list) {
            labels.add(truck.getBrand_name() + "/" + truck.getType_name() + "/" + truck.getSize_name());
        }
        // The whole response is passed on so the pick is resolved against the list these labels
        // came from.
        e.a(parent.ctx, "指定货车", labels, new TruckPickedAction(this, it));
        return z.a;
    }

}
