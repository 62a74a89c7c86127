/*
 * Declares typed references to the views of the fragment_delivery_carload layout, together with a
 * bindable DeliveryCarloadViewModel and static factories that inflate the layout or bind an
 * existing view. A concrete subclass passes each view into the protected constructor, which stores
 * it in a public final field so callers reach views directly from the binding. The factories
 * without a component argument fetch DataBindingUtil's default component and delegate to their
 * deprecated twins, which hand the layout id to ViewDataBinding.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyromex.owner.controller.fragment.newdelivery.carload.DeliveryCarloadViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDeliveryCarloadBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbIncriCityInvoice;
    @NonNull
    public final CheckBox cbIsReturn;
    @NonNull
    public final CheckBox cbNotIncriCityInvoice;
    @NonNull
    public final CheckBox cbOtherPara;
    @NonNull
    public final CheckBox cbPayOnline;
    /**
     * Reading these EditText fields gives the live view content; this class keeps no copy of the
     * typed text.
     */
    @NonNull
    public final EditText etArrivedAddressDetail;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etStartAddressDetail;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    /**
     * LinearLayout containers, stored as passed with no behaviour attached here.
     */
    @NonNull
    public final LinearLayout llDelivery;
    @NonNull
    public final LinearLayout llFeitongchengAward;
    @NonNull
    public final LinearLayout llLoadAddress;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final LinearLayout llServiceMoney;
    @NonNull
    public final LinearLayout llUnloadAddress;
    @NonNull
    public final RelativeLayout rlInvoice;
    @NonNull
    public final RelativeLayout rlInvoiceReturn;
    /**
     * Typed LinearLayout, not RelativeLayout like its rl-prefixed neighbours, so code that casts
     * it or sets RelativeLayout parameters on it would fail.
     */
    @NonNull
    public final LinearLayout rlMoney;
    @NonNull
    public final RelativeLayout rlMoneyDetail;
    @NonNull
    public final RelativeLayout rlTip1;
    /**
     * A TabLayout from the Material library; nothing in this class connects it to viewPager.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * textView26 and textView27 keep plain numbered names; every field from here to tvWeightVolume
     * is a TextView.
     */
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView tvBackTracking;
    @NonNull
    public final TextView tvDelivery;
    @NonNull
    public final TextView tvDeliveryHistory;
    @NonNull
    public final TextView tvIncriCityLoadAddress;
    @NonNull
    public final TextView tvIncriCityUnloadAddress;
    @NonNull
    public final TextView tvInvoiceTag;
    @NonNull
    public final TextView tvIsInvoice;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyDetail;
    @NonNull
    public final TextView tvPayOnline;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvReservation;
    @NonNull
    public final TextView tvRewardNum1;
    @NonNull
    public final TextView tvRewardNum2;
    @NonNull
    public final TextView tvServiceMoney;
    @NonNull
    public final TextView tvTextInvoice;
    @NonNull
    public final TextView tvTotalDistance;
    @NonNull
    public final TextView tvUncityFreightDetail;
    @NonNull
    public final TextView tvUnincriCityAimAddress;
    @NonNull
    public final TextView tvUnincriCityCaseAddress;
    @NonNull
    public final TextView tvWeightVolume;
    /**
     * view7 and view8 are typed only as View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    /**
     * A ViewPager2 from AndroidX, which shows pages only after an adapter is set on it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected DeliveryCarloadViewModel mDeliveryCarloadViewModel;

    /**
     * Parameters follow the field names alphabetically rather than by type, and 23 of them are
     * TextView, so a swapped argument in the subclass's super call compiles silently and wires the
     * wrong view to a field.
     */
    protected FragmentDeliveryCarloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbIncriCityInvoice, CheckBox cbIsReturn, CheckBox cbNotIncriCityInvoice,
        CheckBox cbOtherPara, CheckBox cbPayOnline, EditText etArrivedAddressDetail,
        EditText etMoney, EditText etStartAddressDetail, ImageView imageView5, ImageView imageView6,
        LinearLayout llDelivery, LinearLayout llFeitongchengAward, LinearLayout llLoadAddress,
        LinearLayout llReward, LinearLayout llServiceMoney, LinearLayout llUnloadAddress,
        RelativeLayout rlInvoice, RelativeLayout rlInvoiceReturn, LinearLayout rlMoney,
        RelativeLayout rlMoneyDetail, RelativeLayout rlTip1, TabLayout tabLayout, TextView textView26,
        TextView textView27, TextView tvBackTracking, TextView tvDelivery, TextView tvDeliveryHistory,
        TextView tvIncriCityLoadAddress, TextView tvIncriCityUnloadAddress, TextView tvInvoiceTag,
        TextView tvIsInvoice, TextView tvMoney, TextView tvMoneyDetail, TextView tvPayOnline,
        TextView tvPublish, TextView tvReservation, TextView tvRewardNum1, TextView tvRewardNum2,
        TextView tvServiceMoney, TextView tvTextInvoice, TextView tvTotalDistance,
        TextView tvUncityFreightDetail, TextView tvUnincriCityAimAddress, TextView tvUnincriCityCaseAddress,
        TextView tvWeightVolume, View view7, View view8, ViewPager2 viewPager) {
        // The base constructor receives the binding component, the root view and the count of
        // observed fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbIncriCityInvoice = cbIncriCityInvoice;
        this.cbIsReturn = cbIsReturn;
        this.cbNotIncriCityInvoice = cbNotIncriCityInvoice;
        this.cbOtherPara = cbOtherPara;
        this.cbPayOnline = cbPayOnline;
        this.etArrivedAddressDetail = etArrivedAddressDetail;
        this.etMoney = etMoney;
        this.etStartAddressDetail = etStartAddressDetail;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.llDelivery = llDelivery;
        this.llFeitongchengAward = llFeitongchengAward;
        this.llLoadAddress = llLoadAddress;
        this.llReward = llReward;
        this.llServiceMoney = llServiceMoney;
        this.llUnloadAddress = llUnloadAddress;
        this.rlInvoice = rlInvoice;
        this.rlInvoiceReturn = rlInvoiceReturn;
        this.rlMoney = rlMoney;
        this.rlMoneyDetail = rlMoneyDetail;
        this.rlTip1 = rlTip1;
        this.tabLayout = tabLayout;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.tvBackTracking = tvBackTracking;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryHistory = tvDeliveryHistory;
        this.tvIncriCityLoadAddress = tvIncriCityLoadAddress;
        this.tvIncriCityUnloadAddress = tvIncriCityUnloadAddress;
        this.tvInvoiceTag = tvInvoiceTag;
        this.tvIsInvoice = tvIsInvoice;
        this.tvMoney = tvMoney;
        this.tvMoneyDetail = tvMoneyDetail;
        this.tvPayOnline = tvPayOnline;
        this.tvPublish = tvPublish;
        this.tvReservation = tvReservation;
        this.tvRewardNum1 = tvRewardNum1;
        this.tvRewardNum2 = tvRewardNum2;
        this.tvServiceMoney = tvServiceMoney;
        this.tvTextInvoice = tvTextInvoice;
        this.tvTotalDistance = tvTotalDistance;
        this.tvUncityFreightDetail = tvUncityFreightDetail;
        this.tvUnincriCityAimAddress = tvUnincriCityAimAddress;
        this.tvUnincriCityCaseAddress = tvUnincriCityCaseAddress;
        this.tvWeightVolume = tvWeightVolume;
        this.view7 = view7;
        this.view8 = view8;
        this.viewPager = viewPager;
    }

    /**
     * Abstract: the subclass decides whether setting the model marks dirty flags and schedules a
     * rebind.
     */
    public abstract void setDeliveryCarloadViewModel(@Nullable DeliveryCarloadViewModel deliveryCarloadViewModel);

    @Nullable
    public DeliveryCarloadViewModel getDeliveryCarloadViewModel() {
        return mDeliveryCarloadViewModel;
    }

    @NonNull
    public static FragmentDeliveryCarloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated root to root at once,
        // while false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeliveryCarloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload takes an explicit component; the layout id fixes which layout
        // is inflated.
        return ViewDataBinding.<FragmentDeliveryCarloadBinding>inflateInternal(inflater,
                cn.cyromex.owner.R.layout.fragment_delivery_carload, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeliveryCarloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeliveryCarloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() in a view
        // tree.
        return ViewDataBinding.<FragmentDeliveryCarloadBinding>inflateInternal(inflater, cn.cyromex.owner.R.layout.fragment_delivery_carload,
                null, false, component);
    }
    public static FragmentDeliveryCarloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryCarloadBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a fragment_delivery_carload inflation; the result is cast to
        // this abstract type.
        return (FragmentDeliveryCarloadBinding)bind(component, view, cn.cyromex.owner.R.layout.fragment_delivery_carload);
    }
}
