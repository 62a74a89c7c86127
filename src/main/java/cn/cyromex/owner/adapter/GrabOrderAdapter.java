/*
 * Binds order cards for a grab-order list and plays an entry animation on the first N cards.
 * setDataSize arms the animation with N. Each time a holder attaches to the window while N is
 * positive, startanim scales, rotates and fades in the containers at positions 0 to N-1. The end
 * of any of those animations sets N back to 0, so later attaches no longer trigger it. Without
 * user info, the shipper company name is masked.
 */
package cn.cyromex.owner.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GrabOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    /**
     * Number of leading positions to animate, where 0 means none; setDataSize writes it and the
     * animation end listener clears it.
     */
    private int mDatasize = 0;


    public GrabOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {

        ImageUtils.load(item.getShipper_headimg(),helper.<ImageView>getView(R.id.iv_avatar),mContext);

        helper.setText(R.id.tv_address,
                item.getCase_city_name() + " " + item.getCase_county_name() +
                        " → " + item.getAim_city_name() + " " + item.getAim_county_name());
        // Commas in the truck type list become "、", so "A,B" shows "A、B".
        helper.setText(R.id.tv_rental_truck_type, item.getRental_truck_type().replace(",", "、"));
        helper.setText(R.id.tv_cargo_type, item.getCargo_type());
        helper.setText(R.id.tv_cargo_weight, item.getCargo_weight() + "吨");
        helper.setText(R.id.tv_cargo_volume, item.getCargo_volume() + "方");
        helper.setText(R.id.tv_money, "¥" + item.getFreight() + "元");


        // With no user info the name becomes one "*" per character, so a four-character company
        // name shows "****".
        if (AppUtil.getUserInfo() == null) {
            String kong = "";
            for (int i = 0; i < item.getShipper_company_name().length(); i++) {
                kong = kong + "*";
            }
            helper.setText(R.id.tv_name, kong);
        } else {
            helper.setText(R.id.tv_name, item.getShipper_company_name());

        }
        helper.addOnClickListener(R.id.iv_call);




    }
    public void setDataSize(int datasize) {
        this.mDatasize = datasize;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This runs once per attached holder, so several attaches before the first set ends start
        // the animations on the same views again.
        if (mDatasize > 0) {
            startanim(mDatasize);
        }
    }
    public void startanim(int el) {//el 展示的item
        for (int i = 0; i < el; i++) {
            // getViewByPosition returns null for positions that have no laid-out holder, such as
            // rows off screen, and those positions are skipped.
            final View view = getViewByPosition(i, R.id.ll_item_container);//给那个item进行动画
            if (view != null) {
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "rotation", 0f, 15f, -15f, 0f);
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(800);

                AnimatorSet set = new AnimatorSet();
                set.playTogether(anim1, anim2, anim3, anim4);
                set.setDuration(800);
                set.start();
                //当动画结束后更改动画次数
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mDatasize = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                });
            }
        }
    }
}
