/*
 * Collects a name, an ID number and two pictures. On submit it uploads the front picture, then the
 * back one, then sends both keys with the trimmed text fields. mPickingFor records which picture
 * view opened the dialog, so the single onActivityResult knows which path and view to fill. The
 * uploads are chained through Uploaded callbacks: the back upload starts only after the front one
 * succeeds, and submit runs only after both. A failure anywhere stops the chain, with at most a
 * toast.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.cyromex.owner.bean.VerifyIdentityBean;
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
 * Real-name check of the shipper: name, ID number and both sides of the ID card. The two pictures go
 * to Qiniu (a key and token each from Api.getQiniuToken), then Api.verifyIdCard sends the keys with
 * the typed fields.
 */
public class VerifyIdentityActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /** Which picture the next pick fills: the id of its ImageView. */
    private int mPickingFor;
    /**
     * Compressed paths of the picked front and back pictures; each is null until picked, and
     * submit needs both.
     */
    private String mFrontPath;
    private String mBackPath;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("实名认证");
        initToolbarNav(toolbar);
    }

    @OnClick({R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.btn_submit})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_id_card_front:
            case R.id.iv_id_card_back:
                // Recorded before the dialog opens because onActivityResult carries no hint of
                // which picture was tapped. If the user taps front and then back before picking,
                // the result goes to the back.
                mPickingFor = view.getId();
                new XPopup.Builder(mContext).asCustom(new SelectPhotoDialog(mContext)).show();
                break;
            case R.id.btn_submit:
                // Blank or whitespace-only text counts as missing, as does either unpicked
                // picture; one toast covers every missing item.
                if (TextUtils.isEmpty(etName.getText().toString().trim())
                        || TextUtils.isEmpty(etIdCardNum.getText().toString().trim())
                        || mFrontPath == null || mBackPath == null) {
                    SunsToastUtils.showCenterShortToast("请填写必要信息");
                    return;
                }
                // Runs the uploads in order. The back upload starts from the front's key callback
                // and submit starts from the back's, so frontKey is still in scope at the end.
                // Example: both uploads succeed, keys A and B arrive in turn, and then submit(A,
                // B) runs.
                upload(mFrontPath, frontKey -> upload(mBackPath, backKey -> submit(frontKey, backKey)));
                break;
            default:
                break;
        }
    }

    /**
     * Continuation passed to upload(); it receives the storage key of the picture that was just
     * uploaded.
     */
    private interface Uploaded {
        void onKey(String key);
    }

    /** Uploads one picture under a fresh key from the server; on success hands that key on. */
    @SuppressLint("AutoDispose")
    private void upload(String path, Uploaded next) {
        // Each picture requests its own token, so the two uploads get separate keys.
        Api.getQiniuToken(FileUploadUtil.APIImageType).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String json) {
                        // getMsg() of the BasicMsg envelope gives the storage key and the token
                        // for this one file.
                        QiNiuTokenMsg qiniu = JSON.parseObject(json, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                        }).getMsg();
                        showLoading(true);
                        FileUploadUtil.getInstance().uploadImg(path, qiniu.getKey(), qiniu.getToken(), new FileUploadUtil.FileManagerCallback() {
                            @Override
                            public void onSuccess(String key) {
                                showLoading(false);
                                // A failed upload never calls next, so the later steps run only
                                // after a success.
                                next.onKey(key);
                            }

                            @Override
                            public void onError(String error) {
                                showLoading(false);
                                // The chain stops here. If the back upload fails, the front
                                // picture has already been uploaded, but no submit happens;
                                // submitting again uploads both pictures anew.
                                SunsToastUtils.showCenterShortToast("图片上传失败：" + error);
                            }
                        });
                    }

                    // A failed token request does nothing here, so the chain ends silently at that
                    // step.
                    @Override
                    public void onFail(boolean isNetError, Object error) {
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void submit(String frontKey, String backKey) {
        // The text fields are read again at submit time, so any edits made during the uploads are
        // what gets sent.
        VerifyIdentityBean bean = new VerifyIdentityBean();
        bean.setName(etName.getText().toString().trim());
        bean.setIdCardNum(etIdCardNum.getText().toString().trim());
        bean.setIdCardImg1(frontKey);
        bean.setIdCardImg2(backKey);
        Api.verifyIdCard(bean).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String json) {
                        SunsToastUtils.showCenterShortToast("提交认证成功！");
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
        // Cancels and results for other requests are ignored, and both pictures stay as they were.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        // Only the first selected item is used, by its compressed path.
        String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
        // If mPickingFor is still 0 because no picture view was tapped, the path is dropped.
        if (mPickingFor == R.id.iv_id_card_front) {
            mFrontPath = path;
            Glide.with(mContext).load(path).into(ivIdCardFront);
        } else if (mPickingFor == R.id.iv_id_card_back) {
            mBackPath = path;
            Glide.with(mContext).load(path).into(ivIdCardBack);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_verify_identity;
    }
}
