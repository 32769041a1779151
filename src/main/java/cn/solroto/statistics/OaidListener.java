/*
 * Passes each OAID delivered through the OnGetOaidListener callback to StatService, using the
 * context held in StatisticsManager; callers use the single INSTANCE.
 */
package cn.solroto.statistics;

import android.content.Context;

import com.baidu.mobstat.StatService;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import kotlin.jvm.internal.Intrinsics;

public final class OaidListener implements OnGetOaidListener {

    public static final OaidListener INSTANCE = new OaidListener();

    @Override
    public final void onGetOaid(String oaid) {
        Context context = StatisticsManager.context;
        // If StatisticsManager.context was never assigned, this throws, so that context must be
        // set before any OAID arrives.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        StatService.setOaid(context, oaid);
    }
}
