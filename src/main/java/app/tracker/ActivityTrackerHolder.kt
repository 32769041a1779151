package app.tracker

import app.header.ActivityTracker

/** The activity tracker that the process start registers: foreground state for the chat's jobs. */
object ActivityTrackerHolder {
    @JvmStatic
    val instance = ActivityTracker(1)
}
