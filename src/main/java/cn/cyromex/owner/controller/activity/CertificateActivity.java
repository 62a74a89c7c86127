/*
 * Shows the pictures uploaded along the way for the order in the "id" extra, each with its note
 * and time. onBindView builds an inline adapter that maps each JSON object's img_key, mark and
 * time onto a row, and attaches it with an empty view. It then requests
 * Api.getTransportOnthewayImg, and the answer's msg.list becomes the adapter data.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 查看凭证: the pictures uploaded on the way for an order ("id"), each with its note and time.
 */
public class CertificateActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Rows are raw JSONObject items, not a typed bean, so convert reads every field by its key.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("查看凭证");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_certificate) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
                ImageUtils.load(item.getString("img_key"), helper.getView(R.id.iv_show_img), mContext);
                helper.setText(R.id.tv_mark, item.getString("mark"));
                // time arrives in seconds and is multiplied by 1000 for milliseconds: 1600000000
                // becomes 1600000000000 before formatting. A missing time reads as 0.
                helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getLongValue("time") * 1000, "yyyy-MM-dd HH:mm"));
            }
        };
        // Binding first makes the adapter rv's adapter, so the empty layout below can be inflated
        // into rv and shown while the list is empty.
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        Api.getTransportOnthewayImg(getIntent().getStringExtra("id")).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                JSONObject msg = JSON.parseObject(data).getJSONObject("msg");
                // A missing msg or a missing list both leave the data unset, so the empty layout
                // stays visible.
                JSONArray list = msg == null ? null : msg.getJSONArray("list");
                if (list != null) {
                    mAdapter.setNewData(list.toJavaList(JSONObject.class));
                }
            }

            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }
}
