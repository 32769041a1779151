/*
 * TextWatcher that sends the whole current text to a callback as a String on every change.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextChangeListener extends EmptyTextWatcher {
    public final Function1<String, Unit> callback;

    public TextChangeListener(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence is passed on as "", not as null.
        callback.invoke(s != null ? s.toString() : "");
    }
}
