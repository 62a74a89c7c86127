/*
 * Lets the user look up a driver or a carrier company by the phone number typed into etTel and
 * shows the match in a hidden info panel. The add button then passes the chosen member back
 * through the event bus and closes the screen. Each search calls Api.driverOrCompanySearch with a
 * type code, "3" for a driver and "2" for a carrier. On success it fills the panel and overwrites
 * the m-prefixed fields. The add branch of searchInfo reads those fields, so a search must succeed
 * before adding does anything.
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
import cn.cyromex.owner.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

/**
 * 添加成员
 */
public class AddMemberActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.cl_search_info)
    ConstraintLayout clSearchInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_add_btn)
    Button tvAddBtn;

    /**
     * Identity of the last search hit. It stays empty until a search succeeds, and the add branch
     * checks it before posting anything.
     */
    private String mId = "";
    /**
     * Type code of the last hit: "3" after a driver search, "2" after a carrier search.
     */
    private String mType = "";
    private String mHeadimg = "";
    private String mName = "";
    private String mCompanyName = "";
    private String mPlateNum = "";
    private String mTel = "";

    /**
     * Raw-typed map reused across add clicks and sent as the event payload. Every key is put again
     * on each add, so earlier values are overwritten, not mixed.
     */
    private WeakHashMap map = new WeakHashMap();

    @Override
    public int setLayout() {
        return R.layout.activity_add_member;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("添加成员");
        // The result panel stays hidden until a search succeeds and makes it visible.
        clSearchInfo.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_driver_search, R.id.tv_search_company, R.id.tv_add_btn})
    void searchInfo(View view) {
        // Drops repeated taps on the same view, on top of the listener-level debouncing.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_search_company:
                // 搜索承运公司
                carrierSearch(etTel.getText().toString());
                break;
            case R.id.tv_driver_search:
                // 搜索司机
                driverSearch(etTel.getText().toString());
                break;
            case R.id.tv_add_btn:
                // 添加按钮
                if (mId == null || "".equals(mId)) {
                    // A null or empty mId means no search has succeeded yet, so nothing is posted
                    // and the screen stays open.
                    return;
                }
                if (mType == null || "".equals(mType)) {
                    return;
                }
                // Only id and type are guaranteed non-empty here. The other five values may be
                // empty strings or whatever the last search returned, including null.
                map.put("id", mId);
                map.put("type", mType);
                map.put("headImg", mHeadimg);
                map.put("name", mName);
                // Each search resets the value that does not apply to its kind. For example, a
                // carrier search clears mPlateNum from a previous driver search.
                map.put("plateNum", mPlateNum);
                map.put("companyName", mCompanyName);
                map.put("tel", mTel);
                // The result leaves only through the event bus under code 82. The activity then
                // finishes without calling setResult.
                EventBusUtils.post(new EventMessage<WeakHashMap>(82, map));
                finish();
                break;
        }
    }

    /**
     * Driver lookup. The panel's third line shows the truck plate, and the badge is always set to
     * 已认证 with the add button made clickable, whatever the response holds.
     */
    private void driverSearch(String tel) {
        Api.driverOrCompanySearch(tel, "3")
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String json) {
                        // The anonymous TypeReference subclass keeps the generic argument, so
                        // fastjson builds a DriverInfoMsg inside BasicMsg instead of a plain map.
                        BasicMsg<DriverInfoMsg> basicMsg = JSON.parseObject(json, new TypeReference<BasicMsg<DriverInfoMsg>>() {
                        });
                        DriverInfoMsg msg = basicMsg.getMsg();
                        clSearchInfo.setVisibility(View.VISIBLE);
                        ImageUtils.load(msg.getHeadimg(), ivHeadImg, mContext);
                        tvName.setText(msg.getName());
                        tvPlateNumber.setText(msg.getTruck_plate_num());
                        tvCertification.setText("已认证");
                        tvAddBtn.setClickable(true);
                        mId = msg.getId();
                        mType = "3";
                        mHeadimg = msg.getHeadimg();
                        mName = msg.getName();
                        mPlateNum = msg.getTruck_plate_num();
                        mCompanyName = "";
                        mTel = msg.getTel();
                    }

                    // Failures are ignored, so the panel and the stored fields keep whatever the
                    // previous successful search left.
                    @Override
                    public void onFail(boolean isSystemError, Object errorMsg) {
                    }
                });
    }

    /**
     * Carrier lookup. The plate slot shows the company name instead, and the add button is enabled
     * only for a certified company.
     */
    private void carrierSearch(String tel) {
        Api.driverOrCompanySearch(tel, "2")
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String json) {
                        BasicMsg<CompanyMsg> basicMsg = JSON.parseObject(json, new TypeReference<BasicMsg<CompanyMsg>>() {
                        });
                        CompanyMsg msg = basicMsg.getMsg();
                        clSearchInfo.setVisibility(View.VISIBLE);
                        ImageUtils.load(msg.getHeadimg(), ivHeadImg, mContext);
                        tvName.setText(msg.getName());
                        tvPlateNumber.setText(msg.getCompany_name());
                        // Only check_state "3" counts as certified. Any other value, for example
                        // "1" or null, shows 未认证 and makes the button unclickable.
                        if ("3".equals(msg.getCheck_state())) {
                            tvCertification.setText("已认证");
                            tvAddBtn.setClickable(true);
                        } else {
                            tvCertification.setText("未认证");
                            tvAddBtn.setClickable(false);
                        }
                        // The fields are stored even for an uncertified company. The button's
                        // clickable state set above is the only thing that gates adding.
                        mId = msg.getId();
                        mType = "2";
                        mHeadimg = msg.getHeadimg();
                        mName = msg.getName();
                        mCompanyName = msg.getCompany_name();
                        mPlateNum = "";
                        mTel = msg.getTel();
                    }

                    @Override
                    public void onFail(boolean isSystemError, Object errorMsg) {
                    }
                });
    }
}
