package cn.cyromex.basic.tool;

import android.content.DialogInterface;

import b.g.a.b_2;
import b.g.b.j;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.TrucksListMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * Sends the truck chosen in the picker to the server as the order's truck.
 */
final class TruckPickedAction extends k implements b.g.a.m<DialogInterface, Integer, z> {

    final TrucksLoadedAction parent;
    final TrucksListMsg trucks;

    TruckPickedAction(TrucksLoadedAction parent, TrucksListMsg trucks) {
        super(2);
        this.parent = parent;
        this.trucks = trucks;
    }

    @Override
    public z invoke(DialogInterface receiver, Integer i) {
        j.b(receiver, "<anonymous parameter 0>");

        String id = parent.parent.order.getId();
        j.a(id, "order.id");
        final TrucksListMsg.MsgBean msg1 = trucks.getMsg();
        j.a(msg1, "it.msg");
        // i is a position in the list the labels were built from. An index outside it throws
        // IndexOutOfBoundsException.
        final Object o = msg1.getList().get(i);
        j.a(o, "it.msg.list[i]");
        String id1 = ((TrucksListMsg.MsgBean.ListBean) o).getId();
        j.a(id1, "it.msg.list[i].id");

        NetCreator.INSTANCE.setOrderTruck(id, id1,
                new MsgCallBack<BasicMsg>()

                        .onSuccess(new b_2<BasicMsg, z>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it BasicMsg
                             */
                            public z invoke(BasicMsg it) {
                                j.b(it, "it");
                                // Only success is reported here; unlike receipt or delete, the
                                // order is not removed from the list.
                                parent.parent.cb.getSuccessCallback().invoke("");
                                return z.a;
                            }
                        })

                        .onError(new b_2<String, z>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it String
                             */
                            public z invoke(String it) {
                                j.b(it, "it");
                                // Failure messages pass on unchanged, and the order keeps its
                                // place.
                                parent.parent.cb.getErrorCallback().invoke(it);
                                return z.a;
                            }
                        }));
        return z.a;
    }

}
