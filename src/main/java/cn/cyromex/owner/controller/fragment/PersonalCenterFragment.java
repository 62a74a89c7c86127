/*
 * Builds the personal-center tab: a profile header, a user-dependent main menu grid, a fixed
 * service-locator grid and a set of shortcut tiles. onBindView sets up both grids and fills the
 * fixed one, then calls initView to draw from the user info cached in AppUtil. Each time the
 * fragment becomes visible and a user is cached, initData fetches fresh user info, writes the raw
 * JSON back into the AppUtil cache and calls initView again, so the cache is what the screen is
 * drawn from. Many taps open another screen only when is_real is "1"; otherwise they show
 * AppUtil's verify dialog.
 */
package cn.cyromex.owner.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.PersonalMenuAdapter;
import cn.cyromex.owner.bean.MenuBean;
import cn.cyromex.owner.controller.activity.AimPayOrderListActivity;
import cn.cyromex.owner.controller.activity.AuctionHallActivity;
import cn.cyromex.owner.controller.activity.CouponListActivity;
import cn.cyromex.owner.controller.activity.CpEnterprisesActivity;
import cn.cyromex.owner.controller.activity.FeedbackActivity;
import cn.cyromex.owner.controller.activity.InvoiceActivity;
import cn.cyromex.owner.controller.activity.LegalActivity;
import cn.cyromex.owner.controller.activity.MemberActivity;
import cn.cyromex.owner.controller.activity.MyBranchActivity;
import cn.cyromex.owner.controller.activity.MyRecommendedActivity;
import cn.cyromex.owner.controller.activity.OtherOrderListActivity;
import cn.cyromex.owner.controller.activity.PersonalInfoActivity;
import cn.cyromex.owner.controller.activity.PromoteGradeActivity;
import cn.cyromex.owner.controller.activity.QueryTrackActivity;
import cn.cyromex.owner.controller.activity.RepairShopMarkerActivity;
import cn.cyromex.owner.controller.activity.SettingActivity;
import cn.cyromex.owner.controller.activity.ShareCenterActivity;
import cn.cyromex.owner.controller.activity.UploadHeadImgActivity;
import cn.cyromex.owner.controller.activity.VerifyIdentityActivity;
import cn.cyromex.owner.controller.activity.WalletActivity;
import cn.cyromex.owner.controller.activity.X5WebActivity;
import cn.cyromex.owner.controller.activity.deposit.my.MyDepositActivity;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.list.CollectionWithDrawlListActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.decoration.MenuDecoration;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 我的(个人中心)
 *
 */

