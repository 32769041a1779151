// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): a tab was selected.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
