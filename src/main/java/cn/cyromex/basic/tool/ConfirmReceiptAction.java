package cn.cyromex.basic.tool;

import b.g.a.a_2;
import b.g.a.b_2;
import b.g.b.j;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.OrderConfirmMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * Confirms receipt of the order on the server and reports the result through the caller's
 * callbacks.
 */
final class ConfirmReceiptAction extends k implements a_2<z> {

    final OrderMsg.MsgBean.ListBean order;
    final OrderActionCallBack cb;

    ConfirmReceiptAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
    }

    @Override
    public z invoke() {
        String id = order.getId();
        j.a(id, "order.id");
        NetCreator.INSTANCE.orderConfirm(id,
                new MsgCallBack<OrderConfirmMsg>()

                        .onSuccess(new b_2<OrderConfirmMsg, z>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it OrderConfirmMsg
                             */
                            public z invoke(OrderConfirmMsg it) {
                                j.b(it, "it");
                                final OrderConfirmMsg.MsgBean msg = it.getMsg();
                                j.a(msg, "it.msg");
                                // Only a pay state of 0 counts as done. Any other value is
                                // reported as an error with a fixed message, and the order stays
                                // in the list.
                                if (msg.getPay_state() == 0) {
                                    // Success is reported before the row is removed.
                                    cb.getSuccessCallback().invoke("");
                                    cb.getRemoveCallback().invoke();
                                } else {
                                    cb.getErrorCallback().invoke("余额不足");
                                }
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
                                // Server or network failures pass their message on unchanged, and
                                // nothing is removed.
                                cb.getErrorCallback().invoke(it);
                                return z.a;
                            }
                        }));
        return z.a;
    }

}
