/*
 * Sets fitsSystemWindows on the root of the activity's own layout; call it after setContentView,
 * since before that the content frame has no child.
 */
package com.zennomex.reading.ui.utils;

import android.app.Activity;
import android.view.ViewGroup;

public class StatusBarUtil {

    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
    }
}
