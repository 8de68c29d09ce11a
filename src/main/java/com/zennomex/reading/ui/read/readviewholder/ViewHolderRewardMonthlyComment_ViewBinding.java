/*
 * Finds the reward and comment views of a chapter footer and wires both layouts to the holder's
 * onClick, which tells them apart by view id. The constructor fails at once if an id is
 * missing or has the wrong class. unbind nulls the fields and detaches the listeners, and works
 * only once.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennomex.reading.R;

public class ViewHolderRewardMonthlyComment_ViewBinding implements Unbinder {
  private ViewHolderRewardMonthlyComment target;

  /**
   * These two fields keep the clickable layouts so unbind can remove their listeners after
   * target's fields are nulled.
   */
  private View view7f0901da;

  private View view7f0901d6;

  @UiThread
  public ViewHolderRewardMonthlyComment_ViewBinding(final ViewHolderRewardMonthlyComment target,
      View source) {
    this.target = target;

    View view;
    target.firstLine = Utils.findRequiredView(source, R.id.book_bottom_first_line, "field 'firstLine'");
    // The layout is both stored on target and used for clicks, so it is found once and cast rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.book_bottom_reward_layout, "field 'reward' and method 'onClick'");
    target.reward = Utils.castView(view, R.id.book_bottom_reward_layout, "field 'reward'", LinearLayout.class);
    view7f0901da = view;
    // The listener captures target, so the view keeps the holder reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_bottom_comment_layout, "field 'comment' and method 'onClick'");
    target.comment = Utils.castView(view, R.id.book_bottom_comment_layout, "field 'comment'", LinearLayout.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views are typed at lookup and get no listener.
    target.rewardTopTv = Utils.findRequiredViewAsType(source, R.id.book_bottom_reward_top_tv, "field 'rewardTopTv'", TextView.class);
    target.rewardBottomTv = Utils.findRequiredViewAsType(source, R.id.book_bottom_reward_bottom_tv, "field 'rewardBottomTv'", TextView.class);
    target.commentTopTv = Utils.findRequiredViewAsType(source, R.id.book_bottom_comment_top_tv, "field 'commentTopTv'", TextView.class);
    target.commentBottomTv = Utils.findRequiredViewAsType(source, R.id.book_bottom_comment_bottom_tv, "field 'commentBottomTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRewardMonthlyComment target = this.target;
    // Nulls this.target first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstLine = null;
    target.reward = null;
    target.comment = null;
    target.rewardTopTv = null;
    target.rewardBottomTv = null;
    target.commentTopTv = null;
    target.commentBottomTv = null;

    // Removing the listeners stops clicks on old views from reaching the holder after unbind.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
