/*
 * Loads the shipper's messages page by page into a list. The page field is shared by the refresh
 * and load-more paths. Refresh resets it to 1 and load-more advances it before requesting.
 * initData reads it when the response arrives to decide whether to replace or append, and steps it
 * back if a later page fails. Deleting a row calls the server with the message id and removes the
 * row only once that call succeeds.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MessageListAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.MessageMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The shipper's messages (aim_type 2), 10 a page, with pull-to-refresh and load-more. Opening the list
 * posts EDIT_MESSAGE_STATE ("editState"), on which the delivery tab marks them read; the delete icon of
 * a row deletes that message.
 */
public class MessageListActivity extends LineBaseActivity {
    /** aim_type of the shipper's messages. */
    private static final int AIM_TYPE_SHIPPER = 2;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_message_list)
    RecyclerView rvMessageList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MessageListAdapter mAdapter;
    /**
     * Page number of the next request; 1 means the list is replaced rather than appended.
     */
    private int page = 1;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("消息中心");
        initToolbarNav(toolbar);
        initView();
        // Only this first load passes true; refresh and load-more go through their own layouts
        // instead.
        initData(true);
        // Posted right after the first request starts, not after it completes, so the read marking
        // does not wait for the list.
        EventBusUtils.post(new EventMessage<>(EventCode.EDIT_MESSAGE_STATE, "editState"));
    }

    private void initView() {
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageListAdapter(R.layout.item_message_list);
        mAdapter.bindToRecyclerView(rvMessageList);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes initData replace the list and end the refresh.
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onFail steps it back, so the next
                // load-more asks for the same page again.
                page++;
                initData(false);
            }
        }, rvMessageList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Only the delete icon acts; other child clicks in the row are ignored.
                if (view.getId() == R.id.iv_delete) {
                    deleteMessage(position);
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean showLoading) {
        Api.get_message_list(AIM_TYPE_SHIPPER, page).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext, showLoading) {
                    @Override
                    public void onSuccess(String json) {
                        BasicMsg<MessageMsg> basicMsg = JSON.parseObject(json, new TypeReference<BasicMsg<MessageMsg>>() {
                        });
                        // "查询结果为空" arrives here too, with no list.
                        List<MessageMsg.ListBean> list = basicMsg.getMsg() == null || basicMsg.getMsg().getList() == null
                                ? new ArrayList<>() : basicMsg.getMsg().getList();
                        // Page 1 replaces the rows and ends the pull-to-refresh; later pages are
                        // appended and end the load-more.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(list);
                            mAdapter.loadMoreComplete();
                        }
                        // A short page means there is nothing more to fetch. With 23 messages,
                        // pages 1 and 2 return 10 each and page 3 returns 3, so load-more stops
                        // there. An empty first page stops it too.
                        if (list.size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {
                        // The refresh is finished on any failure; only a failed later page is
                        // undone.
                        smartRefreshLayout.finishRefresh();
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void deleteMessage(final int position) {
        // The item is captured now, so the success callback can find it by identity rather than by
        // the old position.
        final MessageMsg.ListBean item = mAdapter.getItem(position);
        Api.get_message_del(item.getId()).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String json) {
                        // The row is looked up again: the list may have changed while the call ran.
                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            mAdapter.remove(index);
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_list;
    }
}
