/*
 * Chooses between two pairs of strings according to CampaignManager's special-area check. pick is
 * static; the singleton and its constructor argument play no part in it.
 */
package app.receiver;

import android.text.TextUtils;

import ads.core.CampaignManager;

/**
 * 文本选择器
 *
 */
public class TextPicker {

    public static TextPicker instance;

    public TextPicker(int flag) {
    }

    public static String pick(String name, String name2, String name3, String name4) {
        // In a special area the third string wins, falling back to the fourth when empty;
        // otherwise the first, falling back to the second. For example, pick("", "b", "c", "d")
        // gives "c" in a special area and "b" outside one.
        if (CampaignManager.getInstance().isSpecialArea()) {
            return TextUtils.isEmpty(name3) ? name4 : name3;
        } else {
            return TextUtils.isEmpty(name) ? name2 : name;
        }
    }

    public static synchronized TextPicker getInstance() {
        if (instance == null) {
            instance = new TextPicker(0);
        }
        return instance;
    }
}
