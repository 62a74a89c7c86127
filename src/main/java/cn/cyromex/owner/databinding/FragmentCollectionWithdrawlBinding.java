/*
 * Declares the typed view references and the bindable view model for the
 * fragment_collection_withdrawl layout, plus static factories that inflate that layout or bind an
 * already inflated view. Each factory without a component argument fetches DataBindingUtil's
 * default component and delegates to its deprecated twin, which passes the layout id to
 * ViewDataBinding. A concrete subclass supplies the view instances through the protected
 * constructor and implements the view-model setter.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectionWithdrawlBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    protected CollectionWithDrawlViewModel mCollectionWithDrawlViewModel;

    /**
     * The view arguments are positional, so a subclass must pass them in exactly this order after
     * the three base arguments.
     */
    protected FragmentCollectionWithdrawlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Subclasses store the model and decide whether setting it schedules a rebind.
     */
    public abstract void setCollectionWithDrawlViewModel(@Nullable CollectionWithDrawlViewModel collectionWithDrawlViewModel);

    @Nullable
    public CollectionWithDrawlViewModel getCollectionWithDrawlViewModel() {
        return mCollectionWithDrawlViewModel;
    }

    @NonNull
    public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root immediately; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectionWithdrawlBinding>inflateInternal(inflater,
                cn.cyromex.owner.R.layout.fragment_collection_withdrawl, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is attached nowhere and the caller must
        // add getRoot() to a view tree.
        return ViewDataBinding.<FragmentCollectionWithdrawlBinding>inflateInternal(inflater, cn.cyromex.owner.R.layout.fragment_collection_withdrawl,
                null, false, component);
    }
    public static FragmentCollectionWithdrawlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectionWithdrawlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from fragment_collection_withdrawl; the cast assumes the returned
        // binding has this type.
        return (FragmentCollectionWithdrawlBinding)bind(component, view, cn.cyromex.owner.R.layout.fragment_collection_withdrawl);
    }
}
