/*
 * Inserts one random text message after 3 minutes, then another every 20 minutes.
 */
package app.chat.task

import kotlinx.coroutines.delay

suspend fun startSendRandomMessage() {
    delay(3 * 60 * 1000)
    ChatRepo.insertRandomTextMessage(size = 1)
    delay(20 * 60 * 1000)
    while (true) {
        ChatRepo.insertRandomTextMessage(size = 1)
        delay(20 * 60 * 1000)
    }
}
