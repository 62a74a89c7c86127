/*
 * Shows the transport agreement for one order. On bind it sets the title and fills the shipper
 * line from the locally stored user. It then requests the order detail by the "id" intent extra
 * and, on success, fills the waybill number, carrier, route, cargo and freight from the parsed
 * reply. The view fields it writes are assigned and cleared by OrderAgreementActivity_ViewBinding.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderDetailMsg;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 运输协议: the parties and terms of one order ("id"): the shipper, the driver ("driverTel"), the
 * route, the cargo and the freight, as the server holds them.
 */
public class OrderAgreementActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.tv_cargo)
    TextView tvCargo;
    @BindView(R.id.tv_freight)
    TextView tvFreight;

    @Override
    public int setLayout() {
        return R.layout.activity_order_agreement;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("运输协议");
        UserInfoMsg user = AppUtil.getUserInfo();
        if (user != null) {
            // Runs only when a user is stored; otherwise the shipper line is not touched. A null
            // name or phone is rendered as the text null by string concatenation.
            tvShipper.setText("托运方: " + user.getName() + " " + user.getTel());
        }
        // The second argument, 0, is passed to the API as is. The subscription goes through
        // getAutoDispose(), so the callbacks follow the activity lifecycle. mContext is cast to
        // LineBaseActivity because that is the type the loading observer takes.
        Api.getOrderDetailById(getIntent().getStringExtra("id"), 0).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                // The reply is a BasicMsg envelope whose msg holds the order. The anonymous
                // TypeReference keeps the generic type, so fastjson builds an OrderDetailMsg
                // inside it instead of a plain map.
                OrderDetailMsg msg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                }).getMsg();
                // An envelope without msg leaves every server-driven line as it was.
                if (msg == null) {
                    return;
                }
                tvNo.setText("运单号: " + msg.getOrd_num());
                // The carrier's phone comes from the "driverTel" intent extra, not from the reply,
                // so it can be null even when the reply is complete.
                tvDriver.setText("承运方: " + msg.getDriver_name() + " " + getIntent().getStringExtra("driverTel"));
                // Only the first destination is shown. A null or empty list gives null here
                // instead of throwing.
                OrderDetailMsg.AimListBean aim = msg.getAim_list() == null || msg.getAim_list().isEmpty() ? null : msg.getAim_list().get(0);
                // Address parts are joined with no separator. With no destination the text ends
                // right after the arrow, as in origin pieces followed by " → " and nothing more.
                tvRoute.setText(msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name() + " → "
                        + (aim == null ? "" : aim.getAim_prov_name() + aim.getAim_city_name() + aim.getAim_county_name()));
                // The weight goes through AppUtil.decaimalZero before the ton unit is appended.
                tvCargo.setText(msg.getCargo_type() + " / " + AppUtil.decaimalZero(msg.getCargo_weight()) + "吨");
                tvFreight.setText("运费: " + msg.getFreight() + "元");
            }

            // Failures change nothing on screen; the fields keep whatever they showed before.
            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }
}
