/*
 * Registers two handlers and invokes switchHomeTab with an index argument. It checks that dispatch
 * waits for the main looper, reaches both handlers in registration order with the same call, and
 * delivers the one reply given through the callback. The handlers are registered on MethodChannel
 * itself, not on an instance, so the finally block removes both.
 */
package com.solroto.methodchannel;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The method channel carries the app's routes (switchHomeTab and the cleaning screens). */
@RunWith(RobolectricTestRunner.class)
public class MethodChannelTest {

    @Test
    public void callsReachEveryHandlerOnTheMainLooperAndAnswerThroughTheCallback() {
        List<String> seen = new ArrayList<>();
        List<Result> results = new ArrayList<>();
        // first replies with Success(1); second never replies, so results ends with exactly one
        // entry.
        Function2<MethodCall, Function1<? super Result, Unit>, Unit> first = (call, reply) -> {
            // argument("index") reads back the Integer 1 put in the map, which gives
            // "first:switchHomeTab:1".
            seen.add("first:" + call.getMethod() + ":" + call.<Integer>argument("index"));
            reply.invoke(new Result.Success(1));
            return Unit.INSTANCE;
        };
        Function2<MethodCall, Function1<? super Result, Unit>, Unit> second = (call, reply) -> {
            seen.add("second:" + call.getMethod());
            return Unit.INSTANCE;
        };
        MethodChannel.addMethodCallHandler(first);
        MethodChannel.addMethodCallHandler(second);
        try {
            java.util.Map<String, Object> args = new java.util.HashMap<>();
            args.put("index", 1);
            MethodChannel.invokeMethod("switchHomeTab", args, r -> { results.add(r); return Unit.INSTANCE; });
            // Right after invokeMethod nothing has run; the work stays queued until the looper is
            // idled.
            assertTrue("handlers run later, on the main looper", seen.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            // The list's order follows registration order: first, then second.
            assertEquals(List.of("first:switchHomeTab:1", "second:switchHomeTab"), seen);
            assertEquals(List.of(new Result.Success(1)), results);
        } finally {
            // Removal runs even when an assertion fails, so later tests never see these handlers.
            MethodChannel.removeMethodCallHandler(first);
            MethodChannel.removeMethodCallHandler(second);
        }
    }
}
