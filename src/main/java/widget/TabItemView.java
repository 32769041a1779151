/*
 * Builds a bottom-tab item in code: a vertical, centred column with a 24 dp icon over an 11 sp
 * title that fills the whole item. The drawables and the checked colour can be changed after
 * construction, but only setChecked applies them, so a change is seen only once setChecked runs
 * again.
 */
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom-tab item: its icon above its title. Checked, it shows checkedDrawable and the title in
 * the checked colour; unchecked, defaultDrawable and the normal colour.
 */
public class TabItemView extends BaseTabItem {
    public Drawable defaultDrawable;
    public Drawable checkedDrawable;
    public final ImageView iconView;
    public final TextView titleView;
    private int textCheckedColor = 0xFF4E54F0;
    private int textNormalColor = 0xFF999999;
    private boolean checked;

    /** The last argument is the mask of the defaulted arguments (bit 1 attrs, bit 2 defStyleAttr). */
    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // A set 2 bit in the mask passes null attrs, and a set 4 bit passes defStyleAttr 0, so a
        // mask of 6 calls the parent with (context, null, 0).
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // The sizes below are dp times the screen density, truncated to whole pixels; at density
        // 2.75, 5 dp becomes 13 px and 24 dp becomes 66 px.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setPadding(0, (int) (5 * dp), 0, (int) (5 * dp));
        iconView = new ImageView(context);
        column.addView(iconView, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
        titleView = new TextView(context);
        titleView.setTextSize(11);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        // Reapplies the stored state so that the new colour shows at once.
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        iconView.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
        titleView.setTextColor(checked ? textCheckedColor : textNormalColor);
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }
}
