/*
 * Lets the user pick one handling option from a four-column grid and sends the choice back over
 * the event bus. The options arrive as a sticky event with code 8 carrying a CargoTypeMsg; its
 * arrival is what builds the grid, so nothing is shown until that event is delivered. The first
 * option is preselected, and commit posts the first selected string under code 16 and closes the
 * screen.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.CargoTypeAdapter;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.view.decoration.CargoTypeDecoration;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandlingModeActivity extends LineBaseActivity {

    @BindView(R.id.rv_hand_mode)
    RecyclerView rvHandMode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    private CargoTypeAdapter mHandModeAdapter;
    /**
     * Set only by the code 8 event handler; initView reads it, so it must be set before initView
     * runs.
     */
    private CargoTypeMsg mCargoTypeMsg;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("装卸方式");
        initToolbarNav(toolbar);

    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registration is required for getHandMode to receive the sticky event.
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_handling_mode;
    }

    private void initView() {
        // Four columns with vertical scrolling turned off, so the grid shows as a fixed block.
        rvHandMode.setLayoutManager(new GridLayoutManager(mContext,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Spacing of 2.5 dp converted to pixels for the current screen density.
        rvHandMode.addItemDecoration(new CargoTypeDecoration(ConvertUtils.dp2px(2.5f)));
        mHandModeAdapter = new CargoTypeAdapter(R.layout.item_choose_cargo_type, 1);
        mHandModeAdapter.bindToRecyclerView(rvHandMode);
        // One grid item per entry of getTruck_type, showing that entry's name.
        for (int i = 0; i < mCargoTypeMsg.getTruck_type().size(); i++) {
            mHandModeAdapter.addData(mCargoTypeMsg.getTruck_type().get(i).getName());
        }
        mHandModeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps judged too rapid by AntiShakeUtils are ignored.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                // Records the tapped item's text together with its position as a string, for
                // example "1" for the second cell.
                mHandModeAdapter.addStringData((String) mHandModeAdapter.getItem(position), String.valueOf(position));

            }
        });
        // Preselects the first item, so the list needs at least one entry; get(0) on an empty list
        // would throw.
        mHandModeAdapter.addStringData((String) mHandModeAdapter.getData().get(0), "0");

    }

    @OnClick(R.id.tv_commit)
    void commit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Sends element 0 of the adapter's string list as the chosen value under event code 16.
        EventBusUtils.post(new EventMessage<>(16, mHandModeAdapter.getStringList().get(0)));
        finish();
    }

    /**
     * Sticky delivery means an event posted before this screen registered is still received, on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHandMode(EventMessage msg) {
        // Other codes are ignored; removing the sticky event stops it from rebuilding the grid for
        // a later subscriber.
        if (msg.getCode() == 8) {
            mCargoTypeMsg = (CargoTypeMsg) msg.getData();
            initView();
            EventBusUtils.removeSticky(msg);
        }
    }
}
