/*
 * Picks the next recommendation card from a fixed order of nine feature labels. A label is skipped
 * when its CacheSettings due check fails, its dismissed flag is set, or its target app is not
 * installed. Each nextCard call moves cardIndex forward and recurses until a card qualifies or the
 * order runs out, so calls walk the list once and then return null. The provider is one shared
 * instance created lazily through HOLDER, and the dismissed flags and cached texts persist on it
 * between calls.
 */
package app.clean.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.main.bean.CountEntity;

import app.clean.config.JunkScanCache;

import app.anim.progress.SharedPrefsReader;

import app.common2.NumberUtils;
import app.common2.CacheSettings;
import app.common2.AppUtils;

import app.util.PrefsProvider;

import app.channel.AppContext;

/**
 * 卡片推荐管理原则
 */
public final class CleanCardProvider {
    public static final InstanceHolder HOLDER = new InstanceHolder();

    /**
     * Each *Dismissed flag, when true, makes nextCard skip its card.
     */
    public boolean accelerateDismissed;
    /**
     * Starts at -1 so the first nextCard call looks at index 0. It only grows here, so once it
     * passes the last label every later call returns null.
     */
    public int cardIndex = -1;
    /**
     * This is the order cards are offered in. A label with no matching case in nextCard is simply
     * passed over.
     */
    public String[] cardOrder = new String[]{
        "一键清理", "病毒查杀", "一键加速", "超强省电", "微信清理", "抖音清理", "快手清理", "手机降温", "通知栏清理"};
    public boolean coolDownDismissed;
    public boolean gifDismissed;
    /**
     * Cached so that the memory, power and temperature figures stay the same across calls instead
     * of changing each time a card is built.
     */
    public String memoryText = "";
    public boolean notifyDismissed;
    public boolean powerSaveDismissed;
    public String powerText = "";
    public String tempText = "";
    public boolean tikTokDismissed;
    public boolean virusDismissed;
    public boolean wechatDismissed;
    public boolean junkDismissed;

    /**
     * volatile so that a thread taking the lock-free path in getInstance sees a fully built
     * instance.
     */
    public static volatile CleanCardProvider instance;

