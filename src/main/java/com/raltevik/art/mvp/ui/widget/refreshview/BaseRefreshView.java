/*
 * Wraps a SwipeRefreshLayout and a RecyclerView into one paged list view for a BaseQuickAdapter.
 * Load-more requests go out through BaseRefreshViewListener, and the caller reports back with
 * onRequestDataSuccess or onRequestDataFailed. The shared flag isRefresh, set by onRefresh or
 * onLoadMoreRequested, decides whether a result replaces the list or is appended to it.
 * mCurrentCounter counts loaded items and is sent as the pageNum argument of the next request.
 * setAdapter must be called before any method that touches the adapter.
 */
package com.raltevik.art.mvp.ui.widget.refreshview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevik.art.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Generic over the item type T of the wrapped adapter, and it acts as both that adapter's
 * load-more listener and the swipe layout's refresh listener.
 */
public class BaseRefreshView<T> extends FrameLayout implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, CancelAdapt {
    public RecyclerView mRecyclerView;
    private BaseQuickAdapter<T, BaseViewHolder> pullToRefreshAdapter;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * A reply shorter than this ends load-more; with the default 16, a first page of 10 items
     * calls loadMoreEnd.
     */
    public int pageSize = 16;//请求每页数量
    /**
     * Sum of the sizes of all lists accepted since the last refresh, so after one full page of 16
     * the next load-more sends pageNum "16".
     */
    private int mCurrentCounter = 0;//当前数量
    /**
     * Written by onRefresh and onLoadMoreRequested, then read later when a result or failure
     * arrives, so it belongs to whichever request started last.
     */
    private boolean isRefresh;//是否是刷新加载还是加载更多
    private BaseRefreshViewListener baseRefreshViewListener;
    private View empty_view;
    private View error_view;
    CustomLinearLayoutManager customLinearLayoutManager;

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public BaseRefreshView(Context context) {
        super(context);
        // The context is stored after super returns; initView reads getContext(), but errorShow
        // later reads this field.
        this.context=context;
        initView();
    }

