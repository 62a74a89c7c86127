/*
 * Sets up a two-page tabbed pager of order lists. initView builds one child fragment per entry in
 * mTitles: LttlDeliveryingFragment for the first and LttlFinishFragment for the second. It hands
 * the fragments and titles to LttlOrderAdapter and links the TabLayout, so the tab labels come
 * from the same title array. An EventBus message with code 137, handled on the main thread,
 * switches the pager back to the first page.
 */
package cn.cyromex.owner.controller.fragment.lttlOrder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.fragment.lttlOrder.child.LttlDeliveryingFragment;
import cn.cyromex.owner.controller.fragment.lttlOrder.child.LttlFinishFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 零担订单
 */
public class LttlOrderListFragment extends SunsFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> mFragments;
    private LttlOrderAdapter myOrderViewpagerAdapter;
    /**
     * The title count drives both the loop in initView and the adapter's getCount. A title added
     * here needs a matching branch in initView, or getItem will index past the end of the fragment
     * list.
     */
    private String[] mTitles = new String[]{"发货中", "已到货"};

    @Override
    public Object setLayout() {
        return R.layout.fragment_lttl_order_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // Index 0 becomes a LttlDeliveryingFragment and index 1 a LttlFinishFragment. Each gets a
        // fresh Bundle carrying its own title under the "text" key.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                LttlDeliveryingFragment mFragment = new LttlDeliveryingFragment();
                bundle.putString("text", mTitles[i]);
                mFragment.setArguments(bundle);
                mFragments.add(mFragment);
            }
            if (1 == i) {
                LttlFinishFragment mFragment = new LttlFinishFragment();
                bundle.putString("text", mTitles[i]);
                mFragment.setArguments(bundle);
                mFragments.add(mFragment);
            }
        }
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        myOrderViewpagerAdapter = new LttlOrderAdapter(mFragments, mTitles, getChildFragmentManager(), getActivity());
        // A limit of 2 covers both pages, so neither child is torn down and rebuilt when the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(myOrderViewpagerAdapter);
        viewPager.setCurrentItem(0);
        // This runs after setAdapter, so the TabLayout builds one tab per page, labelled through
        // getPageTitle.
        tablayout.setupWithViewPager(viewPager);
    }

    public class LttlOrderAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public LttlOrderAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // This counts titles, not fragments. The two match only because initView adds exactly
            // one fragment per title.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage msg) {
        // Only code 137 is acted on, and it returns the pager to the first tab. Every other code
        // falls through with no effect.
        switch (msg.getCode()) {
            case 137:
                viewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
