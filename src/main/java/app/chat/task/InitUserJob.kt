/*
 * Builds robot users from the name_list array, giving each name an avatar URL numbered by its
 * index. It then replaces the stored robot users on the IO dispatcher.
 */
package app.chat.task

import app.holder.ApplicationHolder
import chat.db.ChatDBHelper
import chat.db.ResetRobotUserCoroutine
import chat.db.RobotUser
import cn.ixrevex.wealth8.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initUser() {
    val application = ApplicationHolder.application
    val dailyUserNames = application.resources.getStringArray(R.array.name_list)
    val list = dailyUserNames.mapIndexed { index, userName ->
        require(index in 0..99) { "index 必须在0-99之间" }
        val uri = "https://assets.example/config/chat_members/avatar-$index.jpg"
        RobotUser(0, userName, uri)
    }

    withContext(Dispatchers.IO) {
        ChatDBHelper.instance.resetRobotUser(list)
    }
}
