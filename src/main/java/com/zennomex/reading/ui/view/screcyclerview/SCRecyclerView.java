/*
 * A RecyclerView with header views, and loading more: a scroll that rests on the last row asks the
 * listener for the next page, once, until the adapter's data changes.
 */
package com.zennomex.reading.ui.view.screcyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Headers show only after setAdapter(adapter, flag), which installs the wrapper; the inherited
 * one-argument setAdapter shows no headers and never clears loading.
 */
public class SCRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onLoadMore();
    }

    /**
     * Header i gets view type 10000 + i, so the wrapped adapter's own view types must stay below
     * 10000, or onCreateViewHolder takes them for headers.
     */
    private static final int HEADER_TYPE = 10000;

    /**
     * Header i sits at position i, in the order the headers were added, above the adapter's rows.
     */
    private final List<View> headerViews = new ArrayList<>();
    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled;
    /**
     * Set when onLoadMore fires and cleared only by a whole-data change of the inner adapter, so
     * range notifications such as notifyItemRangeInserted leave further loads blocked.
     */
    private boolean loading;

    public SCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /**
     * The observer handles only onChanged, so the wrapper hears of inner changes only through
     * notifyDataSetChanged; range notifications from the inner adapter do not reach it.
     */
    public void setAdapter(Adapter adapter, boolean loadingMoreEnabled) {
        this.loadingMoreEnabled = loadingMoreEnabled;
        WrapAdapter wrapAdapter = new WrapAdapter(adapter);
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
                wrapAdapter.notifyDataSetChanged();
            }
        });
        setAdapter(wrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Needs a LinearLayoutManager, because of the cast. The count includes headers: with 2
        // headers and 10 rows there are 12, and the load fires when position 11 is the last
        // visible one. It also fires when all rows fit on screen and a scroll settles.
        if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && !loading && loadingListener != null
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() == getAdapter().getItemCount() - 1) {
            // Set before the callback, so a listener that calls notifyDataSetChanged synchronously
            // clears it again.
            loading = true;
            loadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> adapter;

        WrapAdapter(Adapter<ViewHolder> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 headers, position 1 gets type 10001, and position 5 gets the inner adapter's
            // type for its position 3.
            return position < headerViews.size() ? HEADER_TYPE + position : adapter.getItemViewType(position - headerViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE) {
                // RecyclerView.ViewHolder is abstract, so the header view is wrapped in an empty
                // anonymous subclass; viewType - HEADER_TYPE gives the index of the header again.
                return new ViewHolder(headerViews.get(viewType - HEADER_TYPE)) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header rows are never bound and keep whatever their views already show.
            if (position >= headerViews.size()) {
                adapter.onBindViewHolder(holder, position - headerViews.size());
            }
        }
    }
}
