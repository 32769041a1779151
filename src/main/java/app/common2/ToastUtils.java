/*
 * Static shortcuts for toasts. The text and resource variants build the toast on
 * ApplicationHolder's application, and every path ends in Toast.show. The resource variant always
 * uses LENGTH_SHORT.
 */
package app.common2;

import android.widget.Toast;

import app.holder.ApplicationHolder;

public final class ToastUtils {
    public static void show(Toast toast) {
        toast.show();
    }

    public static void showAvoidAccessibility(Toast toast) {
        toast.show();
    }

    public static void show(String text, int duration) {
        show(Toast.makeText(ApplicationHolder.application, text, duration));
    }

    public static void showToast(String text, int duration) {
        show(text, duration);
    }

    public static void show(int resId) {
        show(Toast.makeText(ApplicationHolder.application, resId, Toast.LENGTH_SHORT));
    }
}
