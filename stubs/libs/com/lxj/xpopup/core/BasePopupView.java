// Stand-in for XPopup 2.x (not served by any registry): BasePopupView, a popup drawn over the activity. show() adds
// it on top of the activity's content view (dimmed backdrop, content placed by gravity, width capped by
// getMaxWidth()), inflates getImplLayoutId() and calls onCreate() the first time; a tap on the backdrop or the back
// key (the popup and its fields take it first, as the focused views) dismisses it unless the Builder turned that off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private final int contentGravity;
    private final FrameLayout contentFrame;
    private boolean created;
    private OnBackPressedCallback backCallback;

    /**
     * @param contentGravity where the content sits; Gravity.FILL makes it cover the whole screen with no backdrop
     */
    protected BasePopupView(Context context, int contentGravity) {
        super(context);
        this.contentGravity = contentGravity;
        contentFrame = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec)
                            == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps on the content stay in the content; only the backdrop around it dismisses.
        contentFrame.setClickable(true);
        boolean fill = contentGravity == Gravity.FILL;
        int width = fill || (contentGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(contentFrame, new LayoutParams(width, fill ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                contentGravity));
        if (!fill) {
            setBackgroundColor(Color.parseColor("#80000000"));
        }
        setOnClickListener(v -> {
            if (info().dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout shown inside the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated, when the popup is first shown. */
    protected void onCreate() {
    }

    /** Largest width of the content in pixels, 0 for none. */
    protected int getMaxWidth() {
        return info().maxWidth;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, true);
            }
            onCreate();
        }
        // The popup takes the focus, so the back key reaches it (or one of its fields) before the activity.
        setFocusableInTouchMode(true);
        requestFocus();
        listenBackKey(this);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (info().dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (info().autoOpenSoftInput) {
            EditText editText = firstEditText(contentFrame);
            if (editText != null) {
                editText.requestFocus();
                editText.post(() -> {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                });
            }
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ((ViewGroup) getParent()).removeView(this);
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void listenBackKey(View view) {
        if (view == this || view instanceof EditText) {
            view.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && info().dismissOnBackPressed) {
                    dismiss();
                }
                return true;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listenBackKey(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
