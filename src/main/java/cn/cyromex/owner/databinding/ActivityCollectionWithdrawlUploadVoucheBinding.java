/*
 * Declares the typed view handles and the view-model slot for the upload-voucher layout, while a
 * concrete subclass does the actual binding work. Every inflate and bind factory ends in
 * ViewDataBinding's internal inflate or bind with this one layout id. What comes back is the
 * concrete implementation, whose constructor fills these final fields from the inflated views. The
 * included toolbar is kept as its own ToolbarBinding and registered as a contained binding, so it
 * is refreshed together with this one.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche.CollectionWithDrawlUploadVoucheViewModel;

public abstract class ActivityCollectionWithdrawlUploadVoucheBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddCarCaptainImg;

    @NonNull
    public final ImageView ivAddDriverImg;

    @NonNull
    public final ImageView ivAddMoneyToImg;

    @NonNull
    public final ImageView ivCarCaptainImg;

    @NonNull
    public final ImageView ivDriverImg;

    @NonNull
    public final ImageView ivMoneyToImg;

    /**
     * Read by the subclass's executeBindings each time it runs. Writing it directly skips the
     * dirty bit and rebind request that the setter adds, so the views would not refresh.
     */
    @Bindable
    protected CollectionWithDrawlUploadVoucheViewModel mCollectionWithDrawlUploadVoucheViewModel;

    @NonNull
    public final ToolbarBinding toolbarContainer;

    @NonNull
    public final TextView tvCommit;

    /**
     * _localFieldCount sizes the table of observable slots the subclass may register. The view
     * arguments are pulled out of the array the subclass maps from the inflated layout.
     */
    protected ActivityCollectionWithdrawlUploadVoucheBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull ImageView ivAddCarCaptainImg,
            @NonNull ImageView ivAddDriverImg, @NonNull ImageView ivAddMoneyToImg,
            @NonNull ImageView ivCarCaptainImg, @NonNull ImageView ivDriverImg,
            @NonNull ImageView ivMoneyToImg, @NonNull ToolbarBinding toolbarContainer,
            @NonNull TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddCarCaptainImg = ivAddCarCaptainImg;
        this.ivAddDriverImg = ivAddDriverImg;
        this.ivAddMoneyToImg = ivAddMoneyToImg;
        this.ivCarCaptainImg = ivCarCaptainImg;
        this.ivDriverImg = ivDriverImg;
        this.ivMoneyToImg = ivMoneyToImg;
        this.toolbarContainer = toolbarContainer;
        // Registers the included toolbar as a child of this binding. It must come after the
        // assignment above because it is handed this.toolbarContainer, which would still be null
        // before it.
        setContainedBinding(this.toolbarContainer);
        this.tvCommit = tvCommit;
    }

    /**
     * Abstract so the implementation can also flag the change, notify listeners and request a
     * rebind. Passing null is accepted; the implementation then treats every image key as empty.
     */
    public abstract void setCollectionWithDrawlUploadVoucheViewModel(
            @Nullable CollectionWithDrawlUploadVoucheViewModel collectionWithDrawlUploadVoucheViewModel);

    @Nullable
    public CollectionWithDrawlUploadVoucheViewModel getCollectionWithDrawlUploadVoucheViewModel() {
        return mCollectionWithDrawlUploadVoucheViewModel;
    }

    /**
     * Uses the process-wide default binding component. attachToRoot has the usual LayoutInflater
     * meaning for the given parent.
     */
    @NonNull
    public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout by its id and returns the binding created for it, passing the given
        // component through to that binding.
        return ViewDataBinding.<ActivityCollectionWithdrawlUploadVoucheBinding>inflateInternal(
                inflater, R.layout.activity_collection_withdrawl_upload_vouche, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, because the overload below hard-codes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionWithdrawlUploadVoucheBinding>inflateInternal(
                inflater, R.layout.activity_collection_withdrawl_upload_vouche, null, false, component);
    }

    /**
     * Binds an existing view tree that was inflated from this layout, instead of inflating a new
     * one.
     */
    public static ActivityCollectionWithdrawlUploadVoucheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionWithdrawlUploadVoucheBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the lookup being keyed by this layout id, which yields this layout's
        // binding type.
        return (ActivityCollectionWithdrawlUploadVoucheBinding)bind(component, view, R.layout.activity_collection_withdrawl_upload_vouche);
    }
}
