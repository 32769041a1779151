/*
 * Gives presenter-backed activities a fixed startup order in onCreate: set the layout, bind views
 * with ButterKnife, let inject fill mPresenter, call the presenter's onLoaded with this page, then
 * run initView. A single non-cancelable progress dialog is created on first use and reused.
 * onDestroy dismisses it and unbinds the views.
 */
package com.solroto.clean.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.clean.config.BaseView;
import app.inject.ActivityHolder;
import app.injection.activity.ActivityComponent;
import app.injection.activity.ActivityVisitor;
import app.storage2.WeakCache;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * An activity with a presenter: sets the layout, binds the views, lets the injector fill
 * mPresenter, hands the presenter this page, then runs initView.
 */
public abstract class BaseMvpActivity<P extends WeakCache> extends BaseActivity implements BaseView {
    /**
     * Filled only by the subclass's inject; it may stay null, which the code below allows.
     */
    public P mPresenter;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void netError();

    public abstract void inject(ActivityVisitor visitor);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, since binding looks the views up in the
        // content view.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        inject(new ActivityComponent(new ActivityHolder(this), null, null));
        // The presenter may be null when inject did not set it; onLoaded is then skipped.
        if (mPresenter != null) {
            mPresenter.onLoaded(this);
        }
        // Runs last, so views and presenter are ready when the subclass starts.
        initView();
    }

    public void showLoadingDialog() {
        // Created once and reused; setCancelable(false) keeps the back key from dismissing it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Not shown while the activity is finishing, since its window is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public android.app.Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction so it does not outlive the activity's window.
        cancelLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
