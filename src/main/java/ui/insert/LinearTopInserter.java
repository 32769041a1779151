/*
 * Puts a view above the activity's existing content by replacing the content root's children with
 * a vertical LinearLayout that holds the view and then the old first child.
 */
package ui.insert;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearTopInserter implements ViewInserter {
    @Override // ui.insert.ViewInserter
    public void insertView(Activity activity, View view, int topMargin) {
        View childAt;
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            // Only the first child is kept, since removeAllViews drops any others. The removal
            // must come before childAt is added again because a view can have only one parent.
            childAt = viewGroup.getChildAt(0);
            viewGroup.removeAllViews();
            // Wraps the existing content in a vertical layout with the view above it
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = topMargin;
            linearLayout.addView(view, layoutParams);
            linearLayout.addView(childAt);
            viewGroup.addView(linearLayout);
        }
    }
}
