package cn.solroto.config.model

/** The config server's answer: [data] with its result [code]. */
data class ApiRes<T>(
    val data: T? = null,
    val code: Int = 0
)
