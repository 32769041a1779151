/*
 * Single-method callback that receives the refresh layout in onLayoutChanged.
 */
package app.callback4;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

public interface LayoutListener {

    void onLayoutChanged(@NonNull RefreshLayout refreshLayout);

}
