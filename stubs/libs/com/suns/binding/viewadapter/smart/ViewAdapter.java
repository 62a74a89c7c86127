// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): the SmartRefreshLayout
// binding adapters. "onRefreshCommand" / "onLoadMoreCommand" run the view model's command when the user pulls
// to refresh or to load more; with no command bound the spinner is closed at once.
package com.suns.binding.viewadapter.smart;

import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suns.binding.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = {"onRefreshCommand"}, requireAll = false)
    public static void onRefreshCommand(SmartRefreshLayout layout, final BindingCommand command) {
        layout.setOnRefreshListener(refreshLayout -> {
            if (command != null) {
                command.execute();
            } else {
                refreshLayout.finishRefresh();
            }
        });
    }

    @BindingAdapter(value = {"onLoadMoreCommand"}, requireAll = false)
    public static void onLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand command) {
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (command != null) {
                command.execute();
            } else {
                refreshLayout.finishLoadMore();
            }
        });
    }
}
