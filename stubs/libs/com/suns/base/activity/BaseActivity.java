// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): BaseActivity, the base of
// the data-binding screens. It inflates initContentView() with DataBindingUtil, gets the view model from
// initViewModel(), binds it as variable initVariableId(), drives a loading dialog from the view model's
// show/dismiss events, then calls initData() and initViewObservable().
package com.suns.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suns.base.viewmodel.BaseViewModel;
import com.suns.base.widget.LoadingDialog;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.getUC().getShowDialogEvent().observe(this, title -> showDialog());
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialog());
        initData();
        initViewObservable();
    }

    /** The layout id of this screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the view model variable in the layout. */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    public void initViewObservable() {
    }

    private void showDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
