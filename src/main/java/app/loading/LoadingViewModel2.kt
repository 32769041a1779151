/*
 * Default methods that view models implementing this interface get by supplying a coroutine scope
 * and an actionLoading LiveData. withActionLoading launches a block through withActionLoadingTask,
 * which sets actionLoading to LOADING around it. updateWithActionLoading runs inside
 * withActionLoading and writes the block's result into a MutableLiveData. The update extensions
 * write results without touching actionLoading. Errors are printed and passed to an optional
 * onError.
 */
package app.loading

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface LoadingViewModel2 {

  val actionLoading: MutableLiveData<ActionLoadingState>
  fun withActionLoading(block: suspend CoroutineScope.() -> Unit,
                                 onError: ((Throwable) -> Unit)?
  ) {
    viewModelScope().launch {
      withActionLoadingTask(this@LoadingViewModel2, block, onError)
    }
  }

  fun viewModelScope(): CoroutineScope
  fun <T> updateWithActionLoading(
    data: MutableLiveData<T>,
    block: suspend CoroutineScope.() -> T,
    onError: ((Throwable) -> Unit)?
  ): MutableLiveData<T> {
    // runs the update while the action loading state is shown
    withActionLoading({
                        updateWithActionLoadingTask(data, block)
                      }, onError)
    return data
  }

  /**
   * This overload passes a null onError, so failures are only printed.
   */
  fun <T> updateWithActionLoading(data: MutableLiveData<T>, block: suspend CoroutineScope.() -> T) =
    updateWithActionLoading(data, block, null)

  fun withActionLoading(block: suspend CoroutineScope.() -> Unit) = withActionLoading(block, null)

  fun <T> MutableLiveData<T>.update(block: suspend CoroutineScope.() -> T) =
    update(block, null)

  fun <T> MutableLiveData<T>.update(
    block: suspend CoroutineScope.() -> T,
    onError: ((Throwable) -> Unit)?
  ) = also { data ->
    viewModelScope().launch {
      try {
        block().let { data.setValue(it) }

      } catch (e: Throwable) {
        e.printStackTrace()
        onError?.invoke(e)
      }
    }
  }
}
