/*
 * Applies a typeface loaded from the app's assets to a TextView. If the asset cannot be loaded,
 * the view keeps its current typeface.
 */
package app.util2;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 字体工具类
 */
public class FontUtils {

    public static void setFontFromAsset(TextView textView, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        Typeface tf = null;
        try {
            // createFromAsset throws when the asset is missing or unreadable; the exception is
            // swallowed and tf stays null.
            tf = Typeface.createFromAsset(textView.getContext().getAssets(), filePath);

        } catch (Exception e) {

        }

        if (tf != null) {
            textView.setTypeface(tf);
        }
    }

    /**
     * Same as setFontFromAsset, but with a fixed font file under fonts/ in the assets.
     */
    public static void setDefaultFont(TextView textView) {
        String filePath = "fonts/D-DIN.otf";
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(textView.getContext().getAssets(), filePath);
        } catch (Exception e) {

        }
        if (tf != null) {
            textView.setTypeface(tf);
        }
    }
}
