/*
 * Connects four views in the sign-in poster layout to the activity's click methods: the share
 * button, the pop-up close icon, the pop-up go arrow and the pop-up text. Each one uses a
 * DebouncingOnClickListener, which ignores further clicks until the first has been handled. unbind
 * detaches the listeners and releases every reference.
 */
package com.quarovan.instory.poster;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PosterSignInShareActivity_ViewBinding implements Unbinder {
  private PosterSignInShareActivity target;

  private View viewPosterShare;

  private View viewPopInfoClose;

  private View viewPopInfoGo;

  private View viewPopInfoTxt;

  public PosterSignInShareActivity_ViewBinding(final PosterSignInShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_poster_share, "method 'onViewClicked'");
    viewPosterShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pop_info_close, "method 'closePop'");
    viewPopInfoClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closePop();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pop_info_go, "method 'goPop'");
    viewPopInfoGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goPop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_info_txt, "method 'goCertification'");
    viewPopInfoTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goCertification();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPosterShare.setOnClickListener(null);
    viewPosterShare = null;
    viewPopInfoClose.setOnClickListener(null);
    viewPopInfoClose = null;
    viewPopInfoGo.setOnClickListener(null);
    viewPopInfoGo = null;
    viewPopInfoTxt.setOnClickListener(null);
    viewPopInfoTxt = null;
  }
}
