/*
 * Wires UserSettingActivity's views. Each field is looked up by id under the given root view,
 * checked and cast to its declared type. The six clickable views get listeners that forward to
 * onViewClicked. References to those six views are kept so that unbind can detach their listeners.
 * unbind also nulls every injected field and can run once; a second call throws
 * IllegalStateException.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  /**
   * These six references exist only so that unbind can clear their click listeners.
   */
  private View ivUserBackView;
  private View photoIvView;
  private View ivSaveView;
  private View btnSaveView;
  private View birthyearRlView;
  private View areaRlView;

  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails and uses this description in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_user_back, "field 'mIvUserBack' and method 'onViewClicked'");
    target.mIvUserBack = Utils.castView(view, R.id.iv_user_back, "field 'mIvUserBack'", ImageView.class);
    ivUserBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so near-simultaneous taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'mIVphotoIv' and method 'onViewClicked'");
    target.mIVphotoIv = Utils.castView(view, R.id.photo_iv, "field 'mIVphotoIv'", ImageView.class);
    photoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onViewClicked'");
    target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", TextView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast; no reference to them is kept for
    // unbind.
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mETBirthyear = Utils.findRequiredViewAsType(source, R.id.tv_birthyear, "field 'mETBirthyear'", TextView.class);
    target.mETMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mETMobile'", EditText.class);
    target.mEtPersonalized = Utils.findRequiredViewAsType(source, R.id.et_personalized_signature, "field 'mEtPersonalized'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlMoblie = Utils.findRequiredViewAsType(source, R.id.rl_moblie, "field 'mRlMoblie'", RelativeLayout.class);
    target.mRlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'mRlEmail'", RelativeLayout.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRbWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.birthyear_rl, "field 'mRlbirthYear' and method 'onViewClicked'");
    target.mRlbirthYear = Utils.castView(view, R.id.birthyear_rl, "field 'mRlbirthYear'", RelativeLayout.class);
    birthyearRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area_rl, "field 'area_rl' and method 'onViewClicked'");
    target.area_rl = Utils.castView(view, R.id.area_rl, "field 'area_rl'", RelativeLayout.class);
    areaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingActivity target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views.
    target.mIvUserBack = null;
    target.mIVphotoIv = null;
    target.mIvSave = null;
    target.mEtNickName = null;
    target.mRgSex = null;
    target.mETBirthyear = null;
    target.mETMobile = null;
    target.mEtPersonalized = null;
    target.mEtEmail = null;
    target.mBtnSave = null;
    target.mRlMoblie = null;
    target.mRlEmail = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRlbirthYear = null;
    target.tvArea = null;
    target.area_rl = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    ivUserBackView.setOnClickListener(null);
    ivUserBackView = null;
    photoIvView.setOnClickListener(null);
    photoIvView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    birthyearRlView.setOnClickListener(null);
    birthyearRlView = null;
    areaRlView.setOnClickListener(null);
    areaRlView = null;
  }
}
