/*
 * Backs a RecyclerView of files with per-item check flags. setList and selectAll report with
 * position -1, while a single toggle reports with the index it changed. Every report rebuilds the
 * checked list from lists, so the listener always receives the full selection, never only the
 * change. Rows use the shared item layout and holder type.
 */
package com.solroto.clean.tool.qq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.adapter.CleanMusicManageAdapter;

import java.util.ArrayList;
import java.util.List;

import adapter.click.AdapterClickListener;
import adapter.click.SelectClickListener;
import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * One kind of QQ received files: a tap on the row or on its check mark toggles the file; each
 * change reports this list's checked files.
 */
public class BeltaFenFileAdapter extends RecyclerView.Adapter<CleanMusicManageAdapter.ViewHolder> {
    public interface OnCheckListener {
        void onCheck(List list, int position);
    }

    /**
     * Owned copy, refilled by setList; row indexes passed to onPositionClick refer to it.
     */
    public final List<CleanWxItemInfo> lists = new ArrayList<>();
    public final OnCheckListener listener;

    public BeltaFenFileAdapter(OnCheckListener listener) {
        this.listener = listener;
    }

    public void setList(List<CleanWxItemInfo> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
        report(-1);
    }

    public void selectAll(boolean select) {
        for (CleanWxItemInfo item : lists) {
            item.setIsSelect(select);
        }
        notifyDataSetChanged();
        report(-1);
    }

    /**
     * position is -1 for bulk changes and the toggled row's index otherwise, letting the listener
     * tell the two apart.
     */
    public void report(int position) {
        List<CleanWxItemInfo> selected = new ArrayList<>();
        for (CleanWxItemInfo item : lists) {
            if (item.getIsSelect()) {
                selected.add(item);
            }
        }
        listener.onCheck(selected, position);
    }

    public static void onItemClick(BeltaFenFileAdapter adapter, int position, RecyclerView.ViewHolder holder, View view) {
        // Uses the holder's live adapter position so a tap after the list shifted hits the right
        // item.
        onPositionClick(adapter, holder.getAdapterPosition(), view);
    }

    /**
     * Shared toggle: flips one item, redraws only that row and reports with its index.
     */
    public static void onPositionClick(BeltaFenFileAdapter adapter, int position, View view) {
        CleanWxItemInfo item = adapter.lists.get(position);
        item.setIsSelect(!item.getIsSelect());
        adapter.notifyItemChanged(position);
        adapter.report(position);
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
        holder.tv_size.setText(FileUtils.formatSize(item.getFileSize()));
        holder.tv_check.setSelected(item.getIsSelect());
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, holder));
        // The check mark gets its own listener with the position bound here, separate from the
        // row's listener.
        holder.tv_check.setOnClickListener(new SelectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
