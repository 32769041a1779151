/*
 * Endless loop that waits 20 to 39 seconds per tick, since nextInt's upper bound is exclusive.
 * While the app is in the foreground, it then inserts one random red-packet message, notifies
 * listeners, and plays the packet sound if enabled. Each half runs in its own runCatching, so a
 * failure is only printed and never ends the loop.
 */
package app.chat.task

import android.media.MediaPlayer
import app.holder.ApplicationHolder
import app.hongbao.HongBaoLite
import app.tracker.ActivityTrackerHolder
import cn.ixrevex.wealth8.R
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * 每隔20~40秒在前台插入一条红包消息，并按设置播放提示音
 */
suspend fun startHongBaoTask() {
    while (true) {
        delay(Random.nextInt(20, 40) * 1000L)
        kotlin.runCatching {
            if (ActivityTrackerHolder.instance.inBackground) {
                return@runCatching
            }
            ChatRepo.insertRandomHongBaoMessage(size = 1)
            ChatRepo.notifyNewMessage()
        }.onFailure {
            it.printStackTrace()
        }

        runCatching {
            val sdk =
                HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
            if (sdk.soundEnabled() && !ActivityTrackerHolder.instance.inBackground) {
                MediaPlayer.create(ApplicationHolder.application, R.raw.voice_hongbao).apply {
                    // A new player is created on every tick, so each one is released when playback
                    // completes.
                    setOnCompletionListener { it.release() }
                    start()
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
