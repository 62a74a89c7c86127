/*
 * Turns a TruckTypeDTO into one page of the truck chooser. setItem stores the DTO, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then reads six string fields, joins them into a load
 * text and a size text, and passes the image string to ImageConvert. The constructor's
 * invalidateAll sets bit 0x2 so that a first pass runs even before any item is set. Dirty bits are
 * swapped out under the object's lock to keep concurrent setItem calls from being lost.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.owner.BR;

/**
 * Slots: 0 the LinearLayout root, 1 to 3 the truck picture and the two texts (tagged binding_1 to
 * binding_3), 4 to 6 the arrows and the grid, found by id.
 */
public class ItemLookForTruckBindingImpl extends ItemLookForTruckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two arrows and the grid have no binding tags, so they are looked up by id into slots
        // 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.iv_left_back, 4);
        sViewsWithIds.put(cn.cyromex.owner.R.id.iv_right_back, 5);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rv_truck_type, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLookForTruckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-entry array indexed by the slots described in the class
        // comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLookForTruckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent constructor's, not the slot order: slot 3 becomes tvThreeHigh
        // and slot 2 becomes tvWeightVolume.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared. The arrows and grid were found by id and
        // keep their tags.
        this.ivCarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThreeHigh.setTag(null);
        this.tvWeightVolume.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x2 still passes the 0x3 mask, so the
                // first pass binds even with no item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value that is not a TruckTypeDTO fails the cast with a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.cyromex.owner.json.TruckTypeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.cyromex.owner.json.TruckTypeDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with flags at 0, this makes them 0x1, so the next pass recomputes both
            // texts and reloads the picture.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock keeps a bit set by a concurrent setItem for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemImg = null;
        java.lang.String itemWeight = null;
        java.lang.String itemVolume = null;
        java.lang.String itemLength = null;
        java.lang.String itemWidth = null;
        java.lang.String itemHeight = null;
        java.lang.String weightVolumeText = null;
        java.lang.String threeHighText = null;
        cn.cyromex.owner.json.TruckTypeDTO item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all six strings null before they are concatenated.
                if (item != null) {
                    // read item.img
                    itemImg = item.getImg();
                    // read item.weight
                    itemWeight = item.getWeight();
                    // read item.volume
                    itemVolume = item.getVolume();
                    // read item.length
                    itemLength = item.getLength();
                    // read item.width
                    itemWidth = item.getWidth();
                    // read item.height
                    itemHeight = item.getHeight();
                }
                // item.weight + "吨/" + item.volume + "方"
                weightVolumeText = ((((itemWeight) + ("吨/")) + (itemVolume)) + ("方"));
                // item.length + "/" + item.width + "/" + item.height + "米"
                threeHighText = ((((((itemLength) + ("/")) + (itemWidth)) + ("/")) + (itemHeight)) + ("米"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            cn.cyromex.owner.binding.ImageConvert.setImgUrl(this.ivCarImage, itemImg);
            // Example: length "4.2", width "1.8" and height "1.9" give "4.2/1.8/1.9" followed by
            // the unit suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeHigh, threeHighText);
            // Example: weight "1.5" and volume "9" give "1.5" plus its suffix, then "9" plus its
            // suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightVolume, weightVolumeText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
