/*
 * Binds LoginActivity's annotated view fields from a root view with ButterKnife helpers, after the
 * parent binding has bound the base fields, and routes clicks on the password-or-code text to
 * onClick through a debouncing listener. unbind undoes this in reverse: it nulls the fields,
 * detaches the listener and only then runs the parent unbind. A second unbind throws because
 * target is already null.
 */
package com.quarovan.ida.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class LoginActivity_ViewBinding extends BaseLoginActivity_ViewBinding {
  /**
   * Set to null by unbind; that null value is what detects a repeated unbind.
   */
  private LoginActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener even after the field on the activity
   * has been nulled.
   */
  private View tvPassordOrCodeView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view given, fields are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The parent binding runs first so the base class's views are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
    target.btnThirdPartWechat = Utils.findRequiredViewAsType(source, R.id.btn_third_part_wechat, "field 'btnThirdPartWechat'", ImageView.class);
    target.btnThirdPartFacebook = Utils.findRequiredViewAsType(source, R.id.btn_third_part_facebook, "field 'btnThirdPartFacebook'", ImageView.class);
    target.btnThirdPartInstagram = Utils.findRequiredViewAsType(source, R.id.btn_third_part_instagram, "field 'btnThirdPartInstagram'", ImageView.class);
    target.btnThirdPartQq = Utils.findRequiredViewAsType(source, R.id.btn_third_part_qq, "field 'btnThirdPartQq'", ImageView.class);
    target.llThirdPart = Utils.findRequiredViewAsType(source, R.id.ll_third_part, "field 'llThirdPart'", LinearLayout.class);
    // findRequiredView throws if the layout has no such id; castView then checks that the view is
    // a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_passord_or_code, "field 'tvPassordOrCode' and method 'onClick'");
    target.tvPassordOrCode = Utils.castView(view, R.id.tv_passord_or_code, "field 'tvPassordOrCode'", TextView.class);
    tvPassordOrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.toolbarTvCenter = null;
    target.btnThirdPartWechat = null;
    target.btnThirdPartFacebook = null;
    target.btnThirdPartInstagram = null;
    target.btnThirdPartQq = null;
    target.llThirdPart = null;
    target.tvPassordOrCode = null;

    tvPassordOrCodeView.setOnClickListener(null);
    tvPassordOrCodeView = null;

    // The parent unbind runs last, after this class's own references are cleared.
    super.unbind();
  }
}
