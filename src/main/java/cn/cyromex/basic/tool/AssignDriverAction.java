/*
 * Starts driver assignment for one order by fetching the driver list. DriversLoadedAction then
 * shows a picker, and DriverPickedAction sets the chosen driver. Both later classes read this
 * object's context, order and callback through their parent field, so those three values serve the
 * whole flow.
 */
package cn.cyromex.basic.tool;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.DriverListMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * OrderAction offers this only to drivers and only for orders in transit.
 */
final class AssignDriverAction extends Lambda<Unit> implements Function0<Unit> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;
    final OrderActionCallBack cb;

    AssignDriverAction(Context ctx, OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        // Arity 0: the action is invoked with no arguments.
        super(0);
        this.ctx = ctx;
        this.order = order;
        this.cb = cb;
    }

    @Override
    public Unit invoke() {
        NetCreator.INSTANCE.getDriverList(1,
                new MsgCallBack<DriverListMsg>()

                        .onSuccess(new DriversLoadedAction(this))

                        .onError(new Function1<String, Unit>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it [String]
                             */
                            public Unit invoke(String it) {
                                // A failed list load goes straight to the error hook with the
                                // server's text. No picker is shown and no success hook fires.
                                Intrinsics.checkNotNullParameter(it, "it");
                                cb.getErrorCallback().invoke(it);
                                return Unit.INSTANCE;
                            }
                        }));
        return Unit.INSTANCE;
    }

}
