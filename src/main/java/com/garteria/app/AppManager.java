package com.garteria.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of live activities, top last. Screens that close through finish() or
 * super.onBackPressed() are never popped, so finished entries are dropped on every read.
 */
public class AppManager {
    /**
     * The single instance is created on the first call.
     */
    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /** A new Application (a new process, or a new Robolectric test) starts with an empty stack. */
    static void reset() {
        instance = null;
    }

    /** Adding an activity already on the stack moves it to the top. */
    public void addActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * Removes entries that are finishing or destroyed. Every read starts here, so the top of the
     * stack is always a live screen.
     */
    private void dropFinished() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // isFinishing catches screens between finish() and onDestroy; isDestroyed catches
            // those already gone.
            if (activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
    }

    /** The top live activity; null only when no activity is alive. */
    public Activity currentActivity() {
        dropFinished();
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /** Finishes and pops the top live activity. */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            // Popped here as well as finished, so the next currentActivity() already sees the
            // screen below.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /** Finishes every activity above the first instance of cls; does nothing if there is none. */
    public void backToActivity(Class<?> cls) {
        dropFinished();
        // Searches from the bottom, so the lowest instance of cls is kept and everything above it
        // closes.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getClass() == cls) {
                while (activityStack.size() > i + 1) {
                    // Pops and finishes from the top down. For example, [A, B, C, D] with B's
                    // class leaves [A, B].
                    activityStack.remove(activityStack.size() - 1).finish();
                }
                return;
            }
        }
    }

    /**
     * Finishes every entry, even ones already finishing, then empties the stack.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
