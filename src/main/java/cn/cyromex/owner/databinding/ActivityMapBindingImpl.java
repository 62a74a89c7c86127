/*
 * Binds the map screen's layout to a DBMapActivityViewModel. The constructor gathers the views and
 * the included toolbar binding into an index array, and each rebind reads three LiveData fields of
 * the model and pushes their values into the views. Changes arrive three ways: through setModel,
 * through LiveData observers that call onFieldChange, and through the included toolbar binding.
 * Each one sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits under the object lock, and text typed into the search EditText flows back into the model's
 * searchWords through an inverse listener.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.R;

/**
 * Concrete binding for the map layout; the view fields and mModel it writes are declared in
 * ActivityMapBinding, and the constructor must receive the inflated root.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding  {

    /**
     * Slot 0, the root LinearLayout, includes R.layout.toolbar, and that include's binding is
     * stored at index 5 of an 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id and placed at fixed indices 6 to 10 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ensure_commit_btn, 6);
        sViewsWithIds.put(R.id.mv_branch_address_choose, 7);
        sViewsWithIds.put(R.id.rv_branch_address_choose, 8);
        sViewsWithIds.put(R.id.rv_search_by_input_text, 9);
        sViewsWithIds.put(R.id.rv_search_history, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's hierarchy and fills the 11-slot array, which the private
     * constructor then unpacks by index.
     */
    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields: the three LiveData fields at ids 0 to 2 and
        // the toolbar at id 3, matching the cases of onFieldChange. Each slot is cast to the type
        // the superclass expects, so these indices must stay in step with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.amap.api.maps.MapView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (cn.cyromex.owner.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etSearchCityPoi.setTag(null);
        this.llHistoryPlace.setTag(null);
        this.llMapAndPoiList.setTag(null);
        this.llSearchPlace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view after the bound views' own tags are
        // cleared.
        setRootTag(root);
        // Starting from bit 0x20 makes the first executeBindings take every branch, including the
        // one-time text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x20 is part of every mask tested at
                // the top level of executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, because its rebind runs at the end of this binding's
        // pass.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if any bit here is set or if the included toolbar still has its own
        // pending bindings.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the model; any other id is ignored and reported as not set by
        // returning false.
        if (10 == variableId) {
            setModel((cn.cyromex.owner.viewmodel.DBMapActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.cyromex.owner.viewmodel.DBMapActivityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every model-derived mask, so the next pass re-reads all three
            // LiveData fields from the new model, or treats them as null when the model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observable was registered under: 0 to 2 come from
     * updateLiveDataRegistration in executeBindings, and 3 is the toolbar. Returning true means a
     * bit was set; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShowSearchList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSearchWords((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarContainer((cn.cyromex.owner.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets one bit, 0x1, 0x2, 0x4 or 0x8 in slot order, and only when
     * fieldId is 0; any other fieldId returns false without marking anything.
     */
    private boolean onChangeModelShowHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowSearchList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchWords(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.owner.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that observers set during this pass for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelShowHistoryGetValue = null;
        java.lang.Boolean modelShowSearchListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowSearchListGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowHistoryGetValue = false;
        boolean modelShowSearchListBooleanTrueModelShowHistory = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchWords = null;
        cn.cyromex.owner.viewmodel.DBMapActivityViewModel model = mModel;
        java.lang.String modelSearchWordsGetValue = null;
        int modelShowSearchListViewGONEModelShowSearchListBooleanTrueViewVISIBLE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowHistory = null;
        int modelShowHistoryViewGONEModelShowHistoryBooleanTrueViewVISIBLE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowSearchList = null;
        int modelShowSearchListViewGONEGONEVISIBLE = 0;


        // 0x37 covers the three LiveData bits plus the model and full-rebind bits, so only a
        // toolbar-only change (0x8) skips every model read. Example: a searchWords change sets
        // 0x4, so only the 0x34 branches run and only the EditText text is updated.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    modelShowHistory = model.getShowHistory();
                }
                // Registering again on each pass keeps slot 0 pointed at the current model's
                // LiveData, or at null when there is no model.
                updateLiveDataRegistration(0, modelShowHistory);
                if (modelShowHistory != null) {
                    modelShowHistoryGetValue = modelShowHistory.getValue();
                }
                // safeUnbox turns a null Boolean (no model, no LiveData, or no value yet) into
                // false, which hides the history panel.
                androidxDatabindingViewDataBindingSafeUnboxModelShowHistoryGetValue = ViewDataBinding.safeUnbox(modelShowHistoryGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxModelShowHistoryGetValue) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // VISIBLE when showHistory is true and GONE otherwise; applied to llHistoryPlace
                // below.
                modelShowHistoryViewGONEModelShowHistoryBooleanTrueViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxModelShowHistoryGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (model != null) {
                    modelShowSearchList = model.getShowSearchList();
                }
                updateLiveDataRegistration(1, modelShowSearchList);
                if (modelShowSearchList != null) {
                    modelShowSearchListGetValue = modelShowSearchList.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxModelShowSearchListGetValue = ViewDataBinding.safeUnbox(modelShowSearchListGetValue);
                // Bit 0x40 marks that the search list is off, and it triggers the later block that
                // fetches showHistory even when its own branch was skipped.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxModelShowSearchListGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxModelShowSearchListGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // llSearchPlace is shown exactly when showSearchList is true.
                    modelShowSearchListViewGONEGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowSearchListGetValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    modelSearchWords = model.getSearchWords();
                }
                updateLiveDataRegistration(2, modelSearchWords);
                if (modelSearchWords != null) {
                    modelSearchWordsGetValue = modelSearchWords.getValue();
                }
            }
        }
        // the search list is hidden, so the map visibility also depends on the history flag
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: only showSearchList changed to false (bit 0x2). The 0x31 branch was
            // skipped, so the history flag still holds its default false and must be fetched here
            // before the map visibility is computed.
            if (model != null) {
                modelShowHistory = model.getShowHistory();
            }
            updateLiveDataRegistration(0, modelShowHistory);
            if (modelShowHistory != null) {
                modelShowHistoryGetValue = modelShowHistory.getValue();
            }
            androidxDatabindingViewDataBindingSafeUnboxModelShowHistoryGetValue = ViewDataBinding.safeUnbox(modelShowHistoryGetValue);
            if ((dirtyFlags & 0x31L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxModelShowHistoryGetValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // When the search list is shown the result is true without consulting history, which
            // is why history is only guaranteed to be read on the 0x40 path.
            modelShowSearchListBooleanTrueModelShowHistory = ((androidxDatabindingViewDataBindingSafeUnboxModelShowSearchListGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxModelShowHistoryGetValue));
            if ((dirtyFlags & 0x33L) != 0) {
                if (modelShowSearchListBooleanTrueModelShowHistory) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The map and POI list is GONE if either the search list or the history is shown, and
            // VISIBLE only when both are false. Example: showSearchList false with showHistory
            // true gives GONE.
            modelShowSearchListViewGONEModelShowSearchListBooleanTrueViewVISIBLE1 = ((modelShowSearchListBooleanTrueModelShowHistory) ? (View.GONE) : (View.VISIBLE));
        }
        // The text comes from searchWords; a null model, null LiveData or unset value gives null
        // text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchCityPoi, modelSearchWordsGetValue);
        }
        // The text watcher is attached only on a full rebind (0x20), so it is not added again on
        // each change, and it calls the inverse listener when the text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchCityPoi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchCityPoiandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.llHistoryPlace.setVisibility(modelShowHistoryViewGONEModelShowHistoryBooleanTrueViewVISIBLE1);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.llMapAndPoiList.setVisibility(modelShowSearchListViewGONEModelShowSearchListBooleanTrueViewVISIBLE1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.llSearchPlace.setVisibility(modelShowSearchListViewGONEGONEVISIBLE);
        }
        // The included toolbar is rebound at the end of every pass, whatever bits were set.
        executeBindingsOn(toolbarContainer);
    }
    /**
     * Two-way binding for the search field: it reads the EditText's current text and writes it
     * into model.searchWords, and does nothing when the model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etSearchCityPoiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.searchWords.getValue()
            //         is Model.searchWords.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchCityPoi);
            // Model
            cn.cyromex.owner.viewmodel.DBMapActivityViewModel model = mModel;
            // Model != null
            boolean modelJavaLangObjectNull = false;
            // Model.searchWords
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchWords = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelSearchWords = model.getSearchWords();

                boolean modelSearchWordsJavaLangObjectNull = false;
                modelSearchWordsJavaLangObjectNull = (modelSearchWords) != (null);
                if (modelSearchWordsJavaLangObjectNull) {




                    // setValue reaches the observer registered at slot 2, which sets bit 0x4 and
                    // schedules a pass that writes the text back into the EditText.
                    modelSearchWords.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // bits 0x1-0x8: observed fields, 0x10: model, 0x20: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
