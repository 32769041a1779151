package withdraw;

import android.view.ViewGroup;

import java.util.List;

import withdrawrecord.WithdrawRecord;

import kotlin.coroutines.Continuation;

import app.withdraw2.WithdrawItem;
import app.withdraw2.WithdrawState;

/**
 * Methods taking a Continuation are suspend style: the result comes back directly or through the
 * continuation.
 */
public interface Withdrawer {

    String getName();

    int getType();

    void attach(ViewGroup container);

    void detach();

    void bindView(ViewGroup container);

    /**
     * The Boolean answer arrives through continuation if the call suspends.
     */
    Object checkPermission(Continuation<? super Boolean> continuation);

    Object verifyAccount(String account, Continuation<? super Boolean> continuation);

    void refresh();

    void reset();

    Object fetchPayments(Continuation<? super List<WithdrawItem>> continuation);

    void onStart();

    void onStop();

    void pause();

    int getStatus();

    void resume();

    void release();

    Object fetchRecords(Continuation<? super List<WithdrawRecord>> continuation);

    Object fetchDetail(int id, Continuation<? super WithdrawState> continuation);

    /** The balance of the 元宝 tab of the tab variant (WithdrawFragment). */
    int getHongBao();

    /** A tab of the tab variant comes to the front; type 0 coins, 1 元宝. */
    void onResume(int type);

    void onHintClick();
}
