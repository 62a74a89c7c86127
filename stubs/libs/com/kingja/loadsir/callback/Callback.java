// Stand-in for LoadSir (not served by any registry): Callback, one state page (loading, error ...) that a
// LoadService shows in place of its content. A subclass names the page's layout in onCreateView().
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    private View rootView;

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** This page's view, inflated into parent the first time. */
    public View getRootView(Context context, ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        }
        return rootView;
    }
}
