/*
 * ItemBase subclass built from an activity; it passes 1 to the base constructor.
 */
package app.item;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.base.ItemBase;

public class ActivityItem extends ItemBase {

    public ActivityItem(RxAppCompatActivity activity) {
        super(1);
    }
}
