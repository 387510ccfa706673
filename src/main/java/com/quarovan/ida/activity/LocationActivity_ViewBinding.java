/*
 * Wires LocationActivity's three views and its click handler, and undoes that wiring again. The
 * constructor looks up each id under the source view and stores it in the target's package-private
 * fields. A missing id makes Utils fail at bind time instead of leaving a null. The two clickable
 * views are kept so that unbind can detach their listeners. Both listeners forward to
 * onViewClicked, which tells the views apart by id.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View rlLocationView;

  private View toolbarTvRightView;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Searches the window's whole decor view, so the activity's content must already be set when
    // this runs. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'mRlLocation' and method 'onViewClicked'");
    target.mRlLocation = Utils.castView(view, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    // Kept only so unbind can remove the listener from this view later.
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text is bound as a field only and gets no click listener.
    target.mEtAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'mEtAdress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'mToolbarTvRight' and method 'onViewClicked'");
    target.mToolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'mToolbarTvRight'", TextView.class);
    toolbarTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLocation = null;
    target.mEtAdress = null;
    target.mToolbarTvRight = null;

    // Listeners are removed as well as fields, so the views no longer call back into the activity
    // after unbinding.
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    toolbarTvRightView.setOnClickListener(null);
    toolbarTvRightView = null;
  }
}
