/*
 * Connects IDAWhoDetailAct to its layout for ButterKnife. The constructor finds each annotated
 * view in the source view, stores it in the matching activity field, and attaches a click
 * listener. That listener forwards taps on the web button, the share button and ll to the
 * activity's onClick. unbind undoes all of this once, clearing the fields and the listeners.
 */
package com.quarovan.ida.ui.mainpager.activity.memberArea;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDAWhoDetailAct_ViewBinding implements Unbinder {
  private IDAWhoDetailAct target;

  private View view7f08064a;

  private View view7f080649;

  private View view7f080381;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  public IDAWhoDetailAct_ViewBinding(IDAWhoDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public IDAWhoDetailAct_ViewBinding(IDAWhoDetailAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field or method in the error message.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_web, "method 'onClick'");
    view7f08064a = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_share, "method 'onClick'");
    view7f080649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
    view7f080381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDAWhoDetailAct target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvUsername = null;
    target.tvPrize = null;
    target.ivPrize = null;
    target.ivHonor = null;
    target.scrollview = null;
    target.ivQrcode = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view7f08064a.setOnClickListener(null);
    view7f08064a = null;
    view7f080649.setOnClickListener(null);
    view7f080649 = null;
    view7f080381.setOnClickListener(null);
    view7f080381 = null;
  }
}
