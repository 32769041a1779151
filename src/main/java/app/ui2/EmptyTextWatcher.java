/*
 * Supplies no-op before and after callbacks for TextWatcher, so subclasses need only implement
 * onTextChanged, which stays abstract.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No action needed
    }
}
