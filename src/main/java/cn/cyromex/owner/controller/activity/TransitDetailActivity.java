/*
 * Collects the remaining details of a freight shipment on top of address and cargo data that
 * arrives as sticky event 103 or 89, then submits the order and takes payment. The event data
 * replaces the shared map and triggers recommedFreight, which fills the freight hint and
 * startPrice; for event 103 without a preset carrier, releaseAgain also prefills the form from an
 * earlier order. submit validates the form and may ask for confirmation when the freight is below
 * the recommended minimum. submitSecond then adds the form values and the destination extras from
 * the launching Intent to map and posts it. The returned order number opens a payment dialog that
 * routes to balance, Alipay or WeChat payment, and each successful payment posts events 112 and
 * 137.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.PayResult;
import cn.cyromex.owner.core.room.AppDatabase;
import cn.cyromex.owner.core.room.bean.UsualLinkMan;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.DeliverySuccessMsg;
import cn.cyromex.owner.json.FreightLogisticsMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.json.WechatPayMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.DatePickerDialog;
import cn.cyromex.owner.view.dialog.GetInvoiceDialog;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.util.DateUtil;

/**
 * The form fills map and the contact map from sticky events and user input, and submitSecond sends
 * them together. Load and unload times are kept as strings of Unix seconds.
 */
