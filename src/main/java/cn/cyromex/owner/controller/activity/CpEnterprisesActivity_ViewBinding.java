/*
 * Connects the fields of CpEnterprisesActivity to the views of its layout, wires two click
 * handlers, and undoes both in unbind(). The constructor looks up every view by id under one root
 * view and stores it in the activity's field. For the address row and the submit text it also
 * keeps the view here and sets a listener that forwards to the activity's clickEvent. unbind() may
 * run only once: it drops the target first, then nulls each field and detaches both listeners.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class CpEnterprisesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). It is null afterwards, which is how a second unbind() is
   * detected.
   */
  private CpEnterprisesActivity target;

  /**
   * The address row is kept apart from the activity's field so that unbind() can still detach its
   * listener after that field has been nulled.
   */
  private View viewLlAddress;

  private View viewTvSubmit;

  @UiThread
  public CpEnterprisesActivity_ViewBinding(CpEnterprisesActivity target) {
    // The window's decor view is the lookup root, so every id is searched across the whole
    // activity window. The layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpEnterprisesActivity_ViewBinding(final CpEnterprisesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view is not of the given type. The quoted
    // text only names the field in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", EditText.class);
    target.etLicenseCode = Utils.findRequiredViewAsType(source, R.id.et_license_code, "field 'etLicenseCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'clickEvent'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    // The address row and the submit text both call the same clickEvent with the clicked view, so
    // that view is what tells them apart. The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickEvent'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CpEnterprisesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCheckState = null;
    target.etCompanyName = null;
    target.etLegalPerson = null;
    target.etLicenseCode = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.tvSubmit = null;

    // The listeners are removed because each one captures the activity. Left in place, they would
    // keep the activity reachable from the views.
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
