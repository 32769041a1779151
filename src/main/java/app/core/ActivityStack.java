/*
 * Lazily created singleton that holds an activity stack and a list of paths; getPreviousPath reads
 * the next-to-last path.
 */
package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {

    public static volatile ActivityStack instance;

    public static Stack<Activity> activities;
    public static List<String> paths = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                // First creation also replaces both static collections, so anything added to paths
                // before then is dropped.
                if (instance == null) {
                    instance = new ActivityStack();
                    activities = new Stack<>();
                    paths = new ArrayList<>();
                }
            }
        }
        return instance;
    }

    public String getPreviousPath() {
        // With three paths, index 1 is returned; with fewer than two paths, the empty string is
        // returned.
        if (paths.size() - 2 >= 0) {
            return paths.get(paths.size() - 2);
        }
        return "";
    }
}
