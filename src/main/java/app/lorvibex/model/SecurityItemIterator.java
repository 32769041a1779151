/*
 * Steps through three fixed recommendations in order: account, payment and network. Each call
 * returns the next one that is not marked in checked and whose CacheSettings due-check passes.
 * position persists between calls, so every call resumes after the last item it returned. Once the
 * end is passed, calls keep returning null. A new iterator would be needed to start over.
 */
package app.lorvibex.model;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import app.common2.CacheSettings;

import app.common2.CleanTypeStrategy;

public final class SecurityItemIterator {

    public static volatile SecurityItemIterator instance;
    public static final Companion Companion = new Companion(null);

    public LorviBexFunctionGridView.RecommendData[] items = {
            new LorviBexFunctionGridView.RecommendData("您的微信账号未检测", R.drawable.icon_security_rcmd_account_detection, "",
                    "item_rcm_account"),
            new LorviBexFunctionGridView.RecommendData("您的支付账号未检测", R.drawable.icon_security_rcmd_pay_detection, "",
                    "item_rcm_pay"),
            new LorviBexFunctionGridView.RecommendData("您的网络环境未检测", R.drawable.icon_security_rcmd_wifi_detection, "",
                    "item_rcm_wifi")
    };
    /**
     * Parallel to items by index; a true entry makes next skip that item whatever its due-check
     * says.
     */
    public Boolean checked[] = {false, false, false};
    /**
     * Starts at -1 so that the first increment in next lands on index 0.
     */
    public int position = -1;

    public SecurityItemIterator(CleanTypeStrategy marker) {

    }

    // Advances to the next item that is not checked yet and whose detection is due; null when none is left
    public LorviBexFunctionGridView.RecommendData next() {
        // Example: at -1, if item 0 is not due and item 1 is due, the call recurses once and
        // returns the payment item with position left at 1. The following call tries only index 2.
        position++;
        // Recursion stops here at the latest, so the depth never exceeds the number of items.
        // position keeps growing past the end and is never reset.
        if (position >= items.length) {
            return null;
        }

        if (!checked[position]) {
            switch (position) {
                case 0:
                    if (CacheSettings.isAccountDetectionDue()) {
                        return items[position];
                    }
                    break;
                case 1:
                    if (CacheSettings.isPayDetectionDue()) {
                        return items[position];
                    }
                    break;
                case 2:
                    if (CacheSettings.isWifiDetectionDue()) {
                        return items[position];
                    }
                    break;
                default:
                    break;
            }
        }
        return next();
    }

    public static final class Companion {
        public Companion(CleanTypeStrategy marker) {}
    }
}
