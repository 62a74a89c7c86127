/*
 * Activity that requests pre-read data for a fixed city and shows a ChooseTruckView built from it.
 * onBindView starts the request. The response string is parsed as BasicMsg<CargoTypeMsg>, and its
 * msg is passed to a new ChooseTruckView that is added inside the bound container ct.
 * LoadingObserver shows the loading indicator while the request runs. AutoDispose cancels the
 * subscription when the activity is destroyed.
 */
package cn.cyromex.owner.splitdelivery;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class TestViewActivity extends LineBaseActivity {


    /**
     * Container filled in by TestViewActivity_ViewBinding; activity_test_view must hold a
     * ChooseTruckView with id ct.
     */
    @BindView(R.id.ct)
    ChooseTruckView ct;
    private ChooseTruckView mCTView;
    private List<String> tabList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_test_view;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initPreReadData("丽水市");
    }

    private void initPreReadData(String city) {
        // Disposing at ON_DESTROY stops onSuccess from adding views to a destroyed activity.
        Api.prereadData(city).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
        ).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String s) {
                // The anonymous TypeReference keeps the generic type, so fastjson parses msg as
                // CargoTypeMsg rather than a plain JSON object.
                BasicMsg<CargoTypeMsg> o = JSON.parseObject(s, new TypeReference<BasicMsg<CargoTypeMsg>>() {
                });
                CargoTypeMsg data = o.getMsg();
                initView(data);
            }

            @Override
            public void onFail(boolean isTokenExpired, Object data) {

            }
        });
    }

    private void initView(CargoTypeMsg data) {
        mCTView = new ChooseTruckView(mContext, data);
        ct.addView(mCTView);
    }
}