    /**
     * Each recursive call handles one label, so the recursion is at most as deep as the labels
     * left in cardOrder.
     */
    public final RecommendItemModel nextCard() {
        int index = cardIndex + 1;  // 移动到下一个卡片
        cardIndex = index;
        if (index >= cardOrder.length) {
            return null;
        }
        switch (cardOrder[index]) {
            case "一键清理": {
                // Shows the stored junk size, turned by toCountEntity into a total and a unit,
                // when the scan cache holds one. With zero or less, a fixed text is used instead.
                if (CacheSettings.isNowCleanDue() && (!junkDismissed)) {
                    CharSequence secTitle;
                    if (JunkScanCache.getInstance().junkSize <= 0) {
                        secTitle = new SpannableString("大量缓存垃圾");
                    } else {
                        CountEntity mCountEntity = PrefsProvider.toCountEntity(JunkScanCache.getInstance().junkSize);
                        secTitle = new SpannableString(mCountEntity.getTotalSize() + mCountEntity.getUnit() + "垃圾");
                    }
                    CharSequence priTitle = new SpannableString("手机垃圾过多"); //主标题内容
                    return new RecommendItemModel(R.mipmap.ic_yjql_top_small, "一键清理", secTitle, priTitle, R.mipmap.ic_yjql_middle_cover, "清理");
                }
                break;
            }
            case "一键加速": {
                if (CacheSettings.isCleanDue() && (!accelerateDismissed)) {
                    // Picked once, between 70 and 85, then reused for as long as the instance
                    // lives.
                    if (memoryText.length() == 0) {
                        memoryText = NumberUtils.randomIntString(70,85) + "%";
                    }
                    CharSequence secTitle = new SpannableString("已占用" + memoryText);
                    CharSequence priTitle = new SpannableString("不清理将导致手机卡慢"); //主标题内容
                    return new RecommendItemModel(R.mipmap.ic_accelerate_top_small, "内存加速", secTitle, priTitle, R.mipmap.ic_accelerate_middle_cover, "清理");
                }
                break;
            }
            case "超强省电": {
                if (CacheSettings.isPowerDue() && (!powerSaveDismissed)) {
                    if (powerText.length() == 0) {
                        powerText = NumberUtils.randomIntString(5, 15) + "个";
                    }
                    CharSequence secTitle = new SpannableString(powerText + "应用耗电");
                    CharSequence priTitle = new SpannableString("耗电应用严重影响电池续航"); //主标题内容
                    return new RecommendItemModel(R.mipmap.ic_power_save_top_small, "超强省电", secTitle, priTitle, R.mipmap.ic_power_save_middle_cover, "省电");
                }
                break;
            }
            case "手机降温": {
                if (CacheSettings.isCoolingDue() && (!coolDownDismissed)) {
                    if (tempText.length() == 0) {
                        // tempText starts empty, so the first card sets it to 37°C and later calls
                        // reuse it.
                        tempText = "37°C";
                    }
                    CharSequence secTitle = new SpannableString("温度高达" + tempText);
                    CharSequence priTitle = new SpannableString("手机CPU温度过高"); //主标题内容
                    return new RecommendItemModel(R.mipmap.ic_cool_down_top_small, "手机降温", secTitle, priTitle, R.mipmap.ic_cool_down_middle_cover, "降温");
                }
                break;
            }
            case "微信清理": {
                AppContext.getContext();
                // The card needs the install check, the due check and no dismissal. The size in
                // its subtitle is a new random number between 100 and 300 on every call.
                if (AppUtils.isWeChatInstalled() && CacheSettings.isWeCleanDue() && (!wechatDismissed)) {
                    CharSequence secTitle = new SpannableString(NumberUtils.randomIntString(100, 300) + " M垃圾");
                    CharSequence priTitle = new SpannableString("发现大量聊天缓存"); //主标题内容
                    return new RecommendItemModel(R.mipmap.ic_wechat_top_small, "微信专清", secTitle, priTitle, R.mipmap.ic_wechat_middle_cover, "清理");
                }
                break;
            }
            case "抖音清理": {
                final String pkgName = "com.ss.android.ugc.aweme";
                Context context = AppContext.getContext();
                boolean installed = false;
                // getPackageInfo throws NameNotFoundException for a package that is not installed.
                // That exception is caught and leaves installed false.
                if (context != null && pkgName.length() != 0) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }
                    installed = packageInfo != null;
                }
                if (installed) {
                    // Offer the card again only 3 minutes after the last cleanup
                    long lastCleanTime = SharedPrefsReader.getPrefLong("key_caches_files", "tik_tok_clean_time", 0L);
                    // A stored time of 0 means no cleanup has been recorded, so the difference is
                    // large and the card shows. A cleanup 100 seconds ago gives 100000, which is
                    // below 180000, so the card is skipped.
                    if (System.currentTimeMillis() - lastCleanTime > 180000L && (!tikTokDismissed)) {
                        CharSequence secTitle = new SpannableString(NumberUtils.randomIntString(100, 300) + " M垃圾");
                        CharSequence priTitle = new SpannableString("发现大量缓存"); //主标题内容
                        return new RecommendItemModel(R.mipmap.ic_top_tik_tok_small, "抖音专清", secTitle, priTitle, R.mipmap.ic_tik_tok_middle,"清理");
                    }
                }
                break;
            }
            case "快手清理": {
                final String pkgName = "com.smile.gifmaker";
                Context context = AppContext.getContext();
                boolean installed = false;
                // Uses the same install and time check as the case above, with its own preference
                // key and dismissed flag.
                if (context != null && pkgName.length() != 0) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }
                    installed = packageInfo != null;
                }
                if (installed) {
                    // Offer the card again only 3 minutes after the last cleanup
                    long lastCleanTime = SharedPrefsReader.getPrefLong("key_caches_files", "gif_show_clean_time", 0L);
                    if (System.currentTimeMillis() - lastCleanTime > 180000L && (!gifDismissed)) {
                        CharSequence secTitle = new SpannableString(NumberUtils.randomIntString(100, 300) + " M垃圾");
                        CharSequence priTitle = new SpannableString("发现大量缓存"); //主标题内容
                        return new RecommendItemModel(R.mipmap.ic_top_git_show_small, "快手专清", secTitle, priTitle, R.mipmap.ic_gif_show_middle,"清理");
                    }
                }
                break;
            }
            case "通知栏清理": {
                if (CacheSettings.isNotificationDue() && (!notifyDismissed)) {
                    // The count in the subtitle is random between 1 and 10 and changes on each
                    // call.
                    CharSequence secTitle = new SpannableString(NumberUtils.randomIntString(1, 10) + " 个骚扰通知");
                    CharSequence priTitle = new SpannableString("垃圾通知正在拖慢手机速度"); //主标题内容
                    return new RecommendItemModel(R.mipmap.ic_notice_top_small, "通知栏清理数据", secTitle, priTitle, R.mipmap.ic_notice_middle_cover, "清理");
                }
                break;
            }
            case "病毒查杀": {
                if (CacheSettings.isVirusDue() && (!virusDismissed)) {
                    // As with the notification card, the threat count is random between 1 and 10
                    // on each call.
                    CharSequence secTitle = new SpannableString(NumberUtils.randomIntString(1, 10) + " 威胁");
                    CharSequence priTitle = new SpannableString("你的手机存在安全风险"); //主标题内容
                    return new RecommendItemModel(R.mipmap.ic_virus_top_small, "病毒查杀", secTitle, priTitle, R.mipmap.ic_virus_middle_cover, "杀毒");
                }
                break;
            }
        }
        // Reached when the label's conditions fail or no case matched. cardIndex has already moved
        // forward, so this call tries the next label.
        return nextCard();
    }

    /**
     * Lazily creates the shared instance.
     */
    public static final class InstanceHolder {
        private InstanceHolder() {
        }

        public final CleanCardProvider getInstance() {
            // Reads the volatile field once into a local, so the common path after creation takes
            // no lock.
            CleanCardProvider INSTANCE = instance;
            if (INSTANCE == null) {
                synchronized (this) {
                    // Checked again under the lock so that two threads that both saw null create
                    // only one instance.
                    INSTANCE = instance;
                    if (INSTANCE == null) {
                        CleanCardProvider instance = new CleanCardProvider();
                        CleanCardProvider.instance = instance;
                        INSTANCE = instance;
                    }
                }
            }
            return INSTANCE;
        }
    }


}
