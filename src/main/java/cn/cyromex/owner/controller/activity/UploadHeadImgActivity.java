/*
 * Lets the user pick one picture, shows it, and on submit runs a chain of three steps: get an
 * upload key and token from the server, upload the file with FileUploadUtil, then send the
 * returned key. Each step starts only from the success callback of the step before, so a failure
 * at any point ends the chain. A failed upload shows a toast, and the two server calls have empty
 * onFail handlers. mHeadImgPath is the only state that picking and submitting share.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
 * Head image again after a failed real-name check (face_check_state 3): pick a picture, upload it to
 * Qiniu (key and token from Api.getQiniuToken), then send its key to Api.do_face_censor_check.
 */
public class UploadHeadImgActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /** Compressed path of the picked picture; null until one is picked. */
    private String mHeadImgPath;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("上传头像");
        initToolbarNav(toolbar);
    }

    @OnClick({R.id.iv_head_img, R.id.btn_submit})
    void clickEvent(View view) {
        // Taps that AntiShakeUtils judges invalid are ignored before any dialog or upload starts.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head_img:
                // Only opens the photo source dialog; mHeadImgPath is set later, in
                // onActivityResult.
                new XPopup.Builder(mContext).asCustom(new SelectPhotoDialog(mContext)).show();
                break;
            case R.id.btn_submit:
                // Submit is refused with a toast until a picture has been picked, because upload()
                // reads mHeadImgPath.
                if (mHeadImgPath == null) {
                    SunsToastUtils.showCenterShortToast("请选择头像");
                    return;
                }
                upload();
                break;
            default:
                break;
        }
    }

    @SuppressLint("AutoDispose")
    private void upload() {
        // as(getAutoDispose()) hands the request to the activity's AutoDispose scope, so its
        // callbacks are bound to this screen's lifecycle.
        Api.getQiniuToken(FileUploadUtil.APIImageType).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String json) {
                        // The response is a BasicMsg envelope; getMsg() carries the storage key
                        // the file is uploaded under and the token that authorises that upload.
                        QiNiuTokenMsg qiniu = JSON.parseObject(json, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                        }).getMsg();
                        // The file upload runs outside LoadingObserver, so a separate loading
                        // indicator covers it, and both callbacks below hide it.
                        showLoading(true);
                        FileUploadUtil.getInstance().uploadImg(mHeadImgPath, qiniu.getKey(), qiniu.getToken(), new FileUploadUtil.FileManagerCallback() {
                            @Override
                            public void onSuccess(String key) {
                                showLoading(false);
                                // Only the key returned by the upload goes on to the server, never
                                // the local path.
                                submit(key);
                            }

                            @Override
                            public void onError(String error) {
                                showLoading(false);
                                SunsToastUtils.showCenterShortToast("图片上传失败：" + error);
                            }
                        });
                    }

                    // A failed token request does nothing here: no upload starts and the picked
                    // picture stays, so submit can be tapped again.
                    @Override
                    public void onFail(boolean isNetError, Object error) {
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void submit(String headImgKey) {
        // Sends the uploaded picture's key for review; on success a toast is shown and the screen
        // closes.
        Api.do_face_censor_check(headImgKey).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String json) {
                        SunsToastUtils.showCenterShortToast("提交成功，请等待审核");
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object error) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code is taken; a cancel leaves any
        // earlier picture in place.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used, by its compressed path, and that path is what
            // gets uploaded; a new pick replaces the earlier one.
            mHeadImgPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            Glide.with(mContext).load(mHeadImgPath).into(ivHeadImg);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_upload_head_img;
    }
}
