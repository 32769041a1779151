/*
 * Lists voice message files in a RecyclerView with the shared file-manage row layout and tracks
 * which ones are checked. The selection lives on each CleanWxItemInfo. setList, selectAll and a
 * row tap change it and then call report, which rebuilds the list of checked items and hands it,
 * with its size, to the listener. The listener is therefore told after every change, including
 * right after a new list is loaded.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.adapter.CleanMusicManageAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * Voice message rows: name, date, size and a check mark; each change reports the checked items.
 */
public class WechatCleanAudAdapter extends RecyclerView.Adapter<CleanMusicManageAdapter.ViewHolder> {
    public interface OnItemSelectListener {
        void onItemsSelected(List list, int count);
    }

    /**
     * Holds the caller's item objects themselves, so toggling a check mark here also changes the
     * items the caller passed in.
     */
    public final List<CleanWxItemInfo> lists = new ArrayList<>();
    public final OnItemSelectListener listener;

    public WechatCleanAudAdapter(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setList(List<CleanWxItemInfo> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
        report();
    }

    public void selectAll(boolean select) {
        for (CleanWxItemInfo item : lists) {
            item.setIsSelect(select);
        }
        notifyDataSetChanged();
        report();
    }

    public void report() {
        List<CleanWxItemInfo> selected = new ArrayList<>();
        for (CleanWxItemInfo item : lists) {
            if (item.getIsSelect()) {
                selected.add(item);
            }
        }
        listener.onItemsSelected(selected, selected.size());
    }

    @NonNull
    @Override
    public CleanMusicManageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CleanMusicManageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CleanMusicManageAdapter.ViewHolder holder, int position) {
        CleanWxItemInfo item = lists.get(position);
        holder.tv_name.setText(item.getFile().getName());
        // The date is the file's last-modified time, read from disk at each bind, while the size
        // shown is the one cached when the item was made.
        holder.tv_desc.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getFile().lastModified())));
        holder.tv_size.setText(FileUtils.formatSize(item.getFileSize()));
        holder.tv_check.setSelected(item.getIsSelect());
        holder.itemView.setOnClickListener(v -> {
            item.setIsSelect(!item.getIsSelect());
            // Uses the holder's current position rather than the bound one, which can be stale
            // after other rows change.
            notifyItemChanged(holder.getAdapterPosition());
            report();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
