/*
 * Shows the chosen games followed by one extra cell for adding more, so the item count is always
 * the data size plus one. Binding and clicks both decide by position: a position below data.size()
 * is a game, and position data.size() is the add cell. onPositionClick either launches the game's
 * launcher intent or opens GameListActivity.
 */
package com.solroto.clean.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.main.activity.GameListActivity;

import java.util.List;


/**
 * The chosen games and, last, an "add" cell that opens the game list.
 */
public final class GameSelectAdapter extends RecyclerView.Adapter<GameSelectAdapter.ViewHolder> {

    public final List<ApplicationInfo> data;
    private final PackageManager pm;

    public GameSelectAdapter(PackageManager pm, List<ApplicationInfo> data) {
        this.pm = pm;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: with two games, positions 0 and 1 show the apps and position 2 shows the add
        // icon and label.
        if (position < data.size()) {
            ApplicationInfo info = data.get(position);
            holder.icon.setImageDrawable(info.loadIcon(pm));
            holder.name.setText(info.loadLabel(pm));
        } else {
            holder.icon.setImageResource(R.drawable.icon_game_add);
            holder.name.setText(R.string.game_add);
        }
        // Every row gets the same kind of listener; the position read at tap time decides between
        // game and add.
        holder.itemView.setOnClickListener(v -> onPositionClick(this, holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell; with an empty list it is the only item.
        return data.size() + 1;
    }

    /** A game starts; the add cell opens the game list. */
    public static void onPositionClick(GameSelectAdapter adapter, int position, View view) {
        Context context = view.getContext();
        if (position >= adapter.data.size()) {
            // Started from the clicked view's context, so the adapter holds no activity reference.
            context.startActivity(new Intent(context, GameListActivity.class));
            return;
        }
        // getLaunchIntentForPackage returns null when the package has no launcher entry or is not
        // installed, and then the tap does nothing.
        Intent launch = adapter.pm.getLaunchIntentForPackage(adapter.data.get(position).packageName);
        if (launch != null) {
            context.startActivity(launch);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
