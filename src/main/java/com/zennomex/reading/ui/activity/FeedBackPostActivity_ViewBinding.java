/*
 * Binds the feedback posting screen's views into fields of a FeedBackPostActivity, attaches click
 * handlers, and undoes both on unbind. The constructor looks up each view by id under a root view
 * and stores it on the activity. For seven of them it installs a debouncing listener that forwards
 * every click to the same target.onClick, so that method has to tell the sources apart by the
 * clicked view. The clickable views are also kept in this object's own fields, because unbind
 * needs them to detach the listeners after the activity's fields have been cleared.
 */
package com.zennomex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.view.GridViewForScrollView;

public class FeedBackPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. The constructor sets it and unbind nulls it, and unbind uses
   * that null to detect a second call.
   */
  private FeedBackPostActivity target;

  /**
   * Views that received a click listener, held here so unbind can remove the listener even though
   * the activity's own references are gone by then. publicSnsTopbarBackView has no counterpart
   * field on the activity at all.
   */
  private View dialogBackfaceListLayoutView;
  private View activityFeedbackContentView;
  private View activityEditPhotoNumberView;
  private View activityFeedbackSpinnerView;
  private View publicSnsTopbarRightOtherView;
  private View activityFeedBackSubmitView;
  private View publicSnsTopbarBackView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups find nothing and fail.
   */
  @UiThread
  public FeedBackPostActivity_ViewBinding(FeedBackPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one: a missing id, or a view of another type, stops binding with an
   * exception whose message names the field or method given in the quoted text.
   */
  @UiThread
  public FeedBackPostActivity_ViewBinding(final FeedBackPostActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_post_feed_back_layout, "field 'layout'", FrameLayout.class);
    // Clickable views are fetched as a plain View first, cast separately for the field, and then
    // reused for the listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.dialog_backface_list_LAYOUT, "field 'dialog_backface_list_LAYOUT' and method 'onClick'");
    target.dialog_backface_list_LAYOUT = Utils.castView(view, R.id.dialog_backface_list_LAYOUT, "field 'dialog_backface_list_LAYOUT'", FrameLayout.class);
    dialogBackfaceListLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a listener are fetched and cast in a single call.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_back_img, "field 'backImg'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.activity_feedback_content_layout, "field 'contentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_feedback_content, "field 'activityFeedbackContent' and method 'onClick'");
    target.activityFeedbackContent = Utils.castView(view, R.id.activity_feedback_content, "field 'activityFeedbackContent'", EditText.class);
    activityFeedbackContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.percentage = Utils.findRequiredViewAsType(source, R.id.activity_feedback_percentage, "field 'percentage'", TextView.class);
    target.activityFeedbackPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feedback_photo, "field 'activityFeedbackPhoto'", GridViewForScrollView.class);
    target.activityEditPhotoNumberLayout = Utils.findRequiredViewAsType(source, R.id.activity_edit_photoNumber_layout, "field 'activityEditPhotoNumberLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_edit_photoNumber, "field 'activityEditPhotoNumber' and method 'onClick'");
    target.activityEditPhotoNumber = Utils.castView(view, R.id.activity_edit_photoNumber, "field 'activityEditPhotoNumber'", EditText.class);
    activityEditPhotoNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_spinner, "field 'activity_feedback_spinner' and method 'onClick'");
    target.activity_feedback_spinner = Utils.castView(view, R.id.activity_feedback_spinner, "field 'activity_feedback_spinner'", RelativeLayout.class);
    activityFeedbackSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activity_feedback_spinner_text = Utils.findRequiredViewAsType(source, R.id.activity_feedback_spinner_text, "field 'activity_feedback_spinner_text'", TextView.class);
    target.activity_feedback_spinner_icon = Utils.findRequiredViewAsType(source, R.id.activity_feedback_spinner_icon, "field 'activity_feedback_spinner_icon'", ImageView.class);
    target.activity_feedback_list = Utils.findRequiredViewAsType(source, R.id.activity_feedback_list, "field 'activity_feedback_list'", RecyclerView.class);
    // Kept as an untyped View because no narrower type is asked for, so no cast is made.
    view = Utils.findRequiredView(source, R.id.public_sns_topbar_right_other, "field 'public_sns_topbar_right_other' and method 'onClick'");
    target.public_sns_topbar_right_other = view;
    publicSnsTopbarRightOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.public_sns_topbar_right_tv = Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_right_tv, "field 'public_sns_topbar_right_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_feed_back_submit, "field 'activity_feed_back_submit' and method 'onClick'");
    target.activity_feed_back_submit = Utils.castView(view, R.id.activity_feed_back_submit, "field 'activity_feed_back_submit'", TextView.class);
    activityFeedBackSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialog_backface_list = Utils.findRequiredViewAsType(source, R.id.dialog_backface_list, "field 'dialog_backface_list'", ListView.class);
    // This back control only gets a listener; no activity field holds it, which is why its message
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.public_sns_topbar_back, "method 'onClick'");
    publicSnsTopbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields, then detaches the listeners. The listener views come from this
   * object's own fields, not the activity's, so clearing the activity first does not lose them.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedBackPostActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.dialog_backface_list_LAYOUT = null;
    target.backImg = null;
    target.contentLayout = null;
    target.activityFeedbackContent = null;
    target.percentage = null;
    target.activityFeedbackPhoto = null;
    target.activityEditPhotoNumberLayout = null;
    target.activityEditPhotoNumber = null;
    target.activity_feedback_spinner = null;
    target.activity_feedback_spinner_text = null;
    target.activity_feedback_spinner_icon = null;
    target.activity_feedback_list = null;
    target.public_sns_topbar_right_other = null;
    target.public_sns_topbar_right_tv = null;
    target.activity_feed_back_submit = null;
    target.dialog_backface_list = null;

    // Removing each listener drops the view's reference to the anonymous class that captured the
    // activity; the view field is then nulled as well.
    dialogBackfaceListLayoutView.setOnClickListener(null);
    dialogBackfaceListLayoutView = null;
    activityFeedbackContentView.setOnClickListener(null);
    activityFeedbackContentView = null;
    activityEditPhotoNumberView.setOnClickListener(null);
    activityEditPhotoNumberView = null;
    activityFeedbackSpinnerView.setOnClickListener(null);
    activityFeedbackSpinnerView = null;
    publicSnsTopbarRightOtherView.setOnClickListener(null);
    publicSnsTopbarRightOtherView = null;
    activityFeedBackSubmitView.setOnClickListener(null);
    activityFeedBackSubmitView = null;
    publicSnsTopbarBackView.setOnClickListener(null);
    publicSnsTopbarBackView = null;
  }
}
