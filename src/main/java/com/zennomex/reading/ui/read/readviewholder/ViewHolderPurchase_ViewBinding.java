/*
 * Connects the views of a purchase layout to the fields of a ViewHolderPurchase and sends the
 * clicks of six of them to its single onClick method, which must tell them apart by view
 * id. The constructor does every lookup at once against source, so a layout missing a listed id,
 * or holding a view of the wrong class, fails when binding rather than at first use. unbind undoes
 * both halves: it nulls the holder's fields, then detaches every listener, and may run only once.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.view.BorderTextView;
import com.zennomex.reading.ui.view.DrawableTextView;
import com.youth.banner.Banner;

public class ViewHolderPurchase_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private ViewHolderPurchase target;

  /**
   * Each of these fields keeps one clickable view only so unbind can remove its listener later.
   */
  private View view7f09013b;

  private View view7f09013d;

  private View view7f09013c;

  private View view7f0902fb;

  private View view7f090136;

  private View view7f090133;

  @UiThread
  public ViewHolderPurchase_ViewBinding(final ViewHolderPurchase target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once, cast into the target
    // field if there is one, remembered in a field of its own, and given a listener.
    View view;
    target.leftLine = Utils.findRequiredView(source, R.id.activity_read_line_left, "field 'leftLine'");
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_read_support, "field 'title'", TextView.class);
    target.rightLine = Utils.findRequiredView(source, R.id.activity_read_line_right, "field 'rightLine'");
    // The description string is used only in the exception message when the id is missing, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.activity_read_purchase_one, "field 'singlePurchase' and method 'onClick'");
    target.singlePurchase = Utils.castView(view, R.id.activity_read_purchase_one, "field 'singlePurchase'", BorderTextView.class);
    view7f09013b = view;
    // Every listener forwards to the same target method, and the anonymous class captures target,
    // so the views keep the holder reachable until unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_read_purchase_some, "field 'volumePurchase' and method 'onClick'");
    target.volumePurchase = Utils.castView(view, R.id.activity_read_purchase_some, "field 'volumePurchase'", BorderTextView.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only looked up and typed; they get no click listener.
    target.activityReadPurchaseTitle = Utils.findRequiredViewAsType(source, R.id.activity_read_purchase_title, "field 'activityReadPurchaseTitle'", TextView.class);
    target.activityReadPurchaseBalance = Utils.findRequiredViewAsType(source, R.id.activity_read_purchase_balance, "field 'activityReadPurchaseBalance'", TextView.class);
    target.activityReadPurchaseBalanceNum = Utils.findRequiredViewAsType(source, R.id.activity_read_purchase_balance_num, "field 'activityReadPurchaseBalanceNum'", TextView.class);
    target.goldRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_read_purchase_list, "field 'goldRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_read_purchase_other, "field 'activityReadPurchaseOther' and method 'onClick'");
    // Stored without castView, so the field takes the view as a plain View.
    target.activityReadPurchaseOther = view;
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityReadPurchaseCard = Utils.findRequiredViewAsType(source, R.id.activity_read_purchase_card, "field 'activityReadPurchaseCard'", Banner.class);
    view = Utils.findRequiredView(source, R.id.dialog_tv_autopurchase_new_chapter, "field 'dialogTvAutopurchaseNewChapter' and method 'onClick'");
    target.dialogTvAutopurchaseNewChapter = Utils.castView(view, R.id.dialog_tv_autopurchase_new_chapter, "field 'dialogTvAutopurchaseNewChapter'", DrawableTextView.class);
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activity_read_purchase_nomoney = Utils.findRequiredView(source, R.id.activity_read_purchase_nomoney, "field 'activity_read_purchase_nomoney'");
    target.activity_read_purchase_havemoney = Utils.findRequiredView(source, R.id.activity_read_purchase_havemoney, "field 'activity_read_purchase_havemoney'");
    view = Utils.findRequiredView(source, R.id.activity_read_purchase_balance_refresh, "field 'activity_read_purchase_balance_refresh' and method 'onClick'");
    target.activity_read_purchase_balance_refresh = view;
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click and has no field on target, so view7f090133 is the
    // only reference to it here.
    view = Utils.findRequiredView(source, R.id.activity_read_purchase, "method 'onClick'");
    view7f090133 = view;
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
    // Reads target into a local and nulls this.target before any clearing, so a second call throws
    // instead of clearing twice.
    ViewHolderPurchase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's view fields so it no longer keeps the old layout alive.
    target.leftLine = null;
    target.title = null;
    target.rightLine = null;
    target.singlePurchase = null;
    target.volumePurchase = null;
    target.activityReadPurchaseTitle = null;
    target.activityReadPurchaseBalance = null;
    target.activityReadPurchaseBalanceNum = null;
    target.goldRecyclerView = null;
    target.activityReadPurchaseOther = null;
    target.activityReadPurchaseCard = null;
    target.dialogTvAutopurchaseNewChapter = null;
    target.activity_read_purchase_nomoney = null;
    target.activity_read_purchase_havemoney = null;
    target.activity_read_purchase_balance_refresh = null;

    // Listeners are removed through the stored views because target's fields are already null;
    // afterwards a click on an old view no longer reaches the holder.
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
  }
}
