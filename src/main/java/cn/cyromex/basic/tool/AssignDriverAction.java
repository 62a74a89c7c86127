package cn.cyromex.basic.tool;

import android.content.Context;

import b.g.a.a_2;
import b.g.a.b_2;
import b.g.b.j;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.DriverListMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * First step of driver assignment. It loads the driver list and hands it to DriversLoadedAction,
 * which reads ctx, order and cb from this object.
 */
final class AssignDriverAction extends k implements a_2<z> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;
    final OrderActionCallBack cb;

    AssignDriverAction(Context ctx, OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.ctx = ctx;
        this.order = order;
        this.cb = cb;
    }

    @Override
    public z invoke() {
        NetCreator.INSTANCE.getDriverList(1,
                new MsgCallBack<DriverListMsg>()

                        .onSuccess(new DriversLoadedAction(this))

                        .onError(new b_2<String, z>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it [String]
                             */
                            public z invoke(String it) {
                                j.b(it, "it");
                                // A failed load never opens the picker; the message goes straight
                                // to the caller.
                                cb.getErrorCallback().invoke(it);
                                return z.a;
                            }
                        }));
        return z.a;
    }

}
