/*
 * Binds DiscoverFragment's poster image, rank icon and poster frame into its fields, and sends
 * clicks on the rank icon, the poster frame and the share icon to its onViewClicked; unbind
 * reverses both. The share icon has no fragment field and is held only here. unbind may run once,
 * and a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Each click view is kept so that unbind can remove its listener, which holds the fragment
   * through the constructor's target parameter.
   */
  private View rankClickView;

  private View posterClickView;

  private View shareClickView;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.ivDiscoverPoster = Utils.findRequiredViewAsType(source, R.id.iv_discover_poster, "field 'ivDiscoverPoster'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_discover_rank, "field 'ivDiscoverRank' and method 'onViewClicked'");
    target.ivDiscoverRank = Utils.castView(view, R.id.iv_discover_rank, "field 'ivDiscoverRank'", ImageView.class);
    rankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover_poster, "field 'rlDiscoverPoster' and method 'onViewClicked'");
    target.rlDiscoverPoster = Utils.castView(view, R.id.rl_discover_poster, "field 'rlDiscoverPoster'", RelativeLayout.class);
    posterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a cast because it only gets a listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_discover_share, "method 'onViewClicked'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target doubles as the bound flag: it is nulled before anything is cleared, so a repeated
    // unbind throws.
    this.target = null;

    target.ivDiscoverPoster = null;
    target.ivDiscoverRank = null;
    target.rlDiscoverPoster = null;

    // Clearing the listeners stops these views from holding the fragment if they outlive the
    // binding.
    rankClickView.setOnClickListener(null);
    rankClickView = null;
    posterClickView.setOnClickListener(null);
    posterClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
