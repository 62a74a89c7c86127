/*
 * Declares the typed binding for the map layout. It exposes the search box, the three LinearLayout
 * panels, the MapView, three RecyclerViews, the included toolbar and the confirm TextView, and
 * holds the bindable DBMapActivityViewModel. The static inflate and bind methods create instances,
 * and a concrete subclass supplies setModel.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.viewmodel.DBMapActivityViewModel;

import com.amap.api.maps.MapView;

/**
 * Binding for R.layout.activity_map: the search box, the three panels (map with POI list,
 * search results, search history), the included toolbar and the bindable map view model.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchCityPoi;

  @NonNull
  public final LinearLayout llHistoryPlace;

  @NonNull
  public final LinearLayout llMapAndPoiList;

  @NonNull
  public final LinearLayout llSearchPlace;

  /**
   * The map view from the amap library. Its own lifecycle calls come from whoever hosts this
   * binding, not from the binding.
   */
  @NonNull
  public final MapView mvBranchAddressChoose;

  @NonNull
  public final RecyclerView rvBranchAddressChoose;

  @NonNull
  public final RecyclerView rvSearchByInputText;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvEnsureCommitBtn;

  /**
   * Set through the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected DBMapActivityViewModel mModel;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchCityPoi, LinearLayout llHistoryPlace, LinearLayout llMapAndPoiList,
      LinearLayout llSearchPlace, MapView mvBranchAddressChoose,
      RecyclerView rvBranchAddressChoose, RecyclerView rvSearchByInputText,
      RecyclerView rvSearchHistory, ToolbarBinding toolbarContainer,
      TextView tvEnsureCommitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchCityPoi = etSearchCityPoi;
    this.llHistoryPlace = llHistoryPlace;
    this.llMapAndPoiList = llMapAndPoiList;
    this.llSearchPlace = llSearchPlace;
    this.mvBranchAddressChoose = mvBranchAddressChoose;
    this.rvBranchAddressChoose = rvBranchAddressChoose;
    this.rvSearchByInputText = rvSearchByInputText;
    this.rvSearchHistory = rvSearchHistory;
    this.toolbarContainer = toolbarContainer;
    // Registering the toolbar as contained makes this binding's lifecycle owner and rebinds reach
    // the toolbar. The order of this call relative to the last field assignment does not matter.
    setContainedBinding(this.toolbarContainer);
    this.tvEnsureCommitBtn = tvEnsureCommitBtn;
  }

  /**
   * The subclass decides which views the model drives and when they are refreshed.
   */
  public abstract void setModel(@Nullable DBMapActivityViewModel model);

  @Nullable
  public DBMapActivityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_map under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root element are not applied, and the view is
    // returned unattached.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_map; the returned binding is cast to this
    // type.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
