/*
 * Singleton success callback used by DeliverFormActivity.afterCreate: it stores the fetched
 * order-arguments body in OrderArgsCache, where the load-mode picker reads its choices.
 */
package cn.cyromex.owner.activity;

import cn.cyromex.basic.cache.OrderArgsCache;
import cn.cyromex.basic.json.OrderArgsMsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OrderArgsSaver extends Lambda implements Function1 {
    public static final OrderArgsSaver INSTANCE = new OrderArgsSaver();

    OrderArgsSaver() {
        super(1);
    }

    public final void saveOrderArgs(OrderArgsMsg it) {
        OrderArgsCache.INSTANCE.setBean(it.getMsg());
    }

    @Override
    public Object invoke(Object o) {
        saveOrderArgs((OrderArgsMsg) o);
        return Unit.INSTANCE;
    }
}
