/*
 * PagerAdapter over a fixed list of page views built in advance, one for each truck type in a
 * CargoTypeMsg, with a parallel list of tab titles. When the pager instantiates a page, the same
 * stored view is added to the container and filled from the truck type at that position. Filling
 * sets the image, the weight and volume label, the length, width and height label, and a
 * four-column grid. The left arrow is hidden on the first page and the right arrow on the last.
 * Arrow taps run the left and right Runnables set by the owner, and those move the pager. The
 * views, titles and truck types are all indexed by the same position, so they must match in length
 * and order.
 */
package cn.cyromex.owner.splitdelivery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.CargoTypeAdapter;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.decoration.CargoTypeDecoration;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    /**
     * Pages are created by the caller and reused: destroyItem only detaches them, and
     * instantiateItem re-adds and refills the same view.
     */
    private List<View> mListViews;
    private Context mContext;
    private List<String> mTitles;
    /**
     * Navigation callbacks that may stay null, in which case arrow taps do nothing; they are read
     * when tapped, so they can be set after pages exist.
     */
    private Runnable leftRunnable;
    private Runnable rightRunnable;
    private CargoTypeMsg msg;

    public MyViewPagerAdapter(List<View> listViews, List<String> titles, CargoTypeMsg msg, Context context) {
        mListViews = listViews;//构造方法，参数是页卡，以及标题。
        this.mTitles = titles;
        this.msg = msg;
        this.mContext = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page; the view stays in mListViews for the next instantiateItem.
        container.removeView(mListViews.get(position));
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
        container.addView(mListViews.get(position), 0);//添加页卡
        // The truck type count is passed so initRv can tell whether this position is the last
        // page.
        initRv(mListViews.get(position), msg.getTruck_type().size(), position, msg, mContext);
        return mListViews.get(position);
    }

    @Override
    public int getCount() {
        return mListViews.size();//返回页卡的数量
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so identity comparison finds
        // its page.
        return arg0 == arg1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the parallel list, so it needs at least getCount() entries.
        return mTitles.get(position);
    }

    public void setLeftRunnable(Runnable leftRunnable) {
        this.leftRunnable = leftRunnable;
    }

    public void setRightRunnable(Runnable rightRunnable) {
        this.rightRunnable = rightRunnable;
    }

    /**
     * Fills one page from the truck type at position. The labels read e.g. "2吨/5方" for weight and
     * volume and "4.2/2/1.9米" for length, width and height. size is the number of truck types and
     * decides which arrows show.
     */
    private void initRv(View view, int size, int position, CargoTypeMsg data, Context context) {
        // 前后左右
        ImageView ivLeftBack = view.findViewById(R.id.iv_left_back);
        ImageView ivRightBack = view.findViewById(R.id.iv_right_back);
        // 车图片
        ImageView ivCarImage = view.findViewById(R.id.iv_car_image);
        // 载重置
        TextView tvWeightVolume = view.findViewById(R.id.tv_weight_volume);
        // 厢式规格
        TextView tvThreeHigh = view.findViewById(R.id.tv_three_high);
        RecyclerView rvTruckType = view.findViewById(R.id.rv_truck_type);

        // Four columns with vertical scrolling disabled, so the grid never scrolls inside the
        // page.
        rvTruckType.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTruckType.addItemDecoration(new CargoTypeDecoration(ConvertUtils.dp2px(2.5f)));

        // Both arrows are reset to visible first because a page can be filled again. They are then
        // hidden at the ends, so with a single type both are hidden.
        ivLeftBack.setVisibility(View.VISIBLE);
        ivRightBack.setVisibility(View.VISIBLE);
        if (position == 0) {
            ivLeftBack.setVisibility(View.GONE);
        }
        if (position == size - 1) {
            ivRightBack.setVisibility(View.GONE);
        }
        //ivCarImage
        ImageUtils.load(data.getTruck_type().get(position).getImg(), ivCarImage, context);
        //tvWeightVolume
        tvWeightVolume.setText(data.getTruck_type().get(position).getWeight() + "吨/" + data.getTruck_type().get(position).getVolume() + "方");
        //tv_three_high
        tvThreeHigh.setText(data.getTruck_type().get(position).getLength() + "/" + data.getTruck_type().get(position).getWidth() + "/" + data.getTruck_type().get(position).getHeight() + "米");
        // The listeners look up the Runnable fields only when tapped rather than capturing them
        // now.
        ivRightBack.setOnClickListener(v -> {
            if (rightRunnable != null) {
                rightRunnable.run();
            }
        });
        ivLeftBack.setOnClickListener(v -> {
            if (leftRunnable != null) {
                leftRunnable.run();
            }
        });
        // The grid is populated only when meal is non-null, non-empty and not the literal "[]".
        if (data.getTruck_type().get(position).getMeal() != null && !"".equals(data.getTruck_type().get(position).getMeal()) && !"[]".equals(data.getTruck_type().get(position).getMeal())) {
            truckType(rvTruckType, position, ivCarImage, data);
        }


    }

    /**
     * Binds a CargoTypeAdapter to the grid, with its maximum choice count taken from
     * type2_choise_max, e.g. "3" gives 3. When is_mp is "2", one "不限车型" item is added.
     */
    private void truckType(RecyclerView mRecyclerView, int position, ImageView ivCarImage, CargoTypeMsg data) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        CargoTypeAdapter adapter = new CargoTypeAdapter(R.layout.item_choose_cargo_type, Integer.valueOf(data.getTruck_type().get(position).getType2_choise_max()));
        adapter.bindToRecyclerView(mRecyclerView);
        if (data.getTruck_type().get(position).getIs_mp().equals("2")) {
            adapter.addData("不限车型");
            titles.add("不限车型");
            images.add(data.getTruck_type().get(position).getImg());
        }


    }
}
