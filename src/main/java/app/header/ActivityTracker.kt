package app.header

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import java.util.ArrayList
import java.util.LinkedList

/**
 * ActivityTracker — tracks which Activity is currently in the foreground and
 * whether the app process is in the background.
 */
class ActivityTracker(val kind: Int) : Application.ActivityLifecycleCallbacks {

    /** Activities that have reached onStarted (not stopped) */
    var startedCount = 0

    /** Activities that are changing configuration (rotating, etc.) — don't count as background */
    var configChangeCount = 0

    /** Full stack of created Activities — top = currently focused */
    val activityStack = LinkedList<Activity>()

    /** External listeners notified on activity/foreground changes */
    val listeners: MutableList<ActivityResumeListener> = ArrayList()

    /** Whether the app process is in the background */
    var inBackground = false


    init {
        // Assume the app starts in the background until an Activity resumes
        if (kind != 1) {inBackground = true}
    }

    /** Notify all listeners of foreground state change */
    fun dispatchForegroundState(isForeground: Boolean) {
        when (kind) {
            0->{
                for (listener in listeners) {
                    listener.onFocusChanged(isForeground)
                }
            }
            else->{
                Log.d("__debug_app_lifecycle", "postStatus, isForeground = $isForeground")
                for (listener in listeners) {
                    (listener as ActivityResumeListener).onFocusChanged(isForeground)
                }
            }
        }

    }

    /** Push an activity onto the stack (deduplicating if already present) */
    fun pushActivity(activity: Activity) {
        if (activityStack.contains(activity)) {
            if (activityStack.last() != activity) {
                activityStack.remove(activity)
                activityStack.addLast(activity)
            }
        } else {
            activityStack.addLast(activity)
        }
    }

    // ─── ActivityLifecycleCallbacks ──────────────────────────────────────────

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when(kind){
            0->{
                pushActivity(activity)
            }
            else->{
                Log.d("__debug_app_lifecycle", "onActivityCreated, ${activity.localClassName}")
                pushActivity(activity)
            }
        }

    }


    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0->{
// Activity is visible to the user — push it onto the stack
                if (!inBackground) pushActivity(activity)

                if (configChangeCount < 0) {
                    configChangeCount++
                } else {
                    startedCount++
                }
            }
            else->{
                Log.d("__debug_app_lifecycle", "onActivityStarted, ${activity.localClassName}")
                // Activity is visible to the user — push it onto the stack
                if (!inBackground) pushActivity(activity)

                if (configChangeCount < 0) {
                    configChangeCount++
                } else {
                    startedCount++
                }
            }
        }

    }

    override fun onActivityStopped(activity: Activity) {
        when(kind){
            0->{
                // isChangingConfigurations → user is NOT going to background, skip
                if (activity.isChangingConfigurations) {
                    configChangeCount--
                } else {
                    startedCount--
                    // Last activity stopped → app is fully in the background
                    if (startedCount <= 0) {
                        inBackground = true
                        dispatchForegroundState(false)
                    }
                }
            }
            else->{
                Log.d("__debug_app_lifecycle", "onActivityStopped, ${activity.localClassName}")
                // isChangingConfigurations → user is NOT going to background, skip
                if (activity.isChangingConfigurations) {
                    configChangeCount--
                } else {
                    startedCount--
                    // Last activity stopped → app is fully in the background
                    if (startedCount <= 0) {
                        inBackground = true
                        dispatchForegroundState(false)
                    }
                }
            }
        }

    }

    override fun onActivityResumed(activity: Activity) {
        when(kind){
            0->{
// Activity is interactive — ensure it's on top of the stack
                pushActivity(activity)
                if (inBackground) {
                    inBackground = false
                    dispatchForegroundState(true)
                }
                for (listener in listeners) {
                    listener.onActivityResumed(activity)
                }
            }
            else->{
                Log.d("__debug_app_lifecycle", "onActivityResumed, ${activity.localClassName}")
                // Activity is interactive — ensure it's on top of the stack
                pushActivity(activity)
                if (inBackground) {
                    inBackground = false
                    dispatchForegroundState(true)
                }
            }
        }

    }

    override fun onActivityPaused(activity: Activity) {
        if (kind != 0) {
            Log.d("__debug_app_lifecycle", "onActivityPaused, ${activity.localClassName}")
        }

    }

    override fun onActivityDestroyed(activity: Activity) {
        when(kind){
            0->{
// Activity destroyed — remove from stack
                activityStack.remove(activity)
            }
            else->{
// Activity destroyed — remove from stack
                Log.d("__debug_app_lifecycle", "onActivityDestroyed, ${activity.localClassName}")
                activityStack.remove(activity)
            }
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op: we do not persist any state here
    }
}
