/*
 * Walks a fixed list of six checks and returns one RecommendItemModel per call for each check that
 * is due and not dismissed. Callers get the one shared instance through Companion.getInstance,
 * call refresh to rewind the cursor, then call getItemModel until it returns null. CacheSettings
 * decides whether a check is due, except for the automatic scan, which compares a stored timestamp
 * with the clock. A dismissed flag set to true drops its check from every later walk.
 */
package app.recommend;

import android.text.SpannableString;

import cn.ixrevex.wealth8.R;

import app.lorvibex.model2.SecurityItemSource;

import app.common2.CacheSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.anim.progress.SharedPrefsReader;

public final class RecommendItemProvider implements SecurityItemSource {

    public RecommendItemProvider(DefaultConstructorMarker defaultConstructorMarker) {}

    /**
     * The order of this array is the order in which getItemModel offers items. A name must match
     * one of the hash-code cases in that switch, or it is skipped.
     */
    public String[] itemNames = {"全盘杀毒", "账号检测", "支付环境", "wifi安全", "软件检测", "自动杀毒"};
    /**
     * Cursor into itemNames; -1 means before the first entry.
     */
    public int index = -1;
    public boolean killAllDismissed;
    public boolean accountDismissed;
    public boolean payDismissed;
    public boolean wifiDismissed;
    public boolean softDismissed;
    public boolean autoKillDismissed;

    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock in getInstance has published it.
     */
    public static volatile RecommendItemProvider instance;
    public static final SingletonHolder Companion = new SingletonHolder(null);

    public static final class SingletonHolder {
        public SingletonHolder(DefaultConstructorMarker defaultConstructorMarker) {}

        /**
         * The first read is unsynchronized; only when it sees null does the method lock on the
         * holder and check again, so two racing callers still end up with one instance.
         */
        public final RecommendItemProvider getInstance() {
            RecommendItemProvider instance = app.recommend.RecommendItemProvider.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = app.recommend.RecommendItemProvider.instance;
                    if (instance == null) {
                        instance = new RecommendItemProvider(null);
                        app.recommend.RecommendItemProvider.instance = instance;
                    }
                }
            }
            return instance;
        }
    }

    @Override
    public void refresh() {
        // Without this call, once the list is exhausted, every later getItemModel call keeps
        // returning null.
        index = -1;
    }

    @Override
    public RecommendItemModel getItemModel() {
        // The index is advanced before it is used, so the first call after refresh reads
        // itemNames[0]. Past the end the index keeps growing, and each call returns null.
        index++;
        String[] names = itemNames;
        if (index >= names.length) return null;

        String name = names[index];
        // The case labels are String.hashCode values of the names; the equals check inside each
        // case confirms the match.
        switch (name.hashCode()) {
            case -787241772:
                if (name.equals("wifi安全")) {
                    if (CacheSettings.isWifiDetectionDue() && !wifiDismissed) {
                        SpannableString content1 = new SpannableString("网络环境未检测");
                        return new RecommendItemModel(
                                "建议处理",
                                content1,
                                new SpannableString("存在隐私泄露隐患"),
                                R.drawable.icon_finish_recommend_wifi_detection,
                                "立即检测",
                                105);
                    }
                }
                break;
            case 650928898:
                if (name.equals("全盘杀毒")) {
                    if (CacheSettings.isVirusScanDue() && !killAllDismissed) {
                        SpannableString content1 = new SpannableString("全盘杀毒未检测");
                        return new RecommendItemModel(
                                "建议处理",
                                content1,
                                new SpannableString("存在风险隐患"),
                                R.drawable.icon_finish_recommend_all_kill_virus,
                                "立即检测",
                                107);
                    }
                }
                break;
            case 792013821:
                if (name.equals("支付环境")) {
                    if (CacheSettings.isPayDetectionDue() && !payDismissed) {
                        SpannableString content1 = new SpannableString("支付环境未检测");
                        return new RecommendItemModel(
                                "建议处理",
                                content1,
                                new SpannableString("存在支付隐患"),
                                R.drawable.icon_finish_recommend_pay_detection,
                                "立即检测",
                                102);
                    }
                }
                break;
            case 1011970832:
                if (name.equals("自动杀毒")) {
                    // A missing preference yields 0, so the difference is the whole current epoch
                    // time, far above 180000, and the item is offered unless dismissed.
                    long time = SharedPrefsReader.getPrefLong("key_caches_files", "save_auto_kill_virus_time", 0L);
                    // recommended once more than three minutes have passed since the last auto scan
                    if (System.currentTimeMillis() - time > 180000 && !autoKillDismissed) {
                        SpannableString content1 = new SpannableString("自动杀毒未开启");
                        return new RecommendItemModel(
                                "建议处理",
                                content1,
                                new SpannableString("安全防御等级低"),
                                R.drawable.icon_finish_recommend_auto_kill_virus,
                                "立即检测",
                                103);
                    }
                }
                break;
            case 1097983964:
                if (name.equals("账号检测")) {
                    if (CacheSettings.isAccountDetectionDue() && !accountDismissed) {
                        SpannableString content1 = new SpannableString("微信账号未检测");
                        return new RecommendItemModel(
                                "建议处理",
                                content1,
                                new SpannableString("存在安全隐患"),
                                R.drawable.icon_finish_recommend_account_detection,
                                "立即检测",
                                101);
                    }
                }
                break;
            case 1114180658:
                if (name.equals("软件检测")) {
                    if (CacheSettings.isSoftCheckDue() && !softDismissed) {
                        SpannableString content1 = new SpannableString("软件应用未检测");
                        return new RecommendItemModel(
                                "建议处理",
                                content1,
                                new SpannableString("存在病毒插件隐患"),
                                R.drawable.icon_finish_recommend_soft_detection,
                                "立即检测",
                                104);
                    }
                }
                break;
        }
        // A name that is not due, is dismissed or is not matched makes the method recurse to the
        // next index, at most seven calls deep, ending in null. Example: after refresh, if only
        // the pay check is due, indexes 0 and 1 fall through here and index 2 returns the model
        // with functionId 102.
        return getItemModel();
    }
}
