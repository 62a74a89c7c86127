/*
 * Reopens the delivery form for an order through Dool's constant, passing the context and the
 * whole order. It makes no network call and reports nothing back through any callback.
 */
package cn.cyromex.basic.tool;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.basic.json.OrderMsg;

final class ResendGoodsAction extends Lambda<Unit> implements Function0<Unit> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;

    ResendGoodsAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
    }

    @Override
    public Unit invoke() {
        Dool.INSTANCE.getConstant().openDeliverForm(ctx, order);
        return Unit.INSTANCE;
    }
}
