/*
 * Shows one image at a time from a list of URLs, with a current index and a counter. Both
 * construction and every tap clamp the index. A tap moves it one step and calls show, which loads
 * the URL at that index and rewrites the counter. The constructor clamps the index before onCreate
 * first calls show.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.ImageUtils;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows an image large, or one of several: a tap on the left half goes back, on the right half
 * goes on; "n/m" tells where. A tap on the counter closes it.
 */
public class SImageViewDialog extends CenterPopupView {

    private final List<String> mUrls;
    private int mPosition;
    private ImageView ivImage;
    private TextView tvIndex;

    public SImageViewDialog(@NonNull Context context, String url) {
        // The single URL becomes a one-element list at index 0, so the counter reads 1/1 and taps
        // on either half stay on that image.
        this(context, new ArrayList<>(Collections.singletonList(url)), 0);
    }

    public SImageViewDialog(@NonNull Context context, ArrayList<String> urls, int position) {
        super(context);
        mUrls = urls;
        // For five URLs, position 9 becomes min(9, 4) = 4 and position -2 becomes 0. For an empty
        // list, min(p, -1) is at most -1, so the index is 0.
        mPosition = Math.max(0, Math.min(position, urls.size() - 1));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_s_image_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImage = findViewById(R.id.iv_image);
        tvIndex = findViewById(R.id.tv_index);
        ivImage.setOnTouchListener((v, event) -> {
            // Only ACTION_UP moves the index, so one tap moves one step even though down and move
            // events also arrive. Returning true consumes all of them.
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                if (event.getX() < v.getWidth() / 2f) {
                    // The ends do not wrap: at index 0 a left tap stays at 0. For three URLs at
                    // index 2, a right tap gives min(2, 3) = 2.
                    mPosition = Math.max(0, mPosition - 1);
                } else {
                    mPosition = Math.min(mUrls.size() - 1, mPosition + 1);
                }
                show(mPosition);
            }
            return true;
        });
        tvIndex.setOnClickListener(v -> dismiss());
        show(mPosition);
    }

    private void show(int position) {
        // Without this guard, get(0) on an empty list would throw.
        if (mUrls.isEmpty()) {
            return;
        }
        ImageUtils.load(mUrls.get(position), ivImage, getContext());
        // The counter is one-based: index 0 of three URLs shows "1/3".
        tvIndex.setText((position + 1) + "/" + mUrls.size());
    }
}
