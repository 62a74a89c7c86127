/*
 * Picking a picture stores its compressed path in mImgPath and shows it. Submit requires that
 * path; it then gets an upload key and token from the server, uploads the file through
 * FileUploadUtil, and sends the returned key with the trimmed note and the order id from the
 * intent. The upload callbacks switch to the UI thread before they touch the loading state or
 * start the send. Each step starts only from the success of the step before.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.QiNiuTokenMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.FileUploadUtil;
import cn.cyromex.owner.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.XPopup;

/**
 * 上传凭证: a picture taken on the way for an order ("oid"), with a note. The picture goes to the
 * file store with an upload token, then its key is sent with the order.
 */
public class UploadImageActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Compressed path of the picked picture; it is null until a pick succeeds, and while it is
     * null submit is blocked.
     */
    private String mImgPath;

    @Override
    public int setLayout() {
        return R.layout.activity_upload_image;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("上传凭证");
    }

    @OnClick({R.id.iv_upload_img, R.id.btn_submit})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_upload_img:
                // Only opens the photo source dialog; mImgPath is set in onActivityResult.
                new XPopup.Builder(mContext).asCustom(new SelectPhotoDialog(mContext)).show();
                break;
            case R.id.btn_submit:
                // Submit is refused with a toast until a picture exists; the note may be empty.
                if (mImgPath == null) {
                    SunsToastUtils.showCenterShortToast("请选择图片");
                    return;
                }
                upload();
                break;
        }
    }

    private void upload() {
        // The cast to LineBaseActivity requires mContext to be a LineBaseActivity; any other
        // context would throw ClassCastException here.
        Api.getQiniuToken(FileUploadUtil.APIImageType).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                // getMsg() of the BasicMsg envelope carries the storage key and the upload token
                // used just below.
                QiNiuTokenMsg msg = JSON.parseObject(data, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                }).getMsg();
                showLoading(true);
                FileUploadUtil.getInstance().uploadImg(mImgPath, msg.getKey(), msg.getToken(), new FileUploadUtil.FileManagerCallback() {
                    @Override
                    public void onSuccess(String key) {
                        // The upload callback may arrive off the main thread, so hiding the
                        // indicator and starting the next request are both posted to it.
                        runOnUiThread(() -> {
                            showLoading(false);
                            send(key);
                        });
                    }

                    @Override
                    public void onError(String error) {
                        runOnUiThread(() -> {
                            showLoading(false);
                            // A failed upload ends the chain here; mImgPath is kept, so tapping
                            // submit again starts over with a new token.
                            SunsToastUtils.showCenterShortToast("上传失败");
                        });
                    }
                });
            }

            // A failed token request does nothing here, and no upload starts.
            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }

    private void send(String key) {
        // The order id comes from the "oid" extra and is null if the caller put none. The note is
        // trimmed, so a note of only spaces is sent as an empty string.
        Api.uploadOnWay(getIntent().getStringExtra("oid"), key, etMark.getText().toString().trim()).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                SunsToastUtils.showCenterShortToast("上传成功");
                finish();
            }

            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for the picker's request code is taken; its first item replaces
        // any earlier picture.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mImgPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            Glide.with(mContext).load(mImgPath).into(ivUploadImg);
        }
    }
}
