/*
 * Shows one carrier line's details: route cities and districts, prices, timetable, tags, remarks,
 * transit cities, the carrier company and contact lists for the departure and arrival branches.
 * The line id arrives as a sticky EventBus event with code 36; onGetMessage passes it to
 * updateView, which requests the details and hands the JSON to setdata. setdata fills every view
 * and stores msg, companyNum, mTel and contactTelDialog for the click handlers. The two contact
 * adapters are created in onBindView and must exist before setdata fills them. Calling a contact
 * requires real-name verification unless AppUtil allows unverified calls.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.SlDetailLinkerAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.LineDetailMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.dialog.CompanyNameCardShareDialog;
import cn.cyromex.owner.view.dialog.ContactTelDialog;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专线详情
 */
public class SpecialLineDetailActivity extends LineBaseActivity {


    public static String[] dateList1 = {"当日", "次日"};

    /**
     * Ten day labels from 当日 through 第十日, so index i names the day i days after the first.
     */
    public static String[] dateList2 = {"当日", "次日", "第三日", "第四日", "第五日", "第六日", "第七日", "第八日", "第九日", "第十日"};

    /**
     * Twenty-four hour labels from "1:00" to "24:00", so index i holds hour i + 1.
     */
    public static String[] timeList = {"1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"};


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_place_of_departure_district)
    TextView tvPlaceOfDepartureDistrict;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_arrival_district)
    TextView tvArrivalDistrict;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_start_check_location)
    TextView tvStartCheckLocation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.tv_date_distance)
    TextView tvDateDistance;
    @BindView(R.id.rv_start_branch_contact_name_tel)
    RecyclerView rvStartBranchContactNameTel;
    @BindView(R.id.tv_continue_time)
    TextView tvContinueTime;
    @BindView(R.id.tv_arrived_start_check_location)
    TextView tvArrivedStartCheckLocation;
    @BindView(R.id.rv_arrived_start_branch_contact_name_tel)
    RecyclerView rvArrivedStartBranchContactNameTel;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.iv_company_head_image)
    ImageView ivCompanyHeadImage;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.ll_is_return)
    LinearLayout llIsReturn;
    @BindView(R.id.tv_is_return)
    TextView tvIsReturn;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.tv_arrived_branch_place_of_departure)
    TextView tvArrivedBranchPlaceOfDeparture;
    @BindView(R.id.tv_arrived_branch_departure_detail_place)
    TextView tvArrivedBranchDepartureDetailPlace;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.tv_start_branch_place_of_departure)
    TextView tvStartBranchPlaceOfDeparture;
    @BindView(R.id.tv_start_branch_departure_detail_place)
    TextView tvStartBranchDepartureDetailPlace;
    @BindView(R.id.cl_company)
    ConstraintLayout clCompany;
    @BindView(R.id.tv_weight_price)
    TextView tvWeightPrice;
    @BindView(R.id.tv_volume_price)
    TextView tvVolumePrice;
    @BindView(R.id.tv_contact_people_list)
    TextView tvContactPeopleList;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.tv_transfer_city)
    TextView tvTransferCity;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;


    /**
     * Line id from the last event; it goes into the share link and stays empty until updateView
     * runs.
     */
    private String id = "";
    /**
     * Carrier company number from the last load, passed to CompanyNameCardActivity.
     */
    private String companyNum = "";

    /**
     * Carrier phone dialled by the contact button; set together with contactTelDialog at the end
     * of setdata.
     */
    private String mTel = "";

    /**
     * Built only in setdata, so a null value means no details have loaded yet; tvContactPeopleList
     * uses that to choose between calling and a toast.
     */
    private ContactTelDialog contactTelDialog;

    @Override
    public int setLayout() {
        return R.layout.activity_special_line_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("专线详情");

        initToolbarNav(toolbar);

        // The adapters must be created here, before any event triggers setdata, because setdata
        // calls setNewData on both.
        initStartBranchAdapter();

        initArrivalBranchAdapter();
    }

    /**
     * 记录专线 ID，data 为 false 时请求专线详情
     *
     * @param id
     */
    private void updateView(String id, Boolean data) {
        this.id = id;
        // Only false starts a load; any true value just records the id.
        if (data == false) {
            // The request is tied to ON_DESTROY through AutoDispose, so a response arriving after
            // the screen is destroyed is dropped instead of touching released views.
            Api.findSlInfo(id).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                @Override
                public void onSuccess(String pageList) {
                    setdata(pageList);
                }

                @Override
                public void onFail(boolean isNetException, Object t) {

                }
            });
        }


    }

    private void setdata(String json) {
        // The TypeReference keeps the generic BasicMsg<LineDetailMsg> type so fastjson builds the
        // inner payload, which getMsg unwraps.
        LineDetailMsg msg = JSON.parseObject(json, new TypeReference<BasicMsg<LineDetailMsg>>() {
        }).getMsg();

        // Stored for the click handlers; until this line msg is null.
        this.msg = msg;

        tvPlaceOfDeparture.setText(msg.getStart_city_name());
        // An empty county means the whole city and is shown as 全境; the arrival side follows the
        // same rule.
        tvPlaceOfDepartureDistrict.setText(TextUtils.isEmpty(msg.getStart_county_name()) ? "全境" : msg.getStart_county_name());
        tvArrivalPlace.setText(msg.getArrived_city_name());
        tvArrivalDistrict.setText(!TextUtils.isEmpty(msg.getArrived_county_name()) ? msg.getArrived_county_name() : "全境");

        // Only the exact string "0.00" counts as no price and shows 面议; other strings such as "0"
        // are shown as given.
        tvWeightPrice.setText("0.00".equals(msg.getPrice_of_ton()) ? "面议" : msg.getPrice_of_ton());
        tvVolumePrice.setText(!"0.00".equals(msg.getPrice_of_cube()) ? msg.getPrice_of_cube() : "面议");

        tvCertification.setText("已认证");

        // Hours are counted from midnight of the departure day, so values of 24 or more fall on
        // later days. For example, start 26 and arrive 50 show "次日2点发车", "全程24小时", "2点到达" and
        // "+2天". An empty or missing hour counts as 0.
        Integer startHour = TextUtils.isEmpty(msg.getStart_hour()) ? 0 : Integer.valueOf(msg.getStart_hour());
        Integer arrivedHour = TextUtils.isEmpty(msg.getArrived_hour()) ? 0 : Integer.valueOf(msg.getArrived_hour());
        // A zero arrival hour, including an empty one, hides all four timetable views.
        if (arrivedHour == 0) {
            tvStartTime.setVisibility(View.GONE);
            tvContinueTime.setVisibility(View.GONE);
            tvArrivedTime.setVisibility(View.GONE);
            tvDateDistance.setVisibility(View.GONE);
        } else {
            tvStartTime.setText((startHour / 24 > 0 ? "次日" : "") + startHour % 24 + "点发车");
            tvContinueTime.setText("全程" + (arrivedHour - startHour) + "小时");
            tvArrivedTime.setText(arrivedHour % 24 + "点到达");
            tvDateDistance.setText(arrivedHour / 24 == 0 ? "" : "+" + arrivedHour / 24 + "天");
        }

        String mark_strs = msg.getMark_strs();
        if (!TextUtils.isEmpty(mark_strs)) {
            String[] split = mark_strs.split(",");
            List<String> strings = new ArrayList<>(Arrays.asList(split));
            if (strings.size() > 0) {
                // Old tags are removed before new ones are set, so a reload replaces the previous
                // set instead of adding to it.
                tagMarks.removeAllViews();
                tagMarks.setTags(strings);
            }
        } else {
            // With no marks the tag view is emptied.
            tagMarks.removeAllViews();
        }

        // Only an exact empty string shows 暂无备注.
        tvRemarks.setText("".equals(msg.getMark()) ? "暂无备注" : msg.getMark());

        companyNum = msg.getCompany_num();

        // An empty value or a lone comma means no transit city: the line is shown as 直达 and the
        // transit row is hidden.
        if ("".equals(msg.getTransfer_cities()) || ",".equals(msg.getTransfer_cities())) {
            tvSwitchWay.setText("直达");
            llTransitCity.setVisibility(View.GONE);
        } else {
            tvSwitchWay.setText("中转");
            String transitCities = msg.getTransfer_cities();
            String[] split = transitCities.split(",");
            String s = "";
            // Each city is wrapped in a blue font tag with a black slash between neighbours, so
            // "A,B" becomes blue A, black /, blue B; Html.fromHtml turns that markup into styled
            // text.
            for (int i = 0; i < split.length; i++) {
                s += ("<font color='#40A6FF'>" + split[i] + "</font>");
                if (i != split.length - 1) {
                    s += "<font color='#000'>/</font>";
                }
            }
            tvTransferCity.setText(Html.fromHtml(s));
        }

        // Without a carrier company name the whole company block is hidden and its name, carrier
        // and avatar are left unset.
        if (TextUtils.isEmpty(msg.getCarrier_company_name())) {
            llCompany.setVisibility(View.GONE);
        } else {
            tvCompanyName.setText(msg.getCarrier_company_name());
            textView12.setText(msg.getCarrier_name());
            ImageUtils.loadWithDefault(msg.getCarrier_headimg(), ivCompanyHeadImage, mContext);
        }

        tvStartBranchPlaceOfDeparture.setText(msg.getStart_tpon_name());
        // The full address joins province, city, county and detail info with no separator.
        tvStartBranchDepartureDetailPlace.setText(msg.getStart_prov_name() + msg.getStart_city_name() + msg.getStart_county_name() + msg.getStart_info());
        tvArrivedBranchPlaceOfDeparture.setText(msg.getArrived_tpon_name());
        tvArrivedBranchDepartureDetailPlace.setText(msg.getArrived_prov_name() + msg.getArrived_city_name() + msg.getArrived_county_name() + msg.getArrived_info());


        // Each adapter gets its own branch's contacts; setNewData replaces any earlier rows.
        slStartDetailLinkerAdapter.setNewData(msg.getStart_tpon_link_man());
        slArrivedDetailLinkerAdapter.setNewData(msg.getArrived_tpon_link_man());

        // Creating the dialog marks the details as loaded for tvContactPeopleList, while mTel
        // holds the number that handler actually dials.
        contactTelDialog = new ContactTelDialog(mContext, msg.getCarrier_name(), msg.getCarrier_tel(), msg.getId());

        mTel = msg.getCarrier_tel();
    }

    @OnClick({R.id.tv_arrived_start_check_location, R.id.tv_start_check_location})
    public void showRoute(View view) {
        // 详情未加载完成时忽略点击
        if (msg == null) {
            return;
        }
        // Each branch opens AppUtil.showRoute with that place's detail text and coordinates.
        switch (view.getId()) {
            case R.id.tv_arrived_start_check_location:
                AppUtil.showRoute(mContext, msg.getArrived_info(), msg.getArrived_lat(), msg.getArrived_lng());
                break;
            case R.id.tv_start_check_location:
                AppUtil.showRoute(mContext, msg.getStart_info(), msg.getStart_lat(), msg.getStart_lng());
                break;
        }
    }


    private void initStartBranchAdapter() {
        // Vertical scrolling is turned off so the contact list does not scroll on its own inside
        // the page.
        rvStartBranchContactNameTel.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        slStartDetailLinkerAdapter = new SlDetailLinkerAdapter(R.layout.item_sl_detail_link);
        slStartDetailLinkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Calling needs a real-name status of "1" or AppUtil's allowance for unverified
                // users; otherwise the verify dialog is shown instead.
                if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
                    AppUtil.showDialogVerify(mContext);
                } else {
                    // The clicked row's phone is read from this adapter by position and shown in a
                    // RingUpDialog.
                    new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, ((LineDetailMsg.TponLinkManBean) slStartDetailLinkerAdapter.getItem(position)).getLink_man_tel(), "http://ad.logistics.example/ad_of_sl")).show();
                }
            }
        });
        slStartDetailLinkerAdapter.bindToRecyclerView(rvStartBranchContactNameTel);
    }

    private void initArrivalBranchAdapter() {
        rvArrivedStartBranchContactNameTel.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        slArrivedDetailLinkerAdapter = new SlDetailLinkerAdapter(R.layout.item_sl_detail_link);
        slArrivedDetailLinkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same verification rule as the departure list, using the arrival adapter's row.
                if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
                    AppUtil.showDialogVerify(mContext);
                } else {
                    new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, ((LineDetailMsg.TponLinkManBean) slArrivedDetailLinkerAdapter.getItem(position)).getLink_man_tel(), "http://ad.logistics.example/ad_of_sl")).show();
                }
            }
        });
        slArrivedDetailLinkerAdapter.bindToRecyclerView(rvArrivedStartBranchContactNameTel);
    }

    /**
     * Null until setdata succeeds; showRoute, gotoCompany and share check it before use.
     */
    private LineDetailMsg msg;

    private SlDetailLinkerAdapter slStartDetailLinkerAdapter;
    private SlDetailLinkerAdapter slArrivedDetailLinkerAdapter;

    @OnClick(R.id.cl_company)
    void gotoCompany(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Opens the carrier card with the company number and avatar from the last load; before any
        // load the tap does nothing.
        if (msg != null) {
            Intent intent = new Intent(mContext, CompanyNameCardActivity.class);
            intent.putExtra("company_num", companyNum);
            intent.putExtra("head_img", msg.getCarrier_headimg());
            startActivity(intent);
        }
    }


    @OnClick(R.id.tv_contact_people_list)
    void tvContactPeopleList(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Same verification rule as the contact rows.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
            AppUtil.showDialogVerify(mContext);
        } else {
            if (contactTelDialog != null) {
                // The dialog dials mTel; contactTelDialog itself only signals that details have
                // loaded.
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, mTel, "http://ad.logistics.example/ad_of_sl")).show();
            } else {
                SunsToastUtils.showCenterShortToast("暂无电话");
            }
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @OnClick(R.id.tv_share)
    void share(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            // The share link is built from the stored id, and the title names the departure and
            // arrival cities.
            new XPopup.Builder(mContext).asCustom(new CompanyNameCardShareDialog(mContext, "https://pages.logistics.example/view/sl/sl_detail.html?id=" + id, "专线【" + msg.getStart_city_name() + "—" + msg.getArrived_city_name() + "】一件起，发全国。省事物流，让您更省事。", "海量专线免费查询！还能自己发布专线信息！牛！！！")).show();
        } else {
            // Without loaded details a toast is shown instead of the share dialog.
            SunsToastUtils.showCenterLongToast("没有获取到专线ID");
        }

    }

    /**
     * Sticky delivery lets an event posted before this screen registered still reach it, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventMsg) {
        if (36 == eventMsg.getCode()) {
            // The event data must be the line id as a String; passing false starts the network
            // load.
            updateView((String) eventMsg.getData(), false);
            // Removing the sticky event stops it from being delivered again to a later
            // registration, which would reload the line.
            EventBusUtils.removeSticky(eventMsg);
        }
    }
}
