/*
 * Lets the user pick one or more entries from one of three server-supplied lists and reports the
 * pick on the event bus. A caller starts the screen through Companion.newInstance with an int
 * type, and getType reads that value back from the intent. afterCreate fills the inherited list
 * from the cached order arguments, keeping only entries that are flagged as shown, and takes the
 * selection limit from the cached config. submit posts the inherited choose set together with the
 * same type, so the receiver can tell which list the pick came from. If the order-args cache is
 * empty, afterCreate shows an error message instead of a list.
 */
package cn.cyromex.basic.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import cn.cyromex.basic.cache.OrderArgsCache;
import cn.cyromex.basic.data.ConfigHolder;
import cn.cyromex.basic.entity.ChipItem;
import cn.cyromex.basic.entity.XMsg;
import cn.cyromex.basic.json.OrderArgsMsg;
import cn.cyromex.basic.json.ResMsg;
import cn.cyromex.basic.tool.APITool;

import com.common.lib.event.EventBusHelper;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ChooseTypeActivity extends ChipActivity {
    /**
     * Created lazily on the first findCachedViewById call, so it stays null until a view is looked
     * up.
     */
    private HashMap viewCache;
    public static final ChooseTypeActivity.Companion Companion = new ChooseTypeActivity.Companion((DefaultConstructorMarker) null);
    private List<ChipItem> sizeList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", "1.8"), new ChipItem("", "2.7"), new ChipItem("", "3.8"), new ChipItem("", "4.2"), new ChipItem("", "5"), new ChipItem("", "6.2"), new ChipItem("", "6.8"), new ChipItem("", "7.7"), new ChipItem("", "8.2"), new ChipItem("", "8.7"), new ChipItem("", "9.6"), new ChipItem("", "11.7"), new ChipItem("", "12.5"), new ChipItem("", "13"), new ChipItem("", "15"), new ChipItem("", "16"), new ChipItem("", "17.5")});
    private List<ChipItem> carList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", "")});
    private List<ChipItem> goodsList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", ""), new ChipItem("", "")});

    /**
     * A missing "type" extra gives 0, so a bare start of this screen lists truck sizes.
     */
    private final int getType() {
        return this.getIntent().getIntExtra("type", 0);
    }

    // Looks views up once and keeps them by id.
    @Override
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        // A null result is stored too, but get then returns null again, so ids with no view are
        // looked up again on every call.
        if((view = (View)this.viewCache.get(Integer.valueOf(id))) == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    // Type 0 lists truck sizes, 1 truck types, 2 cargo types.
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Each case follows the same steps: clear the list, filter the cached entries by their
        // show flag, map each one to a ChipItem of id and name, set the limit, and build. The case
        // returns only when the cached bean exists.
        switch(this.getType()) {
            case 0: {
                // Clearing first means a missing cache leaves an empty list rather than old
                // entries.
                this.getList().clear();
                OrderArgsMsg.MsgBean orderArgs;
                if((orderArgs = OrderArgsCache.INSTANCE.getBean()) != null) {
                    List<OrderArgsMsg.MsgBean.TruckSizeBean> truckSizes = orderArgs.getTruck_size();
                    Collection<OrderArgsMsg.MsgBean.TruckSizeBean> shownSizes = new ArrayList<>();
                    Iterator<OrderArgsMsg.MsgBean.TruckSizeBean> sizeIterator = truckSizes.iterator();

                    while(sizeIterator.hasNext()) {
                        OrderArgsMsg.MsgBean.TruckSizeBean size = sizeIterator.next();
                        // Entries whose is_show value APITool does not accept as true are dropped,
                        // so they never become chips.
                        if(APITool.INSTANCE.isTrue(size.getIs_show())) {
                            shownSizes.add(size);
                        }
                    }

                    // Because shownSizes is a Collection, collectionSizeOrDefault returns its
                    // size, so the list is created with exactly the needed capacity. The 10 is
                    // used only for non-collections.
                    Collection<ChipItem> sizeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownSizes, 10));
                    Iterator<OrderArgsMsg.MsgBean.TruckSizeBean> shownIterator = shownSizes.iterator();

                    while(shownIterator.hasNext()) {
                        OrderArgsMsg.MsgBean.TruckSizeBean size = shownIterator.next();
                        sizeItems.add(new ChipItem(size.getId(), size.getName()));
                    }

                    this.getList().addAll(sizeItems);
                    // The limit defaults to 1, so the user can pick a single item. A config value
                    // of "3" raises it to 3, while a null config, a null field or text such as
                    // "abc" that toIntOrNull rejects keeps it at 1.
                    int maxCount = 1;
                    ResMsg.MsgBean config;
                    if((config = ConfigHolder.INSTANCE.getConfig()) != null) {
                        String maxText = config.getTruck_size_sel_num_max();
                        if(maxText != null) {
                            Integer parsedMax = StringsKt.toIntOrNull(maxText);
                            if(parsedMax != null) {
                                maxCount = parsedMax;
                            }
                        }
                    }

                    // The same limit goes into both the label text and the numeric limit passed to
                    // build, so the text shown always matches the limit in force.
                    this.build("", maxCount + "个", maxCount, "");
                    return;
                }
                // Reached only when the cache has no bean, which falls through to the error
                // message after the switch.
                break;
            }
            case 1: {
                this.getList().clear();
                OrderArgsMsg.MsgBean orderArgs;
                if((orderArgs = OrderArgsCache.INSTANCE.getBean()) != null) {
                    List<OrderArgsMsg.MsgBean.TruckTypeBean> truckTypes = orderArgs.getTruck_type();
                    Collection<OrderArgsMsg.MsgBean.TruckTypeBean> shownTypes = new ArrayList<>();
                    Iterator<OrderArgsMsg.MsgBean.TruckTypeBean> typeIterator = truckTypes.iterator();

                    while(typeIterator.hasNext()) {
                        OrderArgsMsg.MsgBean.TruckTypeBean truckType = typeIterator.next();
                        if(APITool.INSTANCE.isTrue(truckType.getIs_show())) {
                            shownTypes.add(truckType);
                        }
                    }

                    Collection<ChipItem> typeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownTypes, 10));
                    Iterator<OrderArgsMsg.MsgBean.TruckTypeBean> shownIterator = shownTypes.iterator();

                    while(shownIterator.hasNext()) {
                        OrderArgsMsg.MsgBean.TruckTypeBean truckType = shownIterator.next();
                        typeItems.add(new ChipItem(truckType.getId(), truckType.getName()));
                    }

                    this.getList().addAll(typeItems);
                    int maxCount = 1;
                    ResMsg.MsgBean config;
                    if((config = ConfigHolder.INSTANCE.getConfig()) != null) {
                        // Each list has its own limit field in the config, so the three lists can
                        // allow different numbers of picks.
                        String maxText = config.getTruck_type_sel_num_max();
                        if(maxText != null) {
                            Integer parsedMax = StringsKt.toIntOrNull(maxText);
                            if(parsedMax != null) {
                                maxCount = parsedMax;
                            }
                        }
                    }

                    this.build("", maxCount + "个", maxCount, "");
                    return;
                }
                break;
            }
            case 2: {
                this.getList().clear();
                OrderArgsMsg.MsgBean orderArgs;
                if((orderArgs = OrderArgsCache.INSTANCE.getBean()) != null) {
                    List<OrderArgsMsg.MsgBean.CargoTypeBean> cargoTypes = orderArgs.getCargo_type();
                    Collection<OrderArgsMsg.MsgBean.CargoTypeBean> shownCargoTypes = new ArrayList<>();
                    Iterator<OrderArgsMsg.MsgBean.CargoTypeBean> cargoIterator = cargoTypes.iterator();

                    while(cargoIterator.hasNext()) {
                        OrderArgsMsg.MsgBean.CargoTypeBean cargoType = cargoIterator.next();
                        if(APITool.INSTANCE.isTrue(cargoType.getIs_show())) {
                            shownCargoTypes.add(cargoType);
                        }
                    }

                    Collection<ChipItem> cargoItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownCargoTypes, 10));
                    Iterator<OrderArgsMsg.MsgBean.CargoTypeBean> shownIterator = shownCargoTypes.iterator();

                    while(shownIterator.hasNext()) {
                        OrderArgsMsg.MsgBean.CargoTypeBean cargoType = shownIterator.next();
                        cargoItems.add(new ChipItem(cargoType.getId(), cargoType.getName()));
                    }

                    this.getList().addAll(cargoItems);
                    int maxCount = 1;
                    ResMsg.MsgBean config;
                    if((config = ConfigHolder.INSTANCE.getConfig()) != null) {
                        String maxText = config.getCargo_type_sel_num_max();
                        if(maxText != null) {
                            Integer parsedMax = StringsKt.toIntOrNull(maxText);
                            if(parsedMax != null) {
                                maxCount = parsedMax;
                            }
                        }
                    }

                    // Unlike the two truck cases, this label adds a prefix before the count.
                    this.build("", "货物类型：最多" + maxCount + "个", maxCount, "");
                    return;
                }
                break;
            }
            // Unknown type values return without building or showing any message, which leaves the
            // screen with an empty list.
            default:
                return;
        }

        // Shared by all three cases when OrderArgsCache.getBean() returns null.
        this.showMessage("预读数据有误");
    }

    @Override
    protected void submit() {
        super.submit();
        // The parent's submit runs first, and the result is posted only if at least one item is
        // chosen. An empty set shows a message and keeps the screen open.
        if(this.getChooseSet().size() == 0) {
            this.showMessage("您还没有选择类型");
        } else {
            // The type is sent along with the chosen set, so one ChipResult event type serves all
            // three lists.
            EventBusHelper.INSTANCE.post(new XMsg.ChipResult(this.getType(), this.getChooseSet()));
            this.finish();
        }
    }

    public static final class Companion {
        /**
         * Puts the type into the intent extra "type" as an Int, which is the key and kind that
         * getType reads back.
         */
        public final void newInstance(Context context, int type) {
            AnkoInternals.internalStartActivity(context, ChooseTypeActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }

        private Companion() {
        }

        /**
         * Calls the private no-argument constructor. The marker argument only selects this
         * overload; its value is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
