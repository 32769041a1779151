/*
 * Holds the rolling rows of the Wi-Fi security scan as a queue: new rows join at the bottom and
 * old ones leave from the top. updateState marks the last row SCAN and every earlier row SAFE.
 * EMPTY rows keep their state and are bound invisible, so they hold space without showing. The
 * state picks both the label text and the checked or unchecked icon.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wifi.model.ScanItem;
import app.wifi.model.ScanState;
import cn.ixrevex.wealth8.R;

/**
 * The check rows of the Wi-Fi security scan: the newest row is being checked (SCAN), the rows
 * before it are done (SAFE); an EMPTY row is a blank placeholder.
 */
public final class ScanAdapter extends RecyclerView.Adapter<ScanAdapter.Holder> {
    private final List<ScanItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeTopData() {
        if (!items.isEmpty()) {
            // Does nothing on an empty list, so a caller can call it without counting rows first.
            items.remove(0);
            notifyItemRemoved(0);
        }
    }

    public void addDataAtBottom(ScanItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void updateState() {
        for (int i = 0; i < items.size(); i++) {
            ScanItem item = items.get(i);
            if (item.state != ScanState.EMPTY) {
                // Example: three non-empty rows become SAFE, SAFE, SCAN; if the last row is EMPTY,
                // no row is marked SCAN.
                item.state = i == items.size() - 1 ? ScanState.SCAN : ScanState.SAFE;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScanItem item = items.get(position);
        boolean empty = item.state == ScanState.EMPTY;
        // INVISIBLE rather than GONE keeps the row's height in the list.
        holder.itemView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        holder.name.setText(item.name);
        holder.state.setText(item.state == ScanState.SAFE ? "安全" : item.state == ScanState.SCAN ? "检测中..." : "");
        holder.icon.setImageResource(item.state == ScanState.SAFE ? R.drawable.icon_checked : R.drawable.icon_check_no);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView state;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.scan_icon);
            name = itemView.findViewById(R.id.scan_name);
            state = itemView.findViewById(R.id.scan_state);
        }
    }
}
