/*
 * A bottom sheet that lets the user pick one saved contact from a scroll wheel and hands the
 * chosen "name    tel" text to a listener. onCreate starts an asynchronous database query for the
 * current user's contacts and configures the wheel. The selection is tracked in linkManInfo, which
 * the confirm button passes on. setOnConfirmListener should be called before the user can press
 * confirm, or confirm does nothing.
 */
package cn.cyromex.owner.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.core.room.AppDatabase;
import cn.cyromex.owner.core.room.bean.UsualLinkMan;
import cn.cyromex.owner.util.AppUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 常用联系人对话框
 */
public class UsualLinkManDialog extends BottomPopupView {
	
	/**
	 * Display strings for the wheel, in database order; filled once the query result arrives on
	 * the main thread.
	 */
	private List<String> list = new ArrayList<>();
	
	/**
	 * Currently selected entry; stays empty until contacts load, which keeps confirm inactive.
	 */
	private String linkManInfo = "";
	
	private OnConfirmListener mListener = null;
	
	/**
	 * 确认点击事件接口
	 */
	public interface OnConfirmListener {
		void onConfirm(String linkManInfo);
	}
	
	public UsualLinkManDialog(@NonNull Context context) {
		super(context);
	}
	
	@SuppressLint("CheckResult")
	@Override
	protected void onCreate() {
		super.onCreate();
		ImageView ivCancel = findViewById(R.id.iv_cancel);
		TextView tvConfirm = findViewById(R.id.tv_confirm);
		LoopView loopView = findViewById(R.id.lv_usual_link_man);
		
		// The query runs on the IO scheduler and its result is delivered on the main thread,
		// because the wheel and list are touched in the callback.
		AppDatabase.getDataBase().usualLinkManDao().getLinkManInfo(AppUtil.getUserInfo().getId())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Consumer<List<UsualLinkMan>>() {
				@Override
				public void accept(List<UsualLinkMan> data) throws Exception {
					for (int i = 0; i < data.size(); i++) {
						list.add(i, data.get(i).getName() + "    " + data.get(i).getTel());
					}
					
					if (list.size() > 0) {
						loopView.setItems(list);
						// Defaults the selection to the first entry, matching the wheel's initial
						// position 0.
						linkManInfo = list.get(0);
					}
				}
			});
		
		loopView.setNotLoop();
		loopView.setInitPosition(0);
		loopView.setTextSize(15);
		loopView.setListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				if (list.size() > 0) {
					linkManInfo = list.get(index);
				}
			}
		});
		
		ivCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		tvConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm only fires and closes the sheet when a listener is set and an entry is
				// selected; with no saved contacts the sheet stays open.
				if (mListener != null && linkManInfo != null && !"".equals(linkManInfo)) {
					mListener.onConfirm(linkManInfo);
					dismiss();
				}
			}
		});
	}
	
	/**
	 * Returns this so the listener can be set in a chain when the dialog is created.
	 */
	public UsualLinkManDialog setOnConfirmListener(OnConfirmListener listener) {
		mListener = listener;
		return this;
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_usual_link_man;
	}
	
}
