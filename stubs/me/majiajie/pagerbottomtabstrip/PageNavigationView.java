// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served): the bottom tab bar
// view. The app builds its items itself (a CustomItemLayout added here with the tab paddings) and
// keeps the NavigationController made with this view's Controller.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageNavigationView extends FrameLayout {
    /** Item mode of a bar built from the app's own (custom) items. */
    public static final int ITEM_MODE_CUSTOM = 0;

    public int tabPaddingTop;
    public int tabPaddingBottom;
    public NavigationController navigationController;
    /** The bar's own listener of its tabs (no pager is bound to this bar, so it has nothing to sync). */
    public final OnTabItemSelectedListener tabItemListener = new OnTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
        }

        @Override
        public void onRepeat(int index) {
        }
    };

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(0, 0, 0, 0);
    }

    /** Shows or hides this bar. */
    public class Controller implements BottomLayoutController {
        @Override
        public void hideBottomLayout() {
            setVisibility(View.GONE);
        }

        @Override
        public void showBottomLayout() {
            setVisibility(View.VISIBLE);
        }
    }
}
