package app.clean.scan;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common2.CacheSettings;
import app.util.PrefsProvider;

/**
 * What a virus scan finds: the privacy and network risks that were not handled yet. A kill marks
 * them handled (the warned ids of the is_notification_enabled file), so the next scan finds none.
 */
public final class VirusScanHolder {

    /** One risk: its id, title and description. */
    public static final class RiskItem {
        public final String id;
        public final String title;
        public final String des;

        public RiskItem(String id, String title, String des) {
            this.id = id;
            this.title = title;
            this.des = des;
        }
    }

    public static final List<RiskItem> PRIVACY_RISKS = Arrays.asList(
        new RiskItem("1", "剪贴板隐私", "应用可读取剪贴板内容"),
        new RiskItem("2", "位置隐私", "应用可获取位置信息"),
        new RiskItem("3", "通讯录隐私", "应用可读取通讯录"));

    public static final List<RiskItem> NETWORK_RISKS = Arrays.asList(
        new RiskItem("1", "网络监听", "公共网络存在被监听风险"),
        new RiskItem("2", "DNS劫持", "网络请求可能被篡改"));

    /** The risks of all whose id is not in the comma separated warned ids. */
    public static ArrayList<RiskItem> findRisks(List<RiskItem> all, String warnedIds) {
        List<String> warned = TextUtils.isEmpty(warnedIds) ? new ArrayList<>() : Arrays.asList(warnedIds.split(","));
        ArrayList<RiskItem> found = new ArrayList<>();
        for (RiskItem item : all) {
            if (!warned.contains(item.id)) {
                found.add(item);
            }
        }
        return found;
    }

    public static ArrayList<RiskItem> scanPrivacy() {
        return findRisks(PRIVACY_RISKS, CacheSettings.getWarnedPrivacyRandomIds());
    }

    public static ArrayList<RiskItem> scanNetwork() {
        return findRisks(NETWORK_RISKS, CacheSettings.getWarnedNetworkRandomIds());
    }

    /** The verdict: true when the scan found nothing. */
    public static boolean isSafe(List<?> privacy, List<?> network) {
        return privacy.isEmpty() && network.isEmpty();
    }

    /** Marks the found risks handled, so later scans skip them. */
    public static void markHandled(Context context, List<RiskItem> privacy, List<RiskItem> network) {
        PrefsProvider.getSharedPreferences(context, "is_notification_enabled").edit()
            .putString("warned_privacy_random_ids", join(CacheSettings.getWarnedPrivacyRandomIds(), privacy))
            .putString("warned_network_random_ids", join(CacheSettings.getWarnedNetworkRandomIds(), network))
            .apply();
    }

    private static String join(String ids, List<RiskItem> items) {
        StringBuilder builder = new StringBuilder(ids == null ? "" : ids);
        for (RiskItem item : items) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item.id);
        }
        return builder.toString();
    }
}
