/*
 * Maps Android layout resource ids and root-view tags of this module to their data binding
 * classes, so the data binding runtime can build a binding for an inflated layout. A static table
 * turns each R.layout id into a local number from 1 to 17, and getDataBinder switches on that
 * number, checks the root view's tag string and constructs the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string to the R.layout id, and convertBrIdToString turns a
 * binding variable id into its name. collectDependencies names two further mappers that the
 * runtime consults alongside this one.
 */
package cn.cyromex.owner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlBindingImpl;
import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlDetailBindingImpl;
import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlTypeBindingImpl;
import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlUploadVoucheBindingImpl;
import cn.cyromex.owner.databinding.ActivityDepositBindingImpl;
import cn.cyromex.owner.databinding.ActivityLttlPayFreightBindingImpl;
import cn.cyromex.owner.databinding.ActivityMapBindingImpl;
import cn.cyromex.owner.databinding.ActivityMyDepositBindingImpl;
import cn.cyromex.owner.databinding.ActivityWithdrawalBindingImpl;
import cn.cyromex.owner.databinding.ActivityWithdrawalCredentialsBindingImpl;
import cn.cyromex.owner.databinding.FragmentCollectionWithdrawlBindingImpl;
import cn.cyromex.owner.databinding.FragmentDeliveryCarloadBindingImpl;
import cn.cyromex.owner.databinding.ItemChooseCargoTypeBindingImpl;
import cn.cyromex.owner.databinding.ItemCollectionWithdrawlBindingImpl;
import cn.cyromex.owner.databinding.ItemLookForTruckBindingImpl;
import cn.cyromex.owner.databinding.ToolbarBindingImpl;
import cn.cyromex.owner.databinding.ToolbarWithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must stay in step: a LAYOUT_ constant, a
 * put in the static block, a case with its tag literal in getDataBinder, and the same tag in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout; each of the 17 values must be distinct, or two
   * layouts would share a switch case.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWL = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLTYPE = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLUPLOADVOUCHE = 4;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 5;

  private static final int LAYOUT_ACTIVITYLTTLPAYFREIGHT = 6;

  private static final int LAYOUT_ACTIVITYMAP = 7;

  private static final int LAYOUT_ACTIVITYMYDEPOSIT = 8;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 9;

  private static final int LAYOUT_ACTIVITYWITHDRAWALCREDENTIALS = 10;

  private static final int LAYOUT_FRAGMENTCOLLECTIONWITHDRAWL = 11;

  private static final int LAYOUT_FRAGMENTDELIVERYCARLOAD = 12;

  private static final int LAYOUT_ITEMCHOOSECARGOTYPE = 13;

  private static final int LAYOUT_ITEMCOLLECTIONWITHDRAWL = 14;

  private static final int LAYOUT_ITEMLOOKFORTRUCK = 15;

  private static final int LAYOUT_TOOLBAR = 16;

  private static final int LAYOUT_TOOLBARWITHDRAWAL = 17;

  /**
   * Keyed by R.layout id, valued by the local numbers above, and sized for the 17 entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class is loaded, so the table is full before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_collection_withdrawl, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_collection_withdrawl_detail, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_collection_withdrawl_type, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_collection_withdrawl_upload_vouche, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLUPLOADVOUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_lttl_pay_freight, LAYOUT_ACTIVITYLTTLPAYFREIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_my_deposit, LAYOUT_ACTIVITYMYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.activity_withdrawal_credentials, LAYOUT_ACTIVITYWITHDRAWALCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.fragment_collection_withdrawl, LAYOUT_FRAGMENTCOLLECTIONWITHDRAWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.fragment_delivery_carload, LAYOUT_FRAGMENTDELIVERYCARLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.item_choose_cargo_type, LAYOUT_ITEMCHOOSECARGOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.item_collection_withdrawl, LAYOUT_ITEMCOLLECTIONWITHDRAWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.item_look_for_truck, LAYOUT_ITEMLOOKFORTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.owner.R.layout.toolbar_withdrawal, LAYOUT_TOOLBARWITHDRAWAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id that is not in the table makes get return the default 0, so the
    // method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag literal listed for its layout and throws
      // IllegalArgumentException naming the received tag otherwise, so a view tagged for one
      // layout is never bound with another layout's class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWL: {
          // With the literal on the left, equals works for any tag object; a tag that is not an
          // equal String fails the test and reaches the throw.
          if ("layout/activity_collection_withdrawl_0".equals(tag)) {
            return new ActivityCollectionWithdrawlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLDETAIL: {
          if ("layout/activity_collection_withdrawl_detail_0".equals(tag)) {
            return new ActivityCollectionWithdrawlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLTYPE: {
          if ("layout/activity_collection_withdrawl_type_0".equals(tag)) {
            return new ActivityCollectionWithdrawlTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLUPLOADVOUCHE: {
          if ("layout/activity_collection_withdrawl_upload_vouche_0".equals(tag)) {
            return new ActivityCollectionWithdrawlUploadVoucheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl_upload_vouche is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLTTLPAYFREIGHT: {
          if ("layout/activity_lttl_pay_freight_0".equals(tag)) {
            return new ActivityLttlPayFreightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lttl_pay_freight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEPOSIT: {
          if ("layout/activity_my_deposit_0".equals(tag)) {
            return new ActivityMyDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALCREDENTIALS: {
          if ("layout/activity_withdrawal_credentials_0".equals(tag)) {
            return new ActivityWithdrawalCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONWITHDRAWL: {
          if ("layout/fragment_collection_withdrawl_0".equals(tag)) {
            return new FragmentCollectionWithdrawlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_withdrawl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYCARLOAD: {
          if ("layout/fragment_delivery_carload_0".equals(tag)) {
            return new FragmentDeliveryCarloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_carload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECARGOTYPE: {
          if ("layout/item_choose_cargo_type_0".equals(tag)) {
            return new ItemChooseCargoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_cargo_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONWITHDRAWL: {
          if ("layout/item_collection_withdrawl_0".equals(tag)) {
            return new ItemCollectionWithdrawlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_withdrawl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKFORTRUCK: {
          if ("layout/item_look_for_truck_0".equals(tag)) {
            return new ItemLookForTruckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_for_truck is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHDRAWAL: {
          if ("layout/toolbar_withdrawal_0".equals(tag)) {
            return new ToolbarWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_withdrawal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from the table: the switch has a case for all 17 local
    // numbers, and each case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the table is read, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; for a layout in the table it only checks that the
    // first view has a tag, throwing if not, and then returns null, since no case here builds a
    // binding from a view array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: for example "layout/activity_map_0" gives
   * R.layout.activity_map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; an unknown tag also yields 0 below, so the
    // result alone cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the null test must come before unboxing to
    // avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name in InnerBrLookup: 5 gives "item" and 10 gives "model", while an id with no
   * entry gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on each call; the first mapper comes from the androidx data binding base
   * adapters library, the second from another module's package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renxiang.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table for ids 0 to 11, where 0 is "_all" and the rest are variable names.
   */
  private static class InnerBrLookup {
    /**
     * As a nested class, its static block runs only on first access, which here is the first
     * convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "lttlPayFreightViewModel");
      sKeys.put(2, "depositBalanceViewModel");
      sKeys.put(3, "collectionWithDrawlUploadVoucheViewModel");
      sKeys.put(4, "deliveryCarloadViewModel");
      sKeys.put(5, "item");
      sKeys.put(6, "collectionWithDrawlDetailViewModel");
      sKeys.put(7, "withdrawalCredentialsViewModel");
      sKeys.put(8, "collectionWithDrawlViewModel");
      sKeys.put(9, "collectionWithDrawlTypeViewModel");
      sKeys.put(10, "model");
      sKeys.put(11, "withDrawViewModel");
    }
  }

  /**
   * Tag string to R.layout id table read only by getLayoutId; its 17 keys must match the tag
   * literals tested in getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled lazily: this nested class is initialized on the first getLayoutId call with a
     * non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_collection_withdrawl_0", cn.cyromex.owner.R.layout.activity_collection_withdrawl);
      sKeys.put("layout/activity_collection_withdrawl_detail_0", cn.cyromex.owner.R.layout.activity_collection_withdrawl_detail);
      sKeys.put("layout/activity_collection_withdrawl_type_0", cn.cyromex.owner.R.layout.activity_collection_withdrawl_type);
      sKeys.put("layout/activity_collection_withdrawl_upload_vouche_0", cn.cyromex.owner.R.layout.activity_collection_withdrawl_upload_vouche);
      sKeys.put("layout/activity_deposit_0", cn.cyromex.owner.R.layout.activity_deposit);
      sKeys.put("layout/activity_lttl_pay_freight_0", cn.cyromex.owner.R.layout.activity_lttl_pay_freight);
      sKeys.put("layout/activity_map_0", cn.cyromex.owner.R.layout.activity_map);
      sKeys.put("layout/activity_my_deposit_0", cn.cyromex.owner.R.layout.activity_my_deposit);
      sKeys.put("layout/activity_withdrawal_0", cn.cyromex.owner.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_credentials_0", cn.cyromex.owner.R.layout.activity_withdrawal_credentials);
      sKeys.put("layout/fragment_collection_withdrawl_0", cn.cyromex.owner.R.layout.fragment_collection_withdrawl);
      sKeys.put("layout/fragment_delivery_carload_0", cn.cyromex.owner.R.layout.fragment_delivery_carload);
      sKeys.put("layout/item_choose_cargo_type_0", cn.cyromex.owner.R.layout.item_choose_cargo_type);
      sKeys.put("layout/item_collection_withdrawl_0", cn.cyromex.owner.R.layout.item_collection_withdrawl);
      sKeys.put("layout/item_look_for_truck_0", cn.cyromex.owner.R.layout.item_look_for_truck);
      sKeys.put("layout/toolbar_0", cn.cyromex.owner.R.layout.toolbar);
      sKeys.put("layout/toolbar_withdrawal_0", cn.cyromex.owner.R.layout.toolbar_withdrawal);
    }
  }
}
