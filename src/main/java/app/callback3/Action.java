/*
 * Callback with a single no-argument method, run for its side effects.
 */
package app.callback3;

// 回调
public interface Action {
    void perform();
}
