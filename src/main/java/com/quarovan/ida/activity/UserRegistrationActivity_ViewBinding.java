/*
 * Connects UserRegistrationActivity to its layout. The constructor looks up each required view by
 * id in the given root, which is the window's decor view by default, casts it and stores it in the
 * activity's matching field. The back image is also given a debounced click listener that calls
 * onViewClicked. unbind reverses this: it clears the target, nulls all eight fields and removes
 * the back listener, and a second call throws because the target is already null.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class UserRegistrationActivity_ViewBinding implements Unbinder {
  private UserRegistrationActivity target;

  private View ivRegistrationBackView;

  /**
   * Delegates with the decor view, so the lookups cover the whole window.
   */
  public UserRegistrationActivity_ViewBinding(UserRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserRegistrationActivity_ViewBinding(final UserRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so its description names both for the
    // error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_registration_back, "field 'mIvRegistrationBack' and method 'onViewClicked'");
    target.mIvRegistrationBack = Utils.castView(view, R.id.iv_registration_back, "field 'mIvRegistrationBack'", ImageView.class);
    ivRegistrationBackView = view;
    // Debouncing drops taps that arrive in quick succession, so a rapid double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvRegistrationIcon = Utils.findRequiredViewAsType(source, R.id.iv_registration_icon, "field 'mIvRegistrationIcon'", ImageView.class);
    target.mTvRegistrationName = Utils.findRequiredViewAsType(source, R.id.tv_registration_name, "field 'mTvRegistrationName'", TextView.class);
    target.mTvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'mTvRegistrationNumber'", TextView.class);
    target.mTvRegistrationTeam = Utils.findRequiredViewAsType(source, R.id.tv_registration_team, "field 'mTvRegistrationTeam'", TextView.class);
    target.mTvRegistrationTableNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_tableNumber, "field 'mTvRegistrationTableNumber'", TextView.class);
    target.mTvRegistrationCheckpoint = Utils.findRequiredViewAsType(source, R.id.tv_registration_checkpoint, "field 'mTvRegistrationCheckpoint'", TextView.class);
    target.mTvRegistrationCheckflag = Utils.findRequiredViewAsType(source, R.id.tv_registration_checkflag, "field 'mTvRegistrationCheckflag'", TextView.class);
  }

  @Override
  public void unbind() {
    UserRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.mIvRegistrationBack = null;
    target.mIvRegistrationIcon = null;
    target.mTvRegistrationName = null;
    target.mTvRegistrationNumber = null;
    target.mTvRegistrationTeam = null;
    target.mTvRegistrationTableNumber = null;
    target.mTvRegistrationCheckpoint = null;
    target.mTvRegistrationCheckflag = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity through the captured target.
    ivRegistrationBackView.setOnClickListener(null);
    ivRegistrationBackView = null;
  }
}
