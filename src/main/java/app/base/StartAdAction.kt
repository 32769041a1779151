package app.base

import app.config.ConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The block MainActivity launches in AppInteractionAdManager.scope: the first home interaction ad
 * comes after first_show seconds. The continuation argument is unused (MainActivity passes null).
 */
class StartAdAction(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = ConfigManager.config.home_insert_ad
        delay(bean.first_show * 1000L)
        AppInteractionAdManager.checkAndShow(AppInteractionAdManager)
    }
}
