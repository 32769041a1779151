/*
 * Lists the apps that can be added to the speed whitelist, with a set of the ones the user has
 * checked. Loading a list keeps only checks whose apps remain. A row tap goes through a
 * ClickListener built from this adapter and the app, and onItemClick flips that app's check,
 * redraws all rows and tells the activity to refresh. Rows use WhiteListSpeedAdapter's shared view
 * holder.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.clean.dispatch.ClickListener;
import cn.ixrevex.wealth8.R;

/**
 * The apps that may join the whitelist, each with a check mark; a tap toggles it.
 */
public class WhiteListAddAdapter extends RecyclerView.Adapter<WhiteListSpeedAdapter.ViewHolder> {
    public final WhiteListSpeedAddActivity activity;
    public final List<AppInfoBean> lists = new ArrayList<>();
    /**
     * Membership is by AppInfoBean identity, since it has no equals override.
     */
    public final Set<AppInfoBean> selected = new HashSet<>();

    public WhiteListAddAdapter(WhiteListSpeedAddActivity activity) {
        this.activity = activity;
    }

    public void setList(List<AppInfoBean> list) {
        lists.clear();
        lists.addAll(list);
        // Removes checks for apps that are not in the new list.
        selected.retainAll(lists);
        notifyDataSetChanged();
    }

    public static void onItemClick(WhiteListAddAdapter adapter, AppInfoBean bean, View view) {
        // If remove finds nothing, the app was unchecked, so it is added; this toggles in one
        // step.
        if (!adapter.selected.remove(bean)) {
            adapter.selected.add(bean);
        }
        // All rows are redrawn because only the app, not its position, is known here.
        adapter.notifyDataSetChanged();
        adapter.activity.refreshSelected();
    }

    @NonNull
    @Override
    public WhiteListSpeedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WhiteListSpeedAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WhiteListSpeedAdapter.ViewHolder holder, int position) {
        AppInfoBean bean = lists.get(position);
        holder.bind(bean);
        holder.tv_check.setSelected(selected.contains(bean));
        // A new listener is created on each bind, tied to the app now shown in this holder.
        holder.itemView.setOnClickListener(new ClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
