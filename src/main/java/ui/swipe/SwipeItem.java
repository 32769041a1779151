package ui.swipe;

/**
 * A row of the WeChat file list.
 */
public interface SwipeItem {
}
