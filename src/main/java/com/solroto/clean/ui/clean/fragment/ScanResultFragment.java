/*
 * Shows the cached scan groups as a checkable, expandable list and hands the junk to the cleaning
 * activity. onViewCreated copies each group of JunkScanCache into the presenter, adds their sizes
 * into the headline total and derives each group's check state from its entries, then calls
 * mLoadData. The presenter reaches this fragment back through the CleanResultView methods, which
 * fill the adapter and the clean button's text. Each click changes the shared JunkGroup and
 * FirstJunkInfo objects in place and reloads. The clean click copies the presenter's child lists
 * into JunkScanCache.scanResults before NowCleanActivity starts cleaning.
 */
package com.solroto.clean.ui.clean.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.clean.config.JunkScanCache;
import app.clean.dispatch.ViewClickListener;
import app.clean.result.JunkResultPresenter;
import app.clean.view.CleanResultView;
import app.util.PrefsProvider;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;

/**
 * The junk found, grouped by type, with a check mark on every group and entry; "clean" deletes the
 * checked entries. The groups come from JunkScanCache.
 */
public class ScanResultFragment extends Fragment implements CleanResultView {
    /**
     * Holds the groups and child lists keyed by result type. Its view field points at this
     * fragment from onViewCreated until onDestroyView and is null outside that span.
     */
    private final JunkResultPresenter presenter = new JunkResultPresenter();
    private ScanResultAdapter adapter;
    private TextView tvCleanJunk;

    public static ScanResultFragment newInstance() {
        return new ScanResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the presenter is filled and loaded, so this fragment is its view when
        // mLoadData runs at the end of this method.
        presenter.view = this;
        long total = 0;
        for (Map.Entry<ScanningResultType, JunkGroup> entry : JunkScanCache.getInstance().groups.entrySet()) {
            JunkGroup group = entry.getValue();
            // The presenter gets the same group and child-list objects as the cache, not copies,
            // so check changes made here are also seen through JunkScanCache.
            presenter.groups.put(entry.getKey(), group);
            presenter.childItems.put(entry.getKey(), group.mChildren);
            // The total adds every group's mSize whatever its check state, so it is the size
            // found, not the size selected.
            total += group.mSize;
            // a group shows checked when all its entries start checked (an apk of no installed app does not)
            int checked = 0;
            for (FirstJunkInfo child : group.mChildren) {
                checked += child.isAllchecked() ? 1 : 0;
            }
            // With 3 entries and 3 checked, isChecked is true and isCheckPart false; with 1 of 3,
            // isChecked is false and isCheckPart true; with 0 of 3, both are false. An empty group
            // gives 0 == 0, so it shows checked.
            group.isChecked = checked == group.mChildren.size();
            group.isCheckPart = checked > 0 && !group.isChecked;
        }
        ((TextView) view.findViewById(R.id.tv_junk_total)).setText(PrefsProvider.toCountEntity(total).getResultSize());
        view.findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        tvCleanJunk = view.findViewById(R.id.tv_clean_junk);
        tvCleanJunk.setOnClickListener(new ViewClickListener(this));
        RecyclerView list = view.findViewById(R.id.rv_content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The position is not used; what happens depends only on the row's type and which view was
        // clicked.
        adapter = new ScanResultAdapter((v, item, position) -> onItemClick(v, item));
        list.setAdapter(adapter);
        presenter.mLoadData();
    }

    /**
     * A check mark toggles its group or entry; a header row opens or closes its group.
     */
    private void onItemClick(View v, JunkResultWrapper item) {
        // On an entry row only the check mark acts, and the presenter handles it; the early return
        // skips the group handling and the reload below.
        if (item.itemType == JunkResultWrapper.ITEM_TYPE_CHILD) {
            if (v.getId() == R.id.iv_check) {
                presenter.onSubGroupCheckChange(item, 1);
            }
            return;
        }
        JunkGroup group = item.junkGroup;
        if (v.getId() == R.id.iv_check) {
            // The new state goes to every entry, both its careful and uncareful flags, and partial
            // marks are cleared. A partly checked group has isChecked false, so a tap checks all
            // of it.
            boolean checked = !group.isChecked;
            group.isChecked = checked;
            group.isCheckPart = false;
            for (FirstJunkInfo child : group.mChildren) {
                child.setAllchecked(checked);
                child.setSomeShecked(false);
                child.setCarefulIsChecked(checked);
                child.setUncarefulIsChecked(checked);
            }
        } else {
            // Any other click on a header row opens or closes the group.
            group.isExpand = !group.isExpand;
        }
        // Rebuilds the rows after either change so the list and the clean button show it.
        presenter.mLoadData();
    }

    /**
     * Clean: the checked entries go to the cleaning page.
     */
    public static void handleClick(ScanResultFragment fragment, View view) {
        // Nothing happens when nothing is selected or when the host is not NowCleanActivity.
        long selected = fragment.presenter.getSelectedSize();
        if (selected <= 0 || !(fragment.getActivity() instanceof NowCleanActivity)) {
            return;
        }
        // A new map with the same entries; the lists inside are the presenter's own lists,
        // unchecked entries included, and each entry carries its check flags with it.
        LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkMap = new LinkedHashMap<>(fragment.presenter.childItems);
        JunkScanCache.getInstance().scanResults = junkMap;
        ((NowCleanActivity) fragment.getActivity()).startClean(selected);
    }

    /**
     * Back closes the page.
     */
    public static void handleViewClick(ScanResultFragment fragment, View view) {
        // getActivity returns null once the fragment is detached.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void setCheckedJunkResult(String checkedSize) {
        // checkedSize comes already formatted and is put into the clean_now_format text.
        tvCleanJunk.setText(getString(R.string.clean_now_format, checkedSize));
    }

    @Override
    public void setSubmitResult(List<JunkResultWrapper> rows) {
        adapter.submitList(rows);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so the presenter no longer refers to this fragment once its views
        // are gone.
        presenter.view = null;
        super.onDestroyView();
    }
}
