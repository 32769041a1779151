package unnamed

/**
 * H5 游戏（大转盘 "#/lucky-wheel"、刮刮乐 "#/scratch" 网页）：网页地址和页面统计。
 * 宿主在 Application 中调用 [init] 传入网页地址和 [GameHost]；未初始化时 [instance] 为 null。
 */
class H5Game private constructor(private val h5Host: String) {

    fun getH5Host(): String = h5Host

    /** 大转盘页面显示 */
    fun analysisPageStart() {
        GameSdk.getHost().reportShow("turntable", null)
    }

    /** 刮刮乐页面显示 */
    fun analysisPageResume() {
        GameSdk.getHost().reportShow("scratch_ticket", null)
    }

    companion object {
        @JvmStatic
        var instance: H5Game? = null
            private set

        @JvmStatic
        fun init(h5Host: String, host: GameHost) {
            GameSdk.host = host
            instance = H5Game(h5Host)
        }
    }
}
