// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): the "isVisible" binding
// adapter: true shows the view, false or null hides it (GONE).
package com.suns.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
