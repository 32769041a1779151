/*
 * Click listener bound to one scan-result row: on click it reads the item-click listener held by
 * the row's view holder and, when one is set, reports the clicked view, the captured junk-result
 * wrapper and the holder's current adapter position. The listener is read at click time, not at
 * construction, so one assigned to the holder later still receives clicks. All three mode branches
 * run the same code.
 */
package app.clean.adapter;

import android.view.View;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;

import app.common2.OnItemClickListener;

public final class ScanResultClickListener implements View.OnClickListener {
    public final int mode;
    public final ScanResultAdapter.ScanResultViewHolder holder;
    public final JunkResultWrapper junkResult;

    public ScanResultClickListener(ScanResultAdapter.ScanResultViewHolder holder, JunkResultWrapper wrapper, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.junkResult = wrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ScanResultAdapter.ScanResultViewHolder holder = this.holder;
                JunkResultWrapper junkResultWrapper = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener = holder.onItemClickListener;
                if (listener != null) {
                    // The position is read when the click happens, so it reflects inserts or
                    // removals since binding; it can be RecyclerView.NO_POSITION (-1) once the
                    // holder is unbound.
                    listener.onItemClick(view, junkResultWrapper, holder.getAdapterPosition());
                }
                break;
            }
            case 1: {
                ScanResultAdapter.ScanResultViewHolder holder2 = this.holder;
                JunkResultWrapper junkResultWrapper2 = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener2 = holder2.onItemClickListener;
                if (listener2 != null) {
                    listener2.onItemClick(view, junkResultWrapper2, holder2.getAdapterPosition());
                }
                break;
            }
            default: {
                ScanResultAdapter.ScanResultViewHolder holder3 = this.holder;
                JunkResultWrapper junkResultWrapper3 = this.junkResult;
                OnItemClickListener<JunkResultWrapper> listener3 = holder3.onItemClickListener;
                if (listener3 != null) {
                    listener3.onItemClick(view, junkResultWrapper3, holder3.getAdapterPosition());
                }
                break;
            }
        }
    }
}
