/*
 * Reads a string resource by id, for the context's current locale.
 */
package com.zennomex.reading.utils;

import android.content.Context;

public class LanguageUtil {

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
