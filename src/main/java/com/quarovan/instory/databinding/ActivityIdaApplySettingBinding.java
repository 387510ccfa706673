/*
 * Binds the activity_ida_apply_setting layout, whose only named view is an app bar under a
 * LinearLayout root. inflate creates the tree, and bind checks that the app bar exists before
 * building the instance.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityIdaApplySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityIdaApplySettingBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaApplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaApplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view; attaching, if asked, is done by hand so bind gets
    // that root.
    View root = inflater.inflate(R.layout.activity_ida_apply_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaApplySettingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block has one path to the error: a missing toolBar leaves id at
    // R.id.toolBar, and that resource name goes into the exception.
    missingId: {
      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityIdaApplySettingBinding((LinearLayout) rootView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
