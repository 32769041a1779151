/*
 * Builds the power saver's list by flattening groups into one row list: each group row, followed
 * by its apps if the group is expanded. Any change, whether setGroups, a group click or an app
 * tap, goes through refresh, which rebuilds the rows, redraws everything and hands the listener
 * the checked apps. Group rows and app rows use different layouts, chosen by whether the row
 * object is a PowerGroupInfo. The check state is kept on the FirstJunkInfo objects themselves, not
 * in the adapter.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.PowerGroupInfo;

import java.util.ArrayList;
import java.util.List;

import adapter.click.AdapterClickListener;
import cn.ixrevex.wealth8.R;

/**
 * The power saver's list: each group's row, then its apps while it is expanded. Every change hands
 * the checked apps to the listener.
 */
public class SuperPowerCleanAdapter extends RecyclerView.Adapter<SuperPowerCleanAdapter.ViewHolder> {
    public interface SuperPowerListener {
        void handleResult(Object obj);
    }

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_APP = 1;

    public final List<PowerGroupInfo> groups = new ArrayList<>();
    /**
     * Holds PowerGroupInfo and FirstJunkInfo objects mixed together; getItemViewType and
     * onBindViewHolder tell them apart by type.
     */
    public final List<Object> rows = new ArrayList<>();
    public final SuperPowerListener listener;

    public SuperPowerCleanAdapter(SuperPowerListener listener) {
        this.listener = listener;
    }

    public void setGroups(List<PowerGroupInfo> list) {
        groups.clear();
        groups.addAll(list);
        refresh();
    }

    /**
     * Rebuilds the rows and reports the checked apps.
     */
    public void refresh() {
        // Example: group A is expanded with two apps and group B is collapsed with three, so the
        // rows are [A, a1, a2, B] and the count is 4.
        rows.clear();
        for (PowerGroupInfo group : groups) {
            rows.add(group);
            if (group.isExpand) {
                rows.addAll(group.apps);
            }
        }
        notifyDataSetChanged();
        // Runs on every refresh, including the first setGroups, so the listener also receives an
        // empty list when nothing is checked.
        listener.handleResult(getSelected());
    }

    /**
     * Walks every group's apps, including those in collapsed groups, so hidden apps count as
     * selected too.
     */
    public List<FirstJunkInfo> getSelected() {
        List<FirstJunkInfo> selected = new ArrayList<>();
        for (PowerGroupInfo group : groups) {
            for (FirstJunkInfo app : group.apps) {
                if (app.isAllchecked()) {
                    selected.add(app);
                }
            }
        }
        return selected;
    }

    /**
     * The group's check mark checks or clears all its apps; the rest of the row folds the group.
     */
    public static void onGroupClick(SuperPowerCleanAdapter adapter, PowerGroupInfo group, int position, View view) {
        if (view.getId() == R.id.tv_check) {
            // When the group reports all its apps checked, every app is cleared; otherwise every
            // app is checked.
            boolean check = !group.isAllChecked();
            for (FirstJunkInfo app : group.apps) {
                app.setAllchecked(check);
            }
        } else {
            group.isExpand = !group.isExpand;
        }
        adapter.refresh();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the object type, so each position always gets the layout that
        // onBindViewHolder expects.
        return rows.get(position) instanceof PowerGroupInfo ? TYPE_GROUP : TYPE_APP;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GROUP ? R.layout.item_super_power_group : R.layout.item_file_manage;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof PowerGroupInfo) {
            PowerGroupInfo group = (PowerGroupInfo) row;
            holder.tv_name.setText(group.title);
            holder.tv_size.setText(String.valueOf(group.apps.size()));
            holder.tv_check.setSelected(group.isAllChecked());
            // The same listener object goes on both the row and its check mark, and onGroupClick
            // tells them apart by the clicked view's id.
            AdapterClickListener listener = new AdapterClickListener(this, group, position);
            holder.itemView.setOnClickListener(listener);
            holder.tv_check.setOnClickListener(listener);
            return;
        }
        FirstJunkInfo app = (FirstJunkInfo) row;
        holder.tv_name.setText(app.getAppName());
        holder.tv_desc.setText(app.getAppPackageName());
        // Cleared because app rows show no size, and a recycled holder could still hold an earlier
        // value.
        holder.tv_size.setText("");
        holder.tv_check.setSelected(app.isAllchecked());
        if (app.getGarbageIcon() != null) {
            holder.iv_icon.setImageDrawable(app.getGarbageIcon());
        }
        holder.itemView.setOnClickListener(v -> {
            app.setAllchecked(!app.isAllchecked());
            // A full refresh redraws the app's group row too, whose check mark depends on all its
            // apps.
            refresh();
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_icon;
        public final TextView tv_name;
        public final TextView tv_desc;
        public final TextView tv_size;
        public final TextView tv_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_check = itemView.findViewById(R.id.tv_check);
        }
    }
}
