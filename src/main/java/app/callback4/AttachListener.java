/*
 * Callback that receives the Android context and the refresh layout on attach.
 */
package app.callback4;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

public interface AttachListener {
    void onAttach(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
