/*
 * Shows apps as rows with an icon, a name and a check image; each row's check state lives in its
 * FirstJunkInfo's allchecked flag. setData copies the list, and getCheckedList collects the
 * checked entries. A row tap goes to an AdapterClickListener built with the bind position and
 * holder. The static onItemClick flips the flag, redraws that row and reports the position and new
 * state to the listener, if one was given.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

import adapter.click.AdapterClickListener;
import cn.ixrevex.wealth8.R;

/**
 * The running (or chosen) apps of the speed-up and cooling pages; a row click checks or unchecks
 * the app and tells the page.
 */
public class PhoneAccessBelowAdapter extends RecyclerView.Adapter<PhoneAccessBelowAdapter.ViewHolder> {

    public interface PhoneAccessClickListener {
        /**
         * position is the one passed to onItemClick, and checked is the state after the flip.
         */
        void onItemCheck(int position, boolean checked);
    }

    /**
     * The list is the adapter's own copy, but the FirstJunkInfo objects are shared with the
     * caller, so flag changes are visible to it.
     */
    public final List<FirstJunkInfo> data = new ArrayList<>();
    public final PhoneAccessClickListener listener;

    public PhoneAccessBelowAdapter(PhoneAccessClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<FirstJunkInfo> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /** The checked apps, in list order. */
    public ArrayList<FirstJunkInfo> getCheckedList() {
        // Reads the flags at call time; with nothing checked it returns an empty list, not null.
        ArrayList<FirstJunkInfo> checked = new ArrayList<>();
        for (FirstJunkInfo info : data) {
            if (info.isAllchecked()) {
                checked.add(info);
            }
        }
        return checked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_access, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FirstJunkInfo info = data.get(position);
        holder.icon.setImageDrawable(info.getGarbageIcon());
        holder.name.setText(info.getAppName());
        // The check state is shown by switching between two drawables.
        holder.check.setImageResource(info.isAllchecked() ? R.drawable.clean_icon_checked : R.drawable.clean_icon_unchecked);
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static void onItemClick(PhoneAccessBelowAdapter adapter, int position, RecyclerView.ViewHolder holder, View view) {
        // Example: an unchecked app at position 2 becomes checked, row 2 is redrawn, and the
        // listener gets (2, true).
        FirstJunkInfo info = adapter.data.get(position);
        info.setAllchecked(!info.isAllchecked());
        adapter.notifyItemChanged(position);
        // The listener may be null; the check still changes.
        if (adapter.listener != null) {
            adapter.listener.onItemCheck(position, info.isAllchecked());
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            check = itemView.findViewById(R.id.iv_check);
        }
    }
}
