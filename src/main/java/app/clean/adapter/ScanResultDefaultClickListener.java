/*
 * Click listener for the default row type of the scan-result list: a click goes to the holder's
 * item-click listener with the captured junk-result wrapper and the holder's adapter position at
 * click time. Mode 0 and every other mode take the same path.
 */
package app.clean.adapter;

import android.view.View;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;

import app.common2.OnItemClickListener;

public final class ScanResultDefaultClickListener implements View.OnClickListener {
    public final int mode;
    public final ScanResultAdapter.ScanResultDefaultViewHolder holder;
    public final JunkResultWrapper junkResult;

    public ScanResultDefaultClickListener(ScanResultAdapter.ScanResultDefaultViewHolder holder, JunkResultWrapper junkResult, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.junkResult = junkResult;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ScanResultAdapter.ScanResultDefaultViewHolder viewHolder = this.holder;
                JunkResultWrapper wrapper = this.junkResult;
                // If no listener is set on the holder, the click is ignored instead of failing.
                OnItemClickListener<JunkResultWrapper> listener = viewHolder.onItemClickListener;
                if (listener != null) {
                    // The position is read on each click, so it follows the row's current place
                    // after list changes.
                    listener.onItemClick(v, wrapper, viewHolder.getAdapterPosition());
                }
                break;
            }

            default: {
                ScanResultAdapter.ScanResultDefaultViewHolder viewHolder2 = this.holder;
                JunkResultWrapper junkResultWrapper2 = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener2 = viewHolder2.onItemClickListener;
                if (listener2 != null) {
                    listener2.onItemClick(v, junkResultWrapper2, viewHolder2.getAdapterPosition());
                }
                break;
            }

    }
}
}
