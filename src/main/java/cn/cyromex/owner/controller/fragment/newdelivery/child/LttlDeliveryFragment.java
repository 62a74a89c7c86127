/*
 * Runs a shipment order form. The user picks load and unload points on a map, a cargo type,
 * weight, volume, door-service options, an invoice choice and contacts, and the fragment turns
 * these into a recommended price, an order and a payment. Picked values arrive as sticky EventBus
 * messages in loadAddress. Once both coordinates are set, countDistance asks the AMap route
 * service for the distance, and that distance together with the weight gates recommedFreight. The
 * server's is_mp answer sets the mode: with 1 the server fixes the price and the new order goes on
 * to payment, while with 2 the order is sent without a freight value and deliverySuccess runs at
 * once. Every success path ends in deliverySuccess, which puts the shared fields back to their
 * starting values.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.DeliveryInfoBean;
import cn.cyromex.owner.bean.PayResult;
import cn.cyromex.owner.controller.activity.AgreementRuleActivity;
import cn.cyromex.owner.controller.activity.DeliveryHistoryActivity;
import cn.cyromex.owner.controller.activity.GoodsNameActivity;
import cn.cyromex.owner.controller.activity.LinkManActivity;
import cn.cyromex.owner.controller.activity.MapActivity;
import cn.cyromex.owner.controller.activity.PayPasswordActivity;
import cn.cyromex.owner.controller.activity.delivery.freight.LttlFreightDetailActivity;
import cn.cyromex.owner.core.room.AppDatabase;
import cn.cyromex.owner.core.room.bean.UsualLinkMan;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.json.DeliverySuccessMsg;
import cn.cyromex.owner.json.FreightLogisticsMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.json.WechatPayMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.MoneyUtil;
import cn.cyromex.owner.util.OrderUtil;
import cn.cyromex.owner.view.dialog.GetInvoiceDialog;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("all")
public class LttlDeliveryFragment extends SunsFragment {

    @BindView(R.id.tv_lttl_load_address)
    TextView tvLttlLoadAddress;
    @BindView(R.id.tv_lttl_unload_address)
    TextView tvLttlUnloadAddress;
    @BindView(R.id.et_cargo_name)
    TextView etCargoName;
    @BindView(R.id.et_cargo_weight)
    EditText etCargoWeight;
    @BindView(R.id.et_cargo_volume)
    EditText etCargoVolume;
    @BindView(R.id.tv_money_tag)
    TextView tvMoneyTag;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_mp1_freight)
    LinearLayout llMp1Freight;
    @BindView(R.id.ll_mp2_freight)
    LinearLayout llMp2Freight;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_freight_detail)
    TextView tvFreightDetail;
    @BindView(R.id.tv_lttl_delivery)
    TextView tvLttlDelivery;
    @BindView(R.id.tv_delivery_history)
    TextView tvDeliveryHistory;
    @BindView(R.id.tv_contact_people)
    TextView tvContactPeople;
    @BindView(R.id.cl_lttl_address)
    ConstraintLayout clLttlAddress;
    @BindView(R.id.tv_rule2)
    TextView tvRule2;
    @BindView(R.id.rb_to_door)
    CheckBox rbToDoor;
    @BindView(R.id.rb_good_to_door)
    CheckBox rbGoodToDoor;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @BindView(R.id.ll_expect_time)
    LinearLayout llExpectTime;
    @BindView(R.id.tv_delivery_notice)
    TextView tvDeliveryNotice;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.tv_reward_num2)
    TextView tvRewardNum2;
    @BindView(R.id.tv_rule1)
    TextView tvRule1;
    @BindView(R.id.ll_service_money)
    LinearLayout llServiceMoney;
    @BindView(R.id.tv_text_invoice)
    TextView tvTextInvoice;
    @BindView(R.id.rl_connect_way)
    RelativeLayout rlConnectWay;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.rl_mark)
    RelativeLayout rlMark;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.view8)
    View view8;
    /**
     * Origin (case) address parts, filled by the sticky event with code 97 in loadAddress. An
     * empty mCaseLat is the sign that no load point has been picked yet: the touch listener,
     * submit, countDistance and recommedFreight all test it.
     */
    private String mCaseProv = "";
    private String mCaseCity = "";
    private String mCaseCounty = "";
    private String mCaseLat = "";
    private String mCaseLng = "";
    /**
     * Destination (aim) address parts, filled by the event with code 98. They mirror the case
     * fields and are tested the same way.
     */
    private String mAimProv = "";
    private String mAimCity = "";
    private String mAimCounty = "";
    private String mAimLat = "";
    private String mAimLng = "";
    /**
     * Route length as the string form of a float, kept after dividing the route-service meters by
     * 1000, so it can hold a fraction such as "12.345". It stays empty until a route search
     * succeeds, and while it is empty recommedFreight sends no request.
     */
    private String mDistance = "";
    /**
     * Cargo type text from the event with code 99. submitSecond only sends cargo_type when this is
     * not empty.
     */
    private String mGoodType = "";
    /**
     * Invoice flag sent as is_need_invoice, "1" for wanted and "2" for not wanted. It also chooses
     * the payment path, the balance that is shown and the agreement title.
     */
    private String mIsNeedInvoice = "2";
    /**
     * Cargo type data from prereadData. It stays null until that request succeeds, and it is
     * handed to GoodsNameActivity as a sticky event.
     */
    private CargoTypeMsg mCargoTypeMsg;
    /**
     * Contact and remark values keyed "caseName", "caseTel", "aimName", "aimTel" and "mark".
     * loadAddress replaces the whole map when the contact screen posts CASE_LINK_MAN_TEL.
     */
    private WeakHashMap<String, String> linkManMap = new WeakHashMap<>();
    /**
     * Click state of the two door-service boxes, 1 for on and 0 for off. needPackUpCargo and needDeliverCargo carry
     * the same state as "1"/"2", and those strings are what the requests send.
     */
    private int isToDoor = 1;
    private int isGoodToDoor = 1;
    private String needPackUpCargo = "1";
    private String needDeliverCargo = "1";
    /**
     * Price mode from the last freight recommendation. With 1 the amount box is locked to the
     * server price and an amount is required before submit. With 2 submit skips the price checks
     * and the order needs no payment step. deliverySuccess and the empty-weight runnable set it
     * back to 2.
     */
    private int isMp = 2;
    /**
     * Freight value sent with a mode-1 order. recommedFreight sets it to the plain total, and
     * countService overwrites it with all_freight minus invoice_charge.
     */
    private String mFreight = "";
    /**
     * Debounce handler for the weight box. It runs on the thread that created the fragment, so
     * delayRun touches views on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Server total multiplied by the first percent entry. submit compares the typed amount with
     * startPrice / 100 before creating a mode-1 order.
     */
    private double startPrice;
    /**
     * Runs one second after the last weight edit. An empty weight cannot be priced, so the else
     * branch forces mode 2 and turns the invoice box off.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(etCargoWeight.getText().toString())) {
                recommedFreight(mCaseLat, mCaseLng, mAimLat, mAimLng, mDistance, mCaseCity, mAimCity,
                        etCargoWeight.getText().toString(), etCargoVolume.getText().toString(),
                        mIsNeedInvoice, mCaseProv, mAimProv, needDeliverCargo, needPackUpCargo);
            } else {
                isMp = 2;
                llServiceMoney.setVisibility(View.GONE);
                // If the box was checked, setChecked(false) fires onCheckBoxChanged, which sets
                // the flag to "2" again and calls recommedFreight. That call stops at its guard
                // because the weight is empty.
                cbInvoice.setChecked(false);
                mIsNeedInvoice = "2";
                llMp1Freight.setVisibility(View.GONE);
                llMp2Freight.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Separate debounce for the volume box, so a volume edit does not cancel a pending weight run
     * and a weight edit does not cancel a pending volume run.
     */
    private Handler handlerVolume = new Handler();
    private Runnable delayRunVolume = new Runnable() {
        @Override
        public void run() {
            // Only a non-empty volume starts a request. An empty weight is still stopped by the
            // guard in recommedFreight.
            if (!TextUtils.isEmpty(etCargoVolume.getText().toString())) {
                recommedFreight(mCaseLat, mCaseLng, mAimLat, mAimLng, mDistance, mCaseCity, mAimCity,
                        etCargoWeight.getText().toString(), etCargoVolume.getText().toString(),
                        mIsNeedInvoice, mCaseProv, mAimProv, needDeliverCargo, needPackUpCargo);
            }
        }
    };
    /**
     * Reward amount string from MoneyUtil for the current amount and invoice flag. It is passed to
     * the freight detail screen.
     */
    private String mRewardMoney = "0";
    /**
     * Deposit, deposit return time and invoice charge, all taken from the service-charge reply in
     * countService. They are formatted for LttlFreightDetailActivity.
     */
    private Double mDeposit = 0.0;
    private Long mDespositBackTime = 0L;
    private Double mServiceCharge = 0.0;
    /**
     * Mirrors cb_agree, with 1 for checked. It starts at 1, so the layout is expected to show the
     * agreement box checked.
     */
    private int agreement = 1;
    /**
     * Server total from the last recommendation. countService sends it to get the charge for an
     * invoiced order.
     */
    private Double totalFreight = 0.0;
    /**
     * Last pay type chosen in PayOnlineDialog.
     */
    private int payway = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_lttl_delivery;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {

        // Pan mode moves the window up when the keyboard opens instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // A touch listener rather than a click listener, so the map screen opens on finger up.
        // Returning false lets the view keep handling the event.
        tvLttlLoadAddress.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_UP:
                    // Code 97 is the same code that loadAddress handles for the load point. When a
                    // point already exists, its coordinates and has_address go with the intent so
                    // the map can start there.
                    if (mCaseLat != null && !"".equals(mCaseLat) && mCaseLng != null && !"".equals(mCaseLng)) {
                        startActivity(new Intent(getActivity(), MapActivity.class)
                                .putExtra("event_code", 97)
                                .putExtra("lat", mCaseLat)
                                .putExtra("lng", mCaseLng)
                                .putExtra("has_address", "1"));
                    } else {
                        startActivity(new Intent(getActivity(), MapActivity.class)
                                .putExtra("event_code", 97));
                    }
                    break;
            }
            return false;
        });

        // Same as the load-address listener, but with code 98, the destination fields and the
        // unload case in loadAddress.
        tvLttlUnloadAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mAimLat != null && !"".equals(mAimLat) && mAimLng != null && !"".equals(mAimLng)) {
                            startActivity(new Intent(getActivity(), MapActivity.class)
                                    .putExtra("event_code", 98)
                                    .putExtra("lat", mAimLat)
                                    .putExtra("lng", mAimLng)
                                    .putExtra("has_address", "1"));
                        } else {
                            startActivity(new Intent(getActivity(), MapActivity.class)
                                    .putExtra("event_code", 98));
                        }
                        break;
                }
                return false;
            }
        });

        // Cargo type data is only fetched when a user is stored. An empty user id is passed.
        if (AppUtil.getUserInfo() != null) {
            initPreReadData("");
        }

        // Both notice texts are HTML so the leading star and the reward digits can be coloured.
        // The reward line starts at zero and onMoneyChange later replaces it.
        tvDeliveryNotice.setText(Html.fromHtml("<font color='#EB4242'>*</font>" + "用户如自行送货到指定网点或到指定网点提货的，可以解除以上勾选"));
        tvRewardNum2.setText(Html.fromHtml("<font color='#F53B3B'>⁺0.00</font>" + "元"));
        tvTextInvoice.setText("开具9%增值税专用发票");
    }

    /**
     * These boxes toggle by hand. The int flag, not the box's own checked state, decides the next
     * state, and the click handler sets the box to match the flag. For example, a click while
     * isToDoor is 1 unchecks rbToDoor, sets isToDoor to 0 and sets needPackUpCargo to "2", and a
     * second click reverses this.
     */
    @OnClick({R.id.rb_to_door, R.id.rb_good_to_door})
    public void deliveryCheckBox(View view) {
        switch (view.getId()) {
            //表示到门的自有货运
            case R.id.rb_to_door:
                switch (isToDoor) {
                    case 0:
                        rbToDoor.setChecked(true);
                        isToDoor = 1;
                        needPackUpCargo = "1";
                        break;
                    case 1:
                        rbToDoor.setChecked(false);
                        isToDoor = 0;
                        needPackUpCargo = "2";
                        break;
                    default:
                        break;
                }
                break;
            //表示送货的自有货运
            case R.id.rb_good_to_door:
                switch (isGoodToDoor) {
                    case 0:
                        rbGoodToDoor.setChecked(true);
                        isGoodToDoor = 1;
                        needDeliverCargo = "1";
                        break;
                    case 1:
                        rbGoodToDoor.setChecked(false);
                        isGoodToDoor = 0;
                        needDeliverCargo = "2";
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Door service changes the price, so each toggle asks for a new recommendation with the
        // updated "1"/"2" strings. The guard in recommedFreight drops the call while the
        // addresses, distance or weight are missing.
        recommedFreight(mCaseLat, mCaseLng, mAimLat, mAimLng, mDistance, mCaseCity, mAimCity,
                etCargoWeight.getText().toString(), etCargoVolume.getText().toString(), mIsNeedInvoice,
                mCaseProv, mAimProv, needDeliverCargo, needPackUpCargo);
    }

    /**
     * Debounce example: typing "1", "12", "120" inside one second posts delayRun three times and
     * removes it twice, so only one request goes out, one second after the last key.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_cargo_weight)
    void weightChanged() {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        //延迟1000ms，如果不再输入字符，则执行该线程的run方法
        handler.postDelayed(delayRun, 1000);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_cargo_volume)
    void volumeChange() {
        if (delayRunVolume != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handlerVolume.removeCallbacks(delayRunVolume);
        }
        //延迟1000ms，如果不再输入字符，则执行该线程的run方法
        handlerVolume.postDelayed(delayRunVolume, 1000);
    }

    /**
     * submit reads this flag, not the checkbox itself.
     */
    @OnCheckedChanged(R.id.cb_agree)
    void setCbAgree(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            agreement = 1;
        } else {
            agreement = 0;
        }
    }

    /**
     * Runs on every edit, including the setText calls from recommedFreight, countService and
     * deliverySuccess. Empty text, or text that parses to zero or less, leaves the reward fields
     * as they were.
     */
    @OnTextChanged(R.id.et_money)
    void onMoneyChange() {
        if (!TextUtils.isEmpty(etMoney.getText().toString()) && AppUtil.parseDouble(etMoney.getText().toString(), 0) > 0) {
            // Double.valueOf runs only after parseDouble has given a value above zero, so a
            // non-numeric text is stopped by the check above.
            mRewardMoney = MoneyUtil.getRewardMoney(Double.valueOf(etMoney.getText().toString()), mIsNeedInvoice);
            String moneyStr = MoneyUtil.getNoRewardMoneyStr();
            // The reward text replaces the no-reward text only when OrderUtil says the current
            // invoice flag shows the bonus.
            if (OrderUtil.isShowInvoiceBonus(mIsNeedInvoice)) {
                moneyStr = MoneyUtil.getRewardMoneyStr(Double.valueOf(etMoney.getText().toString()));

            }
            tvRewardNum2.setText(Html.fromHtml(moneyStr));
        }
    }


    @OnCheckedChanged(R.id.cb_invoice)
    void onCheckBoxChanged(CompoundButton button, boolean checked) {
        // Checking the box first sets the label to tax-included. It then either keeps the invoice
        // choice ("1") or reverts it by unchecking.
        if (checked) {
            tvMoneyTag.setText("含税");
            // In mode 1 an invoice needs an amount to price, so with an empty amount the box is
            // turned off again. This setChecked(false) re-enters this method through the else
            // branch.
            if (AppUtil.isEmpty(etMoney.getText().toString()) && 1 == isMp) {
                mIsNeedInvoice = "2";
                cbInvoice.setChecked(false);
                llServiceMoney.setVisibility(View.GONE);
            } else {
                // Only a user whose check_state is "3" can keep the box checked. The first time,
                // GetInvoiceDialog must report "success"; any other result unchecks the box, which
                // resets the flag through the else branch.
                if ("3".equals(AppUtil.getUserInfo().getCheck_state())) {
                    if (!AppUtil.isFirstGetInvocie()) {
                        GetInvoiceDialog dialog = new GetInvoiceDialog(getActivity());
                        dialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                            @Override
                            public void onCallBack(String type) {
                                if (type.equals("success")) {
                                    mIsNeedInvoice = "1";
                                    // In mode 1 the shown amount must include the invoice charge,
                                    // so countService replaces it. Mode 2 has no server price, so
                                    // nothing is recomputed here.
                                    if (1 == isMp) {
                                        countService();
                                    }
                                    AppUtil.setFirstGetInvocie();
                                } else {
                                    cbInvoice.setChecked(false);
                                }
                            }
                        });
                        new XPopup.Builder(getActivity()).autoOpenSoftInput(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(dialog)
                                .show();
                    } else {
                        mIsNeedInvoice = "1";
                        if (1 == isMp) {
                            countService();
                        }
                    }
                } else {
                    // For other check states the dialog is shown, but both results set the box
                    // back to unchecked, so the flag ends as "2".
                    GetInvoiceDialog dialog = new GetInvoiceDialog(getActivity());
                    dialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
                        @Override
                        public void onCallBack(String type) {
                            if (type.equals("success")) {
                                mIsNeedInvoice = "2";
                                cbInvoice.setChecked(false);
                            } else {
                                cbInvoice.setChecked(false);
                            }
                        }
                    });
                    new XPopup.Builder(getActivity()).autoOpenSoftInput(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(dialog)
                            .show();
                }
            }
        } else {
            // Unchecking is the one path that asks for a new recommendation, because the price
            // without an invoice differs from the price with one.
            tvMoneyTag.setText("不含税");
            mIsNeedInvoice = "2";
            recommedFreight(mCaseLat, mCaseLng, mAimLat, mAimLng, mDistance, mCaseCity, mAimCity,
                    etCargoWeight.getText().toString(), etCargoVolume.getText().toString(), mIsNeedInvoice,
                    mCaseProv, mAimProv, needDeliverCargo, needPackUpCargo);
        }
    }

    @OnClick({R.id.et_cargo_name, R.id.tv_lttl_delivery, R.id.tv_freight_detail, R.id.tv_delivery_history,
            R.id.rl_connect_way, R.id.tv_rule1, R.id.tv_rule2, R.id.rl_mark})
    public void clickEvent(View view) {
        // Rapid repeat taps are dropped, so a double tap on submit does not create two orders.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        switch (view.getId()) {
            case R.id.et_cargo_name:
                // The activity starts first and the cargo data is posted as a sticky event, which
                // lets the new screen pick it up after it registers. The data may be null if
                // prereadData has not returned yet.
                startActivity(new Intent(getActivity(), GoodsNameActivity.class).putExtra("source", 2));
                EventBusUtils.postSticky(new EventMessage<>(8, mCargoTypeMsg));
                break;
            case R.id.tv_lttl_delivery:
                submit();
                break;
            case R.id.tv_freight_detail:
                // The detail screen gets the shown amount and the values saved by countService. In
                // mode 2, before any invoice pricing, the deposit and service charge are still
                // 0.0.
                Intent intent = new Intent(getActivity(), LttlFreightDetailActivity.class);
                intent.putExtra("isNeedInvoice", mIsNeedInvoice);
                intent.putExtra("freight", etMoney.getText().toString());
                intent.putExtra("distance", mDistance);
                intent.putExtra("deposit", MoneyUtil.getTwoDecemalMoneyByDouble(mDeposit));
                intent.putExtra("depositBackTime", String.valueOf(mDespositBackTime));
                intent.putExtra("rewardMoney", mRewardMoney);
                intent.putExtra("serviceCharge", MoneyUtil.getTwoDecemalMoneyByDouble(mServiceCharge));
                startActivity(intent);
                break;
            case R.id.tv_delivery_history:
                startActivity(new Intent(getActivity(), DeliveryHistoryActivity.class));
                break;
            case R.id.rl_connect_way:
                // Current contacts are posted as a sticky event only when some exist, so
                // LinkManActivity can prefill them. The chosen values come back through
                // CASE_LINK_MAN_TEL.
                if (!linkManMap.isEmpty()) {
                    EventBusUtils.postSticky(new EventMessage<>(129, linkManMap));
                }
                startActivity(new Intent(getActivity(), LinkManActivity.class).putExtra("LttlDeliveryFragment", "LttlDeliveryFragment"));
                break;
            case R.id.tv_rule1:
                Intent intent1 = new Intent(getActivity(), AgreementRuleActivity.class);
                intent1.putExtra("title", "平台交易规则和保障条款(公用)");
                startActivity(intent1);
                break;
            case R.id.tv_rule2:
                Intent intent2 = new Intent(getActivity(), AgreementRuleActivity.class);
                // The agreement shown depends on the invoice flag at the time of the click.
                if ("1".equals(mIsNeedInvoice)) {
                    intent2.putExtra("title", "货物运输交易协议(货主)");
                } else {
                    intent2.putExtra("title", "平台运输协议(公用)");
                }
                startActivity(intent2);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: amount (mode 1
     * only), both coordinates, cargo type, a weight above zero, then the agreement.
     */
    private void submit() {
        if (AppUtil.isEmpty(etMoney.getText().toString()) && isMp == 1) {
            SunsToastUtils.showCenterLongToast("请输入运费");
            return;
        }
        if (mCaseLat == null || "".equals(mCaseLat) || mAimLat == null || "".equals(mAimLat)) {
            SunsToastUtils.showCenterLongToast("请确认您填写的地址是否正确");
            return;
        }
        if (AppUtil.isEmpty(etCargoName.getText().toString())) {
            SunsToastUtils.showCenterLongToast("请选择货物类型");
            return;
        }
        if (AppUtil.isEmpty(etCargoWeight.getText().toString()) || AppUtil.parseDouble(etCargoWeight.getText().toString(), 0) <= 0) {
            SunsToastUtils.showCenterLongToast("请填写货物重量");
            return;
        }

        if (agreement == 0) {
            SunsToastUtils.showCenterLongToast("请勾选相关协议");
            return;
        }

        // Mode 2 skips the minimum-price check because its order carries no freight value.
        if (isMp == 2) {
            submitSecond();
        } else {
            // Example: if the total is 500 and the first percent entry is 80, startPrice is 40000
            // and the limit is 400. An amount of 350 opens the confirm popup, and only a confirm
            // goes on to submitSecond; cancel does nothing.
            if (Double.valueOf(etMoney.getText().toString()) < startPrice / 100) {
                new XPopup.Builder(getActivity())
                        .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                        .asConfirm("", "当前运费低于最低推荐运费，是否确认发货", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        submitSecond();
                                    }
                                },
                                new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                })
                        .bindLayout(R.layout.my_confim_popup)
                        .show();
            } else {
                submitSecond();
            }
        }
    }

    /**
     * Builds the order request. Link-man fields come from the map filled by event
     * CASE_LINK_MAN_TEL, so they are null until contacts are chosen.
     */
    private void submitSecond() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("case_prov_name", mCaseProv);
        map.put("case_city_name", mCaseCity);
        map.put("case_county_name", mCaseCounty);
        map.put("case_info", tvLttlLoadAddress.getText().toString());
        map.put("case_lat", mCaseLat);
        map.put("case_lng", mCaseLng);
        map.put("distance", mDistance);
        if (!AppUtil.isEmpty(mGoodType)) {
            map.put("cargo_type", mGoodType);
        }
        if (!AppUtil.isEmpty(etCargoWeight.getText().toString())) {
            // Sends the typed weight divided by 1000, so a typed 2500 goes out as "2.5".
            // recommedFreight gets the typed value unchanged.
            map.put("cargo_weight", String.valueOf((Double.parseDouble(etCargoWeight.getText().toString()) / 1000)));
        }
        map.put("cargo_volume", etCargoVolume.getText().toString());
        map.put("aim_prov_name", mAimProv);
        map.put("aim_city_name", mAimCity);
        map.put("aim_county_name", mAimCounty);
        map.put("aim_info", tvLttlUnloadAddress.getText().toString());
        map.put("aim_lat", mAimLat);
        map.put("aim_lng", mAimLng);
        map.put("aim_link_man", linkManMap.get("aimName"));
        map.put("aim_link_tel", linkManMap.get("aimTel"));
        map.put("case_link_man", linkManMap.get("caseName"));
        map.put("case_link_tel", linkManMap.get("caseTel"));
        map.put("is_need_pack_up_cargo", needPackUpCargo);
        map.put("is_need_deliver_cargo", needDeliverCargo);
        map.put("mark", linkManMap.get("mark"));
        // Only mode-1 orders carry a freight value. It is mFreight, which excludes the invoice
        // charge after countService.
        if (isMp == 1) {
            map.put("freight", mFreight);
        }
        map.put("is_need_invoice", mIsNeedInvoice);
        // The request is bound to ON_DESTROY, so its callback is dropped once the fragment is
        // destroyed.
        Api.lttlOrderListAdd(map).as(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(LttlDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String t) {
                        BasicMsg<DeliverySuccessMsg> msg = JSON.parseObject(t, new TypeReference<BasicMsg<DeliverySuccessMsg>>() {
                        });
                        // Mode 2 finishes at once. In mode 1, an invoiced order goes straight to
                        // balance payment with an empty coupon, and other orders open the
                        // pay-method dialog with the new order number.
                        if (isMp == 2) {
                            deliverySuccess();
                        } else {
                            if ("1".equals(mIsNeedInvoice)) {
                                showPayPasswordDialog(msg.getMsg().getOrd_num(), "", mIsNeedInvoice, etMoney.getText().toString());
                            } else {
                                showPayDialog(msg.getMsg().getOrd_num(), etMoney.getText().toString());
                            }
                        }
                        // Addresses and the destination contact are stored only after the server
                        // accepts the order, and this runs right after the payment dialog is
                        // opened. The load contact is not stored.
                        saveCityData(mCaseProv, mCaseCity, mCaseCounty, tvLttlLoadAddress.getText().toString(), 1);
                        saveCityData(mAimProv, mAimCity, mAimCounty, tvLttlUnloadAddress.getText().toString(), 2);
                        if (!AppUtil.isEmpty(linkManMap.get("aimName")) && !AppUtil.isEmpty(linkManMap.get("aimTel"))) {
                            saveLinkMan(linkManMap.get("aimName"), linkManMap.get("aimTel"), AppUtil.getUserInfo().getId());
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object t) {

                    }
                });
    }

    /**
     * Asks for the invoice charge on the last recommended total. Example: an all_freight of 1090
     * with an invoice_charge of 90 shows 1090.00 in the amount box and sets mFreight to "1000.0",
     * so the order carries the price without the charge.
     */
    private void countService() {
        Api.getServiceCharge(String.valueOf(totalFreight))
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(LttlDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String t) {
                        BasicMsg<ServiceChargeMsg> msg = JSON.parseObject(t, new TypeReference<BasicMsg<ServiceChargeMsg>>() {
                        });
                        etMoney.setText(MoneyUtil.getTwoDecemalMoneyByDouble(msg.getMsg().getAll_freight()));
                        double freight = msg.getMsg().getAll_freight() - msg.getMsg().getInvoice_charge();
                        mFreight = String.valueOf(freight);
                        mDeposit = msg.getMsg().getDeposit();
                        mDespositBackTime = msg.getMsg().getDeposit_back_time();
                        mServiceCharge = msg.getMsg().getInvoice_charge();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object t) {

                    }
                });
    }


    /**
     * The call sites pass needDeliverCargo as is_need_deliver and needPackUpCargo as is_need_pack_up. If any of
     * distance, case_lat, aim_lat or weight is empty, no request is made.
     */
    private void recommedFreight(String case_lat,
                                 String case_lng,
                                 String aim_lat,
                                 String aim_lng,
                                 String distance,
                                 String start_city,
                                 String arrival_city,
                                 String weight,
                                 String square,
                                 String is_need_invoice,
                                 String case_province,
                                 String to_province,
                                 String is_need_deliver,
                                 String is_need_pack_up) {
        // A price needs both ends, a route length and a weight. The distance is only set after
        // countDistance succeeds, so no request goes out until both addresses are picked and the
        // route search has returned.
        if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(case_lat) && !TextUtils.isEmpty(aim_lat) && !TextUtils.isEmpty(weight)) {
            Api.get_freight_guide_of_logistics(
                    case_lat,
                    case_lng,
                    aim_lat,
                    aim_lng,
                    distance,
                    start_city,
                    arrival_city,
                    weight,
                    square,
                    is_need_invoice,
                    case_province,
                    to_province,
                    is_need_deliver,
                    is_need_pack_up,
                    mCaseCounty,
                    mAimCounty,
                    tvLttlLoadAddress.getText().toString(),
                    tvLttlUnloadAddress.getText().toString())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(LttlDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), false) {
                        @Override
                        public void onSuccess(String t) {
                            BasicMsg<FreightLogisticsMsg> msg = JSON.parseObject(t, new TypeReference<BasicMsg<FreightLogisticsMsg>>() {
                            });
                            // Example: with a total of 500 and percent entries 80 and 120,
                            // startPrice becomes 40000.
                            startPrice = msg.getMsg().getTotal() * msg.getMsg().getPercent().get(0);
                            Double tcnFreight = msg.getMsg().getTotal();
                            Double incrFreight = msg.getMsg().getTotal() * msg.getMsg().getPercent().get(1);
                            // Mode, total and mFreight all follow the latest reply, so any later
                            // countService or submit uses these values.
                            isMp = msg.getMsg().getIs_mp();
                            totalFreight = msg.getMsg().getTotal();
                            mFreight = String.valueOf(msg.getMsg().getTotal());
                            if (1 == msg.getMsg().getIs_mp()) {
                                // In mode 1 the box is locked and shows the server total. Each
                                // setText fires onMoneyChange; the empty text returns early there,
                                // and the total then updates the reward line.
                                etMoney.setText("");
                                etMoney.setEnabled(false);
                                etMoney.setText(MoneyUtil.getTwoDecemalMoneyByDouble(msg.getMsg().getTotal()));
                                llMp1Freight.setVisibility(View.VISIBLE);
                                llServiceMoney.setVisibility(View.VISIBLE);
                                llMp2Freight.setVisibility(View.GONE);
                            } else {
                                llMp1Freight.setVisibility(View.GONE);
                                llServiceMoney.setVisibility(View.GONE);
                                llMp2Freight.setVisibility(View.VISIBLE);
                                llServiceMoney.setVisibility(View.GONE);
                            }

                            // Hours are turned into whole days before formatting. For example, 50
                            // hours gives floor(2.083) = 2.0, which is passed to
                            // AppUtil.getLttlDeliveryDay.
                            String estimatedTime = "现在发货，预计" + AppUtil.getLttlDeliveryDay(Math.floor(msg.getMsg().getEstimated_hours() / 24.0));
                            llExpectTime.setVisibility(View.VISIBLE);
                            tvAppointTime.setText(Html.fromHtml(estimatedTime));

                            // The comparison with the other guide is skipped when either total is
                            // missing, though the mode, price and time have already been applied
                            // above.
                            if (msg.getMsg().getLttl_freight_guide().getTotal() == null
                                    || msg.getMsg().getIncra_freight_guide().getTotal() == null) {
                                return;
                            }

                            // When the first guide total is higher than the second, the same
                            // inputs plus the second guide's truck type id are packed into a
                            // DeliveryInfoBean and the user is asked whether to switch.
                            if (msg.getMsg().getLttl_freight_guide().getTotal() > msg.getMsg().getIncra_freight_guide().getTotal()) {
                                DeliveryInfoBean deliveryInfoBean = new DeliveryInfoBean(
                                        case_lat,
                                        case_lng,
                                        aim_lat,
                                        aim_lng,
                                        distance,
                                        start_city,
                                        arrival_city,
                                        weight,
                                        square,
                                        is_need_invoice,
                                        case_province,
                                        to_province,
                                        is_need_deliver,
                                        is_need_pack_up,
                                        mCaseCounty,
                                        mAimCounty,
                                        tvLttlLoadAddress.getText().toString(),
                                        tvLttlUnloadAddress.getText().toString(),
                                        msg.getMsg().getIncra_truck_type_id()
                                );
                                showLookTruckDialog(deliveryInfoBean);
                            }

                        }

                        @Override
                        public void onFail(boolean isNetError, Object t) {

                        }
                    });
        }
    }

    /**
     * On confirm, the request inputs are posted as event 149 so another screen can take them over.
     * Both buttons dismiss any snackbar. The trailing false is the XPopup flag that chooses
     * whether the cancel button is hidden.
     */
    private void showLookTruckDialog(DeliveryInfoBean deliveryInfoBean) {
        new XPopup.Builder(getActivity())
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "整车价格更优惠，是否前往发整车？", "否", "是", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                EventBusUtils.post(new EventMessage<>(149, deliveryInfoBean));
                                SnackbarUtils.dismiss();
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                SnackbarUtils.dismiss();
                            }
                        }, false)
                .bindLayout(R.layout.my_confim_popup)
                .show();

    }

    /**
     * Stores the cargo type data that clickEvent later hands to GoodsNameActivity. Failures are
     * ignored, which leaves mCargoTypeMsg null.
     */
    private void initPreReadData(String user_id) {
        Api.prereadData(user_id)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(LttlDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String t) {
                        BasicMsg<CargoTypeMsg> msg = JSON.parseObject(t, new TypeReference<BasicMsg<CargoTypeMsg>>() {
                        });
                        mCargoTypeMsg = msg.getMsg();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object t) {

                    }
                });
    }

    /**
     * Called after either address changes. It returns early until both latitudes are set, so the
     * first pick never starts a search.
     */
    private void countDistance(String caseLat, String caseLng, String aimLat, String aimLng) {
        if (caseLat == null || aimLat == null || "".equals(caseLat) || "".equals(aimLat)) {
            return;
        }
        DistanceSearch disSearch = new DistanceSearch(getActivity());
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        // 设置测距的起点和终点
        LatLonPoint latLonPoint1 = new LatLonPoint(Double.valueOf(caseLat), Double.valueOf(caseLng));
        LatLonPoint latLonPoint2 = new LatLonPoint(Double.valueOf(aimLat), Double.valueOf(aimLng));
        List<LatLonPoint> latLonPointList = new ArrayList<>();
        latLonPointList.add(latLonPoint1);
        query.setOrigins(latLonPointList);
        query.setDestination(latLonPoint2);
        // 设置测距的方式
        query.setType(1);
        // The search is asynchronous, and the listener registered next receives the result.
        disSearch.calculateRouteDistanceAsyn(query);
        disSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // 1000 为查询成功
                if (errorCode == 1000) {
                    // There is one origin, so the first result is the only one.
                    DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
                    // Example: 12345 becomes 12.345 in mDistance, and the label rounds up to show
                    // 13.0 through decaimalZero.
                    float distances = distanceItem.getDistance() / 1000;
                    mDistance = String.valueOf(distances);
                    tvTotalDistance.setText("全程大约：" + AppUtil.decaimalZero(String.valueOf(Math.ceil(Double.valueOf(distances)))) + "km");
                    // A new distance changes the price, so every successful route search refreshes
                    // the recommendation.
                    recommedFreight(mCaseLat, mCaseLng, mAimLat, mAimLng, mDistance, mCaseCity, mAimCity,
                            etCargoWeight.getText().toString(), etCargoVolume.getText().toString(),
                            mIsNeedInvoice, mCaseProv, mAimProv, needDeliverCargo, needPackUpCargo);
                }
            }
        });
    }

    /**
     * The dialog shows the current amount box, not the freight argument. Pay type 1 goes to
     * balance with a password, 5 to Alipay and 6 to WeChat Pay; each gets the coupon id picked in
     * the dialog.
     */
    private void showPayDialog(String ordNum, String freight) {
        PayOnlineDialog payOnlineDialog = new PayOnlineDialog(getActivity(), etMoney.getText().toString(), ordNum, "1");
        payOnlineDialog.setOnConfirmClickListener(new PayOnlineDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(int payType, String coupon_id) {
                payway = payType;
                if (payType == 1) {
                    showPayPasswordDialog(ordNum, coupon_id, mIsNeedInvoice, freight);
                }
                if (payType == 5) {
                    alipay(ordNum, coupon_id);
                }
                if (payType == 6) {
                    wechatPay(ordNum, coupon_id);
                }
            }
        });
        payOnlineDialog.setCancelListen(new PayOnlineDialog.OnCancelListen() {
            @Override
            public void onCancel(String msg) {
                payOnlineDialog.dismiss();
            }
        });
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(payOnlineDialog)
                .show();
    }

    private void alipay(String ordNum, String coupon_id) {
        Api.lttlOrdPayByAlipay(ordNum, coupon_id)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(LttlDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String t) {
                        // The server reply carries the order string for the Alipay SDK in
                        // msg.token.
                        JSONObject object = JSON.parseObject(t);
                        JSONObject msg = object.getJSONObject("msg");
                        String token = msg.getString("token");
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own
                        // thread. The result comes back through event LTTL_ALIPAY_SUCCESS and is
                        // handled on the main thread in getMessage.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mContext);
                                Map<String, String> result = alipay.payV2(token, true);
                                EventBusUtils.post(new EventMessage<>(EventCode.LTTL_ALIPAY_SUCCESS, result));
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object t) {

                    }
                });
    }

    /**
     * The balance shown depends on the invoice flag: cargo_balance for "1" and cargo_balance2
     * otherwise. If has_pay_pwd is 2, no password dialog opens; the user is sent to
     * PayPasswordActivity with request code 1 instead.
     */
    private void showPayPasswordDialog(String ordNum, String coupon_id, String is_need_invoice, String freight) {
        int hasPayPwd = AppUtil.getUserInfo().getHas_pay_pwd();
        String cargo_balance;
        if ("1".equals(is_need_invoice)) {
            cargo_balance = AppUtil.getUserInfo().getCargo_balance();
        } else {
            cargo_balance = AppUtil.getUserInfo().getCargo_balance2();
        }
        if (2 == hasPayPwd) {
            new XPopup.Builder(getActivity())
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "您还未设置支付密码", "取消", "立即设置", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startActivityForResult(new Intent(getActivity(), PayPasswordActivity.class).putExtra("has_pay_pwd", hasPayPwd), 1);
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    SnackbarUtils.dismiss();
                                }
                            }, false)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
        } else {
            // The dialog cannot be closed by back press or an outside touch, so it only closes
            // through its own confirm or cancel.
            PasswordDialog payPasswordDialog = new PasswordDialog(getActivity(), is_need_invoice, cargo_balance, freight);
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(payPasswordDialog)
                    .show();
            payPasswordDialog.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String password) {
                    // An empty password sends no request and leaves the dialog open.
                    if (!TextUtils.isEmpty(password)) {
                        Api.lttlOrdPayByBalance(ordNum, coupon_id, password)
                                .as(AutoDispose.autoDisposable(
                                        AndroidLifecycleScopeProvider.from(LttlDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                    @Override
                                    public void onSuccess(String t) {
                                        // The dialog closes only on success, so after a failed
                                        // payment the user can try again.
                                        payPasswordDialog.dismiss();
                                        deliverySuccess();
                                    }

                                    @Override
                                    public void onFail(boolean isNetError, Object t) {

                                    }
                                });
                    }
                }
            });
            payPasswordDialog.setCancelListen(new PasswordDialog.OnCancelListen() {
                @Override
                public void onCancel(String msg) {
                    payPasswordDialog.dismiss();
                }
            });
        }
    }

    private void wechatPay(String ordNum, String coupon_id) {
        Api.lttlOrdPayByWxpay(ordNum, coupon_id)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(LttlDeliveryFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String t) {
                        // Every PayReq field except packageValue and extData comes from the server
                        // reply. Sign=WXPay is the fixed package value of the WeChat app-pay SDK.
                        BasicMsg<WechatPayMsg> msg = JSON.parseObject(t, new TypeReference<BasicMsg<WechatPayMsg>>() {
                        });
                        final IWXAPI payApi = WXAPIFactory.createWXAPI(mContext, msg.getMsg().getAppid());
                        payApi.registerApp(msg.getMsg().getAppid());
                        try {
                            PayReq req = new PayReq();
                            //应用id
                            req.appId = msg.getMsg().getAppid();
                            //商家ID
                            req.partnerId = msg.getMsg().getPartnerid();
                            //预付的id
                            req.prepayId = msg.getMsg().getPrepayid();
                            //随机串
                            req.nonceStr = msg.getMsg().getNoncestr();
                            // The SDK expects the timestamp as a string.
                            req.timeStamp = String.valueOf(msg.getMsg().getTimestamp());
                            req.packageValue = "Sign=WXPay";
                            req.sign = msg.getMsg().getSign();
                            // extData tags this request as an Lttl payment. wechatPaySuccess
                            // reacts to LTTL_WXPAY_SUCCESS and WECHAT_PAY_ONLINE_FAILED.
                            req.extData = "lttl_pay";
                            payApi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object t) {

                    }
                });
    }

    /**
     * Puts the form and every shared field back to the initial values of their declarations. The
     * weight setText also fires the debounce, so delayRun runs one second later and applies the
     * mode-2 layout again.
     */
    private void deliverySuccess() {
        tvLttlLoadAddress.setText("");
        tvLttlUnloadAddress.setText("");
        etCargoName.setText("");
        etCargoWeight.setText("");
        etCargoVolume.setText("");
        tvContactPeople.setText("请填写联系人信息");
        etMoney.setText("");
        tvTotalDistance.setText("");
        linkManMap.clear();
        llExpectTime.setVisibility(View.GONE);
        // setChecked does not go through the click handler, so the flags below are set by hand to
        // match the boxes.
        rbGoodToDoor.setChecked(true);
        rbToDoor.setChecked(true);
        // If invoicing was on, this fires onCheckBoxChanged, whose recommedFreight call stops
        // because the coordinates are already empty.
        cbInvoice.setChecked(false);
        mIsNeedInvoice = "2";
        mCaseProv = "";
        mCaseCity = "";
        mCaseCounty = "";
        mCaseLat = "";
        mCaseLng = "";
        mAimProv = "";
        mAimCity = "";
        mAimCounty = "";
        mAimLat = "";
        mAimLng = "";
        mDistance = "";
        needPackUpCargo = "1";
        needDeliverCargo = "1";
        isGoodToDoor = 1;
        isToDoor = 1;
        isMp = 2;
        llMp2Freight.setVisibility(View.VISIBLE);
        llMp1Freight.setVisibility(View.GONE);
        llServiceMoney.setVisibility(View.GONE);
        SunsToastUtils.showCenterShortToast("发货成功");
        // Posts two notices, 112 and 137, so other screens can react to the finished shipment.
        EventBusUtils.post(new EventMessage<>(112, "transitSuccess"));
        EventBusUtils.post(new EventMessage<>(137, "lttlDeliverySuccess"));
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Handles the Alipay result posted from the payment thread. The code treats result status
     * "9000" as paid and anything else as a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case EventCode.LTTL_ALIPAY_SUCCESS:
                PayResult payResult = new PayResult((Map<String, String>) msg.getData());
                String resultInfo = payResult.getResult();//获取返回的结果
                String resultStatus = payResult.getResultStatus();//返回的错误码
                if (TextUtils.equals(resultStatus, "9000")) {
                    deliverySuccess();
                } else {
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both codes go to every subscriber of EventMessage, so this method and getMessage each run
     * for every message and ignore the codes they do not handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(EventMessage msg) {
        switch (msg.getCode()) {
            case EventCode.WECHAT_PAY_ONLINE_FAILED:
                SunsToastUtils.showCenterShortToast("支付失败");
                break;
            case EventCode.LTTL_WXPAY_SUCCESS:
                deliverySuccess();
                break;
        }
    }

    /**
     * Adds the address to a saved history list in SharedPreferences, one list for loading (target
     * 1) and one for unloading (target 2). Any empty province, city or county skips the save.
     */
    private void saveCityData(String prov, String city, String county, String address, int target) {
        if (prov == null || city == null || county == null ||
                "".equals(prov) || "".equals(city) || "".equals(county)) {
            return;
        }
        String result = "";
        if (address != null && !"".equals(address)) {
            // Example: "A", "B", "C" and "Road 1" are stored as "A - B - C - Road 1". With no
            // detail the last part is left off, so the same place with and without detail gives
            // two entries.
            result = prov + " - " + city + " - " + county + " - " + address;
        } else {
            result = prov + " - " + city + " - " + county;
        }
        switch (target) {
            case 1:
                // The stored value is a JSON array of strings. An exact match already in the list
                // is not added again, and otherwise the list is written back with the new entry at
                // the end.
                if (!"".equals(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_LOAD_ADDRESS.name()))) {
                    List<String> localResult = JSON.parseObject(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_LOAD_ADDRESS.name()), new TypeReference<List<String>>() {
                    });
                    if (!localResult.contains(result)) {
                        localResult.add(result);
                        SPUtils.getInstance().put(SunsType.COMMONLY_USED_LOAD_ADDRESS.name(), JSONObject.toJSONString(localResult));
                    }
                } else {
                    // Nothing stored yet, so a one-entry list is created.
                    List<String> localResult = new ArrayList<>();
                    localResult.add(result);
                    SPUtils.getInstance().put(SunsType.COMMONLY_USED_LOAD_ADDRESS.name(), JSONObject.toJSONString(localResult));
                }
                break;
            case 2:
                if (!"".equals(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name()))) {
                    List<String> localResult = JSON.parseObject(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name()), new TypeReference<List<String>>() {
                    });
                    if (!localResult.contains(result)) {
                        localResult.add(result);
                        SPUtils.getInstance().put(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name(), JSONObject.toJSONString(localResult));
                    }
                } else {
                    List<String> localResult = new ArrayList<>();
                    localResult.add(result);
                    SPUtils.getInstance().put(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name(), JSONObject.toJSONString(localResult));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inserts the destination contact on the IO scheduler. The result and any error are not
     * observed, and the call is not bound to the fragment lifecycle.
     */
    @SuppressLint("AutoDispose")
    private void saveLinkMan(String name, String tel, String user_id) {
        UsualLinkMan usualLinkMan = new UsualLinkMan();
        usualLinkMan.setName(name);
        usualLinkMan.setTel(tel);
        usualLinkMan.setUserId(user_id);
        AppDatabase.getDataBase().usualLinkManDao().insert(usualLinkMan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Sticky, so a value posted while the fragment is not subscribed is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loadAddress(EventMessage msg) {
        switch (msg.getCode()) {
            case 97:
                tvLttlLoadAddress.setText("");
                // The map must hold detail, prov, city and county, because toString is called on
                // each. lat and lng go through String.valueOf.
                WeakHashMap<String, Object> addressMap = (WeakHashMap<String, Object>) msg.getData();
                tvLttlLoadAddress.setText(addressMap.get("detail").toString());
                mCaseProv = addressMap.get("prov").toString();
                mCaseCity = addressMap.get("city").toString();
                mCaseCounty = addressMap.get("county").toString();
                mCaseLat = String.valueOf(addressMap.get("lat"));
                mCaseLng = String.valueOf(addressMap.get("lng"));
                // Each side triggers the distance search, which only runs once the other side is
                // set too.
                countDistance(mCaseLat, mCaseLng, mAimLat, mAimLng);
                break;
            case 98:
                tvLttlUnloadAddress.setText("");
                WeakHashMap<String, Object> addressMap1 = (WeakHashMap<String, Object>) msg.getData();
                tvLttlUnloadAddress.setText(addressMap1.get("detail").toString());
                mAimProv = addressMap1.get("prov").toString();
                mAimCity = addressMap1.get("city").toString();
                mAimCounty = addressMap1.get("county").toString();
                mAimLat = String.valueOf(addressMap1.get("lat"));
                mAimLng = String.valueOf(addressMap1.get("lng"));
                countDistance(mCaseLat, mCaseLng, mAimLat, mAimLng);
                break;
            case 99:
                // Only the name is kept. The same string fills the field and becomes cargo_type in
                // the order.
                mGoodType = (String) msg.getData();
                etCargoName.setText(mGoodType);
                break;
            case EventCode.CASE_LINK_MAN_TEL:
                // The posted map replaces the field, so keys missing from it become null in the
                // order request. The "filled" label is set only for a non-empty map and is not
                // cleared for an empty one.
                linkManMap = (WeakHashMap<String, String>) msg.getData();
                if (!linkManMap.isEmpty()) {
                    tvContactPeople.setText("已填写");
                }
                break;
        }
    }
}
