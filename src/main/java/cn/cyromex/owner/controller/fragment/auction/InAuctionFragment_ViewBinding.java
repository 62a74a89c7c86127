/*
 * Finds the fragment's button, list and refresh layout in the inflated view and stores them in its
 * fields. Button clicks go to publishProject through a debouncing listener, and unbind undoes all
 * of this once.
 */
package cn.cyromex.owner.controller.fragment.auction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InAuctionFragment_ViewBinding implements Unbinder {
  private InAuctionFragment target;

  private View view7f090314;

  @UiThread
  public InAuctionFragment_ViewBinding(final InAuctionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.mb_publish_project, "field 'materialButton' and method 'publishProject'");
    target.materialButton = Utils.castView(view, R.id.mb_publish_project, "field 'materialButton'", MaterialButton.class);
    // The button is kept so unbind can detach its click listener.
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishProject(p0);
      }
    });
    target.rvAuctionList = Utils.findRequiredViewAsType(source, R.id.rv_auction_list, "field 'rvAuctionList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InAuctionFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialButton = null;
    target.rvAuctionList = null;
    target.smartRefreshLayout = null;

    view7f090314.setOnClickListener(null);
    view7f090314 = null;
  }
}
