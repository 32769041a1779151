/*
 * A ScanCallbacks implementation whose constructor wraps the holder in a StatementWrapper and
 * reads ScopedProvider.DEFAULT, storing neither value in any field.
 */
package wifi.core;

import app.common2.StatementWrapper;

import app.provider.ScopedProvider;

/**
 * WiFi扫描入口
 */
public final class FragmentWifiScanner implements ScanCallbacks {

    public FragmentWifiScanner(FragmentHolder holder, ScanSource source, ScannerOptions options) {
        StatementWrapper managerRef = new StatementWrapper(holder);

        // 读取默认值并做类型判断，结果未被使用
        Object defaultValue = ScopedProvider.DEFAULT;
        if ((Object) managerRef instanceof ScopedProvider) {
        }
    }
}
