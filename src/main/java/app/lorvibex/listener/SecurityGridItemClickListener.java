/*
 * Turns an item click on the function grid into the grid's own function callback, passing the
 * functionId of the clicked entry instead of its position.
 */
package app.lorvibex.listener;

import android.view.View;
import android.widget.AdapterView;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

public final class SecurityGridItemClickListener implements AdapterView.OnItemClickListener {

  public final LorviBexFunctionGridView gridView;

  public SecurityGridItemClickListener(LorviBexFunctionGridView self) {
    this.gridView = self;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    LorviBexFunctionGridView self = this.gridView;
    int index = position;
    // The position indexes entries directly, so the adapter's order must match the array; a
    // position past its end throws before the listener is checked.
    LorviBexFunctionGridView.GridEntry entry = self.entries[index];
    LorviBexFunctionGridView.FunctionGridClickListener listener = self.getOnItemClickListener();
    // If no listener is registered, the click is dropped without any effect.
    if (listener != null) {
      listener.onFunctionClick(entry.data.functionId);
    }
  }

}
