/*
 * Shows the running apps in a list, each row with the app's icon, name and held memory formatted
 * from bytes, plus a stop button. Pressing stop ends that app's process through PrefsProvider
 * using its package name and pid, then removes the row. The list passed to the constructor is
 * kept, not copied, so removals here also change the caller's list.
 */
package com.solroto.clean.ui.main.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

import app.util.PrefsProvider;

/**
 * The running apps with the memory each holds; a row's button ends that app.
 */
public final class ProcessInfoAdapter extends RecyclerView.Adapter<ProcessInfoAdapter.ViewHolder> {

    /**
     * Shared with the caller; onItemClick removes entries from it, so positions shift after each
     * stop.
     */
    public final List<FirstJunkInfo> data;

    public ProcessInfoAdapter(List<FirstJunkInfo> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_process_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FirstJunkInfo info = data.get(position);
        holder.icon.setImageDrawable(info.getGarbageIcon());
        holder.name.setText(info.getAppName());
        holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), info.getTotalSize()));
        // The listener captures the entry rather than the position, because earlier removals can
        // shift the row's index before the button is pressed.
        holder.stop.setOnClickListener(v -> onItemClick(this, info, v));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Ends the app and drops its row. */
    public static void onItemClick(ProcessInfoAdapter adapter, FirstJunkInfo info, View view) {
        PrefsProvider.killAppProcess(info.getAppPackageName(), info.getPid());
        // The index is looked up again at click time. With no equals override on FirstJunkInfo,
        // this matches by identity, and -1 means the row is already gone.
        int position = adapter.data.indexOf(info);
        if (position >= 0) {
            adapter.data.remove(position);
            // A single-item removal lets RecyclerView animate it and move the rows below up by
            // one.
            adapter.notifyItemRemoved(position);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView size;
        final TextView stop;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.tv_size);
            stop = itemView.findViewById(R.id.btn_stop);
        }
    }
}
