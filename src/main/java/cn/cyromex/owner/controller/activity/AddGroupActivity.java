/*
 * Screen for creating a group: members picked on AddMemberActivity arrive as EventBus messages
 * with code 82 and are checked for duplicate ids. Each member is kept in two lists in the same
 * order: mArray holds {id, type} maps for the request, and the adapter holds the received map for
 * display. Deleting a member removes the same position from both lists. Save checks the group name
 * and that mArray is not empty, then calls Api.createGroup and closes the screen on success. The
 * member count label shows the adapter's item count and is refreshed after every add, duplicate or
 * delete.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.EditGroupAdapter;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建群组
 */
public class AddGroupActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_member_number)
    TextView tvMemberNum;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.rv_add_member)
    RecyclerView rvAddMember;
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;

    private EditGroupAdapter mAdapter;
    /**
     * Index i here always matches adapter item i; the delete handler depends on that.
     */
    private List<WeakHashMap<Object, String>> mArray = new ArrayList<>();

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("添加群组");
        initView();
        // Runs after initView, because it reads the item count from the adapter created there.
        numberChange();
    }

    /**
     * 成员数量变化
     */
    private void numberChange() {
        // Example: with three members the label reads 成员(3), with the 3 in red.
        String content = "成员(<font color='#EE5552'>" + mAdapter.getItemCount() + "</font>)";
        tvMemberNum.setText(Html.fromHtml(content));
    }

    private void initView() {
        rvAddMember.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EditGroupAdapter(R.layout.item_add_group);
        mAdapter.bindToRecyclerView(rvAddMember);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_contact_member://联系成员
                        new XPopup.Builder(mContext)
                                .asCustom(new RingUpDialog(mContext, (String) ((WeakHashMap) mAdapter.getItem(position)).get("tel"), "http://ad.example/ad_of_server"))
                                .show();
                        break;
                    case R.id.tv_delete_member://删除
                        // Removing the same position from the adapter and from mArray keeps the
                        // two lists aligned.
                        mAdapter.remove(position);
                        mArray.remove(position);
                        numberChange();
                        break;
                }
            }
        });
    }

    /**
     * 群组上传
     */
    private void save(List<WeakHashMap<Object, String>> mArray) {
        if (TextUtils.isEmpty(etGroupName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请输入群组名称");
            return;
        }
        // A null or empty member list shows a toast and sends no request.
        if (mArray == null || mArray.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请添加群成员");
        } else {
            Api.createGroup(mArray, etGroupName.getText().toString())
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String result) {
                            // The screen closes only on success; the empty onFail keeps it open.
                            finish();
                        }

                        @Override
                        public void onFail(boolean server, Object errMsg) {

                        }
                    });
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_add_member})
    void tvAddMember(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_member://选择群成员
                // Members chosen on the started screen come back through getMessage code 82, not
                // as an activity result.
                startActivity(new Intent(mContext, AddMemberActivity.class));
                break;
            case R.id.tv_save://保存群组
                save(mArray);
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 成员选择处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        switch (code) {
            case 82:
                // The event map is cast without a type check; only its "id" and "type" values are
                // copied into the request map.
                WeakHashMap map1 = (WeakHashMap) eventMessage.getData();
                String id = (String) map1.get("id");
                String type = (String) map1.get("type");
                WeakHashMap<Object, String> map = new WeakHashMap<>();
                map.put("id", id);
                map.put("type", type);
                boolean save = false;//是否已添加过该成员
                // Linear scan over the members already added. Example: if id "7" is already
                // present, a second "7" is rejected. Objects.equals also treats two null ids as
                // equal.
                for (int i = 0; i < mArray.size(); i++) {
                    if (Objects.equals(id, mArray.get(i).get("id"))) {
                        save = true;
                    }
                }
                if (save) {
                    SunsToastUtils.showCenterShortToast("请勿重复添加");
                } else {
                    mArray.add(map);
                    // The adapter gets the original event map, which keeps fields such as tel for
                    // display, while mArray gets only the id and type copy.
                    mAdapter.addData(map1);
                }
                // The count is refreshed even when a duplicate was rejected, which leaves it
                // unchanged.
                numberChange();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_group_actiivty;
    }
}
