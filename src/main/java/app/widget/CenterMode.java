package app.widget;

/**
 * Where LoadingView puts its indicator.
 */
public enum CenterMode {
    /** In the middle of the visible part of the scrolling parent. */
    CENTER_IN_SCROLL
}
