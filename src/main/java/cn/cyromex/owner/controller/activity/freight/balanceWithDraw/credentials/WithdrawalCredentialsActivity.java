/*
 * Screen where the user attaches voucher images and then submits a balance withdrawal. Setup
 * copies the amount, account type, balance type and card number from Intent extras into the
 * ViewModel, which later sends them with the request. The add button opens SelectPhotoDialog, and
 * picker results with request code 188 arrive in onActivityResult, which hands the compressed file
 * to the ViewModel for upload. The ViewModel's key list then refills the adapter through an
 * observer. Submitting checks the voucher rule, may show an off-hours notice, then asks for the
 * pay password and calls cashMoney with it.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.credentials;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.UploadImageAdapter;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.owner.databinding.ActivityWithdrawalCredentialsBinding;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.PayPasswordDialog;
import cn.cyromex.owner.view.dialog.SelectPhotoDialog;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.suns.base.activity.BaseActivity;

import java.util.List;

public class WithdrawalCredentialsActivity extends BaseActivity<ActivityWithdrawalCredentialsBinding, WithdrawalCredentialsViewModel> {
    /**
     * Shows the uploaded image keys; its data is replaced with the whole list each time
     * imgKeyLiveData changes.
     */
    private UploadImageAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        // Extras missing from the Intent come through as null, and cashMoney sends them to the
        // server as null.
        viewModel.setMuch(getIntent().getStringExtra("payNumEditTextValue"));
        viewModel.setAccountType(getIntent().getStringExtra("accountType"));
        viewModel.setBalanceType(getIntent().getStringExtra("mBalanceType"));
        viewModel.setCardNumber(getIntent().getStringExtra("cardNumber"));
        binding.toolbarContainer.toolbarTitle.setText("上传凭证");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v->finish());
        mAdapter = new UploadImageAdapter(R.layout.item_upload_img);
        // Vertical scrolling is turned off, so this list does not scroll on its own.
        binding.rvImageList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvImageList.setAdapter(mAdapter);
        binding.ivAddImg.setOnClickListener(this::addImg);
        binding.tvCommit.setOnClickListener(this::commit);
    }

    private void addImg(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        new XPopup.Builder(this)
                .asCustom(new SelectPhotoDialog(this))
                .show();
    }
    void commit(View v) {
        // The voucher requirement applies only when the mBalanceType extra is "2": an empty key
        // list then blocks the submit with a toast. Any other balance type, or a null list, goes
        // straight on.
        if (AntiShakeUtils.isInvalidClick(v)) return;
        if (null != viewModel.imgKeyLiveData.getValue() && viewModel.imgKeyLiveData.getValue().size() < 1 &&"2".equals(getIntent().getStringExtra("mBalanceType"))) {
            SunsToastUtils.showCenterLongToast("至少上传一张凭证");
            return;
        }
        doWithDrawl();
    }
    private void doWithDrawl() {
        // When isCurrentInTimeScope returns false for these arguments, a confirm popup comes first
        // and the password dialog opens only if it is confirmed. Cancelling does nothing further,
        // because the cancel listener is null.
        if (!AppUtil.isCurrentInTimeScope(8, 30, 17, 30)){
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "当前时间提现将于银行上班后到账", "取消", "确定", ()-> {
                        showPayPasswordDialog();
                    }, null, true)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
        }else {
            showPayPasswordDialog();
        }

    }

    private void showPayPasswordDialog() {
        // The dialog shows the same amount string that cashMoney later sends. The entered password
        // is passed straight to the ViewModel and is not kept in the Activity.
        PayPasswordDialog dialog = new PayPasswordDialog(this,viewModel.getMuch(),"余额提现")
                .setOnComfirmListener(psw ->
                {
                    viewModel.cashMoney(psw);
                });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.imgKeyLiveData.observe(this, strings -> {
            // setNewData receives the ViewModel's own list, which is changed in place, so
            // notifyDataSetChanged is called to redraw every row.
            mAdapter.setNewData(strings);
            mAdapter.notifyDataSetChanged();
        });
        viewModel.uc.submitSucesssEvent.observe(this, aVoid -> {
            // On submitSucesssEvent, the payout-type screen is closed along with this one.
            ActivityUtils.finishActivity(CollectionWithDrawlTypeActivity.class);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: result of the photo picker
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its compressed path is uploaded rather
            // than the original file.
            String compressPath = result.get(0).getCompressPath();
            viewModel.getQiNiuToken(compressPath);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_credentials;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public WithdrawalCredentialsViewModel initViewModel() {
        // Obtained through ViewModelProvider, so the same instance keeps its key list and extras
        // across configuration changes.
        return new ViewModelProvider(this).get(WithdrawalCredentialsViewModel.class);
    }
}
