/*
 * Click listener for a speed-up result row; on click it passes the view, the junk-result wrapper
 * captured at construction and the holder's adapter position at click time to whatever item-click
 * listener the holder holds then. Modes 0, 1 and any other value run identical code, so the mode
 * only decides which branch is entered.
 */
package app.clean.adapter;

import android.view.View;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

import app.common2.OnItemClickListener;

public final class SpeedUpResultClickListener implements View.OnClickListener {
    public final int mode;
    public final SpeedUpResultAdapter.SpeedUpResultViewHolder holder;
    public final JunkResultWrapper junkResult;

    public SpeedUpResultClickListener(SpeedUpResultAdapter.SpeedUpResultViewHolder holder, JunkResultWrapper junkResult, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.junkResult = junkResult;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                SpeedUpResultAdapter.SpeedUpResultViewHolder viewHolder = this.holder;
                JunkResultWrapper junk = this.junkResult;
                // The holder's listener field is read on each click and may be null if none is set
                // yet; then nothing happens.
                OnItemClickListener<JunkResultWrapper> listener = viewHolder.onItemClickListener;
                if (listener != null) {
                    // The wrapper comes from the constructor, not from a lookup by position, so it
                    // stays tied to the row that created this listener.
                    listener.onItemClick(v, junk, viewHolder.getAdapterPosition());
                }
                break;
            }
            case 1: {
                SpeedUpResultAdapter.SpeedUpResultViewHolder viewHolder2 = this.holder;
                JunkResultWrapper junk2 = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener2 = viewHolder2.onItemClickListener;
                if (listener2 != null) {
                    listener2.onItemClick(v, junk2, viewHolder2.getAdapterPosition());
                }
                break;
            }
            default: {
                SpeedUpResultAdapter.SpeedUpResultViewHolder viewHolder3 = this.holder;
                JunkResultWrapper junk3 = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener3 = viewHolder3.onItemClickListener;
                if (listener3 != null) {
                    listener3.onItemClick(v, junk3, viewHolder3.getAdapterPosition());
                }
            }
        }
    }
}
