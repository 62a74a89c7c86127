/*
 * Binds branch-company rows, each with its name, a concatenated address and a nested non-scrolling
 * list of contact people fed from the item's link_man_list. Edit and delete buttons report clicks
 * through the outer adapter.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyBranchAdapter extends BaseQuickAdapter<TponListMsg.ListBean, BaseViewHolder> {

    public MyBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only refers to the nested adapter created by the most recent bind, not to one per row.
     */
    private ItemContactPeopleAdapter itemContactPeopleAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TponListMsg.ListBean item) {
        helper.setText(R.id.tv_branch_company_name, item.getTpon_name());
        // City, county and detail address are concatenated with no separator.
        helper.setText(R.id.tv_branch_company_address, item.getAddr_city_name() + item.getAddr_county_name() + item.getAddr_info());
        RecyclerView recyclerView = helper.getView(R.id.rv_branch_contact_people_list);

        // Vertical scrolling is turned off so the nested list lays out fully inside the row and
        // the outer list does all the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh nested adapter is made and attached on every bind, replacing whatever a recycled
        // row had before.
        itemContactPeopleAdapter = new ItemContactPeopleAdapter(R.layout.item_contact_people);
        itemContactPeopleAdapter.bindToRecyclerView(recyclerView);

        itemContactPeopleAdapter.setNewData(item.getLink_man_list());

        helper.addOnClickListener(R.id.tv_edit_branch_information);
        helper.addOnClickListener(R.id.tv_delete_branch);
    }
}
