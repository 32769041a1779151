/*
 * Runnable that carries one of four deferred tasks, chosen by the constructor that sets kind and
 * fills the three untyped slots. Kind 0 registers an attached feed ad view for interaction. Kind 1
 * passes scan results to NewVirusScanFragment. Kinds 2 and 3 complete an HTTP request on its
 * callback. run() casts the slots back according to kind, so their types must match what that
 * constructor stored.
 */
package app.ad.feed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.solroto.clean.ui.viruskill.fragment.NewVirusScanFragment;

import java.io.IOException;
import java.util.ArrayList;

import net.HttpResponse;
import net.RequestTask;
import net.ResponseCallback;

public final class FeedAdRunner implements Runnable {
    // selects which of the captured tasks run() performs
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, as set by each constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedAdRunner(FeedNativeView feedNativeView, XAdNativeResponse xAdNativeResponse, AdViewHolder adViewHolder) {
        this.kind = 0;
        this.first = feedNativeView;
        this.second = xAdNativeResponse;
        this.third = adViewHolder;
    }

    public FeedAdRunner(RequestTask requestTask, ResponseCallback responseCallback, Throwable th) {
        this.kind = 2;
        this.first = requestTask;
        this.second = responseCallback;
        this.third = th;
    }

    public FeedAdRunner(RequestTask requestTask, ResponseCallback responseCallback, HttpResponse httpResponse) {
        this.kind = 3;
        this.first = requestTask;
        this.second = responseCallback;
        this.third = httpResponse;
    }

    public FeedAdRunner(NewVirusScanFragment newVirusScanFragment, ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 1;
        this.first = newVirusScanFragment;
        this.second = arrayList;
        this.third = arrayList2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FeedNativeView feedNativeView = (FeedNativeView) this.first;
                XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) this.second;
                AdViewHolder adViewHolder = (AdViewHolder) this.third;
                ViewParent parent = feedNativeView.getParent();
                // A view that is not yet attached, or whose parent is not a ViewGroup, is not
                // registered and not retried, so its clicks and exposure never reach the listener.
                ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (group != null) {
                    xAdNativeResponse.registerViewForInteraction(group, new FeedAdInteractionListener(adViewHolder));
                    return;
                }
                return;
            case 1:
                // Both lists are passed on in the order the constructor captured them.
                NewVirusScanFragment.updateScanResults((NewVirusScanFragment) this.first, (ArrayList) this.second, (ArrayList) this.third);
                return;
            case 2:
                RequestTask requestTask = (RequestTask) this.first;
                ResponseCallback responseCallback = (ResponseCallback) this.second;
                Throwable th = (Throwable) this.third;
                // The failure is reported against the task's owner, not against the task itself.
                responseCallback.onFailure(requestTask.owner, th);
                return;
            // Kind 3 and any value not matched above take this branch.
            default:
                RequestTask requestTask2 = (RequestTask) this.first;
                ResponseCallback responseCallback2 = (ResponseCallback) this.second;
                HttpResponse httpResponse = (HttpResponse) this.third;
                // Cancellation is checked when run() executes, so a call cancelled after its
                // response arrived reports an IOException "Canceled" instead of that response.
                if (requestTask2.owner.call.isCanceled()) {
                    responseCallback2.onFailure(requestTask2.owner, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback2.onResponse(requestTask2.owner, httpResponse);
                    return;
                }
        }
    }
}
