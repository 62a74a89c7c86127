// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): BaseQuickAdapter, a RecyclerView
// adapter over a list that inflates one row layout, binds rows through convert(), reports item and child clicks,
// shows an empty view while the list is empty and asks for the next page when its last row comes into view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter with one row layout, an optional empty view and paging. Unlike the
 * BaseRecyclerViewAdapterHelper 2.x adapter, it has no header, footer or load-more footer row and
 * no item animations. So getItemCount counts only the data rows, or the single empty row, and the
 * next page is asked for while the last data row is bound rather than when a load-more row is
 * bound.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;

    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private FrameLayout emptyLayout;
    private Class<?> holderType;

    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    /** A page was asked for and neither loadMoreComplete nor loadMoreEnd has answered yet. */
    private boolean loading;
    /** loadMoreEnd was called: no further pages until setNewData. */
    private boolean loadEnd;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        loading = false;
        loadEnd = false;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        boolean wasEmpty = isShowingEmpty();
        data.add(item);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(data.size() - 1);
        }
    }

    public void addData(Collection<? extends T> items) {
        boolean wasEmpty = isShowingEmpty();
        int start = data.size();
        data.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (isShowingEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    // ---- recycler view ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    /** The view with viewId in the row shown at position, or null when that row is not laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, recyclerView);
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        Context context = parent != null ? parent.getContext() : mContext;
        View emptyView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        boolean wasShowing = isShowingEmpty();
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(context);
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        if (!wasShowing && isShowingEmpty()) {
            notifyDataSetChanged();
        }
    }

    private boolean isShowingEmpty() {
        return emptyLayout != null && data.isEmpty();
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loading = false;
        loadEnd = false;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    /** The page asked for has arrived; the next one is asked for when the last row shows again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The page asked for failed; it is asked for again when the last row shows again. */
    public void loadMoreFail() {
        // Unlike the library, where a failed page shows a footer that is retried only when the
        // user taps it, this stub only clears the flag, so binding the last row asks for the page
        // again.
        loading = false;
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return isShowingEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingEmpty() ? EMPTY_VIEW : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() != null) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            // Never bound through convert(), so a plain holder serves whatever K is.
            return (K) new BaseViewHolder(emptyLayout);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        K holder = createHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) == EMPTY_VIEW) {
            return;
        }
        convert(holder, data.get(position));
        if (position == data.size() - 1) {
            requestNextPage();
        }
    }

    private void requestNextPage() {
        if (loadMoreListener == null || loading || loadEnd) {
            return;
        }
        loading = true;
        RequestLoadMoreListener listener = loadMoreListener;
        // Posted, so the listener's data changes happen after this layout pass.
        if (recyclerView != null) {
            recyclerView.post(listener::onLoadMoreRequested);
        } else {
            listener.onLoadMoreRequested();
        }
    }

    // ---- holder creation: K as the subclass declares it, with its outer adapter when it is an inner class ----

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> type = holderType();
        try {
            if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                Class<?> outer = type.getEnclosingClass();
                if (!outer.isInstance(this)) {
                    throw new IllegalStateException(type.getName() + " is an inner class of another class than the adapter");
                }
                Constructor<?> constructor = type.getDeclaredConstructor(outer, View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = type.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create holder " + type.getName(), e);
        }
    }

    private Class<?> holderType() {
        if (holderType == null) {
            holderType = BaseViewHolder.class;
            for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
                Type superType = c.getGenericSuperclass();
                if (superType instanceof ParameterizedType
                        && ((ParameterizedType) superType).getRawType() == BaseQuickAdapter.class) {
                    Type k = ((ParameterizedType) superType).getActualTypeArguments()[1];
                    if (k instanceof Class) {
                        holderType = (Class<?>) k;
                    } else if (k instanceof ParameterizedType) {
                        holderType = (Class<?>) ((ParameterizedType) k).getRawType();
                    }
                    break;
                }
            }
        }
        return holderType;
    }
}
