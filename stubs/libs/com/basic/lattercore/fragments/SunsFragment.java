// Stand-in for the maker's "lattercore" library (not served by any registry): SunsFragment, the base of the app's
// fragments, on AndroidX fragments. The original sat on a Fragmentation-style library; the parts the app uses are
// written here: the layout from setLayout() (a layout id or a View), ButterKnife binding, onBindView(), EventBus
// registration while the view exists when isRegisteredEventBus() says so, mContext (the host Activity), and
// onSupportVisible(), called each time the fragment becomes visible to the user (resumed, not hidden, its pager
// page selected, and its parent fragment visible).
package com.basic.lattercore.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.basic.lattercore.util.event.EventBusUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class SunsFragment extends Fragment {

    protected Activity mContext;

    private Unbinder mUnbinder;
    private boolean mViewBound;
    private boolean mResumed;
    private boolean mSupportVisible;

    /** The fragment's layout: a layout resource id (Integer) or a View. */
    public abstract Object setLayout();

    public abstract void onBindView(Bundle savedInstanceState, View view);

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /** Called each time this fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = setLayout();
        View view;
        if (layout instanceof Integer) {
            view = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            view = (View) layout;
        } else {
            throw new ClassCastException("setLayout() must return a layout id or a View");
        }
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(savedInstanceState, view);
        mViewBound = true;
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        dispatchSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        dispatchSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchSupportVisible();
    }

    @Override
    public void onDestroyView() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        mViewBound = false;
        mSupportVisible = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @SuppressWarnings("deprecation")
    private boolean isVisibleToUser() {
        if (!mViewBound || !mResumed || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SunsFragment) {
            return ((SunsFragment) parent).mSupportVisible;
        }
        return parent == null || (parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible() {
        boolean visible = isVisibleToUser();
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SunsFragment) {
                    ((SunsFragment) child).dispatchSupportVisible();
                }
            }
        }
    }
}
