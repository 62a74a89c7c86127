/*
 * Butter Knife binding for TestViewActivity. It finds view R.id.ct in the decor view, or in a
 * given root, and assigns it to the activity's ct field as a ChooseTruckView. unbind clears that
 * field and can run only once; a second call throws IllegalStateException.
 */
package cn.cyromex.owner.splitdelivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

public class TestViewActivity_ViewBinding implements Unbinder {
  private TestViewActivity target;

  @UiThread
  public TestViewActivity_ViewBinding(TestViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestViewActivity_ViewBinding(TestViewActivity target, View source) {
    this.target = target;

    target.ct = Utils.findRequiredViewAsType(source, R.id.ct, "field 'ct'", ChooseTruckView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ct = null;
  }
}
