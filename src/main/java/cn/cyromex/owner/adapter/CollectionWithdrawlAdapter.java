/*
 * Lists collection withdrawal records through a data-binding layout. Each bind hands the record to
 * the generated binding and registers the three action buttons for child clicks. The binding
 * layout decides which of those buttons and values appear.
 */
package cn.cyromex.owner.adapter;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.viewholder.BaseDataBindingHolder;
import cn.cyromex.owner.databinding.ItemCollectionWithdrawlBinding;
import cn.cyromex.owner.json.CollectionWithdrawlMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class CollectionWithdrawlAdapter extends BaseQuickAdapter<CollectionWithdrawlMsg.ListBean, BaseDataBindingHolder> {

    public CollectionWithdrawlAdapter() {
        super(R.layout.item_collection_withdrawl);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder holder, CollectionWithdrawlMsg.ListBean item) {
        ItemCollectionWithdrawlBinding dataBinding = (ItemCollectionWithdrawlBinding) holder.getDataBinding();
        // When the holder has no binding, the row is left unbound and its buttons get no click
        // listeners.
        if (dataBinding != null) {
            holder.addOnClickListener(R.id.btn_apply, R.id.btn_re_apply, R.id.btn_detail);
            dataBinding.setItem(item);
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // never briefly shows the previous record.
            dataBinding.executePendingBindings();
        }
    }
}
