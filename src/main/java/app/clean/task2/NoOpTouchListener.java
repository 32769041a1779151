/*
 * A shared singleton touch listener that returns false, so no touch is consumed and normal
 * handling continues.
 */
package app.clean.task2;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
   public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
