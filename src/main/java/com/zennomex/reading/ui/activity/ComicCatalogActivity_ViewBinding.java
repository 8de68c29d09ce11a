/*
 * Connects a ComicCatalogActivity to its layout's views with ButterKnife. It stores typed views in
 * the activity's fields and sends clicks on three views to the activity's getEvent method. Every
 * lookup is required, so the layout must already be set. unbind clears the fields and listeners
 * and may run only once per binding instance.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.view.screcyclerview.SCRecyclerView;

public class ComicCatalogActivity_ViewBinding implements Unbinder {
  private ComicCatalogActivity target;

  /**
   * These fields are kept only so unbind can detach the listeners. The dangqian and zhiding click
   * views have no field of their own on the activity, only entries in linearLayouts.
   */
  private View fragmentComicinfoMuluLayoutView;

  private View fragmentComicinfoMuluDangqianView;

  private View fragmentComicinfoMuluZhidingView;

  @UiThread
  public ComicCatalogActivity_ViewBinding(ComicCatalogActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComicCatalogActivity_ViewBinding(final ComicCatalogActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_comic_catalog_layout, "field 'layout'", FrameLayout.class);
    // backImg uses a public_sns_topbar id, so that view must exist under the same root as the
    // catalog views.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_back_img, "field 'backImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_comic_catalog_recyclerView, "field 'recyclerView'", SCRecyclerView.class);
    target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.fragment_option_noresult, "field 'noResultLayout'", LinearLayout.class);
    target.noResultText = Utils.findRequiredViewAsType(source, R.id.fragment_option_noresult_text, "field 'noResultText'", TextView.class);
    target.fragment_comicinfo_mulu_xu = Utils.findRequiredViewAsType(source, R.id.fragment_comicinfo_mulu_xu, "field 'fragment_comicinfo_mulu_xu'", TextView.class);
    target.fragment_comicinfo_mulu_xu_img = Utils.findRequiredViewAsType(source, R.id.fragment_comicinfo_mulu_xu_img, "field 'fragment_comicinfo_mulu_xu_img'", ImageView.class);
    // This layout is looked up once, then cast for the field and reused as the click source, so
    // both the field and the listener point at the same view.
    view = Utils.findRequiredView(source, R.id.fragment_comicinfo_mulu_layout, "field 'fragmentComicinfoMuluLayout' and method 'getEvent'");
    target.fragmentComicinfoMuluLayout = Utils.castView(view, R.id.fragment_comicinfo_mulu_layout, "field 'fragmentComicinfoMuluLayout'", RelativeLayout.class);
    fragmentComicinfoMuluLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    target.fragment_comicinfo_mulu_zhiding_img = Utils.findRequiredViewAsType(source, R.id.fragment_comicinfo_mulu_zhiding_img, "field 'fragment_comicinfo_mulu_zhiding_img'", ImageView.class);
    // fragment_comicinfo_mulu_dangqian_layout and fragment_comicinfo_mulu_dangqian are different
    // ids, and only the latter receives clicks.
    target.fragmentComicinfoMuluDangqianLayout = Utils.findRequiredViewAsType(source, R.id.fragment_comicinfo_mulu_dangqian_layout, "field 'fragmentComicinfoMuluDangqianLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_comicinfo_mulu_dangqian, "method 'getEvent'");
    fragmentComicinfoMuluDangqianView = view;
    // getEvent receives the clicked view and must tell the three sources apart itself. The
    // debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_comicinfo_mulu_zhiding, "method 'getEvent'");
    fragmentComicinfoMuluZhidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    // The dangqian and zhiding views are bound twice: once above as click sources and once here as
    // list entries. They must be FrameLayouts or this lookup throws. Index 0 is dangqian and index
    // 1 is zhiding.
    target.linearLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fragment_comicinfo_mulu_dangqian, "field 'linearLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fragment_comicinfo_mulu_zhiding, "field 'linearLayouts'", FrameLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ComicCatalogActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.backImg = null;
    target.recyclerView = null;
    target.noResultLayout = null;
    target.noResultText = null;
    target.fragment_comicinfo_mulu_xu = null;
    target.fragment_comicinfo_mulu_xu_img = null;
    target.fragmentComicinfoMuluLayout = null;
    target.fragment_comicinfo_mulu_zhiding_img = null;
    target.fragmentComicinfoMuluDangqianLayout = null;
    target.linearLayouts = null;

    // Removing each listener drops the activity reference it captured, because these views may
    // outlive the activity.
    fragmentComicinfoMuluLayoutView.setOnClickListener(null);
    fragmentComicinfoMuluLayoutView = null;
    fragmentComicinfoMuluDangqianView.setOnClickListener(null);
    fragmentComicinfoMuluDangqianView = null;
    fragmentComicinfoMuluZhidingView.setOnClickListener(null);
    fragmentComicinfoMuluZhidingView = null;
  }
}
