// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): the handle the app
// keeps on its bottom tabs: the bar (bottomLayoutController) and the tab selection (itemController).
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class NavigationController implements ItemController, BottomLayoutController {
    public final BottomLayoutController bottomLayoutController;
    public final ItemController itemController;

    public NavigationController(BottomLayoutController bottomLayoutController, ItemController itemController) {
        this.bottomLayoutController = bottomLayoutController;
        this.itemController = itemController;
    }

    @Override
    public void setSelect(int index) {
        itemController.setSelect(index);
    }

    @Override
    public void setSelect(int index, boolean notifyListeners) {
        itemController.setSelect(index, notifyListeners);
    }

    @Override
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        itemController.addTabItemSelectedListener(listener);
    }

    @Override
    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        itemController.addSimpleTabItemSelectedListener(listener);
    }

    @Override
    public int getSelected() {
        return itemController.getSelected();
    }

    @Override
    public int getItemCount() {
        return itemController.getItemCount();
    }

    @Override
    public String getItemTitle(int index) {
        return itemController.getItemTitle(index);
    }

    @Override
    public void hideBottomLayout() {
        bottomLayoutController.hideBottomLayout();
    }

    @Override
    public void showBottomLayout() {
        bottomLayoutController.showBottomLayout();
    }
}
