/*
 * Brackets a suspend block with actionLoading: LOADING before it and IDLE in finally, so the state
 * resets whether the block succeeds or throws.
 */
package app.loading

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.withActionLoadingTask(
  loadingViewModel: LoadingViewModel2,
  block: suspend CoroutineScope.() -> Unit,
  onError: ((Throwable) -> Unit)?
) {
  //加载前
  loadingViewModel.actionLoading.setValue(ActionLoadingState.LOADING)


  try {
    block()
  } catch (e: Throwable) {
    e.printStackTrace()
    onError?.invoke(e)
  } finally {
    loadingViewModel.actionLoading.setValue(ActionLoadingState.IDLE)

  }
}
