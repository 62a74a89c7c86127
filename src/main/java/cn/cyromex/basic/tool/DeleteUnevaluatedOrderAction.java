package cn.cyromex.basic.tool;

import b.g.a.a_2;
import b.g.a.b_2;
import b.g.b.j;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * Deletes a completed order that is still waiting for evaluation. It passes the same false flag to
 * orderDel as every other delete action.
 */
final class DeleteUnevaluatedOrderAction extends k implements a_2<z> {

    final OrderMsg.MsgBean.ListBean order;
    final OrderActionCallBack cb;

    DeleteUnevaluatedOrderAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
    }

    @Override
    public z invoke() {
        String id = order.getId();
        j.a(id, "order.id");
        NetCreator.INSTANCE.orderDel(id, false,
                new MsgCallBack<BasicMsg>()

                        .onSuccess(new b_2<BasicMsg, z>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it BasicMsg
                             */
                            public z invoke(BasicMsg it) {
                                j.b(it, "it");
                                // Success is reported before the row is removed, the same order
                                // used by every action that drops an order.
                                cb.getSuccessCallback().invoke("");
                                cb.getRemoveCallback().invoke();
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
                                // On failure the message passes on unchanged and the order stays
                                // in the list.
                                cb.getErrorCallback().invoke(it);
                                return z.a;
                            }
                        }));
        return z.a;
    }

}
