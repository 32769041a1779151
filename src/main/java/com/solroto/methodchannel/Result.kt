/*
 * Outcomes a result callback receives: a value, a coded error, or NotImplemented.
 */
package com.solroto.methodchannel

/**
 * 方法调理结果
 */
sealed class Result {
    data class Success(val result: Any?) : Result()
    data class Error(val errorCode: String, val errorMessage: String?, val errorDetails: Any?) : Result()
    object NotImplemented : Result()
}
