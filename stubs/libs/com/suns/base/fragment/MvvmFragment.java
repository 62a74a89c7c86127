// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): MvvmFragment, the base of
// the data-binding fragments. It inflates getLayoutId() with DataBindingUtil, gets the view model from
// getViewModel(), binds it as variable initVariableId(), drives a loading dialog from the view model's
// show/dismiss events, then calls initData() and initViewObservable().
package com.suns.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.suns.base.viewmodel.BaseViewModel;
import com.suns.base.widget.LoadingDialog;

public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), title -> showDialog());
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        initData();
        initViewObservable();
    }

    /** The view model of this fragment, usually from a ViewModelProvider. */
    protected abstract VM getViewModel();

    /** The layout id of this fragment. */
    public abstract int getLayoutId();

    /** The BR id of the view model variable in the layout. */
    public abstract int initVariableId();

    /** A name for this fragment; null when it has none of its own. */
    protected abstract String getFragmentTag();

    /** Reads the fragment's arguments; runs in onCreate, before the view exists. */
    protected abstract void initParameters();

    public void initData() {
    }

    public void initViewObservable() {
    }

    private void showDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(requireActivity());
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
    public void onDestroyView() {
        dismissDialog();
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
