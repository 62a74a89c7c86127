/*
 * One tab of the bottom bar, built in code as a vertical, centred, clickable layout with a 24dp
 * icon over an 11sp title. setSelected tints the icon and colours the title with one of two fixed
 * colours. The bar assigns the tab's index through setTabPosition, which also selects the tab at
 * index 0.
 */
package cn.cyromex.owner.view.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * One tab of {@link BottomBar}: an icon over its title. A selected tab shows both in the selected colour.
 */
public class BottomBarTab extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#2F80ED");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final ImageView mIcon;
    private final TextView mTitle;
    /**
     * Stays -1 until the bar assigns the tab's index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        mIcon = new ImageView(context);
        mIcon.setImageDrawable(ContextCompat.getDrawable(context, icon));
        addView(mIcon, new LayoutParams(size, size));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Applies the normal colour at once, because the icon tint and title colour are set only
        // through setSelected.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps the view's own selected state, so drawable states follow it as well.
        super.setSelected(selected);
        int color = selected ? COLOR_SELECTED : COLOR_NORMAL;
        ImageViewCompat.setImageTintList(mIcon, ColorStateList.valueOf(color));
        mTitle.setTextColor(color);
    }

    void setTabPosition(int position) {
        mTabPosition = position;
        // Only index 0 is selected here; a call with any other index leaves the current colours as
        // they are.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
