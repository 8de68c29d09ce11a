/*
 * Finds the retry holder's tip text and button in a source view and sends button clicks to
 * onClick. unbind clears both fields and the listener, and may run once only.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennomex.reading.R;

public class ViewHolderTryAgainLord_ViewBinding implements Unbinder {
  private ViewHolderTryAgainLord target;

  /**
   * Keeps the button so unbind can remove its listener after target's fields are nulled.
   */
  private View view7f0901fb;

  @UiThread
  public ViewHolderTryAgainLord_ViewBinding(final ViewHolderTryAgainLord target, View source) {
    this.target = target;

    View view;
    target.tips = Utils.findRequiredViewAsType(source, R.id.book_read_try_tips, "field 'tips'", TextView.class);
    // Found once and used for both the btn field and the click; binding throws if it is missing or
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.book_read_again_try, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.book_read_again_try, "field 'btn'", TextView.class);
    view7f0901fb = view;
    // The listener captures target, so the button keeps the holder reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderTryAgainLord target = this.target;
    // A second unbind throws because this.target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.btn = null;

    // After this, a click on the old button no longer calls into the holder.
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
  }
}
