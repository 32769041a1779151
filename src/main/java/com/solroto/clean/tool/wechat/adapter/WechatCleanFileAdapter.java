/*
 * Lists received files with the shared file-manage row layout and a check mark on each row. The
 * check state is the public isSelect flag on each CleanWxChildInfo. setList, selectAll and a row
 * tap change it and then call report, which gathers the checked entries into a new list and passes
 * it to the callback as a plain Object. The callback therefore sees the checked set after every
 * change, and gets an empty list when none are ticked.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;
import com.solroto.clean.ui.main.adapter.CleanMusicManageAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * Received file rows: name, folder, size and a check mark; each change hands the checked rows to
 * the callback.
 */
public class WechatCleanFileAdapter extends RecyclerView.Adapter<CleanMusicManageAdapter.ViewHolder> {
    public interface Callback {
        void handleResult(Object obj);
    }

    public final List<CleanWxChildInfo> lists = new ArrayList<>();
    public final Callback callback;

    public WechatCleanFileAdapter(Callback callback) {
        this.callback = callback;
    }

    public void setList(List<CleanWxChildInfo> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
        report();
    }

    public void selectAll(boolean select) {
        for (CleanWxChildInfo info : lists) {
            info.isSelect = select;
        }
        notifyDataSetChanged();
        report();
    }

    public void report() {
        List<CleanWxChildInfo> selected = new ArrayList<>();
        for (CleanWxChildInfo info : lists) {
            if (info.isSelect) {
                selected.add(info);
            }
        }
        callback.handleResult(selected);
    }

    @NonNull
    @Override
    public CleanMusicManageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CleanMusicManageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CleanMusicManageAdapter.ViewHolder holder, int position) {
        CleanWxChildInfo info = lists.get(position);
        holder.tv_name.setText(info.file.getName());
        // A file with no parent in its path shows an empty folder name.
        holder.tv_desc.setText(info.file.getParentFile() == null ? "" : info.file.getParentFile().getName());
        // The size is read from disk at each bind, so a file removed in the meantime shows as 0
        // bytes, since File.length gives 0 for a missing file.
        holder.tv_size.setText(FileUtils.formatSize(info.file.length()));
        holder.tv_check.setSelected(info.isSelect);
        holder.itemView.setOnClickListener(v -> {
            info.isSelect = !info.isSelect;
            // Uses the holder's current position, as the bound position can be stale.
            notifyItemChanged(holder.getAdapterPosition());
            report();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
