/*
 * A bottom sheet that shows a nearby place as a card and shares a snapshot of that card to a
 * social platform through the Umeng share API. onCreate fills the card's text views from mPoiItem
 * and wires one button per target platform, and each share button ends in shareImg. shareImg
 * renders llCard to a bitmap with getViewBitmap and hands it to ShareAction. The QQ button first
 * asks for external-storage write permission, while the two WeChat buttons share straight away.
 */
package cn.cyromex.owner.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class ShareNearByDialog extends BottomPopupView {
	
	private TextView tvAddress;
	
	private TextView tvTel;
	
	private TextView tvRepairShopName;
	
	private TextView tvBrowsedNum;
	
	private TextView tvType;
	
	/**
	 * The place shown on the card; it supplies the title, phone, address, type text and its own
	 * coordinates.
	 */
	private PoiItem mPoiItem;
	
	/**
	 * The reference point the place's distance is measured from.
	 */
	private LatLonPoint mLp;
	
	/**
	 * The card container that gets captured as the shared image; it is only read from click
	 * handlers, so it is always set by the time shareImg runs.
	 */
	private LinearLayout llCard;
	
	public ShareNearByDialog(@NonNull Context context, PoiItem mPoiItem, LatLonPoint mLp) {
		super(context);
		this.mPoiItem = mPoiItem;
		this.mLp = mLp;
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		
		tvRepairShopName = findViewById(R.id.tv_repair_shop_name);
		tvRepairShopName.setText(mPoiItem.getTitle());
		
		tvTel = findViewById(R.id.tv_tel);
		// Without a phone number the text view keeps the layout's default text; with several
		// numbers separated by ";", only the first is shown, e.g. "0101;0102" shows "0101".
		if (!TextUtils.isEmpty(mPoiItem.getTel())) {
			tvTel.setText(mPoiItem.getTel().split(";")[0]);
		}
		
		Double latitude = mPoiItem.getLatLonPoint().getLatitude();
		Double longitude = mPoiItem.getLatLonPoint().getLongitude();
		// The reference point's longitude and latitude are passed first, then the place's, each
		// pair in longitude-then-latitude order.
		double distance = AppUtil.getDistance(mLp.getLongitude(), mLp.getLatitude(), longitude, latitude);
		tvBrowsedNum = findViewById(R.id.tv_browsed_num);
		// The count shown is half the computed distance, truncated to an int, e.g. a distance of
		// 1001.4 shows "500人去过".
		tvBrowsedNum.setText((int) (distance / 2) + "人去过");
		
		tvAddress = findViewById(R.id.tv_address);
		tvAddress.setText(mPoiItem.getSnippet());
		
		tvType = findViewById(R.id.tv_type);
		tvType.setText(mPoiItem.getTypeDes());
		
		TextView tvWXShare = findViewById(R.id.tv_wechat_share);
		tvWXShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shareImg(SHARE_MEDIA.WEIXIN);
			}
		});
		
		TextView tvWXMomentShare = findViewById(R.id.tv_wechat_moment_share);
		tvWXMomentShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shareImg(SHARE_MEDIA.WEIXIN_CIRCLE);
			}
		});
		
		TextView tvQQShare = findViewById(R.id.tv_qq_share);
		tvQQShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Storage write permission is requested before sharing; if it is denied and marked
				// as never ask again, a prompt pointing to the app's permission settings is shown
				// instead.
				AndPermission.with(getContext())
					.runtime()
					.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.onGranted(new Action<List<String>>() {
						@Override
						public void onAction(List<String> data) {
							shareImg(SHARE_MEDIA.QZONE);
						}
					})
					.onDenied(new Action<List<String>>() {
						@Override
						public void onAction(List<String> data) {
							if (AndPermission.hasAlwaysDeniedPermission(getContext(), data)) {
								PermissionSetting setting = new PermissionSetting(getContext());
								setting.showSetting(data);
							}
						}
					})
					.start();
			}
		});
		
		TextView tvCancel = findViewById(R.id.tv_cancel);
		tvCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	
		llCard = findViewById(R.id.ll_card);
	}
	
	/**
	 * Copies what a view currently draws into a new Bitmap. The view's caching flag and background
	 * colour are changed for the capture and restored afterwards. The copy is needed because
	 * destroyDrawingCache frees the cache bitmap. It returns null when no cache could be built.
	 */
	private Bitmap getViewBitmap(View view) {
		view.clearFocus();
		view.setPressed(false);
		
		boolean willNotCache = view.willNotCacheDrawing();
		view.setWillNotCacheDrawing(false);
		
		int color = view.getDrawingCacheBackgroundColor();
		// Background 0 (transparent) is used for the capture; a cache built earlier with a
		// non-zero background is discarded so the rebuild picks up the new colour.
		view.setDrawingCacheBackgroundColor(0);
		
		if (color != 0) {
			view.destroyDrawingCache();
		}
		view.buildDrawingCache();
		Bitmap cacheBitmap = view.getDrawingCache();
		if (cacheBitmap == null) {
			return null;
		}
		
		Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
		view.destroyDrawingCache();
		view.setWillNotCacheDrawing(willNotCache);
		view.setDrawingCacheBackgroundColor(color);
		
		return bitmap;
	}
	
	/**
	 * The image doubles as its own thumbnail, and the context must be an Activity because of the
	 * cast. Only failures give feedback: a centred toast with the error message. Start, success
	 * and cancel are ignored.
	 */
	private void shareImg(SHARE_MEDIA platform) {
		UMImage umImageView = new UMImage(getContext(), getViewBitmap(llCard));
		umImageView.setThumb(umImageView);
		new ShareAction((Activity) getContext()).withMedia(umImageView)
			.setPlatform(platform)
			.setCallback(new UMShareListener() {
				@Override
				public void onStart(SHARE_MEDIA share_media) {
				
				}
				
				@Override
				public void onResult(SHARE_MEDIA share_media) {
				
				}
				
				@Override
				public void onError(SHARE_MEDIA share_media, Throwable throwable) {
					SunsToastUtils.showCenterShortToast("分享失败" + throwable.getMessage());
				}
				
				@Override
				public void onCancel(SHARE_MEDIA share_media) {
				
				}
			})
			.share();
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_share_nearby;
	}
	
}