    public BaseRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();

    }

    public BaseRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }


    public void setBaseRefreshViewListener(BaseRefreshViewListener baseRefreshViewListener) {
        this.baseRefreshViewListener = baseRefreshViewListener;
    }

    public void initView() {
        // Inflating with this as the root attaches the layout to this FrameLayout, so the returned
        // view is this view itself.
        View view = View.inflate(getContext(), R.layout.base_refresh_layout, this);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mRecyclerView.setHasFixedSize(true);
        customLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        // isScroll already holds true here, because field initializers run before the constructor
        // body that calls initView.
        customLinearLayoutManager.setScrollEnabled(isScroll);
        mRecyclerView.setLayoutManager(customLinearLayoutManager);
        // Inflated with no parent, so these views stay detached until they are handed to the
        // adapter as its empty view.
        error_view = View.inflate(getContext(), R.layout.base_error_data, null);
        empty_view = View.inflate(getContext(), R.layout.base_no_data, null);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.green_04);

    }
    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration);
    }
    Context context;

    /**
     * 显示错误页，点击后刷新
     */
    private View errorShow(View view) {
        // Hides the progress bar and shows the retry text, which is reset to the error message
        // each time the view is reused.
        view.findViewById(R.id.pb_error).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.rl_error).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_error)).setText(context.getResources().getString(R.string.Include_error_text));
        view.findViewById(R.id.tv_error).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On tap the progress bar reappears and the text switches to the loading string
                // before onRefresh runs.
                view.findViewById(R.id.pb_error).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_error)).setText(context.getResources().getString(R.string.Include_error_load));
                onRefresh();
            }
        });
        return view;
    }

    boolean isScroll = true;

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
        // Also pushes the value into the default layout manager; a manager set later through
        // setLayoutManager does not receive it.
        customLinearLayoutManager.setScrollEnabled(scroll);
    }

    /**
     * Both numbers are passed as strings, and nothing is sent when no listener has been set.
     */
    public void requestData(String pageSize, String pageNum, boolean isRefresh) {
        if (baseRefreshViewListener != null) {
            baseRefreshViewListener.onRequestData(pageSize, pageNum, isRefresh);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        mSwipeRefreshLayout.setRefreshing(false);//隐藏刷新
        // Turns off load-more so a bottom scroll cannot start a load-more while the list is in
        // refresh mode.
        pullToRefreshAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Pull-to-refresh stays off until a load-more result or failure turns it back on.
        mSwipeRefreshLayout.setEnabled(false);//加载更多，禁止下拉刷新
        requestData(pageSize + "", mCurrentCounter + "", false);
    }

    public void onRequestDataFailed() {
        if (isRefresh) {
            // Clears the list so the error view, used as the adapter's empty view, becomes the
            // only thing shown.
            pullToRefreshAdapter.setNewData(new ArrayList<T>());
            pullToRefreshAdapter.setEmptyView(errorShow(error_view));
            mSwipeRefreshLayout.setRefreshing(false);//隐藏刷新
            pullToRefreshAdapter.setEnableLoadMore(true);
            pullToRefreshAdapter.notifyDataSetChanged();
        } else {
            // A failed load-more keeps the loaded items and lets the adapter show its failed
            // load-more state.
            pullToRefreshAdapter.loadMoreFail();//加载更多失败
            mSwipeRefreshLayout.setEnabled(true);//允许刷新
        }
    }


    public void onRequestDataSuccess(final List<T> list) {
        // new Handler() is bound to the calling thread's Looper, so the update runs later on that
        // thread, and the calling thread must have a Looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    // The empty view is set before the data, so an empty refresh result shows the
                    // no-data hint rather than the error view.
                    pullToRefreshAdapter.setEmptyView(empty_view);
                    pullToRefreshAdapter.setNewData(list);
                    mCurrentCounter = list.size();
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Example: pageSize 16 and 16 items keeps load-more on, while 15 items calls
                    // loadMoreEnd.
                    if (list.size() < pageSize) {
                        pullToRefreshAdapter.loadMoreEnd();
                        pullToRefreshAdapter.setEnableLoadMore(false);
                    }else {
                        pullToRefreshAdapter.setEnableLoadMore(true);
                    }


                } else {
                    // Counts the appended items, so two full pages of 16 make the next request
                    // send "32".
                    mCurrentCounter = mCurrentCounter + list.size();
                    pullToRefreshAdapter.addData(list);
                    pullToRefreshAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                    pullToRefreshAdapter.setEnableLoadMore(true);
                    pullToRefreshAdapter.loadMoreComplete();
                    // Runs after load-more was turned back on, so a short page still ends the
                    // list.
                    if (list.size() < pageSize) {
                        pullToRefreshAdapter.loadMoreEnd();
                        pullToRefreshAdapter.setEnableLoadMore(false);
                    }
                }
            }
        });

    }


    public void setNoDataHint(String hint) {
        // The replacement text without an icon; empty_view must contain iv_nodata and
        // tv_nodata_hint.
        empty_view.findViewById(R.id.iv_nodata).setVisibility(GONE);
        ((TextView) empty_view.findViewById(R.id.tv_nodata_hint)).setText(hint);
    }

    /**
     * 设置没有数据的图标及文字
     */
    public void setNoDataHint(int drawableId, String hint) {
        empty_view.findViewById(R.id.iv_nodata).setVisibility(VISIBLE);
        ((ImageView) empty_view.findViewById(R.id.iv_nodata)).setImageResource(drawableId);
        ((TextView) empty_view.findViewById(R.id.tv_nodata_hint)).setText(hint);
    }

    /**
     * 返回适配器数据
     */
    public List<T> getDataList() {
        // Returns a new empty list before setAdapter has run, so callers never get null.
        if (pullToRefreshAdapter == null) {
            return new ArrayList<>();
        } else {
            return pullToRefreshAdapter.getData();
        }
    }

    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return pullToRefreshAdapter;
    }

    public int getmCurrentCounter() {
        return mCurrentCounter;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public View getEmpty_view() {
        return empty_view;
    }

    /**
     * 设置空数据的View
     */
    public View setEmpty_view(View empty_view) {
        // A replacement must still hold the views setNoDataHint looks up by id.
        this.empty_view = empty_view;
        return this.empty_view;
    }

    public View getError_view() {
        return error_view;
    }

    /**
     * 设置错误的View
     */
    public View setError_view(View error_view) {
        this.error_view = error_view;
        return this.error_view;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
        // For a grid manager the current adapter is swapped back in with removal of existing
        // views, so items are laid out again under the new manager.
        if (layoutManager instanceof GridLayoutManager) {
            mRecyclerView.swapAdapter(pullToRefreshAdapter, true);
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseQuickAdapter<T, BaseViewHolder> listBaseQuickAdapter) {
        // A null adapter is ignored and keeps the previous one in place.
        if (listBaseQuickAdapter == null) return;
        this.pullToRefreshAdapter = listBaseQuickAdapter;
        // Registers this view so the adapter's load-more trigger reaches onLoadMoreRequested.
        pullToRefreshAdapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(pullToRefreshAdapter);
    }

    public void setEnableLoadMore(boolean isEnable) {//是否可以加载更多
        pullToRefreshAdapter.setEnableLoadMore(isEnable);
    }

    public void setEnableRefresh(boolean isEnable) {//是否可以下拉刷新
        mSwipeRefreshLayout.setEnabled(isEnable);
    }

    /**
     * 请求回调
     */
    public interface BaseRefreshViewListener {
        /**
         * Receives pageSize and the current item count as strings, plus whether the result should
         * replace the list.
         */
        void onRequestData(String pageSize, String pageNum, Boolean isRefresh);
    }

}
