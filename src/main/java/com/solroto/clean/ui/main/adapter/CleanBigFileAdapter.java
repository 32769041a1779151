/*
 * Flattens kinds of large files into one RecyclerView list in which each kind is followed by its
 * files. setGroups rebuilds the flat rows from the groups, and getItemViewType tells headers (0)
 * from files (1). A tap on a file flips its check and asks the activity to recount the selection.
 * removeChecked edits only the flat rows, so the groups passed in keep their children.
 */
package com.solroto.clean.ui.main.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.util.ArrayList;
import java.util.List;

import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * Each kind as a header with its size, followed by its files with a check mark each.
 */
public class CleanBigFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CleanBigFileActivity activity;
    /**
     * Mixed rows in display order: SecondLevelEntity headers and ThirdLevelEntity files.
     */
    public final List<Object> rows = new ArrayList<>();

    public CleanBigFileAdapter(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    public void setGroups(List<SecondLevelEntity> groups) {
        rows.clear();
        for (SecondLevelEntity group : groups) {
            rows.add(group);
            rows.addAll(group.getChildNode());
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the checked files, and a kind left without files.
     */
    public void removeChecked() {
        // The first pass keeps every header and each unchecked file.
        List<Object> kept = new ArrayList<>();
        for (Object row : rows) {
            if (!(row instanceof ThirdLevelEntity) || !((ThirdLevelEntity) row).isChecked()) {
                kept.add(row);
            }
        }
        rows.clear();
        // The second pass keeps a header only when the next kept row is a file. Example: [H1, a
        // checked, b, H2, c checked] becomes [H1, b, H2] after the first pass, then [H1, b] after
        // the second, because H2 is last.
        for (int i = 0; i < kept.size(); i++) {
            if (kept.get(i) instanceof ThirdLevelEntity || (i + 1 < kept.size() && kept.get(i + 1) instanceof ThirdLevelEntity)) {
                rows.add(kept.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public static void handleDialogClick(Dialog dialog, View view) {
        // Only dismisses the dialog; the clicked view is not used.
        dialog.dismiss();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof ThirdLevelEntity ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            // File rows reuse the music manager's holder and layout, which is why the bind code
            // can cast to that holder.
            return new CleanMusicManageAdapter.ViewHolder(inflater.inflate(R.layout.item_file_manage, parent, false));
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_file_date_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof SecondLevelEntity) {
            SecondLevelEntity group = (SecondLevelEntity) row;
            ((TextView) holder.itemView).setText(group.getTitle() + "  " + FileUtils.formatSize(group.getSize()));
            return;
        }
        ThirdLevelEntity entity = (ThirdLevelEntity) row;
        CleanMusicManageAdapter.ViewHolder item = (CleanMusicManageAdapter.ViewHolder) holder;
        item.tv_name.setText(entity.getFile().getName());
        item.tv_desc.setText(entity.getContent());
        item.tv_size.setText(FileUtils.formatSize(entity.getFile().length()));
        item.tv_check.setSelected(entity.isChecked());
        item.itemView.setOnClickListener(v -> {
            entity.setChecked(!entity.isChecked());
            // The adapter position is read at tap time, because the position passed at bind time
            // can be stale after later changes to the rows.
            notifyItemChanged(holder.getAdapterPosition());
            activity.refreshSelected();
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
