/*
 * Collects three voucher images and a payment password, then submits a freight-collection
 * withdrawal. The launching Intent supplies the record id, the payout account, the payout type,
 * and any image keys already uploaded. Each image view sets an image flag in the view model and
 * then opens a photo dialog; the picked photo comes back through onActivityResult and its path
 * goes to getQiNiuToken. Three LiveData keys drive the image views. The commit button checks all
 * three keys before a password dialog triggers submit, and the success event closes both this
 * screen and the type-choice screen.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlUploadVoucheBinding;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.dialog.PayPasswordDialog;
import cn.cyromex.owner.view.dialog.SelectPhotoDialog;

import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.suns.base.activity.BaseActivity;

public class CollectionWithDrawlUploadVoucheActivity extends BaseActivity<ActivityCollectionWithdrawlUploadVoucheBinding, CollectionWithDrawlUploadVoucheViewModel> {
    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        binding.toolbarContainer.toolbarTitle.setText("上传凭证");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Missing extras become null in the view model; nothing here checks them.
        viewModel.setId(getIntent().getStringExtra("id"));
        viewModel.setCardNumber(getIntent().getStringExtra("out_cash_account"));
        viewModel.setType(getIntent().getStringExtra("out_cash_type"));
        // Existing keys are posted only when present, so a first upload starts with empty slots;
        // postValue applies them on a later main-thread pass rather than immediately.
        if (getIntent().getStringExtra("voucherKey") != null) {
            // Extras map to slots as follows: voucherKey fills the driver image, payeeExplain the
            // car-captain image, and payeeFlow the money-to image.
            viewModel.driverImgKeyLiveData.postValue(getIntent().getStringExtra("voucherKey"));
        }
        if (getIntent().getStringExtra("payeeExplain") != null) {
            viewModel.carCaptainImgKeyLiveData.postValue(getIntent().getStringExtra("payeeExplain"));
        }
        if (getIntent().getStringExtra("payeeFlow") != null) {
            viewModel.moneyToImgKeyLiveData.postValue(getIntent().getStringExtra("payeeFlow"));
        }

        binding.ivDriverImg.setOnClickListener(v -> {
            // Flag values pair with image slots: 1 for the driver image, 0 for the car-captain
            // image, 2 for the money-to image. The flag is set before the dialog opens and stays
            // in the view model until the picked photo returns.
            viewModel.setImgFlag(1);
            new XPopup.Builder(this)
                    .asCustom(new SelectPhotoDialog(this))
                    .show();
        });

        // The add icon and the image itself set the same flag, so either one targets the driver
        // slot.
        binding.ivAddDriverImg.setOnClickListener(v -> {
            viewModel.setImgFlag(1);
            new XPopup.Builder(this)
                    .asCustom(new SelectPhotoDialog(this))
                    .show();
        });

        binding.ivCarCaptainImg.setOnClickListener(v -> {
            viewModel.setImgFlag(0);
            new XPopup.Builder(this)
                    .asCustom(new SelectPhotoDialog(this))
                    .show();
        });

        binding.ivAddCarCaptainImg.setOnClickListener(v -> {
            viewModel.setImgFlag(0);
            new XPopup.Builder(this)
                    .asCustom(new SelectPhotoDialog(this))
                    .show();
        });

        binding.ivMoneyToImg.setOnClickListener(v -> {
            viewModel.setImgFlag(2);
            new XPopup.Builder(this)
                    .asCustom(new SelectPhotoDialog(this))
                    .show();
        });

        binding.ivAddMoneyToImg.setOnClickListener(v -> {
            viewModel.setImgFlag(2);
            new XPopup.Builder(this)
                    .asCustom(new SelectPhotoDialog(this))
                    .show();
        });

        binding.tvCommit.setOnClickListener(v -> {
            // Checks run in this order: collection explanation, then driver payment voucher, then
            // destination of collected funds. The first empty key shows a toast and stops, so no
            // password is asked for until all three keys exist.
            if (TextUtils.isEmpty(viewModel.carCaptainImgKeyLiveData.getValue())) {
                SunsToastUtils.showCenterLongToast("请上传资金代收说明");
                return;
            }
            if (TextUtils.isEmpty(viewModel.driverImgKeyLiveData.getValue())) {
                SunsToastUtils.showCenterLongToast("请上传支付司机凭证");
                return;
            }
            if (TextUtils.isEmpty(viewModel.moneyToImgKeyLiveData.getValue())) {
                SunsToastUtils.showCenterLongToast("请上传代收资金去向凭证");
                return;
            }
            PayPasswordDialog dialog = new PayPasswordDialog(this, "", "运费代收提现");
            dialog.setOnComfirmListener(new PayPasswordDialog.OnComfirmListener() {

                @Override
                public void onComfirm(String password) {
                    // The password is stored in the view model before submit is called, so submit
                    // takes it from there rather than as an argument.
                    viewModel.setPwd(password);
                    viewModel.submit();
                }
            });

            new XPopup.Builder(this)
                    .asCustom(dialog)
                    .show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled; any other result, including a
        // cancelled pick, is ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its compressed path is what gets passed
            // on.
            String url = list.get(0).getCompressPath();
            viewModel.getQiNiuToken(url);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer reloads its view through ImageUtils.loadWithDefault, so any key posted to
        // these LiveData, including the prefilled ones, updates the matching image.
        viewModel.driverImgKeyLiveData.observe(this, key -> {
            ImageUtils.loadWithDefault(key, binding.ivDriverImg, this);
        });

        viewModel.carCaptainImgKeyLiveData.observe(this, key -> {
            ImageUtils.loadWithDefault(key, binding.ivCarCaptainImg, this);
        });

        viewModel.moneyToImgKeyLiveData.observe(this, key -> {
            ImageUtils.loadWithDefault(key, binding.ivMoneyToImg, this);
        });

        viewModel.uc.submitSucesssEvent.observe(this, unused -> {
            // The type-choice screen is finished as well, so it does not remain in the back stack
            // after a successful submit.
            ActivityUtils.finishActivity(CollectionWithDrawlTypeActivity.class);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public CollectionWithDrawlUploadVoucheViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionWithDrawlUploadVoucheViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl_upload_vouche;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
