/*
 * Binds an ApplySalemanProofActivity to its layout's views and wires nine clickable views to the
 * activity's onClick(View). The two-argument constructor resolves each id under a root view and
 * stores typed references in the activity's fields, including three EditText fields that get no
 * listener. Each clickable view is also kept in a private field here, so unbind can remove its
 * listener. The one-argument constructor takes the activity's decor view as the root. unbind must
 * be called at most once; it nulls the activity's view fields and then clears the listeners.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ApplySalemanProofActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind nulls it, and that null is what makes a repeated
   * unbind throw.
   */
  private ApplySalemanProofActivity target;

  /**
   * Each private View field mirrors a clicked view, so its listener can be removed after the
   * matching activity field has been cleared.
   */
  private View toolbarRightIvView;

  private View rlWayView;

  private View rlWay1PreviewView;

  private View rlWay1Preview2View;

  private View rlWay1DownloadProofView;

  private View rlWay1DownloadProof2View;

  private View rlWay1ProofFileView;

  private View tvNextView;

  /**
   * The left toolbar view gets only a listener, so this field is the sole reference to it.
   */
  private View toolbarTvLeftIdaView;

  public ApplySalemanProofActivity_ViewBinding(ApplySalemanProofActivity target) {
    // The lookup spans the whole window through the decor view, so the activity's content must
    // already be attached or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ApplySalemanProofActivity_ViewBinding(final ApplySalemanProofActivity target,
      View source) {
    // Stored before any lookup. If a lookup throws, the activity keeps the fields assigned so far
    // and no binding instance exists to unbind them.
    this.target = target;

    // Shared local for the views that are bound both as a field and as a click target.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method if
    // toolbar_right_iv_ida is not under source.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv_ida, "field 'toolbarRightIv' and method 'onClick'");
    // castView checks that the view is an ImageView and throws IllegalStateException with the
    // field name if it is not.
    target.toolbarRightIv = Utils.castView(view, R.id.toolbar_right_iv_ida, "field 'toolbarRightIv'", ImageView.class);
    toolbarRightIvView = view;
    // With ButterKnife's debouncing listener, once one click is handled, further clicks on any
    // such listener are dropped until a posted re-enable task runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click target in this class calls the same onClick, which must distinguish them by
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    // Fields without listeners are bound in one step; each still throws if its id is missing or
    // its type differs.
    target.progressIv1 = Utils.findRequiredViewAsType(source, R.id.progress_iv1, "field 'progressIv1'", ImageView.class);
    // The progressView fields are typed as plain View, so no cast is done for them.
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
    // includeLl must be a LinearLayout, or the lookup throws.
    target.includeLl = Utils.findRequiredViewAsType(source, R.id.include_ll, "field 'includeLl'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // The three EditText fields, fycEt, fypEt and policyEt, get no listener here, so their
    // contents are reached only through the activity's fields.
    target.fycEt = Utils.findRequiredViewAsType(source, R.id.fyc_et, "field 'fycEt'", EditText.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvCoin2 = Utils.findRequiredViewAsType(source, R.id.tv_coin2, "field 'tvCoin2'", TextView.class);
    target.fypEt = Utils.findRequiredViewAsType(source, R.id.fyp_et, "field 'fypEt'", EditText.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.policyEt = Utils.findRequiredViewAsType(source, R.id.policy_et, "field 'policyEt'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvWayPoint = Utils.findRequiredViewAsType(source, R.id.tv_way_point, "field 'tvWayPoint'", TextView.class);
    target.tvWaySelect = Utils.findRequiredViewAsType(source, R.id.tv_way_select, "field 'tvWaySelect'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    // rlWay is cast to RelativeLayout and also routed to onClick, with its view kept in rlWayView.
    view = Utils.findRequiredView(source, R.id.rl_way, "field 'rlWay' and method 'onClick'");
    target.rlWay = Utils.castView(view, R.id.rl_way, "field 'rlWay'", RelativeLayout.class);
    rlWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    // Despite the field's prefix, rlWay1Preview is cast to LinearLayout, so the view under
    // rl_way1_preview must be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_way1_preview, "field 'rlWay1Preview' and method 'onClick'");
    target.rlWay1Preview = Utils.castView(view, R.id.rl_way1_preview, "field 'rlWay1Preview'", LinearLayout.class);
    rlWay1PreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id rl_way1_preview1 is bound to the field rlWay1Preview2 and the holder
    // rlWay1Preview2View, and it is also cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_way1_preview1, "field 'rlWay1Preview2' and method 'onClick'");
    target.rlWay1Preview2 = Utils.castView(view, R.id.rl_way1_preview1, "field 'rlWay1Preview2'", LinearLayout.class);
    rlWay1Preview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    // The first of two download targets; it is stored in rlWay1DownloadProofView.
    view = Utils.findRequiredView(source, R.id.rl_way1_download_proof, "field 'rlWay1DownloadProof' and method 'onClick'");
    target.rlWay1DownloadProof = Utils.castView(view, R.id.rl_way1_download_proof, "field 'rlWay1DownloadProof'", RelativeLayout.class);
    rlWay1DownloadProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // The second download target uses id rl_way1_download_proof2 and its own holder, so the two
    // listeners are removed separately in unbind.
    view = Utils.findRequiredView(source, R.id.rl_way1_download_proof2, "field 'rlWay1DownloadProof2' and method 'onClick'");
    target.rlWay1DownloadProof2 = Utils.castView(view, R.id.rl_way1_download_proof2, "field 'rlWay1DownloadProof2'", RelativeLayout.class);
    rlWay1DownloadProof2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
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
    // tvNext is a TextView that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.mTvcentenTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_ida, "field 'mTvcentenTitle'", TextView.class);
    target.mTvPolicyhint = Utils.findRequiredViewAsType(source, R.id.tv_policy_number_hint, "field 'mTvPolicyhint'", TextView.class);
    // This activity binds proof_file_recycler into mRecyclerViewProof.
    target.mRecyclerViewProof = Utils.findRequiredViewAsType(source, R.id.proof_file_recycler, "field 'mRecyclerViewProof'", RecyclerView.class);
    // Listener only: the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_left_ida, "method 'onClick'");
    toolbarTvLeftIdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is kept in a local while the field is cleared, so the remaining statements can
    // still reach it.
    ApplySalemanProofActivity target = this.target;
    // Guards against a double unbind: once target is null, a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the activity's view fields set in the constructor, the EditTexts included.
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
    target.includeLl = null;
    target.tv1 = null;
    target.yearTv = null;
    target.tv4 = null;
    target.tv5 = null;
    target.fycEt = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tvCoin2 = null;
    target.fypEt = null;
    target.tv8 = null;
    target.tv9 = null;
    target.policyEt = null;
    target.iv = null;
    target.tvWayPoint = null;
    target.tvWaySelect = null;
    target.tvWay = null;
    target.rlWay = null;
    target.tv15 = null;
    target.iv2 = null;
    target.rlWay1Preview = null;
    target.rlWay1Preview2 = null;
    target.tv14 = null;
    target.rlWay1DownloadProof = null;
    target.tv16 = null;
    target.tv17 = null;
    target.iv3 = null;
    target.rlWay1DownloadProof2 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.iv1 = null;
    target.rlWay1ProofFile = null;
    target.proofFileIv = null;
    target.adressTv = null;
    target.tvNext = null;
    target.tvCoin = null;
    target.mTvcentenTitle = null;
    target.mTvPolicyhint = null;
    target.mRecyclerViewProof = null;

    // The listeners are cleared through the held views, since the activity's fields were nulled
    // above. This drops the listeners' captured reference to the activity, and each holder is then
    // nulled.
    toolbarRightIvView.setOnClickListener(null);
    toolbarRightIvView = null;
    rlWayView.setOnClickListener(null);
    rlWayView = null;
    rlWay1PreviewView.setOnClickListener(null);
    rlWay1PreviewView = null;
    rlWay1Preview2View.setOnClickListener(null);
    rlWay1Preview2View = null;
    rlWay1DownloadProofView.setOnClickListener(null);
    rlWay1DownloadProofView = null;
    rlWay1DownloadProof2View.setOnClickListener(null);
    rlWay1DownloadProof2View = null;
    rlWay1ProofFileView.setOnClickListener(null);
    rlWay1ProofFileView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    // Removed last, in the same order the listeners were attached, ending with the left toolbar
    // view, which has no activity field.
    toolbarTvLeftIdaView.setOnClickListener(null);
    toolbarTvLeftIdaView = null;
  }
}
