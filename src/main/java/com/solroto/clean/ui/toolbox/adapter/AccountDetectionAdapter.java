/*
 * Backs a list of detection rows, each a PayItem whose state moves from WAIT to SCAN to SAFE as a
 * timed check drives it. setPayData replaces the rows and resets every one to WAIT. updateItemScan
 * and updateItemSafe change one row by index and redraw only that row. Each row binds its icon,
 * its name and a state label chosen by its state. Subclasses pass their own row layout, which is
 * read through the same three view ids.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import java.util.ArrayList;
import java.util.List;

import app.wifi.model.PayItem;
import app.wifi.model.ScanState;

/**
 * Rows of a timed detection: each row waits, is scanned, then shows safe.
 */
public class AccountDetectionAdapter extends RecyclerView.Adapter<AccountDetectionAdapter.ViewHolder> {

    public final List<PayItem> payData = new ArrayList<>();
    private final int layoutId;

    public AccountDetectionAdapter() {
        this(R.layout.adapter_account_detection_layout);
    }

    protected AccountDetectionAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void setPayData(List<PayItem> data) {
        payData.clear();
        for (PayItem item : data) {
            // Resets every incoming item to WAIT, so a list reused from an earlier check starts
            // from the beginning; the items themselves are changed, not copied.
            item.setState(ScanState.WAIT);
            payData.add(item);
        }
        notifyDataSetChanged();
    }

    public final void updateItemScan(int position) {
        updateState(position, ScanState.SCAN);
    }

    public final void updateItemSafe(int position) {
        updateState(position, ScanState.SAFE);
    }

    private void updateState(int position, ScanState state) {
        // Indexes outside the list are ignored, so a late update that arrives after the rows were
        // replaced or shortened does nothing.
        if (position < 0 || position >= payData.size()) {
            return;
        }
        payData.get(position).setState(state);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayItem item = payData.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.name.setText(item.name);
        switch (item.state) {
            case SAFE:
                holder.state.setText(R.string.scan_state_safe);
                break;
            case SCAN:
                holder.state.setText(R.string.scan_state_scan);
                break;
            // WAIT and any other state show the waiting label.
            default:
                holder.state.setText(R.string.scan_state_wait);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return payData.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            state = itemView.findViewById(R.id.tv_state);
        }
    }
}
