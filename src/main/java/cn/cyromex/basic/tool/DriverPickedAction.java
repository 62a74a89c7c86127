/*
 * Handles a tap in the driver picker built by DriversLoadedAction. It maps the tapped position
 * back to a driver in the same list that produced the labels, then asks the server to set that
 * driver on the order. The order and callback come from parent.parent, the AssignDriverAction that
 * started the flow.
 */
package cn.cyromex.basic.tool;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.DriverListMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * Function2 receives the dialog and the tapped position.
 */
final class DriverPickedAction extends Lambda<Unit> implements kotlin.jvm.functions.Function2<DialogInterface, Integer, Unit> {

    final DriversLoadedAction parent;
    final DriverListMsg drivers;

    DriverPickedAction(DriversLoadedAction parent, DriverListMsg drivers) {
        // Arity 2: the dialog and the selected index.
        super(2);
        this.parent = parent;
        this.drivers = drivers;
    }

    @Override
    public Unit invoke(DialogInterface receiver, Integer i) {
        // The dialog is only null-checked and is not used further.
        Intrinsics.checkNotNullParameter(receiver, "<anonymous parameter 0>");

        String id = parent.parent.order.getId();
        Intrinsics.checkNotNullExpressionValue(id, "order.id");
        final DriverListMsg.MsgBean msg = drivers.getMsg();
        Intrinsics.checkNotNullExpressionValue(msg, "it.msg");
        // The index is valid only because the labels were built in list order from this same
        // DriverListMsg. For example, tapping the third label gives i = 2 and picks list element
        // 2.
        final Object picked = msg.getList().get(i);
        Intrinsics.checkNotNullExpressionValue(picked, "it.msg.list[i]");
        String driverId = ((DriverListMsg.MsgBean.ListBean) picked).getId();
        Intrinsics.checkNotNullExpressionValue(driverId, "it.msg.list[i].id");

        NetCreator.INSTANCE.setOrderDriver(id, driverId,
                new MsgCallBack<BasicMsg>()

                        .onSuccess(new Function1<BasicMsg, Unit>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it BasicMsg
                             */
                            public Unit invoke(BasicMsg it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // Only the success hook fires. Unlike the delete and stop actions,
                                // the remove hook is not called after a driver is set.
                                parent.parent.cb.getSuccessCallback().invoke("");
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
                                // Server errors from setting the driver reach the error hook with
                                // their text unchanged.
                                parent.parent.cb.getErrorCallback().invoke(it);
                                return Unit.INSTANCE;
                            }
                        }));
        return Unit.INSTANCE;
    }

}
