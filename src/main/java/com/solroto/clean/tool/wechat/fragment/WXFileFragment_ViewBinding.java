/*
 * Binds a WXFileFragment to its inflated view. The constructor looks up the list, the check-all
 * row and two buttons by id, stores them on the fragment, and sends both buttons' clicks through a
 * debounced listener to the fragment's onClickView. unbind reverses this once by clearing the
 * fragment's fields and detaching the listeners, and a second call throws.
 */
package com.solroto.clean.tool.wechat.fragment;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class WXFileFragment_ViewBinding implements Unbinder {
    public WXFileFragment target;
    /**
     * Kept so unbind can detach the click listener, while the fragment's mBtnDel field is cleared
     * separately.
     */
    public View btnDel;
    public View btnSave;

    @UiThread
    public WXFileFragment_ViewBinding(final WXFileFragment target, View source) {
        this.target = target;

        target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.list_view, "field 'mListView'"),
                R.id.list_view, "field 'mListView'", ExpandableListView.class);
        target.mLLCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLLCheckAll'"),
                R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
        // The description string names both the field and the method, so a missing view reports
        // both in its error.
        View view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
        target.mBtnDel = Utils.castView(view,
                R.id.btn_del, "field 'mBtnDel'", Button.class);
        btnDel = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickView(v);
            }
        });
        // The save button is only wired for clicks, and no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
        btnSave = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WXFileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the exception above instead of
        // clearing again.
        this.target = null;

        target.mListView = null;
        target.mLLCheckAll = null;
        target.mBtnDel = null;

        btnDel.setOnClickListener(null);
        btnDel = null;
        btnSave.setOnClickListener(null);
        btnSave = null;
    }
}
