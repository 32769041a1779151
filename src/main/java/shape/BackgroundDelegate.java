package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The rounded solid background of a shape view: set the colour, then update() draws it. */
public final class BackgroundDelegate {
    private final View view;
    public int solidColor;
    public float radius = -1;

    public BackgroundDelegate(View view) {
        this.view = view;
    }

    public void update() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setCornerRadius(radius >= 0 ? radius : view.getResources().getDisplayMetrics().density * 14);
        view.setBackground(d);
    }
}
