/*
 * Opens CancelOrderActivity for one order and passes the order id under the "id" extra. No network
 * call is made here and no callback is reported.
 */
package cn.cyromex.basic.tool;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.owner.controller.activity.CancelOrderActivity;
import cn.cyromex.basic.json.OrderMsg;

final class CancelOrderAction extends Lambda<Unit> implements Function0<Unit> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;

    CancelOrderAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
    }

    @Override
    public Unit invoke() {
        final Intent intent = new Intent(ctx, CancelOrderActivity.class);
        // The id is passed without a null check, unlike the request actions that verify it first.
        intent.putExtra("id", order.getId());
        ctx.startActivity(intent);
        return Unit.INSTANCE;
    }
}
