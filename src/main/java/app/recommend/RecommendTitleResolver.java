/*
 * Maps a numeric function code to a display title from string resources, and falls back to a fixed
 * literal when the context or code is null or the code is unknown. Codes 101 to 105 and 107 are
 * the functionId values that RecommendItemProvider puts into its models.
 */
package app.recommend;

import android.content.Context;

import cn.ixrevex.wealth8.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendTitleResolver {
    /**
     * Fetches a string resource by id; the Intrinsics check throws if the result is null, so a
     * call that returns always gives a non-null String.
     */
    public static final String getString2(Context context, int i) {
        String string = context.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(resId)");
        return string;
    }

    public static final String getTitleText(Context context, Integer num) {
        if (context == null || num == null) {
            // This is the same literal as the unknown-code default below, returned without
            // touching resources.
            return "一键加速";
        }
        // Codes 1 to 9 are handled here; any other value reaches the default branch and a second
        // switch for 101 to 109. Example: 105 misses every case here, then matches 105 below and
        // yields R.string.title_wifi_safe.
        switch (num.intValue()) {
            case 1:
                return RecommendTitleResolver.getString2(context, R.string.tool_one_key_clean);
            case 2:
                return RecommendTitleResolver.getString2(context, R.string.tool_one_key_speed);
            case 3:
                return RecommendTitleResolver.getString2(context, R.string.virus_kill);
            case 4:
                return RecommendTitleResolver.getString2(context, R.string.tool_super_power_saving);
            case 5:
                return RecommendTitleResolver.getString2(context, R.string.tool_chat_clear);
            case 6:
                return RecommendTitleResolver.getString2(context, R.string.tool_phone_temperature_low);
            case 7:
                return RecommendTitleResolver.getString2(context, R.string.tool_notification_clean);
            case 8:
                return RecommendTitleResolver.getString2(context, R.string.network_quicken);
            case 9:
                return RecommendTitleResolver.getString2(context, R.string.big_file_clean);
            default: {
                switch (num.intValue()) {
                    case 101:
                        return RecommendTitleResolver.getString2(context, R.string.tool_account_detection);
                    case 102:
                        return RecommendTitleResolver.getString2(context, R.string.title_pay_environment);
                    case 103:
                        return RecommendTitleResolver.getString2(context, R.string.tool_automatic_virus);
                    case 104:
                        return RecommendTitleResolver.getString2(context, R.string.tool_soft_check);
                    case 105:
                        return RecommendTitleResolver.getString2(context, R.string.title_wifi_safe);
                    case 106:
                        return RecommendTitleResolver.getString2(context, R.string.title_virus_library_update);
                    case 107:
                        return RecommendTitleResolver.getString2(context, R.string.tool_kill_virus_overall);
                    case 108:
                        return RecommendTitleResolver.getString2(context, R.string.title_camera_scan);
                    case 109:
                        return RecommendTitleResolver.getString2(context, R.string.tool_battery_check);
                    default:
                        // Codes such as 0, 10 or 110 end here, and get the literal rather than a
                        // resource string.
                        return "一键加速";
                }
            }
        }
    }
}
