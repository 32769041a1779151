/*
 * Holds a Views bundle that keeps a dialog and its message TextView together.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.widget.TextView;

public class DialogHolder {

    public Views views;

    public DialogHolder(Views views) {
        this.views = views;
    }

    public static class Views {
        public Dialog dialog;
        public TextView messageView;
    }
}
