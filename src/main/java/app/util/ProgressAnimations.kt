/*
 * Moves a progress bar toward 100 over the given duration by reading the wall clock about every 30
 * ms. Cancelling the coroutine stops the loop.
 */
package app.util

import com.solroto.widget.MyProgressBar
import kotlinx.coroutines.delay

/**
 * 启动页进度条动画
 * 
 * @param bar 进度条组件
 * @param duration 动画持续时间（毫秒）
 */
suspend fun launcherAnimation(bar: MyProgressBar, duration: Long = 5000) {
    val startTime = System.currentTimeMillis()
    while (true) {
        delay(30)
        val elapsed = System.currentTimeMillis() - startTime
        // The last tick can overshoot. Example: 5060 ms of 5000 gives 101.
        val progress = ((elapsed.toFloat() / duration) * 100).toInt()
        bar.setProgress(progress)
        if (progress >= 100) break
    }
}
