/*
 * Factory that builds a non-null refresh footer from an Android context and the given refresh
 * layout.
 */
package app.callback4;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.RefreshFooter;
import app.refresh.RefreshLayout;

public interface FooterViewFactory {
    @NonNull
    RefreshFooter createView(@NonNull Context context, @NonNull RefreshLayout layout);
}
