/*
 * Collects the details of a delivery order, lets the user submit it and then pay for it online.
 * Addresses, cargo type, contacts and remarks come back from other screens as sticky EventBus
 * messages handled in loadAddress, which fills the m* fields and the bound views. Each address
 * change triggers an AMap driving-distance query, and the distance, weight and cities feed a
 * server request whose reply sets the recommended freight range. submit validates the form and
 * calls submitSecond, which posts the order, stores the addresses and contacts locally and opens
 * the payment dialog. Balance, Alipay and WeChat results all end in the same success toast and the
 * same pair of events, 112 and 137.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import cn.cyromex.owner.bean.PayResult;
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
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields annotated with BindView are filled by ButterKnife from the layout returned by setLayout,
 * and the annotated listener methods below are wired to the same views.
 */
public class LttlDeliveryAgainActivity extends LineBaseActivity {
  /**
   * Not editable despite its prefix: a click opens GoodsNameActivity, and its text is set when
   * event 99 arrives.
   */
  @BindView(R.id.et_cargo_name) TextView etCargoName;
  @BindView(R.id.et_cargo_weight) EditText etCargoWeight;
  @BindView(R.id.et_cargo_volume) EditText etCargoVolume;
  /**
   * Freight typed by the user. recommedFreight replaces its hint with the reference range, and any
   * edit resets the invoice choice in onMoneyChange.
   */
  @BindView(R.id.et_money) EditText etMoney;
  @BindView(R.id.tv_contact_people) TextView tvContactPeople;
  @BindView(R.id.cb_invoice) CheckBox cbInvoice;
  @BindView(R.id.toolbar) MaterialToolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.tv_lttl_delivery) TextView tvLttlDelivery;
  @BindView(R.id.tv_lttl_load_address) TextView tvLttlLoadAddress;
  @BindView(R.id.tv_lttl_unload_address) TextView tvLttlUnloadAddress;
  @BindView(R.id.tv_total_distance) TextView tvTotalDistance;
  @BindView(R.id.tv_service_money) TextView tvServiceMoney;
  @BindView(R.id.imageView5) ImageView imageView5;
  @BindView(R.id.imageView6) ImageView imageView6;
  @BindView(R.id.textView26) TextView textView26;
  @BindView(R.id.textView27) TextView textView27;
  @BindView(R.id.iv_next2) ImageView ivNext2;
  @BindView(R.id.view7) View view7;
  @BindView(R.id.rl_connect_way) RelativeLayout rlConnectWay;
  @BindView(R.id.view8) View view8;
  @BindView(R.id.tv_mark) TextView tvMark;
  @BindView(R.id.rl_mark) RelativeLayout rlMark;
  @BindView(R.id.ll_service_money) LinearLayout llServiceMoney;
  @BindView(R.id.tv_delivery_history) TextView tvDeliveryHistory;
  @BindView(R.id.tv_text_invoice)TextView tvTextInvoice;
  @BindView(R.id.cl_lttl_address)
  ConstraintLayout clLttlAddress;

  /**
   * Debounces weight input: each edit cancels the pending delayRun and schedules it again, so the
   * reference freight is requested only after one second with no further change.
   */
  @OnTextChanged(value = R.id.et_cargo_weight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) void weightChanged(){
    if (delayRun != null) {
      //每次editText有变化的时候，则移除上次发出的延迟线程
      handler.removeCallbacks(delayRun);
    }

    //延迟1000ms，如果不再输入字符，则执行该线程的run方法
    handler.postDelayed(delayRun, 1000);

  }

  /**
   * Any freight edit turns the invoice off and hides the service-charge row, because that charge
   * was computed by countService from the previous amount. The checkbox is usable only while the
   * amount parses above zero: "" or "0" disables it, "12.5" enables it.
   */
  @OnTextChanged(value = R.id.et_money) void onMoneyChange(){
    cbInvoice.setChecked(false);
    llServiceMoney.setVisibility(View.GONE);
    mIsNeedInvoice="2";
    if(AppUtil.parseDouble(etMoney.getText().toString(), 0) > 0)
      cbInvoice.setEnabled(true);
    else
      cbInvoice.setEnabled(false);

  }

  /**
   * Decides whether the invoice is really turned on. mIsNeedInvoice becomes "1" and the
   * service-charge row is shown only on the check_state "3" path. Every other path leaves it at
   * "2".
   */
  @OnCheckedChanged(R.id.cb_invoice) void onCheckBoxChanged(CompoundButton buttonView,boolean isChecked){
    if (isChecked) {
      // For check_state "3", the dialog is shown only while AppUtil.isFirstGetInvocie returns
      // false. A successful dialog then calls setFirstGetInvocie, so later checks skip straight to
      // the else branch.
      if ("3".equals(AppUtil.getUserInfo().getCheck_state())){
        if (!AppUtil.isFirstGetInvocie()) {
          GetInvoiceDialog getInvoiceDialog = new GetInvoiceDialog(mContext);
          getInvoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
            @Override
            public void onCallBack(String result) {
              if (result.equals("success")) {
                mIsNeedInvoice="1";
                llServiceMoney.setVisibility(View.VISIBLE);
                countService();
                AppUtil.setFirstGetInvocie();
              } else {
                // Unchecking re-enters this listener with isChecked false, which resets
                // mIsNeedInvoice to "2" and hides the row.
                cbInvoice.setChecked(false);
              }
            }
          });
          new XPopup.Builder(mContext).autoOpenSoftInput(true).dismissOnTouchOutside(false).asCustom(getInvoiceDialog).show();
        }
         else {
          mIsNeedInvoice="1";
          llServiceMoney.setVisibility(View.VISIBLE);
          countService();
        }
      } else {
        // For any other check_state the dialog is shown, but in either outcome the box ends
        // unchecked and the invoice stays off.
        GetInvoiceDialog getInvoiceDialog = new GetInvoiceDialog(mContext);
        getInvoiceDialog.setCallBackListener(new GetInvoiceDialog.onCallBackListener() {
          @Override
          public void onCallBack(String result) {
            if (result.equals("success")) {
              mIsNeedInvoice="2";
              cbInvoice.setChecked(false);
              llServiceMoney.setVisibility(View.GONE);
            } else {
              cbInvoice.setChecked(false);
            }
          }
        });
        new XPopup.Builder(mContext).autoOpenSoftInput(true).dismissOnTouchOutside(false).asCustom(getInvoiceDialog).show();
      }
    }else {
      mIsNeedInvoice="2";
      llServiceMoney.setVisibility(View.GONE);
    }
  }

  /**
   * AntiShakeUtils drops rapid repeated clicks on the same view before any screen is started or
   * any order is submitted.
   */
  @OnClick({R.id.et_cargo_name, R.id.rl_mark, R.id.rl_connect_way, R.id.tv_lttl_delivery, R.id.tv_delivery_history}) public void clickEvent(View v) {

    if (AntiShakeUtils.isInvalidClick(v)) return;

    switch (v.getId()) {
      case R.id.et_cargo_name:
        startActivity(new Intent(mContext, GoodsNameActivity.class).putExtra("source",2));
        // The sticky post lets GoodsNameActivity receive the cargo-type data after it registers,
        // even though it is posted after startActivity. mCargoTypeMsg is null until
        // initPreReadData succeeds.
        EventBusUtils.postSticky(new EventMessage<>(8, mCargoTypeMsg));
        break;
      case R.id.rl_connect_way:
        // Current contacts are handed to LinkManActivity as sticky event 129 only when some have
        // already been entered.
        if (!linkManMap.isEmpty())
          EventBusUtils.postSticky(new EventMessage<>(129,linkManMap));
        startActivity(new Intent(mContext, LinkManActivity.class));
        break;
      case R.id.rl_mark:
        // Current remarks go to MarkActivity as sticky event 147 under the same rule.
        if (!markMap.isEmpty())
          EventBusUtils.postSticky(new EventMessage<>(147,markMap));
        startActivity(new Intent(mContext, MarkActivity.class));
        break;
      case R.id.tv_lttl_delivery:
        submit();
        break;
      case R.id.tv_delivery_history:
        startActivity(new Intent(mContext, DeliveryHistoryActivity.class));
        break;
    }
  }

  /**
   * Cargo-type data from initPreReadData, forwarded to GoodsNameActivity as event 8.
   */
  private CargoTypeMsg mCargoTypeMsg;
  /**
   * Load-side address parts, all set together from event 97. An empty mCaseLat means no load
   * address has been chosen yet, which submit and the touch listener both test.
   */
  private String mCaseProv = "";
  private String mCaseCity = "";
  private String mCaseCounty = "";
  private String mCaseLat = "";
  private String mCaseLng = "";
  /**
   * Unload-side address parts, set together from event 98, with the same empty-string convention.
   */
  private String mAimProv = "";
  private String mAimCity = "";
  private String mAimCounty = "";
  private String mAimLat = "";
  private String mAimLng = "";
  /**
   * Driving distance in kilometres as text, written by countDistance. It stays empty until both
   * ends are known, and recommedFreight does nothing while it is empty.
   */
  private String mDistance = "";
  /**
   * Cargo type name from event 99, sent as cargo_type.
   */
  private String mGoodType = "";
  /**
   * Lower recommended freight at 100 times the displayed amount, since it is divided by 100 both
   * for the hint and in submit. It stays 0 until the first recommedFreight reply, so the
   * low-freight confirmation cannot appear before then.
   */
  private double startPrice;
  /**
   * "1" while an invoice is requested, "2" otherwise. It is passed to the reference-freight
   * request.
   */
  private String mIsNeedInvoice ="2";
  /**
   * Keys used: caseName, caseTel, aimName, aimTel. The whole map is replaced when event
   * CASE_LINK_MAN_TEL arrives.
   */
  private WeakHashMap<String,String> linkManMap = new WeakHashMap<>();
  /**
   * Keys read are mark, is_need_pack_up_cargo and is_need_deliver_cargo. The whole map is replaced
   * when event 146 arrives.
   */
  private WeakHashMap<String,Object> markMap = new WeakHashMap<>();

  /**
   * Checks run in order, and the first failure shows its toast and stops: freight, both addresses,
   * cargo type, weight. Only after all four pass is the freight compared with the recommended
   * minimum.
   */
  private void submit() {
    // The -1 default makes unparsable text fail. A freight of "0" passes, unlike weight.
    if (AppUtil.isEmpty(etMoney.getText().toString()) || AppUtil.parseDouble(etMoney.getText().toString(), -1) < 0) {
      SunsToastUtils.showCenterLongToast("请输入运费");
      return;
    }
    // Only the latitudes are tested, because loadAddress sets latitude and longitude together.
    if (mCaseLat == null || "".equals(mCaseLat) || mAimLat == null || "".equals(mAimLat)) {
      SunsToastUtils.showCenterLongToast("请确认您填写的地址是否正确");
      return;
    }
    if (AppUtil.isEmpty(etCargoName.getText().toString())) {
      SunsToastUtils.showCenterLongToast("请选择货物类型");
      return;
    }
    // Weight must parse above zero, so "0" and text that does not parse are both rejected.
    if ((AppUtil.isEmpty(etCargoWeight.getText().toString()) || AppUtil.parseDouble(etCargoWeight.getText().toString(), -1) <= 0)) {
      SunsToastUtils.showCenterLongToast("请填写货物重量");
      return;
    }
    // Example: with startPrice 40000, a freight of 350 is below 400.00 and needs confirmation,
    // while 400 goes straight on. Cancelling does nothing and leaves the form as it is.
    if (Double.valueOf(etMoney.getText().toString()) < startPrice/100){
      new XPopup.Builder(mContext).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
              .asConfirm("", "当前运费低于最低推荐运费，是否确认发货", new OnConfirmListener() {
                @Override public void onConfirm() {
                  submitSecond();
                }
              }, new OnCancelListener() {
                @Override public void onCancel() {
                }
              }).bindLayout(R.layout.my_confim_popup).show();
    } else {
      submitSecond();
    }
  }


  /**
   * Builds the order request from the fields and views. Contact and remark keys that were never
   * entered are put with null values.
   */
  private void submitSecond() {
    WeakHashMap map = new WeakHashMap<>();
    map.put("case_prov_name", mCaseProv);
    map.put("case_city_name", mCaseCity);
    map.put("case_county_name", mCaseCounty);
    map.put("case_info", tvLttlLoadAddress.getText().toString());
    map.put("case_lat", mCaseLat);
    map.put("case_lng", mCaseLng);
    map.put("distance", mDistance);
    map.put("cargo_type", mGoodType);
    // The weight is normalised through Double, so "5" is sent as "5.0". submit has already made
    // sure it parses.
    map.put("cargo_weight", String.valueOf(Double.valueOf(etCargoWeight.getText().toString())));
    map.put("cargo_volume", etCargoVolume.getText().toString());
    map.put("aim_prov_name", mAimProv);
    map.put("aim_city_name", mAimCity);
    map.put("aim_county_name",mAimCounty);
    map.put("aim_info", tvLttlUnloadAddress.getText().toString());
    map.put("aim_lat", mAimLat);
    map.put("aim_lng", mAimLng);
    map.put("aim_link_man", linkManMap.get("aimName"));
    map.put("aim_link_tel", linkManMap.get("aimTel"));
    map.put("case_link_man", linkManMap.get("caseName"));
    map.put("case_link_tel", linkManMap.get("caseTel"));
    map.put("mark", markMap.get("mark"));
    map.put("freight",etMoney.getText().toString());
    map.put("is_need_pack_up_cargo", markMap.get("is_need_pack_up_cargo"));
    map.put("is_need_deliver_cargo", markMap.get("is_need_deliver_cargo"));

    ((ObservableSubscribeProxy) Api.lttlOrderListAdd(map)
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
            .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
              @Override
              public void onSuccess(String model) {
                BasicMsg<DeliverySuccessMsg> msg = JSON.parseObject(model, new TypeReference<BasicMsg<DeliverySuccessMsg>>(){});
                // The order number from the reply is what every payment path below is keyed on.
                showPayDialog(msg.getMsg().getOrd_num());
                // Both addresses are remembered as frequently used ones, load under type 1 and
                // unload under type 2.
                saveCityData(mCaseProv, mCaseCity,mCaseCounty, tvLttlLoadAddress.getText().toString(), 1);
                saveCityData(mAimProv, mAimCity,mAimCounty, tvLttlUnloadAddress.getText().toString(), 2);
                // Contacts are stored only when all four values are present, one row for the
                // sender and one for the receiver.
                if (!linkManMap.isEmpty() && !AppUtil.isEmpty(linkManMap.get("caseName")) && !AppUtil.isEmpty(linkManMap.get("caseTel")) && !AppUtil.isEmpty(linkManMap.get("aimName")) && !AppUtil.isEmpty(linkManMap.get("aimTel"))){
                  saveLinkMan(linkManMap.get("caseName"),linkManMap.get("caseTel"),AppUtil.getUserInfo().getId());
                  saveLinkMan(linkManMap.get("aimName"),linkManMap.get("aimTel"),AppUtil.getUserInfo().getId());
                }
              }
              @Override
              public void onFail(boolean dataIsEmpty, Object dataEmptyMessage) {
              }
            });
  }

  /**
   * Makes the base activity register this screen, so the three Subscribe methods receive events.
   */
  @Override
  protected boolean isRegisteredEventBus() {
    return true;
  }

  @Override public int setLayout() {
    return R.layout.activity_lttl_delivery_again;
  }

  /**
   * Created while the activity is constructed on the main thread, so delayRun runs there and may
   * touch views.
   */
  private Handler handler = new Handler();
  /**
   * Skips the request while the weight is empty. recommedFreight also requires a distance and both
   * cities.
   */
  private Runnable delayRun = new Runnable() {
    @Override
    public void run() {
      if (!TextUtils.isEmpty(etCargoWeight.getText().toString())){
        //在这里调用服务器的接口，获取数据
        recommedFreight(mDistance,etCargoWeight.getText().toString(),etCargoVolume.getText().toString(),mIsNeedInvoice,mCaseCity,mAimCity);
      }
    }
  };

  /**
   * Asks the server for the invoice charge on the current freight text and shows invoice_charge in
   * the service-charge row. It is called only when the invoice is turned on.
   */
  private void countService(){
    Api.getServiceCharge(etMoney.getText().toString()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity)mContext){
      @Override public void onSuccess(String m) {
        BasicMsg<ServiceChargeMsg> msg = JSON.parseObject(m, new TypeReference<BasicMsg<ServiceChargeMsg>>() {});
        tvServiceMoney.setText(msg.getMsg().getInvoice_charge()+"");
      }

      @Override public void onFail(boolean b, Object o) {

      }
    });
  }


  /**
   * Does nothing until distance, weight and both cities are known. Volume and the invoice flag are
   * sent even when empty.
   */
  private void recommedFreight(String distance,String weight,String volume,String invoice,String caseCity,String aimCity){
    if(!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(caseCity) && !TextUtils.isEmpty(aimCity)){
      Api.getReFreight(distance,weight,volume,invoice,caseCity,aimCity).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity)mContext){

        @Override public void onSuccess(String model) {
          BasicMsg<FreightLogisticsMsg> msg = JSON.parseObject(model,new TypeReference<BasicMsg<FreightLogisticsMsg>>(){});
          // The reply's two percent entries scale total into the bounds. Example: total 50000 with
          // percents 0.8 and 1.2 gives 40000 and 60000, shown as 400.00~600.00.
          startPrice = msg.getMsg().getTotal() * msg.getMsg().getPercent().get(0);
          double maxPrice = msg.getMsg().getTotal() * msg.getMsg().getPercent().get(1);
          etMoney.setHint("运费参考价￥" + String.format("%.2f", startPrice/100) +"~"+ String.format("%.2f",(double)maxPrice/100));
        }
        @Override public void onFail(boolean b, Object o) {

        }
      });
    }
  }

  /**
   * Stores the reply's cargo-type data in mCargoTypeMsg for the cargo-name screen. onBindView
   * passes an empty open_id.
   */
  private void initPreReadData(String open_id) {
    Api.prereadData(open_id)
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
              @Override
              public void onSuccess(String json) {
                BasicMsg<CargoTypeMsg> msg = JSON.parseObject(json, new TypeReference<BasicMsg<CargoTypeMsg>>() {
                });
                mCargoTypeMsg = msg.getMsg();
              }

              @Override
              public void onFail(boolean dataIsEmpty, Object dataEmptyMessage) {
              }
            });
  }

  /**
   * Returns unless both latitudes are set, so it is safe to call after either address changes.
   * Otherwise it asks AMap for the driving distance from the one origin to the destination.
   */
  private void countDistance(String lat1, String lng1, String lat2, String lng2) {
    if (lat1 == null || lat2 == null || "".equals(lat1) || "".equals(lat2)) {
      return;
    }

    final DistanceSearch search = new DistanceSearch(mContext);
    DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
    LatLonPoint start = new LatLonPoint(Double.valueOf(lat1), Double.valueOf(lng1));
    LatLonPoint dest = new LatLonPoint(Double.valueOf(lat2), Double.valueOf(lng2));
    List<LatLonPoint> latLonPoints = new ArrayList<>();
    latLonPoints.add(start);
    distanceQuery.setOrigins(latLonPoints);
    distanceQuery.setDestination(dest);
    distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
    search.calculateRouteDistanceAsyn(distanceQuery);
    search.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
      @Override
      public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // Only result code 1000 updates anything. Any other code leaves the previous distance and
        // hint unchanged.
        if (i == 1000) {
          // AMap reports metres. Example: 12345 m is stored as "12.345" and rounded up to 13
          // before AppUtil.decaimalZero formats the label.
          float distance = distanceResult.getDistanceResults().get(0).getDistance()/1000f;
          mDistance = String.valueOf(distance);
          tvTotalDistance.setText("全程大约：" + AppUtil.decaimalZero(String.valueOf(Math.ceil(Double.valueOf(distance)))) + "km");
          // A new distance changes the reference range, so it is requested again with the current
          // form values.
          recommedFreight(mDistance,etCargoWeight.getText().toString(),etCargoVolume.getText().toString(),mIsNeedInvoice,mCaseCity,mAimCity);
        }
      }
    });

  }

  /**
   * Last payment type chosen in the payment dialog.
   */
  private int payway = 1;
  /**
   * Shows the payment dialog for the new order with the entered freight. The chosen type picks the
   * path: 1 is balance with a password, 5 is Alipay and 6 is WeChat. Any other value does nothing.
   */
  private void showPayDialog(final String ordNum){
    final PayOnlineDialog payOnlineDialog = new PayOnlineDialog(mContext, etMoney.getText().toString(), ordNum, "1");
    payOnlineDialog.setOnConfirmClickListener(new PayOnlineDialog.OnConfirmClickListener() {
      @Override
      public void onConfirm(int payType, String couponId) {
        payway = payType;
        if (payType == 1) {
          showPayPasswordDialog(ordNum,couponId);
        }
        if(payType == 5){
          alipay(ordNum,couponId);
        }
        if(payType==6){
          wechatPay(ordNum,couponId);
        }

      }
    });
    payOnlineDialog.setCancelListen(new PayOnlineDialog.OnCancelListen() {
      @Override
      public void onCancel(String subPage) {
        payOnlineDialog.dismiss();
      }
    });
    new XPopup.Builder(mContext).dismissOnTouchOutside(false).enableDrag(false).asCustom(payOnlineDialog).show();

  }

  /**
   * Gets the Alipay order string from msg.token in the server reply.
   */
  private void alipay(String ordNum,String couponId){
    Api.lttlOrdPayByAlipay(ordNum,couponId).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new LoadingObserver<String>((LineBaseActivity)mContext){
              @Override public void onSuccess(String m) {
                JSONObject jb = JSON.parseObject(m);
                String token = jb.getJSONObject("msg").getString("token");

                // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The
                // result map is posted as event LTTL_ALIPAY_SUCCESS so it can be handled on the main
                // thread in getMessage.
                Runnable payRunnable = new Runnable() {

                  @Override
                  public void run() {
                    //设置支付宝请求
                    PayTask alipay = new PayTask(mContext);
                    Map<String,String> result = alipay.payV2(token,true);
                    EventBusUtils.post(new EventMessage<>(EventCode.LTTL_ALIPAY_SUCCESS, result));
                  }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
              }
              @Override public void onFail(boolean b, Object o) {

              }
            });
  }

  /**
   * A has_pay_pwd value of 2 offers to open PayPasswordActivity with request code 1 instead of
   * asking for a password. Any other value shows the password dialog.
   */
  private void showPayPasswordDialog(final String ordNum, final String couponId) {
    final int payPwd = AppUtil.getUserInfo().getHas_pay_pwd();
    if (payPwd == 2) {
      new XPopup.Builder(mContext).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
              .asConfirm("", "您还未设置支付密码", "取消", "立即设置", new OnConfirmListener() {
                @Override public void onConfirm() {
                  startActivityForResult(new Intent(mContext, PayPasswordActivity.class).putExtra("has_pay_pwd",payPwd),1);
                }
              }, new OnCancelListener() {
                @Override public void onCancel() {
                  SnackbarUtils.dismiss();
                }
              }, false).bindLayout(R.layout.my_confim_popup).show();
      return;
    }

    final PasswordDialog payPasswordDialog = new PasswordDialog(mContext);
    new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(payPasswordDialog).show();
    payPasswordDialog.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
      @Override
      public void onConfirm(String password) {
        // An empty password is ignored and the dialog stays open.
        if(!TextUtils.isEmpty(password)) {
          Api.lttlOrdPayByBalance(ordNum, couponId, password).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(LttlDeliveryAgainActivity.this, Lifecycle.Event.ON_DESTROY)))
                  .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String m) {
                      SunsToastUtils.showCenterShortToast("发货成功");
                      payPasswordDialog.dismiss();
                      // Balance success posts the same two events as the Alipay and WeChat success
                      // paths.
                      EventBusUtils.post(new EventMessage<>(112, "transitSuccess"));
                      EventBusUtils.post(new EventMessage<>(137, "lttlDeliverySuccess"));
                    }
                    @Override public void onFail(boolean b, Object o) {

                    }
                  });
        }
      }
    });
    payPasswordDialog.setCancelListen(new PasswordDialog.OnCancelListen() {
      @Override
      public void onCancel(String subPage) {
        payPasswordDialog.dismiss();
      }
    });

  }

  /**
   * Fills a WeChat PayReq from the signed fields returned by the server. The extData tag
   * "lttl_pay" travels with the request.
   */
  private void wechatPay(final String ordNum,final String couponId){
    Api.lttlOrdPayByWxpay(ordNum,couponId).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new LoadingObserver<String>((LineBaseActivity)mContext){
              @Override public void onSuccess(String m) {
                BasicMsg<WechatPayMsg> wxMsg = JSON.parseObject(m, new TypeReference<BasicMsg<WechatPayMsg>>(){});

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxMsg.getMsg().getAppid());
                api.registerApp(wxMsg.getMsg().getAppid());

                try {
                  PayReq request = new PayReq();
                  request.appId = wxMsg.getMsg().getAppid();
                  request.partnerId = wxMsg.getMsg().getPartnerid();
                  request.prepayId = wxMsg.getMsg().getPrepayid();
                  request.nonceStr = wxMsg.getMsg().getNoncestr();
                  request.timeStamp = String.valueOf(wxMsg.getMsg().getTimestamp());
                  request.packageValue = "Sign=WXPay";
                  request.sign = wxMsg.getMsg().getSign();
                  request.extData = "lttl_pay";
                  // The outcome is not read here; this screen reports it only when event
                  // LTTL_WXPAY_SUCCESS or WECHAT_PAY_ONLINE_FAILED arrives in wechatPaySuccess.
                  api.sendReq(request);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              @Override public void onFail(boolean b, Object o) {

              }
            });
  }

  /**
   * Every EventMessage reaches all three subscribers in this class, and each one acts only on its
   * own codes. LTTL_ALIPAY_SUCCESS carries the Alipay result map posted by alipay().
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getMessage(EventMessage msg){
    // Only the Alipay result event is handled here. A status of "9000" is treated as success, and
    // every other status shows the failure toast.
    if(msg.getCode()==EventCode.LTTL_ALIPAY_SUCCESS) {
      PayResult payResult = new PayResult((Map<String, String>) msg.getData());
      payResult.getResult();
      String resultStatus = payResult.getResultStatus();
      if (TextUtils.equals(resultStatus, "9000")) {
        SunsToastUtils.showCenterShortToast("发货成功");
        EventBusUtils.post(new EventMessage<>(112, "transitSuccess"));
        EventBusUtils.post(new EventMessage<>(137, "lttlDeliverySuccess"));
      } else {
        SunsToastUtils.showCenterShortToast("支付失败");
      }
    }
  }

  /**
   * Handles the WeChat outcome events, and ignores every other code.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void wechatPaySuccess(EventMessage msg){

    switch (msg.getCode()){
      case EventCode.LTTL_WXPAY_SUCCESS:
        SunsToastUtils.showCenterShortToast("发货成功");
        EventBusUtils.post(new EventMessage<>(112, "transitSuccess"));
        EventBusUtils.post(new EventMessage<>(137, "lttlDeliverySuccess"));
        break;
      case EventCode.WECHAT_PAY_ONLINE_FAILED:
        SunsToastUtils.showCenterShortToast("支付失败");
        break;
    }
  }

  /**
   * Saves nothing unless province, city and county are all non-empty. Example: "A", "B", "C" with
   * detail "D" is stored as "A - B - C - D". The list is kept as JSON in SharedPreferences, and an
   * entry is added only if the same string is not already there.
   */
  private void saveCityData(String prov, String city,String county, String detail, int type) {
    if (prov != null && city != null && county!=null && !"".equals(prov) && !"".equals(city) && !"".equals(county)) {
      String cityA;
      if (detail != null && !"".equals(detail))
        cityA = prov + " - " + city + " - " + county + " - " + detail;
      else
        cityA = prov + " - " + city + " - " + county;

      switch (type) {
        // Type 1 writes the load list and type 2 the unload list. Any other type saves nothing.
        case 1://装货常用地址
          if (!"".equals(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_LOAD_ADDRESS.name()))) {
            List<String> cityList = JSON.parseObject(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_LOAD_ADDRESS.name()), new TypeReference<List<String>>() {
            });
            if (!cityList.contains(cityA)) {
              cityList.add(cityA);
              SPUtils.getInstance().put(SunsType.COMMONLY_USED_LOAD_ADDRESS.name(), JSONObject.toJSONString(cityList));
            }
          } else {
            List<String> cityList = new ArrayList<>();
            cityList.add(cityA);
            SPUtils.getInstance().put(SunsType.COMMONLY_USED_LOAD_ADDRESS.name(), JSONObject.toJSONString(cityList));
          }
          break;
        case 2://卸货常用地址
          if (!"".equals(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name()))) {
            List<String> cityList = JSON.parseObject(SPUtils.getInstance().getString(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name()), new TypeReference<List<String>>() {
            });
            if (!cityList.contains(cityA)) {
              cityList.add(cityA);
              SPUtils.getInstance().put(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name(), JSONObject.toJSONString(cityList));
            }
          } else {
            List<String> cityList = new ArrayList<>();
            cityList.add(cityA);
            SPUtils.getInstance().put(SunsType.COMMONLY_USED_UNLOAD_ADDRESS.name(), JSONObject.toJSONString(cityList));
          }
          break;
      }
    }
  }

  /**
   * Inserts the contact on the io scheduler with no result handler. The Room row is built only
   * from name, tel and the user id.
   */
  @SuppressLint("AutoDispose") private void saveLinkMan(String name, String tel, String userId){
    UsualLinkMan linkManBean = new UsualLinkMan();
    linkManBean.setName(name);
    linkManBean.setTel(tel);
    linkManBean.setUserId(userId);
    AppDatabase.getDataBase().usualLinkManDao().insert(linkManBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override protected void onBindView(Bundle savedInstanceState) {
    super.onBindView(savedInstanceState);
    // Pans the window rather than resizing it when the keyboard opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    // On ACTION_UP, opens MapActivity to pick the load address, which comes back as event 97. The
    // current coordinates and has_address are passed only when an address already exists.
    // Returning false lets the touch continue to the view's own handling.
    tvLttlLoadAddress.setOnTouchListener((v, event) -> {

      if(event.getAction() == MotionEvent.ACTION_UP){
        if (mCaseLat == null || "".equals(mCaseLat) || mCaseLng == null || "".equals(mCaseLng)) {
          startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code",97));
        } else {
          startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code", 97).putExtra("lat",mCaseLat).putExtra("lng",mCaseLng).putExtra("has_address","1"));
        }
      }
      return false;
    });

    // The same for the unload address, which comes back as event 98.
    tvLttlUnloadAddress.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
          if (mAimLat == null || "".equals(mAimLat) || mAimLng == null || "".equals(mAimLng)) {
            startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code",98));
          } else {
            startActivity(new Intent(mContext, MapActivity.class).putExtra("event_code",98).putExtra("lat",mAimLat).putExtra("lng",mAimLng).putExtra("has_address","1"));
          }
        }
        return false;
      }
    });

    // Cargo-type data is requested only when user info is present.
    if (AppUtil.getUserInfo() != null) {
      initPreReadData("");
    }

  }

  /**
   * Sticky, so results posted by the picker screens are delivered even if they were posted before
   * this activity registered.
   */
  @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
  public void loadAddress(EventMessage msg) {
    switch (msg.getCode()) {
      case 97:
        tvLttlLoadAddress.setText("");
        WeakHashMap<String, Object> loadAddress = (WeakHashMap<String, Object>) msg.getData();
        tvLttlLoadAddress.setText(loadAddress.get("detail").toString());
        mCaseProv = loadAddress.get("prov").toString();
        mCaseCity = loadAddress.get("city").toString();
        mCaseCounty = loadAddress.get("county").toString();
        mCaseLat = String.valueOf(loadAddress.get("lat"));
        mCaseLng = String.valueOf(loadAddress.get("lng"));
        // Each address change recomputes the distance, and countDistance returns early until the
        // other end is also set.
        countDistance(mCaseLat, mCaseLng, mAimLat, mAimLng);
        break;
      case 98:
        tvLttlUnloadAddress.setText("");
        WeakHashMap<String, Object> unloadAddress = (WeakHashMap<String, Object>) msg.getData();
        tvLttlUnloadAddress.setText(unloadAddress.get("detail").toString());
        mAimProv = unloadAddress.get("prov").toString();
        mAimCity = unloadAddress.get("city").toString();
        mAimCounty = unloadAddress.get("county").toString();
        mAimLat = String.valueOf(unloadAddress.get("lat"));
        mAimLng = String.valueOf(unloadAddress.get("lng"));
        countDistance(mCaseLat, mCaseLng, mAimLat, mAimLng);
        break;
      case 99:
        mGoodType = (String) msg.getData();
        etCargoName.setText(mGoodType);
        break;
      case EventCode.CASE_LINK_MAN_TEL:
        // The label is marked only for a non-empty map, so an empty reply leaves the previous
        // label text.
        linkManMap = (WeakHashMap<String,String>)msg.getData();
        if (!linkManMap.isEmpty())
          tvContactPeople.setText("已填写");
        break;
      case 146:
        // The same rule applies to the remarks label.
        markMap = (WeakHashMap<String,Object>)msg.getData();
        if (!markMap.isEmpty())
          tvMark.setText("已填写");
        break;
    }
  }

}
