/*
 * Shows one driver's details. On bind it sets up the toolbar and asks Api.idToGetDriverInfo for
 * the driver whose id came in the starting intent. It then fills the head image, name, phone and
 * plate views from the parsed reply.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.DriverInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 司机信息: the driver of an order ("driverId"): head image, name, phone and plate.
 */
public class DriverInfoActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;

    @Override
    public int setLayout() {
        return R.layout.activity_driver_info;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("司机信息");
        // The request is tied to the activity through getAutoDispose(). A failed request changes
        // nothing, so the views keep their layout defaults.
        Api.idToGetDriverInfo(getIntent().getStringExtra("driverId")).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                // The reply is wrapped in BasicMsg and only its msg part is used. A missing msg
                // leaves every view as it was.
                DriverInfoMsg msg = JSON.parseObject(data, new TypeReference<BasicMsg<DriverInfoMsg>>() {
                }).getMsg();
                if (msg == null) {
                    return;
                }
                // String.valueOf turns a null head image into the text "null" rather than passing
                // null on to ImageUtils.
                ImageUtils.load(String.valueOf(msg.getHeadimg()), ivHeadImg, mContext);
                tvName.setText(msg.getName());
                tvTel.setText(msg.getTel());
                tvPlateNumber.setText(msg.getTruck_plate_num());
            }

            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }
}
