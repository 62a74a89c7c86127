/*
 * Provides the form for publishing a freight tender. The user picks load and unload regions, cargo
 * type, weight and volume, a load time window, an unload time and a tender end time, then submits
 * them to the server. Address parts, coordinates and times live in the string fields below and are
 * filled by dialogs, pickers and sticky EventBus messages keyed by numeric code; cargo name,
 * weight, volume and amounts are read from the views at submit time. A 发布 tap confirms and submits
 * with group id "0". The submit button instead opens AppointAuctionActivity and submits only when
 * a code 57 message delivers a group id. When publishAgainId is set, both paths call
 * editTenderByShipper through publishAgain instead of publishAuctionProject, and success finishes
 * the activity.
 */
package cn.cyromex.owner.controller.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.LocationBean;
import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.json.InAuctionMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.LocationUtil;
import cn.cyromex.owner.view.dialog.CityBottomDialog;
import cn.cyromex.owner.view.dialog.DatePickerDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.util.DateUtil;

public class PublishProjectActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.et_start_address_detail)
    EditText etStartAddressDetail;
    @BindView(R.id.tv_arrive_address)
    TextView tvArriveAddress;
    @BindView(R.id.et_arrived_address_detail)
    EditText etArrivedAddressDetail;
    /**
     * Bound as a TextView: tapping it opens GoodsNameActivity instead of editing, and loadAddress
     * case 9 or rePublish sets its text.
     */
    @BindView(R.id.et_cargo_name)
    TextView etCargoName;
    /**
     * Each text change runs onWeightChange; the value is divided by 1000 when it is sent as
     * cargo_weight.
     */
    @BindView(R.id.et_cargo_weight)
    EditText etCargoWeight;
    @BindView(R.id.et_cargo_volume)
    EditText etCargoVolume;
    @BindView(R.id.et_cargo_packing_num)
    EditText etCargoPackingNum;

    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;
    @BindView(R.id.tv_tender_end_time)
    TextView tvTenderEndTime;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Checked either by the user or by onWeightChange; onRadiusButtonChanged copies whichever one
     * turns on into rentalMode.
     */
    @BindView(R.id.tv_less_good_transit)
    RadioButton tvLessGoodTransit;
    @BindView(R.id.tv_vehicle_car)
    RadioButton tvVehicleCar;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rl_see_more_info)
    RelativeLayout rlSeeMoreInfo;
    /**
     * Expanded when the screen opens and toggled by rl_see_more_info; its natural height is
     * measured once into mHiddenViewMeasuredHeight.
     */
    @BindView(R.id.ll_input_more_info)
    LinearLayout llInputMoreInfo;
    @BindView(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @BindView(R.id.ll_unload_address)
    LinearLayout llUnloadAddress;
    @BindView(R.id.rl_load_time)
    RelativeLayout rlLoadTime;
    @BindView(R.id.rl_unload_time)
    RelativeLayout rlUnloadTime;
    @BindView(R.id.rl_tender_end_time)
    RelativeLayout rlTenderEndTime;
    @BindView(R.id.rl_load_mode)
    RelativeLayout rlLoadMode;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    /**
     * Turned to 180 degrees while the extra-info panel is open and back to 0 when it closes.
     */
    @BindView(R.id.iv_show_more_info)
    ImageView ivShowMoreInfo;
    @BindView(R.id.iv_load_time)
    ImageView ivLoadTime;
    @BindView(R.id.iv_unload_time)
    ImageView ivUnloadTime;
    @BindView(R.id.iv_tender_end_time)
    ImageView ivTenderEndTime;

    /**
     * Full content height of llInputMoreInfo, measured in onBindView; animateOpen grows the panel
     * to exactly this value.
     */
    private int mHiddenViewMeasuredHeight;
    /**
     * All start as empty strings, and the checks below test for the empty string. The four time
     * fields hold Unix seconds as decimal text; lat and lng hold coordinates as text; rentalMode
     * holds 零担 or 整车, or whatever value rePublish restored.
     */
    private String mLoadStartTime = "",
            mLoadEndTime = "",
            mUnloadTime = "",
            mTenderEndTime = "",
            mGoodType = "",
            mLoadAddrProv = "",
            mLoadAddrCity = "",
            mLoadAddrCounty = "",
            mLoadAddrLat = "",
            mLoadAddrLng = "",
            mUnloadProv = "",
            mUnloadCity = "",
            mUnloadCounty = "",
            mUnloadLat = "",
            mUnloadLng = "",rentalMode="";

    /**
     * Cargo categories loaded by initPreReadData after the first location fix; posted as code 8
     * when GoodsNameActivity opens, and null until that load succeeds.
     */
    private CargoTypeMsg mCargoTypeMsg;
    /**
     * Id of the tender being edited, set by rePublish; when non-empty, both submit paths call
     * publishAgain instead of dataCommit.
     */
    private String publishAgainId = "";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("发布");
        initToolbarNav(toolbar);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //测量控件的高度
        llInputMoreInfo.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so the height read here is the panel's full
        // content height whatever its current layout size; animateOpen depends on it.
        mHiddenViewMeasuredHeight = llInputMoreInfo.getMeasuredHeight();
        // The panel starts expanded, with the arrow turned to match.
        animateOpen(llInputMoreInfo);
        animationIvOpen();
        // Starts the one-shot location request whose city decides which cargo categories are
        // loaded.
        getLocationLatLng();

        // Only an ACTION_UP on an empty detail field opens MapActivity. Returning true consumes
        // the touch so the field does not take focus; once it has text, false lets normal editing
        // happen. Code 118 is the same code loadAddress handles for the load side.
        etStartAddressDetail.setOnTouchListener((v, event) -> {
            // 详细地址为空时点击跳转地图选点
            if (event.getAction() == MotionEvent.ACTION_UP && TextUtils.isEmpty(etStartAddressDetail.getText().toString())) {
                if (TextUtils.isEmpty(tvStartAddress.getText().toString())) {
                    startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 118));
                } else {
                    // Once a region is shown, the current load coordinates travel with the
                    // request, flagged by has_address "1".
                    startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 118)
                            .putExtra("lat", mLoadAddrLat)
                            .putExtra("lng", mLoadAddrLng)
                            .putExtra("has_address", "1")
                    );
                }
                return true;
            } else {
                return false;
            }
        });
        // Same rule as the load side, for the unload detail field and event code 119.
        etArrivedAddressDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && "".equals(etArrivedAddressDetail.getText().toString())) {
                    if (TextUtils.isEmpty(tvArriveAddress.getText().toString())) {
                        startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 119));
                    } else {
                        startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 119)
                                .putExtra("lat", mUnloadLat)
                                .putExtra("lng", mUnloadLng)
                                .putExtra("has_address", "1")
                        );
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Only a change to checked updates rentalMode; the unchecked callback of the other button is
     * ignored, so it cannot overwrite the value just set.
     */
    @OnCheckedChanged({R.id.tv_less_good_transit, R.id.tv_vehicle_car})
    public void onRadiusButtonChanged(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.tv_less_good_transit:
                //零担
                if (checked) {
                    rentalMode = "零担";
                }
                break;
            case R.id.tv_vehicle_car:
                //整车
                if (checked) {
                    rentalMode = "整车";
                }
                break;
        }
    }

    @OnTextChanged(R.id.et_cargo_weight)
    void onWeightChange() {
        // Weights up to and including 5 select 零担, anything above selects 整车: typing 5 checks
        // tvLessGoodTransit, 5.1 checks tvVehicleCar. Empty text, or any result below zero such as
        // the -1 fallback passed to parseDouble, leaves the current choice alone. setChecked also
        // fires onRadiusButtonChanged, which writes the same rentalMode.
        if (!TextUtils.isEmpty(etCargoWeight.getText().toString())) {
            double mWeight = AppUtil.parseDouble(etCargoWeight.getText().toString(), -1);
            if (mWeight < 0) {
                return;
            }
            if (mWeight <= 5) {
                tvLessGoodTransit.setChecked(true);
                tvVehicleCar.setChecked(false);
                rentalMode = "零担";
            } else if (mWeight > 5) {
                tvLessGoodTransit.setChecked(false);
                tvVehicleCar.setChecked(true);
                rentalMode = "整车";
            }
        }
    }

    @OnClick({R.id.tv_submit, R.id.ll_load_address, R.id.ll_unload_address, R.id.et_cargo_name,
            R.id.rl_tender_end_time, R.id.rl_load_time, R.id.rl_unload_time, R.id.tv_publish_project,
            R.id.rl_see_more_info})
    void clickEvent(View view) {
        // Clicks that AntiShakeUtils rejects are dropped before any case runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.et_cargo_name:
                // The category list is posted sticky as code 8 before GoodsNameActivity starts, so
                // the message is waiting when that screen subscribes; before initPreReadData
                // succeeds, the payload is null. A chosen name is applied in loadAddress case 9.
                EventBusUtils.postSticky(new EventMessage<>(8, mCargoTypeMsg));
                startActivity(new Intent(mContext, GoodsNameActivity.class));
                break;
            case R.id.ll_load_address:
                //选择装货地
                CityBottomDialog mCityBottomDialog = new CityBottomDialog(mContext, 1);
                // Built with mode 1 for the load side; the unload case passes 2.
                mCityBottomDialog.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String prov, String city, String county, String address, UsualDeliveryAddress mUsualDeliveryAddress) {
                        // A saved address supplies names, optional coordinates and detail text. A
                        // plain region pick supplies only names and clears the detail text, so
                        // tapping the empty detail field then opens the map. Either way, the names
                        // joined without separators are geocoded with tag "5", and a matching code
                        // 54 reply overwrites the load coordinates, including saved ones.
                        if (mUsualDeliveryAddress != null) {
                            mLoadAddrProv = mUsualDeliveryAddress.getProvinceName();
                            mLoadAddrCity = mUsualDeliveryAddress.getCityName();
                            mLoadAddrCounty = mUsualDeliveryAddress.getCountyName();
                            tvStartAddress.setText(mUsualDeliveryAddress.getProvinceName() + "  " + mUsualDeliveryAddress.getCityName() + "  " + mUsualDeliveryAddress.getCountyName());
                            // Coordinates are copied only when both are present; otherwise the
                            // previous mLoadAddrLat and mLoadAddrLng stay until a geocode reply
                            // arrives.
                            if (mUsualDeliveryAddress.getMlat() != null && mUsualDeliveryAddress.getMlng() != null) {
                                mLoadAddrLat = mUsualDeliveryAddress.getMlat();
                                mLoadAddrLng = mUsualDeliveryAddress.getMlng();
                            }
                            if (mUsualDeliveryAddress != null) {
                                etStartAddressDetail.setText(mUsualDeliveryAddress.getInfo());
                            } else {
                                etStartAddressDetail.setText("");
                            }
                        } else {
                            // Single spaces here; saved addresses and map results use double
                            // spaces.
                            tvStartAddress.setText(prov + " " + city + " " + county);
                            mLoadAddrProv = prov;
                            mLoadAddrCity = city;
                            mLoadAddrCounty = county;
                            etStartAddressDetail.setText("");
                        }
                        //根据地址获取经纬度
                        AppUtil.getLatLngByAddress(mLoadAddrProv + mLoadAddrCity + mLoadAddrCounty, mContext, "5");
                    }

                });
                new XPopup.Builder(mContext)
                        .asCustom(mCityBottomDialog)
                        .show();
                break;
            case R.id.ll_unload_address:
                //选择卸货地
                CityBottomDialog mCityBottomDialogUnload = new CityBottomDialog(mContext, 2);
                // Mirrors the load side with dialog mode 2, the unload fields and geocode tag "6".
                mCityBottomDialogUnload.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String prov, String city, String county, String address, UsualDeliveryAddress mUsualDeliveryAddress) {
                        if (mUsualDeliveryAddress != null) {
                            mUnloadProv = mUsualDeliveryAddress.getProvinceName();
                            mUnloadCity = mUsualDeliveryAddress.getCityName();
                            mUnloadCounty = mUsualDeliveryAddress.getCountyName();
                            tvArriveAddress.setText(mUsualDeliveryAddress.getProvinceName() + "  " + mUsualDeliveryAddress.getCityName() + "  " + mUsualDeliveryAddress.getCountyName());
                            if (mUsualDeliveryAddress.getMlat() != null && mUsualDeliveryAddress.getMlng() != null) {
                                mUnloadLat = mUsualDeliveryAddress.getMlat();
                                mUnloadLng = mUsualDeliveryAddress.getMlng();
                            }
                            // Detail text falls back to empty when the saved address has none.
                            if (mUsualDeliveryAddress.getInfo() != null) {
                                etArrivedAddressDetail.setText(mUsualDeliveryAddress.getInfo());
                            } else {
                                etArrivedAddressDetail.setText("");
                            }
                        } else {
                            tvArriveAddress.setText(prov + " " + city + " " + county);
                            mUnloadProv = prov;
                            mUnloadCity = city;
                            mUnloadCounty = county;
                            etArrivedAddressDetail.setText("");
                        }
                        //根据地址获取经纬度
                        AppUtil.getLatLngByAddress(mUnloadProv + mUnloadCity + mUnloadCounty, mContext, "6");

                    }

                });
                new XPopup.Builder(mContext)
                        .asCustom(mCityBottomDialogUnload)
                        .show();
                break;
            // Validates and hands off to AppointAuctionActivity; the actual request waits for a
            // code 57 message carrying the group id.
            case R.id.tv_submit:
                //提交
                jumpToChoose();
                break;
            case R.id.rl_load_time:
                //选择装货时间
                loadTime();
                break;
            case R.id.rl_unload_time:
                unloadTime();
                break;
            case R.id.rl_tender_end_time:
                tenderEndTime();
                break;
            // Direct publish: the same checks as jumpToChoose run inline, then a confirm dialog
            // submits with group id "0".
            case R.id.tv_publish_project:
                //发布
                if (mLoadAddrProv == null || "".equals(mLoadAddrProv)) {
                    //装货地
                    SunsToastUtils.showCenterShortToast("请选择装货地");
                    return;
                }
                if (mUnloadProv == null || "".equals(mUnloadProv)) {
                    SunsToastUtils.showCenterShortToast("请选择卸货地");
                    return;
                }
                // Checks the displayed cargo name, which loadAddress case 9 or rePublish fills.
                if ("".equals(etCargoName.getText().toString())) {
                    SunsToastUtils.showCenterShortToast("请选择货物类型");
                    return;
                }
                // Publishing directly requires the weight to parse to a number above 0.
                // jumpToChoose only requires it to be a number.
                if ("".equals(etCargoWeight.getText().toString()) || AppUtil.parseDouble(etCargoWeight.getText().toString(), -1) <= 0) {
                    SunsToastUtils.showCenterShortToast("请填写货物重量");
                    return;
                }
                // Only the start of the load window is tested, since loadTime sets the start and
                // end together. rePublish restores no times, so an edited tender still needs all
                // three times picked again.
                if ("".equals(mLoadStartTime)) {
                    SunsToastUtils.showCenterShortToast("请选择装货时间");
                    return;
                }
                if ("".equals(mUnloadTime)) {
                    SunsToastUtils.showCenterShortToast("请选择卸货时间");
                    return;
                }
                if ("".equals(mTenderEndTime)) {
                    SunsToastUtils.showCenterShortToast("请选择招标结束时间");
                    return;
                }

                // Dialog width is capped at 70% of the screen width, for example 756 px on a 1080
                // px screen; its layout comes from my_confim_popup.
                new XPopup.Builder(mContext)
                        .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                        .asConfirm("", "确认发布至社会运力", "取消", "确定",
                                new OnConfirmListener() {
                                    // An edit sends the stored tender id through publishAgain and
                                    // a new tender goes through dataCommit; both use group id "0"
                                    // here.
                                    @Override
                                    public void onConfirm() {
                                        //提交数据
                                        if (publishAgainId != null && !"".equals(publishAgainId)) {
                                            publishAgain(publishAgainId, "0");
                                        } else {
                                            dataCommit("0");
                                        }

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling submits nothing and only dismisses any
                                        // snackbar that is showing.
                                        SnackbarUtils.dismiss();
                                    }
                                }, false)
                        .bindLayout(R.layout.my_confim_popup)
                        .show();
                break;
            case R.id.rl_see_more_info://展开更多信息
                // Visibility is the open/closed state. GONE is set only when the close animation
                // ends, so the panel counts as open until then.
                if (llInputMoreInfo.getVisibility() == View.GONE) {
                    animateOpen(llInputMoreInfo);
                    animationIvOpen();
                } else {
                    animateClose(llInputMoreInfo);
                    animationIvClose();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 去选择参与会员
     */
    private void jumpToChoose() {
        // The first failing check shows its toast and returns, so problems surface one at a time,
        // in this order: load place, unload place, cargo type, weight, load time, unload time,
        // tender end time.
        if (mLoadAddrProv == null || "".equals(mLoadAddrProv)) {
            //装货地
            SunsToastUtils.showCenterShortToast("请选择装货地");
            return;
        }
        if (mUnloadProv == null || "".equals(mUnloadProv)) {
            SunsToastUtils.showCenterShortToast("请选择卸货地");
            return;
        }
        if ("".equals(etCargoName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请选择货物类型");
            return;
        }
        if ("".equals(etCargoWeight.getText().toString()) || AppUtil.parseDouble(etCargoWeight.getText().toString(), -1) < 0) {
            SunsToastUtils.showCenterShortToast("请填写货物重量");
            return;
        }
        if ("".equals(mLoadStartTime)) {
            SunsToastUtils.showCenterShortToast("请选择装货时间");
            return;
        }
        if ("".equals(mUnloadTime)) {
            SunsToastUtils.showCenterShortToast("请选择卸货时间");
            return;
        }
        if ("".equals(mTenderEndTime)) {
            SunsToastUtils.showCenterShortToast("请选择招标结束时间");
            return;
        }
        // Nothing is sent yet; loadAddress case 57 later supplies the group id and calls
        // publishAgain or dataCommit.
        startActivity(new Intent(mContext, AppointAuctionActivity.class));
    }

    /**
     * 提交数据
     */
    private void dataCommit(String groupId) {

        // Builds the publishAuctionProject request; keys prefixed case_ describe the load side and
        // aim_ the unload side.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("case_prov_name", mLoadAddrProv);
        map.put("case_city_name", mLoadAddrCity);
        map.put("case_county_name", mLoadAddrCounty);
        map.put("case_info", etStartAddressDetail.getText().toString());
        map.put("case_lat", mLoadAddrLat);
        map.put("case_lng", mLoadAddrLng);
        map.put("aim_prov_name", mUnloadProv);
        map.put("aim_city_name", mUnloadCity);
        map.put("aim_county_name", mUnloadCounty);
        map.put("aim_info", etArrivedAddressDetail.getText().toString());
        map.put("aim_lat", mUnloadLat);
        map.put("aim_lng", mUnloadLng);
        // Weight is divided by 1000 before sending: 2500 becomes "2.5".
        map.put("cargo_weight", String.valueOf(Double.valueOf(etCargoWeight.getText().toString()) / 1000));
        map.put("cargo_volume", etCargoVolume.getText().toString());
        map.put("mark", etMark.getText().toString());
        map.put("deal_money", etMoney.getText().toString());
        map.put("freight", etPrice.getText().toString());
        map.put("cargo_type", etCargoName.getText().toString());
        map.put("group_id", groupId);
        map.put("rental_mode", rentalMode);// 零担，整车

        map.put("load_date_start", mLoadStartTime); // 装货日期 时间戳单位秒
        // The load window end is sent beside its start; loadTime sets both, in seconds.
        map.put("load_date_end", mLoadEndTime);
        map.put("unload_date", mUnloadTime);
        map.put("tender_end_time", mTenderEndTime);

        // Disposed through the base class's getAutoDispose. LoadingObserver receives mContext cast
        // to LineBaseActivity, so mContext must be this activity. Success closes the form; on
        // failure the form stays open with its data.
        Api.publishAuctionProject(map)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String body) {
                        finish();
                    }

                    @Override
                    public void onFail(boolean tokenInvalide, Object error) {

                    }
                });
    }

    /**
     * 重新发布
     */
    private void publishAgain(String tid, String groupId) {

        // Same fields as dataCommit plus tid, sent to editTenderByShipper to change the tender
        // that rePublish loaded.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("case_prov_name", mLoadAddrProv);
        map.put("case_city_name", mLoadAddrCity);
        map.put("case_county_name", mLoadAddrCounty);
        map.put("case_info", etStartAddressDetail.getText().toString());
        map.put("case_lat", mLoadAddrLat);
        map.put("case_lng", mLoadAddrLng);
        map.put("aim_prov_name", mUnloadProv);
        map.put("aim_city_name", mUnloadCity);
        map.put("aim_county_name", mUnloadCounty);
        map.put("aim_info", etArrivedAddressDetail.getText().toString());
        map.put("aim_lat", mUnloadLat);
        map.put("aim_lng", mUnloadLng);
        // Same division by 1000; rePublish multiplies by 1000 when filling the field, the inverse
        // of this step.
        map.put("cargo_weight", String.valueOf(Double.valueOf(etCargoWeight.getText().toString()) / 1000));
        map.put("cargo_volume", etCargoVolume.getText().toString());
        map.put("mark", etMark.getText().toString());
        map.put("deal_money", etMoney.getText().toString());
        map.put("freight", etPrice.getText().toString());
        map.put("cargo_type", etCargoName.getText().toString());
        map.put("group_id", groupId);
        map.put("rental_mode", rentalMode);// 零担，整车

        map.put("load_date_start", mLoadStartTime); // 装货日期
        map.put("load_date_end", mLoadEndTime);
        map.put("unload_date", mUnloadTime);
        map.put("tender_end_time", mTenderEndTime);
        map.put("tid", tid);

        // Disposal is bound to this activity's ON_DESTROY directly rather than through
        // getAutoDispose.
        Api.editTenderByShipper(map)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String body) {
                        finish();
                    }

                    @Override
                    public void onFail(boolean tokenInvalide, Object error) {

                    }
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void rePublish(EventMessage msg) {
        // Code 86 fills the form from an existing tender and sets publishAgainId, which turns
        // every later submit of this form into publishAgain. Like the other hand-offs it is then
        // removed, so a later 发布 opens empty.
        if (msg.getCode() == 86) {
            // The payload is cast to InAuctionMsg.ListBean with no type check, so a code 86
            // message must carry that type.
            InAuctionMsg.ListBean mListBean = (InAuctionMsg.ListBean) msg.getData();
            //回显数据
            publishAgainId = mListBean.getId();
            mLoadAddrProv = mListBean.getCase_prov_name();
            mLoadAddrCity = mListBean.getCase_city_name();
            mLoadAddrCounty = mListBean.getCase_county_name();
            tvStartAddress.setText(mListBean.getCase_prov_name() + "  " + mListBean.getCase_city_name() + "  " + mListBean.getCase_county_name());

            etStartAddressDetail.setText(mListBean.getCase_info());

            // Stored coordinates are used as they are; no geocode request is made for restored
            // addresses.
            mLoadAddrLat = mListBean.getCase_lat();
            mLoadAddrLng = mListBean.getCase_lng();

            mUnloadProv = mListBean.getAim_prov_name();
            mUnloadCity = mListBean.getAim_city_name();
            mUnloadCounty = mListBean.getAim_county_name();
            tvArriveAddress.setText(mListBean.getAim_prov_name() + "  " + mListBean.getAim_city_name() + "  " + mListBean.getAim_county_name());
            etArrivedAddressDetail.setText(mListBean.getAim_info());

            mUnloadLat = mListBean.getAim_lat();
            mUnloadLng = mListBean.getAim_lng();
            // The stored weight is scaled back by 1000 for display: "2.5" gives 2500.0 before
            // AppUtil.decaimalZero formats it. Setting this text runs onWeightChange, which checks
            // a radio button and sets rentalMode from the weight.
            etCargoWeight.setText(AppUtil.decaimalZero(String.valueOf(Double.valueOf(mListBean.getCargo_weight()) * 1000)));
            // A null or "0.00" volume leaves the volume field untouched.
            if (mListBean.getCargo_volume() != null && !"0.00".equals(mListBean.getCargo_volume())) {
                etCargoVolume.setText(AppUtil.decaimalZero(mListBean.getCargo_volume()));
            }

            etMark.setText(mListBean.getMark());

            etCargoName.setText(mListBean.getCargo_type());

            // Assigned after the weight text, so the restored mode replaces the one onWeightChange
            // just derived, while the radio buttons keep the weight-based state.
            rentalMode = mListBean.getRental_mode();
            // Null, empty and "0.00" amounts all show as an empty field, so resubmitting sends
            // them as empty strings.
            if (mListBean.getDeal_money() == null || "".equals(mListBean.getDeal_money()) || "0.00".equals(mListBean.getDeal_money())) {
                etMoney.setText("");
            } else {
                etMoney.setText(mListBean.getDeal_money());
            }
            if (mListBean.getFreight() == null || "".equals(mListBean.getFreight()) || "0.00".equals(mListBean.getFreight())) {
                etPrice.setText("");
            } else {
                etPrice.setText(mListBean.getFreight());
            }
            EventBusUtils.removeSticky(msg);
        }
    }

    /**
     * 接收地址
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loadAddress(EventMessage msg) {
        // Receives the same sticky messages as rePublish, which handles code 86; any code not
        // listed falls to default. Cases 9, 118, 119 and 57 remove their sticky message after use,
        // while case 54 leaves it in place.
        switch (msg.getCode()) {
            // Code 9 carries the chosen cargo type name as a String.
            case 9:
                //选择货物类型完成
                mGoodType = (String) msg.getData();
                etCargoName.setText(mGoodType);
                EventBusUtils.removeSticky(msg);
                break;
            case 118:
                // The map result is a WeakHashMap with keys detail, prov, city, county, lat and
                // lng; each value is read with toString, so every key must be present.
                etStartAddressDetail.setText("");
                WeakHashMap<String, Object> map1 = (WeakHashMap<String, Object>) msg.getData();
                etStartAddressDetail.setText(map1.get("detail").toString());
                // Two spaces between parts, matching the saved-address format.
                tvStartAddress.setText(map1.get("prov").toString() + "  " + map1.get("city").toString() + "  " + map1.get("county").toString());
                mLoadAddrProv = map1.get("prov").toString();
                mLoadAddrCity = map1.get("city").toString();
                mLoadAddrCounty = map1.get("county").toString();
                mLoadAddrLat = map1.get("lat").toString();
                mLoadAddrLng = map1.get("lng").toString();
                EventBusUtils.removeSticky(msg);
                break;
            case 119:
                etArrivedAddressDetail.setText("");
                // Unload counterpart of case 118.
                WeakHashMap<String, Object> map = (WeakHashMap<String, Object>) msg.getData();
                etArrivedAddressDetail.setText(map.get("detail").toString());
                tvArriveAddress.setText(map.get("prov") + "  " + map.get("city") + "  " + map.get("county"));
                mUnloadProv = map.get("prov").toString();
                mUnloadCity = map.get("city").toString();
                mUnloadCounty = map.get("county").toString();
                mUnloadLat = map.get("lat").toString();
                mUnloadLng = map.get("lng").toString();
                EventBusUtils.removeSticky(msg);
                break;
            case 54:
                // Geocode replies carry type, lat and lng. Types "5" and "6" match the tags passed
                // to AppUtil.getLatLngByAddress for the load and unload sides; any other type is
                // ignored.
                Map<String, String> map2 = (Map<String, String>) msg.getData();
                if ("5".equals(map2.get("type"))) {
                    mLoadAddrLat = map2.get("lat");
                    mLoadAddrLng = map2.get("lng");
                    //装货地址
                } else if ("6".equals(map2.get("type"))) {
                    mUnloadLat = map2.get("lat");
                    mUnloadLng = map2.get("lng");

                    //卸货地址
                }
                break;
            case 57:
                //拿到gid 提交数据
                String gid = (String) msg.getData();
                // Code 57 carries the group id chosen after jumpToChoose; the same publishAgainId
                // test used by the direct publish picks edit or create.
                if (publishAgainId != null && !"".equals(publishAgainId)) {
                    publishAgain(publishAgainId, gid);
                } else {
                    dataCommit(gid);
                }
                EventBusUtils.removeSticky(msg);
                break;
            default:
                break;

        }

    }


    /**
     * 初始化获取货物品类(基础信息)
     */
    private void initPreReadData(String cityName) {
        // Loads cargo categories for the located city; fastjson needs the anonymous TypeReference
        // subclass to keep the BasicMsg<CargoTypeMsg> generic type at runtime.
        Api.prereadData(cityName)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String body) {
                        BasicMsg<CargoTypeMsg> mListMsgBasicMsg = JSON.parseObject(body,
                                new TypeReference<BasicMsg<CargoTypeMsg>>() {
                                });
                        // Replaces mCargoTypeMsg; a failed call leaves it as it was, which is null
                        // if it was never loaded.
                        mCargoTypeMsg = mListMsgBasicMsg.getMsg();
                    }

                    @Override
                    public void onFail(boolean tokenInvalide, Object error) {

                    }
                });
    }

    private void getLocationLatLng() {
        // The listener is registered on the LocationUtil singleton before the service starts.
        LocationUtil
                .getInstance()
                .setOnLocationSuncessListener(new LocationUtil.OnLocationSuncessListener() {
                    @Override
                    public void sucess(LocationBean locationBean) {
                        //定位成功保存数据到内存中
                        Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
                        // The located city decides which categories initPreReadData requests.
                        initPreReadData(locationBean.getCity());
                        // Stopping after the first fix makes the request one-shot; onDestroy stops
                        // it again in case no fix came.
                        LocationUtil.getInstance().stopLocalService();
                    }
                })
                .startLocalService(mContext);
    }

    /**
     * 装货时间
     */
    private void loadTime() {

        // Seeded with today's date from AppUtil.toDayDate; the listener is attached in the same
        // call, before any pick can be made.
        DatePickerDialog dialog = new DatePickerDialog(mContext, AppUtil.toDayDate());
        dialog.create().show();

        dialog.setCallBackListener(new DatePickerDialog.onCallBackListener() {
            @Override
            public void onCallBack(Long start, Long end, String time) {
                // start and end arrive in milliseconds and are stored as seconds, with one second
                // taken off the end: an end of 86,400,000 ms is stored as 86399.
                tvLoadTime.setText(time);
                mLoadStartTime = String.valueOf(start / 1000);
                mLoadEndTime = String.valueOf(end / 1000 - 1);
                // A new load window clears the unload and tender end times, because both pickers
                // build their ranges from mLoadEndTime.
                mUnloadTime = "";
                mTenderEndTime = "";

                tvTenderEndTime.setText("");
                tvUnloadTime.setText("");
            }
        });
    }

    private void unloadTime() {
        //卸货时间
        if (mLoadEndTime != null && !"".equals(mLoadEndTime)) {
        } else {
            // Both later pickers refuse to open until loadTime has set mLoadEndTime.
            SunsToastUtils.showCenterShortToast("请先选择装货时间");
            return;
        }
        // MM-dd feeds the formatter labels; MM-dd HH:mm is the text shown after a pick.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat mDateFormatTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        // The selectable range runs from 6 hours to 10 days after the load window ends. With
        // mLoadEndTime at 86399, that is 107,999,000 ms to 950,399,000 ms.
        TimePicker mPicker = new TimePicker.Builder(mContext, 96, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker timePicker, Date date) {

                // A day offset of 0 from now gets a 今天 prefix and 1 gets 明天; other days show the
                // bare date.
                int days = DateUtil.getDayOffset(date.getTime(), System.currentTimeMillis());
                String kk = "";
                if (days == 0) {
                    kk = "今天(" + mDateFormatTime.format(date.getTime()) + ")";
                } else if (1 == days) {
                    kk = "明天(" + mDateFormatTime.format(date.getTime()) + ")";
                } else {
                    kk = mDateFormatTime.format(date.getTime());
                }
                tvUnloadTime.setText(kk);
                // Stored in seconds, like the load window.
                mUnloadTime = String.valueOf(date.getTime() / 1000);
            }
        }).setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(Long.parseLong(mLoadEndTime) * 1000 + 6 * 60 * 60 * 1000, Long.parseLong(mLoadEndTime) * 1000 + 10 * 24 * 60 * 60 * 1000)
                .setFormatter(new TimePicker.Formatter() {
                    @Override
                    public CharSequence format(TimePicker timePicker, int type, int value, long millseconds) {
                        // Only type 32 gets the 今天/明天 labels; every other type uses the library's
                        // DefaultFormatter.
                        if (type == 32) {
                            int days = DateUtil.getDayOffset(millseconds, System.currentTimeMillis());

                            String val = "";
                            if (days == 0) {
                                val = "今天(" + mDateFormat.format(millseconds) + ")";
                            } else if (1 == days) {
                                val = "明天(" + mDateFormat.format(millseconds) + ")";
                            } else {
                                val = mDateFormat.format(millseconds);
                            }
                            return val;
                        }
                        return new TimePicker.DefaultFormatter().format(timePicker, type, value, millseconds);
                    }
                })
                .create();

        mPicker.show();
    }


    private void tenderEndTime() {
        //招标结束时间
        if (mLoadEndTime != null && !"".equals(mLoadEndTime)) {
        } else {
            SunsToastUtils.showCenterLongToast("请先选择装货时间");
            return;
        }
        // The range starts at the current time in milliseconds and ends at the load window's end
        // converted from seconds, so the tender end must fall before the load window closes.
        String curDate = String.valueOf(System.currentTimeMillis());
        String endDate = mLoadEndTime;
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat mDateFormatTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        // Same builder setup and labels as unloadTime; only the range and the fields written
        // differ.
        TimePicker mPicker = new TimePicker.Builder(mContext, 96, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker timePicker, Date date) {

                int days = DateUtil.getDayOffset(date.getTime(), System.currentTimeMillis());
                String kk = "";
                if (days == 0) {
                    kk = "今天(" + mDateFormatTime.format(date.getTime()) + ")";
                } else if (1 == days) {
                    kk = "明天(" + mDateFormatTime.format(date.getTime()) + ")";
                } else {
                    kk = mDateFormatTime.format(date.getTime());
                }
                tvTenderEndTime.setText(kk);
                // Stored in seconds and checked for emptiness by both submit paths.
                mTenderEndTime = String.valueOf(date.getTime() / 1000);
            }
        }).setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(Long.parseLong(curDate), Long.parseLong(endDate) * 1000)
                .setFormatter(new TimePicker.Formatter() {
                    @Override
                    public CharSequence format(TimePicker timePicker, int type, int value, long millseconds) {
                        if (type == 32) {
                            int days = DateUtil.getDayOffset(millseconds, System.currentTimeMillis());

                            String val = "";
                            if (days == 0) {
                                val = "今天(" + mDateFormat.format(millseconds) + ")";
                            } else if (1 == days) {
                                val = "明天(" + mDateFormat.format(millseconds) + ")";
                            } else {
                                val = mDateFormat.format(millseconds);
                            }
                            return val;
                        }
                        return new TimePicker.DefaultFormatter().format(timePicker, type, value, millseconds);
                    }
                })
                .create();
        mPicker.show();

    }

    @Override
    protected void onDestroy() {
        // Stops the location request in case no fix arrived, and clears the singleton's listener,
        // whose anonymous class holds a reference to this activity.
        LocationUtil.getInstance().stopLocalService();
        LocationUtil.getInstance().setOnLocationSuncessListener(null);
        super.onDestroy();
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // The @Subscribe handlers in this class need the activity registered with EventBus; this
        // override answers true to that query.
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_publish_project;
    }

    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Animates a view's layout height from start to end pixels by rewriting its LayoutParams
        // each frame. No duration is set, so ValueAnimator's default of 300 ms applies.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    private void animateClose(final View view) {
        // Shrinks from the current laid-out height to 0; GONE is applied only at the end, so the
        // content stays drawn while it collapses.
        ValueAnimator animator = createDropAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private void animationIvClose() {
        // Turns the arrow from 180 back to 0 degrees about its center in 100 ms; setFillAfter
        // keeps the final angle after the animation stops.
        RotateAnimation animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(100);
        ivShowMoreInfo.startAnimation(animation);
    }

    private void animationIvOpen() {
        // The opposite turn, from 0 to 180 degrees.
        RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(100);
        ivShowMoreInfo.startAnimation(animation);
    }

    private void animateOpen(View view) {
        // Made visible first so the growing height is drawn. It grows from 0 to the height
        // measured once in onBindView, which does not change if the panel's content later changes
        // size.
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, mHiddenViewMeasuredHeight);
        animator.start();
    }
}
