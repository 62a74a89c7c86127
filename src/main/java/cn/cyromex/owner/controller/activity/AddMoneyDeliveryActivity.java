/*
 * Shows the drivers who asked for a higher freight on one order. The user can call any of them or
 * confirm one as the assigned driver. onBindView starts Api.getOfferFreight for the intent's
 * "ord_num" and then builds the RecyclerView and adapter; the response fills the adapter and the
 * headline count. Confirming a row calls Api.appointDriver with the intent's "oid" and that row's
 * fields. On success it posts event 120 with the caller's list position and closes.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.AddFreightDeliveryAdapter;
import cn.cyromex.owner.json.AddFreightMsg;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.decoration.MyLineDecoration;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 加价详情
 */
public class AddMoneyDeliveryActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_add_money_detail)
    RecyclerView rvAddMoneyDetail;
    @BindView(R.id.tv_text)
    TextView tvText;

    /**
     * Created in initView, then used by the request callback and the row click handler.
     */
    private AddFreightDeliveryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields right after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("加价详情");
        // The request starts before initView builds mAdapter. Its success callback calls mAdapter
        // directly, so it relies on running after initView.
        initData();
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_money_delivery;
    }

    private void initData() {
        // The order number comes from the "ord_num" extra, and the other two arguments are passed
        // empty.
        Api.getOfferFreight(getIntent().getStringExtra("ord_num"),"","")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<AddFreightMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<AddFreightMsg>>(){});
                        // setNewData replaces whatever the adapter held with the response list.
                        mAdapter.setNewData(basicMsg.getMsg().getList());
                        // The count is the response list size wrapped in a red font tag. With 3
                        // entries the text reads 共3人要求加运费 with the 3 in red.
                        String first = "共<font color='#F53B3B'>" + basicMsg.getMsg().getList().size() + "</font>人要求加运费";
                        // Html.fromHtml turns the font tag into a colored span for the TextView.
                        tvText.setText(Html.fromHtml(first));
                    }

                    @Override
                    public void onFail(boolean b, Object o) {

                    }
                });
    }

    private void initView() {
        rvAddMoneyDetail.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider size is 15dp, converted to pixels for the device density.
        rvAddMoneyDetail.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15f)));
        mAdapter = new AddFreightDeliveryAdapter(R.layout.item_add_freight_delivery);
        mAdapter.bindToRecyclerView(rvAddMoneyDetail);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Ignores rapid repeat taps on the same child view.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                switch (view.getId()) {
                    case R.id.tv_contact:
                        // 联系
                        new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, (mAdapter.getItem(i)).getTel(), "http://ad.freight.example/ad_of_cargo")).show();
                        break;
                    case R.id.tv_appoint:
                        // 指定司机
                        new XPopup.Builder(mContext)
                                .maxWidth((int) (ScreenUtils.getScreenWidth()*0.7))
                                .asConfirm("","是否选定该司机",new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // 确定指定司机
                                        appointCarrier(getIntent().getStringExtra("oid"),
                                                (mAdapter.getItem(i)).getType(),
                                                (mAdapter.getItem(i)).getUid(),
                                                (mAdapter.getItem(i)).getId());

                                    }
                                }, new OnCancelListener() {
                                    // Cancelling only dismisses the dialog; nothing is sent.
                                    @Override
                                    public void onCancel() {

                                    }
                                })
                                .bindLayout(R.layout.my_confim_popup)
                                .show();


                        break;
                }

            }
        });
    }

    private void appointCarrier(String oid, String type, String uid, String id) {
        // 类型 2 对应 "2"，类型 3 对应 "1"，其他为空
        String string = "";
        if ("2".equals(type)) {
            string = "2";
        } else if ("3".equals(type)) {
            string = "1";
        }
        // A type matching neither case sends an empty string as the second argument.
        Api.appointDriver(oid, string,uid,id)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String s) {
                        // Sends the caller's "position" extra under event code 120, or -1 when the
                        // extra is absent, then closes this screen.
                        EventBusUtils.post(new EventMessage<Integer>(120, getIntent().getIntExtra("position",-1)));
                        finish();
                    }

                    @Override
                    public void onFail(boolean b, Object o) {

                    }
                });
    }
}
