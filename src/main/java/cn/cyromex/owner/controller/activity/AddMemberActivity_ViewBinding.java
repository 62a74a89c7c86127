/*
 * Connects AddMemberActivity's annotated fields to views under a root view. It routes clicks from
 * three views, the add button and the two search buttons, to the activity's searchInfo(View),
 * which tells them apart by view id. Only the add button is both a field and a click target; the
 * two search buttons are looked up just to attach listeners. All three are kept in fields here so
 * unbind() can detach their listeners and null every bound field.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class AddMemberActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(). A null value marks the binding as already released.
     */
    private AddMemberActivity target;

    private View view7f090527;
    private View view7f0905db;
    private View view7f0906d4;

    @UiThread
    public AddMemberActivity_ViewBinding(AddMemberActivity target) {
        // Binds against the window's decor view, so the content layout must be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
        target.clSearchInfo = Utils.findRequiredViewAsType(source, R.id.cl_search_info, "field 'clSearchInfo'", ConstraintLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
        // One lookup serves both the field and the method, so the description names both. That
        // text appears in the error if tv_add_btn is missing.
        view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'searchInfo'");
        // castView checks that the found view is a Button, so a different widget type under this
        // id fails here rather than later.
        target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", Button.class);
        view7f090527 = view;
        // The anonymous listeners capture the final target, so each clickable view references the
        // activity until unbind() runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchInfo(p0);
            }
        });
        // This view has no field on the activity, so storing it here is the only reference
        // unbind() has for clearing its listener.
        view = Utils.findRequiredView(source, R.id.tv_driver_search, "method 'searchInfo'");
        view7f0905db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchInfo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_company, "method 'searchInfo'");
        view7f0906d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchInfo(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMemberActivity target = this.target;
        // A second unbind() call throws IllegalStateException because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.etTel = null;
        target.ivHeadImg = null;
        target.clSearchInfo = null;
        target.tvName = null;
        target.tvCertification = null;
        target.tvPlateNumber = null;
        target.tvAddBtn = null;

        // Detaching the three listeners removes the references to the activity that those
        // listeners captured.
        view7f090527.setOnClickListener(null);
        view7f090527 = null;
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
        view7f0906d4.setOnClickListener(null);
        view7f0906d4 = null;
    }
}
