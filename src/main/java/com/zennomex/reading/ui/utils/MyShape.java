/*
 * Builds a filled rounded-rectangle drawable: the radius is given in dp and converted to pixels by
 * ImageUtil, and the colour is a colour int.
 */
package com.zennomex.reading.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class MyShape {

    public static Drawable setMyShape(Context context, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ImageUtil.dp2px(context, radius));
        drawable.setColor(color);
        return drawable;
    }
}
