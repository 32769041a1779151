/*
 * Wraps a block so that dataLoading goes to LOADING, then to SUCCESS if the block returns, or to
 * state 3 with the exception message, after which onError runs.
 */
package app.stateful

import kotlinx.coroutines.CoroutineScope

/**
 * 将协程块包装成一个受管理的协程
 *
 * 编排携带数据加载状态的协程作用域
 *
 * @param block 代码块
 */
suspend fun <M> StatefulViewModel<M>.withDataLoadingCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null) {
    // 无论何时都执行
    val data = this
    // Setting value directly means this must run on the main thread.
    this.dataLoading.value = DataLoadingState.LOADING
    try {
        scope.block()
        // 如果没有出错执行
        data.dataLoading.value = DataLoadingState.SUCCESS
    } catch (e: Throwable) {
        e.printStackTrace()
        // 状态 3：加载出错
        data.dataLoading.value = DataLoadingState(3, e.message)
        onError?.invoke(e)
    }
}
