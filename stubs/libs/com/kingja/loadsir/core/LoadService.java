// Stand-in for LoadSir (not served by any registry): LoadService puts a frame in the place of a content view and
// shows either that content (showSuccess) or one Callback's state page (showCallback) in it.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {

    private final FrameLayout frame;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    /** Wraps content, which must already sit in a parent. */
    public LoadService(View content) {
        this.content = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeView(content);
        frame = new FrameLayout(content.getContext());
        frame.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
    }

    /** Shows the page of the given Callback class over a hidden content. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + callbackClass.getName(), e);
            }
            callbacks.put(callbackClass, callback);
        }
        View page = callback.getRootView(frame.getContext(), frame);
        clearPages();
        frame.addView(page);
        content.setVisibility(View.INVISIBLE);
    }

    /** Shows the content again. */
    public void showSuccess() {
        clearPages();
        content.setVisibility(View.VISIBLE);
    }

    private void clearPages() {
        for (int i = frame.getChildCount() - 1; i >= 0; i--) {
            if (frame.getChildAt(i) != content) {
                frame.removeViewAt(i);
            }
        }
    }
}
