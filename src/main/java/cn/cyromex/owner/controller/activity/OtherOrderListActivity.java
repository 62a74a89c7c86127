/*
 * Shows a three-tab screen of orders: initView builds one fragment per entry in mTitles, hands the
 * fragments and titles to MyOrderViewpagerAdapter, and links the ViewPager to the TabLayout, whose
 * tabs then get custom views from the adapter. onBindView runs toolbar setup, initView and
 * setListener in that order, so the tab listener is added only after the custom tab views exist.
 * The activity opts into EventBus, and onMessage switches the visible page when an event with code
 * 100011 or 100012 arrives on the main thread.
 */
package cn.cyromex.owner.controller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MyOrderViewpagerAdapter;
import cn.cyromex.owner.controller.fragment.otherOrder.child.CancelOrderFragment;
import cn.cyromex.owner.controller.fragment.otherOrder.child.HasEvaluationFragment;
import cn.cyromex.owner.controller.fragment.otherOrder.child.NegotiationOrderFragment;

import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他运单（已评价、协商中、已取消）
 */
public class OtherOrderListActivity extends LineBaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private MyOrderViewpagerAdapter myOrderViewpagerAdapter;
    /**
     * Tab titles; their order fixes the page order, because initView maps index 0, 1 and 2 to
     * specific fragments and onMessage selects pages by index.
     */
    private String[] mTitles = {"已评价", "协商中", "已取消"};
    /**
     * Filled by initView in the same order as mTitles; the adapter pairs fragment i with title i.
     */
    private List<Fragment> mFragments;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    @Override
    public int setLayout() {
        return R.layout.activity_other_order_list;
    }
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("其他运单");
        initToolbarNav(toolbar);
        initView();
        setListener();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true asks the base activity to register for EventBus so that onMessage can
        // receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage event) {
        // Code 100011 jumps to page 0 and 100012 to page 1; any other code is ignored, and no code
        // selects page 2.
        switch (event.getCode()){
            case 100011:
                mViewPager.setCurrentItem(0);
                break;
            case 100012:
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    public void initView(){
        mFragments = new ArrayList<>();
        // Each index builds exactly one fragment, so mFragments ends with three entries in title
        // order, each given its title under the "text" argument key.
        for (int i = 0; i < mTitles.length; i++) {
            // A fresh Bundle per page keeps each fragment's arguments separate.
            Bundle bundle = new Bundle();
            if (0 == i) {
                HasEvaluationFragment evaluteOrderFgm = new HasEvaluationFragment();
                bundle.putString("text", mTitles[i]);
                evaluteOrderFgm.setArguments(bundle);
                mFragments.add(evaluteOrderFgm);
            }
            if (1 == i) {
                NegotiationOrderFragment commitOrderFgm = new NegotiationOrderFragment();
                bundle.putString("text", mTitles[i]);
                commitOrderFgm.setArguments(bundle);
                mFragments.add(commitOrderFgm);
            }
            if (2 == i) {
                CancelOrderFragment waybillOrderFgm = new CancelOrderFragment();
                bundle.putString("text", mTitles[i]);
                waybillOrderFgm.setArguments(bundle);
                mFragments.add(waybillOrderFgm);
            }
        }
        myOrderViewpagerAdapter = new MyOrderViewpagerAdapter(mFragments, mTitles, getSupportFragmentManager(), mContext);

        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // while the user swipes between pages.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(myOrderViewpagerAdapter);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, replacing any earlier
        // tab views, so custom views can only be applied after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        //需要在绑定ViewPage后去设置自定义View
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // getTabView(i) supplies a view containing R.id.tv_header, which the first-tab
                // colouring and the selection listener both look up.
                tab.setCustomView(myOrderViewpagerAdapter.getTabView(i));
            }
        }
        ((TextView) (mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_header))).setTextColor(Color.WHITE);

    }

    public void setListener(){
        // Selection and unselection both set the tab header to Color.WHITE; reselecting a tab
        // leaves it unchanged.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.tv_header)).setTextColor(Color.WHITE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.tv_header)).setTextColor(Color.WHITE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
