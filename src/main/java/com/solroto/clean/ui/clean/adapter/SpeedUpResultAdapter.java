/*
 * Renders the speed-up result as a flat list of group headers and app rows. Each row is a
 * JunkResultWrapper whose itemType picks the view type. submitList replaces the whole list and
 * redraws it, so the caller rebuilds the list after each change. On bind every holder gets the
 * shared item listener, plus click listeners tagged 0 for the row and 1 for the check mark. App
 * rows also wire their arrow to a ViewClickListener built on the holder, which bypasses the item
 * listener. App rows use a holder derived from the nested ViewHolder class, so each one also
 * carries the expandable layout that the arrow acts on.
 */
package com.solroto.clean.ui.clean.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.List;

import app.clean.adapter.SpeedUpResultClickListener;
import app.clean.adapter.SpeedUpResultItemClickListener;
import app.clean.dispatch.ViewClickListener;
import app.common2.OnItemClickListener;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;

/**
 * The speed-up result list: a header row a junk type (itemType 1) and a row an app (itemType 2),
 * whose arrow opens its details. Row and check-mark clicks reach the item listener.
 */
public class SpeedUpResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy of the rows, refilled in full on every submitList.
     */
    private final List<JunkResultWrapper> data = new ArrayList<>();
    private final OnItemClickListener<JunkResultWrapper> onItemClickListener;

    public SpeedUpResultAdapter(OnItemClickListener<JunkResultWrapper> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list empties the adapter; every row is rebound because no diff is computed.
     */
    public void submitList(List<JunkResultWrapper> rows) {
        data.clear();
        if (rows != null) {
            data.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // itemType is the view type; anything other than ITEM_TYPE_PARENT is treated as an app
        // row.
        return data.get(position).itemType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == JunkResultWrapper.ITEM_TYPE_PARENT) {
            // Headers reuse the scan-result group layout; app rows have their own layout, which
            // includes the package line, the arrow and the expandable part.
            return new SpeedUpResultViewHolder(inflater.inflate(R.layout.item_scan_result_group, parent, false));
        }
        return new SpeedUpResultItemViewHolder(inflater.inflate(R.layout.item_speedup_result_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JunkResultWrapper wrapper = data.get(position);
        if (holder instanceof SpeedUpResultViewHolder) {
            SpeedUpResultViewHolder groupHolder = (SpeedUpResultViewHolder) holder;
            JunkGroup group = wrapper.junkGroup;
            // Reset on every bind, since holders are recycled across positions.
            groupHolder.onItemClickListener = onItemClickListener;
            groupHolder.tvName.setText(group.mName);
            groupHolder.tvSize.setText(PrefsProvider.toCountEntity(group.mSize).getResultSize());
            // Checked wins over partly checked, which wins over unchecked.
            groupHolder.ivCheck.setImageResource(group.isChecked ? R.drawable.clean_icon_checked
                    : group.isCheckPart ? R.drawable.clean_icon_check_part : R.drawable.clean_icon_unchecked);
            // Here the whole header itemView takes the row click, tagged 0; the check mark is
            // tagged 1.
            groupHolder.itemView.setOnClickListener(new SpeedUpResultClickListener(groupHolder, wrapper, 0));
            groupHolder.ivCheck.setOnClickListener(new SpeedUpResultClickListener(groupHolder, wrapper, 1));
        } else {
            SpeedUpResultItemViewHolder childHolder = (SpeedUpResultItemViewHolder) holder;
            FirstJunkInfo info = wrapper.firstJunkInfo;
            childHolder.onItemClickListener = onItemClickListener;
            childHolder.tvName.setText(info.getAppName());
            childHolder.tvSize.setText(PrefsProvider.toCountEntity(info.getTotalSize()).getResultSize());
            // The icon is set unconditionally; a null drawable clears the image, so no earlier
            // row's icon lingers.
            childHolder.ivIcon.setImageDrawable(info.getGarbageIcon());
            childHolder.tvPackage.setText(info.getAppPackageName());
            childHolder.ivCheck.setImageResource(info.isAllchecked() ? R.drawable.clean_icon_checked : R.drawable.clean_icon_unchecked);
            childHolder.itemView.setOnClickListener(new SpeedUpResultItemClickListener(childHolder, wrapper, 0));
            childHolder.ivCheck.setOnClickListener(new SpeedUpResultItemClickListener(childHolder, wrapper, 1));
            // The arrow goes to ViewClickListener with the holder, not to the item listener, so
            // opening details does not rebuild the list.
            childHolder.ivExpand.setOnClickListener(new ViewClickListener(childHolder));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** A row with a details part that its arrow opens and closes (ViewClickListener kind 14). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout expandLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            expandLayout = itemView.findViewById(R.id.layout_expand);
        }
    }

    public static class SpeedUpResultViewHolder extends RecyclerView.ViewHolder {
        public OnItemClickListener<JunkResultWrapper> onItemClickListener;
        public final TextView tvName;
        public final TextView tvSize;
        public final ImageView ivCheck;

        public SpeedUpResultViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_group_name);
            tvSize = itemView.findViewById(R.id.tv_group_size);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Extends the nested ViewHolder, not RecyclerView's, which gives it expandLayout; inside this
     * file the RecyclerView type is always written in qualified form to tell the two apart.
     */
    public static class SpeedUpResultItemViewHolder extends ViewHolder {
        public OnItemClickListener<JunkResultWrapper> onItemClickListener;
        public final ImageView ivIcon;
        public final TextView tvName;
        public final TextView tvSize;
        public final ImageView ivCheck;
        public final ImageView ivExpand;
        public final TextView tvPackage;

        public SpeedUpResultItemViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSize = itemView.findViewById(R.id.tv_size);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            tvPackage = itemView.findViewById(R.id.tv_package);
        }
    }
}
