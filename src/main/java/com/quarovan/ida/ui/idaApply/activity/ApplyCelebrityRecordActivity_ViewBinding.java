/*
 * Binds an activity's view fields and click handling to the views under a root view, and later
 * undoes that binding. The constructor looks up each view by resource id, casts it where a typed
 * field needs it, and assigns it to the activity. Eight views also get a listener that forwards
 * clicks to the activity's single onClick method, and these views are kept in this class's own
 * fields. Construct once after the layout exists; call unbind once when the views are no longer
 * needed, since a second call throws.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

/**
 * 名人录
 */
public class ApplyCelebrityRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks bindings already cleared, which unbind checks first.
   */
  private ApplyCelebrityRecordActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. The add_tv, next_tv and
   * toolbar_tv_left views are assigned to no activity field, so only this class can reach them
   * later.
   */
  private View toolbarRightIvView;
  private View rlIntoYearView;
  private View addTv1View;
  private View addTv2View;
  private View addTv3View;
  private View addTv4View;
  private View nextTvView;
  private View toolbarTvLeftView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ApplyCelebrityRecordActivity_ViewBinding(ApplyCelebrityRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCelebrityRecordActivity_ViewBinding(final ApplyCelebrityRecordActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a click listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent or the
    // view has the wrong type; the quoted description only feeds that error message.
    target.progressTv2 = Utils.findRequiredViewAsType(source, R.id.progress_tv2, "field 'progressTv2'", TextView.class);
    target.progressIv3 = Utils.findRequiredViewAsType(source, R.id.progress_iv3, "field 'progressIv3'", ImageView.class);
    target.progressTv3 = Utils.findRequiredViewAsType(source, R.id.progress_tv3, "field 'progressTv3'", TextView.class);
    target.progressView2 = Utils.findRequiredView(source, R.id.progress_view2, "field 'progressView2'");
    target.progressIv4 = Utils.findRequiredViewAsType(source, R.id.progress_iv4, "field 'progressIv4'", ImageView.class);
    target.progressTv5 = Utils.findRequiredViewAsType(source, R.id.progress_tv4, "field 'progressTv5'", TextView.class);
    target.progressView3 = Utils.findRequiredView(source, R.id.progress_view3, "field 'progressView3'");
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv_ida, "field 'toolbar_right_iv' and method 'onClick'");
    target.toolbar_right_iv = Utils.castView(view, R.id.toolbar_right_iv_ida, "field 'toolbar_right_iv'", ImageView.class);
    toolbarRightIvView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // posted re-enable runs on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the activity must branch
        // on the view's id to tell them apart.
        target.onClick(p0);
      }
    });
    target.llRecollection = Utils.findRequiredViewAsType(source, R.id.ll_recollection, "field 'llRecollection'", RelativeLayout.class);
    target.etRecollection = Utils.findRequiredViewAsType(source, R.id.et_recollection, "field 'etRecollection'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_into_year, "field 'rlIntoYear' and method 'onClick'");
    target.rlIntoYear = Utils.castView(view, R.id.rl_into_year, "field 'rlIntoYear'", RelativeLayout.class);
    rlIntoYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.intoYearEt = Utils.findRequiredViewAsType(source, R.id.into_year_et, "field 'intoYearEt'", TextView.class);
    target.mTvcentenTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_ida, "field 'mTvcentenTitle'", TextView.class);
    target.mTvsaying = Utils.findRequiredViewAsType(source, R.id.tv_saying, "field 'mTvsaying'", TextView.class);
    target.mLinearLifeMember = Utils.findRequiredViewAsType(source, R.id.ll_life_memeber, "field 'mLinearLifeMember'", RelativeLayout.class);
    target.mLinearMotto = Utils.findRequiredViewAsType(source, R.id.ll_motto, "field 'mLinearMotto'", RelativeLayout.class);
    target.mLinearEncourage = Utils.findRequiredViewAsType(source, R.id.ll_encourage, "field 'mLinearEncourage'", RelativeLayout.class);
    target.mEditTextLifeMember = Utils.findRequiredViewAsType(source, R.id.et_life_memeber, "field 'mEditTextLifeMember'", EditText.class);
    target.mEditTextMotto = Utils.findRequiredViewAsType(source, R.id.et_motto, "field 'mEditTextMotto'", EditText.class);
    target.mEditTextEncourage = Utils.findRequiredViewAsType(source, R.id.et_encourage, "field 'mEditTextEncourage'", EditText.class);
    // Looked up only to attach the click listener; its description mentions no field because none
    // is assigned.
    view = Utils.findRequiredView(source, R.id.add_tv1, "method 'onClick'");
    addTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv2, "method 'onClick'");
    addTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv3, "method 'onClick'");
    addTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv4, "method 'onClick'");
    addTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tv_left_ida, "method 'onClick'");
    toolbarTvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a repeated call
    // hits the null check and throws instead of clearing twice.
    ApplyCelebrityRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity's fields from keeping the view tree alive.
    // Activity code that reads them after unbind sees null.
    target.progressTv2 = null;
    target.progressIv3 = null;
    target.progressTv3 = null;
    target.progressView2 = null;
    target.progressIv4 = null;
    target.progressTv5 = null;
    target.progressView3 = null;
    target.toolbar_right_iv = null;
    target.llRecollection = null;
    target.etRecollection = null;
    target.rlIntoYear = null;
    target.intoYearEt = null;
    target.mTvcentenTitle = null;
    target.mTvsaying = null;
    target.mLinearLifeMember = null;
    target.mLinearMotto = null;
    target.mLinearEncourage = null;
    target.mEditTextLifeMember = null;
    target.mEditTextMotto = null;
    target.mEditTextEncourage = null;

    // Each listener is an anonymous class that captures the target, so removing it stops the views
    // from keeping the activity reachable. Nulling the field afterwards releases the view itself.
    toolbarRightIvView.setOnClickListener(null);
    toolbarRightIvView = null;
    rlIntoYearView.setOnClickListener(null);
    rlIntoYearView = null;
    addTv1View.setOnClickListener(null);
    addTv1View = null;
    addTv2View.setOnClickListener(null);
    addTv2View = null;
    addTv3View.setOnClickListener(null);
    addTv3View = null;
    addTv4View.setOnClickListener(null);
    addTv4View = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    toolbarTvLeftView.setOnClickListener(null);
    toolbarTvLeftView = null;
  }
}
