/*
 * Holds a method name and an untyped argument payload, and reads named arguments only when that
 * payload is a Map or an org.json JSONObject; arguments returns the whole payload cast to the
 * caller's type.
 */
package com.solroto.methodchannel

import org.json.JSONObject

/**
 * 方法调理载体
 * @param method 方法名
 * @param arguments 方法参数
 */
class MethodCall(val method: String, val arguments: Any?) {

    /**
     * 获取参数
     * @param key 参数的Key
     */
    fun <T> argument(key: String): T? {
        // A null payload gives null for every key instead of throwing.
        val arguments = arguments ?: return null
        return when (arguments) {
            is Map<*, *> -> {
                val value = (arguments as Map<String, Any>)[key]
                value as T?
            }
            is JSONObject -> {
                val value = arguments.opt(key)
                value as T?
            }
            else -> {
                // Any other non-null payload, such as a List or a String, is rejected.
                throw ClassCastException()
            }
        }
    }

    fun <T> arguments(): T? {
        return arguments as T?
    }

    fun hasArgument(key: String): Boolean {
        // A null payload counts as having no keys, while other non-map payloads throw below.
        val arguments = arguments ?: return false
        return when (arguments) {
            is Map<*, *> -> {
                (arguments as Map<String, Any>).containsKey(key)
            }
            is JSONObject -> {
               arguments.has(key)
            }
            else -> {
                throw ClassCastException()
            }
        }
    }
}
