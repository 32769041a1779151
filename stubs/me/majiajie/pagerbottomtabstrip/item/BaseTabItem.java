// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): base of a bottom
// tab item view.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the item as the selected tab or not. */
    public abstract void setChecked(boolean checked);

    public void setMessageNumber(int number) {
    }

    public void setHasMessage(boolean hasMessage) {
    }

    /** The selected tab was selected again. */
    public void onRepeat() {
    }

    public String getTitle() {
        return "";
    }
}
