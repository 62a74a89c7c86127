/*
 * Shows a company's card: after the lists are set up, it fetches the company details using the
 * "company_num" intent extra, fills the header texts and the image strip, and then starts paging
 * the company's route list by the returned user number. The user number, the page counter and the
 * image URL list are shared by the detail callback, the route loader and the click handlers.
 * findSl does nothing while userNum is empty, and only the detail response sets userNum. Tapping
 * an image opens a viewer at that image. The contact button opens a dial dialog only for verified
 * users, or when the app allows calls from unverified users.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.CompanyCardImageAdapter;
import cn.cyromex.owner.adapter.CompanyCardRouterAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CompanyDetailMsg;
import cn.cyromex.owner.json.FindSLListMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.decoration.HDecoration;
import cn.cyromex.owner.view.dialog.RingUpDialog;
import cn.cyromex.owner.view.dialog.SImageViewDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * 货主界面 企业名片
 *
 */
public class CompanyNameCardActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_company_avatar)
    ImageView ivCompanyAvatar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_linker_name)
    TextView tvLinkerName;
    @BindView(R.id.tv_linker_tel)
    TextView tvLinkerTel;
    @BindView(R.id.tv_linkhim)
    TextView tvLinkhim;
    @BindView(R.id.tv_linker_address)
    TextView tvLinkerAddress;
    @BindView(R.id.tv_route_number)
    TextView tvRouteNumber;
    @BindView(R.id.rv_route)
    RecyclerView rvRoute;
    @BindView(R.id.cv_route)
    CardView cvRoute;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    private CompanyCardRouterAdapter routerAdapter;
    private CompanyCardImageAdapter imageAdapter;
    private BasePopupView imageDialog;
    /**
     * Backing list for both the image adapter and the viewer dialog, so a position in the strip is
     * also the index passed to SImageViewDialog; entries are only appended, in door header,
     * license, visiting card order.
     */
    private ArrayList<String> urls = new ArrayList<>();

    /**
     * Overwritten by the intent extra in initData; the default only matters before that.
     */
    private String company_num = ""; // 当前企业num
    private String userNum; // 当前用户num
    /**
     * One-based page sent as "p"; bumped after each successful page so the next findSl asks for
     * the following one.
     */
    private int page = 1; // 页码

    @Override
    public int setLayout() {
        return R.layout.activity_company_name_card;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // initView must run first because the detail callback writes into imageAdapter, which
        // initView creates.
        initView();
        initData();
    }

    private void initData() {
        company_num = getIntent().getStringExtra("company_num");
        // The request is made only when the extra is not the empty string.
        if (!"".equals(company_num)) {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            params.put("company_num", company_num);
            Api.getCompanyInfo(params)
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String response) {
                            // The body is parsed as a BasicMsg wrapper and only its msg payload is
                            // used.
                            CompanyDetailMsg msg = JSON.parseObject(response, new TypeReference<BasicMsg<CompanyDetailMsg>>() {
                            }).getMsg();
                            // Setting userNum here is what lets the findSl call just below send a
                            // request.
                            userNum = msg.getUser_num();
                            tvCompanyName.setText(msg.getCompany_name());
                            // Province, city, county and detail are joined with no separator
                            // between them.
                            tvLinkerAddress.setText(msg.getAddr_prov_name() + msg.getAddr_city_name() + msg.getAddr_county_name() + msg.getAddr_info());
                            tvLinkerName.setText(msg.getUser_name());
                            tvLinkerTel.setText(msg.getUser_tel());
                            findSl();
                            tvCertification.setVisibility(View.VISIBLE);
                            tvCertification.setText("已认证");
                            tvLinkhim.setVisibility(View.VISIBLE);
                            // The avatar comes from the "head_img" intent extra, not from the
                            // response.
                            ImageUtils.loadWithDefault(getIntent().getStringExtra("head_img"), ivCompanyAvatar, mContext);
                            // An image field is skipped when it is empty or a lone comma;
                            // otherwise the whole string is added as one entry.
                            if (!"".equals(msg.getDoor_header_img()) && !",".equals(msg.getDoor_header_img())) {
                                urls.add(msg.getDoor_header_img());
                            }
                            if (!"".equals(msg.getLicense_img()) && !",".equals(msg.getLicense_img())) {
                                urls.add(msg.getLicense_img());
                            }
                            if (!"".equals(msg.getVisiting_card_img()) && !",".equals(msg.getVisiting_card_img())) {
                                urls.add(msg.getVisiting_card_img());
                            }
                            imageAdapter.setNewData(urls);
                        }

                        @Override
                        public void onFail(boolean isShow, Object e) {
                        }
                    });

        }
    }

    private void initView() {
        toolbarTitle.setText("企业名片");
        initToolbarNav(toolbar);
        // Returning false stops the route list from scrolling vertically by itself.
        rvRoute.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        routerAdapter = new CompanyCardRouterAdapter(R.layout.item_company_card_route);
        rvRoute.setAdapter(routerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvImage.setLayoutManager(layoutManager);
        // A 5dp gap is converted to pixels for the decoration between horizontal images.
        rvImage.addItemDecoration(new HDecoration(ConvertUtils.dp2px(5)));
        imageAdapter = new CompanyCardImageAdapter(R.layout.item_company_image);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated quick taps on the same view are dropped here.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The dialog gets the shared urls list and the tapped position, so it opens on the
                // image that was tapped.
                imageDialog = new XPopup.Builder(mContext)
                        .asCustom(new SImageViewDialog(mContext, urls, position))
                        .show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_show_more)
    void showMore(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Each tap requests the next page; the button is disabled once a short page arrives.
        findSl();
    }

    private void findSl() {
        if (!TextUtils.isEmpty(userNum)) {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            params.put("user_num", userNum);
            // Page size is fixed at 10, sent as "num", with the page number as "p".
            params.put("p", page);
            params.put("num", 10);
            Api.findSlList(params)
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String response) {
                            FindSLListMsg msg = JSON.parseObject(response, new TypeReference<BasicMsg<FindSLListMsg>>() {
                            }).getMsg();
                            // Rows are appended, not replaced, so pages build up in request order.
                            routerAdapter.addData(msg.getList());
                            page++;
                            // A page with fewer than 10 rows counts as the last: with 23 routes,
                            // pages 1 and 2 return 10 each and page 3 returns 3, so the button
                            // shows the no-more text and is disabled.
                            if (msg.getList().size() < 10) {
                                tvShowMore.setText("没有更多数据");
                                tvShowMore.setEnabled(false);
                            }
                        }

                        @Override
                        public void onFail(boolean isShow, Object e) {
                        }
                    });
        }
    }

    @OnClick(R.id.tv_linkhim)
    void linkHim(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The dialer opens when is_real is "1" or calls from unverified users are allowed;
        // otherwise the verification prompt is shown and nothing is dialed.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) { // 未认证
            AppUtil.showDialogVerify(mContext);
            return;
        } else {
            // The number is read from the displayed text, so it reflects whatever the last detail
            // response set.
            new XPopup.Builder(mContext)
                    .asCustom(new RingUpDialog(mContext, tvLinkerTel.getText().toString(), "http://ad.freight.example/ad_of_sl"))
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so it can finish flows it started from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
