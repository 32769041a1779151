/*
 * Shows videos grouped under date headers, taking the row kind straight from each bean's itemType.
 * setList copies the list, onCreateViewHolder picks the header or file layout, and
 * onBindViewHolder fills either the header text or a file row. A tap goes to a ClickListener built
 * with this adapter and the bean. The static onItemClick flips isSelect, redraws the whole list
 * and asks the activity to recount.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.ClickListener;
import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * Day headers (itemType 0) and video rows (itemType 1); a tap on a video toggles its check.
 */
public class CleanVideoManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CleanVideoManageActivity activity;
    public final List<VideoInfoBean> lists = new ArrayList<>();

    public CleanVideoManageAdapter(CleanVideoManageActivity activity) {
        this.activity = activity;
    }

    public void setList(List<VideoInfoBean> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public static void onItemClick(CleanVideoManageAdapter adapter, VideoInfoBean bean, View view) {
        bean.isSelect = !bean.isSelect;
        // The whole list is redrawn because no position is passed in.
        adapter.notifyDataSetChanged();
        adapter.activity.refreshSelected();
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than 1 is treated as a header, both when a holder is created and when it
        // is bound.
        return lists.get(position).itemType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new CleanMusicManageAdapter.ViewHolder(inflater.inflate(R.layout.item_file_manage, parent, false));
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_file_date_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoInfoBean bean = lists.get(position);
        // Header rows show only the date, in the TextView root of item_file_date_title.
        if (bean.itemType != 1) {
            ((TextView) holder.itemView).setText(bean.date);
            return;
        }
        CleanMusicManageAdapter.ViewHolder row = (CleanMusicManageAdapter.ViewHolder) holder;
        row.tv_name.setText(bean.name);
        // A file row also shows its date, in the description slot.
        row.tv_desc.setText(bean.date);
        row.tv_size.setText(FileUtils.formatSize(bean.packageSize));
        row.tv_check.setSelected(bean.isSelect);
        // A new listener is made on each bind and carries the current bean, so a recycled holder
        // acts on the item it now shows.
        row.itemView.setOnClickListener(new ClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
