// Stand-in for BasePopup 2.x (not served by any registry): BasePopupWindow, an android.widget.PopupWindow whose
// content comes from onCreateContentView() when the popup is made, with optional show and dismiss animations.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private final View contentView;

    /** A popup made without a context (no activity on top) has no content and never shows. */
    public BasePopupWindow(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = context == null ? null : onCreateContentView();
        if (contentView != null) {
            popupWindow.setContentView(contentView);
            onViewCreated(contentView);
        }
    }

    /** The popup's content, usually createPopupById(layout). */
    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    /** A 300 ms fade in (true) or out (false). */
    protected Animation getDefaultAlphaAnimation(boolean in) {
        Animation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        animation.setDuration(300);
        return animation;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    /** true: touches outside the popup reach the screen below (the popup takes no focus). */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        popupWindow.setFocusable(!touchable);
        return this;
    }

    /** The popup window's background drawable; 0 for none. */
    public BasePopupWindow setBackground(int drawableResId) {
        popupWindow.setBackgroundDrawable(drawableResId == 0 ? null : context.getDrawable(drawableResId));
        return this;
    }

    /** Whether a touch outside the popup dismisses it. */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        popupWindow.setOutsideTouchable(dismiss);
        return this;
    }

    /** Shows the popup at (x, y) of the activity window. */
    public void showPopupWindow(int x, int y) {
        Activity activity = findActivity(context);
        if (contentView == null || activity == null || isShowing()) {
            return;
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.START, x, y);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        contentView.startAnimation(animation);
        contentView.postDelayed(popupWindow::dismiss, animation.getDuration());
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
}
