/*
 * Keyboard helpers reached through one shared instance: one guesses from window geometry whether
 * the soft keyboard is shown, and the other hides it for an edit text's window.
 */
package com.zennomex.reading.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Input {

    private static final Input instance = new Input();

    public static Input getInstance() {
        return instance;
    }

    public boolean isKeyboardVisible(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // The keyboard counts as shown when more than a quarter of the height lies below the
        // visible frame: height 2000 and visible bottom 1400 leave 600, which is more than 500, so
        // true.
        return root.getHeight() - visible.bottom > root.getHeight() / 4;
    }

    public void hideInput(EditText editText, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened, not only when it was opened
        // implicitly.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
