/*
 * Runs the virus-kill flow in one frame by swapping fragments: the scan fragment, then the result
 * fragment, then the kill fragment, each of which reads from or calls back into this activity. The
 * two risk lists are the state they share: showScanResult stores them, the result and kill
 * fragments read them, and onKillFinished reports their total to the finish page. startKill skips
 * the kill step when VirusScanHolder judges the lists safe.
 */
package com.solroto.clean.ui.viruskill;

import android.content.Intent;
import android.os.Bundle;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.viruskill.fragment.NewVirusScanFragment;
import com.solroto.clean.ui.viruskill.fragment.VirusKillCleanFragment;
import com.solroto.clean.ui.viruskill.fragment.VirusScanResultFragment;

import java.util.ArrayList;

import app.clean.scan.VirusScanHolder;
import app.common2.CacheSettings;
import event.FunctionCompleteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 病毒查杀: scan, result, kill, then the finish page.
 */
public final class VirusKillActivity extends BaseActivity {

    /**
     * These start empty, so the result and kill steps can read their sizes even before a scan has
     * stored any lists.
     */
    public ArrayList<VirusScanHolder.RiskItem> privacyRisks = new ArrayList<>();
    public ArrayList<VirusScanHolder.RiskItem> networkRisks = new ArrayList<>();

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_arm_virus_kill);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        startScan();
    }

    public final void startScan() {
        // commitAllowingStateLoss lets the swap go ahead even after the activity's state has been
        // saved, at the cost of the swap not being restored.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.frame_layout, new NewVirusScanFragment())
            .commitAllowingStateLoss();
    }

    /** The scan is over: show what it found. */
    public final void showScanResult(ArrayList<VirusScanHolder.RiskItem> privacy, ArrayList<VirusScanHolder.RiskItem> network) {
        // The lists are kept as passed, not copied; the fragments opened next read them through
        // these fields.
        privacyRisks = privacy;
        networkRisks = network;
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.frame_layout, new VirusScanResultFragment())
            .commitAllowingStateLoss();
    }

    /** Handles the found risks; with none found, goes straight to the finish page. */
    public final void startKill() {
        if (VirusScanHolder.isSafe(privacyRisks, networkRisks)) {
            onKillFinished();
            return;
        }
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.frame_layout, new VirusKillCleanFragment())
            .commitAllowingStateLoss();
    }

    /** Marks the risks handled, saves the kill time and opens the finish page. */
    public final void onKillFinished() {
        // Read before markHandled runs. With two privacy risks and one network risk, the finish
        // page gets num "3" and unused false.
        int count = privacyRisks.size() + networkRisks.size();
        VirusScanHolder.markHandled(this, privacyRisks, networkRisks);
        CacheSettings.getCacheEditor().putLong("virus_time", System.currentTimeMillis()).apply();
        EventBus.getDefault().post(new FunctionCompleteEvent(getString(R.string.virus_kill)));
        Intent intent = new Intent(this, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", getString(R.string.virus_kill));
        intent.putExtra("num", String.valueOf(count));
        intent.putExtra("unit", getString(R.string.virus_kill_unit));
        intent.putExtra("unused", count == 0);
        startActivity(intent);
        // Finishing takes this activity off the back stack, so back from the finish page does not
        // return here.
        finish();
    }
}
