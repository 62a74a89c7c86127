/*
 * Lets the user search for one driver or carrier company by an entry of exactly 11 characters
 * after trimming, and shows the result in a panel. On confirm, it hands that result on according
 * to the intent's isDeliver extra. search fills the m* fields through show, and the confirm tap
 * acts only when mId is non-empty, so mId gates the whole flow. Each failed or empty search, and
 * each reset, clears mId. Network calls report through a LoadingObserver tied to this activity.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CompanyMsg;
import cn.cyromex.owner.json.DriverInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

/**
 * 指定承运人: finds a driver (or a carrier company) by phone. Started with "isDeliver" 1 from the
 * order forms, the choice goes back as sticky event 17 {driverId, trans_type, driverName}. Started
 * with 2 for an order already published ("orderId", list "position"), the order is appointed to
 * the one found, and sticky event 3 {position, driverId, driverHeadImg, driverTel, driverName} tells
 * the lists and the detail.
 */
public class SpecifiedOrderActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_driver_search)
    TextView tvDriverSearch;
    @BindView(R.id.tv_search_company)
    TextView tvSearchCompany;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_add_btn)
    Button tvAddBtn;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.cl_search_info)
    ConstraintLayout clSearchInfo;

    /** The last one found: trans_type "1" driver, "2" carrier company. */
    private String mId = "";
    private String mTransType = "";
    private String mName = "";
    /**
     * Never null once show has run, since a null head image is stored as an empty string; appoint
     * sends this value in event 3.
     */
    private String mHeadImg = "";
    private String mTel = "";

    @Override
    public int setLayout() {
        return R.layout.activity_specified_order;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("指定承运人");
        // The result panel stays hidden until a search returns a match.
        clSearchInfo.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_driver_search, R.id.tv_search_company, R.id.tv_add_btn, R.id.textView25})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_driver_search:
                search(etTel.getText().toString().trim(), "3");
                break;
            case R.id.tv_search_company:
                search(etTel.getText().toString().trim(), "2");
                break;
            case R.id.tv_add_btn:
                // AppUtil.isEmpty on mId blocks the tap before any search has succeeded and after
                // a reset.
                if (AppUtil.isEmpty(mId)) {
                    return;
                }
                // A missing isDeliver extra defaults to 1. Any value other than 2 takes the
                // event-17 path, which returns the choice without a network call.
                if (getIntent().getIntExtra("isDeliver", 1) == 2) {
                    appoint();
                } else {
                    WeakHashMap<String, String> map = new WeakHashMap<>();
                    map.put("driverId", mId);
                    map.put("trans_type", mTransType);
                    map.put("driverName", mName);
                    EventBusUtils.postSticky(new EventMessage<>(17, map));
                    finish();
                }
                break;
            case R.id.textView25:
                // clears the search and its result
                etTel.setText("");
                clSearchInfo.setVisibility(View.GONE);
                // Only mId is reset. The other m* fields keep old values but are never read,
                // because every path that reads them first checks mId.
                mId = "";
                break;
        }
    }

    /** type "3" looks for a driver, "2" for a carrier company. */
    private void search(String tel, String type) {
        // Only the length is checked, after trimming the ends. A 10-character entry, or 11 digits
        // with an inner space (12 characters), gets a toast and no request, and the previous
        // result stays on screen.
        if (tel.length() != 11) {
            SunsToastUtils.showCenterShortToast("请输入正确的手机号");
            return;
        }
        Api.driverOrCompanySearch(tel, type).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String json) {
                // The request type and the stored trans_type differ: a driver search sends type
                // "3" but stores trans_type "1", while a company search sends "2" and stores "2".
                if ("3".equals(type)) {
                    DriverInfoMsg msg = JSON.parseObject(json, new TypeReference<BasicMsg<DriverInfoMsg>>() {
                    }).getMsg();
                    if (msg == null) {
                        clSearchInfo.setVisibility(View.GONE);
                        mId = "";
                        return;
                    }
                    // For a driver, the second line shows the truck plate number.
                    show(msg.getId(), "1", msg.getName(), msg.getHeadimg(), msg.getTel(), msg.getTruck_plate_num());
                } else {
                    CompanyMsg msg = JSON.parseObject(json, new TypeReference<BasicMsg<CompanyMsg>>() {
                    }).getMsg();
                    if (msg == null) {
                        clSearchInfo.setVisibility(View.GONE);
                        mId = "";
                        return;
                    }
                    // For a company, the plate-number view shows the company name instead.
                    show(msg.getId(), "2", msg.getName(), msg.getHeadimg(), msg.getTel(), msg.getCompany_name());
                }
            }

            @Override
            public void onFail(boolean isSystemError, Object errorMsg) {
                // Hides the panel and clears mId so a stale result cannot be confirmed after a
                // failed search.
                clSearchInfo.setVisibility(View.GONE);
                mId = "";
            }
        });
    }

    private void show(String id, String transType, String name, String headImg, String tel, String second) {
        mId = id;
        mTransType = transType;
        mName = name;
        // Maps a null head image to an empty string before loading it and before it goes into
        // event 3.
        mHeadImg = headImg == null ? "" : headImg;
        mTel = tel;
        clSearchInfo.setVisibility(View.VISIBLE);
        ImageUtils.load(mHeadImg, ivHeadImg, mContext);
        tvName.setText(name);
        tvPlateNumber.setText(second);
    }

    private void appoint() {
        // The order id comes from the "orderId" intent extra; the fourth argument is always an
        // empty string here.
        Api.appointDriver(getIntent().getStringExtra("orderId"), mTransType, mId, "").as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String json) {
                WeakHashMap<String, Object> map = new WeakHashMap<>();
                // A missing position extra becomes -1 in the event.
                map.put("position", getIntent().getIntExtra("position", -1));
                map.put("driverId", mId);
                map.put("driverHeadImg", mHeadImg);
                map.put("driverTel", mTel);
                map.put("driverName", mName);
                EventBusUtils.postSticky(new EventMessage<>(3, map));
                SunsToastUtils.showCenterShortToast("指定成功");
                finish();
            }

            // Leaves the found result and the panel as they are, so the user can tap the button
            // again.
            @Override
            public void onFail(boolean isSystemError, Object errorMsg) {
            }
        });
    }
}
