/*
 * Titles the screen and, when the "img_key" extra is present, hands that key to ImageUtils.load to
 * fill the image view; with no extra the view stays empty.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.util.ImageUtils;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * 回单: shows the receipt picture that the driver uploaded ("img_key").
 */
public class ReceiptImgActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;

    @Override
    public int setLayout() {
        return R.layout.activity_receipt_img;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("回单");
        // getStringExtra returns null when the extra is absent, and then nothing is loaded.
        String key = getIntent().getStringExtra("img_key");
        if (key != null) {
            ImageUtils.load(key, ivUploadImg, mContext);
        }
    }
}
