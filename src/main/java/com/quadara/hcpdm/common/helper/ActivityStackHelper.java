package com.quadara.hcpdm.common.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (added in BaseActivity.onCreate, removed in finish) so that screens can
 * close others by class or all at once.
 */
public class ActivityStackHelper {
    private static final ActivityStackHelper INSTANCE = new ActivityStackHelper();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityStackHelper getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public void finishAllActivity(Class<?> keep) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.getClass().equals(keep)) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by closing all of its screens.
     */
    public void AppExit(Activity activity) {
        finishAllActivity();
    }
}
