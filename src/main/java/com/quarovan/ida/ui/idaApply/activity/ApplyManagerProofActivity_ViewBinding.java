/*
 * Binds an ApplyManagerProofActivity to the views of its layout and wires the clickable ones. The
 * two-argument constructor looks up each view by resource id under a root view and stores typed
 * references in the activity's fields. For seven of those views it also attaches a debounced
 * listener, and every listener forwards to the activity's single onClick(View). The private View
 * fields keep those seven views so unbind can detach their listeners later. unbind may run only
 * once; afterwards the activity's bound fields are null and the listeners are gone.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ApplyManagerProofActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set to null by unbind, and unbind also uses that
   * null to detect a second call.
   */
  private ApplyManagerProofActivity target;

  /**
   * Holds the same view as target.toolbarRightIv, so unbind can still remove the listener after it
   * has nulled the activity's field.
   */
  private View toolbarRightIvView;

  private View rlWayView;

  private View rlWay1DownloadProofView;

  private View rlWay1ProofFileView;

  private View llWay1PreviewView;

  /**
   * The left toolbar view and the next button have no field on the activity, so this private field
   * and the next one are the only references to them.
   */
  private View toolbarTvLeftIdaView;

  private View btnIdaNextView;

  /**
   * Uses the window's decor view as the lookup root, so every id must already be in the window's
   * view hierarchy when this runs. Otherwise findRequiredView throws for the first missing id.
   */
  public ApplyManagerProofActivity_ViewBinding(ApplyManagerProofActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and each one throws IllegalStateException on failure. If one fails
   * partway through, the fields assigned before it stay set on the activity, but no binding object
   * is returned.
   */
  public ApplyManagerProofActivity_ViewBinding(final ApplyManagerProofActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance is stored
    // in the activity and kept for unbind.
    View view;
    // Throws IllegalStateException if the id is absent, and the description string is included in
    // the message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv_ida, "field 'toolbarRightIv' and method 'onClick'");
    // Throws IllegalStateException if the found view is not an ImageView, rather than failing
    // later with a ClassCastException.
    target.toolbarRightIv = Utils.castView(view, R.id.toolbar_right_iv_ida, "field 'toolbarRightIv'", ImageView.class);
    toolbarRightIvView = view;
    // ButterKnife's debouncing listener ignores clicks on any debouncing listener after one click
    // is handled, until a re-enable task posted to the main thread runs. A quick double tap
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All click targets share this one handler, so the activity must branch on clickedView's
        // id to tell them apart.
        target.onClick(clickedView);
      }
    });
    // Plain bindings with no listener: findRequiredViewAsType does the lookup and the type check
    // in one call.
    target.progressIv1 = Utils.findRequiredViewAsType(source, R.id.progress_iv1, "field 'progressIv1'", ImageView.class);
    // The progressView fields are bound as plain View with no cast, so any view type under those
    // ids is accepted.
    target.progressView2 = Utils.findRequiredView(source, R.id.progress_view2, "field 'progressView2'");
    target.progressIv3 = Utils.findRequiredViewAsType(source, R.id.progress_iv3, "field 'progressIv3'", ImageView.class);
    target.progressView3 = Utils.findRequiredView(source, R.id.progress_view3, "field 'progressView3'");
    target.progressIv4 = Utils.findRequiredViewAsType(source, R.id.progress_iv4, "field 'progressIv4'", ImageView.class);
    target.progressView4 = Utils.findRequiredView(source, R.id.progress_view4, "field 'progressView4'");
    target.progressIv5 = Utils.findRequiredViewAsType(source, R.id.progress_iv5, "field 'progressIv5'", ImageView.class);
    target.progressView5 = Utils.findRequiredView(source, R.id.progress_view5, "field 'progressView5'");
    target.progressIv6 = Utils.findRequiredViewAsType(source, R.id.progress_iv6, "field 'progressIv6'", ImageView.class);
    target.progressTv1 = Utils.findRequiredViewAsType(source, R.id.progress_tv1, "field 'progressTv1'", TextView.class);
    target.progressTv2 = Utils.findRequiredViewAsType(source, R.id.progress_tv2, "field 'progressTv2'", TextView.class);
    target.progressTv3 = Utils.findRequiredViewAsType(source, R.id.progress_tv3, "field 'progressTv3'", TextView.class);
    target.progressTv4 = Utils.findRequiredViewAsType(source, R.id.progress_tv4, "field 'progressTv4'", TextView.class);
    target.progressTv5 = Utils.findRequiredViewAsType(source, R.id.progress_tv5, "field 'progressTv5'", TextView.class);
    target.progressTv6 = Utils.findRequiredViewAsType(source, R.id.progress_tv6, "field 'progressTv6'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvWayPoint = Utils.findRequiredViewAsType(source, R.id.tv_way_point, "field 'tvWayPoint'", TextView.class);
    target.tvWaySelect = Utils.findRequiredViewAsType(source, R.id.tv_way_select, "field 'tvWaySelect'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    // rlWay is both a field and a click target, and its listener is kept in rlWayView.
    view = Utils.findRequiredView(source, R.id.rl_way, "field 'rlWay' and method 'onClick'");
    target.rlWay = Utils.castView(view, R.id.rl_way, "field 'rlWay'", RelativeLayout.class);
    rlWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv40 = Utils.findRequiredViewAsType(source, R.id.tv40, "field 'tv40'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv41, "field 'tv41'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_way1_download_proof, "field 'rlWay1DownloadProof' and method 'onClick'");
    target.rlWay1DownloadProof = Utils.castView(view, R.id.rl_way1_download_proof, "field 'rlWay1DownloadProof'", RelativeLayout.class);
    rlWay1DownloadProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_way1_proof_file, "field 'rlWay1ProofFile' and method 'onClick'");
    target.rlWay1ProofFile = Utils.castView(view, R.id.rl_way1_proof_file, "field 'rlWay1ProofFile'", RelativeLayout.class);
    rlWay1ProofFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.proofFileIv = Utils.findRequiredViewAsType(source, R.id.proof_file_iv, "field 'proofFileIv'", ImageView.class);
    target.adressTv = Utils.findRequiredViewAsType(source, R.id.adress_tv, "field 'adressTv'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    // Two separate RecyclerViews are bound, recycler_view and proof_file_recycler2, so each id
    // must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTvcentenTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_ida, "field 'mTvcentenTitle'", TextView.class);
    target.mRecyclerViewProof = Utils.findRequiredViewAsType(source, R.id.proof_file_recycler2, "field 'mRecyclerViewProof'", RecyclerView.class);
    // The field is named mLlwaypreview and is cast to LinearLayout, while its listener is kept in
    // llWay1PreviewView.
    view = Utils.findRequiredView(source, R.id.ll_way1_preview, "field 'mLlwaypreview' and method 'onClick'");
    target.mLlwaypreview = Utils.castView(view, R.id.ll_way1_preview, "field 'mLlwaypreview'", LinearLayout.class);
    llWay1PreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a listener is attached here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_left_ida, "method 'onClick'");
    toolbarTvLeftIdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same as the left toolbar view: a click-only binding with no activity field.
    view = Utils.findRequiredView(source, R.id.btn_ida_next, "method 'onClick'");
    btnIdaNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method still
    // reaches the activity.
    ApplyManagerProofActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field assigned in the constructor is nulled, so the activity stops referencing
    // the view hierarchy.
    target.toolbarRightIv = null;
    target.progressIv1 = null;
    target.progressView2 = null;
    target.progressIv3 = null;
    target.progressView3 = null;
    target.progressIv4 = null;
    target.progressView4 = null;
    target.progressIv5 = null;
    target.progressView5 = null;
    target.progressIv6 = null;
    target.progressTv1 = null;
    target.progressTv2 = null;
    target.progressTv3 = null;
    target.progressTv4 = null;
    target.progressTv5 = null;
    target.progressTv6 = null;
    target.tv1 = null;
    target.yearTv = null;
    target.rl = null;
    target.iv = null;
    target.tvWayPoint = null;
    target.tvWaySelect = null;
    target.tvWay = null;
    target.rlWay = null;
    target.tv40 = null;
    target.tv41 = null;
    target.iv2 = null;
    target.rlWay1DownloadProof = null;
    target.tv4 = null;
    target.tv5 = null;
    target.iv1 = null;
    target.rlWay1ProofFile = null;
    target.proofFileIv = null;
    target.adressTv = null;
    target.tv6 = null;
    target.recyclerView = null;
    target.mTvcentenTitle = null;
    target.mRecyclerViewProof = null;
    target.mLlwaypreview = null;

    // Listeners are detached through the stored views, because the activity's fields are already
    // null. Each anonymous listener captures target, so removing it also drops that reference from
    // the views.
    toolbarRightIvView.setOnClickListener(null);
    toolbarRightIvView = null;
    rlWayView.setOnClickListener(null);
    rlWayView = null;
    rlWay1DownloadProofView.setOnClickListener(null);
    rlWay1DownloadProofView = null;
    rlWay1ProofFileView.setOnClickListener(null);
    rlWay1ProofFileView = null;
    llWay1PreviewView.setOnClickListener(null);
    llWay1PreviewView = null;
    toolbarTvLeftIdaView.setOnClickListener(null);
    toolbarTvLeftIdaView = null;
    btnIdaNextView.setOnClickListener(null);
    btnIdaNextView = null;
  }
}
