/*
 * Base for fragments whose ResultConsumer presenter receives the fragment, and which get a
 * FragmentWifiScanner built from WifiModule.appComponent. onViewCreated runs injection first; the
 * subclass's inject may set mPresenter, and only then is the fragment handed to it through accept.
 * onResume and onPause keep a visibility flag that drives a one-time load hook and an every-time
 * load hook. showToast reuses a single Toast stored in MainThreadHolder.
 */
package cn.solroto.wifi.base;

import wifi.core.FragmentWifiScanner;
import wifi.core.FragmentHolder;
import wifi.core.ScanCallbacks;
import wifi.core.ScanSource;

import wifi.callback.ResultConsumer;
import wifi.callback.WifiItem;

import app.network.MainThreadHolder;
import app.network.ToastCancelTask;
import app.network.AppContext;

import app.util.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.solroto.wifi.WifiModule;
import com.solroto.clean.base.SimpleFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends ResultConsumer> extends SimpleFragment implements WifiItem {

    private boolean isFirstLoad = true; // 是否第一次加载
    private boolean isVisible = false; // 当前Fragment是否可见
    private boolean isViewPrepared = false; // 标识fragment视图已经初始化完毕

    /**
     * Given the fragment only when non-null once injection returns, so it must be set inside
     * inject to receive it.
     */
    public T mPresenter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInjector();
        // This comes after initInjector, so a presenter created during inject is already present
        // here.
        if (mPresenter != null) {
            mPresenter.accept(this);
        }
        // onDestroyView does not reset this flag.
        isViewPrepared = true;
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 用于第一次显示时调用
     */
    public void firstLoadData() {
    }

    /**
     * 用于显示时调用
     */
    public void visibleLoadData() {
    }

    public void switchFragmentLoadData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // On the first resume, firstLoadData runs. visibleLoadData runs on every resume, the first
        // included.
        if (isFirstLoad) {
            firstLoadData();
            isFirstLoad = false;
        }
        visibleLoadData();
    }

    public abstract void netError();

    /**
     * Loads only when the fragment is resumed and its view has been created; for example, a call
     * made while paused does nothing.
     */
    public void hasFragmentLoadData() {
        if (isVisible && isViewPrepared) {
            switchFragmentLoadData();
        }
    }

    public abstract void inject(ScanCallbacks wifiScanner);

    private void initInjector() {
        ScanSource appComponent = WifiModule.appComponent;
        // Throws when WifiModule.onCreate has not yet set appComponent or skipped its setup.
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        FragmentHolder holder = new FragmentHolder(BaseFragment.this);
        AppUtils.checkIsSet(holder, FragmentHolder.class);
        AppUtils.checkIsSet(appComponent, ScanSource.class);
        // The scanner wraps this fragment's holder and the shared component. Subclasses receive it
        // in inject.
        inject(new FragmentWifiScanner(holder, appComponent, null));
    }

    public void showToast(String desc) {
        // Null or empty text is ignored, so no toast is shown.
        if (!TextUtils.isEmpty(desc)) {
            Handler handler = MainThreadHolder.mainHandler;
            if (!TextUtils.isEmpty(desc) && AppContext.getContext() != null) {
                // A single shared toast is reused and re-shown shortly after cancelling
                if (MainThreadHolder.toast == null) {
                    // Created once from the application context and then kept in MainThreadHolder
                    // beyond this fragment; later calls only change its text and duration.
                    MainThreadHolder.toast = Toast.makeText(AppContext.getContext(), desc, Toast.LENGTH_SHORT);
                }
                MainThreadHolder.toast.cancel();
                MainThreadHolder.toast.setText(desc);
                MainThreadHolder.toast.setDuration(Toast.LENGTH_SHORT);
                MainThreadHolder.mainHandler.postDelayed(new ToastCancelTask(), 50L);
            }
        }
    }
}
