package com.quarovan.ida.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.RoundImageViewByXfermode;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View tvLogoutView;
  private View ivUserSettingView;
  private View rlUserSettingView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    // The debouncing listener drops rapid repeat taps, so onClick is not triggered twice for a
    // single gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", RoundImageViewByXfermode.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvUserSignature'", TextView.class);
    target.mIvUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mIvUserSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_setting, "field 'mIvUserSetting' and method 'onClick'");
    target.mIvUserSetting = Utils.castView(view, R.id.iv_user_setting, "field 'mIvUserSetting'", ImageView.class);
    ivUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_setting, "field 'mRlUserSetting' and method 'onClick'");
    target.mRlUserSetting = Utils.castView(view, R.id.rl_user_setting, "field 'mRlUserSetting'", RelativeLayout.class);
    rlUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind is rejected because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvLogout = null;
    target.ivAppIcon = null;
    target.mRecyclerView = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserSignature = null;
    target.mIvUserSex = null;
    target.mIvUserSetting = null;
    target.mRlUserSetting = null;
    target.mRecyclerView2 = null;

    // Listeners are detached so the views no longer keep a reference back to the fragment after
    // unbinding.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    ivUserSettingView.setOnClickListener(null);
    ivUserSettingView = null;
    rlUserSettingView.setOnClickListener(null);
    rlUserSettingView = null;
  }
}
