/*
 * Renders a list of truck-type choices as toggleable checkboxes and keeps at most maxSelectSize of
 * them selected. Each row's click goes to onCBClickListener, which changes the items' seleced
 * flags in the adapter's data, posts an "onMealChange" event on LiveEventBus and redraws the whole
 * list. The "不限车型" entry excludes every other choice: picking it clears the rest, and picking
 * another item clears it when it sits at index 0. Callers read the result through getSelectedSize,
 * getSelectPostitionIds and getSelectMealNameList.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.viewholder.BaseDataBindingHolder;
import cn.cyromex.owner.databinding.ItemChooseCargoTypeBinding;
import cn.cyromex.owner.json.TruckTypeMealDTO;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MealAdapter extends BaseQuickAdapter<TruckTypeMealDTO, BaseDataBindingHolder> {


    /**
     * Upper bound on how many items may be selected at once; a value of 1 turns the list into
     * single choice.
     */
    private Integer maxSelectSize;

    public MealAdapter(Integer maxSelectSize) {
        super(R.layout.item_choose_cargo_type);
        this.maxSelectSize = maxSelectSize;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder helper, TruckTypeMealDTO item) {
        ItemChooseCargoTypeBinding dataBinding = (ItemChooseCargoTypeBinding) helper.getDataBinding();
        if (dataBinding != null) {
            // The listener is set again on every bind, so a recycled row always acts on the item
            // it currently shows.
            dataBinding.cbContainer.setOnClickListener(v -> onCBClickListener(item));
            dataBinding.setItem(item);
            dataBinding.executePendingBindings();
        }
    }

    private void onCBClickListener(TruckTypeMealDTO item) {
        // Selecting "不限车型" clears everything else and selects it alone; if it is already selected,
        // the code falls through and the click toggles it off.
        if (!item.isSeleced() && "不限车型".equals(item.getMealName())) {
            unCheckAll();
            item.setSeleced(true);
            // The event carries no payload, so observers must read the new selection back from
            // this adapter; notifyDataSetChanged then redraws every checkbox because several items
            // may have changed.
            LiveEventBus.get("onMealChange").post(null);
            notifyDataSetChanged();
            return;
        }
        // The cap only blocks adding a new item; deselecting still works when the list is full,
        // and with a cap of 1 the old pick is replaced instead.
        if (!item.isSeleced() && getSelectedSize() == maxSelectSize && maxSelectSize > 1) {
            ToastUtils.showShort("最多选中" + maxSelectSize + "个");
            return;
        }
        if (maxSelectSize == 1) {
            unCheckAll();
        }
        // Choosing any item other than the first clears a "不限车型" entry at index 0, so that entry
        // and specific types never stay selected together.
        if (item != getData().get(0)) {
            unCheckFirst();
        }
        // 选中和未选中切换状态
        item.setSeleced(!item.isSeleced());
        LiveEventBus.get("onMealChange").post(null);
        notifyDataSetChanged();
    }

    private void unCheckFirst() {
        if (getData().get(0).getMealName().equals("不限车型")){
            getData().get(0).setSeleced(false);
        }
    }

    // 未选中
    private void unCheckAll() {
        for (TruckTypeMealDTO mealDTO : getData()) {
            if (mealDTO.isSeleced()) {
                mealDTO.setSeleced(false);
            }
        }
    }

    public Integer getSelectedSize() {
        int result = 0;
        for (TruckTypeMealDTO mealDTO : getData()) {
            if (mealDTO.isSeleced()) {
                result++;
            }
        }
        return result;
    }

    // 获取车型id
    public List<String> getSelectPostitionIds() {
        // Returns indexes, not meal ids, shifted by one when index 0 is "不限车型": with items 2 and 3
        // selected that gives "1" and "2". If "不限车型" itself is selected, the list comes back
        // empty.
        List<String> selectMealIds = new ArrayList<>();

        // 先判断第一个位置是否为不限车型，isGoOn=false 为不限车型
        boolean isGoOn = !getItem(0).getMealName().equals("不限车型");


        for (int i = 0; i < getData().size(); i++) {
            // 不限车型
            if (!isGoOn && i == 0) {
                if (getData().get(i).isSeleced()) {
                    return selectMealIds;
                }
            }
            if (getData().get(i).isSeleced()) {
                selectMealIds.add(String.valueOf(isGoOn ? i : i - 1));
            }

        }
        return selectMealIds;
    }

    public List<String> getSelectMealNameList() {
        List<String> mealNameList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSeleced()) {
                mealNameList.add(getData().get(i).getMealName());
            }
        }
        return mealNameList;
    }
}
