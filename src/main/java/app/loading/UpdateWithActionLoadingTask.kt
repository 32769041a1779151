/*
 * Runs the block and stores its value; a thrown exception reaches the caller.
 */
package app.loading

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.updateWithActionLoadingTask(
  liveData: MutableLiveData<T>,
  block: suspend CoroutineScope.() -> T
) {


  val it = block()
  liveData.setValue(it)
}
