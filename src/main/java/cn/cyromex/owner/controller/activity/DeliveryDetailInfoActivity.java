/*
 * Collects the cargo, timing, contact, receipt and payer details for a freight or city-car order,
 * posts them as one order, and then runs payment by wallet balance, Alipay or WeChat Pay. The
 * address part of the request body arrives first as a sticky EventBus map (code 0x60 or 0x66), and
 * that map replaces `map`. submit() then validates the form, adds its fields to that same map, and
 * submitDialog() sends it through Api.submitOrder. Times are held as epoch-second strings in
 * mLoadDateStart, mLoadDateEnd and mUnloadDate, filled by the pickers or by useCarNow and
 * releaseAgain. After the order is created, each successful payer or payment path ends in
 * submitSuccess(), either directly or through the EventBus handlers getMessage and
 * wechatPaySuccess.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.SmallLabelAdapter;
import cn.cyromex.owner.bean.PayResult;
import cn.cyromex.owner.core.room.AppDatabase;
import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;
import cn.cyromex.owner.core.room.bean.UsualLinkMan;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.DeliverySuccessMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.WechatPayMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.OrderUtil;
import cn.cyromex.owner.view.decoration.LablesDecoration;
import cn.cyromex.owner.view.dialog.DatePickerDialog;
import cn.cyromex.owner.view.dialog.LinkInfoDialog;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;
import cn.cyromex.owner.view.dialog.ReceiptDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.util.Arrays;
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
 * 发货-收货物信息界面
 */
public class DeliveryDetailInfoActivity extends LineBaseActivity {


    //协议
    @BindView(R.id.tv_rule1)
    TextView tvRule1;
    @BindView(R.id.tv_rule2)
    TextView tvRule2;
    @BindView(R.id.tv_rule3)
    TextView tvRule3;
    @BindView(R.id.ll_rule3)
    LinearLayout llRule3;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Filled only by sticky event 0x09, which also copies it into etCargoName. submit() reads the
     * text view, not this field.
     */
    private String mGoodType = "";                     //货物类型
    /**
     * Set together with mTranType by sticky event 0x11 and sent as trans_id and trans_type. Both
     * stay empty if no driver or line was picked.
     */
    private String mDriverId = "";
    private String mTranType = "";

    //布局相关
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;                            //导航栏标题
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    @BindView(R.id.rv_small_label)
    RecyclerView rvSmallLabel;                        //标签布局
    /**
     * Tapping it opens GoodsNameActivity. Its text is written only by the 0x09 branch of
     * loadAddress or by releaseAgain, and submit() sends it as cargo_type.
     */
    @BindView(R.id.et_cargo_name)
    TextView etCargoName;                              //货物名称的 EditText
    @BindView(R.id.et_mark)
    EditText etMark;                                  //备注的 EditText
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;                            //卸货时间
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;                            //装货时间
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;                        //指定司机
    @BindView(R.id.et_cargo_volume)
    EditText etCargoVolume;                          //货物体积
    @BindView(R.id.et_cargo_weight)
    EditText etCargoWeight;                          //货物重量

    //用车相关
    @BindView(R.id.rl_load_time)
    RelativeLayout rlLoadTime;                      //装货时间
    @BindView(R.id.rl_unload_time)
    RelativeLayout rlUnloadTime;                    //卸货时间
    @BindView(R.id.rl_tongcheng)
    RelativeLayout rlTongcheng;                     //选择同城时间
    @BindView(R.id.ll_tongcheng)
    LinearLayout llTongcheng;                       //同城时间
    @BindView(R.id.ll_fei_tongcheng)
    LinearLayout llFeiTongcheng;                    //非同城时间
    @BindView(R.id.ll_cargo_info)
    LinearLayout llCargoInfo;                    //货物信息

