/*
 * Turns positive codes from CheatDetector into analytics events, with a per-calendar-day record so
 * each code is tracked at most once a day. Zero and negative codes are ignored. When
 * CheatDetector.sdkInstance is set, every positive code fires a statistics event; a tracking event
 * follows only if the code is not yet in today's stored list, which is then extended and its
 * timestamp refreshed.
 */
package app.anticheat;

import app.header.TrackHelper;

import cn.solroto.api.model.TrackEventParam;
import cn.solroto.statistics.StatisticsManager;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import animation.ConfigStore;

import kotlin.text.StringsKt;

public final class CheatReporter {
    public static final CheatReporter INSTANCE = new CheatReporter();

    public final void reportErrorCode(int i) {
        ExecutorService executor = CheatDetector.executor;
        if (i > 0) {
            boolean alreadyInitialized = CheatDetector.initialized;
            if (!alreadyInitialized) {
                CheatDetector.initialized = true;
            }

            if (CheatDetector.sdkInstance != null) {
                StatisticsManager.Companion.onEvent("against_cheating", "error_code", String.valueOf(i));

                MMKV mmkv = MMKV.mmkvWithID("midas_config_store", 2);
                String reportedCode = "";
                if (mmkv.containsKey("cheatReportedCode")) {
                    reportedCode = mmkv.decodeString("cheatReportedCode");
                }
                // Defaults to 0 when nothing is stored; that epoch date never matches today, so
                // the first report starts a fresh list.
                long lastReportTime = MMKV.mmkvWithID("midas_config_store", 2).decodeLong("cheatReportTime", 0L);

                boolean sameDay = false;
                long currentTimeMillis = System.currentTimeMillis();

                Date date = new Date(currentTimeMillis);
                Date lastReportDate = new Date(lastReportTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(lastReportDate);
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so this compares
                // calendar dates in the default time zone, not a 24-hour window.
                if ((calendar.get(1) == calendar2.get(1)) != false && calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5)) {
                    sameDay = true;
                }

                // Codes reported on an earlier day are forgotten
                if (!sameDay) {
                    ConfigStore.saveConfig("cheatReportedCode", "");
                    reportedCode = "";
                }

                // Each code is reported at most once per day
                if (!StringsKt.contains(reportedCode, String.valueOf(i), false)) {
                    TrackHelper.INSTANCE.track(TrackEventParam.Companion.device("cheating", null, Integer.valueOf(i)));

                    ConfigStore.saveConfig("cheatReportedCode", reportedCode + "," + i);


                    // The time is refreshed only when a new code is tracked, so "same day" refers
                    // to the day of the last tracked code.
                    long reportTime = System.currentTimeMillis();
                    MMKV store = MMKV.mmkvWithID("midas_config_store", 2);
                    store.encode("cheatReportTime", reportTime);
                }
            }
        }
    }
}
