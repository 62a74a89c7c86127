/*
 * Screen for creating a branch (网点): the user enters a name, picks an address on MapActivity, adds
 * contact rows through a dialog and submits. The address picked on the map arrives as an EventBus
 * message with code 39, and its parts are stored in newBranchWeakHashMap. At submit time the name,
 * the contact list and the detail text are added to the same map, and the map is sent with
 * Api.AddBranchAndLinkMan. Contacts are read back from the EditTexts in each row, not from the
 * adapter data, so edits typed into a row are what get sent.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.AddNewBranchAdapter;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.decoration.AddNewContactPeopleDecoration;
import cn.cyromex.owner.view.dialog.AddNewContactDialog;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBranchActivity extends LineBaseActivity {


    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_new_branch_contact_man)
    RecyclerView rvNewBranchContactMan;
    @BindView(R.id.rl_add_new_contact_people)
    RelativeLayout rlAddNewContactPeople;
    @BindView(R.id.rl_branch_address_choose)
    LinearLayout rlBranchAddressChoose;
    @BindView(R.id.tv_new_branch)
    TextView tvNewBranch;
    @BindView(R.id.et_branch_name)
    EditText etBranchName;
    @BindView(R.id.tv_branch_select_address_name)
    TextView tvBranchSelectAddressName;
    @BindView(R.id.et_branch_address_detail_info)
    EditText etBranchAddressDetailInfo;


    private AddNewBranchAdapter addNewBranchAdapter;
    /**
     * The request body is built up in two stages: address parts from the map event, then name,
     * contacts and detail on submit. A later map pick overwrites the earlier address keys.
     */
    private WeakHashMap<String, Object> newBranchWeakHashMap = new WeakHashMap<>();
    /**
     * Holds the name keys of the contact row maps so those weakly keyed entries stay alive.
     */
    private final List<String> contactNameKeys = new ArrayList<>();

    private void judgeState() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新增网点");

        // Must run before any click, because the submit and delete handlers use the adapter
        // created here.
        initNewBranchView();
    }

    /**
     * 网点新增联系人
     */
    private void initNewBranchView() {
        // The contact list itself never scrolls vertically.
        rvNewBranchContactMan.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Gap between contact cards: 15dp converted to pixels for the current screen density.
        rvNewBranchContactMan.addItemDecoration(new AddNewContactPeopleDecoration(ConvertUtils.dp2px(15)));
        addNewBranchAdapter = new AddNewBranchAdapter(R.layout.item_contact_people_card);
        // Binding the adapter to the RecyclerView lets getViewByPosition in the submit handler
        // find each row's views.
        addNewBranchAdapter.bindToRecyclerView(rvNewBranchContactMan);

        addNewBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated quick taps on a row button are dropped.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_delete_link_man:
                        // Removes the row at the adapter position, so the rows that follow move up
                        // by one.
                        addNewBranchAdapter.remove(position);
                        break;
                }
            }
        });
    }

    /**
     * 新增联系人dialog
     */
    private void newBranchNewLinkManDialog() {
        AddNewContactDialog dialog = new AddNewContactDialog(mContext, "", "", "3", "", "");
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(dialog)
                .show();
        // The listener is attached right after show; it only fires when the user confirms the
        // dialog, so the order is fine.
        dialog.setCallBackListener(new AddNewContactDialog.onCallBackListener() {
            @Override
            public void onCallBack(String name, String tel) {
                // Each confirmed contact becomes a one-entry map from name to tel. The same name
                // entered twice gives two separate rows.
                WeakHashMap map = new WeakHashMap<>();
                contactNameKeys.add(name);
                map.put(name, tel);
                addNewBranchAdapter.addData(map);
            }
        });
    }


    /**
     * 新增网点请求
     */
    private void newBranchApi(List<WeakHashMap<String, Object>> list) {
        // Checks run in order: name, then the address label filled by the map event, then at least
        // one contact. The first failure shows a toast and nothing is sent.
        if ("".equals(etBranchName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写网点名称");
            return;
        }
        if ("".equals(tvBranchSelectAddressName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请选择网点地址");
            return;
        }
        if (list.size() == 0) {
            SunsToastUtils.showCenterShortToast("请添加联系人");
            return;
        }
        // These keys are only written after every check passes, so a rejected submit leaves only
        // the address parts in the map.
        newBranchWeakHashMap.put("tpon_name", etBranchName.getText().toString());
        newBranchWeakHashMap.put("link_man_list", list);
        newBranchWeakHashMap.put("addr_info", etBranchAddressDetailInfo.getText().toString());

        // AutoDispose ties the request to this activity's lifecycle, so the subscription is
        // disposed when the screen goes away.
        Api.AddBranchAndLinkMan(newBranchWeakHashMap).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {
                        SunsToastUtils.showCenterShortToast("提交成功");
                        // On success the screen closes; on failure the empty onFail keeps it open
                        // for another try.
                        finish();
                    }

                    @Override
                    public void onFail(boolean server, Object errMsg) {
                    }
                });
    }


    @OnClick({R.id.rl_add_new_contact_people, R.id.tv_new_branch, R.id.rl_branch_address_choose})
    void newBranchLinkMan(View view) {
        switch (view.getId()) {
            case R.id.rl_add_new_contact_people://添加联系人
                newBranchNewLinkManDialog();
                break;
            case R.id.tv_new_branch://新增网点
                List<WeakHashMap<String, Object>> list = new ArrayList<>();


                for (int i = 0; i < addNewBranchAdapter.getData().size(); i++) {
                    // Takes the current text of each row's EditTexts, so a contact changed after
                    // it was added is sent with its edited values.
                    String name = ((EditText) addNewBranchAdapter.getViewByPosition(i, R.id.tv_contact_people_name)).getText().toString();
                    String tel = ((EditText) addNewBranchAdapter.getViewByPosition(i, R.id.tv_contact_people_tel)).getText().toString();
                    // One row with an empty name or tel stops the whole submit, even when the
                    // other rows are complete.
                    if ("".equals(name) || "".equals(tel)) {
                        SunsToastUtils.showCenterShortToast("请填写联系人的相关信息");
                        return;
                    }
                    // Example: a row with name "A" and tel "123" gives {link_man_name: "A",
                    // link_man_tel: "123"}.
                    WeakHashMap<String, Object> map1 = new WeakHashMap<>();
                    map1.put("link_man_name", name);
                    map1.put("link_man_tel", tel);
                    list.add(map1);
                }
                newBranchApi(list);
                break;
            case R.id.rl_branch_address_choose:
                // The chosen address is taken in by the code-39 branch of getMessage, not in this
                // call.
                startActivityForResult(new Intent(mContext, MapActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // judgeState runs after super.onBindView, so the bound view fields it uses are already
        // set.
        judgeState();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        switch (code) {
            case 39: // 地图选择地址
                // The detail field is cleared, then refilled with the picked place's detail.
                etBranchAddressDetailInfo.setText("");
                // MapActivity posts a map {prov, city, county, detail, lat, lng}.
                Map<String, Object> data = (Map<String, Object>) eventMessage.getData();
                // Coordinates and region names go straight into the request map under the server's
                // key names. A missing key is stored as null.
                newBranchWeakHashMap.put("addr_lat",data.get("lat"));
                newBranchWeakHashMap.put("addr_lng",data.get("lng"));
                newBranchWeakHashMap.put("addr_prov_name",data.get("prov"));
                newBranchWeakHashMap.put("addr_city_name",data.get("city"));
                newBranchWeakHashMap.put("addr_county_name",data.get("county"));
                // The leading "" makes the parts join as text. Example: prov 广东省, city 深圳市, county
                // 南山区 gives 广东省深圳市南山区; a missing part shows as "null".
                tvBranchSelectAddressName.setText("" + data.get("prov") + data.get("city") + data.get("county"));
                // String.valueOf turns a missing detail into the text "null" instead of throwing.
                etBranchAddressDetailInfo.setText(String.valueOf(data.get("detail")));
                break;

            default:
                break;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_add_branch;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true puts this screen on EventBus, which getMessage needs in order to receive
        // the address.
        return true;
    }

}
