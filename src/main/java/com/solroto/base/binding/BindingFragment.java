package com.solroto.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.ixnovik.adapter.AppAdapter;

import binding.ListHost;
import kotlin.jvm.functions.Function1;

/**
 * Fragment whose view is the binding made from its ViewBinding type argument. Each time it comes
 * to the front it styles the system bars through [initImmersionBar].
 */
public abstract class BindingFragment<B extends ViewBinding> extends Fragment implements ListHost {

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
     * Makes the binding and returns the fragment's view. Subclasses may wrap the returned view.
     */
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        binding = BindingReflect.inflate(this, layoutInflater, container);
        return binding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    /**
     * Styles the status and navigation bars while this fragment is in front; by default the
     * host's style is kept.
     */
    public void initImmersionBar(ImmersionBar immersionBar) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab pager resumes only the tab in front, so the bars follow the visible tab.
        if (!isHidden()) {
            initImmersionBar(ImmersionBar.with(this));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            initImmersionBar(ImmersionBar.with(this));
        }
    }
}
