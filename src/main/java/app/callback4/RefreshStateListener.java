/*
 * Combines the layout, state and drag callbacks with header and footer hooks that receive the view
 * along with scroll offsets and heights. Each side has start, moving, end and released methods.
 * The moving methods also carry a boolean, a float percent, an offset, a percentY and the maximum
 * drag height, and the released methods carry an over-drag flag.
 */
package app.callback4;

import app.refresh.RefreshFooter;
import app.refresh.RefreshHeader;

public interface RefreshStateListener extends RefreshCallback, DragCallback {

    void onHeaderStart(RefreshHeader header, int scrollOffset, int maxDragHeight);

    void onHeaderEnd(RefreshHeader header, int scrollOffset, int headerHeight);

    void onHeaderMoving(RefreshHeader header, boolean fraction,
                        float percent, int offset, int percentY, int maxDragHeight);

    void onFooterMoving(RefreshFooter footer, boolean fraction,
                        float percent, int offset, int percentY, int maxDragHeight);

    void onFooterStart(RefreshFooter footer, int scrollOffset, int maxDragHeight);

    void onFooterEnd(RefreshFooter footer, int scrollOffset, int footerHeight);

    void onFooterReleased(RefreshFooter footer, boolean overDrag);

    void onHeaderReleased(RefreshHeader header, boolean overDrag);
}
