/*
 * Lists install package files with their version and size. The checked ones are kept in the
 * adapter's own selected set, not in the beans. setList replaces the rows and drops selections
 * that are no longer present. A tap goes to a ClickListener built with this adapter and the bean.
 * The static onItemClick toggles the bean in selected, redraws all rows and tells the activity.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.clean.dispatch.ClickListener;
import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * APK rows: icon, name, version, size and a check mark; a tap toggles the check.
 */
public class InstallPackageManageAdapter extends RecyclerView.Adapter<CleanMusicManageAdapter.ViewHolder> {
    public final CleanInstallPackageActivity activity;
    public final List<AppInfoBean> lists = new ArrayList<>();
    /**
     * Membership in this set decides the check mark, compared through the bean's equals and
     * hashCode.
     */
    public final Set<AppInfoBean> selected = new HashSet<>();

    public InstallPackageManageAdapter(CleanInstallPackageActivity activity) {
        this.activity = activity;
    }

    public void setList(List<AppInfoBean> list) {
        lists.clear();
        lists.addAll(list);
        // A selection survives a reload only if an equal bean is in the new list. Example:
        // selected {A, B} with a new list [B, C] leaves {B}.
        selected.retainAll(lists);
        notifyDataSetChanged();
    }

    public static void onItemClick(InstallPackageManageAdapter adapter, AppInfoBean bean, View view) {
        if (!adapter.selected.remove(bean)) {
            adapter.selected.add(bean);
        }
        adapter.notifyDataSetChanged();
        adapter.activity.refreshSelected();
    }

    @NonNull
    @Override
    public CleanMusicManageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CleanMusicManageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CleanMusicManageAdapter.ViewHolder holder, int position) {
        AppInfoBean bean = lists.get(position);
        holder.tv_name.setText(bean.name);
        holder.tv_desc.setText(bean.versionName);
        holder.tv_size.setText(FileUtils.formatSize(bean.packageSize));
        holder.tv_check.setSelected(selected.contains(bean));
        // A null icon leaves the image view unchanged.
        if (bean.icon != null) {
            holder.iv_icon.setImageDrawable(bean.icon);
        }
        holder.itemView.setOnClickListener(new ClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
