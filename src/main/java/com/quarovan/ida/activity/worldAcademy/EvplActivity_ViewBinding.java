/*
 * Connects EvplActivity's views and click handlers to its fields and methods, and undoes that
 * connection in unbind. The constructor looks up each view in the given root, casts it to the
 * field's type and stores it on the activity. Each clickable view is also kept in a field here so
 * unbind can detach its listener. Clicks on photo_iv and btn_commit go to onClick, and clicks on
 * the three circle rows and the questionnaire row go to onClick2. Each lookup is required, so
 * every view must already be in the layout when the constructor runs.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class EvplActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here means the bindings were already released.
   */
  private EvplActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other View fields below serve
   * the same purpose for the other clickable views.
   */
  private View view7f0c0136;

  private View view7f0c02cd;

  private View view7f0c02d1;

  private View view7f0c02d2;

  private View view7f0c02d3;

  private View view7f0c02a5;

  public EvplActivity_ViewBinding(EvplActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public EvplActivity_ViewBinding(final EvplActivity target, View source) {
    this.target = target;

    View view;
    // photo_iv is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'mIVphotoIv' and method 'onClick'");
    target.mIVphotoIv = Utils.castView(view, R.id.photo_iv, "field 'mIVphotoIv'", ImageView.class);
    view7f0c0136 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just passed
    // on, so a quick double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound without listeners.
    target.ivCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_circle1, "field 'ivCircle1'", ImageView.class);
    target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle2, "field 'ivCircle2'", ImageView.class);
    target.ivCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_circle3, "field 'ivCircle3'", ImageView.class);
    target.laurelEt1 = Utils.findRequiredViewAsType(source, R.id.laurel_et1, "field 'laurelEt1'", EditText.class);
    target.laurelEt2 = Utils.findRequiredViewAsType(source, R.id.laurel_et2, "field 'laurelEt2'", EditText.class);
    target.laurelEt3 = Utils.findRequiredViewAsType(source, R.id.laurel_et3, "field 'laurelEt3'", EditText.class);
    target.laurelEt4 = Utils.findRequiredViewAsType(source, R.id.laurel_et4, "field 'laurelEt4'", EditText.class);
    target.crownEt1 = Utils.findRequiredViewAsType(source, R.id.crown_et1, "field 'crownEt1'", EditText.class);
    target.crownEt2 = Utils.findRequiredViewAsType(source, R.id.crown_et2, "field 'crownEt2'", EditText.class);
    target.crownEt3 = Utils.findRequiredViewAsType(source, R.id.crown_et3, "field 'crownEt3'", EditText.class);
    target.crownEt4 = Utils.findRequiredViewAsType(source, R.id.crown_et4, "field 'crownEt4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view7f0c02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_circle1, "method 'onClick2'");
    view7f0c02cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_circle2, "method 'onClick2'");
    view7f0c02d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_circle3, "method 'onClick2'");
    view7f0c02d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_questionnaire, "method 'onClick2'");
    view7f0c02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvplActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so that the check above fails on any later call.
    this.target = null;

    target.mIVphotoIv = null;
    target.ivCircle1 = null;
    target.ivCircle2 = null;
    target.ivCircle3 = null;
    target.laurelEt1 = null;
    target.laurelEt2 = null;
    target.laurelEt3 = null;
    target.laurelEt4 = null;
    target.crownEt1 = null;
    target.crownEt2 = null;
    target.crownEt3 = null;
    target.crownEt4 = null;

    // Each listener calls a method on the activity, so removing the listeners releases the
    // activity references they hold.
    view7f0c0136.setOnClickListener(null);
    view7f0c0136 = null;
    view7f0c02a5.setOnClickListener(null);
    view7f0c02a5 = null;
    view7f0c02cd.setOnClickListener(null);
    view7f0c02cd = null;
    view7f0c02d1.setOnClickListener(null);
    view7f0c02d1 = null;
    view7f0c02d2.setOnClickListener(null);
    view7f0c02d2 = null;
    view7f0c02d3.setOnClickListener(null);
    view7f0c02d3 = null;
  }
}
