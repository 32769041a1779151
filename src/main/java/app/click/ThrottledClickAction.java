/*
 * Pairs a click action with the view it receives; ThrottledClickListener decides whether the
 * action runs.
 */
package app.click;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickAction extends ThrottledClickListener {

    public final Function1<View, Unit> action;
    public final View view;

    public ThrottledClickAction(Function1<View, Unit> action, View view) {
        this.action = action;
        this.view = view;
    }
}
