// Stand-in for the maker's "lattercore" library (not served by any registry): DBBaseActivity, the base of the
// screens that set up their own data binding in onCreate. It gives them mContext, a back-arrow toolbar
// (initToolbarNav) and EventBus registration when isRegisteredEventBus() says so. Registration waits until
// onCreate has finished (onPostCreate), so that a sticky event never reaches a screen whose views are not set up.
package com.basic.lattercore.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.basic.lattercore.util.event.EventBusUtils;

public abstract class DBBaseActivity extends AppCompatActivity {

    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /** Gives the toolbar a back arrow (unless its layout set an icon) that acts as the back key. */
    protected void initToolbarNav(Toolbar toolbar) {
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }
}
