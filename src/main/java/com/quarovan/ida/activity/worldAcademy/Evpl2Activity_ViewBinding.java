/*
 * Binds the many views of the EVPL second page to Evpl2Activity's fields and forwards clicks on
 * the teacher row, the back icon, the user row and the bottom bar to its single onClick, which
 * tells them apart by view id. Every lookup goes through Utils, so a missing id or a wrong view
 * type fails in the constructor rather than at first use. The four clickable views are kept in
 * this class's own fields, because unbind needs them to remove the listeners. Three of them have
 * no activity field at all, and the fourth's activity field is nulled before the listeners are
 * removed. unbind nulls every bound field and listener and may run only once.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.DrawableTextView;

public class Evpl2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind. Its null value is the marker that
   * rejects a second unbind.
   */
  private Evpl2Activity target;

  /**
   * The same view is also stored in target.rlTeacher, but that field is nulled before the
   * listeners are removed, so this copy is the one used.
   */
  private View rlTeacherView;

  private View ivBackView;

  private View rlUserView;

  private View llBottomView;

  public Evpl2Activity_ViewBinding(Evpl2Activity target) {
    // The decor view is only a usable root after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public Evpl2Activity_ViewBinding(final Evpl2Activity target, View source) {
    this.target = target;

    View view;
    target.mIVphotoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'mIVphotoIv'", ImageView.class);
    target.ivCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_circle1, "field 'ivCircle1'", ImageView.class);
    target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle2, "field 'ivCircle2'", ImageView.class);
    target.ivCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_circle3, "field 'ivCircle3'", ImageView.class);
    target.laurelEt1 = Utils.findRequiredViewAsType(source, R.id.laurel_et1, "field 'laurelEt1'", TextView.class);
    target.laurelEt2 = Utils.findRequiredViewAsType(source, R.id.laurel_et2, "field 'laurelEt2'", TextView.class);
    target.laurelEt4 = Utils.findRequiredViewAsType(source, R.id.laurel_et4, "field 'laurelEt4'", TextView.class);
    target.crownEt1 = Utils.findRequiredViewAsType(source, R.id.crown_et1, "field 'crownEt1'", TextView.class);
    target.crownEt2 = Utils.findRequiredViewAsType(source, R.id.crown_et2, "field 'crownEt2'", TextView.class);
    target.crownEt4 = Utils.findRequiredViewAsType(source, R.id.crown_et4, "field 'crownEt4'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.ivUserSetting = Utils.findRequiredViewAsType(source, R.id.iv_user_setting, "field 'ivUserSetting'", ImageView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    // rl_teacher is both a bound field and a click target. It is therefore found as a plain View
    // first, kept for unbind, and then type-checked against RelativeLayout by castView.
    view = Utils.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher' and method 'onClick'");
    target.rlTeacher = Utils.castView(view, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    rlTeacherView = view;
    // The listener captures the final target and calls the same onClick as the other three
    // clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvCircle1 = Utils.findRequiredViewAsType(source, R.id.tv_circle1, "field 'tvCircle1'", TextView.class);
    target.rlCircle1 = Utils.findRequiredViewAsType(source, R.id.rl_circle1, "field 'rlCircle1'", RelativeLayout.class);
    target.tvCircle2 = Utils.findRequiredViewAsType(source, R.id.tv_circle2, "field 'tvCircle2'", TextView.class);
    target.rlCircle2 = Utils.findRequiredViewAsType(source, R.id.rl_circle2, "field 'rlCircle2'", RelativeLayout.class);
    target.tvCircle3 = Utils.findRequiredViewAsType(source, R.id.tv_circle3, "field 'tvCircle3'", TextView.class);
    target.rlCircle3 = Utils.findRequiredViewAsType(source, R.id.rl_circle3, "field 'rlCircle3'", RelativeLayout.class);
    target.llHorization = Utils.findRequiredViewAsType(source, R.id.ll_horization, "field 'llHorization'", LinearLayout.class);
    target.tvLaurel = Utils.findRequiredViewAsType(source, R.id.tv_laurel, "field 'tvLaurel'", TextView.class);
    target.tvCrown = Utils.findRequiredViewAsType(source, R.id.tv_crown, "field 'tvCrown'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvHorizationTop = Utils.findRequiredViewAsType(source, R.id.tv_horization_top, "field 'tvHorizationTop'", DrawableTextView.class);
    // Back, user row and bottom bar are looked up only to receive clicks; the activity holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Evpl2Activity target = this.target;
    // Clearing target before any other work is what makes a repeated unbind throw here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.mIVphotoIv = null;
    target.ivCircle1 = null;
    target.ivCircle2 = null;
    target.ivCircle3 = null;
    target.laurelEt1 = null;
    target.laurelEt2 = null;
    target.laurelEt4 = null;
    target.crownEt1 = null;
    target.crownEt2 = null;
    target.crownEt4 = null;
    target.tvUserName = null;
    target.tvCompany = null;
    target.tvRankName = null;
    target.ivUserSetting = null;
    target.ivTeacher = null;
    target.tvTeacherName = null;
    target.rlTeacher = null;
    target.llTop = null;
    target.tvCircle1 = null;
    target.rlCircle1 = null;
    target.tvCircle2 = null;
    target.rlCircle2 = null;
    target.tvCircle3 = null;
    target.rlCircle3 = null;
    target.llHorization = null;
    target.tvLaurel = null;
    target.tvCrown = null;
    target.rlLayout = null;
    target.tvHorizationTop = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and with them
    // to the activity those listeners capture.
    rlTeacherView.setOnClickListener(null);
    rlTeacherView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
