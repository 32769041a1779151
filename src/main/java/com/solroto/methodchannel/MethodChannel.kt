/*
 * Delivers method calls to every registered handler on the Android main thread. invokeMethod packs
 * the call and its optional callback into a MethodMessage and posts it to a main-looper Handler.
 * The Handler later passes it to each handler in registration order, or answers NotImplemented
 * when none are registered.
 */
package com.solroto.methodchannel

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 方法调用
 */
object MethodChannel {

    /**
     * Removal matches by reference, so the same lambda instance given to add must be given to
     * remove.
     */
    private val methodCallHandlerList = mutableListOf<(MethodCall, (Result) -> Unit) -> Unit>()

    @JvmStatic
    fun addMethodCallHandler(methodCallHandler: (MethodCall, (Result) -> Unit) -> Unit) {
        methodCallHandlerList.add(methodCallHandler)
    }

    @JvmStatic
    fun removeMethodCallHandler(methodCallHandler: (MethodCall, (Result) -> Unit) -> Unit) {
        methodCallHandlerList.remove(methodCallHandler)
    }

    @JvmStatic
    @JvmOverloads
    fun invokeMethod(name: String, arguments: Any? = null, resultCallback: ((Result) -> Unit)? = null) {
        val message = Message()
        message.obj = MethodMessage(methodCall = MethodCall(name, arguments), resultCallback)
        // Posting instead of calling directly means handlers run after invokeMethod returns, even
        // when it is called on the main thread.
        handler.sendMessage(message)
    }

    private val handler = Handler(Looper.getMainLooper()) { msg ->
        val methodMessage = msg.obj as? MethodMessage ?: return@Handler false
        val methodCall = methodMessage.methodCall
        val resultCallback = methodMessage.resultCallback
        if (methodCallHandlerList.isEmpty()) {
            resultCallback?.invoke(Result.NotImplemented)
            return@Handler false
        }
        for (callHandler in methodCallHandlerList) {
            // Without a callback, a no-op is passed so handlers can report a result
            // unconditionally. With several handlers, one callback may be invoked once per
            // handler.
            callHandler.invoke(methodCall, resultCallback ?: {})
        }
        return@Handler false
    }
}
