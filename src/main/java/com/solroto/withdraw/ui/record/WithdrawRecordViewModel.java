/*
 * Supplies the record list by delegating to the shared Withdrawer in WithdrawerHolder. If the SDK
 * has not been initialised, loading fails with an exception whose message asks for Withdraw.init()
 * in the Application.
 */
package com.solroto.withdraw.ui.record;

import com.solroto.base.lce.LceViewModel;

import java.util.List;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import app.loadable.PagedRequest;

import kotlin.coroutines.Continuation;

public final class WithdrawRecordViewModel extends LceViewModel {

    @Override
    public Object loadData(PagedRequest request, Continuation<? super List<? extends Object>> continuation) {
        Withdrawer withdrawer = WithdrawerHolder.instance;
        if (withdrawer == null) {
            throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
        }
        // The request is not passed on, so every page request makes the same fetchRecords call.
        // Through the Continuation this is a Kotlin suspend call, and the returned Object, either
        // the list or the suspension marker, is passed back unchanged.
        return withdrawer.fetchRecords(continuation);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the original checked Exception is thrown as it is,
        // with no ClassCastException.
        throw (T) throwable;
    }

}
