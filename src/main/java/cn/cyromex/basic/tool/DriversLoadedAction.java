package cn.cyromex.basic.tool;

import b.g.a.b_2;
import b.g.b.j;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.json.DriverListMsg;

import java.util.ArrayList;
import java.util.List;

import org.a.a.e;

final class DriversLoadedAction extends k implements b_2<DriverListMsg, z> {

    final AssignDriverAction parent;

    DriversLoadedAction(AssignDriverAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public z invoke(DriverListMsg it) {
        j.b(it, "it");
        List<DriverListMsg.MsgBean.ListBean> list = it.getMsg().getList();
        List<CharSequence> labels = new ArrayList<>(b.a.k.a(list, 10));
        // Labels keep the list's order, so a picked position indexes the same list. For example,
        // name A and phone 123 give "A/123".
        for (DriverListMsg.MsgBean.ListBean driver : list) {
            labels.add(driver.getName() + "/" + driver.getTel());
        }
        // The whole response is passed on so the pick is resolved against the list these labels
        // came from.
        e.a(parent.ctx, "指定司机", labels, new DriverPickedAction(this, it));
        return z.a;
    }

}
