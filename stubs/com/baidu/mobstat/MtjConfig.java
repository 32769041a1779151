// Stand-in for the Baidu Mobstat analytics SDK: its settings types.
package com.baidu.mobstat;

public final class MtjConfig {
    private MtjConfig() {
    }

    public enum PushPlatform {
        BAIDUYUN, JIGUANG, GETUI, HUAWEI, XIAOMI, UMENG, XINGE, ALIYUN, OPPO, MEIZU
    }
}
