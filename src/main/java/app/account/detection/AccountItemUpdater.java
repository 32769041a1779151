/*
 * Runnable that refreshes one row of the account-detection list: when run, it asks the captured
 * fragment for its adapter and, if one exists, tells that adapter to update the item at the stored
 * id. The mode picks a switch branch, but both branches do the same work, so any mode value
 * behaves alike.
 */
package app.account.detection;

import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;
import com.solroto.clean.ui.toolbox.adapter.AccountDetectionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AccountItemUpdater implements Runnable {
    public final int mode;
    public final AccountDetectionFragment fragment;
    public final long itemId;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
            AccountDetectionFragment target = this.fragment;
            long id = itemId;
            // Fails with an exception if the fragment is null, before the adapter is read.
            Intrinsics.checkNotNullParameter(target, "this$0");
            AccountDetectionAdapter mAdapter = target.getMAdapter();
            if (mAdapter != null) {
            // The long id is narrowed to int, so ids past int range wrap; for example 4294967297L
            // becomes 1.
            mAdapter.updateItemSafe((int) id);
        }
            break;
        }

            default: {
                AccountDetectionFragment target2 = this.fragment;
                long id2 = itemId;
                Intrinsics.checkNotNullParameter(target2, "this$0");
                AccountDetectionAdapter mAdapter2 = target2.getMAdapter();
                if (mAdapter2 != null) {
                    mAdapter2.updateItemSafe((int) id2);
                }
                break;
            }

    }
}

    public AccountItemUpdater(AccountDetectionFragment fragment, long itemId, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.itemId = itemId;
    }
}
