/*
 * Declares a view model contract that publishes data loading state, refresh state and loaded
 * results as LiveData, and starts managed coroutines for them. Implementers supply loadData, and
 * the default load wraps its value with the request.
 */
package app.stateful

import androidx.lifecycle.MutableLiveData
import app.loadable.LoadRequest
import app.loadable.LoadResult
import kotlinx.coroutines.CoroutineScope

interface StatefulViewModel<M> {

    /** 数据加载状态 */
    val dataLoading: MutableLiveData<DataLoadingState>

    /** 刷新加载状态 */
    val refreshLoading: MutableLiveData<RefreshLoadingState>

    /** 加载数据的结果 */
    val data: MutableLiveData<LoadResult<M>>

    /**
     * 提供 ViewModel 的协程作用域
     */
    fun viewModelScope(): CoroutineScope

    /**
     * 发起一个加载管理的协程
     *
     * 将管理协程块中的代码
     *
     * @param block 代码块
     */
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null)

    /**
     * 发起一个刷新加载管理的协程
     *
     * 将管理协程块中的代码
     *
     * @param block 代码块
     */
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null)

    /**
     * 执行数据加载，具体如何获取数据、获取数据后将如何处理，都由这个方法的实现决定
     *
     * @param request 加载请求
     */
    suspend fun loadData(request: LoadRequest): M

    /** 加载数据 */
    suspend fun load(request: LoadRequest): LoadResult<M> {
        val data = loadData(request)
        // The error slot is always null here, because any exception from loadData propagates to
        // the caller instead.
        return LoadResult(request, data, null)
    }

}
