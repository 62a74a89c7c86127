/*
 * Shows a screen of five order lists as tabs, with a ViewPager holding one fragment per title in
 * mTitles and a TabLayout bound to it. initView builds the pages, the adapter and each tab's
 * custom header view. setListener then recolors those header views as tabs change. onMessage
 * receives EventBus messages on the main thread, maps each known code to a tab index and, for some
 * codes, makes the first page reload. Both onMessage and the listener rely on initView having
 * filled mFragments and set the tabs' custom views first.
 */
package cn.cyromex.owner.controller.fragment.orderList;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MyOrderViewpagerAdapter;
import cn.cyromex.owner.controller.fragment.orderList.child.EvaluationFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.HasDoneListFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.InDeliveryFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.InTransitListFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.ToConfirmListFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends SunsFragment {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Tab titles in page order. Their count sets how many pages are built, the offscreen limit and
     * the number of tabs. Index 0 must stay paired with InDeliveryFragment because onMessage casts
     * mFragments.get(0) to that type.
     */
    private String[] mTitles = {
            "发货中", "待接单", "运输中", "待支付", "待评价"
    };
    /**
     * Page fragments, filled by initView in the same order as mTitles and passed to the adapter
     * together with the titles.
     */
    private List<androidx.fragment.app.Fragment> mFragments;
    private MyOrderViewpagerAdapter myOrderViewpagerAdapter;

    @Override
    public Object setLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        setListener();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    public void initView() {
        mFragments = new ArrayList<>();
        // Each index from 0 to 4 creates one fragment type and passes its title under the "text"
        // argument. A new title needs a matching branch, or mFragments ends up shorter than
        // mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            // A fresh Bundle on each pass, so no two fragments share one arguments object.
            Bundle bundle = new Bundle();
            if (0 == i) {
                androidx.fragment.app.Fragment fragment = new InDeliveryFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            if (1 == i) {
                androidx.fragment.app.Fragment fragment = new ToConfirmListFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            if (2 == i) {
                androidx.fragment.app.Fragment fragment = new InTransitListFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            if (3 == i) {
                androidx.fragment.app.Fragment fragment = new HasDoneListFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            if (4 == i) {
                androidx.fragment.app.Fragment fragment = new EvaluationFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }
        // The adapter gets the child fragment manager, so the pages are nested inside this
        // fragment. It also gets the activity, which it may use to inflate the tab views that
        // getTabView returns below.
        myOrderViewpagerAdapter = new MyOrderViewpagerAdapter(mFragments, mTitles, getChildFragmentManager(), getActivity());
        // ViewPager keeps up to this many pages on each side of the current one. With five pages
        // and a limit of five, every page stays created, so switching tabs does not tear down the
        // fragments that onMessage reaches through mFragments.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mViewPager.setAdapter(myOrderViewpagerAdapter);
        mViewPager.setCurrentItem(0);
        // Must come after setAdapter, because the tabs are built from the adapter's pages. The
        // custom views are set in the loop below, after the tabs exist.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // getTabAt returns null for an index with no tab, so the null check keeps a short tab
            // list from crashing the loop.
            if (tab != null) {
                tab.setCustomView(myOrderViewpagerAdapter.getTabView(i));
            }
        }
        // The selection listener is only attached later in setListener, so no selection callback
        // fires for the starting tab. Its header color is set by hand here, and this needs tab 0's
        // custom view from the loop above.
        TextView tv_header = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_header);//第一次进来默认的
        tv_header.setTextColor(0xffffffff);
    }

    /**
     * Both the selected and the unselected callbacks set the header to opaque white (0xffffffff).
     * Each reads the tv_header view inside the tab's custom view set in initView.
     */
    public void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_header = tab.getCustomView().findViewById(R.id.tv_header);
                tv_header.setTextColor(0xffffffff);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_header = tab.getCustomView().findViewById(R.id.tv_header);
                tv_header.setTextColor(0xffffffff);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the message on the UI thread, which is required because the handler
     * changes the ViewPager page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage eventMessage) {

        // Codes map straight to tab indexes. For example, 100005 and 100007 select index 4
        // (EvaluationFragment), and 100008 selects index 1. Codes 100002, 100006, 121 and 128 also
        // make the first page reload.
        switch (eventMessage.getCode()) {
            case 100001:
                mViewPager.setCurrentItem(2);
                break;
            case 100002:
                // Selects tab 0, then calls getNewData on mFragments.get(0). The cast holds only
                // while index 0 is built as InDeliveryFragment.
                mViewPager.setCurrentItem(0);
                ((InDeliveryFragment) mFragments.get(0)).getNewData();
                break;
            case 100003:
                mViewPager.setCurrentItem(2);
                break;
            case 100004:
                mViewPager.setCurrentItem(2);
                break;
            case 100005:
                mViewPager.setCurrentItem(4);
                break;
            case 121:
                mViewPager.setCurrentItem(0);
                ((InDeliveryFragment) mFragments.get(0)).getNewData();
                break;

            case 100006:
                mViewPager.setCurrentItem(0);
                ((InDeliveryFragment) mFragments.get(0)).getNewData();
                break;
            case 100007:
                mViewPager.setCurrentItem(4);
                break;
            case 100008:
                mViewPager.setCurrentItem(1);
                break;
            case 100010:
                mViewPager.setCurrentItem(3);
                break;
            case 100013:
                mViewPager.setCurrentItem(3);
                break;
            case 128:
                mViewPager.setCurrentItem(0);
                ((InDeliveryFragment) mFragments.get(0)).getNewData();
                break;
            // Codes not listed are ignored.
            default:
                break;

        }

    }
}
