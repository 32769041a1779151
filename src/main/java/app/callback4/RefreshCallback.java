/*
 * Joins the layout-change and state-update callbacks into one type and adds nothing.
 */
package app.callback4;

public interface RefreshCallback extends LayoutListener, StateListener {
}
