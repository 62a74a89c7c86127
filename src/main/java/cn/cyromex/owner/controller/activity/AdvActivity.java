/*
 * Shows a swipeable image banner built from the intent's "img" URL list, with a skip label that
 * counts down once per second. When the count reaches zero, or the label is tapped, pass() stops
 * the countdown. It then opens the login or home screen named by the "name" extra and closes this
 * screen. The countdown subscription is kept in a field so pass() can dispose of it, and it is
 * also bound to this activity's lifecycle through AutoDispose.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.ImageAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AdvActivity extends LineBaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.pass)
    TextView pass;

    /**
     * Held so pass() can stop the countdown, whether the user taps early or the count runs out.
     */
    private Disposable subscribe;
    private String name;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ImmersionBar.with(AdvActivity.this).reset().fitsSystemWindows(true).init();
        ArrayList<String> urllist = getIntent().getStringArrayListExtra("img");
        name=getIntent().getStringExtra("name");
        // Automatic paging is off, and user input is enabled below, so the images change only when
        // the user swipes.
        banner.isAutoLoop(false);
        banner.setAdapter(new ImageAdapter(urllist,this)).setOrientation(Banner.HORIZONTAL).setIndicator(new CircleIndicator(this)).setUserInputEnabled(true);
        // Ticks arrive after 1, 2 and 3 seconds with values 0, 1 and 2. The map turns these into
        // 2, 1 and 0, so the label reads 跳过2, 跳过1, 跳过0, and the zero tick calls pass().
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .take(3)//循环次数
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 3 - (aLong.intValue() + 1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        pass.setText("跳过"+integer);
                        // Only the third tick maps to zero, so this call happens once, and only if
                        // a tap has not already disposed of the countdown.
                        if (integer==0){
                            pass();
                        }
                    }
                });

    }

    @OnClick(R.id.pass)
    public void pass() {
        // Disposing first stops a pending tick from calling pass() again after a manual tap.
        subscribe.dispose();
        // A "name" extra that is missing or matches neither value starts nothing, and the screen
        // just closes.
        if ("login".equals(name)){
            ActivityUtils.startActivity(LoginActivity.class);
        }
        if ("home".equals(name)){
            ActivityUtils.startActivity(HomeActivity.class);
        }
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_adv;
    }
}
