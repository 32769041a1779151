/*
 * Builds the result page from the host's two risk lists: a verdict and a button label chosen by
 * VirusScanHolder.isSafe, one inflated row per risk with privacy rows before network rows, and
 * three actions. Back finishes the host, and rescan puts the scan fragment back through startScan.
 * The main button calls startKill, which goes straight to the finish page for a safe result.
 */
package com.solroto.clean.ui.viruskill.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.viruskill.VirusKillActivity;

import java.util.List;

import app.clean.scan.VirusScanHolder;

/**
 * The scan's verdict and the risks it found, with kill and rescan.
 */
public final class VirusScanResultFragment extends SimpleFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_scan_result_layout;
    }

    @Override
    public void initView() {
        View root = getView();
        VirusKillActivity activity = (VirusKillActivity) getActivity();
        List<VirusScanHolder.RiskItem> privacy = activity.privacyRisks;
        List<VirusScanHolder.RiskItem> network = activity.networkRisks;
        // Used only in the unsafe verdict; for example, two privacy risks and one network risk
        // give 3.
        int count = privacy.size() + network.size();
        TextView verdict = root.findViewById(R.id.tv_result);
        TextView kill = root.findViewById(R.id.btn_kill);
        if (VirusScanHolder.isSafe(privacy, network)) {
            verdict.setText(R.string.virus_result_safe);
            kill.setText(R.string.virus_result_done);
        } else {
            verdict.setText(getString(R.string.virus_result_risks, count));
            kill.setText(R.string.virus_result_kill);
        }
        LinearLayout list = root.findViewById(R.id.layout_risks);
        addRisks(list, privacy);
        addRisks(list, network);
        root.findViewById(R.id.back_title).setOnClickListener(v -> onBackButtonClick(this, v));
        root.findViewById(R.id.tv_rescan).setOnClickListener(v -> onRescanClick(this, v));
        kill.setOnClickListener(v -> activity.startKill());
    }

    private void addRisks(LinearLayout list, List<VirusScanHolder.RiskItem> risks) {
        for (VirusScanHolder.RiskItem item : risks) {
            // Inflating with the list as parent, but not attached, gives the row the list's layout
            // params; addView then attaches it.
            View row = LayoutInflater.from(list.getContext()).inflate(R.layout.item_virus_risk, list, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(item.title);
            ((TextView) row.findViewById(R.id.tv_des)).setText(item.des);
            list.addView(row);
        }
    }

    public static void onBackButtonClick(VirusScanResultFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public static void onRescanClick(VirusScanResultFragment fragment, View view) {
        if (fragment.getActivity() instanceof VirusKillActivity) {
            ((VirusKillActivity) fragment.getActivity()).startScan();
        }
    }
}
