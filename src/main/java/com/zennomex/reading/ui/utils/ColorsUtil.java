/*
 * Picks colours from SystemUtil's night-mode check: the black and white pair swaps between
 * background and text, so text contrasts with the background, and the app background is dark or
 * light gray.
 */
package com.zennomex.reading.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.zennomex.reading.R;
import com.zennomex.reading.utils.SystemUtil;

public class ColorsUtil {

    public static int getAppBgWhiteOrBlackColor(Context context) {
        return context.getColor(SystemUtil.isAppDarkMode(context) ? R.color.black : R.color.white);
    }

    public static int getFontWhiteOrBlackColor(Context context) {
        return context.getColor(SystemUtil.isAppDarkMode(context) ? R.color.white : R.color.black);
    }

    public static int getAppBackGroundColor(Context context) {
        return context.getColor(SystemUtil.isAppDarkMode(context) ? R.color.gray_dark : R.color.gray_light);
    }

    /**
     * Takes a colour int, not a resource id, and tints the whole image with it.
     */
    public static void setTintColor(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }
}
