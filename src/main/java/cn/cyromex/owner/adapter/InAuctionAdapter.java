/*
 * Binds auction rows into a list, each with a live countdown to its tender end time. convert
 * computes the remaining milliseconds once and uses that value in three places: to start or skip
 * the row's CountDownTimer, to gate the freight display, and to choose between the running layout
 * and the expired layout. Each timer is held on its CountDownHolder, so rebinding a recycled
 * holder cancels it first. Each timer is also stored in countDownMap, so cancelAllTimers can stop
 * all of them together.
 */
package cn.cyromex.owner.adapter;

import android.os.CountDownTimer;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.InAuctionMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InAuctionAdapter extends BaseQuickAdapter<InAuctionMsg.ListBean, InAuctionAdapter.CountDownHolder> {

    /**
     * Only the value "1" switches expired rows to the expired layout with the delete and
     * publish-again actions.
     */
    private String mState = "";

    public InAuctionAdapter(int layoutResId, String state) {
        super(layoutResId);
        mState = state;
    }

    public class CountDownHolder extends BaseViewHolder {
        private CountDownTimer countDownTimer;

        public CountDownHolder(View view) {
            super(view);
        }
    }

    /**
     * Keyed by the hashCode of each holder's tv_time view, so rebinding a holder overwrites its
     * own entry rather than adding a new one per bind.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Cancels each stored timer but keeps the entries in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    protected void convert(@NonNull CountDownHolder helper, InAuctionMsg.ListBean inAudtionBean) {

        // A recycled holder still owns the previous row's timer, which would otherwise keep
        // writing that row's countdown into this tv_time.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }

        // tender_end_time is read as seconds and must parse as a number. For example, an end of
        // 1,700,000,060 s against a clock at 1,700,000,000,000 ms leaves 60,000 ms, a one-minute
        // countdown.
        Long timeLong = Long.valueOf(inAudtionBean.getTender_end_time()) * 1000 - System.currentTimeMillis();

        // Only future end times start a timer; an expired row shows "招标已结束". The visibility
        // block below handles the rest.
        if (timeLong > 0) {
            helper.countDownTimer = new CountDownTimer(timeLong, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    helper.setText(R.id.tv_time, AppUtil.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Posts an event carrying the row's current layout position before showing the
                    // ended text.
                    EventBusUtils.post(new EventMessage<>(84, helper.getLayoutPosition()));
                    helper.setText(R.id.tv_time, "招标已结束");
                }
            }.start();
            countDownMap.put(helper.getView(R.id.tv_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_time, "招标已结束");
        }


        ImageView imageView = (ImageView) helper.getView(R.id.iv_head_img);
        if (AppUtil.isEmpty(inAudtionBean.getShipper_headimg())) {
            Glide.with(mContext).load(R.drawable.defaultcpimg).into(imageView);
        } else {
            ImageUtils.load(inAudtionBean.getShipper_headimg(), imageView, mContext);
        }

        helper.setText(R.id.tv_place_of_departure, inAudtionBean.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, inAudtionBean.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, inAudtionBean.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, inAudtionBean.getAim_county_name());
        helper.setText(R.id.tv_weight_volume, AppUtil.decaimalZero(inAudtionBean.getCargo_weight()) + " 吨");
        helper.setText(R.id.tv_cargo_type, inAudtionBean.getCargo_type());

        // Freight shows only while the tender is still running and the value is neither null nor
        // "0.00". setGone(id, true) makes a view visible and setGone(id, false) hides it as GONE.
        if (inAudtionBean.getFreight() != null && !"0.00".equals(inAudtionBean.getFreight()) && timeLong > 0) {
            helper.setGone(R.id.tv_price_money, true);
            helper.setGone(R.id.tv_text2, true);
            helper.setText(R.id.tv_price_money, "¥ " + inAudtionBean.getFreight());
        } else {
            helper.setGone(R.id.tv_price_money, false);
            helper.setGone(R.id.tv_text2, false);
        }


        // A null, empty or "0" offer shows the no-offer text; any other value gets the
        // minimum-offer prefix in orange via Html.fromHtml.
        if (inAudtionBean.getMin_offer() == null || "".equals(inAudtionBean.getMin_offer()) || "0".equals(inAudtionBean.getMin_offer())) {
            helper.setText(R.id.tv_freight_money, "暂无报价");
        } else {
            helper.setText(R.id.tv_freight_money, Html.fromHtml("<font color='#FFA347'>" + "最低报价" + inAudtionBean.getMin_offer() + "</font>"));
        }

        helper.addOnClickListener(R.id.tv_publish_again);
        helper.addOnClickListener(R.id.tv_delete);

        // Expired rows in state "1" replace the countdown area with the expired marker and the
        // delete and publish-again buttons. Every other row, including expired rows in other
        // states, keeps the countdown area, and its tv_time then shows the ended text.
        if (timeLong <= 0 && "1".equals(mState)) {
            helper.setGone(R.id.iv_expired, true);
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.tv_publish_again, true);
            helper.setGone(R.id.tv_freight_money, false);
            //间隔线
            helper.setGone(R.id.view2, false);
            //竞价中
            helper.setGone(R.id.tv_bidding_auction, false);
            //竞价中与数量消失
            helper.setGone(R.id.iv_auction, false);
            //倒计时与字体消失
            helper.setGone(R.id.tv_time, false);
            helper.setGone(R.id.tv_text1, false);
        } else {
            helper.setGone(R.id.iv_expired, false);
            helper.setGone(R.id.tv_delete, false);
            helper.setGone(R.id.tv_publish_again, false);
            helper.setGone(R.id.tv_freight_money, true);
            //间隔线
            helper.setGone(R.id.view2, true);
            //竞价中
            helper.setGone(R.id.tv_bidding_auction, true);
            //竞价中与数量显示
            helper.setGone(R.id.iv_auction, true);
            //倒计时与字体显示
            helper.setGone(R.id.tv_time, true);
            helper.setGone(R.id.tv_text1, true);
        }
    }
}
