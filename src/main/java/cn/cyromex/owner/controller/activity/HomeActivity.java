/*
 * Hosts four root fragments behind a four-tab bottom bar and routes app-wide events to them. On
 * creation it binds the push account, builds or reuses the fragments, and starts a lifecycle-bound
 * location listener that stores each fix in the global configuration. Tabs 1 to 3 are gated by a
 * login check, while event codes arriving over the bus bring this activity to the front and switch
 * tabs. The back key needs two presses within three seconds and then sends the user to the home
 * screen.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.LocationBean;
import cn.cyromex.owner.controller.fragment.PersonalCenterFragment;
import cn.cyromex.owner.controller.fragment.lttlOrder.LttlOrderListFragment;
import cn.cyromex.owner.controller.fragment.newdelivery.DeliveryFragment;
import cn.cyromex.owner.controller.fragment.orderList.OrderListFragment;
import cn.cyromex.owner.util.AMapLocationListener;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.bottombar.BottomBar;
import cn.cyromex.owner.view.bottombar.BottomBarTab;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends LineBaseActivity {

    /**
     * Indices into mFragments, matching the order of the tabs added in initView.
     */
    public static final int FIND_SPECIAL = 0;
    public static final int DRIVER_ORDER_LIST = 1;
    public static final int DELIVER_GOOD = 2;
    public static final int PERSONAL_CENTER = 3;
    @BindView(R.id.bottombar)
    BottomBar bottombar;
    private boolean isCityDialogOpen = false;
    private SunsFragment[] mFragments = new SunsFragment[4];

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        initLocation();
        Beta.checkUpgrade(false,false);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_home;
    }

    private void initLocation() {
        // Added as a lifecycle observer so the listener follows this activity's lifecycle; each
        // fix is stored under the AMapLocation key, separate from the key used in onGetMessage.
        AMapLocationListener listener=new AMapLocationListener(mContext);
        listener.setListener(new AMapLocationListener.LocationListener() {
            @Override
            public void success(AMapLocation aMapLocation) {
                LogUtils.e(aMapLocation.getLatitude());
                Suns.getConfigurations().put(SunsType.AMapLocation.name(), aMapLocation);
            }

            @Override
            public void error() {

            }
        });
        getLifecycle().addObserver(listener);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    private void initView() {
        // The push account is bound with the user's phone number only when user info exists; both
        // callbacks ignore the result.
        if (AppUtil.getUserInfo() != null) {
            PushServiceFactory.getCloudPushService().bindAccount(AppUtil.getUserInfo().getTel(), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s, String s1) {

                }
            });
        }
        // After recreation the fragments still exist, so the existing instances are looked up
        // rather than loading duplicates; DeliveryFragment's presence decides which path runs.
        SunsFragment fragment = findFragment(DeliveryFragment.class);
        if (fragment == null) {
            mFragments[FIND_SPECIAL] = new DeliveryFragment();
            mFragments[DELIVER_GOOD] = new LttlOrderListFragment();
            mFragments[DRIVER_ORDER_LIST] = new OrderListFragment();
            mFragments[PERSONAL_CENTER] = new PersonalCenterFragment();
            // Loads all four into fl_container and shows index 0 at first.
            loadMultipleRootFragment(R.id.fl_container, FIND_SPECIAL, mFragments[FIND_SPECIAL], mFragments[DRIVER_ORDER_LIST],
                    mFragments[DELIVER_GOOD], mFragments[PERSONAL_CENTER]);
        } else {
            mFragments[FIND_SPECIAL] = fragment;
            mFragments[DELIVER_GOOD] = findFragment(LttlOrderListFragment.class);
            mFragments[DRIVER_ORDER_LIST] = findFragment(OrderListFragment.class);
            mFragments[PERSONAL_CENTER] = findFragment(PersonalCenterFragment.class);
        }
        // Tabs are added in index order, so a tab position can index mFragments directly.
        bottombar.addItem(new BottomBarTab(this, R.drawable.delivergoods, "发货"))
                .addItem(new BottomBarTab(this, R.drawable.lttlorder, "整车运单"))
                .addItem(new BottomBarTab(this, R.drawable.waybill, "零担运单"))
                .addItem(new BottomBarTab(this, R.drawable.my_hover, "我的"));
        bottombar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // The condition holds only for position 0, the one tab that switches without a
                // login check.
                if (position != 2 && position != 3 && position != 1) {
                    showHideFragment(mFragments[position], mFragments[prePosition]);
                } else {
                    // Tabs other than the first require login; stay on the previous tab otherwise
                    if (AppUtil.showLoginDialog(mContext)) {
                        bottombar.setCurrentItem(prePosition);
                        return;
                    }
                    showHideFragment(mFragments[position], mFragments[prePosition]);
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First press sets isExit and schedules a reset in 3000 ms; a second press inside that
        // window launches the home screen instead of finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isCityDialogOpen) {
            if (!isExit) {
                isExit = true;
                mHandler.sendEmptyMessageDelayed(0, 3000);
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        }
        // Returns false for every key, and super is not called.
        return false;
    }

    /**
     * Created during field initialization, so it uses the thread that builds the activity; its
     * only job is to clear isExit when the delayed message arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage msg) {
        // Code 1 shows a toast and logs the user out; code 52 selects tab 2 and shows its
        // fragment.
        switch (msg.getCode()) {
            case 1:
                SunsToastUtils.showCenterShortToast("登陆信息失效");
                AppUtil.logout();
                EventBusUtils.removeSticky(msg);
                break;
            case 52:
                bottombar.setCurrentItem(2);
                showHideFragment(mFragments[2]);
                EventBusUtils.removeSticky(msg);
                break;
        }
    }

    /**
     * Sticky, so a location posted with code 2 before registration is still stored; removing it
     * keeps it from being handled again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        if (message.getCode() == 2) {
            LocationBean locationBean = (LocationBean) message.getData();
            Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
            EventBusUtils.removeSticky(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        // Every code in this group brings the existing instance to the front, clearing activities
        // above it, and then selects tab 1.
        switch (message.getCode()) {
            case 100001:
            case 100002:
            case 100003:
            case 100004:
            case 100005:
            case 100006:
            case 100007:
            case 100008:
            case 100013:
            case 121:
            case 128:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                bottombar.setCurrentItem(1);
                showHideFragment(mFragments[1]);
                break;
            case 100011:
            case 100012:
                // Codes 100011 and 100012 open OtherOrderListActivity instead of switching tabs
                // here.
                Intent intent1 = new Intent(this, OtherOrderListActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                break;
            // Code 130 brings this activity forward and selects tab 0; code 137 does the same for
            // tab 2.
            case 130:
                Intent intent2 = new Intent(this, HomeActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                bottombar.setCurrentItem(0);
                showHideFragment(mFragments[0]);
                break;
            case 137:
                Intent intent3 = new Intent(this, HomeActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                bottombar.setCurrentItem(2);
                showHideFragment(mFragments[2]);
        }
    }
}
