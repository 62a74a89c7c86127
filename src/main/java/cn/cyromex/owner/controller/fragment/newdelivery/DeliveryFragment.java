/*
 * Hosts two child screens in one container and switches between them with a segment control, while
 * also showing a message-count badge and reacting to event-bus messages. onBindView runs initView,
 * which reuses or creates both children, adds any missing ones in one transaction and shows the
 * LookTruckFragment first. Each tab switch goes through showHideFragment1, which hides every slot
 * of mFragments and then shows one, so both slots must be filled before the first switch. The
 * badge count is fetched again each time the fragment becomes visible, and bus code 149 jumps back
 * to the first tab.
 */
package cn.cyromex.owner.controller.fragment.newdelivery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.controller.activity.MessageListActivity;
import cn.cyromex.owner.controller.fragment.newdelivery.child.LookTruckFragment;
import cn.cyromex.owner.controller.fragment.newdelivery.child.LttlDeliveryFragment;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.MessageCountMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.dialog.RechargeCashBackDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.sevenheaven.segmentcontrol.SegmentControl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryFragment extends SunsFragment {

	@BindView(R.id.sc_control)
	SegmentControl scControl;
	@BindView(R.id.toolbar)
	MaterialToolbar toolbar;
	@BindView(R.id.fl_tab_container)
	FrameLayout flTabContainer;
	@BindView(R.id.iv_remind)
	ImageView ivRemind;
	@BindView(R.id.tv_max)
	TextView tvMax;
	@BindView(R.id.ll_remind)
	LinearLayout llRemind;

	/**
	 * Slot 0 holds the LttlDeliveryFragment and slot 1 the LookTruckFragment; initView fills both
	 * before any show or hide, because hideAllFragment hides every slot.
	 */
	private Fragment[] mFragments = new Fragment[2];
	/**
	 * Segment index 0 shows slot 1 (LookTruckFragment) and index 1 shows slot 0, so these indices
	 * do not match the array slots.
	 */
	public static final int LOOKING_FOR_TRUCK = 0;
	public static final int RELEASE_DELIVERY = 1;

	@Override
	public Object setLayout() {
		return R.layout.fragment_delivery;
	}

	@Override
	public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
		initView();
		// The cash-back dialog appears only when the stored preference is exactly "1"; a missing
		// key gives no match and no dialog.
		if ("1".equals(SPUtils.getInstance().getString(SunsType.RECHARGE_IS_SHOW.name()))) {
			new XPopup.Builder(getActivity()).asCustom(new RechargeCashBackDialog(getActivity())).show();
		}
	}

	private void initView() {
		// Children restored by the child manager are reused instead of being added again.
		for (Fragment f : getChildFragmentManager().getFragments()) {
			if (f instanceof LttlDeliveryFragment) mFragments[0] = f;
			else if (f instanceof LookTruckFragment) mFragments[1] = f;
		}
		// Only children that were not restored are added, so the container never holds duplicates;
		// both end up in fl_tab_container and visibility alone decides which one shows.
		FragmentTransaction addTx = getChildFragmentManager().beginTransaction();
		if (mFragments[0] == null) {
			mFragments[0] = new LttlDeliveryFragment();
			addTx.add(R.id.fl_tab_container, mFragments[0], null);
		}
		if (mFragments[1] == null) {
			mFragments[1] = new LookTruckFragment();
			addTx.add(R.id.fl_tab_container, mFragments[1], null);
		}
		addTx.commit();
		// The first child shown is the LookTruckFragment, which matches segment index 0.
		showHideFragment1(mFragments[1]);
		scControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
			@Override
			public void onSegmentControlClick(int index) {
				// Indices other than the two constants leave the current child on screen.
				switch (index) {
					case LOOKING_FOR_TRUCK:
						showHideFragment1(mFragments[1]);
						break;
					case RELEASE_DELIVERY:
						showHideFragment1(mFragments[0]);
						break;
				}
			}
		});
	}

	/**
	 * Hiding all slots and showing one in the same transaction leaves exactly one child visible;
	 * the argument must be one of the already added slots.
	 */
	public void showHideFragment1(Fragment fragment) {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		hideAllFragment(ft);
		ft.show(fragment);
		ft.commit();
	}

	//隐藏所有Fragment
	private void hideAllFragment(FragmentTransaction transaction) {
		for (int i = 0; i < mFragments.length; i++) {
			transaction.hide(mFragments[i]);
		}
	}

	@OnClick(R.id.ll_remind)
	void clickEvent(View view) {
		// Taps that AntiShakeUtils reports as invalid are dropped before the id switch.
		if (AntiShakeUtils.isInvalidClick(view)) return;
		switch (view.getId()) {
			case R.id.ll_remind:
				startActivity(new Intent(getActivity(), MessageListActivity.class));
				break;
			default:
				break;
		}
	}

	@SuppressLint("AutoDispose")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetMessage(EventMessage eventMessage) {
		switch (eventMessage.getCode()) {
			// Code 149 updates both the segment selection and the shown child, so the indicator
			// and the content stay at the first tab together.
			case 149:
				scControl.setSelectedIndex(0);
				showHideFragment1(mFragments[1]);
				break;
			case 261:
				// Only data whose string form is "editState" sends the request, and its result and
				// failure are both ignored.
				if ("editState".equals(eventMessage.getData().toString())) {
					Api.message_state_edit().subscribe(
							new LoadingObserver<String>((LineBaseActivity) getActivity()) {
								@Override
								public void onSuccess(String bean) {

								}

								@Override
								public void onFail(boolean isNetError, Object error) {

								}
							});
				}
				break;
			default:
				break;
		}
	}

	@SuppressLint("AutoDispose")
	private void getMessageCount() {
		Api.get_message_count().subscribe(new LoadingObserver<String>((LineBaseActivity) getContext()) {
			@Override
			public void onSuccess(String bean) {
				BasicMsg<MessageCountMsg> dataMsg;
				dataMsg = JSON.parseObject(bean, new TypeReference<BasicMsg<MessageCountMsg>>() {});
				// The badge falls back to "0" when max is null or empty; for example, max "" shows
				// "0" and max "7" shows "7".
				tvMax.setText(dataMsg.getMsg().getMax() != null && !"".equals(dataMsg.getMsg().getMax()) ? dataMsg.getMsg().getMax() : "0");
			}

			@Override
			public void onFail(boolean isNetError, Object error) {

			}
		});
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// The count is refreshed on every visibility change rather than once, so the badge follows
		// reads made on other screens.
		getMessageCount();
	}

	@Override
	protected boolean isRegisteredEventBus() {
		// Returning true opts into the base class's event-bus registration, which onGetMessage
		// needs in order to receive events.
		return true;
	}
}
