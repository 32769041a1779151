// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): shows or hides the
// bottom tab bar.
package me.majiajie.pagerbottomtabstrip;

public interface BottomLayoutController {
    void hideBottomLayout();

    void showBottomLayout();
}
