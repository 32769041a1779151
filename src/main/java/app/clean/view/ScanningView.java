/*
 * Lets scan progress reach its page: the initial groups, running time, junk total with its unit,
 * background colour change, current file path, and the finished groups keyed by result type.
 */
package app.clean.view;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Contract for the junk-scanning page.
 */
public interface ScanningView {
    void setInitScanningModel(List<JunkGroup> groups);

    void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> groups);

    void setScanningCountTime(long useTime);

    void setScanningJunkTotal(String totalSize, String unit);

    void setScanningBackgroundColor(int fromColor, int toColor);

    void setScanningFilePath(String path);
}
