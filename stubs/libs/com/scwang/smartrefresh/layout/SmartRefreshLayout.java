// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout around one content view. Pulling the
// content down from its top calls the OnRefreshListener, pulling it up from its end (or scrolling a RecyclerView
// content to its end) calls the OnLoadMoreListener; the content stays shifted until the matching finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private enum State { IDLE, PULL_DOWN, PULL_UP, REFRESHING, LOADING }

    private final int touchSlop;
    /** How far (px) the content must be pulled, and where it rests while refreshing or loading. */
    private final int triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private State state = State.IDLE;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    /** Ends a refresh after delayed ms; success is only shown by the real library's header, so it changes nothing here. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (state == State.REFRESHING) {
                settle();
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == State.LOADING) {
            settle();
        }
        return this;
    }

    /** Ends loading and asks for no further pages until the next refresh. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    /** With false, the next scroll or pull to the end asks for a page again. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    // ---- gestures ----

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                        startLoadMore(false);
                    }
                }
            });
        }
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !noMoreData && state == State.IDLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            detectPull(ev.getY() - downY);
        }
        return isPulling();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches on content that takes none of them come here; keep them to see a pull.
                downY = ev.getY();
                return refreshListener != null || loadMoreListener != null;
            case MotionEvent.ACTION_MOVE:
                detectPull(dy);
                if (isPulling()) {
                    // Half the finger's travel, and only in the pulling direction.
                    content.setTranslationY(state == State.PULL_DOWN ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isPulling()) {
                    break;
                } else if (Math.abs(content.getTranslationY()) < triggerDistance) {
                    settle();
                } else if (state == State.PULL_DOWN) {
                    startRefresh();
                } else {
                    startLoadMore(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isPulling()) {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isPulling() {
        return state == State.PULL_DOWN || state == State.PULL_UP;
    }

    /** Starts a pull when the finger moved past the touch slop towards an edge the content cannot scroll past. */
    private void detectPull(float dy) {
        View content = content();
        if (state != State.IDLE || content == null) {
            return;
        }
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            state = State.PULL_DOWN;
        } else if (dy < -touchSlop && !content.canScrollVertically(1) && canLoadMore()) {
            state = State.PULL_UP;
        }
    }

    private void startRefresh() {
        state = State.REFRESHING;
        noMoreData = false;
        content().setTranslationY(triggerDistance);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore(boolean pulled) {
        state = State.LOADING;
        if (pulled) {
            content().setTranslationY(-triggerDistance);
        }
        loadMoreListener.onLoadMore(this);
    }

    private void settle() {
        state = State.IDLE;
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }
}
