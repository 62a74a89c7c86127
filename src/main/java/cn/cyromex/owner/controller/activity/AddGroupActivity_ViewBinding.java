/*
 * Binds AddGroupActivity's view fields to views found under a root view and attaches debounced
 * click listeners to two of them that forward taps to a method on the activity. The constructor
 * fills every field and keeps the two clickable views in fields of its own. unbind() reverses all
 * of this, so each instance is constructed once and unbound once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class AddGroupActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private AddGroupActivity target;

    /**
     * Kept only so unbind() can remove the listener attached in the constructor.
     */
    private View view7f0906d0;
    private View view7f09052e;

    @UiThread
    public AddGroupActivity_ViewBinding(AddGroupActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        // findRequiredView throws when the id is absent from the root, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'tvAddMember'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f0906d0 = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind() clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAddMember(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember' and method 'tvAddMember'");
        target.tvAddMember = Utils.castView(view, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
        view7f09052e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAddMember(p0);
            }
        });
        target.rvAddMember = Utils.findRequiredViewAsType(source, R.id.rv_add_member, "field 'rvAddMember'", RecyclerView.class);
        target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
        target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_number, "field 'tvMemberNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupActivity target = this.target;
        // Guards against a second unbind(): after the first call target is null and this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvSave = null;
        target.tvAddMember = null;
        target.rvAddMember = null;
        target.etGroupName = null;
        target.tvMemberNum = null;

        // Removing the listeners drops the activity references they captured, so the views no
        // longer reach the activity after unbinding.
        view7f0906d0.setOnClickListener(null);
        view7f0906d0 = null;
        view7f09052e.setOnClickListener(null);
        view7f09052e = null;
    }
}
