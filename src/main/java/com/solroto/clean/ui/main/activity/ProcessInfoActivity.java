/*
 * Lists the running apps and their memory. initData runs JunkScanner.getMemoryJunk on an I/O
 * thread, then on the main thread refills the list the adapter holds and shows the count. The
 * subscriber uses mAdapter, so initViews must have run before a result arrives. The subscription
 * is disposed in onDestroy so that a late result does not reach a closed screen.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.main.adapter.ProcessInfoAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;

import app.common2.JunkScanner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 进程信息: the running apps and their memory, each of which can be ended.
 */
public final class ProcessInfoActivity extends BaseActivity {

    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    public final ArrayList<FirstJunkInfo> processes = new ArrayList<>();
    public ProcessInfoAdapter mAdapter;
    /**
     * Stays null if initData never ran, which onDestroy checks for.
     */
    private Disposable mDisposable;

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_process_info);
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProcessInfoAdapter(processes);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.back_title).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mDisposable = Observable.fromCallable(() -> new JunkScanner().getMemoryJunk())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> {
                // Clearing before adding keeps a repeated load from duplicating rows.
                processes.clear();
                processes.addAll(list);
                mAdapter.notifyDataSetChanged();
                ((TextView) findViewById(R.id.tv_count)).setText(getString(R.string.process_count, list.size()));
            }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
