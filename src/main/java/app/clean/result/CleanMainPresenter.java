/*
 * Holds the state of the clean main screen as public fields that other classes read and write
 * directly: scan groups keyed by result type, a running byte total, a scanning flag and a
 * main-thread handler. The fragment reference is set only in onLoaded.
 */
package app.clean.result;

import android.os.Handler;
import android.os.Looper;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;

import app.clean.config.AdLoadCallback;
import app.clean.config.BaseView;
import app.common2.JunkScanner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CleanMainPresenter implements AdLoadCallback {
    public CompositeDisposable sizeCalculator = new CompositeDisposable();
    public LinkedHashMap<ScanningResultType, JunkGroup> groupMap = new LinkedHashMap<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public int counter = 0;

    public NewPlusCleanMainFragment fragment;
    public JunkScanner scanner;

    public Disposable cleanModel;

    public long totalSize = 0L;
    public boolean isScanning = false;


    @Override
    public void onLoaded(BaseView baseView) {
        // Any other BaseView throws ClassCastException here.
        fragment = (NewPlusCleanMainFragment) baseView;
    }

    @Override
    public void onFailed() {

    }
}
