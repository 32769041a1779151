package app.lorvibex.model;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The two function bars of the security centre: index 0 the camera scan, index 1 the battery check.
 */
public final class FunctionBarData {
    public final List<LorviBexFunctionGridView.RecommendData> modelList = new ArrayList<>();

    public FunctionBarData() {
        modelList.add(new LorviBexFunctionGridView.RecommendData("摄像头检测", R.drawable.icon_security_bar_camera, "检测是否存在偷拍摄像头", "bar_camera"));
        modelList.add(new LorviBexFunctionGridView.RecommendData("电池检测", R.drawable.icon_security_bar_battery, "检测电池健康状态", "bar_battery"));
    }
}
