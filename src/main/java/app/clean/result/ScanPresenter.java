/*
 * Scanning-screen presenter whose state sits in public fields that other classes update, such as
 * progressSize, which ScanProgressListener adds to. updateModel pushes the current groups to the
 * view as a list.
 */
package app.clean.result;

import android.os.Handler;
import android.os.Looper;

import com.solroto.clean.model.ScanningLevel;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.clean.view.ScanningView;
import app.common2.JunkScanner;

import base.BasePresenter;

public class ScanPresenter extends BasePresenter<ScanningView> {

    public ScanningLevel scanLevel;
    public int scanCount = 0;

    public JunkScanner scanner;

    public LinkedHashMap<ScanningResultType, JunkGroup> groupMap = new LinkedHashMap<>();

    public long progressSize = 0L;
    public Handler handler = new Handler(Looper.getMainLooper());
    public long scanStartTime;

    /**
     * 把当前分组结果交给页面展示
     */
    public final void updateModel() {
        // With no view attached this does nothing; the list is a copy in the map's insertion
        // order, so later map changes don't alter it.
        if (view != null) {

            ArrayList<JunkGroup> models = new ArrayList<>(groupMap.values());
            view.setInitScanningModel(models);
        }
    }

}
