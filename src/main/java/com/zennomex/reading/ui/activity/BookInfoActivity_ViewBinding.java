/*
 * Connects a BookInfoActivity to the views of its layout with ButterKnife. The constructor looks
 * up each required id under a root view, stores the typed views in the activity's fields, and
 * sends clicks on five layouts to the activity's getEvent method. unbind reverses this by clearing
 * those fields and detaching the listeners. The constructor needs the layout already set on the
 * activity, and unbind may run only once per instance.
 */
package com.zennomex.reading.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.view.viewpager.ViewPager;

public class BookInfoActivity_ViewBinding implements Unbinder {
  private BookInfoActivity target;

  /**
   * These five view fields exist only so unbind can remove the click listeners. The back and
   * add-shelf layouts have no field on the activity, so this binding is the only place that holds
   * them.
   */
  private View activityBookInfoStartReadLayoutView;

  private View activityBookInfoToolbarDownLayoutView;

  private View activityBookInfoToolbarShareLayoutView;

  private View activityBookInfoToolbarBackLayoutView;

  private View activityBookInfoAddShelfLayoutView;

  @UiThread
  public BookInfoActivity_ViewBinding(BookInfoActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookInfoActivity_ViewBinding(final BookInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in the message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_book_info_layout, "field 'layout'", RelativeLayout.class);
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_book_info_toolbar_layout, "field 'toolBarLayout'", RelativeLayout.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.activity_book_info_toolbar_title, "field 'toolBarTitle'", TextView.class);
    // The start-read layout is both stored as a FrameLayout field and given a click handler. It is
    // looked up once and then cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.activity_Book_info_start_read_layout, "field 'bottomStartReadTv' and method 'getEvent'");
    target.bottomStartReadTv = Utils.castView(view, R.id.activity_Book_info_start_read_layout, "field 'bottomStartReadTv'", FrameLayout.class);
    activityBookInfoStartReadLayoutView = view;
    // Every handler passes the clicked view to getEvent, so getEvent must tell the five sources
    // apart from that view. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_book_info_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.scrollViewChildLayout = Utils.findRequiredViewAsType(source, R.id.activity_book_info_scrollview_child_layout, "field 'scrollViewChildLayout'", LinearLayout.class);
    target.topViewpager = Utils.findRequiredViewAsType(source, R.id.activity_book_info_top_viewpager, "field 'topViewpager'", ViewPager.class);
    target.bottomViewpager = Utils.findRequiredViewAsType(source, R.id.activity_book_info_bottom_viewpager, "field 'bottomViewpager'", ViewPager.class);
    target.activityBookInfoLinearBottom = Utils.findRequiredViewAsType(source, R.id.activity_book_info_linear_bottom, "field 'activityBookInfoLinearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_book_info_toolbar_down_layout, "field 'activityBookInfoToolbarDownLayout' and method 'getEvent'");
    target.activityBookInfoToolbarDownLayout = Utils.castView(view, R.id.activity_book_info_toolbar_down_layout, "field 'activityBookInfoToolbarDownLayout'", RelativeLayout.class);
    activityBookInfoToolbarDownLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_book_info_toolbar_share_layout, "field 'activityBookInfoToolbarShareLayout' and method 'getEvent'");
    target.activityBookInfoToolbarShareLayout = Utils.castView(view, R.id.activity_book_info_toolbar_share_layout, "field 'activityBookInfoToolbarShareLayout'", RelativeLayout.class);
    activityBookInfoToolbarShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    // The back and add-shelf layouts only feed getEvent; the activity gets no field for either of
    // them.
    view = Utils.findRequiredView(source, R.id.activity_book_info_toolbar_back_layout, "method 'getEvent'");
    activityBookInfoToolbarBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_Book_info_add_shelf_layout, "method 'getEvent'");
    activityBookInfoAddShelfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    // The list order follows the argument order: index 0 is the back image, 1 is down, 2 is share
    // and 3 is add-shelf. Code that indexes imageViewList depends on this order.
    target.imageViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.activity_book_info_toolbar_back_img, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_book_info_toolbar_down_img, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_book_info_toolbar_share_img, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_Book_info_add_shelf_img, "field 'imageViewList'", ImageView.class));
    // textViewList holds the add-shelf text at index 0 and the start-read text at index 1.
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.activity_Book_info_add_shelf_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_Book_info_start_read, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoActivity target = this.target;
    // Because this.target is nulled first, a second unbind call fails here instead of clearing an
    // already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.toolBarLayout = null;
    target.toolBarTitle = null;
    target.bottomStartReadTv = null;
    target.scrollView = null;
    target.scrollViewChildLayout = null;
    target.topViewpager = null;
    target.bottomViewpager = null;
    target.activityBookInfoLinearBottom = null;
    target.activityBookInfoToolbarDownLayout = null;
    target.activityBookInfoToolbarShareLayout = null;
    target.imageViewList = null;
    target.textViewList = null;

    // Each anonymous listener captures target. A view that outlives the activity would otherwise
    // keep the activity reachable.
    activityBookInfoStartReadLayoutView.setOnClickListener(null);
    activityBookInfoStartReadLayoutView = null;
    activityBookInfoToolbarDownLayoutView.setOnClickListener(null);
    activityBookInfoToolbarDownLayoutView = null;
    activityBookInfoToolbarShareLayoutView.setOnClickListener(null);
    activityBookInfoToolbarShareLayoutView = null;
    activityBookInfoToolbarBackLayoutView.setOnClickListener(null);
    activityBookInfoToolbarBackLayoutView = null;
    activityBookInfoAddShelfLayoutView.setOnClickListener(null);
    activityBookInfoAddShelfLayoutView = null;
  }
}
