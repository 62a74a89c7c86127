/*
 * Runs the launch sequence: once the phone-state and coarse-location permissions are granted,
 * autoLogin clears the StoreManager and reads the saved auth code. With no code it loads the
 * resource configuration at once; otherwise it sends the worker or the regular auto-login request,
 * chosen by the constant's isWorker flag. Each success or failure callback updates UserInfoHolder
 * before calling loadRes. Every path of autoLogin therefore ends in loadRes followed by the
 * onParentEnd hook.
 */
package cn.cyromex.basic.activity;

import android.os.Bundle;
import android.view.View;

import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.data.UserInfoHolder;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.basic.json.WorkerUserInfoMsg;
import cn.cyromex.basic.net.NetCreator;
import cn.cyromex.basic.tool.Dool;

import com.common.lib.util.PermissionHelper;
import com.common.lib.util.PreferenceHelper;
import com.storage.lib.core.StoreManager;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public class SplashActivity extends BaseActivity {

	// 加载访问图片视频资源地址.
	private final void loadRes() {
		/**
		 * 请求资源库配置信息.
		 */
		NetCreator.INSTANCE.getResources(new MsgCallBack<>().onSuccess(ResourceConfigHandler.instance).onError(new Function1() {
			// On failure only a message is shown; ConfigHolder and the constants keep their
			// previous values.
			public final void onFailure(String it) {
				showMessage("资源库加载失败，可能无法显示图片视频。");
			}

			@Override
			public Object invoke(Object value) {
				onFailure((String) value);
				return Unit.INSTANCE;
			}
		}));
	}

	// 自动登录流程结束时调用, 子类可重写.
	public void onParentEnd() { }

	protected final void autoLogin() {
		// Done on every path, before the auth code is even read.
		StoreManager.Companion.getInstance().removeAll();

		String authCode = PreferenceHelper.INSTANCE.getString(Dool.INSTANCE.getConstant().getAuthCodeKey());
		// An empty or whitespace-only code counts as no saved login.
		if(StringsKt.isBlank(authCode)) {
			// 没有自动登录信息
			loadRes();

			onParentEnd();

		} else if(Dool.INSTANCE.getConstant().isWorker()) {

			NetCreator.INSTANCE.workerAutoLogin(authCode, new MsgCallBack<>().onSuccess(new Function1() {
						// 登录成功的结果填充到对象中
						public void onSuccess(WorkerUserInfoMsg it) {
							UserInfoHolder.INSTANCE.setLogin(true);
							UserInfoHolder.INSTANCE.setWorkerUserInfo(it.getMsg());

							loadRes();

							onParentEnd();
						}

						@Override
						public Object invoke(Object value) {
							onSuccess((WorkerUserInfoMsg) value);
							return Unit.INSTANCE;
						}
					}
			).onError(new Function1() {
				// A failed worker login clears the login flag and the worker info; "" + it turns a
				// null message into the text "null".
				public void onFailure(String it) {
					showMessage("" + it);
					UserInfoHolder.INSTANCE.setLogin(false);
					UserInfoHolder.INSTANCE.setWorkerUserInfo(null);

					loadRes();

					onParentEnd();
				}

				@Override
				public Object invoke(Object value) {
					onFailure((String) value);
					return Unit.INSTANCE;
				}
			}));
		} else {
			NetCreator.INSTANCE.autoLogin(authCode, new MsgCallBack<>().onSuccess(new Function1() {
						// 登录成功的结果填充到对象中
						public void onSuccess(UserInfoMsg it) {
							UserInfoHolder.INSTANCE.setLogin(true);
							UserInfoHolder.INSTANCE.setUserInfo(it.getMsg());

							loadRes();

							onParentEnd();
						}

						@Override
						public Object invoke(Object value) {
							onSuccess((UserInfoMsg) value);
							return Unit.INSTANCE;
						}
					}
			).onError(new Function1() {
				// Same reset as the worker branch, applied to the regular user info.
				public void onFailure(String it) {
					showMessage("" + it);
					UserInfoHolder.INSTANCE.setLogin(false);
					UserInfoHolder.INSTANCE.setUserInfo(null);

					loadRes();

					onParentEnd();
				}

				@Override
				public Object invoke(Object value) {
					onFailure((String) value);
					return Unit.INSTANCE;
				}
			}));
		}
	}

	@Override
	protected void afterCreate(Bundle savedInstanceState) {
		setStatusBarColor(ResourceIds.ColorIds.toolbar_light, true);
		// autoLogin runs only from onGranted; on denial the helper handles it, and no login or
		// resource load starts.
		PermissionHelper.INSTANCE.requestPermissions(this, new PermissionHelper.PermissionCallback() {
			@Override
			public void onGranted() {
				autoLogin();
			}

			@Override
			public void onDenied(List<String> deniedPermissions) {
				PermissionHelper.INSTANCE.handleDenied(SplashActivity.this, deniedPermissions);
			}
		}, PermissionHelper.INSTANCE.getRequestCode(), "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION");
	}

	@Override
	protected int getLayoutId() {
		return ResourceIds.layout.activity_splash;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes every result, together with this activity, to PermissionHelper, which holds the
		// callback given in afterCreate.
		PermissionHelper.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	private HashMap viewCache;

	/**
	 * Cached per id; a null view is looked up again on the next call.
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

	/**
	 * Lets other code start the private resource load for a given activity.
	 */
	public static final void loadResFor(SplashActivity activity){
		activity.loadRes();
	}
}
