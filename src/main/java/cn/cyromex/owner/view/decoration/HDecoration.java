package cn.cyromex.owner.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of space px after each item of a horizontal list, none after the last. */
public class HDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        outRect.right = adapter != null && position == adapter.getItemCount() - 1 ? 0 : space;
    }
}
