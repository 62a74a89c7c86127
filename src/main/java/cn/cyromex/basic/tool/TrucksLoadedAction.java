/*
 * Turns a loaded truck list into a selector dialog with one "brand/type/size" entry per truck, in
 * list order. The same TrucksListMsg is passed to TruckPickedAction so that the tapped index maps
 * back to a truck.
 */
package cn.cyromex.basic.tool;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.basic.json.TrucksListMsg;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.SelectorsKt;

final class TrucksLoadedAction extends Lambda<Unit> implements Function1<TrucksListMsg, Unit> {

    final AssignTruckAction parent;

    TrucksLoadedAction(AssignTruckAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(TrucksListMsg it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws NullPointerException if the reply has no msg body or the body has no list.
        List<TrucksListMsg.MsgBean.ListBean> list = it.getMsg().getList();
        // Pre-sized to the list size. collectionSizeOrDefault uses 10 only when the size is
        // unknown.
        List<CharSequence> labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TrucksListMsg.MsgBean.ListBean truck : list) {
            labels.add(truck.getBrand_name() + "/" + truck.getType_name() + "/" + truck.getSize_name());
        }
        // parent.ctx is the context from AssignTruckAction and must be able to show a dialog.
        SelectorsKt.selector(parent.ctx, "指定货车", labels, new TruckPickedAction(this, it));
        return Unit.INSTANCE;
    }

}
