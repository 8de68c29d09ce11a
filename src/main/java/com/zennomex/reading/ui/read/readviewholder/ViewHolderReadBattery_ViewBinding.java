/*
 * Fills the battery holder's fields from a source view and clears them again on unbind, with no
 * click handling.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.view.BatteryView;

public class ViewHolderReadBattery_ViewBinding implements Unbinder {
  private ViewHolderReadBattery target;

  @UiThread
  public ViewHolderReadBattery_ViewBinding(ViewHolderReadBattery target, View source) {
    this.target = target;

    target.batteryView = Utils.findRequiredViewAsType(source, R.id.book_battery, "field 'batteryView'", BatteryView.class);
    // Each of the three lookups throws if its view is missing or is not a TextView, so the list
    // always holds three entries in time, name, schedule order.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.book_battery_time, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.book_battery_name, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.book_battery_schedule, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls this.target before clearing, so a second unbind throws IllegalStateException rather
    // than running again.
    ViewHolderReadBattery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batteryView = null;
    target.textViews = null;
  }
}
