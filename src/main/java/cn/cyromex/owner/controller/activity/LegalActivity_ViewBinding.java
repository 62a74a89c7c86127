/*
 * Binds the legal notice screen's title, toolbar and five card views into a LegalActivity. All
 * five cards send their clicks to the same clickEvent method, which tells them apart by view id.
 * The card views are also kept in fields of this object so unbind can remove their listeners after
 * clearing the activity's fields. unbind throws if it runs a second time.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class LegalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private LegalActivity target;

    /**
     * This field and the next four hold the five card views in the order they are bound below,
     * kept only so their listeners can be detached in unbind.
     */
    private View view2131296537;
    private View view2131296538;
    private View view2131296539;
    private View view2131296540;
    private View view2131296541;

    @UiThread
    public LegalActivity_ViewBinding(LegalActivity target) {
        // Searches from the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegalActivity_ViewBinding(final LegalActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // a CardView; the single lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.cv_legal_notice_item1, "field 'cvLegalNoticeItem1' and method 'clickEvent'");
        target.cvLegalNoticeItem1 = Utils.castView(view, R.id.cv_legal_notice_item1, "field 'cvLegalNoticeItem1'", CardView.class);
        view2131296537 = view;
        // Each listener passes the clicked view so clickEvent can switch on its id. The debouncing
        // base class drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // Same pattern for the second card: its field, its stored view and a listener that calls
        // clickEvent.
        view = Utils.findRequiredView(source, R.id.cv_legal_notice_item2, "field 'cvLegalNoticeItem2' and method 'clickEvent'");
        target.cvLegalNoticeItem2 = Utils.castView(view, R.id.cv_legal_notice_item2, "field 'cvLegalNoticeItem2'", CardView.class);
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_legal_notice_item3, "field 'cvLegalNoticeItem3' and method 'clickEvent'");
        target.cvLegalNoticeItem3 = Utils.castView(view, R.id.cv_legal_notice_item3, "field 'cvLegalNoticeItem3'", CardView.class);
        view2131296539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_legal_notice_item4, "field 'cvLegalNoticeItem4' and method 'clickEvent'");
        target.cvLegalNoticeItem4 = Utils.castView(view, R.id.cv_legal_notice_item4, "field 'cvLegalNoticeItem4'", CardView.class);
        view2131296540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The fifth and last card follows the same pattern.
        view = Utils.findRequiredView(source, R.id.cv_legal_notice_item5, "field 'cvLegalNoticeItem5' and method 'clickEvent'");
        target.cvLegalNoticeItem5 = Utils.castView(view, R.id.cv_legal_notice_item5, "field 'cvLegalNoticeItem5'", CardView.class);
        view2131296541 = view;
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
        LegalActivity target = this.target;
        // A repeated unbind throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.cvLegalNoticeItem1 = null;
        target.cvLegalNoticeItem2 = null;
        target.cvLegalNoticeItem3 = null;
        target.cvLegalNoticeItem4 = null;
        target.cvLegalNoticeItem5 = null;

        // The stored card views are used here because the activity's card fields were nulled
        // above, and removing the listeners releases their reference to the activity.
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296539.setOnClickListener(null);
        view2131296539 = null;
        view2131296540.setOnClickListener(null);
        view2131296540 = null;
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
    }
}
