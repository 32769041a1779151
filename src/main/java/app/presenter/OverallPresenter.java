/*
 * Holds the virus scan's working lists. loadApps and loadRisks refill their lists in place, so
 * anyone holding these lists sees the new contents. getRiskCount sums the two risk lists.
 */
package app.presenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.scan.VirusScanHolder;

/**
 * Data of the full virus scan: the installed apps it walks and the risks it found.
 */
public final class OverallPresenter {
    public final List<ApplicationInfo> apps = new ArrayList<>();
    public final ArrayList<VirusScanHolder.RiskItem> privacyRisks = new ArrayList<>();
    public final ArrayList<VirusScanHolder.RiskItem> networkRisks = new ArrayList<>();

    public void loadApps(Context context) {
        apps.clear();
        // Flags 0 asks for basic info on installed packages. Clearing first keeps repeated loads
        // from duplicating entries.
        apps.addAll(context.getPackageManager().getInstalledApplications(0));
    }

    public void loadRisks() {
        privacyRisks.clear();
        privacyRisks.addAll(VirusScanHolder.scanPrivacy());
        networkRisks.clear();
        networkRisks.addAll(VirusScanHolder.scanNetwork());
    }

    public int getRiskCount() {
        return privacyRisks.size() + networkRisks.size();
    }
}
