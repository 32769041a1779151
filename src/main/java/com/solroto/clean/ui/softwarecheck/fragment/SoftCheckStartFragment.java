/*
 * Start page of the software check: back closes the host activity, and start asks
 * SoftwareCheckActivity to swap in the running check.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.view.View;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;

/**
 * 软件检测 start page: back, or start the check.
 */
public final class SoftCheckStartFragment extends SimpleFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soft_check_start;
    }

    @Override
    public void initView() {
        getView().findViewById(R.id.back_title).setOnClickListener(v -> onCheckBackClick(this, v));
        getView().findViewById(R.id.btn_start).setOnClickListener(v -> onStartClick(this, v));
    }

    public static void onCheckBackClick(SoftCheckStartFragment fragment, View view) {
        // Skipped when the fragment is no longer attached.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public static void onStartClick(SoftCheckStartFragment fragment, View view) {
        // Only a SoftwareCheckActivity host moves on; in any other host the start button does
        // nothing.
        if (fragment.getActivity() instanceof SoftwareCheckActivity) {
            ((SoftwareCheckActivity) fragment.getActivity()).startChecking();
        }
    }
}
