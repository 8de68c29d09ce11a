/*
 * Shows whatever message it is given as a short toast.
 */
package com.zennomex.reading.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void ToastError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
