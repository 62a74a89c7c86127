package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of choice chips (truck sub-types, handling modes). Up to maxChoose chips are chosen; the
 * chosen names and their positions (as strings) are kept in two lists in step, which callers read
 * live. "不限车型" (any sub-type) stands alone: choosing it drops the others, choosing another drops
 * it. With maxChoose 1 a tap moves the choice; the last chosen chip stays chosen.
 */
public class CargoTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final String NO_LIMIT = "不限车型";

    private final int maxChoose;
    private final List<String> stringList = new ArrayList<>();
    private final List<String> positionList = new ArrayList<>();

    public CargoTypeAdapter(int layoutResId, int maxChoose) {
        super(layoutResId);
        this.maxChoose = maxChoose;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.cb, item);
        helper.setChecked(R.id.cb, stringList.contains(item));
    }

    /** Toggles the chip named name at position. */
    public void addStringData(String name, String position) {
        int index = stringList.indexOf(name);
        if (index >= 0) {
            if (stringList.size() > 1) {
                stringList.remove(index);
                positionList.remove(index);
            }
        } else if (maxChoose <= 1 || NO_LIMIT.equals(name)) {
            stringList.clear();
            positionList.clear();
            stringList.add(name);
            positionList.add(position);
        } else {
            int noLimit = stringList.indexOf(NO_LIMIT);
            if (noLimit >= 0) {
                stringList.remove(noLimit);
                positionList.remove(noLimit);
            }
            if (stringList.size() < maxChoose) {
                stringList.add(name);
                positionList.add(position);
            }
        }
        notifyDataSetChanged();
    }

    /** The chosen names, in the order chosen (the adapter's own list). */
    public List<String> getStringList() {
        return stringList;
    }

    /** The chosen positions as strings, in step with getStringList (the adapter's own list). */
    public List<String> getPositionList() {
        return positionList;
    }
}
