package com.solroto.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.ixnovik.adapter.AppAdapter;

import binding.ListHost;
import kotlin.jvm.functions.Function1;

import ui.insert.ViewInserter;

/**
 * Activity whose content is the binding made from its ViewBinding type argument. On create it
 * sets that content, styles the system bars through [initImmersionBar] and puts the view from
 * [createToolbar] (if any) on the content the way [attachStyle] says.
 */
public abstract class BindingActivity<B extends ViewBinding> extends AppCompatActivity implements ListHost {

    private B binding;

    public final B getBinding() {
        return binding;
    }

    /** A list adapter of this page, its binders added by init. */
    public final AppAdapter appAdapter(Function1<? super AppAdapter, ?> init) {
        AppAdapter adapter = new AppAdapter(this);
        init.invoke(adapter);
        return adapter;
    }

    /**
     * Makes the binding and returns the view that becomes the content. Subclasses may wrap the
     * returned view (the stateful screens do).
     */
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        binding = BindingReflect.inflate(this, layoutInflater, container);
        return binding.getRoot();
    }

    /**
     * The toolbar put above the content; null (the default) puts none.
     */
    public View createToolbar() {
        return null;
    }

    /**
     * How the toolbar is put on the content: by default in a column above it; FRAME_INSERTER lays
     * it over the top of the content.
     */
    public ViewInserter attachStyle() {
        return ViewInserter.ViewInserters.LINEAR_INSERTER;
    }

    /**
     * Styles the status and navigation bars. By default the content stays below a status bar with
     * dark icons; screens that draw under the bars override this.
     */
    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2f);
            immersionBar.fitsSystemWindows(true);
            immersionBar.init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup container = findViewById(android.R.id.content);
        setContentView(createContentView(getLayoutInflater(), container));
        ImmersionBar immersionBar = ImmersionBar.with(this);
        initImmersionBar(immersionBar);
        View toolbar = createToolbar();
        if (toolbar != null) {
            // Content that draws under a transparent status bar gets its toolbar moved below it.
            int topMargin = immersionBar.getBarParams().fits ? 0 : ImmersionBar.getStatusBarHeight(this);
            attachStyle().insertView(this, toolbar, topMargin);
        }
    }
}
