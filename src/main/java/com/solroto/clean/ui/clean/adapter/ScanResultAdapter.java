/*
 * Renders the one-key clean result as a flat list of group headers and child entries. Each row is
 * a JunkResultWrapper whose itemType picks the view type. submitList replaces the whole list and
 * redraws it, so expanding or collapsing a group means the caller submits a new list.
 * onBindViewHolder gives each holder the shared item listener and attaches two click listeners per
 * row, passing 0 for the row area and 1 for the check mark. Sizes are formatted through
 * PrefsProvider.toCountEntity, and check marks come straight from the group and entry flags.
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

import app.clean.adapter.ScanResultClickListener;
import app.clean.adapter.ScanResultDefaultClickListener;
import app.common2.OnItemClickListener;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;

/**
 * The one-key clean result list: a header row a junk type (itemType 1) and, while it is expanded,
 * a row for each of its entries (itemType 2). A row click and a check-mark click both reach the
 * item listener; the view tells them apart.
 */
public class ScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy of the rows; changes to a list the caller passed in don't show until
     * it is submitted again.
     */
    private final List<JunkResultWrapper> data = new ArrayList<>();
    private final OnItemClickListener<JunkResultWrapper> onItemClickListener;

    public ScanResultAdapter(OnItemClickListener<JunkResultWrapper> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list empties the adapter. There is no diffing: notifyDataSetChanged rebinds every
     * visible row.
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
        // itemType doubles as the view type. Only ITEM_TYPE_PARENT gets the group layout; any
        // other value falls through to the child layout.
        return data.get(position).itemType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == JunkResultWrapper.ITEM_TYPE_PARENT) {
            return new ScanResultViewHolder(inflater.inflate(R.layout.item_scan_result_group, parent, false));
        }
        return new ScanResultDefaultViewHolder(inflater.inflate(R.layout.item_scan_result_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JunkResultWrapper wrapper = data.get(position);
        // Binding branches on the holder's class, which matches the choice onCreateViewHolder made
        // from itemType.
        if (holder instanceof ScanResultViewHolder) {
            ScanResultViewHolder groupHolder = (ScanResultViewHolder) holder;
            JunkGroup group = wrapper.junkGroup;
            // The listener is set again on every bind because recycled holders may come from
            // another position.
            groupHolder.onItemClickListener = onItemClickListener;
            groupHolder.tvName.setText(group.mName);
            groupHolder.tvSize.setText(PrefsProvider.toCountEntity(group.mSize).getResultSize());
            // There are three states: checked, partly checked and unchecked. If both isChecked and
            // isCheckPart are set, the fully checked icon wins.
            groupHolder.ivCheck.setImageResource(group.isChecked ? R.drawable.clean_icon_checked
                    : group.isCheckPart ? R.drawable.clean_icon_check_part : R.drawable.clean_icon_unchecked);
            // On a header only the collapsible layout takes the row click, not the whole itemView.
            groupHolder.collapsibleLayout.setOnClickListener(new ScanResultClickListener(groupHolder, wrapper, 0));
            groupHolder.ivCheck.setOnClickListener(new ScanResultClickListener(groupHolder, wrapper, 1));
        } else {
            ScanResultDefaultViewHolder childHolder = (ScanResultDefaultViewHolder) holder;
            FirstJunkInfo info = wrapper.firstJunkInfo;
            childHolder.onItemClickListener = onItemClickListener;
            // Entries without an app name show their garbage catalog instead.
            childHolder.tvName.setText(info.getAppName() != null ? info.getAppName() : info.getGarbageCatalog());
            childHolder.tvSize.setText(PrefsProvider.toCountEntity(info.getTotalSize()).getResultSize());
            // Without an icon the unchecked drawable is set, so a recycled holder never keeps the
            // previous row's icon.
            if (info.getGarbageIcon() != null) {
                childHolder.ivIcon.setImageDrawable(info.getGarbageIcon());
            } else {
                childHolder.ivIcon.setImageResource(R.drawable.clean_icon_unchecked);
            }
            childHolder.ivCheck.setImageResource(info.isAllchecked() ? R.drawable.clean_icon_checked : R.drawable.clean_icon_unchecked);
            // On a child the whole itemView takes the row click, with tag 0; the check mark has
            // its own listener with tag 1.
            childHolder.itemView.setOnClickListener(new ScanResultDefaultClickListener(childHolder, wrapper, 0));
            childHolder.ivCheck.setOnClickListener(new ScanResultDefaultClickListener(childHolder, wrapper, 1));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Header holder. onItemClickListener is left non-final because onBindViewHolder fills it on
     * each bind.
     */
    public static class ScanResultViewHolder extends RecyclerView.ViewHolder {
        public OnItemClickListener<JunkResultWrapper> onItemClickListener;
        public final LinearLayout collapsibleLayout;
        public final TextView tvName;
        public final TextView tvSize;
        public final ImageView ivCheck;

        public ScanResultViewHolder(View itemView) {
            super(itemView);
            collapsibleLayout = itemView.findViewById(R.id.layout_collapsible);
            tvName = itemView.findViewById(R.id.tv_group_name);
            tvSize = itemView.findViewById(R.id.tv_group_size);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Child holder. It looks up its icon, name, size and check-mark views once, when the row is
     * inflated.
     */
    public static class ScanResultDefaultViewHolder extends RecyclerView.ViewHolder {
        public OnItemClickListener<JunkResultWrapper> onItemClickListener;
        public final ImageView ivIcon;
        public final TextView tvName;
        public final TextView tvSize;
        public final ImageView ivCheck;

        public ScanResultDefaultViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSize = itemView.findViewById(R.id.tv_size);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
