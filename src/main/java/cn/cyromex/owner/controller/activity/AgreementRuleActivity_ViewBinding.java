/*
 * Looks up AgreementRuleActivity's toolbar title, toolbar and list views under the given root and
 * stores them in its fields. unbind() sets them back to null and throws if called twice. Each
 * lookup throws when the id is missing or the view has another type.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class AgreementRuleActivity_ViewBinding implements Unbinder {
  private AgreementRuleActivity target;

  @UiThread
  public AgreementRuleActivity_ViewBinding(AgreementRuleActivity target) {
    // With only the activity given, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementRuleActivity_ViewBinding(AgreementRuleActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvAgreementRule = Utils.findRequiredViewAsType(source, R.id.rv_agreement_rule, "field 'rvAgreementRule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementRuleActivity target = this.target;
    // Guards against a second unbind(), which would otherwise clear fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvAgreementRule = null;
  }
}
