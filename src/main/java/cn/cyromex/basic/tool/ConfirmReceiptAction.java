/*
 * Confirms receipt of one order on the server and reports the outcome through OrderActionCallBack.
 * Unlike the other request actions, it reads the successful reply. Only a pay state of zero counts
 * as success, and any other value is reported as an error.
 */
package cn.cyromex.basic.tool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.OrderConfirmMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * OrderAction offers this only to owners and only for orders in transit.
 */
final class ConfirmReceiptAction extends Lambda<Unit> implements Function0<Unit> {

    final OrderMsg.MsgBean.ListBean order;
    final OrderActionCallBack cb;

    ConfirmReceiptAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
    }

    @Override
    public Unit invoke() {
        String id = order.getId();
        // Throws NullPointerException if the order has no id, before the request is sent.
        Intrinsics.checkNotNullExpressionValue(id, "order.id");
        NetCreator.INSTANCE.orderConfirm(id,
                new MsgCallBack<OrderConfirmMsg>()

                        .onSuccess(new Function1<OrderConfirmMsg, Unit>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it OrderConfirmMsg
                             */
                            public Unit invoke(OrderConfirmMsg it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                final OrderConfirmMsg.MsgBean msg = it.getMsg();
                                // A reply without a msg body throws here inside the success
                                // handler, so the error hook is not called.
                                Intrinsics.checkNotNullExpressionValue(msg, "it.msg");
                                // Example: with pay_state 0, success fires with "" and then
                                // remove. With pay_state 1, or any other non-zero value, the fixed
                                // balance message goes to the error hook and remove is skipped.
                                if (msg.getPay_state() == 0) {
                                    cb.getSuccessCallback().invoke("");
                                    cb.getRemoveCallback().invoke();
                                } else {
                                    cb.getErrorCallback().invoke("余额不足");
                                }
                                return Unit.INSTANCE;
                            }
                        })

                        .onError(new Function1<String, Unit>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it String
                             */
                            public Unit invoke(String it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // Transport or server errors pass their text through unchanged.
                                cb.getErrorCallback().invoke(it);
                                return Unit.INSTANCE;
                            }
                        }));
        return Unit.INSTANCE;
    }

}
