/*
 * Feeds a pager of truck-type pages. Each page binds its TruckTypeDTO through data binding and
 * shows a four-column grid of meal options parsed from the item's JSON meal string. The edge
 * arrows are hidden on the first and last pages, and taps on them go to the optional presenter.
 * Each bind creates a MealAdapter and stores it in adapters at that page's position, so the host
 * can read each page's choices through getAdapters.
 */
package cn.cyromex.owner.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.present.TruckTypeViewPageAdapterPresent;
import cn.cyromex.owner.adapter.viewholder.BaseDataBindingHolder;
import cn.cyromex.owner.core.enums.IncraCityEnum;
import cn.cyromex.owner.databinding.ItemLookForTruckBinding;
import cn.cyromex.owner.json.TruckTypeDTO;
import cn.cyromex.owner.json.TruckTypeMealDTO;
import cn.cyromex.owner.view.decoration.CargoTypeDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TruckTypeViewPagerAdapter extends BaseQuickAdapter<TruckTypeDTO, BaseDataBindingHolder> {

    private TruckTypeViewPageAdapterPresent truckTypeViewPageAdapterPresent;

    /**
     * Indexed by page position. A slot stays null until its page is bound, and a page with an
     * empty meal string never writes its slot.
     */
    List<MealAdapter> adapters = new ArrayList<>();

    public TruckTypeViewPagerAdapter() {
        super(R.layout.item_look_for_truck);
    }


    public List<MealAdapter> getAdapters() {
        return adapters;
    }

    /**
     * Pages bound while this is null get no arrow click listeners, so set it before the pager
     * binds.
     */
    public void setTruckTypeViewPageAdapterPresent(TruckTypeViewPageAdapterPresent truckTypeViewPageAdapterPresent) {
        this.truckTypeViewPageAdapterPresent = truckTypeViewPageAdapterPresent;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder helper, TruckTypeDTO item) {
        ItemLookForTruckBinding dataBinding = (ItemLookForTruckBinding) helper.getDataBinding();
        if (dataBinding != null) {
            // With a single page, position 0 is also size minus 1, so both arrows are gone.
            dataBinding.ivLeftBack.setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
            dataBinding.ivRightBack.setVisibility(helper.getLayoutPosition() != getData().size()-1 ? View.VISIBLE : View.GONE);
            if (this.truckTypeViewPageAdapterPresent != null) {
                dataBinding.ivRightBack.setOnClickListener(view -> truckTypeViewPageAdapterPresent.rightPresent());
                dataBinding.ivLeftBack.setOnClickListener(view -> truckTypeViewPageAdapterPresent.leftPresent());
            }
            initMeal(dataBinding, item, helper.getLayoutPosition());
            dataBinding.setItem(item);
            dataBinding.executePendingBindings();
        }
    }


    private void initMeal(ItemLookForTruckBinding dataBinding, TruckTypeDTO item, int position) {
        String meal = item.getMeal();
        if (TextUtils.isEmpty(meal)) {
            return;
        }
        List<TruckTypeMealDTO> strings = JSON.parseArray(meal, TruckTypeMealDTO.class);

        // For types that are not incra-city, a 不限车型 option is put at index 0, ahead of the parsed
        // options.
        if (item.getIsIncraCity().equals(IncraCityEnum.NOT_INCRA_CITY.getCode())) {
            strings.add(0, TruckTypeMealDTO.builder().mealName("不限车型").build());
        }

        boolean hasSeleced = false;
        for (TruckTypeMealDTO c : strings) {
            if (c.isSeleced()) {
                hasSeleced = true;
            }
        }
        // When the JSON marks no option as selected, the first one is preselected; for types that
        // are not incra-city, that is the inserted 不限车型 entry.
        if (!hasSeleced) {
            strings.get(0).setSeleced(true);
        }

        // Vertical scrolling is turned off so the grid shows all its rows inside the page and does
        // not scroll on its own.
        dataBinding.rvTruckType.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A recycled RecyclerView keeps its decorations, so one is added only the first time; each
        // extra one would add its spacing again.
        if (dataBinding.rvTruckType.getItemDecorationCount() == 0) {
            dataBinding.rvTruckType.addItemDecoration(new CargoTypeDecoration(ConvertUtils.dp2px(2.5f)));
        }
        // The choice limit is parsed from a string field; text that is not a number makes
        // Integer.valueOf throw.
        MealAdapter adapter = new MealAdapter(Integer.valueOf(item.getType2ChoiseMax()));
        // Each page's adapter is kept at its page position; the list is padded with nulls up to it,
        // and a rebind replaces the entry in place.
        while (adapters.size() <= position) {
            adapters.add(null);
        }
        adapters.set(position, adapter);
        dataBinding.rvTruckType.setAdapter(adapter);
        adapter.setNewData(strings);
    }


}
