// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): a click on a tab
// item selects it in its layout.
package me.majiajie.pagerbottomtabstrip.internal;

import android.view.View;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabClickListener implements View.OnClickListener {
    private final CustomItemLayout layout;
    private final BaseTabItem item;

    public TabClickListener(CustomItemLayout layout, BaseTabItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        layout.setSelect(layout.items.indexOf(item));
    }
}