public class PersonalCenterFragment extends SunsFragment {
    @BindView(R.id.rv_menu1)
    RecyclerView rvMenu1;
    @BindView(R.id.tv_service_tel)
    TextView tvServiceTel;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.civ_headimg)
    CircleImageView civHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.tv_certificate_pass)
    TextView tvCertificatePass;
    @BindView(R.id.tv_verify_identity)
    TextView tvVerifyIdentity;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    /**
     * Second grid, holding the five fixed place categories set up in onBindView.
     */
    @BindView(R.id.rv_menu3)
    RecyclerView rvMenu3;
    @BindView(R.id.iv_wallet)
    ImageView ivWallet;
    @BindView(R.id.rl_discount_refuel)
    RelativeLayout rlDiscountRefuel;
    @BindView(R.id.rl_owner_buy_car)
    RelativeLayout rlOwnerBuyCar;
    @BindView(R.id.rl_tyre_buy)
    RelativeLayout rlTyreBuy;
    @BindView(R.id.rl_truck_etc)
    RelativeLayout rlTruckEtc;
    @BindView(R.id.rl_insurance_service)
    RelativeLayout rlInsuranceService;
    @BindView(R.id.rl_query_track)
    RelativeLayout rlQueryTrack;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_menu3)
    LinearLayout llMenu3;
    /**
     * Latest snapshot of the cached user info. Both initView and clickEvent reassign it, and the
     * main menu listener reads it at click time, so it checks the most recent assignment.
     */
    private UserInfoMsg userInfoMsg;
    /**
     * Adapter of the main menu. Its contents depend on the user info, so initView fills it rather
     * than onBindView.
     */
    private PersonalMenuAdapter menuAdapter;
    /**
     * Adapter of the fixed five-entry locator menu in rvMenu3.
     */
    private PersonalMenuAdapter menuAdapter3;

    @Override
    public Object setLayout() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {

        // Three columns with vertical scrolling turned off, so the grid never scrolls by itself.
        // The twelve main-menu entries are laid out as four rows of three.
        rvMenu1.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenu1.addItemDecoration(new MenuDecoration(2, getContext()));
        // The adapter is attached here but gets no data until initView runs.
        menuAdapter = new PersonalMenuAdapter(R.layout.item_menu);
        menuAdapter.bindToRecyclerView(rvMenu1);

        rvMenu3.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenu3.addItemDecoration(new MenuDecoration(2, getContext()));
        menuAdapter3 = new PersonalMenuAdapter(R.layout.item_menu);
        menuAdapter3.bindToRecyclerView(rvMenu3);
        // All five tiles open the same RepairShopMarkerActivity, and only the "title" extra
        // differs. For example, tapping the fourth tile passes "加油站".
        menuAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShakeUtils rates as too close to an earlier one are dropped, so
                // one double tap does not start the activity twice.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                String title = menuAdapter3.getItem(position).getTitle();
                Intent intent = new Intent(getContext(), RepairShopMarkerActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        // The insertion order fixes the positions 0–4 that getItem(position) resolves in the
        // listener above.
        ArrayList<MenuBean> menuBeans3 = new ArrayList<>();
        menuBeans3.add(new MenuBean(R.drawable.icon_xiuli, "修理厂", ""));
        menuBeans3.add(new MenuBean(R.drawable.luntai_icon, "轮胎店", ""));
        menuBeans3.add(new MenuBean(R.drawable.icon_yiyuan, "施救中心", ""));
        menuBeans3.add(new MenuBean(R.drawable.icon_jiayouz, "加油站", ""));
        menuBeans3.add(new MenuBean(R.drawable.icon_wuliu, "物流园", ""));
        menuAdapter3.setNewData(menuBeans3);

        // Draws from whatever is already cached, so the header and menu show data before any
        // network reply arrives.
        initView();
    }

    /**
     * Refreshes on every return to this tab. When no user is cached, no request is made and the
     * views keep what they last showed, or their layout defaults.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (AppUtil.getUserInfo() != null) {
            initData();
        }
    }

    /**
     * AutoDispose ties the request to ON_DESTROY, so the subscription is disposed when the
     * fragment is destroyed and onSuccess will not touch its views afterwards. The getActivity()
     * cast requires the host to be a LineBaseActivity, or a ClassCastException is thrown.
     */
    private void initData() {
        Api.getUserInfo().
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), false) {
                    @Override
                    public void onSuccess(String json) {
                        BasicMsg<UserInfoMsg> msgBasicMsg = JSON.parseObject(json, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        });
                        // The raw JSON goes into the AppUtil cache, and initView then reads it
                        // back from there instead of using a parsed local object.
                        AppUtil.setUserInfo(json);
                        initView();
                    }

                    // A failed request changes nothing, so the screen keeps showing the cached
                    // values.
                    @Override
                    public void onFail(boolean isNative, Object message) {

                    }
                });
    }

    /**
     * Rebuilds the main menu and header from the AppUtil cache. When the cache returns null,
     * nothing is touched and the main grid stays as it was, empty on first bind.
     */
    private void initView() {
        ArrayList<MenuBean> menuBeans = new ArrayList<>();
        userInfoMsg = AppUtil.getUserInfo();
        if (userInfoMsg != null) {
            // Tile 0 gets its name from check_state. "3" gives "企业信息" and any other value gives
            // "企业入驻". Both names share one case in the click switch.
            menuBeans.add(new MenuBean(R.drawable.newmycompany, "3".equals(userInfoMsg.getCheck_state()) ? "企业信息" : "企业入驻", ""));
            menuBeans.add(new MenuBean(R.drawable.zanpress, "我的业绩", ""));
            menuBeans.add(new MenuBean(R.drawable.activitycentericon, "活动中心", "new"));
            menuBeans.add(new MenuBean(R.drawable.kaipiao_icon, "票据管理", ""));
            menuBeans.add(new MenuBean(R.drawable.legalimg, "法律公告", ""));
            menuBeans.add(new MenuBean(R.drawable.consultjudge, "咨询投诉", ""));
            menuBeans.add(new MenuBean(R.drawable.paimaiicon, "招标大厅", ""));
            menuBeans.add(new MenuBean(R.drawable.otherorder, "其他运单", ""));
            menuBeans.add(new MenuBean(R.drawable.woshishouhuoren, "我是收货人", ""));
            menuBeans.add(new MenuBean(R.drawable.deposite, "我的保证金", ""));
            menuBeans.add(new MenuBean(R.drawable.ic_withdrawl, "运费代收提现", ""));
            menuBeans.add(new MenuBean(R.drawable.icon_setting, "设置", ""));


            // setNewData replaces the whole list. The listener is set again on each call, and the
            // adapter keeps the newest one.
            menuAdapter.setNewData(menuBeans);
            menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Dispatch is by title, not position, so a tile's label must match its case
                    // string exactly. Any title without a matching case does nothing.
                    switch (menuAdapter.getItem(position).getTitle()) {
                        case "运费代收提现":
                            startActivity(new Intent(getActivity(), CollectionWithDrawlListActivity.class));
                            break;
                        case "其他运单":
                            startActivity(new Intent(getActivity(), OtherOrderListActivity.class));
                            break;
                        case "我是收货人":
                            startActivity(new Intent(getActivity(), AimPayOrderListActivity.class));
                            break;
                        case "我的业绩":
                            startActivity(new Intent(getActivity(), MyRecommendedActivity.class));
                            break;
                        case "我的保证金":
                            startActivity(new Intent(getActivity(), MyDepositActivity.class));
                            break;
                        // Both names of tile 0 go to the same screen, but only once is_real is
                        // "1". Otherwise the verify dialog is shown instead.
                        case "企业入驻":
                        case "企业信息":
                            if ("1".equals(userInfoMsg.getIs_real())) {
                                startActivity(new Intent(getActivity(), CpEnterprisesActivity.class));
                            } else {
                                AppUtil.showDialogVerify(getContext());
                            }
                            break;
                        case "专线管理":
                            break;
                        case "我的运单":
                            if ("1".equals(userInfoMsg.getIs_real())) {
                                // The waybills are the home screen's OrderListFragment tab, not a screen of their own.
                                EventBusUtils.post(new EventMessage(EventCode.DELIVERY_SUCCESS_GOTO_DELIVERYING));
                            } else {
                                AppUtil.showDialogVerify(getContext());
                            }
                            break;
                        case "活动中心":
                            startActivity(new Intent(getActivity(), ShareCenterActivity.class));
                            break;
                        case "票据管理":
                            if ("1".equals(userInfoMsg.getIs_real())) {
                                startActivity(new Intent(getActivity(), InvoiceActivity.class));
                            } else {
                                AppUtil.showDialogVerify(getContext());
                            }
                            break;
                        case "网点管理":
                            if ("1".equals(userInfoMsg.getIs_real())) {
                                startActivity(new Intent(getActivity(), MyBranchActivity.class));
                            } else {
                                AppUtil.showDialogVerify(getContext());
                            }
                            break;
                        case "法律公告":
                            startActivity(new Intent(getActivity(), LegalActivity.class));
                            break;
                        case "咨询投诉":
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case "招标大厅":
                            startActivity(new Intent(getActivity(), AuctionHallActivity.class));
                            break;
                        case "设置":
                            startActivity(new Intent(getActivity(), SettingActivity.class));
                            break;
                    }

                }
            });
            // The text is parsed as HTML so the number can carry its own colour. The &nbsp;
            // entities keep the spacing after the colon, which plain spaces inside HTML would
            // collapse.
            tvServiceTel.setText(Html.fromHtml("客服电话:&nbsp;&nbsp;<font color='#00BFFF'>0000-0000000</font>"));
            // Only an exact empty string selects the default picture. A null headimg fails
            // "".equals and is handed to ImageUtils.load.
            if ("".equals(userInfoMsg.getHeadimg())) {
                Glide.with(getActivity())
                        .load(R.drawable.defaultcpimg)
                        .into(civHeadimg);
            } else {
                //头像
                ImageUtils.load(userInfoMsg.getHeadimg(), civHeadimg, getActivity());
            }

            //实名认证
            String isReal = userInfoMsg.getIs_real();
            //名字
            tvName.setText("1".equals(isReal) ? userInfoMsg.getName() : "未认证");
            //个人认证
            if ("1".equals(isReal)) {
                // The badge text set here may be replaced with "企业认证" further down when
                // check_state is "3", so the enterprise check has to stay after this block.
                tvIdentification.setVisibility(View.VISIBLE);
                tvIdentification.setText("个人认证");
            } else {
                // For unverified users the badge is hidden, and the name field above shows "未认证"
                // instead of the real name.
                tvIdentification.setVisibility(View.GONE);
            }
            //电话
            tvTel.setText(userInfoMsg.getTel());
            //余额
            tvMoney.setText(userInfoMsg.getCargo_balance());
            //会员等级
            tvMemberLevel.setText(userInfoMsg.getMember_name());
            //积点
            tvIntegral.setText(userInfoMsg.getCargo_balance2());

            // Tile 0 was already named from check_state when the list was built. Here it is set
            // again and notifyItemChanged(0) redraws that single cell. With check_state "3" the
            // badge text also becomes "企业认证", even when the badge itself is hidden.
            if ("3".equals(userInfoMsg.getCheck_state())) {
                //第一行第一个显示业户信息
                menuAdapter.getItem(0).setTitle("企业信息");
                menuAdapter.notifyItemChanged(0);
                //菜单栏认证中心
                tvIdentification.setText("企业认证");
            } else {
                menuAdapter.getItem(0).setTitle("企业入驻");
                menuAdapter.notifyItemChanged(0);
            }

            // Only the values 0, 2 and 3 set a label. Any other face_check_state leaves
            // tvVerifyIdentity with the text from its previous run or from the layout.
            if (userInfoMsg.getFace_check_state() == 0) {
                //去实名认证
                tvVerifyIdentity.setText("去认证");
            } else if (userInfoMsg.getFace_check_state() == 2) {
                //审核中
                tvVerifyIdentity.setText("审核中");
            } else if (userInfoMsg.getFace_check_state() == 3) {
                //审核失败
                tvVerifyIdentity.setText("未通过");
            }
            //个人认证是否通过
            if ("1".equals(isReal)) {
                // Verified users see the certificate-pass view and not the verify prompt, so the
                // face-check label above is visible only to unverified users.
                tvCertificatePass.setVisibility(View.VISIBLE);
                tvVerifyIdentity.setVisibility(View.GONE);
            } else {
                tvCertificatePass.setVisibility(View.GONE);
                tvVerifyIdentity.setVisibility(View.VISIBLE);
            }
            //积点
            tvPoint.setText(userInfoMsg.getScore());
        }
    }


    /**
     * ButterKnife routes every listed id here. The cached user info is read again at click time,
     * and every branch that uses userInfoMsg assumes a user is cached.
     */
    @OnClick({R.id.ll_member,R.id.tv_service_tel, R.id.ll_wallet, R.id.rl_discount_refuel, R.id.rl_owner_buy_car,
            R.id.rl_truck_etc, R.id.rl_insurance_service, R.id.rl_query_track,
            R.id.tv_certificate_pass, R.id.tv_verify_identity, R.id.rl_tyre_buy,
            R.id.ll_balance, R.id.ll_integral})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;

        userInfoMsg = AppUtil.getUserInfo();
        switch (view.getId()) {
            // The balance and point areas both lead to the same wallet screen.
            case R.id.ll_balance://我的钱包
            case R.id.ll_integral://我的钱包
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            // For verified users the route depends on lv. "0" opens MemberActivity with
            // "memberGrade", "-1" shows a toast and nothing else, and any other value opens
            // PromoteGradeActivity. For example, lv "2" sends "lvPro" = "2".
            case R.id.ll_member://我的会员
                if ("1".equals(userInfoMsg.getIs_real())) {
                    if ("0".equals(userInfoMsg.getLv())) {//普通会员
                        startActivity(new Intent(getActivity(), MemberActivity.class).putExtra("memberGrade", userInfoMsg.getLv()));
                    } else if ("-1".equals(userInfoMsg.getLv())) {//特殊会员(无需处理)
                        SunsToastUtils.showCenterShortToast("您已是我们的特殊会员,无需升级");
                    } else {//升级
                        startActivity(new Intent(getActivity(), PromoteGradeActivity.class).putExtra("lvPro", userInfoMsg.getLv()));
                    }
                } else {
                    AppUtil.showDialogVerify(getContext());
                }
                break;

            case R.id.tv_certificate_pass://个人信息（已实名认证）

                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            // State 2 only shows a toast. State 3 opens UploadHeadImgActivity, and every other
            // state, including 0, opens VerifyIdentityActivity.
            case R.id.tv_verify_identity://去实名认证
                if (userInfoMsg.getFace_check_state() == 2) {
                    SunsToastUtils.showCenterLongToast("实名信息正在人工审核中，请耐心等待");
                } else if (userInfoMsg.getFace_check_state() == 3) {
                    startActivity(new Intent(getActivity(), UploadHeadImgActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), VerifyIdentityActivity.class));
                }
                break;
            // Despite its id, this tile opens the coupon list, and only for verified users.
            case R.id.ll_wallet:
                if ("1".equals(userInfoMsg.getIs_real())) {
                    startActivity(new Intent(getActivity(), CouponListActivity.class));
                } else {
                    AppUtil.showDialogVerify(getContext());
                }
                break;
            // Each web tile opens X5WebActivity with a "title" and a "url" extra, and only those
            // two values differ between the tiles.
            case R.id.rl_discount_refuel:
                Intent intent = new Intent(getContext(), X5WebActivity.class);
                intent.putExtra("title", "优惠加油");
                intent.putExtra(
                        "url",
                        "https://pages.logistics.example/view/oilCard/index.html");
                startActivity(intent);
                break;
            case R.id.rl_owner_buy_car://购车入口
                Intent intent1 = new Intent(getContext(), X5WebActivity.class);
                intent1.putExtra("title", "购车入口");
                intent1.putExtra(
                        "url",
                        "https://pages.logistics.example/view/buyCar/index.html");
                startActivity(intent1);
                break;
            case R.id.rl_truck_etc:
                Intent truckIntent = new Intent(getContext(), X5WebActivity.class);
                truckIntent.putExtra("title", "ETC");
                truckIntent.putExtra(
                        "url",
                        "https://pages.logistics.example/view/etc/etc_index.html");
                startActivity(truckIntent);
                break;
            case R.id.rl_insurance_service:
                Intent securityIntent = new Intent(getContext(), X5WebActivity.class);
                securityIntent.putExtra("title", "保险服务");
                securityIntent.putExtra(
                        "url",
                        "https://pages.logistics.example/view/insurance/pc_index.html");
                startActivity(securityIntent);
                break;
            // Unlike the web tiles, logistics tracking is gated on is_real being "1".
            case R.id.rl_query_track://物流查询
                if ("1".equals(userInfoMsg.getIs_real())) {
                    startActivity(new Intent(getActivity(), QueryTrackActivity.class));
                } else {
                    AppUtil.showDialogVerify(getContext());
                }
                break;
            case R.id.rl_tyre_buy://轮胎购买
                Intent tyreIntent = new Intent(getContext(), X5WebActivity.class);
                tyreIntent.putExtra("title", "轮胎购买");
                tyreIntent.putExtra(
                        "url",
                        "https://pages.logistics.example/view/tyre/index.html");
                startActivity(tyreIntent);
                break;
            // The dialog gets the same number that is rendered into tvServiceTel, so a change to
            // the number has to be made in both places.
            case R.id.tv_service_tel://电话拨打
                new XPopup.Builder(getActivity())
                        .asCustom(new RingUpDialog(getActivity(), "0000-0000000", "http://ad.logistics.example/ad_of_server"))
                        .show();
                break;
        }
    }
}
