/*
 * Binds FeedBackReplyListActivity's seven annotated views from a root view into the activity's
 * fields and clears them on unbind. No listeners are attached, so unbind has nothing to detach and
 * only nulls fields.
 */
package com.zennomex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.view.EditTextMaxLength;
import com.zennomex.reading.ui.view.screcyclerview.SCRecyclerView;

public class FeedBackReplyListActivity_ViewBinding implements Unbinder {
  private FeedBackReplyListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public FeedBackReplyListActivity_ViewBinding(FeedBackReplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type raises an exception that names the
   * field. activity_my_feed_back_layout is stored as a plain View, so it needs no cast.
   */
  @UiThread
  public FeedBackReplyListActivity_ViewBinding(FeedBackReplyListActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_back_img, "field 'backImg'", ImageView.class);
    target.recyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.piblic_recycleview_layout, "field 'recyclerViewLayout'", RelativeLayout.class);
    target.activityMyFeedBack = Utils.findRequiredViewAsType(source, R.id.public_recycleview, "field 'activityMyFeedBack'", SCRecyclerView.class);
    target.noResultLayoutText = Utils.findRequiredViewAsType(source, R.id.fragment_option_noresult_text, "field 'noResultLayoutText'", TextView.class);
    target.activity_my_feed_back_layout = Utils.findRequiredView(source, R.id.activity_my_feed_back_layout, "field 'activity_my_feed_back_layout'");
    target.addCommentLayout = Utils.findRequiredViewAsType(source, R.id.activity_comment_list_add_comment_layout, "field 'addCommentLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_comment_list_add_comment, "field 'editText'", EditTextMaxLength.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackReplyListActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.recyclerViewLayout = null;
    target.activityMyFeedBack = null;
    target.noResultLayoutText = null;
    target.activity_my_feed_back_layout = null;
    target.addCommentLayout = null;
    target.editText = null;
  }
}
