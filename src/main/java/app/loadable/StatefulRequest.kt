/*
 * Runs one load of a StatefulRequest through a StatefulViewModel and publishes the outcome as a
 * LoadResult on the view model's data LiveData. The request's two flags choose whether the load
 * runs directly in the view model scope or is wrapped by withDataLoading or withRefreshLoading. If
 * the load throws, a LoadResult holding the request, null data and the error is set instead.
 */
package app.loadable

import app.stateful.StatefulViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

fun requestWithStateful(stateful: StatefulRequest, viewModel: StatefulViewModel<*>) {
  // When both flags are true the data loading indicator is used.
  when {
    // With neither flag set, no loading indicator is used; the load is launched directly and its
    // errors are caught here.
    !stateful.showDataLoading() && !stateful.showRefreshLoading() -> {
      viewModel.viewModelScope().launch {
        val data = viewModel.data
        val result: LoadResult<*> = try {
          viewModel.load(stateful) as LoadResult<*>
        } catch (e: Throwable) {
          e.printStackTrace()
          // A failure still emits a result, so observers of data see the error rather than
          // nothing.
          LoadResult(stateful, null, e)
        }
        //进行一次小的cast，省掉泛型的烦人。这里和 setValue 的 LiveData<Result<T>> 被擦除了
        (data as MutableLiveData<LoadResult<*>>).setValue(result)
      }

    }
    stateful.showDataLoading() -> {
      viewModel.withDataLoading({
                                  (viewModel.data as MutableLiveData<LoadResult<*>>).setValue(viewModel.load(stateful))
                                }, { error ->
                                  error.printStackTrace()
                                  (viewModel.data as MutableLiveData<LoadResult<*>>).setValue((LoadResult(stateful, null, error)))
                                })

    }
    // Only the refresh flag is set here, so the load is wrapped by withRefreshLoading, with the
    // same error handling as the data-loading branch.
    !stateful.showDataLoading() && stateful.showRefreshLoading() -> {
      viewModel.withRefreshLoading({
                                     (viewModel.data as MutableLiveData<LoadResult<*>>).setValue(viewModel.load(stateful))
                                   }, { error ->
                                     error.printStackTrace()
                                     (viewModel.data as MutableLiveData<LoadResult<*>>).setValue((LoadResult(stateful, null, error)))
                                   })
    }
  }
}
