/*
 * Binds branch rows (name, city+county+street address, first contact) and tracks which branches
 * are ticked by their tpon_num. Selection lives in checkedList, which addCheckedData changes and
 * which convert reads on every bind to set each row's CheckBox. Because checkedList is keyed by
 * tpon_num rather than by row position, a selection stays on the same branch when the list is
 * refreshed or reordered. Callers read the result through getCheckedList.
 */
package cn.cyromex.owner.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.TponListMsg;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseBranchAdapter extends BaseQuickAdapter<TponListMsg.ListBean, BaseViewHolder> {
    /**
     * Holds the tpon_num of each selected branch. addCheckedData never lets it grow past one
     * entry, though the list returned by getCheckedList can still be changed directly.
     */
    private List<String> checkedList = new ArrayList<>();

    public List<String> getCheckedList() {
        return checkedList;
    }

    public ChooseBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean item) {
        helper.setText(R.id.tv_tpon_name, item.getTpon_name());
        // The three address parts are joined with no separator, so a city, county and street of
        // "A", "B", "C" show as "ABC".
        helper.setText(R.id.tv_address_detail, item.getAddr_city_name() + item.getAddr_county_name() + item.getAddr_info());
        List<TponListMsg.ListBean.LinkManListBean> link_man_list = item.getLink_man_list();
        // Only the first contact's name is shown. With no contacts, tv_username is cleared on this
        // bind.
        if (link_man_list.size() > 0) {
            helper.setText(R.id.tv_username, link_man_list.get(0).getLink_man_name());
        } else {
            helper.setText(R.id.tv_username, "");
        }
        CheckBox viewById = (CheckBox) helper.getView(R.id.cb_branch);
        // The box is set both ways on every bind so that a recycled row does not keep the tick of
        // the branch it showed before.
        if (checkedList.contains(item.getTpon_num())) {
            viewById.setChecked(true);
        } else {
            viewById.setChecked(false);
        }
    }

    /**
     * Toggles one branch. If tpon_num is already selected it is removed. Otherwise it is added
     * only when nothing is selected; with one already selected, a toast says at most one branch
     * may be chosen and the list is left unchanged.
     */
    public void addCheckedData(String tpon_num) {
        if (checkedList.contains(tpon_num)) {
            checkedList.remove(tpon_num);
        } else {
            if (checkedList.size() == 1) {//至多选择1个网点
                SunsToastUtils.showCenterShortToast("至多选择1个网点");
            } else {
                checkedList.add(tpon_num);
            }
        }
        // Runs on every path, including the refused add, so all visible CheckBoxes are redrawn
        // from checkedList.
        notifyDataSetChanged();
    }
}
