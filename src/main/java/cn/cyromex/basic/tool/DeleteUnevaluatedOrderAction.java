/*
 * Sends a delete request for a completed order that the current user has not yet evaluated, as
 * chosen by OrderAction. On invoke it calls orderDel with the order id and a false flag. A success
 * fires the success hook with an empty message and then the remove hook, and a failure hands the
 * server's text to the error hook.
 */
package cn.cyromex.basic.tool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * OrderAction pairs this, in the first slot, with CommentOrderAction in the second.
 */
final class DeleteUnevaluatedOrderAction extends Lambda<Unit> implements Function0<Unit> {

    final OrderMsg.MsgBean.ListBean order;
    final OrderActionCallBack cb;

    /**
     * Arity 0: the action is invoked with no arguments.
     */
    DeleteUnevaluatedOrderAction(OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        super(0);
        this.order = order;
        this.cb = cb;
    }

    @Override
    public Unit invoke() {
        String id = order.getId();
        // Throws NullPointerException before sending if the order has no id.
        Intrinsics.checkNotNullExpressionValue(id, "order.id");
        NetCreator.INSTANCE.orderDel(id, false,
                new MsgCallBack<BasicMsg>()

                        .onSuccess(new Function1<BasicMsg, Unit>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it BasicMsg
                             */
                            public Unit invoke(BasicMsg it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // The reply body is not read: any successful response counts, and
                                // success comes before the remove hook.
                                cb.getSuccessCallback().invoke("");
                                cb.getRemoveCallback().invoke();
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
                                // Failure text is passed through unchanged, and the remove hook is
                                // not called.
                                cb.getErrorCallback().invoke(it);
                                return Unit.INSTANCE;
                            }
                        }));
        return Unit.INSTANCE;
    }

}
