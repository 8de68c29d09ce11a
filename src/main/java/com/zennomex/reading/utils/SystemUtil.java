/*
 * Dark mode comes from the night bits of the context's current configuration, so it follows
 * configuration changes; getTheme maps it to the dark or the light app theme.
 */
package com.zennomex.reading.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.zennomex.reading.R;

public class SystemUtil {

    public static int getTheme(Activity activity) {
        return isAppDarkMode(activity) ? R.style.AppThemeDark : R.style.AppTheme;
    }

    public static boolean isAppDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
