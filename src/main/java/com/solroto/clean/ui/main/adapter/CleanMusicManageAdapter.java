/*
 * Lists music files from the activity as check rows. setList copies the given list. Each bind
 * writes name, duration text, size and check state into the nested ViewHolder. A tap flips the
 * bean's isSelect, and then the activity's refreshSelected recounts. Other adapters in this
 * package reuse the nested ViewHolder with the same item layout.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * Rows of the music manager: name, duration, size and a check mark; a tap toggles the check.
 */
public class CleanMusicManageAdapter extends RecyclerView.Adapter<CleanMusicManageAdapter.ViewHolder> {
    public final CleanMusicManageActivity activity;
    /**
     * The list is the adapter's own copy, but the beans in it are shared, so a toggled isSelect is
     * seen by every other holder of the same bean.
     */
    public final List<MusciInfoBean> lists = new ArrayList<>();

    public CleanMusicManageAdapter(CleanMusicManageActivity activity) {
        this.activity = activity;
    }

    public void setList(List<MusciInfoBean> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MusciInfoBean bean = lists.get(position);
        holder.tv_name.setText(bean.name);
        holder.tv_desc.setText(bean.time);
        holder.tv_size.setText(FileUtils.formatSize(bean.packageSize));
        // The check is drawn through the selected state of tv_check, not through a CheckBox.
        holder.tv_check.setSelected(bean.isSelect);
        holder.itemView.setOnClickListener(v -> {
            bean.isSelect = !bean.isSelect;
            // Only this row is redrawn, using the position read when it is tapped.
            notifyItemChanged(holder.getAdapterPosition());
            activity.refreshSelected();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holds the five views of item_file_manage. This adapter looks up iv_icon but never sets it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;
        public TextView tv_desc;
        public TextView tv_size;
        public TextView tv_check;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_check = itemView.findViewById(R.id.tv_check);
        }
    }
}
