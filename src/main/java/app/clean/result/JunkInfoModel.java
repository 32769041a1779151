/*
 * Presenter for a CleanView that holds scan results as entry lists per result type, select-all and
 * expanded flags that both start true, and a finish tracker; junkMap stays null until assigned.
 */
package app.clean.result;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.clean.view.CleanView;
import app.common2.CleanFinishFactor;

import base.BasePresenter;

public class JunkInfoModel extends BasePresenter<CleanView> {
    /**
     * 是否全部都选中了
     */
    public boolean isAllChecked = true;
    /**
     * 是否展开了
     */
    public boolean isExpandable = true;
    /**
     * 扫描结果数据集合
     */
    public LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkMap;
    public CleanFinishFactor tracker = new CleanFinishFactor();
}
