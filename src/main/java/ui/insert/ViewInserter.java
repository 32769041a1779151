/*
 * Strategy for placing a view at the top of an activity's content; ViewInserters holds one shared
 * frame-based inserter and one linear-layout-based inserter.
 */
package ui.insert;

import android.app.Activity;
import android.view.View;

public interface ViewInserter {
    int INITIAL_ORDER = initialOrder();

    public static final class ViewInserters {
        public static final FrameTopInserter FRAME_INSERTER = new FrameTopInserter();
        public static final ViewInserters INSTANCE = new ViewInserters();
        public static final LinearTopInserter LINEAR_INSERTER = new LinearTopInserter();
    }

    static int initialOrder() {
        return 0;
    }

    void insertView(Activity activity, View view, int topMargin);
}
