/*
 * Holds an inflated item_quarterly_sub layout together with typed references to its image view,
 * text view and root. Both inflate overloads end in bind, which looks up each required child once
 * and throws before construction if any is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemQuarterlySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuarterlySub;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvQuarterlySub;

  private ItemQuarterlySubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuarterlySub,
      @NonNull LinearLayout rl, @NonNull TextView tvQuarterlySub) {
    this.rootView = rootView;
    this.ivQuarterlySub = ivQuarterlySub;
    this.rl = rl;
    this.tvQuarterlySub = tvQuarterlySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuarterlySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuarterlySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, because inflating with attachToRoot
    // true would return the parent rather than the new root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_quarterly_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuarterlySubBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // for example, a missing tv_quarterly_sub reports a name ending in id/tv_quarterly_sub.
    missingId: {
      id = R.id.iv_quarterly_sub;
      ImageView ivQuarterlySub = (ImageView) rootView.findViewById(id);
      if (ivQuarterlySub == null) {
        break missingId;
      }

      // rl is the root cast, not a looked-up child, so rl and getRoot() are the same LinearLayout.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.tv_quarterly_sub;
      TextView tvQuarterlySub = (TextView) rootView.findViewById(id);
      if (tvQuarterlySub == null) {
        break missingId;
      }

      return new ItemQuarterlySubBinding((LinearLayout) rootView, ivQuarterlySub, rl,
          tvQuarterlySub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
