/*
 * A full-screen popup that loads the user's coupons, lists them, shows how many there are, and
 * hands the id of the tapped coupon to a confirm listener when the commit button is pressed.
 * onCreate binds the views, starts the first load, and then wires up the list, pull-to-refresh and
 * buttons. Each load replaces the whole list. The item-click handler and the commit button share
 * mCouponId.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.ChooseCouponAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CouponMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.view.decoration.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 选择优惠券
 */
public class ChooseCouponDialog extends FullScreenPopupView {
    private TextView tvCouponNum;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvCouponList;
    private int page = 1;
    private TextView toolbarTitle;
    private MaterialToolbar toolbar;
    private TextView tvCommit;

    private ChooseCouponAdapter mAdapter;

    /**
     * Id of the last coupon row tapped. A later tap on another row overwrites it. If no row is
     * tapped, this empty string is what commit passes on.
     */
    private String mCouponId = "";
    private OnConfirmListener mListener = null;

    public ChooseCouponDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        getViewById();
        initData(true);
        initView();
    }

    private void getViewById() {
        tvCouponNum = findViewById(R.id.tv_coupon_num);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rvCouponList = findViewById(R.id.rv_coupon_list);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        tvCommit = findViewById(R.id.tv_commit);
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.icon_back_white);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        toolbarTitle.setText("省事券");

        rvCouponList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts a 10 dp gap between coupon rows.
        rvCouponList.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(10)));
        mAdapter = new ChooseCouponAdapter(R.layout.item_choose_coupon);
        mAdapter.bindToRecyclerView(rvCouponList);
        // The adapter shows this layout in place of rows whenever the loaded list is empty.
        mAdapter.setEmptyView(R.layout.empty_coupon);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A pull reloads the full list, and onNext replaces the adapter data rather than
                // appending to it.
                initData(false);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShakeUtils judges to come too quickly after a previous one are
                // dropped, so a double tap cannot toggle a row twice.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rb_goto_delivery:
                        // The id is stored before changeChecked marks the row, so mCouponId always
                        // follows the most recently tapped row.
                        mCouponId = mAdapter.getItem(position).getId();
                        mAdapter.changeChecked(position);
                        break;
                }
            }
        });

        tvCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The listener gets the stored id, which is empty if no row was tapped. The
                    // dialog closes whether or not a listener is set.
                    mListener.onConfirm(mCouponId);
                }
                dismiss();
            }
        });

    }

    /**
     * Fetches the full coupon list on every call. Refresh-spinner state is finished from all three
     * terminal callbacks.
     */
    private void initData(boolean isFirst) {
        Api.get_my_coupon().subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                BasicMsg<CouponMsg> response = JSON.parseObject(s, new TypeReference<BasicMsg<CouponMsg>>() {
                });
                final CouponMsg msg = response.getMsg();
                // setNewData swaps in the new list whole, so refreshing never duplicates rows.
                mAdapter.setNewData(msg.getList());
                // Ends the pull-to-refresh animation after a 1000 ms delay. onError and onComplete
                // repeat this so the spinner stops on any outcome.
                smartRefreshLayout.finishRefresh(1000);
                // The count is the size of the loaded list. For example, 3 coupons give HTML that
                // Html.fromHtml renders as "可用省事券: 3 张", with the 3 in red and non-breaking spaces
                // around it.
                String couponNum = "可用省事券:&nbsp;<font color='#F53B3B'>" + msg.getList().size() + "</font>&nbsp;张";
                tvCouponNum.setText(Html.fromHtml(couponNum));
            }

            @Override
            public void onError(Throwable e) {
                smartRefreshLayout.finishRefresh(1000);
            }

            @Override
            public void onComplete() {
                smartRefreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Returns this so the listener can be set in the same chain that builds the dialog.
     */
    public ChooseCouponDialog setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(String couponId);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_coupon;
    }
}
