/*
 * Rx consumer that, for any emitted item, calls cleanFinish on the owner node's extra object, cast
 * to CleanBigFileActivity, with the size fixed at construction.
 */
package app.clean.task2;

import io.reactivex.functions.Consumer;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

public final class BigFileCleanFinishConsumer implements Consumer {
    public final CleanGroupNode owner;
    public final long size;

    public BigFileCleanFinishConsumer(CleanGroupNode owner, long size) {
        this.owner = owner;
        this.size = size;
    }

    @Override
    public final void accept(Object obj) {
        ((CleanBigFileActivity) this.owner.extra).cleanFinish(this.size);
    }
}
