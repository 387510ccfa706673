/*
 * Wraps an inflated activity_screen_shot layout: a LinearLayout root with two Buttons, an
 * ImageView, a NestedScrollView and three TextViews. The root is also exposed as llRoot. inflate
 * passes the root to bind, which checks the children in field order, casts the root partway
 * through, and constructs the instance only when everything is found. Callers therefore get
 * non-null fields or an exception.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityScreenShotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView and getRoot(), since bind fills it from the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNext;

  private ActivityScreenShotBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnShare, @NonNull ImageView ivBack, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv2, @NonNull TextView tvHistory,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.tv2 = tv2;
    this.tvHistory = tvHistory;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result as this layout's root whatever parent is given; a true
    // attachToParent then adds it, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenShotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each null lookup breaks out with id holding the failing ID, which the code after the block
    // reports.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast happens here, between the lookup of iv_back and the lookup of scrollView. A root
      // that is not a LinearLayout therefore throws ClassCastException even when scrollView or a
      // later TextView is missing, and the missing-view message never appears.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // tv2, tv_history and tv_next are checked in that order. If tv_history is absent, tv2 is
      // found and the error names tv_history.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the private root and once as llRoot, so both
      // refer to the same view.
      return new ActivityScreenShotBinding((LinearLayout) rootView, btnNext, btnShare, ivBack,
          llRoot, scrollView, tv2, tvHistory, tvNext);
    }
    // Builds the package:type/entry name of the failing ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
