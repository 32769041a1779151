/*
 * Holder-pattern singleton that reads the JSON string stored under "ad_switch" in the
 * multi-process MMKV store "switch". It parses that string into a SwitchInfoList with Gson on each
 * call.
 */
package app.clean.config;

import com.google.gson.Gson;
import com.solroto.clean.ui.main.bean.SwitchInfoList;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchConfigManager {

    private Map<String, List<SwitchInfoList.DataBean>> switchListMap = new HashMap<>();

    /**
     * INSTANCE is created when this nested class is first touched, so creation is lazy without
     * explicit locking.
     */
    public static class InstanceHolder {
        public static SwitchConfigManager INSTANCE = new SwitchConfigManager();
    }

    private SwitchConfigManager() {

    }


    public SwitchInfoList loadSwitchInfo() {
        String infoListStr = MMKV.mmkvWithID("switch", MMKV.MULTI_PROCESS_MODE).decodeString("ad_switch");
        SwitchInfoList switchInfoList = new Gson().fromJson(infoListStr, SwitchInfoList.class);
        return switchInfoList;
    }
}
