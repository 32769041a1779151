/*
 * Factory that builds a non-null refresh header from an Android context and the given refresh
 * layout.
 */
package app.callback4;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.RefreshHeader;
import app.refresh.RefreshLayout;

public interface ViewFactory {
    @NonNull
    RefreshHeader createView(@NonNull Context context, @NonNull RefreshLayout layout);
}
