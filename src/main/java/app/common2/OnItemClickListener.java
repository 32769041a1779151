/*
 * Callback for a click on one item, giving the clicked view, the item's data and its position.
 */
package app.common2;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View view, T data, int position);

}
