package com.solroto.osc.bean

import java.util.Calendar

import app.util.StringDecryptor

/**
 * 外部场景配置表item
 *
 * id            当前场景ID
 * name          当前场景名称
 * code          当前场景标识
 * type          当前场景类型
 * ap_code       当前场景的ap编码
 * status        当前场景状态
 * updated_at    当前数据更新时间
 *
 */
data class ExternalSceneModel(
    val id: Int,
    val name: String,
    val code: String,
    val type: Int,
    val ap_code: String?,
    val extra: Extra?,
    val status: Int,
    val updated_at: String?
) {
    data class Extra(
        val home_count: Int = 0,
        val show_count: Int = 0,
        val unlock_count: Int = 0,
        val bright_second: Int = 0,
        val home_interval: Int = 0,
        val time_check_interval: Int = 0,
        val auto_trigger_time: Int = 0,
        val time_scene_trigger: Int = 0,
        val max_show: Int = 0,
        val min_interval: Int = 0,
        val start_time: String? = null,
        val end_time: String? = null,
    ) {
        /** 开始时间(时分) */
        val startTime: Long?
            get() = start_time?.let { toTimeInMills(it) }

        /** 结束时间(时分) */
        val endTime: Long?
            get() = end_time?.let { toTimeInMills(it) }

        private fun toTimeInMills(str: String): Long? {
            val h = str.split(StringDecryptor.decrypt(""))[0].toIntOrNull() ?: return null
            val m = str.split(StringDecryptor.decrypt(""))[1].toIntOrNull() ?: return null
            val instance = Calendar.getInstance()
            instance.set(Calendar.HOUR_OF_DAY, h)
            instance.set(Calendar.MINUTE, m)
            instance.set(Calendar.SECOND, 0)
            return instance.timeInMillis
        }
    }
}