public class TransitDetailActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_iv_text_load)
    TextView tvIvTextLoad;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.iv_load_time)
    ImageView ivLoadTime;
    @BindView(R.id.rl_load_time)
    RelativeLayout rlLoadTime;
    @BindView(R.id.tv_iv_text_unload)
    TextView tvIvTextUnload;
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;
    @BindView(R.id.iv_unload_time)
    ImageView ivUnloadTime;
    @BindView(R.id.rl_unload_time)
    RelativeLayout rlUnloadTime;
    @BindView(R.id.tv_link_man_name)
    TextView tvLinkManName;
    @BindView(R.id.rl_link_man)
    RelativeLayout rlLinkMan;
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;
    @BindView(R.id.rb_to_door)
    RadioButton rbToDoor;
    @BindView(R.id.rb_good_to_door)
    RadioButton rbGoodToDoor;
    @BindView(R.id.rb_refund)
    RadioButton rbRefund;
    @BindView(R.id.rb_not_refund)
    RadioButton rbNotRefund;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.tv_text_invoice)
    TextView tvTextInvoice;
    @BindView(R.id.ll_service_money)
    LinearLayout llServiceMoney;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_weight_volume)
    TextView tvWeightVolume;
    @BindView(R.id.et_deposit)
    EditText etDeposit;
    @BindView(R.id.tv_text_deposit)
    TextView tvTextDeposit;
    @BindView(R.id.iv_deposit_wenhao)
    ImageView ivDepositWenhao;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_rule1)
    TextView tvRule1;
    @BindView(R.id.tv_rule2)
    TextView tvRule2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_link_man)
    TextView tvLinkMan;
    @BindView(R.id.iv_link_man)
    ImageView ivLinkMan;
    /**
     * Start of the load window in Unix seconds, as a string. It stays empty until loadTime or
     * releaseAgain sets it, and submit refuses to continue while it is empty.
     */
    private String mLoadStartTime = "";
    /**
     * End of the load window in Unix seconds. The unload estimate and the unload picker's range
     * are both counted from this value, so unloadTime refuses to open while it is empty.
     */
    private String mLoadEndTime = "";
    /**
     * Unload deadline in Unix seconds. It is set either by the distance-based estimate or by the
     * unload picker, and whichever runs last wins.
     */
    private String mUnloadTime = "";
    /**
     * Carrier id sent as trans_id. It comes from "carrierId" in event 103 or from "driverId" in
     * event 17, and stays empty when no carrier is chosen.
     */
    private String mDriverId = "";
    /**
     * Sent as trans_type. It is forced to "2" when event 103 carries a carrier, and otherwise
     * copied from event 17.
     */
    private String mTranType = "";
    // 是否需要电子发票
    private String mIsNeedInvoice = "2";
    // 是否送货上门标识 1 是  2 否
    private String needDeliverCargo = "2";
    // 是否取货上门标识 1 是  2 否
    private String needPackUpCargo = "2";
    /**
     * 1 while rbToDoor is checked and 0 otherwise. onRadiusButtonChanged reads it to decide
     * whether a click checks or unchecks the button, and releaseAgain keeps it in step with
     * needDeliverCargo.
     */
    private int isToDoor = 0;
    /**
     * Same toggle flag as isToDoor, but for rbGoodToDoor and needPackUpCargo.
     */
    private int isGoodToDoor = 0;
    // 是否需要申请退还定金 1 是  2 否
    private String isPayRefund = "1";
    // 页面数据
    private WeakHashMap<String, Object> map = new WeakHashMap<>();
    // 联系人数据
    private WeakHashMap<String, String> linkManMap = new WeakHashMap<>();

    /**
     * Lower bound of the recommended freight, equal to total times the first percent from
     * recommedFreight. It is divided by 100 for both the hint and the check in submit, and while
     * it is still 0 no positive freight counts as too low.
     */
    private double startPrice;
    //是否同意协议
    private int agreement = 1;

    // 支付方式 1 余额 5 支付宝 6 微信
    private int payway = 1;

    /**
     * Sets the toolbar and its title. The pan input mode keeps the focused field visible without
     * resizing the form.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("货物信息");
        // 软键盘弹出时平移页面，不调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Mirrors cbAgree into agreement, which submit checks before sending. 1 means agreed and 0
     * means not agreed.
     */
    @OnCheckedChanged({R.id.cb_agree})
    void setCbAgree(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            agreement = 1;
        } else {
            agreement = 0;
        }
    }

    /**
     * Shows the deposit-return rules in a confirm popup that uses the dialog_deposit_rule layout.
     * Both listeners are empty, so the popup only informs the user. Clicks that
     * AntiShakeUtils.isInvalidClick rejects are ignored.
     */
    @OnClick(R.id.iv_deposit_wenhao)
    public void deppositDialog(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        new XPopup.Builder(mContext)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("定金退还规则", "①退还：卸货后，定金退还到司机【个人钱包】。\n" +
                                "②不退还：定金属货主所得，不退还给司机。\n" +
                                "③若中途取消订单，定金将会原路返还给司机。\n" +
                                "④定金将会在卸货后系统自动退还至所属人钱包。",
                        "", "", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                .bindLayout(R.layout.dialog_deposit_rule)
                .show();

    }

    /**
     * A RadioButton stays checked when it is clicked again, so this handler toggles each button by
     * hand. It uses isToDoor or isGoodToDoor to choose between checking and unchecking, and keeps
     * the matching "1"/"2" flag that submitSecond sends in step.
     */
    @OnClick({R.id.rb_to_door, R.id.rb_good_to_door})
    public void onRadiusButtonChanged(View view) {
        switch (view.getId()) {
            case R.id.rb_to_door:       // 送货上门
                if (isToDoor != 0) {
                    if (isToDoor == 1) {
                        rbToDoor.setChecked(false);
                        isToDoor = 0;
                        needDeliverCargo = "2";
                    }
                } else {
                    rbToDoor.setChecked(true);
                    isToDoor = 1;
                    needDeliverCargo = "1";
                }
                break;
            case R.id.rb_good_to_door:  // 取货上门
                if (isGoodToDoor != 0) {
                    if (isGoodToDoor == 1) {
                        rbGoodToDoor.setChecked(false);
                        isGoodToDoor = 0;
                        needPackUpCargo = "2";
                    }
                } else {
                    rbGoodToDoor.setChecked(true);
                    isGoodToDoor = 1;
                    needPackUpCargo = "1";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes the two refund buttons mutually exclusive by hand. "1" means the deposit is returned
     * and "2" means it is not; isPayRefund starts at "1".
     */
    @OnClick({R.id.rb_refund, R.id.rb_not_refund})
    public void onIsPayRefundChanged(View view) {
        switch (view.getId()) {
            case R.id.rb_refund:    // 退还
                rbRefund.setChecked(true);
                rbNotRefund.setChecked(false);
                isPayRefund = "1";
                break;
            case R.id.rb_not_refund:    // 不退还
                rbNotRefund.setChecked(true);
                rbRefund.setChecked(false);
                isPayRefund = "2";
                break;
            default:
                break;
        }
    }

    /**
     * One handler for the rows and links of the form. Clicks that AntiShakeUtils.isInvalidClick
     * rejects are dropped before the switch runs.
     */
    @OnClick({R.id.rl_load_time, R.id.rl_unload_time, R.id.rl_link_man, R.id.tv_appoint_driver, R.id.tv_rule1, R.id.tv_rule2, R.id.tv_submit})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_load_time:     // 预计装货时间
                loadTime();
                break;
            case R.id.rl_unload_time:   // 预计卸货时间
                unloadTime();
                break;
            case R.id.rl_link_man:      // 添加联系人
                // Current contacts go out as sticky event 129 before LinkManActivity opens. They
                // are only posted when the map is non-empty, so a first visit opens with nothing
                // to show.
                if (!linkManMap.isEmpty()) {
                    EventBusUtils.postSticky(new EventMessage<>(129, linkManMap));
                }
                startActivity(new Intent(mContext, LinkManActivity.class));
                break;
            // Opens carrier selection with isDeliver set to 1. loadAddress treats sticky event 17
            // as the returned carrier choice.
            case R.id.tv_appoint_driver:    // 指定抢单
                startActivity(new Intent(mContext, SpecifiedOrderActivity.class)
                        .putExtra("isDeliver", 1));
                break;
            case R.id.tv_rule1:
                Intent intent1 = new Intent(mContext, AgreementRuleActivity.class);
                intent1.putExtra("title", "平台交易规则和保障条款(公用)");
                startActivity(intent1);
                break;
            case R.id.tv_rule2:
                Intent intent2 = new Intent(mContext, AgreementRuleActivity.class);
                // The agreement shown here depends on whether an electronic invoice is currently
                // requested.
                if ("1".equals(mIsNeedInvoice)) {
                    intent2.putExtra("title", "货物运输交易协议(货主)");
                } else {
                    intent2.putExtra("title", "平台运输协议(公用)");
                }
                startActivity(intent2);
                break;
            case R.id.tv_submit:        // 发货
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Any edit to the freight cancels a requested invoice, because the service charge was computed
     * from the old amount. The box is unchecked, the charge row is hidden, and the box is enabled
     * only for a positive amount: "", "." and "0" disable it, "120" enables it.
     */
    @OnTextChanged(R.id.et_money)
    void onMoneyChange() {
        // Unchecking here also runs onCheckBoxChanged with false, which sets the flag to "2" and
        // hides the charge row a second time.
        cbInvoice.setChecked(false);
        llServiceMoney.setVisibility(View.GONE);
        mIsNeedInvoice = "2";
        if (TextUtils.isEmpty(etMoney.getText().toString()) || ".".equals(etMoney.getText().toString())
                || Double.parseDouble(etMoney.getText().toString()) <= 0) {
            cbInvoice.setEnabled(false);
        } else {
            cbInvoice.setEnabled(true);
        }
    }

    /**
     * Turning the invoice box on depends on the user's check_state. When it equals "3", the
     * invoice is enabled at once if AppUtil.isFirstGetInvocie is true; otherwise GetInvoiceDialog
     * must first report "success", after which setFirstGetInvocie is recorded. For any other
     * check_state the dialog still opens, but both outcomes leave the box unchecked and the
     * invoice flag at "2".
     */
    @OnCheckedChanged(R.id.cb_invoice)
    void onCheckBoxChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if ("3".equals(AppUtil.getUserInfo().getCheck_state())) {
                if (!AppUtil.isFirstGetInvocie()) {
                    GetInvoiceDialog dialog = new GetInvoiceDialog(mContext);
                    dialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                        @Override
                        public void onCallBack(String text) {
                            if (text.equals("success")) {
                                mIsNeedInvoice = "1";
                                llServiceMoney.setVisibility(View.VISIBLE);
                                // Asks the server for the invoice charge on the current freight,
                                // and shows it in tvServiceMoney.
                                countService();
                                AppUtil.setFirstGetInvocie();
                            } else {
                                // A non-success answer reverts the box. That unchecking runs this
                                // handler again with isChecked false.
                                cbInvoice.setChecked(false);
                            }
                        }
                    });
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(dialog)
                            .show();
                } else {
                    mIsNeedInvoice = "1";
                    llServiceMoney.setVisibility(View.VISIBLE);
                    countService();
                }
            } else {
                GetInvoiceDialog dialog = new GetInvoiceDialog(mContext);
                dialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                    @Override
                    public void onCallBack(String text) {
                        if (text.equals("success")) {
                            mIsNeedInvoice = "2";
                            cbInvoice.setChecked(false);
                            llServiceMoney.setVisibility(View.GONE);
                        } else {
                            cbInvoice.setChecked(false);
                        }
                    }
                });
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(dialog)
                        .show();
            }
        } else {
            // Unchecking clears the request, whether the user did it or one of the reverts above
            // did.
            mIsNeedInvoice = "2";
            llServiceMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Checks are done in a fixed order and the first failure shows a toast and stops: load time,
     * unload time, freight, deposit not above freight, then the agreement box. Only then does the
     * order go to submitSecond, either directly or after a confirmation.
     */
    private void submit() {
        if (AppUtil.isEmpty(mLoadStartTime)) {
            SunsToastUtils.showCenterLongToast("请选择装货时间");
            return;
        }
        if (AppUtil.isEmpty(mUnloadTime)) {
            SunsToastUtils.showCenterLongToast("请选择卸货时间");
            return;
        }
        if (AppUtil.isEmpty(etMoney.getText().toString()) || ".".equals(etMoney.getText().toString())) {
            SunsToastUtils.showCenterLongToast("请输入运费");
            return;
        }
        // The deposit is optional, so it is only compared when it holds a number. For example, a
        // deposit of 500 against a freight of 400 is rejected.
        if (!TextUtils.isEmpty(etDeposit.getText().toString()) && !".".equals(etDeposit.getText().toString())) {
            if (Double.valueOf(etDeposit.getText().toString()) > Double.valueOf(etMoney.getText().toString())) {
                SunsToastUtils.showCenterLongToast("定金不能高于运费");
                return;
            }
        }

        if (agreement == 0) {
            SunsToastUtils.showCenterLongToast("请勾选相关协议");
            return;
        }

        // Compares the freight with the recommended minimum in display units. With startPrice
        // 40000 the threshold is 400, so a freight of 350 asks for confirmation and submitSecond
        // runs only if the user confirms; cancelling does nothing.
        if (Double.valueOf(etMoney.getText().toString()) < (startPrice / 100)) {
            new XPopup.Builder(mContext)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "当前运费低于最低推荐运费，是否确认发货", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    submitSecond();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }

                    )
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
        } else {
            submitSecond();
        }
    }

    /**
     * Writes the destination extras from the launching Intent, the form fields and the contact map
     * into map, then posts the whole map as the new order. map already holds the load address and
     * cargo data from event 103 or 89, and this method adds to it.
     */
    private void submitSecond(){
        map.put("aim_prov_name", getIntent().getStringExtra("aim_prov_name"));
        map.put("aim_city_name", getIntent().getStringExtra("aim_city_name"));
        map.put("aim_county_name", getIntent().getStringExtra("aim_county_name"));
        map.put("aim_info", getIntent().getStringExtra("aim_info"));
        map.put("aim_lat", getIntent().getStringExtra("aim_lat"));
        map.put("aim_lng", getIntent().getStringExtra("aim_lng"));
        map.put("mark", etMark.getText().toString());
        map.put("freight", etMoney.getText().toString());
        // Contacts that were never filled in are null in linkManMap and go into map as null
        // values.
        map.put("aim_link_man", linkManMap.get("aimName"));
        map.put("aim_link_tel", linkManMap.get("aimTel"));
        map.put("case_link_man", linkManMap.get("caseName"));
        map.put("case_link_tel", linkManMap.get("caseTel"));
        map.put("is_need_deliver_cargo", needDeliverCargo);
        map.put("is_need_pack_up_cargo", needPackUpCargo);
        map.put("is_need_invoice", mIsNeedInvoice);
        map.put("load_data_start", mLoadStartTime);
        map.put("load_data_end", mLoadEndTime);
        map.put("unload_date", mUnloadTime);
        map.put("trans_id", mDriverId);
        map.put("trans_type", mTranType);
        map.put("deal_money", etDeposit.getText().toString());
        map.put("is_return_deal_money", isPayRefund);

        // The earlier order bean placed in map by event 103 is removed here so that it is not sent
        // with the request.
        map.remove("orderListBean");
        Api.lttlOrderListAdd(map)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<DeliverySuccessMsg> msg = JSON.parseObject(response,
                                new TypeReference<BasicMsg<DeliverySuccessMsg>>() {});
                        // The order number in the response opens the payment dialog.
                        showPayDialog(msg.getMsg().getOrd_num());
                        // 保存城市信息
                        saveCityData(String.valueOf(map.get("case_prov_name")), String.valueOf(map.get("case_city_name")),
                                String.valueOf(map.get("case_county_name")), String.valueOf(map.get("case_info")), 1);
                        saveCityData(getIntent().getStringExtra("aim_prov_name"), getIntent().getStringExtra("aim_city_name"),
                                getIntent().getStringExtra("aim_county_name"), getIntent().getStringExtra("aim_info"), 2);
                        // Contacts are saved only when all four values are present. Each of the
                        // two is stored under the current user's id.
                        if (!linkManMap.isEmpty()
                                && !AppUtil.isEmpty(linkManMap.get("caseName")) && !AppUtil.isEmpty(linkManMap.get("caseTel"))
                                && !AppUtil.isEmpty(linkManMap.get("aimName")) && !AppUtil.isEmpty(linkManMap.get("aimTel"))) {
                            saveLinkMan(linkManMap.get("caseName"), linkManMap.get("caseTel"), AppUtil.getUserInfo().getId());
                            saveLinkMan(linkManMap.get("aimName"), linkManMap.get("aimTel"), AppUtil.getUserInfo().getId());
                        }
                    }

                    @Override
                    public void onFail(boolean isAccountError, Object obj) {
                    }
                });
    }

    /**
     * Requests a freight recommendation for the route and cargo. The response's total multiplied
     * by its two percents gives the low and high ends of the range.
     */
    private void recommedFreight(String distance, String cargoWeight, String cargoVolume, String needInvoice, String locationCity, String targetCity) {
        Api.getReFreight(distance, cargoWeight, cargoVolume, needInvoice, locationCity, targetCity)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<FreightLogisticsMsg> msg = JSON.parseObject(response,
                                new TypeReference<BasicMsg<FreightLogisticsMsg>>() {
                                });
                        // Worked example: total 50000 with percents 0.8 and 1.2 gives startPrice
                        // 40000 and a high end of 60000. After dividing by 100, the hint reads
                        // ¥400.00~600.00.
                        startPrice = msg.getMsg().getTotal() * msg.getMsg().getPercent().get(0);
                        double price = msg.getMsg().getTotal() * msg.getMsg().getPercent().get(1);
                        etMoney.setHint("运费参考价￥" + String.format("%.2f", startPrice / 100)
                                + "~" + String.format("%.2f", price / 100));
                    }

                    @Override
                    public void onFail(boolean isAccountError, Object obj) {
                    }
                });
    }

    /**
     * Fetches the invoice service charge for the current freight text and shows invoice_charge in
     * tvServiceMoney. This runs only when the invoice is turned on.
     */
    private void countService() {
        Api.getServiceCharge(etMoney.getText().toString())
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<ServiceChargeMsg> msg = JSON.parseObject(response,
                                new TypeReference<BasicMsg<ServiceChargeMsg>>() {
                                });
                        tvServiceMoney.setText(msg.getMsg().getInvoice_charge() + "");
                    }

                    @Override
                    public void onFail(boolean isAccountError, Object obj) {
                    }
                });
    }

    /**
     * Opens the load-date picker, which starts from AppUtil.toDayDate(). The callback stores the
     * chosen window in seconds.
     */
    private void loadTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, AppUtil.toDayDate());
        datePickerDialog.create().show();
        datePickerDialog.setCallBackListener(new DatePickerDialog.onCallBackListener() {
            @Override
            public void onCallBack(Long dateStart, Long dateEnd, String format) {
                tvLoadTime.setText(format);
                mLoadStartTime = String.valueOf(dateStart / 1000);
                mLoadEndTime = String.valueOf(dateEnd / 1000);
                // When map holds a non-zero distance, picking a load window also fills in an
                // estimated unload deadline. This replaces any unload time chosen earlier.
                if (map.get("distance") != null && !"".equals(map.get("distance"))) {
                    if (0 != Float.valueOf(map.get("distance").toString())) {
                        // 按距离估算卸货时间：按平均时速70公里+12小时
                        int hours = (int) Math.ceil(Double.valueOf((String) map.get("distance")) / Double.valueOf("70"));
                        // The deadline is the load end plus ceil(distance/70) hours plus 12 hours.
                        // For example, distance 100 gives ceil(1.43) = 2 hours, so the deadline is
                        // 14 hours after the load window ends.
                        tvUnloadTime.setText(TimeUtils.millis2String((Long.parseLong(mLoadEndTime) * 1000) + (hours * 60 * 60 * 1000)
                                + (12 * 60 * 60 * 1000), "MM-dd HH:mm") + "前");
                        mUnloadTime = String.valueOf(((Long.parseLong(mLoadEndTime) * 1000) + (hours * 60 * 60 * 1000)
                                + (12 * 60 * 60 * 1000)) / 1000);
                    }
                }
            }
        });
    }

    /**
     * Opens a date-and-time picker for the unload deadline. The allowed range runs from one hour
     * to ten days after the load window ends, which is why a load time is required first.
     */
    private void unloadTime() {
        // 一般卸货时间要 大于等于 装货时间
        if (mLoadEndTime == null || "".equals(mLoadEndTime)) {
            SunsToastUtils.showCenterShortToast("请先选择装货时间");
            return;
        }
        final java.text.SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        final java.text.SimpleDateFormat mDateFormatTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        // 96：日期与时间混合显示
        TimePicker mPopTime = new TimePicker.Builder(mContext,
                96,
                new TimePicker.OnTimeSelectListener() {

                    public void onTimeSelect(TimePicker picker, Date date) {
                        // 按距今天数显示今天、明天
                        int days = DateUtil.getDayOffset(date.getTime(), System.currentTimeMillis());
                        String text;
                        if (days == 0) {
                            text = "今天(" + mDateFormatTime.format(date.getTime()) + ")";
                        } else if (1 == days) {
                            text = "明天(" + mDateFormatTime.format(date.getTime()) + ")";
                        } else {
                            text = mDateFormatTime.format(date.getTime());
                        }
                        tvUnloadTime.setText(text + "前");
                        // Stored in seconds, like the load times, so that all three time values
                        // sent in submitSecond use the same unit.
                        mUnloadTime = String.valueOf(date.getTime() / 1000);
                    }
                })
                // 不包含结束日期
                .setContainsEndDate(false)
                // 分钟偏移30
                .setTimeMinuteOffset(30)
                // 设置取值范围：装货结束后1小时至10天
                .setRangDate((Long.parseLong(mLoadEndTime) * 1000) + (60 * 60 * 1000), (Long.parseLong(mLoadEndTime)
                        * 1000) + (10 * 24 * 60 * 60 * 1000))
                .setFormatter(new TimePicker.Formatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int unit, int value, long timeMillis) {
                        CharSequence text;
                        // 32：日期列
                        if (unit == 32) {
                            // 按距今天数显示今天、明天
                            int days = DateUtil.getDayOffset(timeMillis, System.currentTimeMillis());
                            if (days == 0) {
                                text = "今天(" + mDateFormat.format(timeMillis) + ")";
                            } else if (1 == days) {
                                text = "明天(" + mDateFormat.format(timeMillis) + ")";
                            } else {
                                text = mDateFormat.format(timeMillis);
                            }
                        } else {
                            text = new TimePicker.DefaultFormatter().format(picker, unit, value, timeMillis);
                        }
                        return text;
                    }
                })
                .create();
        mPopTime.show();
    }

    /**
     * A sticky subscriber on the main thread, so data posted before this activity subscribed is
     * still delivered. Each case except the contact case removes its sticky event after use, so
     * the same data is not handled again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loadAddress(EventMessage msgEvent) {
        switch (msgEvent.getCode()) {
            case 103:
                // The event's map replaces the page map outright, and every later map.put in
                // submitSecond writes into this object.
                map = (WeakHashMap<String, Object>) msgEvent.getData();
                recommedFreight(String.valueOf(map.get("distance")),
                        String.valueOf(map.get("cargo_weight")),
                        String.valueOf(map.get("cargo_volume")),
                        mIsNeedInvoice,
                        String.valueOf(map.get("case_city_name")),
                        String.valueOf(getIntent().getStringExtra("aim_city_name")));
                OrderMsg.ListBean orderListBean = (OrderMsg.ListBean) map.get("orderListBean");
                // When the event already names a carrier, that carrier is used with trans_type "2"
                // and the appoint button is hidden. carrierId and carrierName are removed from map
                // so they are not sent with the order.
                if (map.containsKey("carrierId")) {
                    mDriverId = (String) map.get("carrierId");
                    tvAppointDriver.setVisibility(View.GONE);
                    mTranType = "2";
                    map.remove("carrierId");
                    map.remove("carrierName");
                } else {
                    tvAppointDriver.setVisibility(View.VISIBLE);
                    // Without a preset carrier, the form is prefilled from the previous order
                    // passed as orderListBean.
                    releaseAgain(orderListBean, (String) map.get("distance"));
                }
                EventBusUtils.removeSticky(msgEvent);
                break;
            case 89:
                // Same as 103 but without carrier handling or prefilling.
                map = (WeakHashMap<String, Object>) msgEvent.getData();
                recommedFreight(String.valueOf(map.get("distance")),
                        String.valueOf(map.get("cargo_weight")),
                        String.valueOf(map.get("cargo_volume")),
                        mIsNeedInvoice,
                        String.valueOf(map.get("case_city_name")),
                        String.valueOf(getIntent().getStringExtra("aim_city_name")));
                EventBusUtils.removeSticky(msgEvent);
                break;
            case EventCode.CASE_LINK_MAN_TEL:   // 联系人数据
                // Replaces the contact map with the contacts returned from the contact page.
                linkManMap = (WeakHashMap<String, String>) msgEvent.getData();
                if (!linkManMap.isEmpty()) {
                    tvLinkManName.setText("已填写");
                }
                break;
            case 17:    // 指定订单返回
                // driverId and trans_type from the chosen carrier are sent later as trans_id and
                // trans_type. trans_type "2" is labelled 专线 and any other value 司机.
                WeakHashMap<String, String> carrierMap = (WeakHashMap<String, String>) msgEvent.getData();
                mDriverId = carrierMap.get("driverId");
                mTranType = carrierMap.get("trans_type");
                if ("2".equals(mTranType)) {
                    tvAppointDriver.setText("专线: " + carrierMap.get("driverName"));
                } else {
                    tvAppointDriver.setText("司机: " + carrierMap.get("driverName"));
                }
                EventBusUtils.removeSticky(msgEvent);
                break;
            default:
                break;
        }
    }

    // 再发一单造成的影响 1、日期 2、距离取得 3、联系人 4、送货上门等 5、备注
    private void releaseAgain(OrderMsg.ListBean bean, String distance) {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar nowCalendar = Calendar.getInstance();
        tvLoadTime.setText("今天(" + mDateFormat.format(nowCalendar.getTime()) + ")全天(00:00-24:00)");
        long currentTimeMillis = AppUtil.initDateByDay().getTime();
        mLoadStartTime = String.valueOf(currentTimeMillis / 1000);
        mLoadEndTime = String.valueOf((currentTimeMillis + (24 * 60 * 60 * 1000)) / 1000);

        // With distance 350, ceil(350/70) = 5 hours, so the deadline is 17 hours after the load
        // window ends.
        int hours = (int) Math.ceil(Double.valueOf(distance) / Double.valueOf("70"));
        tvUnloadTime.setText(TimeUtils.millis2String((Long.parseLong(mLoadEndTime) * 1000) + (hours * 60 * 60 * 1000)
                + (12 * 60 * 60 * 1000), "MM-dd HH:mm") + "前");
        mUnloadTime = String.valueOf(((Long.parseLong(mLoadEndTime) * 1000) + (hours * 60 * 60 * 1000)
                + (12 * 60 * 60 * 1000)) / 1000);

        // 联系人
        if (bean.getCase_link_man() != null && !"".equals(bean.getCase_link_man())) {
            linkManMap.put("caseName", bean.getCase_link_man());
        }
        if (bean.getCase_link_tel() != null && !"".equals(bean.getCase_link_tel())) {
            linkManMap.put("caseTel", bean.getCase_link_tel());
        }
        if (bean.getAim_link_man() != null && !"".equals(bean.getAim_link_man())) {
            linkManMap.put("aimName", bean.getAim_link_man());
        }
        if (bean.getAim_link_tel() != null && !"".equals(bean.getAim_link_tel())) {
            linkManMap.put("aimTel", bean.getAim_link_tel());
        }
        if (!linkManMap.isEmpty()) {
            tvLinkManName.setText("已填写");
        }
        // 送货上门
        if ("1".equals(bean.getIs_need_deliver_cargo())) {
            rbToDoor.setChecked(true);
        } else {
            rbToDoor.setChecked(false);
        }
        // The string flags and the 1/0 toggle flags are set together so that a later click in
        // onRadiusButtonChanged toggles from the right state.
        needDeliverCargo = "1".equals(bean.getIs_need_deliver_cargo()) ? "1" : "2";
        isToDoor = "1".equals(needDeliverCargo) ? 1 : 0;
        if ("1".equals(bean.getIs_need_pack_up_cargo())) {
            rbGoodToDoor.setChecked(true);
        } else {
            rbGoodToDoor.setChecked(false);
        }
        needPackUpCargo = "1".equals(bean.getIs_need_pack_up_cargo()) ? "1" : "2";
        isGoodToDoor = "1".equals(needPackUpCargo) ? 1 : 0;
        // 备注
        if (bean.getMark() != null && !"".equals(bean.getMark())) {
            etMark.setText(bean.getMark());
        }
    }

    /**
     * 保存城市数据
     *
     * @param province 省
     * @param city     市
     * @param county   区县
     * @param info     详细地址
     * @param type     1 装货地（发货地） 2 卸货地（收货地）
     */
    private void saveCityData(String province, String city, String county, String info, int type) {
        // The address is saved only when province, city and county are all non-null and non-empty.
        if (province != null && city != null && county != null) {
            if (!"".equals(province) && !"".equals(city) && !"".equals(county)) {
                String local;
                if (info != null && !"".equals(info)) {
                    // For example, a province, city, county and detail address are joined as
                    // "province - city - county - detail".
                    local = province + " - " + city + " - " + county + " - " + info;
                } else {
                    local = province + " - " + city + " - " + county;
                }
                switch (type) {
                    case 1:     // 装货地
                        // The stored value is a JSON array of address strings. An empty stored
                        // string starts a new one-element list; otherwise the list is parsed and
                        // the address is appended only if the same string is not already present.
                        if (!"".equals(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_LOAD_ADDRESS.name()))) {
                            List<String> addressList = JSON.parseObject(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_LOAD_ADDRESS.name()),
                                    new TypeReference<List<String>>() {
                                    });
                            if (!addressList.contains(local)) {
                                addressList.add(local);
                                SPUtils.getInstance().put(SunsType.COMMONLY_USED_LOAD_ADDRESS.name(), JSONObject.toJSONString(addressList));
                            }
                        } else {
                            List<String> addressList = new ArrayList<>();
                            addressList.add(local);
                            SPUtils.getInstance().put(SunsType.COMMONLY_USED_LOAD_ADDRESS.name(), JSONObject.toJSONString(addressList));
                        }
                        break;
                    case 2:     // 卸货地
                        // Same handling as case 1, but for the unload-address list.
                        if (!"".equals(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name()))) {
                            List<String> addressList = JSON.parseObject(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name()),
                                    new TypeReference<List<String>>() {
                                    });
                            if (!addressList.contains(local)) {
                                addressList.add(local);
                                SPUtils.getInstance().put(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name(), JSONObject.toJSONString(addressList));
                            }
                        } else {
                            List<String> addressList = new ArrayList<>();
                            addressList.add(local);
                            SPUtils.getInstance().put(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name(), JSONObject.toJSONString(addressList));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void saveLinkMan(String name, String phone, String userId) {
        UsualLinkMan usualLinkMan = new UsualLinkMan();
        usualLinkMan.setName(name);
        usualLinkMan.setTel(phone);
        usualLinkMan.setUserId(userId);
        AppDatabase.getDataBase().usualLinkManDao()
                .insert(usualLinkMan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    // 选择支付方式并支付该订单
    private void showPayDialog(String ordNum) {
        // The amount shown is the freight string that submitSecond put into map. The last argument
        // is passed as "1".
        PayOnlineDialog payOnlineDialog = new PayOnlineDialog(mContext, map.get("freight").toString(), ordNum, "1");
        payOnlineDialog.setOnConfirmClickListener(new PayOnlineDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(int payway, String couponId) {
                // The chosen way is stored, and then exactly one branch runs for 1, 5 or 6; any
                // other value does nothing.
                TransitDetailActivity.this.payway = payway;
                if (payway == 1) {
                    showPayPasswordDialog(ordNum, couponId);
                }

                if (payway == 5) {
                    alipay(ordNum, couponId);
                }

                if (payway == 6) {
                    wechatPay(ordNum, couponId);
                }
            }
        });
        payOnlineDialog.setCancelListen(new PayOnlineDialog.OnCancelListen() {
            @Override
            public void onCancel(String data) {
                payOnlineDialog.dismiss();
            }
        });
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(payOnlineDialog)
                .show();
    }

    /**
     * Fetches the Alipay order string from msg.token. This request stays subscribed until
     * ON_DESTROY, unlike the getAutoDispose() calls used elsewhere.
     */
    private void alipay(String ordNum, String couponId) {
        Api.lttlOrdPayByAlipay(ordNum, couponId)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String response) {
                        final String payInfo = JSON.parseObject(response).getJSONObject("msg").getString("token");
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own
                        // thread. The result comes back on the main thread as event
                        // LTTL_ALIPAY_SUCCESS in getMessage.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mContext);
                                Map<String, String> result = alipay.payV2(payInfo, true);
                                EventBusUtils.post(new EventMessage<>(EventCode.LTTL_ALIPAY_SUCCESS, result));
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onFail(boolean isAccountError, Object obj) {
                    }
                });
    }

    /**
     * has_pay_pwd equal to 2 sends the user to PayPasswordActivity with request code 1 instead of
     * asking for a password. Otherwise a password dialog opens, and any non-empty input is sent to
     * pay for the order from the balance.
     */
    private void showPayPasswordDialog(String ordNum, String couponId) {
        int payPwd = AppUtil.getUserInfo().getHas_pay_pwd();
        if (payPwd == 2) {
            new XPopup.Builder(mContext)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "您还未设置支付密码", "取消", "立即设置", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startActivityForResult(new Intent(mContext, PayPasswordActivity.class)
                                            .putExtra("has_pay_pwd", payPwd), 1);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    SnackbarUtils.dismiss();
                                }
                            }, false)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
            return;
        }
        PasswordDialog payPasswordDialog = new PasswordDialog(mContext);
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(payPasswordDialog)
                .show();

        payPasswordDialog.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String data) {
                // An empty password is ignored and the dialog's confirm has no effect.
                if (!TextUtils.isEmpty(data)) {
                    Api.lttlOrdPayByBalance(ordNum, couponId, data)
                            .as(getAutoDispose())
                            .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                @Override
                                public void onSuccess(String response) {
                                    // Balance payment completes in this response, so success is
                                    // reported here with the same toast and events 112 and 137 as
                                    // the Alipay and WeChat success paths.
                                    SunsToastUtils.showCenterShortToast("发货成功");
                                    EventBusUtils.post(new EventMessage<>(112, "transitSuccess"));
                                    EventBusUtils.post(new EventMessage<>(137, "lttlDeliverySuccess"));
                                }

                                @Override
                                public void onFail(boolean isAccountError, Object obj) {
                                }
                            });
                }
            }
        });
        payPasswordDialog.setCancelListen(new PasswordDialog.OnCancelListen() {
            @Override
            public void onCancel(String data) {
                payPasswordDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the WeChat prepay fields for the order and builds a PayReq from them. Like alipay,
     * the request stays subscribed until ON_DESTROY.
     */
    private void wechatPay(String ordNum, String couponId) {
        Api.lttlOrdPayByWxpay(ordNum, couponId)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<WechatPayMsg> msg = JSON.parseObject(response,
                                new TypeReference<BasicMsg<WechatPayMsg>>() {
                                });

                        // sendReq only hands the request to WeChat and the outcome is not reported
                        // here. wechatPaySuccess handles WECHAT_PAY_ONLINE_FAILED and
                        // LTTL_WXPAY_SUCCESS.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, msg.getMsg().getAppid());
                        api.registerApp(msg.getMsg().getAppid());
                        try {
                            PayReq request = new PayReq();
                            request.appId = msg.getMsg().getAppid();
                            request.partnerId = msg.getMsg().getPartnerid();
                            request.prepayId = msg.getMsg().getPrepayid();
                            request.nonceStr = msg.getMsg().getNoncestr();
                            request.timeStamp = String.valueOf(msg.getMsg().getTimestamp());
                            // packageValue is the fixed "Sign=WXPay", and extData is set to
                            // "lttl_pay".
                            request.packageValue = "Sign=WXPay";
                            request.sign = msg.getMsg().getSign();
                            request.extData = "lttl_pay";
                            api.sendReq(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(boolean isAccountError, Object obj) {
                    }
                });
    }

    /**
     * Receives the result map that the Alipay thread posts. Only the status "9000" is treated as
     * success, which shows the success toast and posts events 112 and 137; any other status shows
     * a failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case EventCode.LTTL_ALIPAY_SUCCESS:   // 支付宝支付完成
                PayResult payResult = new PayResult((Map) msg.getData());

                payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                if (TextUtils.equals(resultStatus, "9000")) {
                    SunsToastUtils.showCenterShortToast("发货成功");
                    EventBusUtils.post(new EventMessage<>(112, "transitSuccess"));
                    EventBusUtils.post(new EventMessage<>(137, "lttlDeliverySuccess"));
                } else {
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
        }
    }

    /**
     * Receives the WeChat payment outcome as an event. Success shows the same toast and posts
     * events 112 and 137 as the other payment paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(EventMessage message) {
        switch (message.getCode()) {
            case EventCode.WECHAT_PAY_ONLINE_FAILED:   // 微信支付失败
                SunsToastUtils.showCenterShortToast("支付失败");
                break;
            case EventCode.LTTL_WXPAY_SUCCESS:   // 微信支付成功
                SunsToastUtils.showCenterShortToast("发货成功");
                EventBusUtils.post(new EventMessage<>(112, "transitSuccess"));
                EventBusUtils.post(new EventMessage<>(137, "lttlDeliverySuccess"));
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_transit_detail;
    }
}
