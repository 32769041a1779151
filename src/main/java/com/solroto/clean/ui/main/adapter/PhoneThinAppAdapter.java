/*
 * Lists apps by name, package name and size. The checked ones are kept in a selected set owned by
 * the adapter, and the beans' own fields are only read. setList replaces the rows and drops
 * selections that are no longer present. Each tap toggles the bean in selected, redraws that row
 * and asks the activity to recount.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.PhoneThinResultActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * The slimming result rows: icon, name, size and a check mark; a tap toggles the check.
 */
public class PhoneThinAppAdapter extends RecyclerView.Adapter<CleanMusicManageAdapter.ViewHolder> {
    public final PhoneThinResultActivity activity;
    public final List<AppInfoBean> lists = new ArrayList<>();
    /**
     * The check state is membership in this set, compared through the bean's equals and hashCode.
     */
    public final Set<AppInfoBean> selected = new HashSet<>();

    public PhoneThinAppAdapter(PhoneThinResultActivity activity) {
        this.activity = activity;
    }

    public void setList(List<AppInfoBean> list) {
        lists.clear();
        lists.addAll(list);
        // A selection survives only if an equal bean is in the new list. Example: selected {A}
        // with a new list [B] empties the selection.
        selected.retainAll(lists);
        notifyDataSetChanged();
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
        // The package name fills the description slot of the shared row layout.
        holder.tv_desc.setText(bean.packageName);
        holder.tv_size.setText(FileUtils.formatSize(bean.packageSize));
        holder.tv_check.setSelected(selected.contains(bean));
        if (bean.icon != null) {
            holder.iv_icon.setImageDrawable(bean.icon);
        }
        holder.itemView.setOnClickListener(v -> {
            // remove returns false when the bean was not selected, and then it is added, so each
            // tap is one toggle.
            if (!selected.remove(bean)) {
                selected.add(bean);
            }
            notifyItemChanged(holder.getAdapterPosition());
            activity.refreshSelected();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
