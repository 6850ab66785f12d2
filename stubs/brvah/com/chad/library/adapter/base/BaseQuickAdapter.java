/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): a RecyclerView adapter over a list with item/child clicks, an empty view and load more. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps no header or footer views and no item animations, unlike the library adapter, so a row's
 * position is always its data index here.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x00000555;
    private static final int LOADING_VIEW = 0x00000222;

    private static final int LOAD_IDLE = 0, LOAD_LOADING = 1, LOAD_FAIL = 2, LOAD_END = 3;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadState = LOAD_IDLE;
    private RecyclerView recyclerView;

    private FrameLayout emptyLayout;
    private View emptyView;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /** Shown as the only row while the data is empty. */
    public void setEmptyView(View view) {
        emptyView = view;
        if (emptyLayout != null) {
            showEmptyView();
        }
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private void showEmptyView() {
        emptyLayout.removeAllViews();
        if (emptyView != null) {
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            // The empty view and its frame are both stretched to match the list here, whereas the
            // library sizes the frame from the empty view's own layout params.
            emptyLayout.addView(emptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        boolean hadFooter = loadMoreCount() == 1;
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadState = LOAD_IDLE;
        footerChanged(hadFooter);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        setOnLoadMoreListener(listener);
    }

    public boolean isEnableLoadMore() {
        return loadMoreEnable;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean hadFooter = loadMoreCount() == 1;
        if (enable && !loadMoreEnable) {
            loadState = LOAD_IDLE;
        }
        loadMoreEnable = enable;
        footerChanged(hadFooter);
    }

    /** The page asked for has come: more may be asked for at the next bottom. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** No more pages. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page asked for failed: the footer offers to ask again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (loadMoreCount() == 1) {
            notifyItemChanged(mData.size());
        }
    }

    private void footerChanged(boolean hadFooter) {
        boolean hasFooter = loadMoreCount() == 1;
        if (hadFooter && !hasFooter) {
            notifyItemRemoved(mData.size());
        } else if (!hadFooter && hasFooter) {
            notifyItemInserted(mData.size());
        } else if (hasFooter) {
            notifyItemChanged(mData.size());
        }
    }

    private int loadMoreCount() {
        return loadMoreListener != null && loadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private boolean showsEmptyView() {
        return mData.isEmpty() && emptyView != null;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return position < mData.size() ? getDefItemViewType(position) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        final K holder;
        if (viewType == EMPTY_VIEW) {
            emptyLayout = new FrameLayout(mContext);
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showEmptyView();
            holder = (K) new BaseViewHolder(emptyLayout);
        } else if (viewType == LOADING_VIEW) {
            holder = (K) new BaseViewHolder(loadMoreView());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadState == LOAD_FAIL) {
                        setLoadState(LOAD_LOADING);
                        requestLoadMore();
                    }
                }
            });
        } else {
            holder = (K) new BaseViewHolder(mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
            // Every data row gets a click listener here, which makes rows always clickable; the
            // library attaches one only if an item click listener is already set when the row is
            // created.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        holder.adapter = this;
        return holder;
    }

    private View loadMoreView() {
        LinearLayout footer = new LinearLayout(mContext);
        footer.setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                mContext.getResources().getDisplayMetrics());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall);
        footer.addView(progress);
        TextView text = new TextView(mContext);
        text.setPadding(height / 4, 0, 0, 0);
        footer.addView(text);
        return footer;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            LinearLayout footer = (LinearLayout) holder.itemView;
            boolean loading = loadState == LOAD_IDLE || loadState == LOAD_LOADING;
            footer.getChildAt(0).setVisibility(loading ? View.VISIBLE : View.GONE);
            ((TextView) footer.getChildAt(1)).setText(loading ? "正在加载..."
                    : loadState == LOAD_FAIL ? "加载失败，请点我重试" : "没有更多数据");
            return;
        }
        convert(holder, mData.get(position));
        // Loading starts when the last data row binds; the library compares the position with its
        // preload count, which by default means when the footer row binds.
        if (position == mData.size() - 1 && loadMoreCount() == 1 && loadState == LOAD_IDLE) {
            loadState = LOAD_LOADING;
            requestLoadMore();
        }
    }

    /** Asks for the next page after the current layout pass (the listener may change the data). */
    private void requestLoadMore() {
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMoreRequested();
                }
            }
        };
        if (recyclerView != null) {
            recyclerView.post(ask);
        } else {
            // Without a RecyclerView the request is still posted to the main looper here, where
            // the library calls the listener at once.
            new Handler(Looper.getMainLooper()).post(ask);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
