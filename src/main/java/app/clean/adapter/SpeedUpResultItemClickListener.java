/*
 * Click listener for an item row of the speed-up result list, built around a
 * SpeedUpResultItemViewHolder instead of the row holder used by SpeedUpResultClickListener. Each
 * click reaches the holder's item-click listener, if set, with the clicked view, the stored
 * wrapper and the current adapter position; mode 0 and every other value do the same.
 */
package app.clean.adapter;

import android.view.View;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

import app.common2.OnItemClickListener;

public final class SpeedUpResultItemClickListener
implements View.OnClickListener {
    public final int mode;
    public final SpeedUpResultAdapter.SpeedUpResultItemViewHolder holder;
    public final JunkResultWrapper junkResult;

    public SpeedUpResultItemClickListener(SpeedUpResultAdapter.SpeedUpResultItemViewHolder holder, JunkResultWrapper wrapper, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.junkResult = wrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SpeedUpResultAdapter.SpeedUpResultItemViewHolder holder = this.holder;
                JunkResultWrapper junkResultWrapper = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener = holder.onItemClickListener;
                if (listener != null) {
                    // With a null listener the click is dropped; the position may be -1 when the
                    // holder is detached from the adapter.
                    listener.onItemClick(view, junkResultWrapper, holder.getAdapterPosition());
                }
                break;
            }
            default: {
                SpeedUpResultAdapter.SpeedUpResultItemViewHolder holder = this.holder;
                JunkResultWrapper junkResultWrapper = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener = holder.onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(view, junkResultWrapper, holder.getAdapterPosition());
                }
            }
        }
    }
}
