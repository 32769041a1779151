/*
 * Writes Android log lines whose tag names the calling class, method and source line, taken from
 * the current thread's stack trace. logError and logInfo each look up their caller with
 * getCallerStackElement, build a tag with buildLogMessage, and log the message under that tag.
 * String.valueOf makes a null message print as "null".
 */
package app.common2;

import android.text.TextUtils;
import android.util.Log;


public class LogUtils {
    public static void logError(String logMessage) {
        // This must be called directly inside logError or logInfo, because getCallerStackElement
        // counts a fixed number of frames up from itself.
        StackTraceElement stackTraceElement = getCallerStackElement();
        String logMessageWithClassAndMethod = buildLogMessage(stackTraceElement);
        Log.e(
                logMessageWithClassAndMethod,
                String.valueOf(logMessage)
        );
    }


    /**
     * For a caller in class a.b.Foo, the tag reads like "Foo.run(L:42)". tagText is never empty,
     * so the joined tag is always taken.
     */
    public static String buildLogMessage(StackTraceElement stackTraceElement) {
        String className = stackTraceElement.getClassName();
        // lastIndexOf gives -1 for a class with no package, and adding 1 keeps the whole name.
        String lastClassName =
                className.substring(className.lastIndexOf(".") + 1);
        String logMessage =
                String.format("%s.%s(L:%d)", lastClassName, stackTraceElement.getMethodName(), stackTraceElement.getLineNumber());
        String tagText = "XNTJ";
        return !TextUtils.isEmpty(tagText) ? tagText + ":" + logMessage : logMessage;
    }

    public static StackTraceElement getCallerStackElement() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Index 4 skips the frames of the stack-walk call itself, this method and logError or
        // logInfo, landing on their caller. Calling it from anywhere else returns a different
        // frame.
        return stackTraceElements[3 + 1];
    }

    public static void logInfo(String logMessage) {
        StackTraceElement stackTraceElement = getCallerStackElement();
        String logMessageWithClassAndMethod = buildLogMessage(stackTraceElement);
        Log.i(
                logMessageWithClassAndMethod,
                String.valueOf(logMessage)
        );
    }
}
