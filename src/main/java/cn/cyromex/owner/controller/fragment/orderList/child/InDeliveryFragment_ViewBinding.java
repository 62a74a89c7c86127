/*
 * Binds the two views of InDeliveryFragment by id into its fields: the constructor looks up the
 * RecyclerView and SmartRefreshLayout in the source view, each of which must exist, and unbind
 * sets both fields back to null. The stored target is the only state; unbind clears it first, so a
 * second call throws IllegalStateException.
 */
package cn.cyromex.owner.controller.fragment.orderList.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

 public class InDeliveryFragment_ViewBinding implements Unbinder {

   private InDeliveryFragment target;

  @UiThread
   public InDeliveryFragment_ViewBinding(InDeliveryFragment target, View source) {
     this.target = target;

     target.rvDuringDelivery = Utils.findRequiredViewAsType(source, R.id.rv_during_delivery, "field 'rvDuringDelivery'", RecyclerView.class);
     target.srlDuringDelivery = Utils.findRequiredViewAsType(source, R.id.srl_during_delivery, "field 'srlDuringDelivery'", SmartRefreshLayout.class);
   }

  @Override
   @CallSuper
  public void unbind() {
    InDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDuringDelivery = null;
    target.srlDuringDelivery = null;
  }
}
