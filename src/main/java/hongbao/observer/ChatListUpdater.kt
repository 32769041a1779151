package hongbao.observer

import com.solroto.hongbao_lite.core.HongBaoFragment

/**
 * Puts a page of chat rows into the chat list on the list's thread.
 * mode 0: newer rows appended, list scrolled to them; 1: an older page put in front, paging up
 * re-enabled; 2: the first page set, list scrolled to the bottom, paging up enabled.
 */
class ChatListUpdater(
    private val fragment: HongBaoFragment,
    private val list: List<Any>,
    private val mode: Int
) : Runnable {

    override fun run() {
        val adapter = fragment.chatAdapter
        when (mode) {
            0 -> {
                if (list.isEmpty()) return
                adapter.addData(list)
                fragment.scrollToBottom(true)
            }

            1 -> {
                adapter.addData(0, list)
                adapter.upFetchModule.isUpFetching = false
                adapter.upFetchModule.isUpFetchEnable = list.isNotEmpty()
            }

            else -> {
                adapter.setList(list)
                fragment.scrollToBottom(false)
                adapter.upFetchModule.isUpFetchEnable = true
            }
        }
    }
}