    @BindView(R.id.tv_tongcheng_time)
    TextView tvTongchengTime;                       //选择同城
    @BindView(R.id.iv_tongcheng_time)
    ImageView ivTongchengTime;                      //同城时间图标
    @BindView(R.id.iv_load_time)
    ImageView ivLoadTime;                           //装货时间图标
    @BindView(R.id.iv_unload_time)
    ImageView ivUnloadTime;                         //卸货时间图标
    @BindView(R.id.tv_iv_text_tongcheng)
    TextView tvIvTextTongcheng;
    @BindView(R.id.tv_iv_text_load)
    TextView tvIvTextLoad;
    @BindView(R.id.tv_iv_text_unload)
    TextView tvIvTextUnload;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.rb_shipper_pay_freight)
    RadioButton rbShipperPayFreight;
    @BindView(R.id.rb_consignee_pay_freight)
    RadioButton rbConsigneePayFreight;                        //是否收货人付运费

    private SmallLabelAdapter mAdapter;               //标签适配器

    /**
     * Load window and unload deadline as epoch seconds in strings. For example, a load end of
     * 1700000000000 ms is stored as "1700000000". An empty mLoadDateEnd blocks submit() and
     * unloadTime(); an empty mUnloadDate is sent as is.
     */
    private String mLoadDateEnd = "";                   //装货日期
    private String mLoadDateStart = "";
    private String mUnloadDate = "";                    //卸货日期
    private String mMark = "";                          //备注
    /**
     * Read once from the "totalPrice" extra, defaulting to 0, and sent unchanged as
     * recommend_freight.
     */
    private double totalPrice;                      //推荐运费
    /**
     * Request body for Api.submitOrder. It is replaced wholesale by sticky events 0x60 and 0x66,
     * so every key the sender put there (case_* address fields, distance, mWeight, cargoTypeMsg,
     * orderListBean) comes from that event. submit() then adds the form fields on top.
     */
    private WeakHashMap<String, Object> map = new WeakHashMap<>();    //用于发布数据
    private int mCeil = 1;

    //收款相关
    @BindView(R.id.rl_deal_money)
    RelativeLayout rlDealMoney;
    @BindView(R.id.iv_deposit_wenhao)
    ImageView ivDepositWenhao;
    @BindView(R.id.tv_text_deposit)
    TextView tvTextDeposit;
    @BindView(R.id.et_deposit)
    EditText etDeposit;                                   //定金
    @BindView(R.id.rb_refund)
    RadioButton rbRefund;
    @BindView(R.id.rb_not_refund)
    RadioButton rbNotRefund;

    /**
     * "1" returns the deposit and "2" keeps it. Sent as is_return_deal_money.
     */
    private String isPayRefund = "1";                   //是否退还定金
    /**
     * isReservation is compared with the two labels "现在用车" and "预约用车". isInvoice and isCityCar are
     * compared with "1" and "2"; all three come from intent extras.
     */
    private String isReservation = "";                 //是否是预约用车
    private String isInvoice = "";                     //是否需要开发票
    private String isCityCar = "";
    //联系人
    @BindView(R.id.rl_link_man)
    RelativeLayout rlLinkMan;                             //联系人信息
    @BindView(R.id.tv_link_man_name)
    TextView tvLinkManName;
    @BindView(R.id.tv_link_man)
    TextView tvLinkMan;
    @BindView(R.id.iv_link_man)
    ImageView ivLinkMan;

    /**
     * Keys read here are caseName, caseTel, aimName and aimTel. The map is replaced by the
     * CASE_LINK_MAN_TEL event and extended by releaseAgain.
     */
    private WeakHashMap<String, String> linkManMap = new WeakHashMap<>();

    @BindView(R.id.cb_receipt)
    CheckBox cbReceipt;                                      //是否需要回单
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.ll_receipt)
    LinearLayout llReceipt;
    @BindView(R.id.rg_pay_way)
    RadioGroup rgPayWay;

    /**
     * Starts at 1, so submit() passes the agreement check unless cbAgree is unchecked after
     * binding.
     */
    private int agreement = 1;                       //是否同意协议
    /**
     * Vehicle load capacity taken from the "mWeight" entry of the sticky map. submit() compares
     * the entered weight, converted to the same unit, against it.
     */
    private String mWeight = "";
    private Double inputWeight = 0.0;

    private int payway = 1;                    //支付方式
    private String mMailAddr = "";
    private String mMailName = "";
    private String mMailTel = "";
    private String mMailReceiptType = "1";               //回单类型 1为没有选择，2为拍照，3为邮寄

    /**
     * Always set as a pair by choosePayPerson. "1" means the consignee pays and "2" means the
     * shipper pays; the default is the shipper.
     */
    private String isOpenAimPay = "2";                 //是否收货人付款
    private String isReceiver = "2";                   //是否收货人付运费

    /**
     * Consignee name and phone from ReceiptDialog. When both are non-empty, submit() prefers them
     * over linkManMap's aim contact.
     */
    private String receiptName = "";
    private String receiptTel = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // initSmallLabel runs before anything else can call submit(), because submit()
        // dereferences mAdapter.
        initToolbarNav(toolbar);
        toolbarTitle.setText("货物信息");
        initSmallLabel();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);    //初始化键盘
        // The extras are read before initView(), because initView branches on isCityCar, isInvoice
        // and isReservation.
        isReservation = getIntent().getStringExtra("is_reservation");
        isInvoice = getIntent().getStringExtra("is_need_invoice");
        isCityCar = getIntent().getStringExtra("is_city_car");
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // City-car orders show the single city time row and use kilograms. Cargo fields appear
        // only when an invoice is needed. Freight orders show the load and unload rows, always
        // show cargo fields and use tons; submit() converts units to match.
        if ("1".equals(isCityCar)) {       //用车
            llTongcheng.setVisibility(View.VISIBLE);
            llFeiTongcheng.setVisibility(View.GONE);
            if ("1".equals(isInvoice)) {
                llCargoInfo.setVisibility(View.VISIBLE);
            } else {
                llCargoInfo.setVisibility(View.GONE);
            }
            tvUnit.setText("公斤");
        } else {          //发货
            llTongcheng.setVisibility(View.GONE);
            llFeiTongcheng.setVisibility(View.VISIBLE);
            llCargoInfo.setVisibility(View.VISIBLE);
            tvUnit.setText("吨");
        }
        // "现在用车" fills the load window immediately through useCarNow, so submit() finds
        // mLoadDateEnd already set without any picker.
        if ("现在用车".equals(isReservation)) {
            useCarNow();
        }

        // Invoiced orders show the freight-transaction agreement plus the deposit-terms row.
        // tv_rule2's click handler picks the matching agreement title using the same test.
        if ("1".equals(isInvoice)) {               //是开票品
            tvRule2.setText("《货物运输交易协议》");
            llRule3.setVisibility(View.VISIBLE);
        } else {                                 //非开票品
            tvRule2.setText("《平台运输协议》");
            llRule3.setVisibility(View.GONE);
        }

        // With an invoice, the consignee-pay radio can't be checked by tapping;
        // rlConsigneePayFreightClick shows the explanatory toast instead.
        if ("1".equals(isInvoice)) {
            rbConsigneePayFreight.setClickable(false);
        }
    }

    @OnClick({R.id.et_cargo_name, R.id.rl_load_time, R.id.rl_link_man, R.id.tv_appoint_driver,
            R.id.tv_rule1, R.id.tv_rule2, R.id.tv_rule3, R.id.tv_submit,
            R.id.rl_tongcheng, R.id.rl_unload_time
    })
    void clickEvent(View view) {
        // Rapid repeat taps on the same view are dropped before any dialog or activity is opened.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.et_cargo_name:       //货物名称
                // The cargo type payload from the address map is handed over as sticky code 8
                // before GoodsNameActivity starts. If map has no "cargoTypeMsg" entry, the event
                // carries null.
                EventBusUtils.postSticky(new EventMessage<>(8, map.get("cargoTypeMsg")));
                startActivity(new Intent(mContext, GoodsNameActivity.class).putExtra("source", 1));
                break;
            case R.id.rl_load_time:         //装货时间
                loadTime();
                break;
            case R.id.rl_link_man:        //联系人
                // Existing contacts are posted so the contacts page can show them. The
                // CASE_LINK_MAN_TEL handler below replaces linkManMap.
                if (!linkManMap.isEmpty()) {
                    EventBusUtils.postSticky(new EventMessage<>(0x81, linkManMap));
                }
                startActivity(new Intent(mContext, LinkManActivity.class));
                break;
            case R.id.tv_appoint_driver:                //指定司机
                // The pick made in SpecifiedOrderActivity is handled in loadAddress under code
                // 0x11, which fills mDriverId, mTranType and the label.
                startActivity(new Intent(mContext, SpecifiedOrderActivity.class).putExtra("isDeliver", 1));
                break;
            case R.id.tv_rule1:                         //公用协议
                startActivity(new Intent(mContext, AgreementRuleActivity.class).putExtra("title", "平台交易规则和保障条款(公用)"));
                break;
            case R.id.tv_rule2:                         //协议货主
                Intent intent = new Intent(mContext, AgreementRuleActivity.class);
                // Uses the same isInvoice test as initView, so the opened title matches the text
                // shown in tvRule2.
                if ("1".equals(isInvoice)) {
                    intent.putExtra("title", "货物运输交易协议(货主)");
                } else {
                    intent.putExtra("title", "平台运输协议(公用)");
                }
                startActivity(intent);
                break;
            case R.id.tv_rule3:                        //保证金协议
                startActivity(new Intent(mContext, AgreementRuleActivity.class).putExtra("title", "保证金约定条款"));
                break;
            case R.id.tv_submit:
                submit();         //提交
                break;
            case R.id.rl_tongcheng:
                tongchengTimeSelect(isReservation);
                break;
            case R.id.rl_unload_time:
                unloadTime();
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_agree})
    void setCbAgree(CompoundButton button, boolean isChecked) {
        // agreement mirrors the checkbox: 1 when checked, 0 when unchecked. submit() stops with a
        // toast on 0.
        if (isChecked) {
            agreement = 1;
        } else {
            agreement = 0;
        }
    }

    /**
     * 定金提示
     */
    @OnClick(R.id.iv_deposit_wenhao)
    public void deppositDialog(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Information-only popup with a custom layout. Both button texts are empty and both
        // listeners do nothing, so it only explains the four deposit refund rules.
        new XPopup.Builder(mContext)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("定金退还规则", "①退还：卸货后，定金退还到司机【个人钱包】。\n" +
                                "②不退还：定金属货主所得，不退还给司机。\n" +
                                "③若中途取消订单，定金将会原路返还给司机。\n" +
                                "④定金将会在卸货后系统自动退还至所属人钱包。", "",
                        "", new OnConfirmListener() {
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
     * 是否收货人付运费
     */

    @OnClick(R.id.rl_consignee_pay_freight)
    public void rlConsigneePayFreightClick(View view) {
        // Only shows a toast when an invoice is needed. The radio itself was made non-clickable in
        // initView for that case.
        if (OrderUtil.isNeedInvoice(isInvoice)) {
            SunsToastUtils.showCenterShortToast("开具发票暂不对收货人支付运费开放");
        }
    }

    /**
     * 定金是否退回
     */
    @OnClick({R.id.rb_refund, R.id.rb_not_refund})
    public void onRadiusButtonChanged(View view) {
        // Both buttons are set explicitly on every tap, so exactly one shows as checked and
        // isPayRefund always matches it.
        switch (view.getId()) {
            case R.id.rb_refund:              //定金退还
                rbRefund.setChecked(true);
                rbNotRefund.setChecked(false);
                isPayRefund = "1";
                break;
            case R.id.rb_not_refund:         //定金不退还
                rbNotRefund.setChecked(true);
                rbRefund.setChecked(false);
                isPayRefund = "2";
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Validation order is cargo name and weight, then load time, then agreement. City-car
        // orders without an invoice skip the cargo checks, because their weight and volume come
        // from the truck extras later.
        if ("2".equals(isInvoice) && "1".equals(isCityCar)) {
        } else {
            if (AppUtil.isEmpty(etCargoName.getText().toString())) {
                SunsToastUtils.showCenterLongToast("请选择货物类型");
                return;
            }
            // The || chain short-circuits, so Double.valueOf only sees text that is non-empty and
            // not a lone ".". "0" and "0.0" parse to 0 and are rejected as not above zero.
            if (AppUtil.isEmpty(etCargoWeight.getText().toString()) || ".".equals(etCargoWeight.getText().toString()) || Double.valueOf(etCargoWeight.getText().toString()) <= 0) {
                SunsToastUtils.showCenterLongToast("请填写货物重量");
                return;
            }
        }

        // Set by loadTime, tongchengTimeSelect, useCarNow or releaseAgain. It is also parsed as a
        // long below, so it must hold digits once this check passes.
        if (AppUtil.isEmpty(mLoadDateEnd)) {
            SunsToastUtils.showCenterLongToast("请选择装货时间");
            return;
        }

        if (agreement == 0) {
            SunsToastUtils.showCenterLongToast("请勾选相关协议");
            return;
        }

        // Builds the remark from the checked labels, then the free text. For example, labels 搬运
        // and 带雨布 with an empty remark give "搬运,带雨布" (trailing comma stripped); with remark 易碎
        // they give "搬运,带雨布,易碎".
        if (mAdapter.getCheckedList().size() != 0) {
            List<String> checkedList = mAdapter.getCheckedList();
            String str = "";
            for (int i = 0; i < checkedList.size(); i++) {
                str = str + checkedList.get(i) + ",";
            }
            if (AppUtil.isEmpty(etMark.getText().toString())) {
                mMark = str.substring(0, str.length() - 1) + etMark.getText().toString();
            } else {
                mMark = str + etMark.getText().toString();
            }
        } else {
            mMark = etMark.getText().toString();
        }
        // Receipt type adds a suffix after a comma, or on its own when the remark is empty. For
        // example, photo receipt with remark "易碎" gives "易碎,需拍照回单"; with nothing else it gives
        // "需拍照回单".
        if ("2".equals(mMailReceiptType)) {
            mMark += TextUtils.isEmpty(mMark) ? "需拍照回单" : ",需拍照回单";
        }
        if ("3".equals(mMailReceiptType)) {
            mMark += TextUtils.isEmpty(mMark) ? "需邮寄回单" : ",需邮寄回单";
        }

        map.put("is_aim_pay", isOpenAimPay);                 //是否收货人付款
        map.put("is_receiver_pay", isReceiver);            //是否收货人付运费
        map.put("recommend_freight", totalPrice);           //推荐运费

        //回单相关
        map.put("receipt_type", mMailReceiptType);         //回单类型 1为没有选择，2为拍照，3为邮寄
        map.put("mail_addr", mMailAddr);
        map.put("mail_link_man", mMailName);
        map.put("mail_link_tel", mMailTel);

        // The single destination comes from the intent extras on every submit, so it can't drift
        // from what the previous screen passed in.
        WeakHashMap<String, String> aimMap = new WeakHashMap<>();
        aimMap.put("aim_prov_name", getIntent().getStringExtra("aim_prov_name"));     //目的地省名称
        aimMap.put("aim_city_name", getIntent().getStringExtra("aim_city_name"));     //目的地城市名称
        aimMap.put("aim_county_name", getIntent().getStringExtra("aim_county_name"));  //目的地区县名称
        aimMap.put("aim_info", getIntent().getStringExtra("aim_info"));            //目的地详细地址
        aimMap.put("aim_lat", getIntent().getStringExtra("aim_lat"));             //目的地的 纬度
        aimMap.put("aim_lng", getIntent().getStringExtra("aim_lng"));             //目的地的 经度

        // ReceiptDialog's name and phone win only when both are filled; otherwise the aim contact
        // from linkManMap is used, which may be null.
        if (!"".equals(receiptName) && !"".equals(receiptTel)) {
            aimMap.put("aim_link_man", receiptName);       //卸货地联系人
            aimMap.put("aim_link_tel", receiptTel);        //卸货地联系人电话
        } else {
            aimMap.put("aim_link_man", linkManMap.get("aimName"));       //卸货地联系人
            aimMap.put("aim_link_tel", linkManMap.get("aimTel"));        //卸货地联系人电话
        }

        // The API expects a list of destinations; Arrays.asList wraps the one map in a fixed-size,
        // one-element list.
        List<WeakHashMap<String, String>> aimlist = Arrays.asList(aimMap);
        map.put("aim_list", aimlist);

        // Consignee-pay orders need a consignee name and phone. This return happens after several
        // keys are already in map; the next submit() overwrites them.
        if ("1".equals(isOpenAimPay)) {
            if (aimMap.get("aim_link_man") == null || "".equals(aimMap.get("aim_link_man")) ||
                    aimMap.get("aim_link_tel") == null || "".equals(aimMap.get("aim_link_tel"))) {
                SunsToastUtils.showCenterLongToast("收货人付款，请填写收货联系人相关信息");
                return;
            }
        }

        map.put("case_link_man", linkManMap.get("caseName"));            //装货地联系人
        map.put("case_link_tel", linkManMap.get("caseTel"));              //装货地联系人电话
        map.put("load_date_start", mLoadDateStart);
        // City-car orders send the chosen end second as is. Freight orders send one second less,
        // so a picker end of "1700000000" goes out as "1699999999".
        if ("1".equals(isCityCar)) {
            map.put("load_date_end", String.valueOf(Long.valueOf(mLoadDateEnd)));
        } else {
            map.put("load_date_end", String.valueOf(Long.valueOf(mLoadDateEnd) - 1));    //装货时间
        }
        map.put("unload_date", mUnloadDate);
        // City-car orders without an invoice send the truck's weight and volume as doubles with
        // type 包车. Invoiced city-car input is in kilograms and is sent as tons, for example 2500 →
        // "2.5". Freight input is already in tons.
        if ("1".equals(isCityCar)) {
            if ("2".equals(isInvoice)) {
                map.put("cargo_weight", Double.valueOf(getIntent().getStringExtra("truck_weight")));                //重量
                map.put("cargo_volume", Double.valueOf(getIntent().getStringExtra("truck_volume")));              //体积
                map.put("cargo_type", "包车");                                                   //货物类型
            } else {
                map.put("cargo_type", etCargoName.getText().toString());                //货物类型
                map.put("cargo_weight", String.valueOf(Double.valueOf(etCargoWeight.getText().toString()) / 1000));     //运输重量
                map.put("cargo_volume", etCargoVolume.getText().toString());                   //货物体积
            }
        } else {
            map.put("cargo_type", etCargoName.getText().toString());              //货物类型
            map.put("cargo_weight", String.valueOf(Double.valueOf(etCargoWeight.getText().toString())));        //运输重量
            map.put("cargo_volume", etCargoVolume.getText().toString());                   //货物体积
        }
        map.put("mark", mMark);                                                         //备注

        // These entries came in with the sticky map for use on this screen and are removed before
        // upload. mWeight has already been copied into its field by loadAddress.
        map.remove("cargoTypeMsg");
        map.remove("orderListBean");
        map.remove("mWeight");

        map.put("trans_id", mDriverId);
        map.put("trans_type", mTranType);
        map.put("rental_mode", "整车");
        // The deposit is sent as raw text, including an empty string when the field was left
        // blank.
        map.put("deal_money", etDeposit.getText().toString());
        map.put("is_return_deal_money", isPayRefund);

        // Converts the entered weight to tons to compare with mWeight. City car "2500" kg gives
        // 2.5; freight "3" gives 3.0. With no entry it falls back to mWeight itself, so the
        // comparison below is equal and no warning appears.
        if ("1".equals(isCityCar) && !TextUtils.isEmpty(etCargoWeight.getText().toString())) {
            inputWeight = Double.valueOf(etCargoWeight.getText().toString()) / 1000;
        } else if ("2".equals(isCityCar) && !TextUtils.isEmpty(etCargoWeight.getText().toString())) {
            inputWeight = Double.valueOf(etCargoWeight.getText().toString());
        } else {
            inputWeight = Double.valueOf(mWeight);
        }

        // Overweight only asks for confirmation. For example, 2.5 t against an mWeight of "2"
        // shows the prompt, and confirming still calls submitDialog().
        if (inputWeight > Double.valueOf(mWeight)) {
            new XPopup.Builder(mContext)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "货物重量大于所选车型的载重，是否确认发货", "取消", "确定",
                            new OnConfirmListener() {     //确认
                                @Override
                                public void onConfirm() {
                                    SnackbarUtils.dismiss();
                                    submitDialog();
                                }
                            }, new OnCancelListener() {   //取消
                                @Override
                                public void onCancel() {
                                    SnackbarUtils.dismiss();
                                }
                            }, false)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
        } else {
            submitDialog();
        }
    }

    /**
     * 提交确认
     */
    private void submitDialog() {
        // Posts the assembled map. Nothing after this runs on failure, because onFail is empty.
        Api.submitOrder(map).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String result) {
                // Parsed up front because the order number is needed inside the nested user-info
                // and payment callbacks below.
                BasicMsg<DeliverySuccessMsg> successMsgBasicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<DeliverySuccessMsg>>() {
                }.getType());
                // Stores both ends in the local address history: the load address (type 1) from
                // the sticky map and the destination (type 2) from the intent. String.valueOf
                // turns a missing key into the text "null".
                saveCityData(String.valueOf(map.get("case_prov_name")), String.valueOf(map.get("case_city_name")),
                        String.valueOf(map.get("case_county_name")), String.valueOf(map.get("case_info")),
                        String.valueOf(map.get("case_lat")), String.valueOf(map.get("case_lng")), 1);

                saveCityData(getIntent().getStringExtra("aim_prov_name"), getIntent().getStringExtra("aim_city_name")
                        , getIntent().getStringExtra("aim_county_name"), getIntent().getStringExtra("aim_info"),
                        getIntent().getStringExtra("aim_lat"), getIntent().getStringExtra("aim_lng"), 2);

                // Contacts are saved to history only when all four values are present, as two rows
                // under the current user's id.
                if (!linkManMap.isEmpty() && !AppUtil.isEmpty(linkManMap.get("caseName"))
                        && !AppUtil.isEmpty(linkManMap.get("caseTel")) && !AppUtil.isEmpty(linkManMap.get("aimName"))
                        && !AppUtil.isEmpty(linkManMap.get("aimTel"))) {
                    saveLinkMan(linkManMap.get("caseName"), linkManMap.get("caseTel"), AppUtil.getUserInfo().getId());
                    saveLinkMan(linkManMap.get("aimName"), linkManMap.get("aimTel"), AppUtil.getUserInfo().getId());
                }
                // A consignee-pay order needs no payment here and finishes at once. Otherwise,
                // invoiced orders go straight to balance payment, and other orders get the payment
                // method dialog after refreshing user info.
                if ("1".equals(map.get("is_aim_pay"))) {        //收货人付款
                    SunsToastUtils.showCenterShortToast("发货成功");
                    submitSuccess();
                } else {
                    if ("1".equals(isInvoice)) {                //开发票
                        Api.getUserInfo().as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext) {
                            @Override
                            public void onSuccess(String result) {
                                // User info is refreshed first because showPayPasswordDialog reads
                                // the balance and the has_pay_pwd flag from AppUtil.getUserInfo().
                                AppUtil.setUserInfo(result);
                                // Type "1" selects cargo_balance in showPayPasswordDialog, and the
                                // amount shown is the show_freight extra.
                                showPayPasswordDialog(successMsgBasicMsg.getMsg().getOrd_num(), "", "1",
                                        getIntent().getStringExtra("show_freight"), isCityCar);
                            }

                            @Override
                            public void onFail(boolean isNetError, Object failMsg) {
                            }
                        });
                    } else {
                        // Refreshes user info, then opens the payment method dialog with the order
                        // number.
                        updateUserInfo(successMsgBasicMsg.getMsg().getOrd_num());
                    }
                }
            }

            @Override
            public void onFail(boolean isNetError, Object failMsg) {
            }
        });
    }

    /**
     * 发货成功
     */
    private void submitSuccess() {
        // Broadcasts completion as two events, code 0x69 with the text "deliverySuccess" and code
        // 0x79 with no data. Subscribers are outside this class.
        EventBusUtils.post(new EventMessage<>(0x69, "deliverySuccess"));
        EventBusUtils.post(new EventMessage<>(0x79));
    }

    /**
     * 发货后支付
     */
    private void showPayDialog(String ordNum, String isCityCar, String isReceiverPay) {
        // Picks the dialog mode passed to PayOnlineDialog. For example, a shipper-paid freight
        // order ("2","2") gives "1", while any city-car order gives "2".
        String type = "";
        if ("2".equals(isReceiverPay) && "2".equals(isCityCar)) {
            type = "1";
        } else {
            type = "2";
        }
        PayOnlineDialog pay = new PayOnlineDialog(mContext, getIntent().getStringExtra("show_freight"), ordNum, "", type);
        pay.setOnConfirmClickListener(new PayOnlineDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(int selectPay, String couponId) {
                // selectPay values handled are 1, 5, 6 and 7; any other value does nothing.
                // Balance payment passes type "2", which makes showPayPasswordDialog use
                // cargo_balance2.
                payway = selectPay;
                if (selectPay == 1) {                 //余额支付
                    showPayPasswordDialog(ordNum, couponId, "2",
                            getIntent().getStringExtra("show_freight"), isCityCar);
                }
                if (selectPay == 5) {                 //支付宝支付
                    alipay(ordNum, couponId, isCityCar);
                }
                if (selectPay == 6) {                 //微信支付
                    wechatPay(ordNum, couponId, isCityCar);
                }
                if (selectPay == 7) {               //收货人支付运费
                    // Switches the already created order to consignee payment and reports success
                    // without any charge here.
                    Api.transport_ord_change_aim_pay(ordNum).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String result) {
                            SunsToastUtils.showCenterShortToast("发货成功");
                            submitSuccess();
                        }

                        @Override
                        public void onFail(boolean isNetError, Object failMsg) {
                        }
                    });
                }
            }
        });
        // Cancelling only closes the dialog; nothing here cancels the order that submitOrder
        // already created.
        pay.setCancelListen(new PayOnlineDialog.OnCancelListen() {
            @Override
            public void onCancel(String isCancel) {
                pay.dismiss();
            }
        });
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pay)
                .show();
    }

    /**
     * 微信支付
     */
    private void wechatPay(String ordNum, String couponId, String isCityCar) {
        // City-car and freight orders use different prepay endpoints and extData tags. The city
        // branch disposes the request when the activity reaches ON_DESTROY.
        if ("1".equals(isCityCar)) {
            Api.incra_city_ord_pay_by_wxpay("", ordNum, couponId).as(AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String result) {
                            BasicMsg<WechatPayMsg> msg = JSON.parseObject(result, new TypeReference<BasicMsg<WechatPayMsg>>() {
                            }.getType());
                            // The app id comes from the server response and is registered before
                            // sendReq, which hands the request to WeChat. The outcome arrives
                            // later as an EventBus event handled in wechatPaySuccess.
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, msg.getMsg().getAppid());
                            api.registerApp(msg.getMsg().getAppid());
                            try {
                                PayReq request = new PayReq();
                                request.appId = msg.getMsg().getAppid();
                                request.partnerId = msg.getMsg().getPartnerid();
                                request.prepayId = msg.getMsg().getPrepayid();
                                request.nonceStr = msg.getMsg().getNoncestr();
                                // The timestamp is sent as text, and packageValue is the fixed
                                // "Sign=WXPay" value WeChat's app-pay request uses.
                                request.timeStamp = String.valueOf(msg.getMsg().getTimestamp());
                                request.packageValue = "Sign=WXPay";
                                request.sign = msg.getMsg().getSign();
                                request.extData = "delivery_pay"; // optional
                                api.sendReq(request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFail(boolean isNetError, Object failMsg) {
                        }
                    });
        } else {
            // Freight-order prepay. Note the argument order differs from the city-car call: order
            // number first, then an empty string, then the coupon id.
            Api.transport_ord_pay_freight_by_wxpay(ordNum, "", couponId).as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String result) {
                            BasicMsg<WechatPayMsg> msg = JSON.parseObject(result,
                                    new TypeReference<BasicMsg<WechatPayMsg>>() {
                                    }.getType());
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, msg.getMsg().getAppid());
                            api.registerApp(msg.getMsg().getAppid());
                            try {
                                PayReq request = new PayReq();
                                request.appId = msg.getMsg().getAppid();
                                request.partnerId = msg.getMsg().getPartnerid();
                                request.prepayId = msg.getMsg().getPrepayid();
                                request.nonceStr = msg.getMsg().getNoncestr();
                                request.timeStamp = String.valueOf(msg.getMsg().getTimestamp());
                                request.packageValue = "Sign=WXPay";
                                request.sign = msg.getMsg().getSign();
                                request.extData = "transport_delivery_pay"; // optional
                                api.sendReq(request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFail(boolean isNetError, Object failMsg) {
                        }
                    });
        }
    }

    /**
     * 支付宝支付
     */
    private void alipay(String ordNum, String couponId, String isCityCar) {
        // City-car and freight orders use different Alipay endpoints, and post their results under
        // different codes (0x85 and 0x101). getMessage handles both codes the same way.
        if ("1".equals(isCityCar)) {
            Api.incra_city_ord_pay_by_alipay("", ordNum, couponId)
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String result) {
                            JSONObject msg = JSON.parseObject(result);
                            // The order string for the SDK is the "token" field inside the
                            // response's "msg" object.
                            final String payInfo = msg.getJSONObject("msg").getString("token");
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mContext);
                                    // payV2 blocks until Alipay returns, so it runs on its own
                                    // thread. The result map travels back to the main thread
                                    // through EventBus code 0x85.
                                    Map<String, String> result = alipay.payV2(payInfo, true);
                                    EventBusUtils.post(new EventMessage<>(0x85, result));
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                        @Override
                        public void onFail(boolean isNetError, Object failMsg) {
                        }
                    });
        } else {
            Api.transport_ord_pay_freight_by_alipay(ordNum, couponId).as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>(this) {
                        @Override
                        public void onSuccess(String result) {
                            JSONObject msg = JSON.parseObject(result);
                            final String payInfo = msg.getJSONObject("msg").getString("token");
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mContext);
                                    Map<String, String> result = alipay.payV2(payInfo, true);
                                    // Same flow as the city-car branch, but posted under code
                                    // 0x101.
                                    EventBusUtils.post(new EventMessage<>(0x101, result));
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                        @Override
                        public void onFail(boolean isNetError, Object failMsg) {
                        }
                    });
        }
    }

    /**
     * 支付密码
     */
    private void showPayPasswordDialog(String ordNum, String couponId,
                                       String type, String money, String isCityCar) {
        // has_pay_pwd of 2 leads to the set-password prompt instead of the password dialog. Type
        // "1" shows cargo_balance, and any other type shows cargo_balance2.
        final int payPwd = AppUtil.getUserInfo().getHas_pay_pwd();
        String balance = "1".equals(type) ? AppUtil.getUserInfo().getCargo_balance() : AppUtil.getUserInfo().getCargo_balance2();
        if (payPwd == 2) {
            new XPopup.Builder(mContext)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "您还未设置支付密码", "取消", "立即设置",
                            new OnConfirmListener() {     //确认
                                @Override
                                public void onConfirm() {
                                    // The user is sent to PayPasswordActivity with request code 1.
                                    // onActivityResult only calls super, so payment does not
                                    // resume here afterwards.
                                    startActivityForResult(new Intent(mContext, PayPasswordActivity.class).putExtra("has_pay_pwd", payPwd), 1);
                                }
                            }, new OnCancelListener() {   //取消
                                @Override
                                public void onCancel() {
                                    SnackbarUtils.dismiss();
                                }
                            }, false)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
        } else {
            // The dialog is shown before its listeners are attached; both are set in the same
            // main-thread pass, before any input can arrive.
            PasswordDialog paw = new PasswordDialog(mContext, type, balance, money);
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .asCustom(paw)
                    .show();
            paw.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String pw) {
                    // An empty password is ignored and the dialog stays open.
                    if (!TextUtils.isEmpty(pw)) {
                        if ("1".equals(isCityCar)) {
                            // The city-car endpoint takes an empty string, the order number, the
                            // password and then the coupon; the freight endpoint takes order
                            // number, coupon and password. Both dismiss the dialog and finish with
                            // submitSuccess().
                            Api.incra_city_ord_pay_by_balance("", ordNum, pw, couponId).as(getAutoDispose())
                                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                        @Override
                                        public void onSuccess(String result) {
                                            SunsToastUtils.showCenterLongToast("支付成功");
                                            paw.dismiss();
                                            SunsToastUtils.showCenterShortToast("发货成功");
                                            submitSuccess();
                                        }

                                        @Override
                                        public void onFail(boolean isNetError, Object failMsg) {
                                        }
                                    });
                        } else {
                            Api.transport_ord_pay_freight_by_balance(ordNum, couponId, pw).as(getAutoDispose())
                                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                        @Override
                                        public void onSuccess(String result) {
                                            SunsToastUtils.showCenterLongToast("支付成功");
                                            paw.dismiss();
                                            SunsToastUtils.showCenterShortToast("发货成功");
                                            submitSuccess();
                                        }

                                        @Override
                                        public void onFail(boolean isNetError, Object failMsg) {
                                        }
                                    });
                        }
                    }
                }
            });
            paw.setCancelListen(new PasswordDialog.OnCancelListen() {
                @Override
                public void onCancel(String isCancel) {
                    paw.dismiss();
                }
            });
        }
    }

    /**
     * 初始化小标签
     */
    private void initSmallLabel() {
        //设置布局管理器……列数量，可以水平排列，也可以垂直排列
        rvSmallLabel.setLayoutManager(new GridLayoutManager(mContext, 4));
        //添加间隔
        rvSmallLabel.addItemDecoration(new LablesDecoration(ConvertUtils.dp2px(5)));
        //设置适配器
        mAdapter = new SmallLabelAdapter(R.layout.item_choose_cargo_type);
        // Four-column grid with 5 dp spacing. Each tap passes the tapped label to addCheckedData,
        // and submit() later reads getCheckedList() to build the remark.
        mAdapter.bindToRecyclerView(rvSmallLabel);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) return;
                mAdapter.addCheckedData(mAdapter.getItem(position));
            }
        });
        // The label set is fixed; these four texts are the only values that can appear as tags in
        // the remark.
        mAdapter.addData("搬运");
        mAdapter.addData("小拖车");
        mAdapter.addData("带雨布");
        mAdapter.addData("派人跟车");
    }

    /**
     * 装货时间
     */
    private void loadTime() {
        // DatePickerDialog returns a start and an end in milliseconds plus display text, and both
        // are stored here as seconds.
        DatePickerDialog picker = new DatePickerDialog(mContext, AppUtil.toDayDate());
        picker.create().show();
        picker.setCallBackListener(new DatePickerDialog.onCallBackListener() {
            @Override
            public void onCallBack(Long startDate, Long endDate, String mTimes) {
                tvLoadTime.setText(mTimes);
                mLoadDateEnd = String.valueOf(endDate / 1000);
                mLoadDateStart = String.valueOf(startDate / 1000);

                // Estimated unload deadline is load end + ceil(distance / 70) hours + 12 hours
                // (43200 s). For example, distance "150" gives ceil(2.14) = 3, so the deadline is
                // 15 hours after load end. This local mCeil shadows the field.
                int mCeil = (int) Math.ceil(Double.valueOf(String.valueOf(map.get("distance"))) / Double.valueOf(70));
                tvUnloadTime.setText(TimeUtils.millis2String((Long.parseLong(mLoadDateEnd) * 1000) + (mCeil * 3600 * 1000) + (43200 * 1000), "MM-dd HH:mm") + "前");
                mUnloadDate = String.valueOf(((Long.parseLong(mLoadDateEnd) * 1000) + (mCeil * 3600 * 1000) + (43200 * 1000)) / 1000);
            }
        });
    }

    /**
     * 卸货时间
     */
    private void unloadTime() {
        // The unload picker's range is built from mLoadDateEnd, so it can't open before a load
        // time exists.
        if (mLoadDateEnd == null || "".equals(mLoadDateEnd) || "0".equals(mLoadDateEnd)) {
            SunsToastUtils.showCenterShortToast("请先选择装货时间");
            return;
        }
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat mDateFormatTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        // Selectable range is from one hour to ten days after the load end. The ten-day product,
        // 864,000,000 ms, still fits in an int before it is added to the long.
        TimePicker.Builder timePicker = new TimePicker.Builder(mContext,
                96,
                new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date startDate) {
                        //判断是否是今天、明天
                        String dateTimeStr;
                        // Day offset against the current time decides the prefix: 0 gives 今天, 1
                        // gives 明天, anything else shows only the date and time.
                        int offset = DateUtil.getDayOffset(startDate.getTime(), System.currentTimeMillis());
                        if (0 == offset) {
                            dateTimeStr = "今天" + "(" + mDateFormatTime.format(startDate.getTime()) + ")";
                        } else if (1 == offset) {
                            dateTimeStr = "明天" + "(" + mDateFormatTime.format(startDate.getTime()) + ")";
                        } else {
                            dateTimeStr = mDateFormatTime.format(startDate.getTime());
                        }

                        tvUnloadTime.setText(dateTimeStr + "前");
                        // A manual choice here overwrites the deadline that loadTime computed.
                        mUnloadDate = String.valueOf(startDate.getTime() / 1000);
                    }
                })
                .setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(Long.parseLong(mLoadDateEnd) * 1000 + 1 * 60 * 60 * 1000,
                        Long.parseLong(mLoadDateEnd) * 1000 + 10 * 24 * 60 * 60 * 1000);

        timePicker.setFormatter(new TimePicker.Formatter() {
            @Override
            public CharSequence format(TimePicker picker, int type, int value, long millis) {
                // Only the column called with type 32, marked as the day column, gets the 今天/明天
                // prefix; every other column uses the library's default text.
                if (32 == type) {
                    int offset = DateUtil.getDayOffset(millis, System.currentTimeMillis());
                    if (0 == offset) {
                        return "今天" + "(" + mDateFormat.format(millis) + ")";         // 日
                    } else if (1 == offset) {
                        return "明天" + "(" + mDateFormat.format(millis) + ")";         // 日
                    } else {
                        return mDateFormat.format(millis);
                    }
                } else {
                    return new TimePicker.DefaultFormatter().format(picker, type, value, millis);
                }
            }
        });

        timePicker.create().show();
    }

    /**
     * 同城选择时间
     */
    private void tongchengTimeSelect(String isReservation) {

        // sysTime is captured when the picker opens, and it becomes both the range start and the
        // load start. So mLoadDateStart records when the picker was opened, not when the time was
        // chosen.
        final long sysTime = System.currentTimeMillis();
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat mDateFormatTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        // For "现在用车" nothing opens, because useCarNow fixed the time during initView.
        switch (isReservation) {
            case "现在用车":
                break;
            case "预约用车":
                TimePicker.Builder timePicker = new TimePicker.Builder(mContext,
                        56,
                        new TimePicker.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(TimePicker picker, Date startDate) {
                                //判断是否是今天、明天
                                String dateTimeStr;
                                int offset = DateUtil.getDayOffset(startDate.getTime(), System.currentTimeMillis());
                                if (0 == offset) {
                                    dateTimeStr = "今天" + "(" + mDateFormatTime.format(startDate.getTime()) + ")";
                                } else if (1 == offset) {
                                    dateTimeStr = "明天" + "(" + mDateFormatTime.format(startDate.getTime()) + ")";
                                } else {
                                    dateTimeStr = mDateFormatTime.format(startDate.getTime());
                                }

                                tvTongchengTime.setText(dateTimeStr);
                                // For reserved city trips the chosen moment is the load end. The
                                // unload deadline is cleared and goes out empty.
                                mLoadDateStart = String.valueOf(sysTime / 1000);
                                mLoadDateEnd = String.valueOf(startDate.getTime() / 1000);
                                mUnloadDate = "";
                            }
                        })
                        .setContainsEndDate(false)
                        .setTimeMinuteOffset(10)
                        .setRangDate(sysTime, sysTime + 10 * 24 * 60 * 60 * 1000);
                timePicker.setFormatter(new TimePicker.Formatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int value, long millis) {
                        if (32 == type) {
                            int offset = DateUtil.getDayOffset(millis, System.currentTimeMillis());
                            if (0 == offset) {
                                return "今天" + "(" + mDateFormat.format(millis) + ")";         // 日
                            } else if (1 == offset) {
                                return "明天" + "(" + mDateFormat.format(millis) + ")";         // 日
                            } else {
                                return mDateFormat.format(millis);
                            }
                        } else {
                            return new TimePicker.DefaultFormatter().format(picker, type, value, millis);
                        }
                    }
                });
                timePicker.create().show();
                break;
        }
    }

    /**
     * 立即用车
     */
    private void useCarNow() {
        // Sets an immediate trip to start now and end ten minutes later. For example, at 09:00 the
        // label reads 今天(MM-dd 09:10), mLoadDateStart is now in seconds and mLoadDateEnd is 600
        // seconds later.
        final long sysTime = System.currentTimeMillis();
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat mDateFormatTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        String dateTimeStr;
        // The day prefix is based on now + 10 minutes, so at 23:55 the label becomes 明天 with
        // 00:05.
        int offset = DateUtil.getDayOffset(sysTime + 10 * 60 * 1000, System.currentTimeMillis());
        if (0 == offset) {
            dateTimeStr = "今天" + "(" + mDateFormatTime.format(sysTime + 10 * 60 * 1000) + ")";
        } else if (1 == offset) {
            dateTimeStr = "明天" + "(" + mDateFormatTime.format(sysTime + 10 * 60 * 1000) + ")";
        } else {
            dateTimeStr = mDateFormatTime.format(sysTime + 10 * 60 * 1000);
        }
        tvTongchengTime.setText(dateTimeStr);
        mLoadDateStart = String.valueOf(sysTime / 1000);
        mLoadDateEnd = String.valueOf((sysTime + 10 * 60 * 1000) / 1000);
        mUnloadDate = "";
    }

    /*
     * 装运地
     * 目的地
     * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loadAddress(EventMessage eventMessage) {
        // Sticky subscriber: events posted before this screen registered are delivered when it
        // registers, on the main thread.
        switch (eventMessage.getCode()) {
            case 0x11:
                WeakHashMap<String, String> map0x11 = (WeakHashMap<String, String>) eventMessage.getData();
                // trans_type "2" labels the pick as a dedicated line (专线); any other value labels
                // it as a driver.
                mDriverId = map0x11.get("driverId");
                mTranType = map0x11.get("trans_type");
                if ("2".equals(mTranType)) {
                    tvAppointDriver.setText("专线: " + map0x11.get("driverName"));
                } else {
                    tvAppointDriver.setText("司机: " + map0x11.get("driverName"));
                }
                // Each sticky event is removed once handled so it is not delivered again.
                // CASE_LINK_MAN_TEL is left sticky.
                EventBusUtils.removeSticky(eventMessage);
                break;
            case 0x60:
                // Replaces the whole request map, so keys added by an earlier submit() are
                // dropped; submit() rewrites all of its own keys.
                map = (WeakHashMap<String, Object>) eventMessage.getData();
                mWeight = (String) map.get("mWeight");
                EventBusUtils.removeSticky(eventMessage);
                break;
            case 0x09:
                mGoodType = (String) eventMessage.getData();
                etCargoName.setText(mGoodType);
                EventBusUtils.removeSticky(eventMessage);
                break;
            case EventCode.CASE_LINK_MAN_TEL:
                // The incoming map replaces any contacts releaseAgain filled. The label changes
                // only when the new map is non-empty and is not reset otherwise.
                linkManMap = (WeakHashMap<String, String>) eventMessage.getData();
                if (!linkManMap.isEmpty()) {
                    tvLinkManName.setText("已填写");
                }
                break;
            case 0x66:
                map = (WeakHashMap<String, Object>) eventMessage.getData();
                mWeight = (String) map.get("mWeight");
                // Same as 0x60, but also refills the form from the previous order. distance must
                // be stored as a String in the map, or the cast fails.
                releaseAgain((OrderMsg.ListBean) map.get("orderListBean"), (String) map.get("distance"));
                EventBusUtils.removeSticky(eventMessage);
                break;
        }
    }

    /**
     * 再次发布
     */
    private void releaseAgain(OrderMsg.ListBean msg, String distance) {
        // Refills the form from a previous order. Empty fields are skipped, so values already on
        // screen stay.
        if (!AppUtil.isEmpty(msg.getCargo_type())) {
            etCargoName.setText(msg.getCargo_type());
        }
        if (!AppUtil.isEmpty(msg.getCargo_weight())) {
            // City-car orders store tons but this screen takes kilograms for them, so 2.5 becomes
            // 2500 before trailing zeros are trimmed by decaimalZero.
            if ("1".equals(msg.getIs_incra_city())) {
                etCargoWeight.setText(AppUtil.decaimalZero(String.valueOf(Double.valueOf(msg.getCargo_weight()) * 1000)));
            } else {
                etCargoWeight.setText(AppUtil.decaimalZero(String.valueOf(Double.valueOf(msg.getCargo_weight()))));
            }
        }
        if (!AppUtil.isEmpty(msg.getCargo_volume())) {
            etCargoVolume.setText(AppUtil.decaimalZero(msg.getCargo_volume()));
        }

        // For freight orders the load window is reset to the whole of today, and the unload
        // deadline is estimated as in loadTime. City-car orders keep whatever useCarNow or the
        // picker set.
        if (!"1".equals(msg.getIs_incra_city())) {
            SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            tvLoadTime.setText("今天(" + mDateFormat.format(calendar.getTime()) + ")" + "全天(00:00-24:00)");

            final long dayStartMillis = AppUtil.initDateByDay().getTime();
            mLoadDateStart = String.valueOf(dayStartMillis / 1000);                    //装货时间
            mLoadDateEnd = String.valueOf((dayStartMillis + 24 * 60 * 60 * 1000) / 1000);

            // For example, distance "210" gives ceil(3.0) = 3, so unload is load end (today's
            // start + 24 h) + 3 h + 12 h.
            int mCeil = (int) Math.ceil(Double.valueOf(distance) / Double.valueOf(70));
            tvUnloadTime.setText(TimeUtils.millis2String((Long.parseLong(mLoadDateEnd) * 1000) + (mCeil * 3600 * 1000) + (43200 * 1000), "MM-dd HH:mm") + "前");
            mUnloadDate = String.valueOf(((Long.parseLong(mLoadDateEnd) * 1000) + (mCeil * 3600 * 1000) + (43200 * 1000)) / 1000);
        }

        // Each contact value is merged into linkManMap only when non-empty, keeping any value
        // already there for the others.
        if (msg.getCase_link_man() != null && !"".equals(msg.getCase_link_man())) {
            linkManMap.put("caseName", msg.getCase_link_man());
        }
        if (msg.getCase_link_tel() != null && !"".equals(msg.getCase_link_tel())) {
            linkManMap.put("caseTel", msg.getCase_link_tel());
        }
        if (msg.getAim_link_man() != null && !"".equals(msg.getAim_link_man())) {
            linkManMap.put("aimName", msg.getAim_link_man());
        }
        if (msg.getAim_link_tel() != null && !"".equals(msg.getAim_link_tel())) {
            linkManMap.put("aimTel", msg.getAim_link_tel());
        }

        if (!linkManMap.isEmpty()) {
            tvLinkManName.setText("已填写");
        }

    }

    @SuppressLint("AutoDispose")
    private void saveCityData(String province, String city, String county,
                              String info, String lat, String lng, int type) {
        // type 1 marks a load address and 2 a destination, as the two calls in submitDialog pass
        // them. Rows are tagged with the current user's phone.
        UsualDeliveryAddress bean = new UsualDeliveryAddress();
        bean.setProvinceName(province);
        bean.setCityName(city);
        bean.setCountyName(county);
        bean.setInfo(info);
        bean.setMlat(lat);
        bean.setMlng(lng);
        bean.setType(type);
        bean.setUserTel(AppUtil.getUserInfo().getTel());
        // Insert runs on the io scheduler. Completion and errors are not observed, and the
        // subscription is not tied to the activity's lifecycle.
        AppDatabase.getDataBase().usualDeliveryAddressDao().insert(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @SuppressLint("AutoDispose")
    private void saveLinkMan(String name, String tel, String id) {
        // One history row per contact, tagged with the user id passed in by submitDialog.
        UsualLinkMan bean = new UsualLinkMan();
        bean.setName(name);
        bean.setTel(tel);
        bean.setUserId(id);
        AppDatabase.getDataBase().usualLinkManDao().insert(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {           //获取支付宝消息
        // Both Alipay result codes come from the threads started in alipay() and are delivered on
        // the main thread.
        switch (eventMessage.getCode()) {
            case 0x85:
            case 0x101:
                PayResult payResult = new PayResult((Map<String, String>) eventMessage.getData());
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                payResult.getResult();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    SunsToastUtils.showCenterShortToast("发货成功");
                    submitSuccess();
                } else {
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(EventMessage eventMessage) {           //获取微信消息
        // Unlike loadAddress, this subscriber is not sticky, so only events posted while the
        // screen is registered reach it.
        switch (eventMessage.getCode()) {
            // DELIVERY_WECHAT_PAY_SUCCESS and TRANSPORT_DELIVERY_WXPAY both mean payment succeeded, and
            // WECHAT_PAY_ONLINE_FAILED means it failed. These events come from outside this screen.
            case EventCode.DELIVERY_WECHAT_PAY_SUCCESS:
            case EventCode.TRANSPORT_DELIVERY_WXPAY:
                SunsToastUtils.showCenterShortToast("发货成功");
                submitSuccess();
                break;
            case EventCode.WECHAT_PAY_ONLINE_FAILED:
                SunsToastUtils.showCenterShortToast("支付失败");
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_delivery_detail_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged({R.id.cb_receipt})
    void cbReceipt(CompoundButton button, boolean isChecked) {
        // Only checking opens the dialog. Dialog type 1 records a photo receipt; type 2 records a
        // mailed receipt with its name, phone and address. Cancelling unchecks the box, which
        // re-enters this method with false and does nothing.
        if (isChecked) {
            LinkInfoDialog linkInfoDialog = new LinkInfoDialog(mContext, 2);
            linkInfoDialog.setCallBackListener(new LinkInfoDialog.onCallBackListener() {
                @Override
                public void onCallBack(String name, String tel, String addr, int type) {
                    if (1 == type) {
                        mMailReceiptType = "2";
                    }
                    if (2 == type) {
                        mMailName = name;
                        mMailTel = tel;
                        mMailAddr = addr;
                        mMailReceiptType = "3";
                    }
                    linkInfoDialog.dismiss();
                }
            });
            linkInfoDialog.setCancelListener(new LinkInfoDialog.cancelListener() {
                @Override
                public void cancelCallBack() {
                    cbReceipt.setChecked(false);
                    linkInfoDialog.dismiss();
                }
            });
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .asCustom(linkInfoDialog)
                    .show();
        }
    }

    /**
     * 是否收货人付款
     */
    @OnCheckedChanged({R.id.rb_shipper_pay_freight, R.id.rb_consignee_pay_freight})
    void choosePayPerson(CompoundButton button, boolean isChecked) {
        // Reacts only to the button becoming checked, so the paired uncheck event of the other
        // button leaves the flags alone.
        switch (button.getId()) {
            case R.id.rb_shipper_pay_freight:                                   //是发货人付款
                if (isChecked) {
                    isOpenAimPay = "2";
                    isReceiver = "2";
                }
                break;
            case R.id.rb_consignee_pay_freight:                                // 是收货人付款
                if (isChecked) {
                    isOpenAimPay = "1";
                    isReceiver = "1";
                }
                break;
        }
    }


    @OnClick(R.id.rb_consignee_pay_freight)
    void linkManInfo(View view) {
        // Each tap on the consignee-pay radio asks for a consignee name and phone. The values are
        // kept only if the dialog's callback fires, and submit() uses them for aim_link_man and
        // aim_link_tel.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        ReceiptDialog receiptDialog = new ReceiptDialog(mContext);
        new XPopup.Builder(mContext)
                .asCustom(receiptDialog)
                .show();
        receiptDialog.setCallBackListener(new ReceiptDialog.onCallBackListener() {
            @Override
            public void onCallBack(String name, String tel) {
                receiptName = name;
                receiptTel = tel;
                receiptDialog.dismiss();
            }
        });
    }

    /**
     * Refreshes cached user info before the payment method dialog, so later balance payment reads
     * current data. isOpenAimPay is passed as the receiver-pay flag.
     */
    private void updateUserInfo(String ordNum) {
        Api.getUserInfo().as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String result) {
                AppUtil.setUserInfo(result);
                showPayDialog(ordNum, isCityCar, isOpenAimPay);
            }

            @Override
            public void onFail(boolean isNetError, Object failMsg) {
            }
        });
    }
}
