/*
 * Shows installed apps with a check box each and keeps the checked ones in the selected list. The
 * constructor pre-checks each app whose package name is in selectedPackages. Each tap goes through
 * onItemClick, which flips the app's membership in selected, redraws that row and passes the whole
 * selection and its size to the listener. The data list is used as given, not copied.
 */
package com.solroto.clean.ui.main.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import java.util.ArrayList;
import java.util.List;


/**
 * The installed apps to pick games from; each click toggles a row and reports the selection.
 */
public final class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {

    public interface OnItemSelectListener {
        /**
         * Receives the adapter's live selected list, not a copy, plus its size.
         */
        void onItemsSelected(List list, int count);
    }

    public final List<ApplicationInfo> data;
    /**
     * The selection in tap order, holding ApplicationInfo objects taken from data; contains and
     * remove compare them by equals.
     */
    public final List<ApplicationInfo> selected = new ArrayList<>();
    private final PackageManager pm;
    private final OnItemSelectListener listener;

    public GameListAdapter(PackageManager pm, List<ApplicationInfo> data, List<String> selectedPackages, OnItemSelectListener listener) {
        this.pm = pm;
        this.data = data;
        this.listener = listener;
        for (ApplicationInfo info : data) {
            // Saved package names that match no app in data are ignored.
            if (selectedPackages.contains(info.packageName)) {
                selected.add(info);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApplicationInfo info = data.get(position);
        // Icon and label are loaded from the PackageManager on every bind.
        holder.icon.setImageDrawable(info.loadIcon(pm));
        holder.name.setText(info.loadLabel(pm));
        holder.check.setChecked(selected.contains(info));
        holder.itemView.setOnClickListener(v -> onItemClick(this, holder.getAdapterPosition(), holder, v));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static void onItemClick(GameListAdapter adapter, int position, RecyclerView.ViewHolder holder, View view) {
        ApplicationInfo info = adapter.data.get(position);
        // remove returns false when the app was not selected, and then it is added, so each tap is
        // one toggle. Example: with selected [A], tapping B gives [A, B], and tapping A next gives
        // [B].
        if (!adapter.selected.remove(info)) {
            adapter.selected.add(info);
        }
        adapter.notifyItemChanged(position);
        // The listener may be null; the selection still changes.
        if (adapter.listener != null) {
            adapter.listener.onItemsSelected(adapter.selected, adapter.selected.size());
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final CheckBox check;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            check = itemView.findViewById(R.id.check_box);
        }
    }
}
