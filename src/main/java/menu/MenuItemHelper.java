package menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {
    public static MenuItem setDescription(final SupportMenuItem item, final CharSequence description) {
        return item.setContentDescription(description);
    }

    public static MenuItem setTooltip(final SupportMenuItem item, final CharSequence tooltip) {
        return item.setTooltipText(tooltip);
    }
}
