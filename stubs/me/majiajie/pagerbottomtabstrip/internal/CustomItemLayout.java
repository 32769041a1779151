// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): the row of custom
// tab items (equal widths), which keeps the selected index and tells its listeners.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import me.majiajie.pagerbottomtabstrip.ItemController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class CustomItemLayout extends LinearLayout implements ItemController {
    public final List<BaseTabItem> items = new ArrayList<>();
    public final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    public final List<SimpleTabItemSelectedListener> simpleListeners = new ArrayList<>();
    public int selectedIndex = -1;

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
    }

    @Override
    public void setSelect(int index) {
        setSelect(index, true);
    }

    @Override
    public void setSelect(int index, boolean notifyListeners) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selectedIndex;
        if (index == old) {
            if (notifyListeners) {
                items.get(index).onRepeat();
                for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        if (old >= 0 && old < items.size()) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selectedIndex = index;
        if (notifyListeners) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onSelected(index, old);
            }
            for (SimpleTabItemSelectedListener l : new ArrayList<>(simpleListeners)) {
                l.onSelected(index, old);
            }
        }
    }

    @Override
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        simpleListeners.add(listener);
    }

    @Override
    public int getSelected() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public String getItemTitle(int index) {
        return index >= 0 && index < items.size() ? items.get(index).getTitle() : null;
    }
}
