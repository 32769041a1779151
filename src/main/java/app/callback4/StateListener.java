/*
 * Single-method callback that receives the refresh layout in onStateUpdated.
 */
package app.callback4;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

public interface StateListener {
    void onStateUpdated(@NonNull RefreshLayout refreshLayout);
}
