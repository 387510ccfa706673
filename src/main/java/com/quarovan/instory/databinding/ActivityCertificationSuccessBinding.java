/*
 * Holds typed references to a RelativeLayout root and four of its descendant views, each found by
 * ID. Both inflate overloads load one layout and pass its root to bind, which also works on a tree
 * inflated elsewhere. bind builds the holder only when every child is found; otherwise it throws,
 * naming the first ID that is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityCertificationSuccessBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIPrimaryButton actionBtn;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityCertificationSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIPrimaryButton actionBtn, @NonNull ImageView msgIv, @NonNull TextView msgTv,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.msgIv = msgIv;
    this.msgTv = msgTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own top view and not
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_certification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so after any break it names the first child, in this
    // order, that findViewById did not return.
    missingId: {
      id = R.id.actionBtn;
      IMUIPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.msgIv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a RelativeLayout.
      return new ActivityCertificationSuccessBinding((RelativeLayout) rootView, actionBtn, msgIv,
          msgTv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
