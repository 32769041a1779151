// Stand-in for UIWidget (com.aries.ui, AriesHoo), shared by its radius views: turns a view's plain
// colour background into the same colour with rounded corners (radius: half the height, as a pill,
// unless set).
package com.aries.ui.view.radius;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

final class RadiusBackground {
    private RadiusBackground() {
    }

    static void apply(View view, float radius) {
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setCornerRadius(radius(view, radius));
            return;
        }
        if (!(bg instanceof ColorDrawable)) {
            return;
        }
        GradientDrawable d = new GradientDrawable();
        d.setColor(((ColorDrawable) bg).getColor());
        d.setCornerRadius(radius(view, radius));
        view.setBackground(d);
    }

    private static float radius(View view, float radius) {
        return radius >= 0 ? radius : view.getHeight() / 2f;
    }
}
