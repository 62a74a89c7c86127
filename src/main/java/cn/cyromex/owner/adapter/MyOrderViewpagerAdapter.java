/*
 * Feeds a ViewPager with a fixed list of fragments and matching titles, and inflates custom tab
 * header views showing those titles. Fragments and titles are paired by index.
 */
package cn.cyromex.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.cyromex.owner.R;

import java.util.List;

public class MyOrderViewpagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> mFragments;
    private String[] mTitles;

    public MyOrderViewpagerAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions come from getCount, so the fragment list needs at least as many entries as
        // there are titles or this throws.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Page count follows the titles array, not the fragment list.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public View getTabView(int position) {
        // Inflating with a null parent means the header root's own layout parameters are not
        // applied; the tab that receives the view sizes it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_header, null);
        TextView tv = v.findViewById(R.id.tv_header);
        tv.setText(mTitles[position]);
        return v;
    }
}
