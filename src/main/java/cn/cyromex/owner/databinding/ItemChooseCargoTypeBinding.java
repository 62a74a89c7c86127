/*
 * Declares the binding for one item_choose_cargo_type view: a CheckBox, a FrameLayout and a
 * bindable TruckTypeMealDTO item. Static factories inflate the layout or bind an existing view,
 * and the overloads without a component delegate to deprecated ones using DataBindingUtil's
 * default component. A subclass supplies the views through the constructor and implements setItem.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.json.TruckTypeMealDTO;

public abstract class ItemChooseCargoTypeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final FrameLayout cbContainer;

    @Bindable
    protected TruckTypeMealDTO mItem;

    protected ItemChooseCargoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cb, FrameLayout cbContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.cbContainer = cbContainer;
    }

    /**
     * Abstract; the subclass stores the item and chooses whether a rebind follows, so reusing a
     * binding for another item should go through this setter.
     */
    public abstract void setItem(@Nullable TruckTypeMealDTO item);

    @Nullable
    public TruckTypeMealDTO getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChooseCargoTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot should be false when the parent adds the view itself, as a RecyclerView
        // adapter does with its item views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseCargoTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseCargoTypeBinding>inflateInternal(inflater,
                cn.cyromex.owner.R.layout.item_choose_cargo_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChooseCargoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseCargoTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChooseCargoTypeBinding>inflateInternal(inflater, cn.cyromex.owner.R.layout.item_choose_cargo_type,
                null, false, component);
    }
    public static ItemChooseCargoTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseCargoTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from item_choose_cargo_type; the result is cast to this
        // type.
        return (ItemChooseCargoTypeBinding)bind(component, view, cn.cyromex.owner.R.layout.item_choose_cargo_type);
    }
}
