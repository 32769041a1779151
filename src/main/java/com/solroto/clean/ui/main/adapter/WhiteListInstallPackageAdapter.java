/*
 * Shows the install-package whitelist, with each row holding an icon, name, package and a coloured
 * remove word in place of the size. Tapping the word goes through a ClickListener built from this
 * adapter and the app, and onItemClick asks the activity to remove that app. The adapter does not
 * change its own list on removal; the activity has to call setList with the new contents.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.ClickListener;
import cn.ixrevex.wealth8.R;

/**
 * The install-package whitelist: icon, name and a remove word.
 */
public class WhiteListInstallPackageAdapter extends RecyclerView.Adapter<WhiteListSpeedAdapter.ViewHolder> {
    public final WhiteListInstallPackgeManageActivity activity;
    public final List<AppInfoBean> lists = new ArrayList<>();

    public WhiteListInstallPackageAdapter(WhiteListInstallPackgeManageActivity activity) {
        this.activity = activity;
    }

    public void setList(List<AppInfoBean> list) {
        lists.clear();
        lists.addAll(list);
        // The incoming list is copied into the adapter's own list, so later changes to the
        // caller's list are not seen until the next setList.
        notifyDataSetChanged();
    }

    public static void onItemClick(WhiteListInstallPackageAdapter adapter, AppInfoBean bean, View view) {
        // Only the activity is told; the row stays until setList is called again.
        adapter.activity.removeApp(bean);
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
        // The shared layout's check mark is hidden because rows here are removed rather than
        // checked.
        holder.tv_check.setVisibility(View.GONE);
        holder.tv_size.setText(R.string.white_list_remove);
        // The colour is an ARGB int with a full alpha byte.
        holder.tv_size.setTextColor(0xFFFD6F46);
        // Only the remove word responds to taps, not the whole row.
        holder.tv_size.setOnClickListener(new ClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
