/*
 * Runs the truck-finding form: the user sets loading and unloading places, picks a truck type from
 * one ViewPager tab per type plus its sub-models, and toggles invoice, return-trip and
 * extra-parameter options. A location fix or an address choice fills the loading fields,
 * Api.prereadData loads that city's truck types, and initView builds the tabs from them. Each
 * change of place, type or option calls distanceSearch, which asks AMap for a driving route and
 * sends its distance to Api.recommedFreight to fill the price fields. All callbacks share the
 * address, flag and freight fields, and clickNextDelivery passes the order on through a sticky
 * event and intent extras.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.child;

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

import androidx.annotation.NonNull;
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
import cn.cyromex.owner.adapter.CargoTypeAdapter;
import cn.cyromex.owner.bean.DeliveryInfoBean;
import cn.cyromex.owner.bean.dto.PriceDetailDTO;
import cn.cyromex.owner.controller.activity.DeliveryDetailInfoActivity;
import cn.cyromex.owner.controller.activity.DeliveryHistoryActivity;
import cn.cyromex.owner.controller.activity.MapActivity;
import cn.cyromex.owner.controller.activity.delivery.freight.GetFreightGuideActivity;
import cn.cyromex.owner.controller.activity.delivery.freight.UnCityFreightDetailActivity;
import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.json.RecommedFreightMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AMapLocationListener;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.util.MoneyUtil;
import cn.cyromex.owner.util.OrderUtil;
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
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookTruckFragment extends SunsFragment {

    @BindView(R.id.cb_back_tracking)
    CheckBox cbBackTracking;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.cb_is_has_tail_plate)
    CheckBox cbIsHasTailPlate;
    @BindView(R.id.cb_is_invoice)
    CheckBox cbIsInvoice;
    @BindView(R.id.cb_pay_online)
    CheckBox cbPayOnline;
    @BindView(R.id.cl_tong_cheng_address)
    ConstraintLayout clTongChengAddress ;
    @BindView(R.id.et_arrived_address_detail)
    EditText etArrivedAddressDetail;
    @BindView(R.id.et_money)
    EditText etMoney;//运费
    @BindView(R.id.et_start_address_detail)
    EditText etStartAddressDetail;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;//同城两个按钮布局
    @BindView(R.id.ll_fei_tong_cheng_address)
    LinearLayout llFeiTongChengAddress;  // 非同城下面那两个地址
    @BindView(R.id.ll_feitongcheng_award)
    LinearLayout llFeitongchengAward;//非同城开票币布局
    @BindView(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.ll_service_money)
    LinearLayout llServiceMoney;
    @BindView(R.id.ll_unload_address)
    LinearLayout llUnloadAddress;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rl_invoice_return)
    RelativeLayout rlInvoiceReturn;
    @BindView(R.id.rl_money)
    LinearLayout rlMoney;//运费上面部分
    @BindView(R.id.rl_money_detail)
    RelativeLayout rlMoneyDetail;
    @BindView(R.id.rl_tip1)
    RelativeLayout rlTip1;//地址布局
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.tv_arrive_address)
    TextView tvArriveAddress;
    @BindView(R.id.tv_back_tracking)
    TextView tvBackTracking;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_delivery_history)
    TextView tvDeliveryHistory;
    @BindView(R.id.tv_invoice_tag)
    TextView tvInvoiceTag;
    @BindView(R.id.tv_is_invoice)
    TextView tvIsInvoice;
    @BindView(R.id.tv_is_tail_plate)
    TextView tvIsTailPlate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.tv_pay_online)
    TextView tvPayOnline;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_reward_num1)
    TextView tvRewardNum1;
    @BindView(R.id.tv_reward_num2)
    TextView tvRewardNum2;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;//装货地址
    @BindView(R.id.tv_text_invoice)
    TextView tvTextInvoice;
    @BindView(R.id.tv_tongcheng_load_address)
    TextView tvTongchengLoadAddress;//同城装货地址
    @BindView(R.id.tv_tongcheng_unload_address)
    TextView tvTongchengUnloadAddress;//同城卸货地址
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;//全程距离
    @BindView(R.id.tv_uncity_freight_detail)
    TextView tvUncityFreightDetail;
    @BindView(R.id.tv_weight_volume)
    TextView tvWeightVolume;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager viewPager;
    /**
     * Loading side of the trip. The coordinates stay strings until distanceSearch parses them with
     * Double.valueOf. An empty latitude means the place is not known yet, and distanceSearch then
     * does nothing.
     */
    private String mCaseProv = "";
    private String mCaseCity = "";
    private String mCaseCounty = "";
    private String mCaseLat = "";
    private String mCaseLng = "";
    /**
     * Unloading side, filled and used the same way as the loading fields above. Code 6 and code 54
     * messages, the unload dialog and history entries write it.
     */
    private String mAimProv = "";
    private String mAimCity = "";
    private String mAimCounty = "";
    private String mAimLat = "";
    private String mAimLng = "";
    /**
     * Weight and volume of the shown truck type, copied in pageChangeEvent. An empty weight also
     * stops distanceSearch.
     */
    private String mWeight = "";
    private String mVolume = "";
    /**
     * String flags sent to the price and order screens. mIsNeedInvoice and mIsNeedReturn are "1"
     * when chosen and "2" when not. mIsPayOnLine is "2" while the pay-online box is checked and
     * "1" after it is cleared, but pageChangeEvent and the order-success reset set it to "2"
     * directly.
     */
    private String mIsNeedInvoice = "2";
    private String mIsNeedReturn = "2";
    private String mIsPayOnLine = "1";
    /**
     * Driving distance in kilometres, as the text of a float such as "12.345". Each successful
     * route search and each code 149 message write it. While it is empty, the price-detail button
     * refuses to open.
     */
    private String mDistance = "";
    /**
     * Sub-model positions actually sent to the price API and in PriceDetailDTO. distanceSearch
     * rebuilds this list from mTruckTypePositions on every run that has both latitudes and a
     * weight.
     */
    private ArrayList<String> inputIndex =new ArrayList<>();//车型下标集合
    /**
     * Positions (as strings) and names of the selected sub-models, read from the CargoTypeAdapter
     * in truckType and after each item click. pageChangeEvent empties them before the new page's
     * adapter refills them.
     */
    private List<String> mTruckTypePositions = new ArrayList<>();//类型数组
    private List<String> mTruckTypeStr = new ArrayList<>();
    private String mTruckTypeId = "";
    private String mTruckTypeName = "";
    /**
     * Taken from the first entry of the shown type's other_para JSON in pageChangeEvent. They
     * label the extra-parameter box and are what that box adds to mOtherParaList and
     * mOtherParaStr.
     */
    private String mPrice = "";
    private String mOtherParaPriceName = "";
    private String mOtherParaPriceNameIndex = "";
    /**
     * Invoice charge and all_freight from the last countService reply. When an invoice is wanted,
     * clickNextDelivery uses notIncracityMoney as showFreight instead of the typed amount.
     */
    private String mServiceChange = "0.0";
    private String notIncracityMoney ="0.0";
    /**
     * Replaced with a new RouteSearch and a new listener on every distanceSearch call that passes
     * its checks.
     */
    private RouteSearch mRouteSearch;
    /**
     * The shown type's is_incra_city. "1" switches on the tong-cheng address block and the
     * delivery buttons, makes the detail fields open the map on touch, and requires both detail
     * addresses before ordering. "2" turns on the minimum-freight confirmation in
     * clickNextDelivery.
     */
    private String mIsIncraCity = "";
    /**
     * Indexes and names of the chosen extra parameters. The index list goes to the price API, and
     * the name list goes into the order payload.
     */
    private List<String> mOtherParaList = new ArrayList<>();
    private List<String> mOtherParaStr = new ArrayList<>();
    /**
     * Truck types for the current city. The field stays null until the first Api.prereadData
     * reply, and getLocalAddress checks it to tell whether a location fix may still fill the
     * loading address.
     */
    private CargoTypeMsg mCargoTypeMsg;
    /**
     * Index of the shown tab. distanceSearch reads this type's is_mp to decide whether the
     * sub-model positions are shifted.
     */
    private int mTitlePosition = 0;
    /**
     * showFreight is the amount shown on the next screen. uploadFreight is the freight sent as
     * "freight", formatted to two decimals. uploadFreight follows the typed amount for types with
     * an input field, and it becomes the recommended total plus return price after each price
     * reply.
     */
    private String showFreight = "";
    private String uploadFreight = "";
    /**
     * HTML reward text shown whenever there is no usable freight amount.
     */
    private String rewardZero = "<font color='#F53B3B'>⁺0.00</font>元";
    private String localCounty = "";
    /**
     * Detail addresses read in clickNextDelivery. They are empty strings when the user left them
     * blank on a type that does not require them.
     */
    String caseInfo = "";
    String aimInfo = "";
    /**
     * totalPrice is the total from the last price reply and is null after a failed request.
     * startPrice is (total + return_price) times the first percent value, and it is compared only
     * after dividing by 100.
     */
    private Double totalPrice;
    private double startPrice;
    /**
     * Titles and truck_type_ids of the tabs, one for each page in mList and in the same order.
     * pageChangeEvent and truckType index all three lists with the tab position.
     */
    private List<String> tabTitleTextList = new ArrayList<>();
    private List<String> tabTruckIdTextList = new ArrayList<>();
    private List<View> mList=new ArrayList<>();
    /**
     * Names picked in the last sub-model click. truckType restores them when the remembered tab is
     * rebuilt.
     */
    private List<String> mChildTypeList = new ArrayList<>();
    /**
     * City whose truck types were last requested. A code 5 message reloads the tabs only when the
     * picked city differs from it.
     */
    private String mCityName="";
    /**
     * Title of the tab shown before a reload, so that initView can reselect the same type by title
     * once a new city's types arrive.
     */
    private String mTitlePositionName="";
    /**
     * The page listener currently on viewPager, or null before the first initView.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;


    @Override
    public Object setLayout() {
        return R.layout.fragment_look_truck;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Starts a location request first. Its result fills the loading address and triggers the
        // first truck-type load (see getLocalAddress).
        getLocalAddress();  // 定位当前地址
        /***发货详细地址*********************/
        etStartAddressDetail.setOnTouchListener((v,event) -> {
            // Loading detail field, handled on finger-up. For a "1" type, the field is made
            // non-focusable so it never takes typing, and every tap opens MapActivity with
            // event_code 5. The current coordinates are passed along when a loading region is
            // already shown.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if ("1".equals(mIsIncraCity)) {
                    etStartAddressDetail.setFocusable(false);
                    etStartAddressDetail.setFocusableInTouchMode(false);
                    if (TextUtils.isEmpty(tvStartAddress.getText().toString())) {
                        startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",5));
                    } else {
                        startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code", 5).putExtra("lat", mCaseLat).putExtra("lng", mCaseLng).putExtra("has_address", "1"));
                    }
                } else {
                    // For other types, the field becomes editable. Only while it is empty does a
                    // tap open the map picker and consume the event by returning true. Once the
                    // field holds text, the tap falls through so the user can edit it.
                    etStartAddressDetail.setFocusable(true);
                    etStartAddressDetail.setFocusableInTouchMode(true);
                    etStartAddressDetail.requestFocus();
                    if (TextUtils.isEmpty(etStartAddressDetail.getText().toString())) {
                        if (TextUtils.isEmpty(tvStartAddress.getText().toString())) {
                            startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code", 5));
                        } else {
                            startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code", 5).putExtra("lat", mCaseLat).putExtra("lng", mCaseLng).putExtra("has_address", "1"));
                        }
                        return true;
                    }
                }
            }
            // Returning false lets the EditText handle the touch normally.
            return false;
        });
        /***收货详细地址*********************/
        etArrivedAddressDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Unloading detail field. It is handled like the loading one but opens MapActivity
                // with event_code 6 and the unloading coordinates.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ("1".equals(mIsIncraCity)) {//同城
                        etArrivedAddressDetail.setFocusable(false);
                        etArrivedAddressDetail.setFocusableInTouchMode(false);
                        if (TextUtils.isEmpty(tvArriveAddress.getText().toString())) {
                            startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",6));
                        } else {
                            startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",6).putExtra("lat",mAimLat).putExtra("lng",mAimLng).putExtra("has_address","1"));
                        }

                    } else {        // 非同城
                        etArrivedAddressDetail.setFocusable(true);
                        etArrivedAddressDetail.setFocusableInTouchMode(true);
                        etArrivedAddressDetail.requestFocus();

                        if ("".equals(etArrivedAddressDetail.getText().toString())) {
                            if (TextUtils.isEmpty(tvArriveAddress.getText().toString())) {
                                startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",6));
                            } else {
                                startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",6).putExtra("lat",mAimLat).putExtra("lng",mAimLng).putExtra("has_address","1"));
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // Starts with the zero reward text and the same 9% invoice wording on both invoice labels,
        // before any freight is known.
        tvRewardNum2.setText(Html.fromHtml(rewardZero));
        tvTextInvoice.setText("开具9%增值税专用发票");  // 选择开发票 提示文字
        tvIsInvoice.setText("开具9%增值税专用发票");        // 开票币按钮 的提示文字
    }

    /***选择开发票**************************************/
    @OnCheckedChanged(R.id.cb_is_invoice)
    void onCheckBoxChanged(CompoundButton view, boolean b) {
        // Invoice box for types with a freight input. When checked, a user whose check_state is
        // "3" and whose first-invoice flag is already set gets the invoice pricing at once. If the
        // flag is not set, GetInvoiceDialog is shown first: "success" applies the pricing and
        // anything else unchecks the box. For any other check_state the dialog is shown and the
        // box always ends up unchecked.
        if (b) {
            if ("3".equals(AppUtil.getUserInfo().getCheck_state())) {
                  if (!AppUtil.isFirstGetInvocie()){
                    GetInvoiceDialog getInvoiceDialog = new GetInvoiceDialog(getActivity());
                    getInvoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                        @Override
                        public void onCallBack(String result) {
                            if (result.equals("success")) {
                                renderViewInNotCityNeedInvoice();
                            } else {
                                cbIsInvoice.setChecked(false);
                            }
                        }
                    });
                    new XPopup.Builder(getActivity()).autoOpenSoftInput(true).dismissOnTouchOutside(false).asCustom(getInvoiceDialog).show();

                }else{
                    renderViewInNotCityNeedInvoice();
                }
            } else {
                GetInvoiceDialog getInvoiceDialog = new GetInvoiceDialog(getActivity());
                getInvoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                    @Override
                    public void onCallBack(String result) {
                        if (result.equals("success")) {
                            renderViewInNotCityNotNeedInvoice();
                            cbIsInvoice.setChecked(false);
                        } else {
                            cbIsInvoice.setChecked(false);
                        }
                    }
                });
                new XPopup.Builder(getActivity()).autoOpenSoftInput(true).dismissOnTouchOutside(false).asCustom(getInvoiceDialog).show();

            }
            // Runs right away, not after the dialog, so invoice and online payment exclude each
            // other. Unchecking the pay box also calls isPayOnLine, which sets "1" as well.
            cbPayOnline.setChecked(false);
            mIsPayOnLine="1";

        } else {
            // Unchecking restores the freight that was captured before invoice pricing.
            renderViewInNotCityNotNeedInvoice();
        }

    }

    /**
     * Switches the form to invoiced pricing: the amount turns red, the tag shows "含税", and
     * countService is requested. Its reply overwrites etMoney with the all-in freight.
     */
    private void renderViewInNotCityNeedInvoice(){
        etMoney.setTextColor(getResources().getColor(R.color.red));
        mIsNeedInvoice = "1";
        // Saves the pre-invoice amount before countService replaces the field text, so that
        // renderViewInNotCityNotNeedInvoice can put it back.
        uploadFreight = etMoney.getText().toString();
        tvUncityFreightDetail.setVisibility(View.VISIBLE);
        tvInvoiceTag.setText("含税");
        countService(etMoney.getText().toString());

        // Sets the first-invoice flag, so later checks skip the dialog.
        AppUtil.setFirstGetInvocie();
    }

    /**
     * Returns to untaxed pricing and restores uploadFreight into etMoney. That setText runs
     * onMoneyChangeBefore while the field is enabled, which unchecks both boxes and reassigns
     * uploadFreight from the restored text.
     */
    private void renderViewInNotCityNotNeedInvoice(){
        etMoney.setTextColor(this.getResources().getColor(R.color.normal_text));
        etMoney.setText(uploadFreight);
        mIsNeedInvoice = "2";
        tvInvoiceTag.setText("不含税");
        tvUncityFreightDetail.setVisibility(View.VISIBLE);
        // The reward is the amount divided by 100, shown with two decimals. For example, "250"
        // becomes "⁺2.50".
        String str = "<font color='#F53B3B'>⁺" + String.format("%.2f", Double.valueOf(etMoney.getText().toString()) / 100) + "</font>元";
        tvRewardNum2.setText(Html.fromHtml(str));
        // Drops the service charge kept from the last countService reply.
        mServiceChange = "0.00";
    }

    @OnTextChanged(value = R.id.et_money,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onMoneyChangeBefore(){
        // Only edits made while the field is enabled run this body. Writes by the code that
        // disable the field first pass straight through, so the boxes keep their state.
        if (etMoney.isEnabled()) {
            cbPayOnline.setChecked(false);//在线支付
            mIsPayOnLine = "1";
            cbIsInvoice.setChecked(false);//选择开发票
            mIsNeedInvoice = "2";
            // Empty, unparsable or non-positive input disables both the invoice and pay-online
            // boxes and shows the zero reward text.
            if (TextUtils.isEmpty(etMoney.getText().toString()) || AppUtil.parseDouble(etMoney.getText().toString(), 0) <=0 ) {
                cbIsInvoice.setEnabled(false);
                cbPayOnline.setEnabled(false);
                tvRewardNum2.setText(Html.fromHtml(rewardZero));
            } else {
                cbIsInvoice.setEnabled(true);
                cbPayOnline.setEnabled(true);
                // Example: typing "1234" shows "⁺12.34".
                String str = "<font color='#F53B3B'>⁺" + String.format("%.2f", Double.valueOf(etMoney.getText().toString()) / 100) + "</font>元";
                tvRewardNum2.setText(Html.fromHtml(str));
            }
            // Kept in step with the typed text, including an empty one, so later steps can test it
            // with AppUtil.parseDouble.
            uploadFreight = etMoney.getText().toString();
        }
    }


    @OnCheckedChanged(R.id.cb_pay_online)
    void isPayOnLine(CompoundButton view, boolean b){
        // Checking online payment clears the invoice box, which fires onCheckBoxChanged with
        // false, and sets the pay flag to "2". The invoice handler in turn clears this box, so the
        // two are never left checked together.
        if (b) {
            cbIsInvoice.setChecked(false);
            mIsNeedInvoice = "2";
            mIsPayOnLine = "2";
        } else {
            mIsPayOnLine = "1";
        }
    }


    @OnTextChanged(R.id.tv_money)
    void onTvMoneyChange(){
        // tvMoney holds "¥ " plus the price from recommedFreight, so substring(2) drops that
        // prefix before parsing. For example, "¥ 123.40" gives 123.40. An empty text, or a price
        // of zero or less, disables the cb_invoice box.
        if (TextUtils.isEmpty(tvMoney.getText().toString())|| Double.parseDouble(tvMoney.getText().toString().substring(2, tvMoney.getText().length())) <= 0) {
            cbInvoice.setEnabled(false);
        } else {
            cbInvoice.setEnabled(true);
        }
    }

    // 同城查找车辆上面时使用，选择发票
    @OnCheckedChanged(R.id.cb_invoice)
    void cbInvoiceChange(CompoundButton view, boolean b){
        // The cb_invoice box follows the same dialog rules as onCheckBoxChanged. Instead of
        // calling countService, it sets mIsNeedInvoice and reruns distanceSearch, so
        // Api.recommedFreight prices the invoice choice.
        if (b) {
            if ("3".equals(AppUtil.getUserInfo().getCheck_state())) {
                if (!AppUtil.isFirstGetInvocie()) {
                    GetInvoiceDialog getInvoiceDialog = new GetInvoiceDialog(getActivity());
                    getInvoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                        @Override
                        public void onCallBack(String result) {
                            if (result.equals("success")) {
                                mIsNeedInvoice = "1";
                                AppUtil.setFirstGetInvocie();
                                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,"0");
                            } else {
                                cbInvoice.setChecked(false);
                            }
                        }
                    });
                    new XPopup.Builder(getActivity()).autoOpenSoftInput(true).dismissOnTouchOutside(false).asCustom(getInvoiceDialog).show();
                } else {
                    mIsNeedInvoice = "1";
                    distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity,  mOtherParaList,"0");
                }
            } else {
                // For any other check_state the box ends up unchecked. On "success" the flag is
                // set to "2" and the price is requested again.
                GetInvoiceDialog getInvoiceDialog = new GetInvoiceDialog(getActivity());
                getInvoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                    @Override
                    public void onCallBack(String result) {
                        if (result.equals("success")) {
                            mIsNeedInvoice = "2";
                            cbInvoice.setChecked(false);
                            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,"0");

                        } else {
                            cbInvoice.setChecked(false);
                        }
                    }
                });
                new XPopup.Builder(getActivity()).autoOpenSoftInput(true).dismissOnTouchOutside(false).asCustom(getInvoiceDialog).show();

            }

        } else {
            // Unchecking drops the invoice flag and reprices.
            mIsNeedInvoice = "2";
            distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,"0");
        }
    }

    @OnCheckedChanged(R.id.cb_back_tracking)
    void cbBackTracking(CompoundButton view, boolean b){          // 选择返程询价
        if (b) {
            // Return-trip box: sets the flag and reprices. The price reply then adds return_price
            // into the freight.
            mIsNeedReturn = "1";
        } else {
            mIsNeedReturn = "2";
        }
        distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity,mOtherParaList,"0");

    }

    @OnCheckedChanged(R.id.cb_is_has_tail_plate)
    void setCbIsHasTailPlate(CompoundButton view, boolean b){      // 选择挂车

        if (b) {
            // Checking adds only the first other_para entry chosen in pageChangeEvent. Unchecking
            // clears both lists, so they hold at most that one entry.
            mOtherParaList.add(mOtherParaPriceNameIndex);
            mOtherParaStr.add(mOtherParaPriceName);
        } else {
            mOtherParaList.clear();
            mOtherParaStr.clear();
        }
        distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity,mOtherParaList,"0");

    }



    @OnClick({R.id.tv_delivery,R.id.tv_money_detail,R.id.tv_uncity_freight_detail,R.id.tv_reservation, R.id.tv_publish,
                R.id.ll_load_address,  R.id.ll_unload_address,R.id.tv_tongcheng_load_address,  // 收发货地址
                R.id.tv_tongcheng_unload_address,R.id.tv_delivery_history,                     // 查看历史下单记录
    })
    void loadAddress(View view) {
        // Ignores clicks on the same view that AntiShakeUtils judges too close together.
        if (AntiShakeUtils.isInvalidClick(view)) {  // 过快双击防抖
            return;
        }
        switch (view.getId()) {
            case R.id.ll_load_address:            // 发货地址
                // Province/city/county picker for the loading side. The confirm callback gets
                // either a saved address from the usual-address list or only the plain region
                // choice.
                CityBottomDialog cityBottomDialog = new CityBottomDialog(getActivity(), 1);//1装货，2卸货
                cityBottomDialog.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String prov, String city, String county, String detail, UsualDeliveryAddress usualDeliveryAddress) {
                        // Remembers the shown tab's title, so initView reselects the same type
                        // after the city's types reload.
                        mTitlePositionName = tabTitleTextList.get(mTitlePosition);
                        if (usualDeliveryAddress != null) {
                            mCaseProv = usualDeliveryAddress.getProvinceName();
                            mCaseCity = usualDeliveryAddress.getCityName();
                            mCaseCounty = usualDeliveryAddress.getCountyName();
                            tvStartAddress.setText(mCaseProv + "  " + mCaseCity + "  " + mCaseCounty);
                            if (usualDeliveryAddress.getInfo() != null) {
                                etStartAddressDetail.setText(usualDeliveryAddress.getInfo());
                                tvTongchengLoadAddress.setText(mCaseProv + mCaseCity + mCaseCounty + usualDeliveryAddress.getInfo());

                            } else {
                                etStartAddressDetail.setText("");
                                tvTongchengLoadAddress.setText("");
                            }
                            // A saved address with coordinates needs no geocoding. Its city's
                            // types are reloaded at once and the method returns. Pages and titles
                            // are cleared first because initView appends to them, and the reload
                            // ends in pageChangeEvent, which reprices.
                            if (usualDeliveryAddress.getMlat() != null && usualDeliveryAddress.getMlng() != null) {
                                mCaseLat = usualDeliveryAddress.getMlat();
                                mCaseLng = usualDeliveryAddress.getMlng();
                                mCityName = mCaseCity;
                                mList.clear();
                                tabTitleTextList.clear();
                                initPreReadData(mCaseCity);
                                return;
                            }

                        } else {
                            tvStartAddress.setText(prov + " " + city + " " + county);
                            mCaseProv = prov;
                            mCaseCity = city;
                            mCaseCounty = county;
                            etStartAddressDetail.setText("");
                            tvTongchengLoadAddress.setText("");
                        }
                        mCityName = mCaseCity;
                        // Otherwise the coordinates come from geocoding the region text. The
                        // "loadAddress" tag is the value the code 54 handler compares with the
                        // message's "type" entry before reloading types and repricing.
                        AppUtil.getLatLngByAddress(mCaseProv + mCaseCity + mCaseCounty, getActivity(), "loadAddress");
                    }
                });
                new XPopup.Builder(getActivity()).asCustom(cityBottomDialog).show();
                break;
            case R.id.ll_unload_address://卸货地址
                CityBottomDialog cityBottomDialogUnLoad = new CityBottomDialog(getActivity(), 2);
                cityBottomDialogUnLoad.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String prov, String city, String county, String detail, UsualDeliveryAddress usualDeliveryAddress) {
                        // Unloading picker. Unlike the loading side, it never reloads truck types.
                        if (usualDeliveryAddress != null) {
                            mAimProv = usualDeliveryAddress.getProvinceName();
                            mAimCity = usualDeliveryAddress.getCityName();
                            mAimCounty = usualDeliveryAddress.getCountyName();
                            tvArriveAddress.setText(mAimProv + "  " + mAimCity + "  " + mAimCounty);
                            if (usualDeliveryAddress.getMlat() != null && usualDeliveryAddress.getMlng() != null) {
                                mAimLat = usualDeliveryAddress.getMlat();
                                mAimLng = usualDeliveryAddress.getMlng();
                            }
                            if (usualDeliveryAddress.getInfo() != null) {
                                etArrivedAddressDetail.setText(usualDeliveryAddress.getInfo());
                                tvTongchengUnloadAddress.setText(mAimProv + mAimCity + mAimCounty + usualDeliveryAddress.getInfo());

                            } else {
                                etArrivedAddressDetail.setText("");
                                tvTongchengUnloadAddress.setText("");
                            }
                        } else {
                            tvArriveAddress.setText(prov + " " + city + " " + county);
                            mAimProv = prov;
                            mAimCity = city;
                            mAimCounty = county;
                            etArrivedAddressDetail.setText("");
                            tvTongchengUnloadAddress.setText("");

                        }
                        // Geocoding runs here even when the saved address carried coordinates. The
                        // code 54 reply then replaces mAimLat and mAimLng.
                        AppUtil.getLatLngByAddress(mAimProv+mAimCity+ mAimCounty, getActivity(),"unloadAddress");

                    }
                });
                new XPopup.Builder(getActivity()).asCustom(cityBottomDialogUnLoad).show();
                break;
            case R.id.tv_tongcheng_load_address://同城装货地址
                // The tong-cheng loading address opens the map picker. The picker is centred on
                // the known point only when both loading coordinates are set.
                if (mCaseLat==null||mCaseLat.equals("")||mCaseLng==null||mCaseLng.equals("")){
                    startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",5));
                }else {
                    startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",5).putExtra("lat",mCaseLat).putExtra("lng",mCaseLng).putExtra("has_address","1"));
                }
                break;
            case R.id.tv_tongcheng_unload_address://同城卸货地址
                if (mAimLat==null||mAimLat.equals("")||mAimLng==null||mAimLng.equals("")){
                    startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",6));
                }else {
                    startActivity(new Intent(getActivity(), MapActivity.class).putExtra("event_code",6).putExtra("lat",mAimLat).putExtra("lng",mAimLng).putExtra("has_address","1"));
                }
                break;
            case R.id.tv_reservation://下单预约用车显示实付运费,点击跳下单界面
                // The booking and delivery buttons need a price shown in tvMoney. The publish
                // button proceeds without one.
                if (!TextUtils.isEmpty(tvMoney.getText().toString())) {
                    clickNextDelivery("预约用车");
                }
                break;
            case R.id.tv_publish://现在用车不显示实付运费 跳发布界面
                clickNextDelivery("现在用车");
                break;
            case R.id.tv_delivery:  // 同城，跳下单界面
                 if (!TextUtils.isEmpty(tvMoney.getText().toString())) {
                     clickNextDelivery("现在用车");
                }
                break;
            case R.id.tv_delivery_history:  //查看历史下单记录
                startActivity(new Intent(getActivity(), DeliveryHistoryActivity.class));
                break;
            case R.id.tv_money_detail:  //运费详情
                // Checks run in this order: truck type, loading city, unloading city, route
                // distance, and for "1" types both detail addresses. The first failure shows a
                // toast and stops.
                if (mTruckTypeId == null || "".equals(mTruckTypeId)) {
                    SunsToastUtils.showCenterLongToast("请选择货车类型");
                } else if (mCaseCity == null || "".equals(mCaseCity)) {
                    SunsToastUtils.showCenterLongToast("请选择装货地");
                } else if (mAimCity == null || "".equals(mAimCity)){
                    SunsToastUtils.showCenterLongToast("请选择卸货地");
                } else {
                    if (AppUtil.isEmpty(mDistance)){
                        SunsToastUtils.showCenterLongToast("缺少地图距离");
                        return;
                    }
                    if ("1".equals(mIsIncraCity)) {//同城
                        if (TextUtils.isEmpty(etStartAddressDetail.getText().toString())) {
                            SunsToastUtils.showCenterLongToast("请填写装货详细地址");
                            return;
                        }
                        if (TextUtils.isEmpty(etArrivedAddressDetail.getText().toString())) {
                            SunsToastUtils.showCenterLongToast("请填写卸货详细地址");
                            return;
                        }
                    }
                    // Sends the shifted sub-model positions from the last distanceSearch
                    // (inputIndex), not the raw adapter positions, together with the selected
                    // tab's title.
                    PriceDetailDTO priceDetailDTO = PriceDetailDTO.builder().rentalTruckType(mTruckTypeId)
                            .rentalTruckType2(inputIndex)
                            .distance(mDistance)
                            .isNeedReturn(mIsNeedReturn)
                            .isNeedInvoice(mIsNeedInvoice)
                            .caseCityName(mCaseCity)
                            .rentalTruckOtherPara(mOtherParaList).title(tabTitleTextList.get(tabLayout.getSelectedTabPosition())).build();
                    Intent intent = new Intent(getActivity(), GetFreightGuideActivity.class);
                    intent.putExtra("priceDetailDTO", priceDetailDTO);
                    startActivity(intent);

                }

                break;
            case R.id.tv_uncity_freight_detail:  //实付运费详情
                // A lone decimal point counts as empty. The next screen receives uploadFreight,
                // which keeps the pre-invoice amount while etMoney shows the invoiced all-in
                // amount.
                if (TextUtils.isEmpty(etMoney.getText().toString()) || ".".equals(etMoney.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("请输入运费");
                    return;
                }
                startActivity(new Intent(getActivity(), UnCityFreightDetailActivity.class).putExtra("money", uploadFreight).putExtra("isNeedInvoice", mIsNeedInvoice).putExtra("distance", mDistance));
                break;
            default:
        }
    }

    /**
     * 点击下一步，填写约车信息
     * @param type 现在用车/ 预约用车
     */
    private void clickNextDelivery(String type) {
        // Checks before ordering: both latitudes must be known. When both ends share province,
        // city and county, both detail addresses must also be filled.
        if (mCaseLat == null || "".equals(mCaseLat) || mAimLat == null || "".equals(mAimLat)) {
            SunsToastUtils.showCenterLongToast("请确认您填写的地址是否正确");
        } else if (mCaseProv.equals(mAimProv) && mCaseCity.equals(mAimCity) && mCaseCounty.equals(mAimCounty) && ("".equals(etArrivedAddressDetail.getText().toString()) || "".equals(etStartAddressDetail.getText().toString()))) {
            SunsToastUtils.showCenterLongToast("您选择的装卸货省市县地址相同，需要填写详细地址");
        } else {
            // For "1" types both details are required. For other types, blank details are sent as
            // empty strings.
            if ("1".equals(mIsIncraCity)) {
                if (AppUtil.isEmpty(etStartAddressDetail.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("您选择的是同城车型，需要填写发货详细地址");
                    return;
                } else if (AppUtil.isEmpty(etArrivedAddressDetail.getText().toString())){
                    SunsToastUtils.showCenterLongToast("您选择的是同城车型，需要填写卸货详细地址");
                    return;
                } else {
                    caseInfo = etStartAddressDetail.getText().toString();
                    aimInfo = etArrivedAddressDetail.getText().toString();
                }
            } else {
                if (AppUtil.isEmpty(etStartAddressDetail.getText().toString())){
                    caseInfo = "";
                } else {
                    caseInfo = etStartAddressDetail.getText().toString();
                }

                if (AppUtil.isEmpty(etArrivedAddressDetail.getText().toString())){
                    aimInfo = "";
                } else {
                    aimInfo = etArrivedAddressDetail.getText().toString();
                }

            }
            // rlMoney is visible only for types whose is_mp is not "1" (see pageChangeEvent).
            // There a typed amount is required, and showFreight becomes either the invoiced all-in
            // amount or the typed one. For other types, showFreight keeps the value
            // recommedFreight stored.
            if (rlMoney.getVisibility() == View.VISIBLE) {
                if (AppUtil.isEmpty(etMoney.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("请输入金额");
                    return;
                } else {
                    if ("1".equals(mIsNeedInvoice)){
                        showFreight = notIncracityMoney;
                    }else {
                        showFreight = etMoney.getText().toString();
                    }
                }
            }
            // Empty, unparsable or non-positive freight blocks the next step, so Double.valueOf
            // below always gets a number.
            if (AppUtil.parseDouble(uploadFreight, 0) <= 0) {

                SunsToastUtils.showCenterLongToast("运费计算有误，请尝试重新选择装卸货地址");

            } else {
                // For is_incra_city "2", a freight below the lowest recommended value asks for
                // confirmation first. That value is startPrice / 100, the same scale as the input
                // hint. Example: startPrice 45000 gives a limit of 450, so a freight of 400 opens
                // the dialog and 500 goes straight on.
                if("2".equals(mIsIncraCity)){
                    if(Double.valueOf(uploadFreight) < startPrice/100){
                        new XPopup.Builder(getActivity())
                                .maxWidth((int)(ScreenUtils.getScreenWidth()*0.7))
                                .asConfirm("", "当前运费低于最低推荐运费，是否确认发货", new OnConfirmListener() {
                                    @Override
                                    public  void onConfirm() {
                                        // Loading-side fields and order options go into a map
                                        // posted as a sticky event with code 96, so the next
                                        // screen can read it after it starts. Unloading fields and
                                        // flags travel as intent extras.
                                        WeakHashMap map1 = new WeakHashMap();
                                        map1.put("case_prov_name",mCaseProv);
                                        map1.put("case_city_name",mCaseCity);
                                        map1.put("case_county_name", mCaseCounty);
                                        map1.put("case_info", caseInfo);
                                        map1.put("case_lat", mCaseLat);
                                        map1.put("case_lng", mCaseLng);
                                        map1.put("distance", mDistance);
                                        map1.put("rental_truck_type", mTruckTypeName);
                                        // The "不限车型" label that truckType adds is removed from
                                        // mTruckTypeStr itself before the list is sent.
                                        if (mTruckTypeStr.contains("不限车型")) {
                                            mTruckTypeStr.remove(mTruckTypeStr.indexOf("不限车型"));
                                        }
                                        map1.put("rental_truck_type2", mTruckTypeStr);
                                        map1.put("rental_truck_other_para", mOtherParaStr);
                                        map1.put("freight", String.format("%.2f", Double.valueOf(uploadFreight)));
                                        map1.put("is_need_invoice", mIsNeedInvoice);
                                        map1.put("is_need_return", mIsNeedReturn);
                                        boolean isIncracity = false;
                                        if ("2".equals(mIsIncraCity)) {
                                            isIncracity = true;
                                        }
                                        map1.put("is_incra_city", mIsIncraCity);
                                        map1.put("cargoTypeMsg", mCargoTypeMsg);
                                        map1.put("mWeight", mWeight);
                                        map1.put("totalPrice", totalPrice);
                                        EventBusUtils.postSticky(new EventMessage(96, map1));
                                        startActivity(new Intent(getActivity(), DeliveryDetailInfoActivity.class)
                                                .putExtra("aim_prov_name", mAimProv)
                                                .putExtra("aim_city_name", mAimCity)
                                                .putExtra("aim_county_name", mAimCounty)
                                                .putExtra("aim_info", aimInfo)
                                                .putExtra("aim_lat", mAimLat)
                                                .putExtra("aim_lng", mAimLng) // 卸货地点
                                                .putExtra("is_reservation", type) //现在是否是现在用车，或者预约用车
                                                .putExtra("truck_weight", mWeight)
                                                .putExtra("truck_volume", mVolume)
                                                .putExtra("is_need_invoice", mIsNeedInvoice)
                                                .putExtra("is_city_car", mIsIncraCity)
                                                .putExtra("totalPrice", totalPrice)
                                                .putExtra("show_freight", showFreight));   // 用于展示的费用

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                }).bindLayout(R.layout.my_confim_popup).show();
                    }else {
                        // Same payload as the confirmed branch, sent without asking because the
                        // freight reaches the minimum.
                        WeakHashMap map = new WeakHashMap();
                        map.put("case_prov_name",mCaseProv);
                        map.put("case_city_name",mCaseCity);
                        map.put("case_county_name", mCaseCounty);
                        map.put("case_info", caseInfo);
                        map.put("case_lat", mCaseLat);
                        map.put("case_lng", mCaseLng);
                        map.put("distance", mDistance);
                        map.put("rental_truck_type", mTruckTypeName);
                        map.put("totalPrice", totalPrice);
                        //去掉不限车型数据
                        if (mTruckTypeStr.contains("不限车型")) {
                            mTruckTypeStr.remove(mTruckTypeStr.indexOf("不限车型"));
                        }
                        map.put("rental_truck_type2", mTruckTypeStr);
                        map.put("rental_truck_other_para", mOtherParaStr);
                        map.put("freight", String.format("%.2f", Double.valueOf(uploadFreight)));
                        map.put("is_need_invoice", mIsNeedInvoice);
                        map.put("is_need_return", mIsNeedReturn);
                        map.put("is_incra_city", mIsIncraCity);
                        map.put("cargoTypeMsg", mCargoTypeMsg);
                        map.put("mWeight", mWeight);
                        EventBusUtils.postSticky(new EventMessage(96, map));
                        startActivity(new Intent(getActivity(), DeliveryDetailInfoActivity.class)
                                .putExtra("aim_prov_name", mAimProv)
                                .putExtra("aim_city_name", mAimCity)
                                .putExtra("aim_county_name", mAimCounty)
                                .putExtra("aim_info", aimInfo)
                                .putExtra("aim_lat", mAimLat)
                                .putExtra("aim_lng", mAimLng) // 卸货地点
                                .putExtra("is_reservation", type) //现在是否是现在用车，或者预约用车
                                .putExtra("truck_weight", mWeight)
                                .putExtra("truck_volume", mVolume)
                                .putExtra("is_need_invoice", mIsNeedInvoice)
                                .putExtra("is_city_car", mIsIncraCity)
                                .putExtra("totalPrice", totalPrice)
                                .putExtra("show_freight", showFreight));   // 用于展示的费用
                    }
                }else {
                    // Types other than "2" skip the minimum check and send the same payload.
                    WeakHashMap map = new WeakHashMap();
                    map.put("case_prov_name",mCaseProv);
                    map.put("case_city_name",mCaseCity);
                    map.put("case_county_name", mCaseCounty);
                    map.put("case_info", caseInfo);
                    map.put("case_lat", mCaseLat);
                    map.put("case_lng", mCaseLng);
                    map.put("distance", mDistance);
                    map.put("rental_truck_type", mTruckTypeName);
                    map.put("totalPrice", totalPrice);
                    //去掉不限车型数据
                    if (mTruckTypeStr.contains("不限车型")) {
                        mTruckTypeStr.remove(mTruckTypeStr.indexOf("不限车型"));
                    }
                    map.put("rental_truck_type2", mTruckTypeStr);
                    map.put("rental_truck_other_para", mOtherParaStr);
                    map.put("freight", String.format("%.2f", Double.valueOf(uploadFreight)));
                    map.put("is_need_invoice", mIsNeedInvoice);
                    map.put("is_need_return", mIsNeedReturn);
                    map.put("is_incra_city", mIsIncraCity);
                    map.put("cargoTypeMsg", mCargoTypeMsg);
                    map.put("mWeight", mWeight);
                    EventBusUtils.postSticky(new EventMessage(96, map));
                    startActivity(new Intent(getActivity(), DeliveryDetailInfoActivity.class)
                            .putExtra("aim_prov_name", mAimProv)
                            .putExtra("aim_city_name", mAimCity)
                            .putExtra("aim_county_name", mAimCounty)
                            .putExtra("aim_info", aimInfo)
                            .putExtra("aim_lat", mAimLat)
                            .putExtra("aim_lng", mAimLng) // 卸货地点
                            .putExtra("is_reservation", type) //现在是否是现在用车，或者预约用车
                            .putExtra("truck_weight", mWeight)
                            .putExtra("truck_volume", mVolume)
                            .putExtra("is_need_invoice", mIsNeedInvoice)
                            .putExtra("is_city_car", mIsIncraCity)
                            .putExtra("totalPrice", totalPrice)
                            .putExtra("show_freight", showFreight));   // 用于展示的费用
                }

            }
        }
    }

    /***收取地址消息**************************************/
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void loadAddress(EventMessage message){
        // Sticky subscriber on the main thread, so a sticky message still stored when the fragment
        // registers is delivered too. Each code updates its own fields, and most codes reprice
        // through distanceSearch.
        switch (message.getCode()) {
            case 5:
                // Code 5 carries a map with prov, city, county, detail, lat and lng for the
                // loading side. The tab title is remembered first so that a reload can reselect
                // it.
                mTitlePositionName = tabTitleTextList.get(mTitlePosition);
                etStartAddressDetail.setText("");
                tvTongchengLoadAddress.setText("");
                WeakHashMap maplocal = (WeakHashMap) message.getData();
                etStartAddressDetail.setText(maplocal.get("detail").toString());
                tvTongchengLoadAddress.setText(maplocal.get("detail").toString());
                tvStartAddress.setText(maplocal.get("prov").toString()+" "+maplocal.get("city").toString()+" "+ maplocal.get("county").toString());
                mCaseProv = maplocal.get("prov").toString();
                mCaseCity = maplocal.get("city").toString();
                mCaseCounty = maplocal.get("county").toString();
                mCaseLat = String.valueOf(maplocal.get("lat"));
                mCaseLng = String.valueOf(maplocal.get("lng"));
                 // Truck types are reloaded only when the city changed. Otherwise the current tabs
                 // stay and only the route is priced again.
                 if (!mCityName.equals(mCaseCity)){
                     mList.clear();
                     tabTitleTextList.clear();
                     mCityName = mCaseCity;
                     initPreReadData(maplocal.get("city").toString());
                 }
                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,"0");

                break;
            // Code 6 fills the unloading side from the same map keys and reprices without touching
            // the tabs.
            case 6:
                etArrivedAddressDetail.setText("");
                tvTongchengUnloadAddress.setText("");
                WeakHashMap maplocal1 = (WeakHashMap) message.getData();
                etArrivedAddressDetail.setText(maplocal1.get("detail").toString());
                tvTongchengUnloadAddress.setText(maplocal1.get("detail").toString());
                tvArriveAddress.setText(maplocal1.get("prov").toString()+" "+maplocal1.get("city").toString()+" "+ maplocal1.get("county").toString());
                mAimProv = maplocal1.get("prov").toString();
                mAimCity = maplocal1.get("city").toString();
                mAimCounty = maplocal1.get("county").toString();
                mAimLat = String.valueOf(maplocal1.get("lat"));
                mAimLng = String.valueOf(maplocal1.get("lng"));
                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,"0");
                break;
            // Code 54 brings geocoded coordinates, and its "type" entry names the side they belong
            // to. Only the loading side reloads the city's truck types.
            case 54:
                Map map = (Map) message.getData();
                if ("loadAddress".equals(map.get("type"))){

                    mCaseLat = (String) map.get("lat");
                    mCaseLng = (String) map.get("lng");
                    mList.clear();
                    tabTitleTextList.clear();
                    initPreReadData(mCaseCity);

                }else if ("unloadAddress".equals(map.get("type"))){
                    mAimLat = (String) map.get("lat");
                    mAimLng = (String) map.get("lng");

                }
                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,"0");
                break;
            // Code 105 with "deliverySuccess" clears both ends, the boxes and the price fields.
            // Unchecking the boxes fires their handlers, some of which reprice. The coordinates
            // are already empty by then, so distanceSearch does nothing.
            case  105:                                  //下单成功
                if ("deliverySuccess".equals(message.getData())) {
                    mCaseCounty = "";
                    mCaseCity = "";
                    mCaseProv = "";
                    mCaseLng = "";
                    mCaseLat = "";
                    mAimCity = "";
                    mAimCounty = "";
                    mAimProv = "";
                    mAimLng = "";
                    mAimLat = "";
                    tvArriveAddress.setText("");
                    tvStartAddress.setText("");
                    etArrivedAddressDetail.setText("");
                    etStartAddressDetail.setText("");
                    tvTongchengUnloadAddress.setText("");//同城卸货地址
                    tvTongchengLoadAddress.setText("");//同城装货地址
                    cbIsInvoice.setChecked(false);//开发票按钮
                    cbPayOnline.setChecked(false);//在线支付按钮
                    cbInvoice.setChecked(false);//同城开发票
                    cbIsHasTailPlate.setChecked(false);//挂车
                    cbBackTracking.setChecked(false);//返程
                    mIsNeedInvoice = "2";//是否需要开票
                    mIsNeedReturn = "2";//是否返回
                    mIsPayOnLine = "2"; // 是否支付
                    mOtherParaList.clear();
                    mOtherParaStr.clear();
                    tvMoney.setText("");//售价
                    llReward.setVisibility(View.GONE);
                    etMoney.setText("");
                    etMoney.setHint("");
                    tvTotalDistance.setText("");
                }
                break;
            // Code 149 refills both ends from a DeliveryInfoBean and selects the tab whose
            // truck_type_id matches. It also runs pageChangeEvent by hand.
            case 149:
                DeliveryInfoBean deliveryInfoBean = (DeliveryInfoBean) message.getData();
                mCaseProv = deliveryInfoBean.getCaseProv();
                mCaseCity = deliveryInfoBean.getmCaseCity();
                mCaseCounty = deliveryInfoBean.getmCaseCounty();
                mCaseLat = deliveryInfoBean.getmCaseLat();
                mCaseLng = deliveryInfoBean.getmCaseLng();
                etStartAddressDetail.setText(deliveryInfoBean.getmCaseDetail());
                tvTongchengLoadAddress.setText(deliveryInfoBean.getmCaseDetail());
                tvStartAddress.setText(mCaseProv+" "+mCaseCity+" "+mCaseCounty.toString());
                mAimProv = deliveryInfoBean.getAimProv();
                mAimCity = deliveryInfoBean.getmAimCity();
                mAimCounty = deliveryInfoBean.getmAimCounty();
                mAimLat = deliveryInfoBean.getmAimLat();
                mAimLng = deliveryInfoBean.getmAimLng();
                etArrivedAddressDetail.setText(deliveryInfoBean.getmAimDetail());
                tvTongchengUnloadAddress.setText(deliveryInfoBean.getmAimDetail());
                tvArriveAddress.setText(mAimProv+" "+mAimCity+" "+mAimCounty);
                viewPager.setCurrentItem(tabTruckIdTextList.indexOf(deliveryInfoBean.getTruckTypeId()));
                pageChangeEvent(tabTruckIdTextList.indexOf(deliveryInfoBean.getTruckTypeId()));
                // mDistance is set after pageChangeEvent has started a new route search. A
                // successful result from that search replaces it when it arrives.
                mDistance = deliveryInfoBean.getmDistance();
                break;
            default:
        }
    }

    /***开票服务费**************************************/
    private void countService(String data){
        // Asks the server for the invoice charge on the given freight text. The reply shows the
        // charge, stores it and all_freight, and writes all_freight into etMoney.
        Api.getServiceCharge(data)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<ServiceChargeMsg>>(){});
                        ServiceChargeMsg msg = (ServiceChargeMsg) basicMsg.getMsg();
                        tvServiceMoney.setText(String.format("%.2f",msg.getInvoice_charge()));
                        mServiceChange = String.valueOf(msg.getInvoice_charge());
                        notIncracityMoney =String.valueOf(msg.getAll_freight());
                        // The field is disabled around setText, so onMoneyChangeBefore skips its
                        // reset and the invoice box stays checked.
                        etMoney.setEnabled(false);
                        etMoney.setText(String.valueOf(msg.getAll_freight()));
                        etMoney.setEnabled(true);
                        String rewardMoneyStr;
                        // When OrderUtil allows an invoice bonus for the current flag, the reward
                        // is computed from all_freight minus deposit. Otherwise the no-reward text
                        // is shown.
                        if (OrderUtil.isShowInvoiceBonus(mIsNeedInvoice)){
                            rewardMoneyStr = MoneyUtil.getRewardMoneyStr(((ServiceChargeMsg) basicMsg.getMsg()).getAll_freight() - ((ServiceChargeMsg) basicMsg.getMsg()).getDeposit());
                        }else{
                            rewardMoneyStr=MoneyUtil.getNoRewardMoneyStr();
                        }
                        tvRewardNum2.setText(Html.fromHtml(rewardMoneyStr));
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {
                        // A failed request unchecks the invoice box, which runs
                        // renderViewInNotCityNotNeedInvoice and restores the earlier amount.
                        cbIsInvoice.setChecked(false);
                    }
                });
    }
    /***请求初始化数据-------------------------------**/
    private void initPreReadData(String cityName) {
        // Loads the truck types for a city (an empty city when location failed) and rebuilds the
        // tabs on success. A failure leaves the form as it was.
        Api.prereadData(cityName)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<CargoTypeMsg>>(){});
                        mCargoTypeMsg =(CargoTypeMsg) basicMsg.getMsg();
                        initView();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {
                    }
                });
    }

    private void initView(){
        // Builds one page per truck type from mCargoTypeMsg. Titles are appended to
        // tabTitleTextList and pages to mList, so both must be cleared before each call, as the
        // callers do. The id list is cleared here.
        tabTruckIdTextList.clear();
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < mCargoTypeMsg.getTruck_type().size(); i++) {
            tabTitleTextList.add(mCargoTypeMsg.getTruck_type().get(i).getName());
            tabTruckIdTextList.add(mCargoTypeMsg.getTruck_type().get(i).getTruck_type_id());
            getLayoutInflater();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_look_for_truck, null);
            pages.add(view);
            mList.add(view);
            // Registers the page with viewPager under index i, before initRv fills its grid,
            // labels and arrows.
            viewPager.setViewForPosition(view, i);
            initRv(view, viewPager, mCargoTypeMsg.getTruck_type().size(), i);
        }
         // The adapter keeps tabTitleTextList itself rather than a copy. Clearing that field
         // therefore also empties the tab titles until initView refills it.
         MyViewPagerAdapter adapter = new MyViewPagerAdapter(pages, tabTitleTextList);
         viewPager.setAdapter(adapter);
         // A limit equal to the page count keeps all pages instantiated.
         viewPager.setOffscreenPageLimit(pages.size());//预加载
         tabLayout.setupWithViewPager(viewPager);
         initViewPagerListener();
        // Reselects the remembered type by its title. pageChangeEvent is called directly because
        // setCurrentItem does not report a page that is already current, so the listener would not
        // fire for index 0 on a fresh adapter.
        if (tabTitleTextList.contains(mTitlePositionName)){
            viewPager.setCurrentItem(tabTitleTextList.indexOf(mTitlePositionName));
            pageChangeEvent(tabTitleTextList.indexOf(mTitlePositionName));
        }else {
            viewPager.setCurrentItem(0);
            pageChangeEvent(0);//第一页需要自动刷新守尾板
        }

        // Applies the same enabling rule as onTvMoneyChange, once after the rebuild.
        if (!TextUtils.isEmpty(tvMoney.getText().toString())&& !(Double.parseDouble(tvMoney.getText().toString().substring(2, tvMoney.getText().length())) <= 0)) {
            cbInvoice.setEnabled(true);
        } else {
            cbInvoice.setEnabled(false);
        }

    }

    /***viewpager滑动改变**************************************/
    private void initViewPagerListener() {
        // initView runs on every city reload, so the previous listener is removed before a new one
        // is added. Without this, each reload would run pageChangeEvent once more per page change.
        if (mPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // On each page change: resets the height for the new page, resets the options and
                // reprices through pageChangeEvent, and clears the old type's price until the new
                // reply arrives.
                viewPager.resetHeight(i);
                pageChangeEvent(i);//第一页需要自动刷新守尾板
                tvMoney.setText("");//售价
                llReward.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        viewPager.resetHeight(0);//按第一页重置高度
    }

    private void pageChangeEvent(int position) {
        // Makes the type at position the current one. It clears the options, rebuilds the
        // sub-model grid, switches the layout blocks by is_mp and is_incra_city, copies the type's
        // id, name, weight and volume, then reprices.
        mTitlePosition = position;
        // Each setChecked(false) on a checked box fires its handler, and some handlers reprice
        // with the previous type's values. The flags are set afterwards so the handlers' writes do
        // not remain.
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
        // Rebuilds the sub-model adapter for this page. This reselects the defaults and refills
        // mTruckTypePositions and mTruckTypeStr.
        RecyclerView rv = mList.get(position).findViewById(R.id.rv_truck_type);
        ImageView iv = mList.get(position).findViewById(R.id.iv_car_image);
        ImageUtils.load(mCargoTypeMsg.getTruck_type().get(position).getImg(),iv,getActivity());
        truckType(rv,position,iv);
        mOtherParaList.clear();
        mOtherParaStr.clear();

        // is_mp "1" hides the rlInvoice and rlMoney blocks and shows rlMoneyDetail and
        // rlInvoiceReturn. Any other value does the reverse.
        if ("1".equals(mCargoTypeMsg.getTruck_type().get(position).getIs_mp())) {
            rlInvoice.setVisibility(View.GONE);//开发票按钮
            rlMoney.setVisibility(View.GONE);//按金额计费的整体布局
            rlMoneyDetail.setVisibility(View.VISIBLE);//运费详情
            rlInvoiceReturn.setVisibility(View.VISIBLE);//返程、挂车
        } else {
            rlInvoice.setVisibility(View.VISIBLE);
            rlMoney.setVisibility(View.VISIBLE);//按金额计费的整体布局
            rlMoneyDetail.setVisibility(View.GONE);//运费详情
            rlInvoiceReturn.setVisibility(View.GONE);//挂车
        }
        // other_para is the text of a JSON array. null, "" and "[]" hide the extra-parameter box.
        // Each entry keeps price_change, para_name and its index, but only the first entry labels
        // the box. For example, para_name "P" with price_change 50 gives "P(￥50)" and index "0".
        if (mCargoTypeMsg.getTruck_type().get(position).getOther_para() != null && !"".equals(mCargoTypeMsg.getTruck_type().get(position).getOther_para()) && !"[]".equals(mCargoTypeMsg.getTruck_type().get(position).getOther_para())) {
            String other_para = (mCargoTypeMsg.getTruck_type().get(position).getOther_para());
            List<WeakHashMap> lsit = new ArrayList<>();
            JSONArray jsonObject = JSON.parseArray(other_para);
            for (int i = 0; i < jsonObject.size(); i++) {
                WeakHashMap temp = new WeakHashMap();
                temp.put("price_change", jsonObject.getJSONObject(i).get("price_change"));
                temp.put("para_name", jsonObject.getJSONObject(i).get("para_name"));
                temp.put("index", i);
                lsit.add(temp);
            }
            tvIsTailPlate.setVisibility(View.VISIBLE);
            cbIsHasTailPlate.setVisibility(View.VISIBLE);
            mPrice = lsit.get(0).get("price_change").toString();
            mOtherParaPriceName = lsit.get(0).get("para_name").toString();
            mOtherParaPriceNameIndex = lsit.get(0).get("index").toString();
            tvIsTailPlate.setText(mOtherParaPriceName + "(￥" + mPrice + ")");
        } else {//没有其他参数，隐藏挂车UI
            tvIsTailPlate.setVisibility(View.GONE);
            cbIsHasTailPlate.setVisibility(View.GONE);
        }
        mTruckTypeId = mCargoTypeMsg.getTruck_type().get(position).getTruck_type_id();
        mTruckTypeName =mCargoTypeMsg.getTruck_type().get(position).getName();
        mWeight = mCargoTypeMsg.getTruck_type().get(position).getWeight();
        mVolume = mCargoTypeMsg.getTruck_type().get(position).getVolume();
        mIsIncraCity =mCargoTypeMsg.getTruck_type().get(position).getIs_incra_city();
        // Mode "0": the shown type's is_mp decides whether the positions are shifted.
        distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,"0");
        // is_incra_city "1" shows the tong-cheng address block and the delivery buttons, instead
        // of the publish button and the separate address rows.
        if ("1".equals(mIsIncraCity)){//同城
            tvPublish.setVisibility(View.GONE);//下单预约用车显示实付运费，
            llDelivery.setVisibility(View.VISIBLE);//跳下单界面
            clTongChengAddress.setVisibility(View.VISIBLE);
            llFeiTongChengAddress.setVisibility(View.GONE);
        } else{
            tvPublish.setVisibility(View.VISIBLE);//下单预约用车显示实付运费，
            llDelivery.setVisibility(View.GONE);//跳下单界面
            clTongChengAddress.setVisibility(View.GONE);
            llFeiTongChengAddress.setVisibility(View.VISIBLE);

        }

    }

    /***预估运费**************************************/
    private void recommedFreight(String rental_truck_type,List<String> rental_truck_type2,String distance,String is_need_return,String is_need_invoice,String case_city_name,List<String> other_para){
        // Requests the recommended freight for the type, sub-models, distance and options. The
        // reply fills the input hint, the shown price, the reward and uploadFreight.
        Api.recommedFreight(rental_truck_type,rental_truck_type2,distance,is_need_return,is_need_invoice,case_city_name,other_para)
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity() ) {
            @Override
            public void onSuccess(String data) {
                BasicMsg<RecommedFreightMsg> msgBasicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<RecommedFreightMsg>>(){});
                RecommedFreightMsg msg= msgBasicMsg.getMsg();
                // Kept for the order payload and the intent. It is null only after a failure.
                totalPrice = msg.getTotal();

                // Example: total 50000, return_price 0 and percent [0.9, 1.1] give 45000 and
                // 55000. The hint shows them as "450~550" after dividing by 100.
                startPrice=(msg.getTotal() +msg.getReturn_price())* msg.getPercent().get(0);//推荐运费最低价格
                double maxPrice=(msg.getTotal() +msg.getReturn_price())* msg.getPercent().get(1);//推荐运费最高价格
                etMoney.setHint(String.format("%.0f", startPrice / 100) + "~" + String.format("%.0f", maxPrice / 100));//更新实付运费输入框提示
                // Types other than "1" clear the typed amount, so the user starts from the hint.
                // That setText runs onMoneyChangeBefore, which empties uploadFreight before the
                // last assignment of this method sets it again.
                if (!"1".equals(mIsIncraCity)){//非同城
                    etMoney.setText("");
                }

                // The freight the pay dialogs show: for a type priced by the platform the form shows no
                // price and takes this one; a shipper-priced type replaces it with the typed amount.
                showFreight=String.valueOf(msg.getTotal()+msg.getReturn_price()+ msg.getService_charge() + msg.getDeposit());
                if ("1".equals(mIsIncraCity)&&!TextUtils.isEmpty(etStartAddressDetail.getText().toString()) && !TextUtils.isEmpty(etArrivedAddressDetail.getText().toString())){//同城
                    // The same-city price is shown only once both detail addresses are filled. It
                    // adds service charge and deposit to total plus return_price (showFreight).
                    String newShowFreight = String.format("%.2f", Double.valueOf(showFreight));
                    tvMoney.setText("¥ " + newShowFreight);
                    double totalWithService =msg.getTotal()+msg.getReturn_price()+ msg.getService_charge() ;
                    String stringRewardMoney;
                    // The reward is based on total, return price and service charge, without the
                    // deposit. When OrderUtil shows no invoice bonus for the request's invoice
                    // flag, the no-reward text is used instead.
                    if (OrderUtil.isShowInvoiceBonus(is_need_invoice)){
                        stringRewardMoney = MoneyUtil.getRewardMoneyStr(totalWithService);
                    }else{
                        stringRewardMoney = MoneyUtil.getNoRewardMoneyStr();
                    }
                    llReward.setVisibility(View.VISIBLE);
                    tvRewardNum1.setText(Html.fromHtml(stringRewardMoney));
                }
                // This is the last write, so it replaces the empty value left by clearing etMoney
                // with the recommended total plus return price.
                uploadFreight = String.valueOf(msg.getTotal()+msg.getReturn_price());
            }

            @Override
            public void onFail(boolean isNetError, Object error) {
                // On failure the price fields are cleared and uploadFreight is emptied, so
                // clickNextDelivery refuses to go on until a later request succeeds.
                uploadFreight = "";
                totalPrice = null;
                tvMoney.setText("");
                llReward.setVisibility(View.GONE);
                if (!"1".equals(mIsIncraCity)){
                    etMoney.setText("");
                }
            }
        });
    }

    /***根据经纬度距离查询---------------------**/
    private void distanceSearch(String caseLat,String caseLng,String aimLat,String aimLng,String truck_weight,String type1,List<String> type2,String truck_volume,String is_need_return,String is_need_invoice,String case_city_name,List<String> other_para,String mode) {
        // Runs only when both latitudes and the truck weight are non-empty. Otherwise nothing is
        // computed and the old price stays.
        if (caseLat != null && aimLat != null && truck_weight != null && !"".equals(caseLat) && !"".equals(aimLat) && !"".equals(truck_weight)) {
            inputIndex.clear();
            if("2".equals(mode) || "2".equals(mCargoTypeMsg.getTruck_type().get(mTitlePosition).getIs_mp())){
                for (int i = 0 ; i< type2.size(); i++) {
                    // Mode "2" comes from truckType when is_mp is "2"; the other callers pass "0"
                    // and the shown type's is_mp decides. Where it is "2" the adapter has
                    // "不限车型" at position 0, so each position is shifted down by one to index the
                    // meal list. Example: positions "0" and "2" become "-1" and "1". Other types
                    // pass the positions unchanged.
                    inputIndex.add(String.valueOf(Integer.valueOf(type2.get(i)) -1));
                }
            }else {
                inputIndex.addAll(type2);
            }
            LatLonPoint startLatLonPoint = new LatLonPoint(Double.valueOf(caseLat), Double.valueOf(caseLng));
            LatLonPoint endLatLonPoint = new LatLonPoint(Double.valueOf(aimLat), Double.valueOf(aimLng));
            // Each call creates its own RouteSearch and listener. An older search still in flight
            // can still answer; it prices with its own captured arguments but with the current
            // contents of the inputIndex field.
            mRouteSearch = new RouteSearch(getActivity());
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {

                @Override
                public void onBusRouteSearched(BusRouteResult result, int errorCode) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                    // Only a successful search goes on. The first path's distance in metres
                    // becomes kilometres for mDistance, and the display rounds it up: 12345 m
                    // gives "12.345" and 13, before AppUtil.decaimalZero formats it. A failed
                    // search leaves distance and price unchanged.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        DrivePath drivePath = result.getPaths().get(0);
                        float distance = drivePath.getDistance() / 1000F;
                        mDistance =String.valueOf(distance);
                        //向上取整
                        tvTotalDistance.setText("全程大约："+AppUtil.decaimalZero(String.valueOf(Math.ceil(distance))) + "km");

                        //计算推荐运费
                        recommedFreight(type1,inputIndex,mDistance,is_need_return,is_need_invoice,case_city_name,other_para);
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                }
            });
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint);
            // 驾车路径规划策略 2
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
            // Asynchronous; the listener above receives the result.
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }


    /***viewpage相关的--------------**/
    public class MyViewPagerAdapter extends PagerAdapter{
        /**
         * Pages and titles shown by viewPager and tabLayout. Both are the lists initView passes
         * in, not copies.
         */
        private List<String> mTitles;//每个页面的Title
        private List<View> mListViews; //Tab页面列表

        public MyViewPagerAdapter(List<View> mListViews, List<String> mTitles) {
            this.mListViews = mListViews;//构造方法，参数是页面的集合，标题的集合
            this.mTitles = mTitles;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {//销毁position位置的界面
            container.removeView(mListViews.get(position));
        }
        @Override
        public Object instantiateItem(ViewGroup container, int  position) {
            // Attaches the prebuilt page and returns the view itself as the key. isViewFromObject
            // compares that key by identity, and destroyItem detaches the same view object.
            container.addView(mListViews.get(position), 0);//添加页卡
            return  mListViews.get(position);  // 返回该view对象，作为key，下面的方法判断对象是否等于这个view
        }

        @Override
        public int getCount() {   // 返回页卡数量
            return  mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {//这个方法用来判断显示的是否是同一个View，在instantiateItem返回什么View这里就一定是什么View
            return arg0 == arg1;
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);//页卡标题
        }
    }

    /***recycleview数据***/
    private void initRv(View view,ViewPager vp,int size,int position){
        // Fills a page's static parts: the sub-model grid layout, the navigation arrows, the type
        // image, the weight/volume and length/width/height labels, and the arrow click handling.
        ImageView iv_left_back=view.findViewById(R.id.iv_left_back);
        ImageView iv_right_back=view.findViewById(R.id.iv_right_back);
        ImageView iv_car_image = view.findViewById(R.id.iv_car_image);
        TextView tv_weight_volume = view.findViewById(R.id.tv_weight_volume);
        TextView tv_three_high = view.findViewById(R.id.tv_three_high);
        RecyclerView rv = view.findViewById(R.id.rv_truck_type);

        // Four columns, with vertical scrolling turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                //不能再竖直方向滑动
                return false;
            }
        };

        rv.setLayoutManager(layoutManager);
        CargoTypeDecoration decoration = new CargoTypeDecoration(ConvertUtils.dp2px(2.5f));
        rv.addItemDecoration(decoration);

        iv_left_back.setVisibility(View.VISIBLE);
        iv_right_back.setVisibility(View.VISIBLE);
        // The back arrow is hidden on the first page and the forward arrow on the last. With a
        // single page both arrows hide.
        if (position == 0) {
            iv_left_back.setVisibility(View.GONE);
        }
        if (position == size - 1){
            iv_right_back.setVisibility(View.GONE);
        }
        ImageUtils.load(mCargoTypeMsg.getTruck_type().get(position).getImg(),iv_car_image,getActivity());
        // The labels read like "10吨/40方" and "6.8/2.4/2.6米", built from the type's own fields.
        tv_weight_volume.setText(mCargoTypeMsg.getTruck_type().get(position).getWeight()+"吨/"+mCargoTypeMsg.getTruck_type().get(position).getVolume()+"方");
        tv_three_high.setText(mCargoTypeMsg.getTruck_type().get(position).getLength()+"/"+mCargoTypeMsg.getTruck_type().get(position).getWidth()+"/"+mCargoTypeMsg.getTruck_type().get(position).getHeight()+"米");

        // The grid is filled only when meal is a non-empty JSON array text. pageChangeEvent fills
        // the shown page's grid again anyway.
        if (mCargoTypeMsg.getTruck_type().get(position).getMeal() != null && !"".equals(mCargoTypeMsg.getTruck_type().get(position).getMeal()) && !"[]".equals(mCargoTypeMsg.getTruck_type().get(position).getMeal())) {
            truckType(rv, position, iv_car_image);//展示货车类型
        }

        iv_right_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arrow clicks move one page and stop at either end. Because of the check above, a
                // single page hides both arrows.
                if (vp.getCurrentItem() + 1  == size) {
                    return;
                }
                vp.setCurrentItem(vp.getCurrentItem() + 1);
            }
        });

        iv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vp.getCurrentItem() - 1 < 0) {
                    return;
                }
                vp.setCurrentItem(vp.getCurrentItem() - 1);
            }
        });
    }

    private void truckType(RecyclerView rv, int position, ImageView iv_car_image){
        // Builds the sub-model list for one type, chooses the initial selection, stores it as the
        // current selection, and reprices on each tap. mealImgList runs parallel to the adapter
        // items, so a tapped position finds its image.
        List<String> mealImgList = new ArrayList<>();

        // type2_choise_max is parsed as an integer and passed to CargoTypeAdapter as its second
        // argument.
        CargoTypeAdapter adapter = new CargoTypeAdapter(R.layout.item_choose_cargo_type, Integer.valueOf(mCargoTypeMsg.getTruck_type().get(position).getType2_choise_max()));
        adapter.bindToRecyclerView(rv);
        List<String> listType = new ArrayList<>();
        JSONArray jsonArray = JSON.parseArray(mCargoTypeMsg.getTruck_type().get(position).getMeal());
        JSONObject jsonObject;
        String meal_name;
        String iS_mp = mCargoTypeMsg.getTruck_type().get(position).getIs_mp();
        // is_mp "2" adds "不限车型" first, with the type's own image. This shifts each meal by one
        // position, and distanceSearch undoes that shift.
        if (iS_mp.equals("2")) {
            adapter.addData("不限车型");
            listType.add("不限车型");
            mealImgList.add(mCargoTypeMsg.getTruck_type().get(position).getImg());
        }
        for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            meal_name = (String) jsonObject.get("meal_name");
            mealImgList.add((String) jsonObject.get("meal_img"));
            adapter.addData(meal_name);
            listType.add(meal_name);
        }
        // On the remembered tab, each name in mChildTypeList that this type still has is
        // reselected by its position, and item 0 is selected for each name it lacks. With no
        // stored names, or on any other tab, item 0 is selected.
        if (tabTitleTextList.get(position).equals(mTitlePositionName)){
            if (mChildTypeList.isEmpty()){
                adapter.addStringData(adapter.getItem(0), "0");
            }
            else {
                for (int i = 0; i < mChildTypeList.size(); i++) {
                    if (listType.contains(mChildTypeList.get(i))){
                        adapter.addStringData(mChildTypeList.get(i), String.valueOf(listType.indexOf(mChildTypeList.get(i))));
                    }
                    else {
                        adapter.addStringData(adapter.getItem(0), "0");//默认第一个选中
                    }
                }
            }
        }
        else {
            adapter.addStringData(adapter.getItem(0), "0");//默认第一个选中
        }
        // The current selection is read back from the adapter. The item-click handler does the
        // same after each tap.
        mTruckTypePositions = adapter.getPositionList();
        mTruckTypeStr = adapter.getStringList();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // With three labels already selected, a tap on an unselected item other than
                // position 0 is refused with a toast. Taps on position 0 or on a selected item go
                // through.
                if (adapter.getStringList().size() == 3 && (position != 0)&&!adapter.getStringList().contains(adapter.getItem(position))) {//最多只能选择3个标签
                    SunsToastUtils.showCenterShortToast("至少选择三个标签");
                    return;
                }
                // Passes the tapped item's name and position to adapter.addStringData, then reads
                // the new selection back into the shared fields and mChildTypeList.
                adapter.addStringData(adapter.getItem(position), String.valueOf(position));
                mTruckTypePositions = adapter.getPositionList();
                mTruckTypeStr = adapter.getStringList();
                mChildTypeList = adapter.getStringList();

                // Loads the type's image for "不限車型"; a meal image is loaded only when it is
                // non-empty and at most three labels are selected.
                if ("不限车型".equals(adapter.getItem(position))) {
                    ImageUtils.load(mealImgList.get(position), iv_car_image, getActivity());
                } else {
                    if (mealImgList.get(position) != null && !mealImgList.get(position).isEmpty() && adapter.getStringList().size() <= 3) {//最多只能选择3个标签
                        //设置详情图
                        ImageUtils.load(mealImgList.get(position), iv_car_image, getActivity());
                    }
                }
                // Reprices with is_mp as the mode, so "2" types shift the positions even when
                // mTitlePosition points at another type.
                distanceSearch(mCaseLat, mCaseLng, mAimLat, mAimLng, mWeight, mTruckTypeId, mTruckTypePositions, mVolume, mIsNeedReturn, mIsNeedInvoice, mCaseCity, mOtherParaList,iS_mp);
            }
        });
    }


    /***是否获取本地地址**************************************/
    private void getLocalAddress() {
        // Waits for a location result through AMapLocationListener, which is tied to the
        // fragment's lifecycle below.
        AMapLocationListener locationListener = new AMapLocationListener(getActivity());
        locationListener.setListener(new AMapLocationListener.LocationListener() {
            @Override
            public void success(AMapLocation aMapLocation) {
                if (AppUtil.getUserInfo() != null){
                    // Nothing happens without user info. A fix fills the loading side and triggers
                    // the first type load only while no types are loaded yet; a fix that arrives
                    // after the types are loaded is ignored.
                    if (mCargoTypeMsg==null) {
                        localCounty = aMapLocation.getDistrict();
                        mCityName= aMapLocation.getCity();
                        etStartAddressDetail.setText(aMapLocation.getStreet()+aMapLocation.getStreetNum());
                        tvTongchengLoadAddress.setText(aMapLocation.getStreet()+aMapLocation.getStreetNum());
                        tvStartAddress.setText(aMapLocation.getProvince() + " " + aMapLocation.getCity() + " " + aMapLocation.getDistrict());
                        mCaseProv = aMapLocation.getProvince();
                        mCaseCity = aMapLocation.getCity();
                        mCaseCounty = aMapLocation.getDistrict();
                        mCaseLat = String.valueOf(aMapLocation.getLatitude());
                        mCaseLng = String.valueOf(aMapLocation.getLongitude());
                        // mCityName is set above, so a later code 5 message for the same city does
                        // not reload the types.
                        initPreReadData(mCaseCity);
                    }

                }
            }

            @Override
            public void error() {
                // Without a location, the types load with an empty city name, again only while
                // none are loaded.
                if (AppUtil.getUserInfo() != null && mCargoTypeMsg==null) {
                    initPreReadData("");
                }
            }
        });
        // Added as a lifecycle observer, so AMapLocationListener receives the fragment's lifecycle
        // events.
        getLifecycle().addObserver(locationListener);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Reports that this fragment takes part in the event bus, which its sticky @Subscribe
        // handler needs.
        return true;
    }

}
