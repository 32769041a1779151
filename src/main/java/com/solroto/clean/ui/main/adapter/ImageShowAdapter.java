/*
 * Shows image files in a grid where each cell has a picture and a check mark. setList copies the
 * list. Each bind loads the file with Glide and wires two listeners, one on the picture and one on
 * the check. The static onItemClick asks the activity to open the preview at the holder's current
 * position. onPositionClick flips the entity's isSelect, redraws that cell and asks the activity
 * to recount.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.click.AdapterClickListener;
import adapter.click.SelectClickListener;
import cn.ixrevex.wealth8.R;

/**
 * The image grid: a tap on a picture opens the preview, a tap on its check mark toggles it.
 */
public class ImageShowAdapter extends RecyclerView.Adapter<ImageShowAdapter.ViewHolder> {
    public final ImageActivity activity;
    public final List<FileEntity> lists = new ArrayList<>();

    public ImageShowAdapter(ImageActivity activity) {
        this.activity = activity;
    }

    public void setList(List<FileEntity> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public static void onItemClick(ImageShowAdapter adapter, int position, RecyclerView.ViewHolder holder, View view) {
        // Uses the holder's adapter position, not the position given at bind time, which can be
        // stale after list changes.
        adapter.activity.openPreview(holder.getAdapterPosition());
    }

    public static void onPositionClick(ImageShowAdapter adapter, int position, View view) {
        // This position was captured when the cell was bound.
        FileEntity entity = adapter.lists.get(position);
        entity.isSelect = !entity.isSelect;
        adapter.notifyItemChanged(position);
        adapter.activity.refreshSelected();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_show, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileEntity entity = lists.get(position);
        // Loading through Glide with the view ties the request to it, so a recycled cell drops its
        // earlier image load.
        Glide.with(holder.iv_photo).load(new File(entity.path)).into(holder.iv_photo);
        holder.tv_check.setSelected(entity.isSelect);
        // Both listeners are rebuilt on every bind with that bind's position.
        holder.iv_photo.setOnClickListener(new AdapterClickListener(this, position, holder));
        holder.tv_check.setOnClickListener(new SelectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_photo;
        public TextView tv_check;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_check = itemView.findViewById(R.id.tv_check);
        }
    }
}
