/*
 * A centred dialog that, on confirm, routes the user according to their face-check state, then
 * closes. Cancel just closes it.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.UploadHeadImgActivity;
import cn.cyromex.owner.controller.activity.VerifyIdentityActivity;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Describe: 确认身份的dialog
 */
public class VerifyIdentityDialog extends CenterPopupView {
	
	public VerifyIdentityDialog(@NonNull Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		TextView tv_cancel = findViewById(R.id.tv_cancel);
		TextView tv_confirm = findViewById(R.id.tv_confirm);
		
		tv_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		tv_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// State 0 opens identity verification, state 2 shows a review-pending toast, and
				// state 3 opens head-image upload. Any other value does nothing but dismiss.
				int state = AppUtil.getUserInfo().getFace_check_state();
				if (state == 0) {
					// 未认证
					Intent intent = new Intent(getContext(), VerifyIdentityActivity.class);
					// The activity is started from the dialog's own context here, while state 3
					// uses ActivityUtils instead.
					getContext().startActivity(intent);
				} else if (state == 2) {
					// 审核中
					SunsToastUtils.showCenterLongToast("实名信息正在人工审核中，请耐心等待");
				} else if (state == 3) {
					// 没有头像
					ActivityUtils.startActivity(new Intent(getContext(), UploadHeadImgActivity.class));
				}
				dismiss();
			}
		});
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_identity_verify;
	}
}
