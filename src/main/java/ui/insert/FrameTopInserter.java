/*
 * Adds a view over the top of the activity's content frame without moving existing content. It
 * does nothing when the view is null or the content root is not a FrameLayout.
 */
package ui.insert;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameTopInserter implements ViewInserter {
    @Override // ui.insert.ViewInserter
    public void insertView(Activity activity, View view, int topMargin) {
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            FrameLayout frameLayout = viewGroup instanceof FrameLayout ? (FrameLayout) viewGroup : null;
            if (frameLayout != null) {
                // Full width, wrapped height, pinned to the top of the content frame
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 48);
                // The margin moves the view down from the top edge, and the view overlays whatever
                // content lies beneath it.
                layoutParams.topMargin = topMargin;
                frameLayout.addView(view, layoutParams);
            }
        }
    }
}
