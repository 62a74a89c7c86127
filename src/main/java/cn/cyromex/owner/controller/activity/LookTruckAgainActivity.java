/*
 * Lets a shipper post a whole-truck order, optionally prefilled from an earlier order, by choosing
 * load and unload places, a truck type with its sub-types and extras, then pricing the trip and
 * handing the order to DeliveryDetailInfoActivity. Truck types for the load city come from
 * Api.prereadData and become one ViewPager page and tab each; pageChangeEvent copies the shown
 * type into the m* fields and rebuilds its chip grid in truckType. Almost every change (address,
 * tab, chip, return trip, invoice, extra option) ends in distanceSearch, which asks AMap for a
 * driving route and then calls recommedFreight to fill the price, hint and reward fields. Address
 * results come back as sticky EventBus messages in loadAddress(EventMessage): codes 5 and 6 from
 * the map screen, 54 from geocoding, and 101 carrying the earlier order, which releaseAgain
 * applies only after the truck types have loaded. Because mWeight stays empty until a tab has been
 * shown, distanceSearch does nothing before truck types arrive.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.dto.PriceDetailDTO;
import cn.cyromex.owner.adapter.CargoTypeAdapter;
import cn.cyromex.owner.controller.activity.delivery.freight.GetFreightGuideActivity;
import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.RecommedFreightMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AMapLocationListener;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.WrapContentHeightViewPager;
import cn.cyromex.owner.view.decoration.CargoTypeDecoration;
import cn.cyromex.owner.view.dialog.CityBottomDialog;
import cn.cyromex.owner.view.dialog.GetInvoiceDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookTruckAgainActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_start_address_detail)
    EditText etStartAddressDetail;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.et_arrived_address_detail)
    EditText etArrivedAddressDetail;
    @BindView(R.id.tv_arrive_address)
    TextView tvArriveAddress;
    /**
     * Extra-option box: when shown, its label is the first other_para entry of the shown truck
     * type, and checking it adds that entry to the pricing request.
     */
    @BindView(R.id.cb_is_has_tail_plate)
    CheckBox cbIsHasTailPlate;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.tv_back_tracking)
    TextView tvBackTracking;
    /**
     * Return-trip box; its handler sets mIsNeedReturn to "1" or "2" and re-prices the trip.
     */
    @BindView(R.id.cb_back_tracking)
    CheckBox cbBackTracking;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.tv_text_invoice)
    TextView tvTextInvoice;
    /**
     * Invoice box whose handler re-prices through distanceSearch; onTvMoneyChange and initView
     * enable it only while tvMoney holds a positive amount.
     */
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    /**
     * Pay-online box, kept apart from cbIsInvoice by the two handlers unchecking each other.
     */
    @BindView(R.id.cb_pay_online)
    CheckBox cbPayOnline;
    @BindView(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @BindView(R.id.ll_unload_address)
    LinearLayout llUnloadAddress;
    @BindView(R.id.tv_delivery_history)
    TextView tvDeliveryHistory;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rl_tip1)
    RelativeLayout rlTip1;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_is_tail_plate)
    TextView tvIsTailPlate;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    /**
     * Invoice box whose handler asks for a service charge on the typed or shown amount instead of
     * re-pricing; onMoneyChange enables it only for a positive typed amount.
     */
    @BindView(R.id.cb_is_invoice)
    CheckBox cbIsInvoice;
    /**
     * Shown when the truck type's is_mp is not "1"; pageChangeEvent hides it together with rlMoney
     * otherwise.
     */
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_is_invoice)
    TextView tvIsInvoice;
    @BindView(R.id.view8)
    View view8;
    /**
     * Shown for is_mp "1" types, in place of rlInvoice.
     */
    @BindView(R.id.rl_invoice_return)
    RelativeLayout rlInvoiceReturn;
    /**
     * Typed-freight row; clickNextDelivery takes etMoney as the freight only while this row is
     * visible, which pageChangeEvent allows for is_mp values other than "1".
     */
    @BindView(R.id.rl_money)
    LinearLayout rlMoney;
    @BindView(R.id.tv_pay_online)
    TextView tvPayOnline;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.ll_service_money)
    LinearLayout llServiceMoney;
    /**
     * Freight typed by the user; its hint shows the reference range set by recommedFreight.
     */
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_weight_volume)
    TextView tvWeightVolume;
    /**
     * Holds one inflated page per truck type; setViewForPosition and resetHeight are called on it
     * as pages are built and selected.
     */
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_reward_num1)
    TextView tvRewardNum1;
    @BindView(R.id.tv_reward_num2)
    TextView tvRewardNum2;
    /**
     * Shown by recommedFreight for same-city types once both detail addresses are filled, hidden
     * again when another page is selected.
     */
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.rl_money_detail)
    RelativeLayout rlMoneyDetail;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.textView27)
    TextView textView27;
    /**
     * Holds "¥ " plus an amount, or nothing; several methods strip the first two characters with
     * substring(2) before parsing, so any other non-empty format would make Double.parseDouble
     * throw.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    /**
     * Same-city address block, shown when the type's is_incra_city is "1"; llFeiTongChengAddress
     * is its counterpart for other types.
     */
    @BindView(R.id.cl_tong_cheng_address)
    ConstraintLayout clTongChengAddress;
    @BindView(R.id.tv_tongcheng_load_address)
    TextView tvTongchengLoadAddress;
    @BindView(R.id.tv_tongcheng_unload_address)
    TextView tvTongchengUnloadAddress;
    @BindView(R.id.ll_fei_tong_cheng_address)
    LinearLayout llFeiTongChengAddress;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    /**
     * Replaced by a new instance on every distanceSearch call that passes its guard.
     */
    private RouteSearch mRouteSearch;
    /**
     * Load-point province, city, county, latitude and longitude as strings; an empty latitude
     * makes distanceSearch skip and clickNextDelivery refuse to continue.
     */
    private String mCaseProv = "";
    private String mCaseCity = "";
    private String mCaseCounty = "";
    private String mCaseLat = "";
    private String mCaseLng = "";
    /**
     * Unload-point fields, with the same rules as the load-point ones above.
     */
    private String mAimProv = "";
    private String mAimCity = "";
    private String mAimCounty = "";
    private String mAimLat = "";
    private String mAimLng = "";
    /**
     * Copied from the shown truck type in pageChangeEvent or from the earlier order in
     * releaseAgain; empty until then, which keeps distanceSearch from running.
     */
    private String mWeight = "";
    private String mVolume = "";
    /**
     * These flags use "1" for on and "2" for off, as their checkbox handlers set them.
     */
    private String mIsNeedInvoice = "2";
    private String mIsNeedReturn = "2";
    /**
     * Set to "2" while cbPayOnline is checked and "1" when it is unchecked.
     */
    private String mIsPayOnLine = "1";
    /**
     * Route length in kilometres as text, written only on a successful drive route search, so a
     * failed search leaves the last value in place.
     */
    private String mDistance = "";
    /**
     * Selected chip positions as strings; truckType points this at the adapter's position list and
     * each chip tap refreshes it.
     */
    private List<String> mTruckTypePositions = new ArrayList<>();
    /**
     * Selected chip names; clickNextDelivery removes "不限车型" from it before sending it as
     * rental_truck_type2.
     */
    private List<String> mTruckTypeStr = new ArrayList<>();
    /**
     * Chip positions converted to meal indexes for the server; distanceSearch clears and refills
     * it each time it gets past its guard.
     */
    private ArrayList<String> inputIndex = new ArrayList<>();
    private String mTruckTypeId = "";
    private String mTruckTypeName = "";
    /**
     * Lowest recommended freight in the server's unit, set by recommedFreight; the code divides it
     * by 100 for the hint and for the low-freight check in clickNextDelivery.
     */
    private double startPrice;
    /**
     * price_change, para_name and index of the first other_para entry of the shown type, set in
     * pageChangeEvent; the index is "0" since entry 0 is the one read.
     */
    private String mPrice = "";
    private String mOtherParaPriceName = "";
    private String mOtherParaPriceNameIndex = "";
    /**
     * Invoice service charge from countService, added to the typed freight in clickNextDelivery to
     * make showFreight; reset to "0.00" whenever cbIsInvoice is turned off.
     */
    private String mServiceChange = "0.0";
    /**
     * is_incra_city of the shown type: "1" switches to the same-city layout with map-based address
     * entry, "2" turns on the low-freight confirmation in clickNextDelivery.
     */
    private String mIsIncraCity = "";
    /**
     * Extra-option indexes sent for pricing and names sent with the order; setCbIsHasTailPlate
     * adds one pair per check and clears both lists on uncheck.
     */
    private List<String> mOtherParaList = new ArrayList<>();
    private List<String> mOtherParaStr = new ArrayList<>();
    /**
     * Truck-type data for the load city, null until the first prereadData success; getLocalAddress
     * checks for null so a late location fix does not overwrite a loaded screen.
     */
    private CargoTypeMsg mCargoTypeMsg;
    /**
     * Index of the page last passed to pageChangeEvent; distanceSearch reads that type's is_mp
     * through it.
     */
    private int mTitlePosition = 0;
    /**
     * showFreight is the amount shown on the next screen and uploadFreight the freight sent with
     * the order; recommedFreight sets both, and clickNextDelivery overwrites them with the typed
     * amount when rlMoney is visible.
     */
    private String showFreight = "";
    private String uploadFreight = "";
    /**
     * Server total from the last freight response; null until one arrives, and passed as an extra
     * to the detail screen.
     */
    private Double totalPrice;
    private String localCounty = "";
    /**
     * Earlier order delivered by event 101 and applied in releaseAgain.
     */
    private OrderMsg.ListBean orderMsg;
    /**
     * Detail addresses captured by clickNextDelivery; empty strings when AppUtil.isEmpty reports
     * the fields blank and the type is not same-city.
     */
    String caseInfo = "";
    String aimInfo = "";
    /**
     * Sub-type names of the earlier order, copied into mChildTypeList so truckType can reselect
     * them.
     */
    private List<String> releaseTruck = new ArrayList<>();

    /**
     * Sets the toolbar, keeps the layout panned rather than resized when the keyboard opens,
     * starts the location lookup that triggers the first truck-type load, and installs touch
     * handlers that send the user to MapActivity for addresses. The handlers read mIsIncraCity at
     * touch time, so they follow whichever truck type is currently shown.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("发整车");
        //输入法弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //定位
        getLocalAddress();

        // For a same-city type the field is made unfocusable, so every finger-up opens the map
        // picker with event code 5, passing the current coordinates once a region is shown.
        // Otherwise the field stays editable and opens the map only while it is empty; returning
        // true then consumes the tap, and false lets the EditText handle it as usual.
        etStartAddressDetail.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {// 手指抬起
                if ("1".equals(mIsIncraCity)) {
                    etStartAddressDetail.setFocusable(false);
                    etStartAddressDetail.setFocusableInTouchMode(false);
                    if (TextUtils.isEmpty(tvStartAddress.getText().toString())) {
                        startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 5));
                    } else {
                        startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 5).putExtra("lat", mCaseLat)
                                .putExtra("lng", mCaseLng).putExtra("has_address", "1"));
                    }

                } else {
                    etStartAddressDetail.setFocusable(true);
                    etStartAddressDetail.setFocusableInTouchMode(true);
                    etStartAddressDetail.requestFocus();
                    if (TextUtils.isEmpty(etStartAddressDetail.getText().toString())) {
                        if (TextUtils.isEmpty(tvStartAddress.getText().toString())) {
                            startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 5));
                        } else {
                            startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 5).putExtra("lat", mCaseLat)
                                    .putExtra("lng", mCaseLng).putExtra("has_address", "1"));
                        }
                        return true;
                    }
                }
            }
            return false;
        });
        // Mirror of the load-field handler for the unload field, using event code 6 and the aim
        // coordinates; the map answer returns to loadAddress(EventMessage) as code 6.
        etArrivedAddressDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {// 手指抬起
                    if ("1".equals(mIsIncraCity)) {
                        etArrivedAddressDetail.setFocusable(false);
                        etArrivedAddressDetail.setFocusableInTouchMode(false);
                        if (TextUtils.isEmpty(tvArriveAddress.getText().toString())) {
                            startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 6));
                        } else {
                            startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 6).putExtra("lat", mAimLat)
                                    .putExtra("lng", mAimLng).putExtra("has_address", "1"));
                        }

                    } else {
                        etArrivedAddressDetail.setFocusable(true);
                        etArrivedAddressDetail.setFocusableInTouchMode(true);
                        etArrivedAddressDetail.requestFocus();
                        if ("".equals(etArrivedAddressDetail.getText().toString())) {
                            if (TextUtils.isEmpty(tvArriveAddress.getText().toString())) {
                                startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 6));
                            } else {
                                startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 6).putExtra("lat", mAimLat)
                                        .putExtra("lng", mAimLng).putExtra("has_address", "1"));
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // Starts the reward line at zero until a typed amount or a freight response replaces it.
        tvRewardNum2.setText(Html.fromHtml("奖励<font color='#F53B3B'>⁺0.00</font>元"));
    }

    /**
     * Handles cbIsInvoice. When checked and the user's check_state is "3", the invoice dialog is
     * shown while AppUtil's first-invoice flag is unset and, on "success", the service-charge row
     * appears, countService prices the amount and the flag is set; later checks skip the dialog.
     * For any other check_state the dialog is shown and even "success" turns the invoice back off.
     * Unchecking clears the flag and the charge. Pay-online is unchecked at once, before any
     * dialog result, since the two options exclude each other.
     */
    @OnCheckedChanged(R.id.cb_is_invoice)
    void onCheckBoxChanged(CompoundButton button, boolean checked) {
        if (checked) {
            if ("3".equals(AppUtil.getUserInfo().getCheck_state())) {
                if (!AppUtil.isFirstGetInvocie()) {
                    GetInvoiceDialog invoiceDialog = new GetInvoiceDialog(mContext);
                    invoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                        @Override
                        public void onCallBack(String result) {
                            if (result.equals("success")) {
                                mIsNeedInvoice = "1";
                                llServiceMoney.setVisibility(View.VISIBLE);
                                if ("".equals(etMoney.getText().toString())) {
                                    // With etMoney empty the amount comes from tvMoney minus its
                                    // "¥ " prefix, so "¥ 350.00" is priced as "350.00".
                                    countService(tvMoney.getText().toString().substring(2, tvMoney.getText().length()));
                                } else {
                                    countService(etMoney.getText().toString());
                                }

                                AppUtil.setFirstGetInvocie();
                            } else {
                                cbIsInvoice.setChecked(false);
                            }
                        }
                    });
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(invoiceDialog)
                            .show();
                } else {
                    mIsNeedInvoice = "1";
                    llServiceMoney.setVisibility(View.VISIBLE);
                    if ("".equals(etMoney.getText().toString())) {
                        countService(tvMoney.getText().toString().substring(2, tvMoney.getText().length()));
                    } else {
                        countService(etMoney.getText().toString());
                    }
                }
            } else {
                GetInvoiceDialog invoiceDialog = new GetInvoiceDialog(mContext);
                invoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                    @Override
                    public void onCallBack(String result) {
                        if (result.equals("success")) {
                            mIsNeedInvoice = "2";
                            llServiceMoney.setVisibility(View.GONE);
                            // Unchecking here re-enters this handler with checked false, which
                            // repeats the off branch.
                            cbIsInvoice.setChecked(false);
                            mServiceChange = "0.00";
                        } else {
                            cbIsInvoice.setChecked(false);
                        }
                    }
                });
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(invoiceDialog)
                        .show();
            }
            cbPayOnline.setChecked(false);
            mIsPayOnLine = "1";
        } else {
            mIsNeedInvoice = "2";
            llServiceMoney.setVisibility(View.GONE);
            mServiceChange = "0.00";
        }
    }

    /**
     * Runs on every edit of etMoney. Any change drops pay-online and invoice, since the service
     * charge belonged to the old amount. Both boxes are enabled only for a positive amount, with 0
     * passed as the fallback to AppUtil.parseDouble, and the reward is the amount divided by 100
     * to two decimals, so 350 shows as 3.50.
     */
    @OnTextChanged(R.id.et_money)
    void onMoneyChange() {

        cbPayOnline.setChecked(false);
        mIsPayOnLine = "1";
        // Unchecking fires onCheckBoxChanged only if the box was checked, which then also resets
        // mServiceChange.
        cbIsInvoice.setChecked(false);
        llServiceMoney.setVisibility(View.GONE);
        mIsNeedInvoice = "2";
        if (TextUtils.isEmpty(etMoney.getText().toString()) || AppUtil.parseDouble(etMoney.getText().toString(), 0) <= 0) {
            cbIsInvoice.setEnabled(false);
            cbPayOnline.setEnabled(false);
        } else {
            cbIsInvoice.setEnabled(true);
            cbPayOnline.setEnabled(true);
            String format = String.format("%.2f", Double.valueOf(etMoney.getText().toString()) / 100);
            String s = "奖励<font color='#F53B3B'>⁺" + format + "</font>元";
            tvRewardNum2.setText(Html.fromHtml(s));
        }
    }

    /**
     * Checking pay-online unchecks cbIsInvoice, whose own handler then runs its off branch; the
     * invoice flag and row are also reset here directly.
     */
    @OnCheckedChanged(R.id.cb_pay_online)
    void isPayOnLine(CompoundButton button, boolean checked) {
        if (checked) {
            cbIsInvoice.setChecked(false);
            mIsNeedInvoice = "2";
            llServiceMoney.setVisibility(View.GONE);
            mIsPayOnLine = "2";
        } else {
            mIsPayOnLine = "1";
        }
    }

    /**
     * Enables cbInvoice only for a positive amount in tvMoney; onPageSelected empties tvMoney,
     * which disables it until the next freight response. The substring(2) parse expects the "¥ "
     * prefix written by recommedFreight and releaseAgain.
     */
    @OnTextChanged(R.id.tv_money)
    void onTvMoneyChange() {
        if (TextUtils.isEmpty(tvMoney.getText().toString()) || Double.parseDouble(tvMoney.getText().toString().substring(2, tvMoney.getText().length())) <= 0) {
            cbInvoice.setEnabled(false);
        } else {
            cbInvoice.setEnabled(true);
        }
    }

    /**
     * Handles cbInvoice with the same check_state and first-time-dialog rules as
     * onCheckBoxChanged, but instead of asking for a service charge it re-runs distanceSearch with
     * the new invoice flag so the server prices the invoice. The last argument "0" leaves the
     * meal-index shift to the shown type's is_mp.
     */
    @OnCheckedChanged(R.id.cb_invoice)
    void cbInvoiceChange(CompoundButton button, boolean checked) {
        if (checked) {
            if ("3".equals(AppUtil.getUserInfo().getCheck_state())) {
                if (!AppUtil.isFirstGetInvocie()) {
                    GetInvoiceDialog invoiceDialog = new GetInvoiceDialog(mContext);
                    invoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                        @Override
                        public void onCallBack(String result) {
                            if (result.equals("success")) {
                                mIsNeedInvoice = "1";
                                AppUtil.setFirstGetInvocie();
                                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
                            } else {
                                cbInvoice.setChecked(false);
                            }
                        }
                    });
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(invoiceDialog)
                            .show();
                } else {
                    mIsNeedInvoice = "1";
                    distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
                }
            } else {
                GetInvoiceDialog invoiceDialog = new GetInvoiceDialog(mContext);
                invoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                    @Override
                    public void onCallBack(String result) {
                        if (result.equals("success")) {
                            mIsNeedInvoice = "2";
                            // Unchecking here fires this handler's off branch, which starts a
                            // distanceSearch of its own before the one on the next line.
                            cbInvoice.setChecked(false);
                            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
                        } else {
                            cbInvoice.setChecked(false);
                        }
                    }
                });
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(invoiceDialog)
                        .show();
            }
        } else {
            mIsNeedInvoice = "2";
            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
        }
    }

    /**
     * Stores the return-trip flag and re-prices; both branches run the same search with the
     * updated flag.
     */
    @OnCheckedChanged(R.id.cb_back_tracking)
    void cbBackTracking(CompoundButton button, boolean checked) {
        if (checked) {
            mIsNeedReturn = "1";
            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
        } else {
            mIsNeedReturn = "2";
            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
        }
    }

    /**
     * Checking adds the first other_para entry (index and name) and re-prices; unchecking clears
     * every stored option, not just that one, then re-prices.
     */
    @OnCheckedChanged(R.id.cb_is_has_tail_plate)
    void setCbIsHasTailPlate(CompoundButton button, boolean checked) {
        if (checked) {
            mOtherParaList.add(mOtherParaPriceNameIndex);
            mOtherParaStr.add(mOtherParaPriceName);
            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");

        } else {
            mOtherParaList.clear();
            mOtherParaStr.clear();
            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
        }
    }

    /**
     * Dispatches clicks for the address rows, history, the three send buttons, the price-detail
     * link and the same-city address rows. Clicks that AntiShakeUtils.isInvalidClick rejects are
     * ignored.
     */
    @OnClick({R.id.ll_load_address, R.id.ll_unload_address, R.id.tv_delivery_history, R.id.tv_reservation, R.id.tv_delivery, R.id.tv_money_detail, R.id.tv_publish, R.id.tv_tongcheng_load_address, R.id.tv_tongcheng_unload_address})
    void loadAddress(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_load_address://装货地址选择
                // Load point: a CityBottomDialog in mode 1. A saved address with coordinates is
                // applied directly and reloads the truck types for its city, whose first page
                // selection then prices the trip; anything else is geocoded by
                // AppUtil.getLatLngByAddress under the tag "loadAddressAC", answered by event 54.
                CityBottomDialog loadAddressBottomDialog = new CityBottomDialog(mContext, 1);
                loadAddressBottomDialog.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String provinceName, String cityName, String countyName, String detailAddress, UsualDeliveryAddress address) {
                        // Remembers the shown tab's title so initView can reselect it after the
                        // reload; this needs tabTitleTextList to be filled already.
                        mTitlePositionName = tabTitleTextList.get(mTitlePosition);
                        if (address != null) {
                            mCaseProv = address.getProvinceName();
                            mCaseCity = address.getCityName();
                            mCaseCounty = address.getCountyName();
                            tvStartAddress.setText(mCaseProv + "  " + mCaseCity + "  " + mCaseCounty);
                            if (address.getInfo() != null) {
                                etStartAddressDetail.setText(address.getInfo());
                                tvTongchengLoadAddress.setText(mCaseProv + mCaseCity + mCaseCounty + address.getInfo());
                            } else {
                                etStartAddressDetail.setText("");
                                tvTongchengLoadAddress.setText("");
                            }
                            if (address.getMlat() != null && address.getMlng() != null) {
                                mCaseLat = address.getMlat();
                                mCaseLng = address.getMlng();
                                mCityName = mCaseCity;
                                // mList and tabTitleTextList are cleared first because initView
                                // appends to them.
                                mList.clear();
                                tabTitleTextList.clear();
                                initPreReadData(mCaseCity, "2");
                                return;
                            }
                        } else {
                            tvStartAddress.setText(provinceName + " " + cityName + " " + countyName);
                            mCaseProv = provinceName;
                            mCaseCity = cityName;
                            mCaseCounty = countyName;
                            etStartAddressDetail.setText("");
                            tvTongchengLoadAddress.setText("");
                        }
                        mCityName = mCaseCity;
                        AppUtil.getLatLngByAddress(mCaseProv + mCaseCity + mCaseCounty, mContext,"loadAddressAC");
                    }
                });
                new XPopup.Builder(mContext)
                        .asCustom(loadAddressBottomDialog)
                        .show();
                break;

            case R.id.ll_unload_address://卸货地址选择
                // Unload point: a CityBottomDialog in mode 2. Truck types depend on the load city
                // alone, so nothing is reloaded; with saved coordinates the trip is priced at
                // once, otherwise the region is geocoded under "unloadAddressAC".
                CityBottomDialog unloadAddressBottomDialog = new CityBottomDialog(mContext, 2);
                unloadAddressBottomDialog.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String mProvinceName, String mCityName, String mCountyName, String detailAddress, UsualDeliveryAddress address) {
                        if (address != null) {
                            mAimProv = address.getProvinceName();
                            mAimCity = address.getCityName();
                            mAimCounty = address.getCountyName();
                            tvArriveAddress.setText(mAimProv + "  " + mAimCity + "  " + mAimCounty);
                            if (address.getMlat() != null && address.getMlng() != null) {
                                mAimLat = address.getMlat();
                                mAimLng = address.getMlng();
                            }
                            if (address.getInfo() != null) {
                                etArrivedAddressDetail.setText(address.getInfo());
                                tvTongchengUnloadAddress.setText(mAimProv + mAimCity + mAimCounty + address.getInfo());
                            } else {
                                etArrivedAddressDetail.setText("");
                                tvTongchengUnloadAddress.setText("");
                            }

                        } else {
                            tvArriveAddress.setText(mProvinceName + " " + mCityName + " " + mCountyName);
                            mAimProv = mProvinceName;
                            mAimCity = mCityName;
                            mAimCounty = mCountyName;
                            etArrivedAddressDetail.setText("");
                            tvTongchengUnloadAddress.setText("");
                        }
                        if (address != null && address.getMlat() != null && address.getMlng() != null) {
                            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
                            return;
                        }
                        AppUtil.getLatLngByAddress(mAimProv + mAimCity + mAimCounty, mContext, "unloadAddressAC");
                    }
                });
                new XPopup.Builder(mContext)
                        .asCustom(unloadAddressBottomDialog)
                        .show();
                break;
            case R.id.tv_delivery_history://历史运单
                startActivity(new Intent(mContext, DeliveryHistoryActivity.class));
                break;
            // Send button for types that are not same-city; unlike the two below it does not wait
            // for tvMoney to be filled.
            case R.id.tv_publish://立即发货
                clickNextDelivery("现在用车");
                break;
            case R.id.tv_delivery://立即发货
                // tvMoney is filled by a same-city freight response or by releaseAgain, so these
                // buttons do nothing before one of those.
                if (TextUtils.isEmpty(tvMoney.getText().toString())) {
                    return;
                }
                clickNextDelivery("现在用车");
                break;
            case R.id.tv_reservation://预约用车
                if (TextUtils.isEmpty(tvMoney.getText().toString())) {
                    return;
                }
                clickNextDelivery("预约用车");
                break;
            case R.id.tv_money_detail://查看详情
                // Checks what the price-detail screen needs, in order: truck type, load city,
                // unload city, a route distance, and for same-city types both detail addresses;
                // the first missing one is reported and ends the click.
                if (mTruckTypeId == null || "".equals(mTruckTypeId)) {
                    SunsToastUtils.showCenterLongToast("请选择货车类型");
                    return;
                }
                if (mCaseCity == null || "".equals(mCaseCity)) {
                    SunsToastUtils.showCenterLongToast("请选择装货地");
                    return;
                }
                if (mAimCity == null || "".equals(mAimCity)) {
                    SunsToastUtils.showCenterLongToast("请选择卸货地");
                    return;
                }
                if (AppUtil.isEmpty(mDistance)) {
                    SunsToastUtils.showCenterLongToast("缺少地图距离");
                    return;
                }
                if ("1".equals(mIsIncraCity)) {
                    if (TextUtils.isEmpty(etStartAddressDetail.getText().toString())) {
                        SunsToastUtils.showCenterLongToast("请填写装货详细地址");
                        return;
                    }
                    if (TextUtils.isEmpty(etArrivedAddressDetail.getText().toString())) {
                        SunsToastUtils.showCenterLongToast("请填写卸货详细地址");
                        return;
                    }
                }
                WeakHashMap<Object, Object> maps = new WeakHashMap<>();
                maps.put("rental_truck_type", mTruckTypeId);
                // inputIndex is sent rather than mTruckTypePositions, so any is_mp "2" shift from the last
                // search applies.
                maps.put("rental_truck_type2", inputIndex);
                maps.put("distance", mDistance);
                maps.put("is_need_return", mIsNeedReturn);
                maps.put("is_need_invoice", mIsNeedInvoice);
                maps.put("case_city_name", mCaseCity);
                maps.put("rental_truck_other_para", mOtherParaList);
                // The title comes from the tab the TabLayout marks as selected, used as an index
                // into tabTitleTextList.
                maps.put("title", tabTitleTextList.get(tabLayout.getSelectedTabPosition()));
                // The PriceDetailDTO carries the same fields to GetFreightGuideActivity as an
                // Intent extra.
                startActivity(new Intent(mContext, GetFreightGuideActivity.class).putExtra("priceDetailDTO", PriceDetailDTO.builder().rentalTruckType(mTruckTypeId).rentalTruckType2(inputIndex).distance(mDistance).isNeedReturn(mIsNeedReturn)
                        .isNeedInvoice(mIsNeedInvoice).caseCityName(mCaseCity).rentalTruckOtherPara(mOtherParaList).title(tabTitleTextList.get(tabLayout.getSelectedTabPosition())).build()));
                break;
            case R.id.tv_tongcheng_load_address:
                // Same-city address rows open the map picker, passing the known coordinates when
                // both latitude and longitude are set.
                if (mCaseLat == null || "".equals(mCaseLat) || mCaseLng == null || "".equals(mCaseLng)) {
                    startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 5));
                } else {
                    startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 5).putExtra("lat", mCaseLat)
                            .putExtra("lng", mCaseLng).putExtra("has_address", "1"));
                }
                break;
            case R.id.tv_tongcheng_unload_address:
                if (mAimLat == null || "".equals(mAimLat) || mAimLng == null || "".equals(mAimLng)) {
                    startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 6));
                } else {
                    startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 6).putExtra("lat", mAimLat)
                            .putExtra("lng", mAimLng).putExtra("has_address", "1"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates the trip, settles the freight and passes the order on. Both latitudes must be set;
     * identical province, city and county need both detail addresses, and same-city types need
     * them anyway. When rlMoney is visible the typed amount replaces the recommended freight, and
     * for is_incra_city "2" a freight under startPrice / 100 asks for confirmation first. Order
     * fields go out as sticky event 96, and unload fields, flags and freight as Intent extras to
     * DeliveryDetailInfoActivity, with type telling immediate from reserved use.
     */
    private void clickNextDelivery(String type) {
        if (mCaseLat == null || "".equals(mCaseLat)) {
            SunsToastUtils.showCenterLongToast("请确认您填写的地址是否正确");
            return;
        }
        if (mAimLat == null || "".equals(mAimLat)) {
            SunsToastUtils.showCenterLongToast("请确认您填写的地址是否正确");
            return;
        }
        // Same province, city and county with either detail field empty is refused, whatever the
        // truck type.
        if (mCaseProv.equals(mAimProv) && mCaseCity.equals(mAimCity) && mCaseCounty.equals(mAimCounty) && ("".equals(etArrivedAddressDetail.getText().toString()) || "".equals(etStartAddressDetail.getText().toString()))) {
            SunsToastUtils.showCenterLongToast("您选择的装卸货省市县地址相同，需要填写详细地址");
            return;
        }
        if ("1".equals(mIsIncraCity)) {
            if (AppUtil.isEmpty(etStartAddressDetail.getText().toString())) {
                SunsToastUtils.showCenterLongToast("您选择的是同城车型，需要填写发货详细地址");
                return;
            }
            if (AppUtil.isEmpty(etArrivedAddressDetail.getText().toString())) {
                SunsToastUtils.showCenterLongToast("您选择的是同城车型，需要填写卸货详细地址");
                return;
            }
            // Same-city types have both details checked above, so they are copied as is; other
            // types send "" for a blank detail.
            caseInfo = etStartAddressDetail.getText().toString();
            aimInfo = etArrivedAddressDetail.getText().toString();
        } else {
            if (AppUtil.isEmpty(etStartAddressDetail.getText().toString())) {
                caseInfo = "";
            } else {
                caseInfo = etStartAddressDetail.getText().toString();
            }
            if (AppUtil.isEmpty(etArrivedAddressDetail.getText().toString())) {
                aimInfo = "";
            } else {
                aimInfo = etArrivedAddressDetail.getText().toString();
            }
        }
        if (rlMoney.getVisibility() == View.VISIBLE) {
            // A lone "." is refused here, since Double.valueOf would throw on it.
            if (AppUtil.isEmpty(etMoney.getText().toString()) || ".".equals(etMoney.getText().toString())) {
                SunsToastUtils.showCenterLongToast("请输入金额");
                return;
            } else {
                // Example: etMoney "350" with mServiceChange "12.5" gives uploadFreight "350.0"
                // and showFreight "362.5".
                uploadFreight = String.valueOf(Double.valueOf(etMoney.getText().toString()));
                showFreight = String.valueOf(Double.valueOf(etMoney.getText().toString()) + Double.valueOf(mServiceChange));
            }
        }

        // Only the strings "0.0" and "0.00" are caught; a typed 0 becomes "0.0" after the Double
        // round trip above and is refused too.
        if (uploadFreight.equals("0.00") || uploadFreight.equals("0.0")) {
            SunsToastUtils.showCenterLongToast("运费计算有误，请尝试重新选择装卸货地址");
            return;
        }

        // Example: startPrice 30000 gives a floor of 300, so a typed 250 opens the confirmation
        // popup and the order goes out only from its confirm button.
        if ("2".equals(mIsIncraCity) && Double.valueOf(uploadFreight) < startPrice / 100) {
            new XPopup.Builder(mContext)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * .7f))
                    .asConfirm("", "当前运费低于最低推荐运费，是否确认发货", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The payload is built inside onConfirm, so it reads the fields as
                            // they stand when the user confirms.
                            WeakHashMap<Object, Object> maps = new WeakHashMap<>();
                            maps.put("case_prov_name", mCaseProv);
                            maps.put("case_city_name", mCaseCity);
                            maps.put("case_county_name", mCaseCounty);
                            maps.put("case_info", caseInfo);
                            maps.put("case_lat", mCaseLat);
                            maps.put("case_lng", mCaseLng);
                            maps.put("distance", mDistance);
                            maps.put("rental_truck_type", mTruckTypeName);
                            // The "不限车型" chip is removed from mTruckTypeStr itself, so the stored
                            // selection loses it as well.
                            if (mTruckTypeStr.contains("不限车型")) {
                                mTruckTypeStr.remove(mTruckTypeStr.indexOf("不限车型"));
                            }
                            maps.put("rental_truck_type2", mTruckTypeStr);
                            maps.put("rental_truck_other_para", mOtherParaStr);
                            // Freight goes out with two decimals, so "350.0" becomes "350.00".
                            maps.put("freight", String.format("%.2f", Double.valueOf(uploadFreight)));
                            maps.put("is_need_invoice", mIsNeedInvoice);
                            maps.put("is_need_return", mIsNeedReturn);
                            if ("2".equals(mIsIncraCity)) {

                            }
                            maps.put("is_incra_city", mIsIncraCity);
                            maps.put("cargoTypeMsg", mCargoTypeMsg);
                            maps.put("mWeight", mWeight);

                            // Posted sticky with code 96 before the start call, so the next screen
                            // can still receive it after it registers.
                            EventBusUtils.postSticky(new EventMessage<>(96, maps));
                            startActivity(new Intent(mContext, DeliveryDetailInfoActivity.class)
                                    .putExtra("aim_prov_name", mAimProv)
                                    .putExtra("aim_city_name", mAimCity)
                                    .putExtra("aim_county_name", mAimCounty)
                                    .putExtra("aim_info", aimInfo)
                                    .putExtra("aim_lat", mAimLat)
                                    .putExtra("aim_lng", mAimLng)
                                    .putExtra("is_reservation", type)
                                    .putExtra("truck_weight", mWeight)
                                    .putExtra("truck_volume", mVolume)
                                    .putExtra("is_need_invoice", mIsNeedInvoice)
                                    .putExtra("is_city_car", mIsIncraCity)
                                    .putExtra("show_freight", showFreight)
                                    .putExtra("totalPrice", totalPrice));
                        }
                    }, new OnCancelListener() {
                        // Cancelling leaves the screen and its fields as they are.
                        @Override
                        public void onCancel() {

                        }
                    })
                    .bindLayout(R.layout.my_confim_popup)
                    .show();

        } else {
            // Same payload as the confirm branch, sent at once when no confirmation is needed.
            WeakHashMap<Object, Object> maps = new WeakHashMap<>();
            maps.put("case_prov_name", mCaseProv);
            maps.put("case_city_name", mCaseCity);
            maps.put("case_county_name", mCaseCounty);
            maps.put("case_info", caseInfo);
            maps.put("case_lat", mCaseLat);
            maps.put("case_lng", mCaseLng);
            maps.put("distance", mDistance);
            maps.put("rental_truck_type", mTruckTypeName);
            if (mTruckTypeStr.contains("不限车型")) {
                mTruckTypeStr.remove(mTruckTypeStr.indexOf("不限车型"));
            }
            maps.put("rental_truck_type2", mTruckTypeStr);
            maps.put("rental_truck_other_para", mOtherParaStr);
            maps.put("freight", String.format("%.2f", Double.valueOf(uploadFreight)));
            maps.put("is_need_invoice", mIsNeedInvoice);
            maps.put("is_need_return", mIsNeedReturn);
            maps.put("is_incra_city", mIsIncraCity);
            maps.put("cargoTypeMsg", mCargoTypeMsg);
            maps.put("mWeight", mWeight);

            EventBusUtils.postSticky(new EventMessage<>(96, maps));
            startActivity(new Intent(mContext, DeliveryDetailInfoActivity.class)
                    .putExtra("aim_prov_name", mAimProv)
                    .putExtra("aim_city_name", mAimCity)
                    .putExtra("aim_county_name", mAimCounty)
                    .putExtra("aim_info", aimInfo)
                    .putExtra("aim_lat", mAimLat)
                    .putExtra("aim_lng", mAimLng)
                    .putExtra("is_reservation", type)
                    .putExtra("truck_weight", mWeight)
                    .putExtra("truck_volume", mVolume)
                    .putExtra("is_need_invoice", mIsNeedInvoice)
                    .putExtra("is_city_car", mIsIncraCity)
                    .putExtra("show_freight", showFreight)
                    .putExtra("totalPrice", totalPrice));
        }
    }

    /**
     * Receives sticky EventBus messages on the main thread. Codes 5 and 6 carry map picks with
     * detail, prov, city, county, lat and lng; 54 carries a geocode result tagged with the type
     * given to AppUtil.getLatLngByAddress; 101 carries an earlier order. Only 101 removes its
     * sticky event here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loadAddress(EventMessage event) {
        int eventCode = event.getCode();
        switch (eventCode) {
            // A load pick in another city than mCityName reloads the truck types; the search below
            // still starts at once with the current type data.
            case 5://获取装货地定位
                etStartAddressDetail.setText("");//清空之前的内容
                WeakHashMap<String, Object> startData = (WeakHashMap<String, Object>) event.getData();
                etStartAddressDetail.setText(startData.get("detail").toString());
                tvStartAddress.setText(startData.get("prov").toString() + " " + startData.get("city").toString() + " " + startData.get("county").toString());
                mCaseProv = startData.get("prov").toString();
                mCaseCity = startData.get("city").toString();
                mCaseCounty = startData.get("county").toString();
                mCaseLat = String.valueOf(startData.get("lat"));
                mCaseLng = String.valueOf(startData.get("lng"));
                if (!mCityName.equals(mCaseCity)) {
                    mList.clear();
                    tabTitleTextList.clear();
                    initPreReadData(startData.get("city").toString(), "2");
                }
                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
                break;
            case 6://获取卸货地定位
                etArrivedAddressDetail.setText("");
                WeakHashMap<String, Object> endData = (WeakHashMap<String, Object>) event.getData();
                etArrivedAddressDetail.setText(endData.get("detail").toString());
                tvArriveAddress.setText(endData.get("prov").toString() + " " + endData.get("city").toString() + " " + endData.get("county").toString());
                mAimProv = endData.get("prov").toString();
                mAimCity = endData.get("city").toString();
                mAimCounty = endData.get("county").toString();
                mAimLat = String.valueOf(endData.get("lat"));
                mAimLng = String.valueOf(endData.get("lng"));
                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
                break;
            case 54:
                // The tag decides which point the geocoded lat and lng belong to; both are cast to
                // String, so they must arrive as strings. A load point also reloads the truck
                // types for mCaseCity.
                Map<String, Object> adressData = (Map<String, Object>) event.getData();
                if ("loadAddressAC".equals(adressData.get("type"))) {
                    mCaseLat = (String) adressData.get("lat");
                    mCaseLng = (String) adressData.get("lng");
                    mList.clear();
                    tabTitleTextList.clear();

                    initPreReadData(mCaseCity, "2");
                    distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");

                } else if ("unloadAddressAC".equals(adressData.get("type"))) {
                    mAimLat = (String) adressData.get("lat");
                    mAimLng = (String) adressData.get("lng");
                    distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
                }
                break;
            // Loads the truck types of the order's load city with type "1", so releaseAgain runs
            // once the pages exist; the sticky event is removed so it is not delivered again.
            case 101:
                orderMsg = (OrderMsg.ListBean) event.getData();
                initPreReadData(orderMsg.getCase_city_name(), "1");
                EventBusUtils.removeSticky(event);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the invoice charge on money; the request is disposed on ON_DESTROY, and
     * a failure changes nothing, so the previous charge stays.
     */
    private void countService(String money) {
        Api.getServiceCharge(money)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<ServiceChargeMsg> msg = JSON.parseObject(response, new TypeReference<BasicMsg<ServiceChargeMsg>>() {
                        });
                        tvServiceMoney.setText(String.format("%.2f", msg.getMsg().getInvoice_charge()));
                        // tvServiceMoney shows two decimals while mServiceChange keeps the raw
                        // value, so 12.5 shows as "12.50" and is stored as "12.5".
                        mServiceChange = String.valueOf(msg.getMsg().getInvoice_charge());
                    }

                    @Override
                    public void onFail(boolean isNetworkError, Object data) {

                    }
                });
    }

    /**
     * City whose truck types were last requested from an address pick or the location fix; event 5
     * compares against it to decide on a reload.
     */
    private String mCityName = "";
    /**
     * Title of the tab to reselect after a reload; truckType also uses it to decide whether
     * mChildTypeList applies.
     */
    private String mTitlePositionName = "";

    /**
     * Loads the truck types for cityName (an empty name after a location failure) and rebuilds the
     * pages through initView. type "1" means an earlier order is waiting, so releaseAgain runs
     * after the pages exist; "2" just rebuilds. Callers reloading for a new city clear mList and
     * tabTitleTextList first. Failures are ignored.
     */
    private void initPreReadData(String cityName, String type) {
        Api.prereadData(cityName)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<CargoTypeMsg> msg = JSON.parseObject(response, new TypeReference<BasicMsg<CargoTypeMsg>>() {
                        });
                        mCargoTypeMsg = msg.getMsg();
                        initView();
                        if("1".equals(type))releaseAgain(orderMsg);
                    }

                    @Override
                    public void onFail(boolean isNetworkError, Object data) {

                    }
                });
    }

    /**
     * Page views by tab position, read by pageChangeEvent to find each page's grid and image.
     */
    private List<View> mList = new ArrayList<>();
    /**
     * Tab titles in truck-type order, shared with the pager adapter as its title list.
     */
    private List<String> tabTitleTextList = new ArrayList<>();
    /**
     * Truck type ids in the order initView meets them.
     */
    private List<String> tabTruckIdTextList = new ArrayList<>();

    /**
     * Inflates one page per truck type, fills its grid and labels in initRv, installs the adapter,
     * tabs and page listener, then selects the remembered tab or the first one. pageChangeEvent is
     * called directly because ViewPager fires no onPageSelected for the item already current; when
     * the index differs from the current item, the listener attached just before also runs it, so
     * the page is set up twice.
     */
    private void initView() {
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < mCargoTypeMsg.getTruck_type().size(); i++) {
            tabTitleTextList.add(mCargoTypeMsg.getTruck_type().get(i).getName());
            tabTruckIdTextList.add(mCargoTypeMsg.getTruck_type().get(i).getTruck_type_id());
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_for_truck, null);
            viewList.add(view);
            mList.add(view);
            viewPager.setViewForPosition(view, i);
            initRv(view, viewPager, mCargoTypeMsg.getTruck_type().size(), i);
        }
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(viewList, tabTitleTextList);
        viewPager.setAdapter(myViewPagerAdapter);
        // All pages stay attached, so the views held in mList remain the ones on screen.
        viewPager.setOffscreenPageLimit(viewList.size());
        tabLayout.setupWithViewPager(viewPager);
        initViewPagerListener();
        if (tabTitleTextList.contains(mTitlePositionName)) {
            viewPager.setCurrentItem(tabTitleTextList.indexOf(mTitlePositionName));
            pageChangeEvent(tabTitleTextList.indexOf(mTitlePositionName));
        } else {
            viewPager.setCurrentItem(0);
            pageChangeEvent(0);
        }
        // Same tvMoney check as onTvMoneyChange, needed because a rebuild leaves tvMoney unchanged
        // and so does not fire that handler.
        if (TextUtils.isEmpty(tvMoney.getText().toString()) || Double.parseDouble(tvMoney.getText().toString().substring(2, tvMoney.getText().length())) <= 0) {
            cbInvoice.setEnabled(false);
        } else {
            cbInvoice.setEnabled(true);
        }
    }

    /**
     * Kept so a rebuilt pager does not collect a second listener.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Replaces the page listener. A selection resizes the pager to the new page, applies the new
     * type, and clears the price and reward, since they belonged to the previous type.
     */
    private void initViewPagerListener() {
        if (mPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.resetHeight(position);
                pageChangeEvent(position);
                tvMoney.setText("");
                llReward.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        // Sizes the pager for page 0 before any selection happens.
        viewPager.resetHeight(0);
    }

    /**
     * Makes the type at position current. The checkbox resets run first and, for boxes that were
     * checked, fire their handlers, which may start searches with the previous type's values; the
     * three flags are then set to "2". The page's chip grid is rebuilt, the invoice and money rows
     * follow is_mp, the extra option follows other_para, the type's id, name, weight, volume and
     * is_incra_city are copied, and a final distanceSearch prices the new choice.
     */
    private void pageChangeEvent(int position) {
        mTitlePosition = position;
        cbIsHasTailPlate.setChecked(false);
        cbInvoice.setChecked(false);
        cbBackTracking.setChecked(false);
        cbIsInvoice.setChecked(false);
        cbPayOnline.setChecked(false);
        mIsPayOnLine = "2";
        mIsNeedInvoice = "2";
        mIsNeedReturn = "2";
        mTruckTypeStr.clear();
        mTruckTypePositions.clear();
        // mList must already hold the page for position, so initView has to run before this.
        RecyclerView rv = mList.get(position).findViewById(R.id.rv_truck_type);
        ImageView carImage = mList.get(position).findViewById(R.id.iv_car_image);
        ImageUtils.load(mCargoTypeMsg.getTruck_type().get(position).getImg(), carImage, mContext);
        truckType(rv, position, carImage);
        mOtherParaList.clear();
        mOtherParaStr.clear();
        // is_mp "1" hides the typed freight and invoice rows and shows the price-detail link and
        // the alternative invoice row; any other value shows the typed-freight controls.
        if ("1".equals(mCargoTypeMsg.getTruck_type().get(position).getIs_mp())) {
            rlInvoice.setVisibility(View.GONE);
            rlMoney.setVisibility(View.GONE);
            rlMoneyDetail.setVisibility(View.VISIBLE);
            rlInvoiceReturn.setVisibility(View.VISIBLE);
        } else {
            rlInvoice.setVisibility(View.VISIBLE);
            rlMoney.setVisibility(View.VISIBLE);
            rlMoneyDetail.setVisibility(View.GONE);
            rlInvoiceReturn.setVisibility(View.GONE);
        }
        // No other_para (null, "" or "[]") hides the extra option. Otherwise the JSON array is
        // read and entry 0 alone fills the label, so para_name X with price_change 50 gives
        // "X(￥50)".
        if (mCargoTypeMsg.getTruck_type().get(position).getOther_para() == null || "".equals(mCargoTypeMsg.getTruck_type().get(position).getOther_para()) || "[]".equals(mCargoTypeMsg.getTruck_type().get(position).getOther_para())) {
            tvIsTailPlate.setVisibility(View.GONE);
            cbIsHasTailPlate.setVisibility(View.GONE);
        } else {
            String otherPara = mCargoTypeMsg.getTruck_type().get(position).getOther_para();
            List<Map<String, Object>> tailParaList = new ArrayList<>();
            JSONArray jsonArray = JSON.parseArray(otherPara);
            for (int i = 0; i < jsonArray.size(); i++) {
                Map<String, Object> maps = new WeakHashMap<>();
                maps.put("price_change", jsonArray.getJSONObject(i).get("price_change"));
                maps.put("para_name", jsonArray.getJSONObject(i).get("para_name"));
                maps.put("index", i);
                tailParaList.add(maps);
            }
            tvIsTailPlate.setVisibility(View.VISIBLE);
            cbIsHasTailPlate.setVisibility(View.VISIBLE);
            mPrice = tailParaList.get(0).get("price_change").toString();
            mOtherParaPriceName = tailParaList.get(0).get("para_name").toString();
            mOtherParaPriceNameIndex = tailParaList.get(0).get("index").toString();
            tvIsTailPlate.setText(mOtherParaPriceName + "(￥" + mPrice + ")");
        }
        mTruckTypeId = mCargoTypeMsg.getTruck_type().get(position).getTruck_type_id();
        mTruckTypeName = mCargoTypeMsg.getTruck_type().get(position).getName();
        mWeight = mCargoTypeMsg.getTruck_type().get(position).getWeight();
        mVolume = mCargoTypeMsg.getTruck_type().get(position).getVolume();
        mIsIncraCity = mCargoTypeMsg.getTruck_type().get(position).getIs_incra_city();
        // Runs after mTitlePosition and mWeight are set, so the shift in distanceSearch uses this
        // type's is_mp.
        distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, "0");
        // Same-city types get the map-based address block and the two send buttons; others get the
        // region rows and tvPublish.
        if ("1".equals(mIsIncraCity)) {
            tvPublish.setVisibility(View.GONE);
            llDelivery.setVisibility(View.VISIBLE);
            clTongChengAddress.setVisibility(View.VISIBLE);
            llFeiTongChengAddress.setVisibility(View.GONE);
        } else {
            tvPublish.setVisibility(View.VISIBLE);
            llDelivery.setVisibility(View.GONE);
            clTongChengAddress.setVisibility(View.GONE);
            llFeiTongChengAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prices the trip with the server and fills the freight fields. The shown freight adds total,
     * deposit, return_price and service_charge; the reference range applies percent[0] and
     * percent[1] to total plus return_price. Example: total 30000, return_price 0 and percent
     * [0.8, 1.2] give startPrice 24000, endPrice 36000 and the hint 参考价￥240~360. A failure changes
     * nothing.
     */
    private void recommedFreight(String truckType, List<String> truckType2, String distance, String is_need_return, String is_need_invoice, String case_city_name, List<String> otherList) {
        Api.recommedFreight(truckType, truckType2, distance, is_need_return, is_need_invoice, case_city_name, otherList)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<RecommedFreightMsg> msg = JSON.parseObject(response, new TypeReference<BasicMsg<RecommedFreightMsg>>() {
                        });
                        double freight = msg.getMsg().getTotal() + msg.getMsg().getDeposit() + msg.getMsg().getReturn_price() + msg.getMsg().getService_charge();
                        showFreight = String.valueOf(freight);
                        String timesFreight = String.format("%.2f", freight);
                        startPrice = (msg.getMsg().getTotal() + msg.getMsg().getReturn_price()) * msg.getMsg().getPercent().get(0);//percent第一项为最低运费的百分比，第二项为最高运费的百分比
                        double endPrice = (msg.getMsg().getTotal() + msg.getMsg().getReturn_price()) * msg.getMsg().getPercent().get(1);
                        etMoney.setHint("参考价￥" + String.format("%.0f", startPrice / 100) + "~" + String.format("%.0f", endPrice / 100));
                        // Price and reward are shown only for same-city types with both detail
                        // addresses filled; the reward, total plus return_price plus
                        // service_charge divided by 100, is written only when non-zero.
                        if ("1".equals(mIsIncraCity)) {
                            if (!TextUtils.isEmpty(etStartAddressDetail.getText().toString()) && !TextUtils.isEmpty(etArrivedAddressDetail.getText().toString())) {
                                // Writing tvMoney fires onTvMoneyChange, which enables cbInvoice
                                // for a positive amount.
                                tvMoney.setText("¥ " + timesFreight);
                                llReward.setVisibility(View.VISIBLE);
                                double rewardNum1 = msg.getMsg().getTotal() + msg.getMsg().getReturn_price() + msg.getMsg().getService_charge();
                                if (0 != rewardNum1) {
                                    String s = "奖励<font color='#F53B3B'>⁺" + String.format("%.2f", rewardNum1 / 100) + "元</font>";
                                    tvRewardNum1.setText(Html.fromHtml(s));
                                }
                            }
                        }
                        // uploadFreight leaves out deposit and service_charge and is the plain
                        // double text, such as "30000.0".
                        uploadFreight = String.valueOf(msg.getMsg().getTotal() + msg.getMsg().getReturn_price());
                        totalPrice = msg.getMsg().getTotal();
                    }

                    @Override
                    public void onFail(boolean isNetworkError, Object data) {

                    }
                });
    }

    /**
     * Computes the driving distance between the load and unload points and then asks for the
     * freight. It needs both latitudes and a weight; with any of them null or empty it does
     * nothing. The parameters named like fields hide them, while inputIndex is the field itself
     * and is read again when the route answer arrives.
     */
    private void distanceSearch(String mCaseLat, String mCaseLng, String mAimLat, String mAimLng, String weight, String truckType, List<String> truckType2, String volume, String isNeedReturn, String isNeedInvoice, String cityName, List<String> otherPara, String mIsMp) {
        if (mCaseLat != null && mAimLat != null && weight != null && !"".equals(mCaseLat) && !"".equals(mAimLat) && !"".equals(weight)) {
            inputIndex.clear();
            if ("2".equals(mIsMp) || "2".equals(mCargoTypeMsg.getTruck_type().get(mTitlePosition).getIs_mp())) {
                for (int i = 0; i < truckType2.size(); i++) {
                    // For is_mp "2" (passed, or the shown type's) the chip grid has "不限车型"
                    // prepended at position 0, so every meal position is one higher than its index
                    // in the meal JSON. Subtracting 1 maps chip position 3 back to meal index 2. Values must be integer strings or
                    // Integer.valueOf throws.
                    inputIndex.add(String.valueOf((Integer.valueOf(truckType2.get(i)) - 1)));
                }
            } else {
                // Other types send the chip positions unchanged.
                inputIndex.addAll(truckType2);
            }
            //起点
            LatLonPoint drivingStartPoint = new LatLonPoint(Double.valueOf(mCaseLat), Double.valueOf(mCaseLng));
            //终点
            LatLonPoint drivingEndPoint = new LatLonPoint(Double.valueOf(mAimLat), Double.valueOf(mAimLng));

            // A new RouteSearch per call; an earlier search still running keeps its own listener,
            // so answers can arrive in any order and the last one to arrive sets mDistance.
            mRouteSearch = new RouteSearch(mContext);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {}

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                    // A failed search leaves distance and price as they were.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        // getDistance is in metres, so 12345 gives 12.345 km; the label rounds up
                        // to 13.0 before AppUtil.decaimalZero formats it, while mDistance keeps
                        // the unrounded value.
                        float distance = driveRouteResult.getPaths().get(0).getDistance() / 1000;
                        mDistance = String.valueOf(distance);
                        tvTotalDistance.setText("全程大约：" + AppUtil.decaimalZero(String.valueOf(Math.ceil(Double.valueOf(distance)))) + "km");
                        // The freight request runs inside the route callback, so it uses the
                        // distance just found.
                        recommedFreight(truckType, inputIndex, mDistance, isNeedReturn, isNeedInvoice, cityName, otherPara);
                    }
                }
                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {}
                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {}
            });
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(drivingStartPoint, drivingEndPoint);

            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    /**
     * Sets up one page: a four-column grid that does not scroll itself, the arrows, the type
     * image, the weight/volume and length/width/height labels, and the chip grid when the type has
     * meal entries.
     */
    private void initRv(View view, ViewPager vp, int size, int position) {
        //初始化recyclerview
        ImageView leftBack = view.findViewById(R.id.iv_left_back);
        ImageView rightBack = view.findViewById(R.id.iv_right_back);
        ImageView carImage = view.findViewById(R.id.iv_car_image);
        TextView tvWeightVolume = view.findViewById(R.id.tv_weight_volume);
        TextView tvThreeHigh = view.findViewById(R.id.tv_three_high);
        RecyclerView rvTruckType = view.findViewById(R.id.rv_truck_type);
        rvTruckType.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTruckType.addItemDecoration(new CargoTypeDecoration(ConvertUtils.dp2px(2.5f)));
        leftBack.setVisibility(View.VISIBLE);
        rightBack.setVisibility(View.VISIBLE);
        // The left arrow is hidden on the first tab and the right one on the last. With a single
        // tab both are hidden.
        if (position == 0) {
            leftBack.setVisibility(View.GONE);
        }
        if (position == size - 1) {
            rightBack.setVisibility(View.GONE);
        }
        ImageUtils.load(mCargoTypeMsg.getTruck_type().get(position).getImg(), carImage, mContext);
        tvWeightVolume.setText(mCargoTypeMsg.getTruck_type().get(position).getWeight() + "吨/" + mCargoTypeMsg.getTruck_type().get(position).getVolume() + "方");
        tvThreeHigh.setText(mCargoTypeMsg.getTruck_type().get(position).getLength() + "/" + mCargoTypeMsg.getTruck_type().get(position).getWidth() + "/" + mCargoTypeMsg.getTruck_type().get(position).getHeight() + "米");

        // Types whose meal is null, "" or "[]" get no chips here; pageChangeEvent still builds the
        // grid when the page is shown.
        if (!(mCargoTypeMsg.getTruck_type().get(position).getMeal() == null || "".equals(mCargoTypeMsg.getTruck_type().get(position).getMeal()) || "[]".equals(mCargoTypeMsg.getTruck_type().get(position).getMeal()))) {
            truckType(rvTruckType, position, carImage);
        }
        rightBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guards stop the arrows at the first and last page.
                if (vp.getCurrentItem() + 1 == size) {
                    return;
                }
                vp.setCurrentItem(vp.getCurrentItem() + 1);
            }
        });

        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vp.getCurrentItem() - 1 < 0) {
                    return;
                }
                vp.setCurrentItem(vp.getCurrentItem() - 1);
            }
        });
    }

    /**
     * Sub-type names to reselect when the remembered tab is rebuilt; set by chip taps and by
     * releaseAgain.
     */
    private List<String> mChildTypeList = new ArrayList<>();

    /**
     * Builds the chip grid for the type at position and wires its taps. The adapter gets the
     * type's type2_choise_max as its limit, so that value must be an integer string. is_mp "2"
     * types get "不限车型" first, and meal entries follow by meal_name. On the remembered tab each
     * name in mChildTypeList is reselected at its mealList index, with chip 0 instead for names
     * not found or when the list is empty; elsewhere chip 0 is selected. The selection lists are
     * then published to mTruckTypePositions and mTruckTypeStr.
     */
    private void truckType(RecyclerView rvTruckType, int position, ImageView carMealImg) {
        List<String> mealImgList = new ArrayList<>();

        CargoTypeAdapter mTruckTypeAdapter = new CargoTypeAdapter(R.layout.item_choose_cargo_type, Integer.valueOf(mCargoTypeMsg.getTruck_type().get(position).getType2_choise_max()));
        mTruckTypeAdapter.bindToRecyclerView(rvTruckType);
        List<String> mealList = new ArrayList<>();
        JSONArray jsonArray = JSON.parseArray(mCargoTypeMsg.getTruck_type().get(position).getMeal());
        JSONObject jsonObject = new JSONObject();
        String mIsMp = mCargoTypeMsg.getTruck_type().get(position).getIs_mp();
        if (mIsMp.equals("2")) {
            mTruckTypeAdapter.addData("不限车型");
            mealList.add("不限车型");
            // The type's own image sits at index 0 so image lookups by chip position stay aligned
            // with the chips.
            mealImgList.add(mCargoTypeMsg.getTruck_type().get(position).getImg());
        }
        for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            String mealName = (String) jsonObject.get("meal_name");
            String img = (String) jsonObject.get("meal_img");
            mealImgList.add(img);
            mTruckTypeAdapter.addData(mealName);
            mealList.add(mealName);
        }
        if (tabTitleTextList.get(position).equals(mTitlePositionName)) {
            if (mChildTypeList.isEmpty()) {
                mTruckTypeAdapter.addStringData(mTruckTypeAdapter.getItem(0), "0");
            } else {
                for (int i = 0; i < mChildTypeList.size(); i++) {
                    if (mealList.contains(mChildTypeList.get(i))) {
                        mTruckTypeAdapter.addStringData(mChildTypeList.get(i), String.valueOf(mealList.indexOf(mChildTypeList.get(i))));
                    } else {
                        mTruckTypeAdapter.addStringData(mTruckTypeAdapter.getItem(0), "0");
                    }
                }
            }
        } else {
            mTruckTypeAdapter.addStringData(mTruckTypeAdapter.getItem(0), "0");
        }
        mTruckTypePositions = mTruckTypeAdapter.getPositionList();
        mTruckTypeStr = mTruckTypeAdapter.getStringList();
        mTruckTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // With three chips already chosen, a tap on a chip other than 0 that is not yet
                // chosen is refused with a toast.
                if (mTruckTypeAdapter.getStringList().size() == 3 && pos != 0) {
                    if (!mTruckTypeAdapter.getStringList().contains(mTruckTypeAdapter.getItem(pos))) {
                        SunsToastUtils.showCenterShortToast("至少选择三个标签");
                        return;
                    }
                }
                mTruckTypeAdapter.addStringData(mTruckTypeAdapter.getItem(pos), pos + "");
                mTruckTypePositions = mTruckTypeAdapter.getPositionList();
                mTruckTypeStr = mTruckTypeAdapter.getStringList();
                mChildTypeList = mTruckTypeAdapter.getStringList();
                // The tapped chip's image is shown when "不限车型" is chosen; otherwise only when that
                // chip has an image and at most three chips are chosen.
                if (mTruckTypeStr.contains("不限车型")) {
                    ImageUtils.load(mealImgList.get(pos), carMealImg, mContext);
                } else {
                    if (!(mealImgList.get(pos) == null || mealImgList.get(pos).isEmpty()) && mTruckTypeAdapter.getStringList().size() <= 3) {
                        ImageUtils.load(mealImgList.get(pos), carMealImg, mContext);
                    }
                }
                // mIsMp is this type's value captured above, so the shift in distanceSearch
                // follows the tapped grid's type.
                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList, mIsMp);
            }
        });
    }

    /**
     * Serves a fixed list of prebuilt page views; the view itself is the page key, so
     * isViewFromObject compares by identity. The title list is the activity's tabTitleTextList, so
     * clearing it before a reload also empties the titles of the adapter still installed.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;
        private List<String> mTitles;

        public MyViewPagerAdapter(List<View> mListViews, List<String> mTitles) {
            this.mListViews = mListViews;
            this.mTitles = mTitles;
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));//删除页卡
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
            // Adds the prebuilt view for position and returns it as its key.
            container.addView(mListViews.get(position), 0);//添加页卡
            return mListViews.get(position);
        }
    }

    /**
     * Requests the device location through AMapLocationListener, added as a lifecycle observer of
     * this activity. With user info present and no truck types yet, a fix fills the load point
     * from province, city, district, street and number and loads the types for that city; an error
     * loads with an empty city. Once types are loaded a fix changes nothing, so it cannot
     * overwrite an address already chosen or restored.
     */
    private void getLocalAddress() {
        AMapLocationListener aMapLocationListener = new AMapLocationListener(mContext);
        aMapLocationListener.setListener(new AMapLocationListener.LocationListener() {
            @Override
            public void success(AMapLocation location) {
                if (AppUtil.getUserInfo() == null) {

                } else {
                    if (mCargoTypeMsg == null) {
                        localCounty = location.getDistrict();
                        mCityName = location.getCity();
                        etStartAddressDetail.setText(location.getStreet() + location.getStreetNum());
                        tvTongchengLoadAddress.setText(location.getStreet() + location.getStreetNum());
                        tvStartAddress.setText(location.getProvince() + " " + location.getCity() + " " + location.getDistrict());
                        mCaseProv = location.getProvince();
                        mCaseCity = location.getCity();
                        mCaseCounty = location.getDistrict();
                        mCaseLat = String.valueOf(location.getLatitude());
                        mCaseLng = String.valueOf(location.getLongitude());
                        initPreReadData(mCaseCity, "2");
                    }
                }

            }

            @Override
            public void error() {
                if (AppUtil.getUserInfo() == null) {

                } else {
                    if (mCargoTypeMsg == null) {
                        initPreReadData("", "2");
                    }
                }
            }
        });
        getLifecycle().addObserver(aMapLocationListener);
    }

    /**
     * Restores an earlier order once its city's truck types have loaded: both points, detail
     * addresses, weight, volume, type name, extra options, return trip and chosen sub-types, then
     * the tab, boxes and freight. Step order matters: pageChangeEvent resets checkboxes and
     * selection, so return trip and the extra option are re-checked after it, and the freight is
     * written last, after any onPageSelected has cleared tvMoney.
     */
    private void releaseAgain(OrderMsg.ListBean orderMsg) {
        mCaseProv = orderMsg.getCase_prov_name();
        mCaseCity = orderMsg.getCase_city_name();
        mCaseCounty = orderMsg.getCase_county_name();
        mCaseLat = orderMsg.getCase_lat();
        mCaseLng = orderMsg.getCase_lng();
        mAimProv = orderMsg.getAim_prov_name();
        mAimCity = orderMsg.getAim_city_name();
        mAimCounty = orderMsg.getAim_county_name();
        mAimLat = orderMsg.getAim_lat();
        mAimLng = orderMsg.getAim_lng();
        tvStartAddress.setText(orderMsg.getCase_prov_name() + " " + orderMsg.getCase_city_name() + " " + orderMsg.getCase_county_name());
        tvArriveAddress.setText(orderMsg.getAim_prov_name() + " " + orderMsg.getAim_city_name() + " " + orderMsg.getAim_county_name());
        etStartAddressDetail.setText(orderMsg.getCase_info());
        tvTongchengLoadAddress.setText(orderMsg.getCase_info());
        etArrivedAddressDetail.setText(orderMsg.getAim_info());
        tvTongchengUnloadAddress.setText(orderMsg.getAim_info());
        mWeight = orderMsg.getCargo_weight();
        mTruckTypeName = orderMsg.getRental_truck_type();
        mVolume = orderMsg.getCargo_volume();
        mOtherParaList.clear();
        mOtherParaStr.clear();
        List<String> otherPara;
        // A comma list like "A,B" becomes [A, B], a single name a one-item list, and an empty
        // value leaves both lists empty; the value must not be null. mOtherParaList gets one
        // index, "0", however many names there are.
        if (orderMsg.getRental_truck_other_para().contains(",") && !"".equals(orderMsg.getRental_truck_other_para())) {
            otherPara = Arrays.asList(orderMsg.getRental_truck_other_para().split(","));
            mOtherParaStr.addAll(otherPara);
            mOtherParaList.add("0");
        } else if (!orderMsg.getRental_truck_other_para().contains(",") && !"".equals(orderMsg.getRental_truck_other_para())) {
            otherPara = new ArrayList<>();
            otherPara.add(orderMsg.getRental_truck_other_para());
            mOtherParaStr.addAll(otherPara);
            mOtherParaList.add("0");
        }
        mIsNeedReturn = orderMsg.getIs_need_return();
        // Checking here fires cbBackTracking's handler; pageChangeEvent later unchecks the box
        // again.
        if ("1".equals(orderMsg.getIs_need_return())) {
            cbBackTracking.setChecked(true);
        } else {
            cbBackTracking.setChecked(false);
        }


        // Tab chosen by the order's type name; -1 when not found, which, like 0, selects the first
        // tab.
        int type1_after_re = tabTitleTextList.indexOf(orderMsg.getRental_truck_type());
        List<String> type2_after_ch;

        releaseTruck.clear();
        mTruckTypePositions.clear();
        mTruckTypeStr.clear();
        if (orderMsg.getRental_truck_type2().contains(",") && !"".equals(orderMsg.getRental_truck_type2())) {
            type2_after_ch = Arrays.asList(orderMsg.getRental_truck_type2().split(","));
            mTruckTypeStr.addAll(type2_after_ch);
            releaseTruck.addAll(type2_after_ch);
        } else if (!orderMsg.getRental_truck_type2().contains(",") && !"".equals(orderMsg.getRental_truck_type2())) {
            type2_after_ch = new ArrayList<>();
            type2_after_ch.add(orderMsg.getRental_truck_type2());
            mTruckTypeStr.addAll(type2_after_ch);
            releaseTruck.addAll(type2_after_ch);
        }


        mTitlePositionName = orderMsg.getRental_truck_type();
        // truckType reselects these names when it rebuilds the tab named by mTitlePositionName.
        mChildTypeList = new ArrayList<>(releaseTruck);
        if(type1_after_re <= 0){
            pageChangeEvent(0);
            // When the index changes, onPageSelected runs pageChangeEvent again and clears
            // tvMoney.
            viewPager.setCurrentItem(0, false);
        }else{
            pageChangeEvent(type1_after_re);
            viewPager.setCurrentItem(type1_after_re , false);
        }

        // Re-checked because pageChangeEvent unchecked it; the handler sets mIsNeedReturn back to
        // "1".
        if ("1".equals(orderMsg.getIs_need_return())) {
            cbBackTracking.setChecked(true);
        }
        // The extra option is re-checked only when the chosen type offers one and the order had
        // one; its handler adds the index and name again.
        if (cbIsHasTailPlate.getVisibility() == View.VISIBLE && !"".equals(orderMsg.getRental_truck_other_para())) {
            cbIsHasTailPlate.setChecked(true);
        }
        // The "¥ " prefix matches the substring(2) parsing elsewhere; setting etMoney fires
        // onMoneyChange, which resets invoice and pay-online and updates the reward.
        tvMoney.setText("¥ " + orderMsg.getFreight());
        etMoney.setText(orderMsg.getFreight());
    }

    /**
     * A result for request code 1 with code 1000 is passed back as code 2000, and this screen
     * closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 1000) {
                setResult(2000, new Intent());
                finish();
            }
        }

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Layout inflated for this screen; its ids are the ones bound by the fields above.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_look_truck_again;
    }

}
