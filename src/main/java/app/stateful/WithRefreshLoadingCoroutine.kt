/*
 * Wraps a block so that refreshLoading resets to DEFAULT, then becomes (false, true) when the
 * block returns or (false, false) when it throws, before onError receives the exception.
 */
package app.stateful

import kotlinx.coroutines.CoroutineScope

/**
 * 编排携带刷新加载状态的协程作用域
 *
 * @param block 代码块
 */
suspend fun <M> StatefulViewModel<M>.withRefreshLoadingCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null) {
    // 无论何时都执行
    val data = this
    data.refreshLoading.value = RefreshLoadingState.DEFAULT
    try {
        scope.block()
        // 如果没有出错执行
        data.refreshLoading.value = RefreshLoadingState(false, true)
    } catch (e: Throwable) {
        e.printStackTrace()
        data.refreshLoading.value = RefreshLoadingState(false, false)
        onError?.invoke(e)
    }
}
