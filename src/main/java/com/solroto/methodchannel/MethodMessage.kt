/*
 * Carries a call and its optional callback through Message.obj.
 */
package com.solroto.methodchannel

data class MethodMessage(val methodCall: MethodCall, val resultCallback: ((Result) -> Unit)?)
