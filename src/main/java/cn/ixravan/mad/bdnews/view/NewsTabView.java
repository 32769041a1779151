package cn.ixravan.mad.bdnews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

/**
 * The news tabs under a tool page. Its pages come from Baidu's content feed, which is not in
 * this tree (no stand-in is written for it), so after setup the view stays an empty block of the
 * height its host gives it. Hosts show it only when the config's news tab is on.
 */
public class NewsTabView extends FrameLayout {
    private FragmentManager fragmentManager;

    public NewsTabView(Context context) {
        super(context);
    }

    public NewsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the host's fragment manager, in which the tabs' pages are shown. */
    public void setup(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        setVisibility(VISIBLE);
    }

    /** Reloads the current tab; nothing before setup. */
    public void refresh() {
        if (fragmentManager == null) {
            return;
        }
        requestLayout();
    }
}
