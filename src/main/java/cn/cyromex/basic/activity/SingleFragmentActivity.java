/*
 * Hosts one fragment delivered by a sticky event: afterCreate registers with the event bus, and
 * the handler adds the event's fragment to single_frame, drops the sticky event and unregisters.
 * Because the handler unregisters right after the first event, later SingleFragment events add no
 * further fragments; onDestroy unregisters as well, for the case where no event ever arrived.
 */
package cn.cyromex.basic.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.entity.XMsg;

import com.common.lib.event.EventBusHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于加载一个Fragment: 接收SingleFragment消息, 并添加到布局上显示.
 */
public final class SingleFragmentActivity extends BaseActivity {

	/**
	 * 显示换取到的Fragment.
	 */
	@Subscribe(
			threadMode = ThreadMode.MAIN,
			sticky = true
	)
	public final void onEvent(XMsg.SingleFragment event) {
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		transaction.add(ResourceIds.id.single_frame, event.getFragment());
		transaction.commit();

		// 处理完事件, 从粘性事件列表中删除
		EventBusHelper.INSTANCE.removeStickyEvent(event);
		EventBusHelper.INSTANCE.unregister(this);
	}

	@Override
	protected void afterCreate(Bundle savedInstanceState) {
		EventBusHelper.INSTANCE.register(this);
	}

	@Override
	protected int getLayoutId() {
		return ResourceIds.layout.activity_single_fragment;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusHelper.INSTANCE.unregister(this);
	}

	private HashMap viewCache;

	/**
	 * Same lazily built view cache as the other activities; a missing view is stored as null and
	 * looked up again on the next call.
	 */
	@Override
	public View findCachedViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}
}
