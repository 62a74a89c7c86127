/*
 * Lets the user pick or type a cargo name, remembers past entries and posts the choice back over
 * EventBus. Two single-choice tag layouts show the saved history, a JSON string list stored in
 * SPUtils under SunsType.GOODS_TYPE's name, and the common cargo types delivered as a sticky event
 * with code 8. Choosing in either layout clears the other and copies the tag into the text field.
 * commit takes the text field, or else the last selected tag, appends new names to the stored
 * history, posts the result with code 9 or 99 according to the source extra, and finishes. The
 * delete icon asks before wiping the stored history.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.TagAdapter;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.view.flowtag.FlowTagLayout;
import cn.cyromex.owner.view.flowtag.OnTagSelectListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsNameActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rl_good_history)
    RelativeLayout tvGoodHistory;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.taglayout_history)
    FlowTagLayout taglayoutHistory;
    @BindView(R.id.taglayout_common)
    FlowTagLayout taglayoutCommon;
    @BindView(R.id.et_good_type)
    EditText etGoodType;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Identifies the caller: 1, also the default when the extra is absent, posts code 9; 2 posts
     * code 99; any other value posts nothing.
     */
    private int source;
    /**
     * Last tag chosen in either layout; commit uses it only when the text field is empty.
     */
    private String selectedGoodsType = "";

    /**
     * In-memory copy of the saved history, used for duplicate checks and for rewriting the store;
     * the history tag adapter is filled separately in localInputHistory.
     */
    private List<String> historyList = new ArrayList<>();
    private TagAdapter mHistoryTag;
    private TagAdapter mCommonTag;
    /**
     * Set by getCargoType, and initView reads it, so initView must not run before that event.
     */
    private CargoTypeMsg mCargoTypeMsg;




    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("货物名称");
        initToolbarNav(toolbar);
        source = getIntent().getIntExtra("source", 1);
        // SPUtils returns an empty string for a missing key, so an empty value means no saved
        // history and hides the history header.
        if (!"".equals(SPUtils.getInstance().getString(SunsType.GOODS_TYPE.name()))) {

            // The stored value is parsed as a JSON string list, so ["steel","coal"] gives two
            // entries.
            List<String> list = JSON.parseObject(SPUtils.getInstance().getString(SunsType.GOODS_TYPE.name()), new TypeReference<List<String>>() {
                    });


            historyList.addAll(list);
            tvGoodHistory.setVisibility(View.VISIBLE);
        } else {

            tvGoodHistory.setVisibility(View.GONE);
        }
        // Runs after historyList is filled; it parses the store again to fill the history tag
        // adapter.
        localInputHistory();
        mCommonTag = new TagAdapter(this);
        // single-choice mode
        taglayoutCommon.setTagCheckedMode(1);
        taglayoutCommon.setAdapter(mCommonTag);
        taglayoutCommon.setOnTagSelectListener(new
                                                       OnTagSelectListener() {
                                                           @Override
                                                           public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                                                               // A common tag clears any history selection and
                                                               // overwrites the text field, so the last tap in
                                                               // either layout wins.
                                                               if (selectedList != null && selectedList.size() > 0) {
                                                                   selectedGoodsType = parent.getAdapter().getItem(selectedList.get(0)).toString();
                                                                   taglayoutHistory.clearAllOption();
                                                                   etGoodType.setText(parent.getAdapter().getItem(selectedList.get(0)).toString()
                                                                   );
                                                               }
                                                           }
                                                       });
    }

    private void localInputHistory() {

        mHistoryTag = new TagAdapter(this);
        // single-choice mode
        taglayoutHistory.setTagCheckedMode(1);

        taglayoutHistory.setAdapter(mHistoryTag);
        taglayoutHistory.setOnTagSelectListener(new
                                                        OnTagSelectListener() {
                                                            @Override
                                                            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                                                                // Mirrors the common layout: a history tag clears
                                                                // the common selection and overwrites the text
                                                                // field.
                                                                if (selectedList != null && selectedList.size() > 0) {
                                                                    selectedGoodsType = parent.getAdapter().getItem(selectedList.get(0)).toString();
                                                                    taglayoutCommon.clearAllOption();
                                                                    etGoodType.setText(parent.getAdapter().getItem(selectedList.get(0)).toString()
                                                                    );
                                                                }
                                                            }
                                                        });



        String history = SPUtils.getInstance().getString(SunsType.GOODS_TYPE.name());
        // Empty means nothing was saved or the history was cleared, leaving the history tags
        // empty.
        if (TextUtils.isEmpty(history)) {
            return;
        }
        List<String> historys = JSON.parseObject(history, new TypeReference<List<String>>() {
        });
        mHistoryTag.clearAndAddAll(historys);
    }

    private void initView() {
        List<String> cargoTypeList = new ArrayList<>();
        // Only the names are taken from the cargo type beans, in the order they arrive.
        for (CargoTypeMsg.CargoTypeBean cargoTypeBean : mCargoTypeMsg.getCargo_type()) {

            cargoTypeList.add(cargoTypeBean.getName());
        }
        mCommonTag.clearAndAddAll(cargoTypeList);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this activity into EventBus registration, which getCargoType needs in order to
        // receive the cargo types.
        return true;
    }

    @OnClick(R.id.iv_delete_history)
    void delete(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        new XPopup.Builder(mContext)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "是否清空历史记录", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Writes an empty string, the same value the startup checks treat as no
                        // history; the in-memory list and the tag adapter are emptied too.
                        SPUtils.getInstance().put(SunsType.GOODS_TYPE.name(), "");
                        historyList.clear();
                        List<String> list = new ArrayList<>();
                        tvGoodHistory.setVisibility(View.GONE);
                        mHistoryTag.clearAndAddAll(list);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        SnackbarUtils.dismiss();
                    }
                }, false).bindLayout(R.layout.my_confim_popup)
                .show();



    }

    @OnTextChanged(value = R.id.et_good_type, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChange(Editable s) {

    }

    @OnClick(R.id.tv_commit)
    void commit(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // Fails only when both the field and the selected tag are empty; selecting a tag also
        // fills the field, so the field is normally what gets used.
        if ("".equals(etGoodType.getText().toString())
                && "".equals(selectedGoodsType)) {
            SunsToastUtils.showCenterShortToast("请填写或选择货物类型");
            return;
        }

        // Typed text overrides the tag choice, so tapping "coal" and then editing the field to
        // "coal dust" commits "coal dust".
        if (!"".equals(etGoodType.getText().toString())) {
            selectedGoodsType = etGoodType.getText().toString();
        }
            // Names already in the history are not added again; a new one is appended and the
            // whole list is rewritten as JSON.
            if(!historyList.contains(selectedGoodsType)){


                historyList.add(selectedGoodsType);
                SPUtils.getInstance().put(SunsType.GOODS_TYPE.name(), JSONObject.toJSONString(historyList));
            }




        // Codes 9 and 99 let the receiver tell which caller asked; the screen closes whatever the
        // source.
        switch (source) {
            case 1:
                EventBusUtils.post(new EventMessage<>(9, selectedGoodsType));
                break;
            case 2:
                EventBusUtils.post(new EventMessage<>(99, selectedGoodsType));
                break;
        }
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_goods_name;
    }


    /**
     * Sticky, so a cargo-type list posted before this activity registered is still delivered;
     * removing it afterwards stops later instances from receiving it again. Only code 8 is
     * handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getCargoType(EventMessage message) {
        if (message.getCode() == 8) {
            mCargoTypeMsg = (CargoTypeMsg) message.getData();
            initView();
            EventBusUtils.removeSticky(message);
        }
    }
}
