/*
 * Shows the user's invite QR code, optionally combined with a picture the user picks. onBindView
 * builds the invite URL from the logged-in user's id. Tapping the image area opens a photo dialog,
 * and a picker result that comes back through onActivityResult is loaded into ivQrImg. Tapping the
 * create button encodes the URL, passing ivQrImg's bitmap and a size of 500 when an image is
 * present, and shows the result in a centered dialog.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ZxingUtils;
import cn.cyromex.owner.view.dialog.CenterImageDialog;
import cn.cyromex.owner.view.dialog.SelectPhotoDialog;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 我的二维码
 */
public class MyQrCodeActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_click_create)
    TextView tvClickCreate;
    @BindView(R.id.iv_qr_img)
    ImageView ivQrImg;
    @BindView(R.id.rl_qr_img)
    RelativeLayout rlQrImg;


    /**
     * Invite link fixed in onBindView; it is encoded again on every create click.
     */
    private String url = "";

    /**
     * Latest encoded bitmap handed to the dialog; each create click replaces it.
     */
    private Bitmap qrCode;
    /**
     * Bitmap taken from ivQrImg's drawable on the last create click that found one.
     */
    private Bitmap bitmap;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("我的二维码");

        // Read only once, so the link keeps the id of the user who was logged in when the screen
        // opened.
        url = "https://share-page.example/view/share/invite_owner.html?recommender_id=" + AppUtil.getUserInfo().getId();


    }

    @OnClick({R.id.tv_click_create, R.id.rl_qr_img})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_qr_img:
                // Only shows the dialog; any picker result is handled in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                XPopup.Builder builder = new XPopup.Builder(this);
                SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(this);
                builder.asCustom(selectPhotoDialog).show();
                break;

            case R.id.tv_click_create:

                // With no drawable loaded yet, the one-argument encoder is used and no picture is
                // passed.
                if (ivQrImg.getDrawable() == null) {

                    qrCode = ZxingUtils.createQRCode(url);

                } else {

                    //拿到bitmap
                    Drawable drawable = ivQrImg.getDrawable();
                    // Requires the drawable in ivQrImg to be a BitmapDrawable; its bitmap goes to
                    // the three-argument encoder.
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    bitmap = bd.getBitmap();
                    qrCode = ZxingUtils.createQRCode(url, 500, bitmap);

                }
                XPopup.Builder builder1 = new XPopup.Builder(mContext);
                CenterImageDialog centerImageDialog = new CenterImageDialog(mContext, qrCode);
                builder1.asCustom(centerImageDialog).show();

                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the shown image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> obtainResult = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is loaded, so
                    // the image shown is the compressed copy.
                    String path = obtainResult.get(0).getCompressPath();
                    // Glide loads asynchronously, so ivQrImg gets the drawable some time after
                    // this call returns.
                    Glide.with(mContext).load(path).into(ivQrImg);
                    break;
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_qr_code;
    }
}
