/*
 * Lets the user choose pickup at the door, delivery to the door and a free-text remark, then sends
 * the choices back as an event and closes. Two click-driven flags mirror the radio buttons, and
 * "1" or "2" strings are what get sent. A sticky event with code 147 can pre-fill the screen from
 * an earlier choice. Pressing commit posts code 146 with the same keys.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rb_to_door)
    RadioButton rbToDoor;
    @BindView(R.id.rb_good_to_door)
    RadioButton rbGoodToDoor;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * 0/1 flags that decide the toggle; the matching strings hold the sent value, "1" for chosen
     * and "2" for not chosen.
     */
    private int isToDoor = 0, isGoodToDoor = 0;
    private String needPackUpCargo = "2", needDeliverCargo = "2";

    @Override
    public int setLayout() {
        return R.layout.activity_mark;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        initToolbarNav(toolbar);
        toolbarTitle.setText("收货与配送");

    }

    /**
     * The stored flag, not the radio button's own checked state, decides each click. This lets a
     * checked button be unchecked on a second tap, which a plain `RadioButton` does not do by
     * itself.
     */
    @OnClick({R.id.rb_to_door, R.id.rb_good_to_door})
    public void onRadiusButtonChanged(View view){
        switch (view.getId()){
            case R.id.rb_to_door: {
                if(isToDoor == 0){
                    rbToDoor.setChecked(true);
                    isToDoor = 1;
                    needPackUpCargo = "1";
                }else if(isToDoor == 1){
                    rbToDoor.setChecked(false);
                    isToDoor = 0;
                    needPackUpCargo = "2";
                }
            }
            break;
            case R.id.rb_good_to_door: {
                if(isGoodToDoor == 0){
                    rbGoodToDoor.setChecked(true);
                    isGoodToDoor = 1;
                    needDeliverCargo = "1";
                }else if(isGoodToDoor == 1){
                    rbGoodToDoor.setChecked(false);
                    isGoodToDoor = 0;
                    needDeliverCargo = "2";
                }
            }
            break;
        }
    }

    @OnClick(R.id.tv_commit)
    void commit(View v){
        // Drops repeated taps that `AntiShakeUtils` judges too quick, so only one event is posted.
        if (AntiShakeUtils.isInvalidClick(v)) return;

        switch (v.getId()){
            case R.id.tv_commit:
                WeakHashMap<String, Object> map = new WeakHashMap<>();
                map.put("is_need_pack_up_cargo", needPackUpCargo);
                map.put("is_need_deliver_cargo", needDeliverCargo);
                // The remark key is only put when the text is non-empty, which is why the receiver
                // checks for its absence.
                if(!TextUtils.isEmpty(etMark.getText().toString()))
                    map.put("mark", etMark.getText().toString());
                // Code 146 carries the result back to whoever listens, and `finish` closes the
                // screen right after posting.
                EventBusUtils.post(new EventMessage<>(146, map));
                finish();
        }
    }

    /**
     * Sticky delivery means an event posted before this activity registered is still received once
     * it starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message){
        switch (message.getCode()){
            case 147:
                // Expects both cargo keys to be present, since `toString` is called on each value
                // directly.
                WeakHashMap<String, Object> map1 = (WeakHashMap<String, Object>) message.getData();

                // Any value other than "1" resets the option to unchecked with "2".
                if("1".equals(map1.get("is_need_pack_up_cargo").toString())){
                    rbToDoor.setChecked(true);
                    isToDoor = 1;
                    needPackUpCargo = "1";
                }else {
                    rbToDoor.setChecked(false);
                    isToDoor = 0;
                    needPackUpCargo = "2";
                }

                if("1".equals(map1.get("is_need_deliver_cargo").toString())){
                    rbGoodToDoor.setChecked(true);
                    isGoodToDoor = 1;
                    needDeliverCargo = "1";
                }else {
                    rbGoodToDoor.setChecked(false);
                    isGoodToDoor = 0;
                    needDeliverCargo = "2";
                }

                // The mark key is absent when the remark was left empty.
                if (map1.get("mark") != null)
                    etMark.setText(map1.get("mark").toString());

                // 移除sticky
                EventBusUtils.removeSticky(message);
        }
    }
}
