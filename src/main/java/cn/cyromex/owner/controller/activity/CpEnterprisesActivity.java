/*
 * Shows the shipper's company application and lets the user send it or send it again. initData
 * asks for the earlier application. If one exists, showCompany fills the form and the review
 * state; otherwise the screen shows an empty, editable form titled 企业入驻. The address keys in
 * mParams are written either by showCompany or by the map pick in getMessage. submit adds the
 * typed fields, and the earlier application's image keys, before calling Api.shipperCompanyInfo.
 * Success runs initData again, so the screen reflects the new review state. setEditable hides the
 * submit button whenever the form is read only.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.PreCompanyMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The shipper's company (企业入驻 / 企业信息): the company sent for review before
 * (Api.getPreviousCompanyInfo) with its review state, or an empty form. The form (name, legal
 * person, licence code, address picked on MapActivity under event 39, address detail) is sent with
 * Api.shipperCompanyInfo; check_state "1" is under review, "2" failed (the form can be sent
 * again), "3" passed (read only).
 */
public class CpEnterprisesActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_check_state)
    TextView tvCheckState;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    @BindView(R.id.et_license_code)
    EditText etLicenseCode;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /** The request; the address keys come from the map pick or the earlier application. */
    private final WeakHashMap<String, Object> mParams = new WeakHashMap<>();
    /** The earlier application, kept for the fields the form does not show (images). */
    private PreCompanyMsg mPrevious;

    @Override
    public int setLayout() {
        return R.layout.activity_cp_enterprises;
    }

    /**
     * getMessage can only receive the map pick while the activity is registered with EventBus;
     * returning true opts in.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Set before initData, which changes it to 企业入驻 when nothing was sent before.
        toolbarTitle.setText("企业信息");
        initToolbarNav(toolbar);
        initData();
    }

    private void initData() {
        // Scoped to ON_DESTROY, so an answer that arrives after the activity is destroyed is not
        // delivered to its views.
        Api.getPreviousCompanyInfo().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<PreCompanyMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<PreCompanyMsg>>() {
                        });
                        // "查询结果为空" arrives here with a non-zero code: nothing sent yet.
                        if (basicMsg.getCode() == 0 && basicMsg.getMsg() != null) {
                            showCompany(basicMsg.getMsg());
                        } else {
                            toolbarTitle.setText("企业入驻");
                            tvCheckState.setVisibility(View.GONE);
                            // When nothing was sent before, mPrevious stays null, so submit sends
                            // no image keys.
                            setEditable(true);
                        }
                    }

                    @Override
                    public void onFail(boolean netError, Object data) {

                    }
                });
    }

    private void showCompany(PreCompanyMsg company) {
        // Kept so submit can resend the image keys, which the form has no inputs for.
        mPrevious = company;
        etCompanyName.setText(company.getCompany_name());
        etLegalPerson.setText(company.getLegal_person());
        etLicenseCode.setText(company.getLicense_code());
        // Province, city and county are joined with no separator. nz keeps a missing part from
        // appearing as "null".
        tvAddress.setText(nz(company.getAddr_prov_name()) + nz(company.getAddr_city_name()) + nz(company.getAddr_county_name()));
        etAddressDetail.setText(company.getAddr_info());
        // Seeding mParams with the stored address means a resend without a new map pick keeps the
        // old address.
        mParams.put("addr_prov_name", nz(company.getAddr_prov_name()));
        mParams.put("addr_city_name", nz(company.getAddr_city_name()));
        mParams.put("addr_county_name", nz(company.getAddr_county_name()));
        mParams.put("addr_lat", nz(company.getAddr_lat()));
        mParams.put("addr_lng", nz(company.getAddr_lng()));
        tvCheckState.setVisibility(View.VISIBLE);
        // nz sends a null state to default, so it is shown as failed and the form stays editable.
        // A switch on a null string would throw.
        switch (nz(company.getCheck_state())) {
            case "1":
                tvCheckState.setText("审核中");
                setEditable(false);
                break;
            case "3":
                tvCheckState.setText("已认证");
                setEditable(false);
                break;
            default:
                // Example: fail_reason "X" shows "未通过: X"; an empty reason shows only "未通过".
                tvCheckState.setText(AppUtil.isEmpty(company.getFail_reason()) ? "未通过" : "未通过: " + company.getFail_reason());
                setEditable(true);
                break;
        }
    }

    private void setEditable(boolean editable) {
        etCompanyName.setEnabled(editable);
        etLegalPerson.setEnabled(editable);
        etLicenseCode.setEnabled(editable);
        // A disabled llAddress takes no clicks, so the map pick in clickEvent cannot start on a
        // read-only form.
        llAddress.setEnabled(editable);
        etAddressDetail.setEnabled(editable);
        tvSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps null to "", so the text joins and the switch in showCompany never see null.
     */
    private static String nz(String s) {
        return s == null ? "" : s;
    }

    @OnClick({R.id.ll_address, R.id.tv_submit})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_address:
                // The pick comes back as event 39 (getMessage).
                startActivity(new Intent(mContext, MapActivity.class));
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        if (eventMessage.getCode() == 39) { // 地图选择地址
            // MapActivity posts a map {prov, city, county, detail, lat, lng}.
            Map<String, Object> data = (Map<String, Object>) eventMessage.getData();
            mParams.put("addr_lat", String.valueOf(data.get("lat")));
            mParams.put("addr_lng", String.valueOf(data.get("lng")));
            mParams.put("addr_prov_name", String.valueOf(data.get("prov")));
            mParams.put("addr_city_name", String.valueOf(data.get("city")));
            mParams.put("addr_county_name", String.valueOf(data.get("county")));
            // The leading "" makes this string concatenation of the three map values.
            tvAddress.setText("" + data.get("prov") + data.get("city") + data.get("county"));
            // The map's detail replaces whatever was typed in the detail field.
            etAddressDetail.setText(String.valueOf(data.get("detail")));
        }
    }

    private void submit() {
        // Each send reads the fields again and overwrites these keys in mParams.
        mParams.put("company_name", etCompanyName.getText().toString().trim());
        mParams.put("legal_person", etLegalPerson.getText().toString().trim());
        mParams.put("license_code", etLicenseCode.getText().toString().trim());
        mParams.put("addr_info", etAddressDetail.getText().toString().trim());
        // Image keys come only from an earlier application; a first application sends none.
        if (mPrevious != null) {
            mParams.put("license_img", nz(mPrevious.getLicense_img()));
            mParams.put("door_header_img", nz(mPrevious.getDoor_header_img()));
            mParams.put("visiting_card_img", nz(mPrevious.getVisiting_card_img()));
        }
        Api.shipperCompanyInfo(mParams).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The application now waits for review: read it back to show its state.
                        initData();
                    }

                    @Override
                    public void onFail(boolean netError, Object data) {

                    }
                });
    }
}
