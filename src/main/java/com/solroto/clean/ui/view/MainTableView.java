/*
 * Shows a list of strings as a four-column grid of centred text cells. setData replaces the
 * adapter's list and redraws the grid, and each cell is a TextView built in code and filled by its
 * position. A tap reaches this view's public onItemClick field through two back-references, from
 * the holder to its adapter and from the adapter to this view. The tap does nothing while that
 * field is null.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.MultiTaskListener;

/**
 * A grid of tools, four a row; a tap hands the tool's title to onItemClick.
 */
public class MainTableView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(String title);
    }

    /**
     * Read when a cell is tapped, not when it is bound, so a listener set after the cells exist
     * still applies.
     */
    public OnItemClickListener onItemClick;
    public final RecycleViewAdapter adapter = new RecycleViewAdapter();

    public MainTableView(@NonNull Context context) {
        this(context, null);
    }

    public MainTableView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four spans per row: ten titles fill two full rows and a third row with two cells.
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.onItemClick = listener;
    }

    /**
     * Clears first, so the grid shows exactly the given titles in their order.
     * notifyDataSetChanged rebinds every visible cell, since no finer change is reported.
     */
    public void setData(List<String> titles) {
        adapter.mData.clear();
        adapter.mData.addAll(titles);
        adapter.notifyDataSetChanged();
    }

    public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.ItemHolder> {
        public final MainTableView this$0 = MainTableView.this;
        public final List<String> mData = new ArrayList<>();

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            // Paddings are raw pixels, not scaled for screen density.
            view.setPadding(0, 32, 0, 32);
            view.setTextColor(0xFF333333);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            ((TextView) holder.itemView).setText(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public final RecycleViewAdapter this$1 = RecycleViewAdapter.this;

            public ItemHolder(@NonNull TextView itemView) {
                super(itemView);
                // The listener is set once per holder, so a recycled holder keeps it and binding
                // never has to set it again.
                itemView.setOnClickListener(v -> {
                    if (this$1.this$0.onItemClick != null) {
                        new MultiTaskListener(this).accept(v);
                    }
                });
            }
        }
    }
}
