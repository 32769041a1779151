/*
 * Callback reporting that the item at a position became selected or deselected.
 */
package app.listener.selection;

public interface SelectionChangeListener {
    void onSelectionChanged(int position, boolean isSelected);
}
