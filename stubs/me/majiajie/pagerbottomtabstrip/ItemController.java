// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): selects tabs and
// tells listeners.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public interface ItemController {
    void setSelect(int index);

    void setSelect(int index, boolean notifyListeners);

    void addTabItemSelectedListener(OnTabItemSelectedListener listener);

    void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener);

    int getSelected();

    int getItemCount();

    String getItemTitle(int index);
}
