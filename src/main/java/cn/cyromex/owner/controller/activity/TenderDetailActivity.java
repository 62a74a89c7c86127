/*
 * Shows one tender published by the shipper, lists the people who bid on it, and lets the shipper
 * pick a winning bidder or cancel the tender. The screen does not load the tender itself: it
 * arrives as a sticky EventBus message with code 83. The handler for that message sets up the
 * bidder list, requests the bidders from the server, fills in the tender fields and starts a
 * once-per-second countdown to the tender's end. Choosing a bidder or deleting the tender calls
 * the server, posts an event carrying the position read from the intent, and closes the screen.
 * The copy and navigation click handlers do nothing until the tender has arrived.
 */
package cn.cyromex.owner.controller.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.TenderPeopleAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.BidderListMsg;
import cn.cyromex.owner.json.InAuctionMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.decoration.MyLineDecoration;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TenderDetailActivity extends LineBaseActivity {


    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_tender_people)
    RecyclerView rvTenderPeople;
    @BindView(R.id.tv_inauction_people_num)
    TextView tvInauctionNum;
    @BindView(R.id.tv_countdown_time)
    TextView tvCountdownTime;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_copy_no)
    TextView tvCopyNo;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.load_image)
    ImageView loadImage;
    @BindView(R.id.tv_text_distance)
    TextView tvTextDistance;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rl_distance_map)
    RelativeLayout rlDistanceMap;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_search_map)
    TextView tvSearchMap;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.unload_img)
    ImageView unloadImg;
    @BindView(R.id.rl_time_count)
    RelativeLayout rlTimeCount;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    @BindView(R.id.tv_god_unload_time)
    TextView tvGodUnloadTime;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.tv_mark)
    TextView tvMark;


    @BindView(R.id.ll_load_time)
    LinearLayout llLoadTime;
    @BindView(R.id.ll_unload_time)
    LinearLayout llUnloadTime;

    @BindView(R.id.od_info_layout)
    RelativeLayout odInfoLayout;
    @BindView(R.id.rl_control_layout)
    RelativeLayout rlControlLayout;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.ll_cargo_info)
    LinearLayout llCargoInfo;
    @BindView(R.id.tv_cargo_info)
    TextView tvCargoInfo;
    @BindView(R.id.tv_good_detail_info)
    TextView tvGoodDetailInfo;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(R.id.ll_order_btn)
    LinearLayout llOrderBtn;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.ll_marks)
    LinearLayout llMarks;
    @BindView(R.id.tv_no_tip)
    TextView tvNoTip;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.od_line)
    View odLine;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;


    /**
     * Created in initRvView and filled by initData's success callback, so initRvView must run
     * before any bidder response arrives.
     */
    private TenderPeopleAdapter mAdapter;


    /**
     * The tender shown on this screen, set only by getMessage; it stays null until the sticky
     * event arrives, which is why the click handlers check it first.
     */
    private InAuctionMsg.ListBean msg;
    /**
     * List position passed in by the caller (0 when absent); it is sent back unchanged in the
     * events posted after choosing a bidder or deleting the tender.
     */
    private int mPosition = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_tender_detail;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true so the screen takes part in EventBus delivery; getMessage depends on this
        // to receive the tender.
        return true;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);

        toolbarTitle.setText("招标详情");

        // Only the position is read from the intent here; the tender data and all view filling
        // come later, through getMessage.
        mPosition = getIntent().getIntExtra("position", 0);


    }

    /**
     * 订单基本信息初始化
     */
    private void initView() {

        // Requires msg to be set, so it is only called from getMessage; origin and destination
        // each show as province-city-county joined with dashes.
        tvCasePro.setText(msg.getCase_prov_name() + "-" + msg.getCase_city_name() + "-" + msg.getCase_county_name());
        tvCaseInfo.setText(msg.getCase_info());
        tvTo.setText(msg.getAim_prov_name() + "-" + msg.getAim_city_name() + "-" + msg.getAim_county_name());
        tvAimInfo.setText(msg.getAim_info());
        //计算距离
        Double distance = AppUtil.getDistance(Double.valueOf(msg.getCase_lng()), Double.valueOf(msg.getCase_lat()),
                Double.valueOf(msg.getAim_lng()), Double.valueOf(msg.getAim_lat()));
        // The branch treats the distance as metres: 2345.6 shows as "2.3km ", 850 as "850.0m ",
        // and exactly 1000 still shows as "1000.0m ".
        if (distance > 1000) {
            tvDistance.setText(String.format("%.1f", (distance / 1000)) + "km ");
        } else {
            tvDistance.setText(String.format("%.1f", distance) + "m ");
        }

        // Server times are seconds, multiplied by 1000 to get milliseconds; the start shows with
        // its full date and the end with only the time of day. The end value is parsed only when
        // the start is non-empty, so in that case an end value is expected to be present too.
        if (!AppUtil.isEmpty(msg.getLoad_date_start())) {
            String startTime = TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_start()) * 1000,
                    "yyyy/MM/dd HH:mm:ss");
            String endTime = TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_end()) * 1000,
                    "HH:mm:ss");
            godLoadTime.setText(startTime + " - " + endTime);
        } else {
            llLoadTime.setVisibility(View.GONE);
        }

        // The unload time follows the same seconds-to-milliseconds rule, and its whole row is
        // hidden when the value is empty.
        if (!AppUtil.isEmpty(msg.getUnload_date())) {
            String unloadTime = TimeUtils.millis2String(Long.valueOf(msg.getUnload_date()) * 1000, "yyyy/MM/dd HH:mm:ss");
            tvGodUnloadTime.setText(unloadTime);
        } else {
            llUnloadTime.setVisibility(View.GONE);
        }

        tvGoodDetailInfo.setText(msg.getCargo_type());
        // The weight goes through decaimalZero before display, while the volume is shown exactly
        // as received.
        tvCarInfo.setText("重量：" + AppUtil.decaimalZero(msg.getCargo_weight()) + "吨    体积：" + msg.getCargo_volume() + "方");

        if (AppUtil.isEmpty(msg.getRental_mode())) {
            llCargoInfo.setVisibility(View.GONE);
        } else {
            llCargoInfo.setVisibility(View.VISIBLE);
            tvCargoInfo.setText(msg.getRental_mode());
        }
        tvMoneyInfo.setText(msg.getFreight());
        tvMark.setText(msg.getMark());
        tvNo.setText(msg.getShipper_user_num());

        // The creation time has no empty check, unlike the load and unload times, so it is always
        // parsed as seconds.
        tvCreateDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));

        // The remarks row is hidden only for null or the empty string; a value made only of spaces
        // keeps the row visible.
        if (msg.getMark() == null || "".equals(msg.getMark())) {
            llMarks.setVisibility(View.GONE);
        } else {
            llMarks.setVisibility(View.VISIBLE);
        }


        // The freight row is hidden only for null or the exact string "0.00"; other spellings of
        // zero, such as "0", leave it visible.
        if(msg.getFreight() == null || "0.00".equals(msg.getFreight())){
            llFreight.setVisibility(View.GONE);
        } else {
            llFreight.setVisibility(View.VISIBLE);
        }


        // Milliseconds left until the tender closes (its end time in seconds times 1000, minus
        // now); this is negative once the tender has ended.
        final Long maxTime = Long.valueOf(msg.getTender_end_time()) * 1000 - System.currentTimeMillis();
        //时间计数，已结束的招标不计数
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(Math.max(0L, maxTime / 1000 + 1))
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        // Tick n (0, 1, 2, …) maps to maxTime - n*1000. With maxTime 5500, take
                        // allows 5500/1000+1 = 6 ticks, emitting 5500, 4500, …, 500 and then
                        // completing. An ended tender such as maxTime -3000 gives max(0, -3+1) = 0
                        // ticks, so the text is never set. Because integer division truncates
                        // toward zero, maxTime -500 still yields one tick carrying -500.
                        return maxTime - increaseTime * 1000;
                    }
                }).subscribeOn(Schedulers.io())//子线程运行
                .observeOn(AndroidSchedulers.mainThread())//UI显示并且在UI线程回调
                .as(AutoDispose.<Long>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of observeOn, and the AutoDispose scope
                        // ends the stream at ON_DESTROY, so the text view is not updated after the
                        // screen is destroyed.
                        tvCountdownTime.setText(AppUtil.getCountTimeByLong(aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    private void initRvView() {
        // Vertical scrolling is switched off so the list lays out all its rows and moves with the
        // page's NestedScrollView instead of scrolling on its own.
        rvTenderPeople.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Rows are separated by a 10dp gap, converted to pixels for the decoration.
        rvTenderPeople.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(10)));
        mAdapter = new TenderPeopleAdapter(R.layout.item_bidder);

        // This empty-state layout is shown whenever the adapter holds no bidders, including before
        // the first response arrives.
        mAdapter.setEmptyView(R.layout.empty_inauction, rvTenderPeople);
        mAdapter.bindToRecyclerView(rvTenderPeople);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated quick taps on the same view are ignored, so one tap opens one dialog.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;

                switch (view.getId()) {
                    case R.id.tv_contact_tel:

                        // Opens a call dialog for the tapped bidder's phone number.
                        new XPopup.Builder(mContext)
                                .asCustom(new RingUpDialog(mContext, mAdapter.getItem(position).getCarrier_tel(),
                                        "http://ad.example/ad_of_sl"))
                                .show();

                        break;
                    case R.id.tv_select:

                        // The confirmation dialog is limited to 70% of the screen width.
                        new XPopup.Builder(mContext)
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否确认选定此人？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The item is looked up again when the user confirms; its
                                        // tid goes in as the tender id and its id as the bidder
                                        // id, matching chooseBidder's parameter order.
                                        chooseBidder(mAdapter.getItem(position).getTid(), mAdapter.getItem(position).getId());
                                        SnackbarUtils.dismiss();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        SnackbarUtils.dismiss();
                                    }
                                })
                                .bindLayout(R.layout.my_confim_popup)
                                .show();

                        break;
                }

            }
        });


    }

    /**
     * 选择中标人
     */

    private void chooseBidder(String id, String bidderId) {
        // On success it posts event code 87 with mPosition and closes the screen; onFail does
        // nothing here, so the screen stays open after a failure.
        Api.chooseBidderPerson(id, bidderId).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        EventBusUtils.post(new EventMessage<>(87, mPosition));
                        TenderDetailActivity.this.finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorInfo) {

                    }
                });
    }

    /**
     * 查询某个招标详情的竞标人
     */
    private void initData(final String id) {
        // Needs mAdapter to exist already, because the success callback replaces the adapter's
        // data; getMessage calls initRvView first for this reason.
        Api.getTenderPersonList(id).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        // The response string is parsed as a BasicMsg wrapping BidderListMsg, and
                        // its list replaces whatever the adapter held before.
                        BasicMsg<BidderListMsg> dataMsg =
                                JSON.parseObject(s, new TypeReference<BasicMsg<BidderListMsg>>() {
                                });

                        BidderListMsg msg1 = dataMsg.getMsg();
                        mAdapter.setNewData(msg1.getList());

                        String content;
                        // The count is built as HTML so that Html.fromHtml renders the coloured
                        // number and the non-breaking spaces; with 3 bidders the line reads "共 3
                        // 人投标" with the 3 in blue.
                        if (msg1.getList().size() == 0) {
                            content = "共&nbsp;<font color='#3F99FF'> 0 </font>&nbsp;人投标";
                        } else {
                            content = "共&nbsp;<font color='#3F99FF'>" + msg1.getList().size() + "</font>&nbsp;人投标";
                        }
                        tvInauctionNum.setText(Html.fromHtml(content));

                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorInfo) {

                    }
                });


    }

    @OnClick({R.id.tv_copy_no})
    void copy(View v) {
        if (AntiShakeUtils.isInvalidClick(v))
            return;

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copying happens only once the tender has arrived; before that the tap does nothing and
        // shows no toast.
        if (null != msg) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", msg.getShipper_user_num()));
            SunsToastUtils.showCenterShortToast("复制成功");
        }
    }

    @OnClick({R.id.tv_search_map, R.id.tv_aim_info, R.id.tv_case_info, R.id.btn_left})
    void gotoNav(View v) {
        if (AntiShakeUtils.isInvalidClick(v))
            return;

        // All four actions read the tender's fields, so they are skipped until getMessage has
        // stored it.
        if (null == msg)
            return;

        switch (v.getId()) {
            // Shows a route from the loading place to the unloading place, using the coordinates
            // of both.
            case R.id.tv_search_map:

                AppUtil.showRoute(mContext, msg.getCase_info(), msg.getCase_lat(), msg.getCase_lng(),
                        msg.getAim_info(), msg.getAim_lat(), msg.getAim_lng());
                break;
            // Shows only the unloading place.
            case R.id.tv_aim_info:

                AppUtil.showRoute(mContext, msg.getAim_info(), msg.getAim_lat(), msg.getAim_lng());
                break;
            // Shows only the loading place.
            case R.id.tv_case_info:

                AppUtil.showRoute(mContext, msg.getCase_info(), msg.getCase_lat(), msg.getCase_lng());
                break;
            // Asks for confirmation first and deletes the tender only when the user confirms.
            case R.id.btn_left:

                new XPopup.Builder(mContext)
                        .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                        .asConfirm("", "请确认是否取消项目？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteTender(msg.getId());
                                SnackbarUtils.dismiss();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                SnackbarUtils.dismiss();
                            }
                        })
                        .bindLayout(R.layout.my_confim_popup)
                        .show();


                break;
        }
    }

    /**
     * 删除发布的标
     */

    private void deleteTender(String id) {
        // On success it posts event code 85 with mPosition and closes the screen; onFail leaves
        // the screen as it is.
        Api.deleteTenderByShipper(id).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        EventBusUtils.post(new EventMessage<>(85, mPosition));
                        TenderDetailActivity.this.finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorInfo) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMessage(EventMessage message) {
        // Only code 83 is handled; sticky messages with other codes are left in place.
        if (message.getCode() == 83) {
            msg = (InAuctionMsg.ListBean) message.getData();
            // msg must be assigned before these three calls because each reads it, and initRvView
            // must run before initData so the adapter exists when bidders arrive.
            initRvView();
            initData(msg.getId());
            initView();

            // Removing the sticky event stops this same tender from being delivered again to a
            // later subscriber.
            EventBusUtils.removeSticky(message);
        }
    }
}
