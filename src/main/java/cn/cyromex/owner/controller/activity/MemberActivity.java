/*
 * Shows the membership levels above the user's current one and sells the tapped level. onBindView
 * reads the current level code into mGrade, shows the stored member name, sets up the list and
 * calls initData, which filters the response through isAbove against mGrade. A tap runs
 * askPassword, then buy, then refreshUserInfo; each step starts the next only from its success
 * callback, and refreshUserInfo closes the screen. gradeExtra and title are protected hooks, so a
 * subclass can read another extra and show another title while reusing the same flow.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MemberAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.MemberMsg;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.PasswordDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Membership for an ordinary member ("memberGrade" extra, lv "0"): the user's level and the levels
 * above it (Api.getMemberList). Tapping a level asks for the pay password and buys it from the
 * personal balance (Api.buyMember); the stored user info is then read again and the screen closes.
 */
public class MemberActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    private MemberAdapter mAdapter;
    /** The user's current level code. */
    private String mGrade = "0";

    @Override
    public int setLayout() {
        return R.layout.activity_member;
    }

    /** The extra that carries the current level. */
    protected String gradeExtra() {
        return "memberGrade";
    }

    /**
     * Toolbar title; it is protected like gradeExtra, so it can be overridden.
     */
    protected String title() {
        return "我的会员";
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText(title());
        initToolbarNav(toolbar);
        String grade = getIntent().getStringExtra(gradeExtra());
        if (!AppUtil.isEmpty(grade)) {
            mGrade = grade;
        }
        // Shows the member name from the stored user info; if none is stored, the label keeps its
        // layout text.
        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();
        if (userInfoMsg != null) {
            tvMemberLevel.setText(userInfoMsg.getMember_name());
        }
        rvMember.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MemberAdapter(R.layout.item_member);
        // The empty view is set before binding, so an empty filtered list shows the empty_base
        // layout instead of blank space.
        mAdapter.setEmptyView(R.layout.empty_base, rvMember);
        mAdapter.bindToRecyclerView(rvMember);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) return;
                // The row's level object is passed on: its price goes to the dialog and its id
                // goes to the purchase call.
                askPassword(mAdapter.getItem(position));
            }
        });
        initData();
    }

    private void initData() {
        Api.getMemberList().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<MemberMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<MemberMsg>>() {
                        });
                        List<MemberMsg.ListBean> higher = new ArrayList<>();
                        // A nonzero code or a missing list leaves higher empty. It is still set
                        // below, so the empty view replaces any rows shown before.
                        if (basicMsg.getCode() == 0 && basicMsg.getMsg() != null && basicMsg.getMsg().getList() != null) {
                            for (MemberMsg.ListBean level : basicMsg.getMsg().getList()) {
                                // Only levels strictly above mGrade pass; with mGrade "2", levels
                                // "1" and "2" are dropped and "3" is kept.
                                if (isAbove(level.getLv(), mGrade)) {
                                    higher.add(level);
                                }
                            }
                        }
                        mAdapter.setNewData(higher);
                    }

                    @Override
                    public void onFail(boolean netError, Object data) {

                    }
                });
    }

    /** Whether level code lv is higher than grade; codes that are not numbers count as not higher. */
    private static boolean isAbove(String lv, String grade) {
        try {
            // Example: lv " 3" and grade "1" trim and parse to 3 > 1, which is true. A non-numeric
            // code throws NumberFormatException and a null one throws NullPointerException on
            // trim; both are RuntimeExceptions and are caught below as false.
            return Integer.parseInt(lv.trim()) > Integer.parseInt(grade.trim());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void askPassword(final MemberMsg.ListBean level) {
        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();
        // Without stored user info, the dialog gets an empty balance rather than null.
        String balance = userInfoMsg == null ? "" : userInfoMsg.getCargo_balance();
        // "2": paid from the personal wallet, whose balance and the price the dialog shows.
        final PasswordDialog dialog = new PasswordDialog(mContext, "2", balance, level.getPrice());
        dialog.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String password) {
                // An empty password keeps the dialog open with a toast, so the user can type
                // again.
                if (AppUtil.isEmpty(password)) {
                    SunsToastUtils.showCenterShortToast("请输入支付密码");
                    return;
                }
                // The dialog is dismissed first; buy then sends the level id together with the
                // typed password.
                dialog.dismiss();
                buy(level, password);
            }
        });
        dialog.setCancelListen(new PasswordDialog.OnCancelListen() {
            @Override
            public void onCancel(String cancel) {
                dialog.dismiss();
            }
        });
        new XPopup.Builder(mContext).asCustom(dialog).show();
    }

    private void buy(MemberMsg.ListBean level, String password) {
        Api.buyMember(level.getId(), password).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        SunsToastUtils.showCenterShortToast("购买成功");
                        // Only a successful purchase reaches the user info reload. On failure
                        // nothing happens here, and the screen stays open with the same list.
                        refreshUserInfo();
                    }

                    @Override
                    public void onFail(boolean netError, Object data) {

                    }
                });
    }

    /** Stores the user info with the new level (the Mine tab shows it), then closes. */
    private void refreshUserInfo() {
        Api.getUserInfo().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String json) {
                        // The raw response is stored as it is, so the new level is in place before
                        // the screen closes.
                        AppUtil.setUserInfo(json);
                        finish();
                    }

                    @Override
                    public void onFail(boolean netError, Object data) {
                        // The screen closes even when the reload fails; the stored user info then
                        // still holds the old level.
                        finish();
                    }
                });
    }
}
