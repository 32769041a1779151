/*
 * Holds the saved suspend state for ConfigManager's config fetch. When resumed, invokeSuspend
 * keeps the delivered result and re-enters ConfigManager.fetchConfig with this object, which
 * carries on from label.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "cn.solroto.config.ConfigManager", f = "ConfigManager.kt", l = 82, m = "fetchAppConfig")
public final class FetchAppConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigManager this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so fetchConfig can tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ConfigManager.fetchConfig(this.this$0, this);
    }

    public FetchAppConfigContinuation(ConfigManager configManager, Continuation<? super FetchAppConfigContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = configManager;
    }
}
