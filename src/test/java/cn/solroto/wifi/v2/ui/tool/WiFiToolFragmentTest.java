package cn.solroto.wifi.v2.ui.tool;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.click.ThrottledClickListener;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import cn.ixrevex.wealth8.StartRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** W7: the battery tool tab shows the repair's done state only when the repair screen finishes its work, not when it is backed out of. */
@RunWith(AppProcessRunner.class)
public class WiFiToolFragmentTest {

    private static void click(View view) {
        ThrottledClickListener.lastClickTime = 0; // taps apart in time (the app takes one per 500 ms)
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps 立即修复 and runs the repair screen it starts; the tab gets that screen's result. */
    private static BatteryRepairActivity repair(StartRunner.HostActivity host) {
        click(host.findViewById(R.id.tvRepairNow));
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(BatteryRepairActivity.class, started).setup().get();
    }

    private static void handBack(StartRunner.HostActivity host, BatteryRepairActivity repair) {
        shadowOf(host).receiveResult(repair.getIntent(), shadowOf(repair).getResultCode(), shadowOf(repair).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void repairDoneOnlyWhenTheRepairScreenFinishes() {
        StartRunner.HostActivity host = Robolectric.buildActivity(StartRunner.HostActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StartRunner.HostActivity.class)
                        .putExtra("fragment", WiFiToolFragment.class.getName())).setup().get();
        click(host.findViewById(R.id.batteryRepair));
        TextView result = host.findViewById(R.id.tvRepairResult);

        BatteryRepairActivity backedOut = repair(host);
        backedOut.onBackPressed();
        handBack(host, backedOut);
        assertEquals("", result.getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvRepairNow).getVisibility());

        BatteryRepairActivity done = repair(host);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        handBack(host, done);
        assertEquals("电池修复成功", result.getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.tvRepairNow).getVisibility());
    }
}
