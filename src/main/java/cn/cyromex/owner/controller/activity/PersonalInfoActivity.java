/*
 * Shows the logged-in user's profile read from AppUtil.getUserInfo. initView loads the two images,
 * headimg and face_img, into the two circular views and fills in name and phone. Tapping either
 * image opens an XPopup dialog with that image's address. showImg reads the user info again at
 * click time instead of keeping the value from initView.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.dialog.SImageViewDialog;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView
            toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar
            toolbar;
    @BindView(R.id.iv_head_img)
    CircleImageView
            ivHeadImg;
    @BindView(R.id.tv_name)
    TextView
            tvName;
    @BindView(R.id.tv_tel)
    TextView
            tvTel;
    @BindView(R.id.iv_head_img2)
    CircleImageView ivHeadImg2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("我的信息");
        initToolbarNav(toolbar);
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        // Each image view shows a different user field: the first shows headimg, the second
        // face_img.
        ImageUtils.load(userInfo.getHeadimg(), ivHeadImg, mContext);
        ImageUtils.load(userInfo.getFace_img(), ivHeadImg2, mContext);
        tvName.setText(userInfo.getName());
        tvTel.setText(userInfo.getTel());
    }

    @OnClick({R.id.iv_head_img, R.id.iv_head_img2})
    void showImg(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Read again on each tap, so the dialog shows whatever user info is cached at that moment.
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        // Both image views share this handler, so the view id picks which image field opens in the
        // dialog.
        switch (view.getId()) {
            case R.id.iv_head_img:
                new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, userInfo.getHeadimg())).show();
                break;
            case R.id.iv_head_img2:
                new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, userInfo.getFace_img())).show();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_info;
    }
}
