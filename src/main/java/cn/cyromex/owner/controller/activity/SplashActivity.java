/*
 * Runs the app's startup sequence. It checks for an upgrade, shows the agreement dialog if the
 * first-launch flag is not yet set, and then requests storage permission. Once permission is
 * granted, loadData fetches resource settings into SPUtils preferences and, if an auth code is
 * saved, logs in with it. initAds then opens the ad screen when there are ad images, or otherwise
 * goes straight to login or home. The string "login" or "home" carries the chosen destination from
 * loadData through initAds.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.json.Adv;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.Resource;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.AgreementDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.beta.Beta;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends LineBaseActivity {
  @Override
  protected void onBindView(Bundle savedInstanceState) {
    super.onBindView(savedInstanceState);
    ImmersionBar.with(this).fitsSystemWindows(true).reset().init();

    Beta.checkUpgrade(false,false);
    // The dialog cannot be dragged or dismissed by touching outside, so startup continues only
    // through confirm. Confirming sets the flag, which makes later launches skip the dialog.
    if (!AppUtil.isFirstLunch()) {
      new XPopup.Builder(mContext)
          .enableDrag(false)
          .dismissOnTouchOutside(false)
          .asCustom(new AgreementDialog(mContext)
          .setOnComfirmListener(new AgreementDialog.OnComfirmListener() {
            @Override
            public void onComfirm() {
              AppUtil.setFirstLunch();
              initPermission();
            }
          }))
          .show();
    } else {
      initPermission();
    };
  }

  @SuppressLint("WrongConstant")
  private void initPermission() {
    // loadData is reached only from the granted callback, so nothing is fetched without storage
    // permission.
    AndPermission.with(this)
        .runtime()
        .permission(Permission.Group.STORAGE)
        .onGranted(new Action<List<String>>()
        {
          @Override
          public void onAction(final List<String> permissions) {
            loadData();
          }
        })
        .onDenied(new Action<List<String>>()
        {
          @Override
          public void onAction(final List<String> permissions) {
            // A denial without "don't ask again" asks again at once, looping until granted. A
            // permanent denial shows the settings prompt instead, and the splash stays put.
            if (!AndPermission.hasAlwaysDeniedPermission(SplashActivity.this.mContext, permissions)) {
              initPermission();
              return;
            }
            final PermissionSetting permissionSetting = new PermissionSetting(SplashActivity.this.mContext);
            permissionSetting.showSetting(permissions);
          }
        }).start();
  }

  private void loadData() {
    // A failing request is tried again three times; after that the splash stays with the error
    // message that Api shows.
    Api.getResources().retry(3).flatMap(new Function<String, ObservableSource<String>>() {
      @Override
      public ObservableSource<String> apply(String s) throws Exception {
        BasicMsg<Resource> bean = JSON.parseObject(s,new TypeReference<BasicMsg<Resource>>(){});
        // A null bean or a non-zero code shows a toast saying resource info could not be fetched.
        // It then emits "", which onNext ignores, so the splash does not move on.
        if (bean != null && bean.getCode() == 0) {
          String sessionId = bean.getMsg().getSession_id();
          String serPubKey = bean.getMsg().getSer_pub_key();
          String imgUrl = bean.getMsg().getImg();
          SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), sessionId);
          SPUtils.getInstance().put(RsaType.RSA_KEY.name(), serPubKey);
          SPUtils.getInstance().put(SunsType.IMG_HTTP_ADDR.name(), imgUrl);
          SPUtils.getInstance().put(SunsType.FACE_LAUNCH.name(),bean.getMsg().getOwn_face_launch());
          SPUtils.getInstance().put(SunsType.VIDEO_HTTP_ADDR.name(),bean.getMsg().getVideo());
          SPUtils.getInstance().put(SunsType.COULD_CALL_SHIPPER_OF_NOT_REAL.name(),bean.getMsg().getCould_call_shipper_of_not_real());
          SPUtils.getInstance().put(SunsType.COULD_GET_ORD_INFO_OF_NOT_REAL.name(),bean.getMsg().getCould_get_ord_info_of_not_real());
          // Only the first entry of the activity list is read for the recharge cash-back settings.
          SPUtils.getInstance().put(SunsType.RECHARGE_CASH_BACK_IMG_URL.name(),bean.getMsg().getActivity().get(0).getImg_url());
          SPUtils.getInstance().put(SunsType.RECHARGE_CASH_BACK_URL.name(),bean.getMsg().getActivity().get(0).getScript_url());
          SPUtils.getInstance().put(SunsType.RECHARGE_IS_SHOW.name(),String.valueOf(bean.getMsg().getActivity().get(0).getIs_show()));
          SPUtils.getInstance().put(SunsType.IS_OPEN_AIM_PAY.name(),String.valueOf(bean.getMsg().getIs_open_aim_pay()));
          SPUtils.getInstance().put(SunsType.RECEIVER_PAY_LIMIT.name(),String.valueOf(bean.getMsg().getIs_receiver_pay_limit()));

          SPUtils.getInstance().put(SunsType.IS_SHOW_INVOICE_BONUS.name(),String.valueOf(bean.getMsg().getIsShowInvoiceBonus()));

          // A missing or empty saved auth code means there is no session to restore. The login
          // type defaults to 1 when none is stored.
          String authCode = SPUtils.getInstance().getString(SunsType.AUTH_CODE.name());
          if (TextUtils.isEmpty(authCode)) {
            return Observable.just("home");
          } else {
            return Api.autoLogin(authCode, SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(),1));
          }
        } else {
          //获取失败，请重试
          SunsToastUtils.showCenterShortToast("获取资源信息失败，请重试");
          return Observable.just("");
        }
      }
    }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE))).subscribe(new Observer<String>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(String code) {
        // "home" here means no saved session, so the next screen after the ads is login. Any other
        // non-empty value is the auto-login response JSON.
        if ("home".equals(code)) {
          initAds("login");
        } else if(!"".equals(code)){
          int type = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name());
          BasicMsg<UserInfoMsg> bean = JSON.parseObject(code, new TypeReference<BasicMsg<UserInfoMsg>>(){});
          // On success, the user info and the refreshed auth code are stored and the route
          // continues with "home". On failure, the saved auth code is removed so the next launch
          // takes the login path, and LoginActivity opens directly without ads.
          if (bean.getCode() == 0) {
            AppUtil.setUserInfo(code);
            SPUtils.getInstance().put(SunsType.AUTH_CODE.name(),bean.getMsg().getAuth_code());
            //加载广告图
            initAds("home");
          } else {
            SunsToastUtils.showCenterShortToast("登陆信息失效");
            SPUtils.getInstance().remove(SunsType.AUTH_CODE.name());
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
          }
        }
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @SuppressLint({"CheckResult", "AutoDispose"})
  private void initAds(String name) {
    Api.getAds().as(getAutoDispose()).subscribe(s -> {
      BasicMsg<Adv> bean = JSON.parseObject(s,new TypeReference<BasicMsg<Adv>>(){});
      Adv adv = bean.getMsg();
      String domain = adv.getDomain();
      List<String> iamgeUrl = new ArrayList<>();
      for (String str : adv.getList()) {
        iamgeUrl.add("http://" + domain + "/" + str);
      }
      if (iamgeUrl.size() > 0) {
        // The image list and the destination name travel to AdvActivity as extras.
        Intent intent = new Intent(mContext, AdvActivity.class);
        intent.putExtra("img", (ArrayList<String>) iamgeUrl);
        intent.putExtra("name",name);
        startActivity(intent);
        finish();
      } else {
        // With no images, navigation goes directly to the destination. A name other than "login"
        // or "home" opens nothing but still finishes the splash.
        if ("login".equals(name)) {
          ActivityUtils.startActivity(LoginActivity.class);
        }
        if ("home".equals(name)) {
          ActivityUtils.startActivity(HomeActivity.class);
        }
        finish();
      }

    }, e -> {
      // A failed ad request falls back to the same direct navigation as an empty image list, so
      // startup still completes.
      if ("login".equals(name)) {
        ActivityUtils.startActivity(LoginActivity.class);
      }
      if ("home".equals(name)) {
        ActivityUtils.startActivity(HomeActivity.class);
      }
      finish();
    });
  }

  @Override
  public int setLayout() {
    return cn.cyromex.owner.R.layout.activity_splash;
  }

  @Override
  protected boolean isRegisteredEventBus() {
    // Returning true opts this activity into EventBus delivery so that autologin below can receive
    // messages.
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void autologin(EventMessage messgae) {
    // Only code 1 has an effect: a toast says the login info is no longer valid, and the user is
    // logged out.
    if (messgae.getCode() == 1) {
      SunsToastUtils.showCenterShortToast("登陆信息失效");
      AppUtil.logout();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }
}
