/*
 * Collects two contacts (case and aim), each a name and a phone number, plus an optional remark,
 * and hands them back over the event bus. onBindView uses an intent extra to choose which section
 * is visible. Depending on a stored flag, it also saves the current user's name, phone and id as a
 * usual contact through the Room DAO. Each picker opens UsualLinkManDialog, and the confirmed text
 * is split on whitespace into name and phone for that section. Confirm posts the non-blank fields
 * as a map and finishes; a sticky event with code 129 can prefill all five fields before that.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.EventCode;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.core.room.AppDatabase;
import cn.cyromex.owner.core.room.bean.UsualLinkMan;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.UsualLinkManDialog;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkManActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_case_link_man)
    TextView tvCaseLinkMan;
    @BindView(R.id.et_case_link_man)
    EditText etCaseLinkMan;
    @BindView(R.id.et_case_link_tel)
    EditText etCaseLinkTel;
    @BindView(R.id.tv_aim_link_man)
    TextView tvAimLinkMan;
    @BindView(R.id.et_aim_link_man)
    EditText etAimLinkMan;
    @BindView(R.id.et_aim_link_tel)
    EditText etAimLinkTel;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.ll_start_link_man)
    LinearLayout llStartLinkMan;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.ll_other_mark)
    LinearLayout llOtherMark;
    /**
     * Rebuilt on every confirm tap and posted as the event payload.
     */
    private WeakHashMap<String, String> eventMap;
    /**
     * Written by both picker callbacks, so picking in one section overwrites a value picked in the
     * other.
     */
    private String saveName = "";
    private String saveTel = "";
    /**
     * Stays null when the extra is absent; the equals call below is made on the literal, so null
     * simply takes the else branch.
     */
    private String isLttl = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("常用联系人");
        isLttl = getIntent().getStringExtra("LttlDeliveryFragment");
        if ("LttlDeliveryFragment".equals(isLttl)) {
            llOtherMark.setVisibility(View.VISIBLE);
            llStartLinkMan.setVisibility(View.GONE);
        } else {
            llOtherMark.setVisibility(View.GONE);
            llStartLinkMan.setVisibility(View.VISIBLE);
        }
        // The save runs only when AppUtil.isFirstAddLinkMan() returns false, and the flag is then
        // set, so later openings skip it.
        if (!AppUtil.isFirstAddLinkMan()) {
            UserInfoMsg user = AppUtil.getUserInfo();
            saveLinkMan(user.getName(), user.getTel(), user.getId());
            AppUtil.setIsFirstAddLinkMan();
        }
    }

    @OnClick({R.id.tv_case_link_man, R.id.tv_aim_link_man, R.id.tv_ensure})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_aim_link_man:
                UsualLinkManDialog dialog = new UsualLinkManDialog(mContext);
                dialog.setOnConfirmListener(new UsualLinkManDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        // Splits on runs of whitespace: "Li 123" gives name "Li" and phone "123".
                        // A single token fills only the name and leaves the phone field unchanged.
                        String[] split = content.split("\\s+");
                        // The body reads only split[0] and split[1], so each pass writes the same
                        // values as the first.
                        for (String s : split) {
                            etAimLinkMan.setText(split[0]);
                            saveName = split[0];
                            if (split.length >= 2) {
                                etAimLinkTel.setText(split[1]);
                                saveTel = split[1];
                            }
                        }
                    }
                });
                new XPopup.Builder(mContext).asCustom(dialog).show();
                break;
            case R.id.tv_case_link_man:
                UsualLinkManDialog caseDialog = new UsualLinkManDialog(mContext);
                caseDialog.setOnConfirmListener(new UsualLinkManDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        // Same parsing as the aim picker, but fills the case fields and overwrites
                        // the same saveName and saveTel.
                        String[] split = content.split("\\s+");
                        for (String s : split) {
                            etCaseLinkMan.setText(split[0]);
                            saveName = split[0];
                            if (split.length >= 2) {
                                etCaseLinkTel.setText(split[1]);
                                saveTel = split[1];
                            }
                        }
                    }
                });
                new XPopup.Builder(mContext).asCustom(caseDialog).show();
                break;
            case R.id.tv_ensure:
                // A key is added only when its text, after AppUtil.replaceAllBlank, is not empty,
                // so blank fields are absent rather than mapped to empty strings.
                eventMap = new WeakHashMap<>();
                if (!"".equals(AppUtil.replaceAllBlank(etAimLinkMan.getText().toString())))
                    eventMap.put("aimName", AppUtil.replaceAllBlank(etAimLinkMan.getText().toString()));
                if (!"".equals(AppUtil.replaceAllBlank(etAimLinkTel.getText().toString())))
                    eventMap.put("aimTel", AppUtil.replaceAllBlank(etAimLinkTel.getText().toString()));
                if (!"".equals(AppUtil.replaceAllBlank(etCaseLinkMan.getText().toString())))
                    eventMap.put("caseName", AppUtil.replaceAllBlank(etCaseLinkMan.getText().toString()));
                if (!"".equals(AppUtil.replaceAllBlank(etCaseLinkTel.getText().toString())))
                    eventMap.put("caseTel", AppUtil.replaceAllBlank(etCaseLinkTel.getText().toString()));
                if (!"".equals(AppUtil.replaceAllBlank(etMark.getText().toString())))
                    eventMap.put("mark", AppUtil.replaceAllBlank(etMark.getText().toString()));
                // Receivers get CASE_LINK_MAN_TEL with a map holding only the non-blank keys among aimName,
                // aimTel, caseName, caseTel and mark.
                EventBusUtils.post(new EventMessage<>(EventCode.CASE_LINK_MAN_TEL, eventMap));
                // The activity closes right after posting, so the map is the only way the entered
                // data leaves this screen.
                finish();
                break;
        }
    }

    /**
     * The insert runs on the IO scheduler and is observed on the main thread. subscribe is given
     * no callbacks, so nothing here reacts to the insert's outcome.
     */
    @SuppressLint("AutoDispose")
    private void saveLinkMan(String name, String mobile, String useID) {
        UsualLinkMan usualLinkMan = new UsualLinkMan();
        usualLinkMan.setName(name);
        usualLinkMan.setTel(mobile);
        usualLinkMan.setUserId(useID);
        AppDatabase.getDataBase().usualLinkManDao().insert(usualLinkMan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    // Refills the form from previously entered contact data delivered as a sticky event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage event) {
        // Other codes are ignored. The cast assumes the payload is a String-to-String WeakHashMap,
        // and a missing key yields null, which an EditText shows as empty text.
        if (event.getCode() == 129) {
            WeakHashMap<String, String> map = (WeakHashMap<String, String>) event.getData();
            etCaseLinkTel.setText(map.get("caseTel"));
            etCaseLinkMan.setText(map.get("caseName"));
            etAimLinkTel.setText(map.get("aimTel"));
            etAimLinkMan.setText(map.get("aimName"));
            etMark.setText(map.get("mark"));
            // Removing the sticky event stops it from being delivered again the next time a
            // subscriber registers.
            EventBusUtils.removeSticky(event);
        }
    }

    @Override
    public int setLayout() {
        // The layout must contain every id bound in LinkManActivity_ViewBinding, or the required
        // lookups there throw.
        return R.layout.activity_link_man;
    }
}
