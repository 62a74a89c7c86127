/*
 * Builds a tabbed, swipeable truck-type picker from a CargoTypeMsg, with one page for each truck
 * type and the type names as tab titles. The page views are inflated here, registered with the
 * WrapContentHeightViewPager by position, and handed to MyViewPagerAdapter. The adapter fills each
 * page when the pager instantiates it. Left and right arrows on a page call back into this view to
 * move the pager one page, and they stop at the first and last page.
 */
package cn.cyromex.owner.splitdelivery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.view.WrapContentHeightViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ChooseTruckView extends LinearLayout {

    private TabLayout tab;
    private WrapContentHeightViewPager wrapVp;

    public ChooseTruckView(Context context, CargoTypeMsg msg) {
        super(context);
        initView(context, msg);
    }

    /**
     * The XML constructor builds no content; only the CargoTypeMsg constructor calls initView.
     */
    public ChooseTruckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView(Context context, CargoTypeMsg msg) {
        // Inflating with a null parent ignores the layout root's own layout params; the tree is
        // then added as this view's only child.
        addView(LayoutInflater.from(context).inflate(R.layout.view_choose_truck, null));
        tab = findViewById(R.id.tabLayout);
        wrapVp = findViewById(R.id.viewPager);
        initData(context, msg);
    }

    private void initData(Context context, CargoTypeMsg msg) {
        if (context != null) {
            List<View> viewpagerList = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // Each truck type adds one page and one title, so page i, tab i and
            // getTruck_type().get(i) refer to the same type.
            for (int i = 0; i < msg.getTruck_type().size(); i++) {
                //绑定viewpage对应的布局
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_look_for_truck, null);
                wrapVp.setViewForPosition(view, i);
                //加入到视图集合中
                viewpagerList.add(view);
                //tab的标题列表
                titles.add(msg.getTruck_type().get(i).getName());
            }

            //适配器绑定
            MyViewPagerAdapter mAdapter = new MyViewPagerAdapter(viewpagerList, titles, msg, context);
            // Left arrow: step back one page unless already on page 0.
            mAdapter.setLeftRunnable(
                    () -> {
                        if (wrapVp.getCurrentItem() - 1 >= 0) {
                            wrapVp.setCurrentItem(wrapVp.getCurrentItem() - 1);
                        }
                    }
            );
            // Right arrow: step forward unless on the last page; e.g. with 3 types, on page 2 the
            // check 2 + 1 == 3 returns early.
            mAdapter.setRightRunnable(() -> {
                if (wrapVp.getCurrentItem() + 1 == viewpagerList.size()) {
                    return;
                }
                wrapVp.setCurrentItem(wrapVp.getCurrentItem() + 1);
            });
            // The adapter must be set before setupWithViewPager, which takes the tab titles from
            // getPageTitle. An offscreen limit equal to the page count keeps every page attached
            // once built.
            wrapVp.setAdapter(mAdapter);
            //设置缓存
            wrapVp.setOffscreenPageLimit(viewpagerList.size());
            //设置当前选中项
            wrapVp.setCurrentItem(0);
            //设置tab与之关联
            tab.setupWithViewPager(wrapVp);
        }
    }
}
