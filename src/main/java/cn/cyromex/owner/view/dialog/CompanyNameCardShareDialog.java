/*
 * A bottom sheet whose card shows the title, description and URL passed in. Each share button
 * renders that card view into a bitmap and sends it as an image through the Umeng share SDK to one
 * platform. A share result closes the sheet. An error shows a toast with the exception message and
 * leaves the sheet open; start and cancel do nothing.
 */
package cn.cyromex.owner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Bottom sheet that shares a page (a company card, a special line, a cargo source) as a card with
 * its title, description and address, to WeChat, WeChat moments or QQ zone.
 */
public class CompanyNameCardShareDialog extends BottomPopupView {

    private final String mUrl, mTitle, mDescription;
    /**
     * Set in onCreate and read by share, so sharing works only after the popup has been created.
     */
    private LinearLayout llCard;

    public CompanyNameCardShareDialog(@NonNull Context context, String url, String title, String description) {
        super(context);
        mUrl = url;
        mTitle = title;
        mDescription = description;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_company_name_card_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llCard = findViewById(R.id.ll_card);
        ((TextView) findViewById(R.id.tv_share_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_share_description)).setText(mDescription);
        ((TextView) findViewById(R.id.tv_share_url)).setText(mUrl);
        findViewById(R.id.tv_wechat_share).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        findViewById(R.id.tv_wechat_moment_share).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        // The QQ button targets QZONE, the QQ zone, not a QQ chat.
        findViewById(R.id.tv_qq_share).setOnClickListener(v -> share(SHARE_MEDIA.QZONE));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Draws the view into a new bitmap at its current laid-out size. Math.max(1, ...) is needed
     * because createBitmap rejects a zero width or height, so a view with no size yet gives a
     * blank 1x1 image.
     */
    private Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private void share(SHARE_MEDIA platform) {
        // The card is captured at tap time, so the image matches what is on screen then.
        UMImage image = new UMImage(getContext(), getViewBitmap(llCard));
        // The same image also serves as its own thumbnail.
        image.setThumb(image);
        // The popup's context must be an Activity, or this cast throws ClassCastException.
        new ShareAction((Activity) getContext()).withMedia(image)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        // Only a completed share closes the sheet; after an error or a cancel, the
                        // user can try another platform.
                        dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        SunsToastUtils.showCenterShortToast("分享失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                    }
                })
                .share();
    }
}
