/*
 * Callback for drag changes on a refresh layout: it gets the layout, its state and a drag state,
 * and lint limits onDrag to the library and subclasses.
 */
package app.callback4;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.refresh.RefreshLayout;
import app.refresh.state.RefreshState;

public interface DragCallback {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onDrag(@NonNull RefreshLayout layout, @NonNull RefreshState state, @NonNull RefreshState dragState);
}
