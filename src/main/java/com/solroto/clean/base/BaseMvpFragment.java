/*
 * Gives presenter-backed fragments a fixed view setup order. onCreateView inflates getLayoutId
 * without attaching. onViewCreated then binds the views with ButterKnife, lets inject fill
 * mPresenter, calls the presenter's onLoaded with this page and runs initView. mActivity is cached
 * on attach, and the view binding is released in onDestroyView.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.clean.config.BaseView;
import app.inject.FragmentHolder;
import app.injection.activity.FragmentComponent;
import app.injection.activity.FragmentInjector;
import app.clean.config.AdLoadCallback;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment with a presenter: inflates getLayoutId, binds the views, lets the injector fill
 * mPresenter, hands the presenter this page, then runs initView.
 */
public abstract class BaseMvpFragment<P extends AdLoadCallback> extends Fragment implements BaseView {
    protected P mPresenter;
    protected Activity mActivity;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void netError();

    public abstract void inject(FragmentInjector fragmentInjector);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached at attach; it is null before the first attach.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to its container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the new view each time one is created, since a fragment can get several views
        // over its life.
        unbinder = ButterKnife.bind(this, view);
        inject(new FragmentComponent(new FragmentHolder(this), null, null));
        if (mPresenter != null) {
            // Skipped when inject left the presenter null.
            mPresenter.onLoaded(this);
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        // Unbinding here, not in onDestroy, drops references to a view that is gone while the
        // fragment itself may be kept.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
