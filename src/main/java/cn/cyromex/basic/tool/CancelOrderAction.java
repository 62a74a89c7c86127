package cn.cyromex.basic.tool;

import android.content.Context;
import android.content.Intent;

import b.g.a.a_2;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.activity.CancelOrderActivity;
import cn.cyromex.basic.json.OrderMsg;

/**
 * Opens the cancel screen for one order. Only the order id is passed, under the extra key "id".
 */
final class CancelOrderAction extends k implements a_2<z> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;

    CancelOrderAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
    }

    @Override
    public z invoke() {
        final Intent intent = new Intent(ctx, CancelOrderActivity.class);
        intent.putExtra("id", order.getId());
        ctx.startActivity(intent);
        return z.a;
    }
}
