/*
 * Starts truck assignment for one order by fetching the truck list. TrucksLoadedAction then shows
 * a picker, and TruckPickedAction sets the chosen truck. Both later classes read this object's
 * context, order and callback through their parent field, so those values must cover the whole
 * chain.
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
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.json.TrucksListMsg;
import cn.cyromex.basic.net.NetCreator;

/**
 * OrderAction offers this for orders in transit when the user is a driver and not an owner.
 */
final class AssignTruckAction extends Lambda<Unit> implements Function0<Unit> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;
    final OrderActionCallBack cb;

    AssignTruckAction(Context ctx, OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        // Arity 0: the action is invoked with no arguments.
        super(0);
        this.ctx = ctx;
        this.order = order;
        this.cb = cb;
    }

    @Override
    public Unit invoke() {
        NetCreator.INSTANCE.getTrucksList(1,
                new MsgCallBack<TrucksListMsg>()

                        .onSuccess(new TrucksLoadedAction(this))

                        .onError(new Function1<String, Unit>() {
                            /**
                             * Called when this object is invoked.
                             *
                             * @param it [String]
                             */
                            public Unit invoke(String it) {
                                // If the list cannot be loaded, only the error hook fires with the
                                // server's text, and no picker dialog appears.
                                Intrinsics.checkNotNullParameter(it, "it");
                                cb.getErrorCallback().invoke(it);
                                return Unit.INSTANCE;
                            }
                        }));
        return Unit.INSTANCE;
    }

}
