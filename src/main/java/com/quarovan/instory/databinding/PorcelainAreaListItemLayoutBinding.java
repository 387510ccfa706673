/*
 * Binds a list item laid out in a ConstraintLayout, holding an ImageView found by iv_logo and two
 * TextViews found by tv_label and tv_title. The inflate overloads build the item from the
 * porcelain_area_list_item_layout layout and pass it to bind. bind checks the three ids in that
 * order and either builds the binding or throws, naming the first id it cannot find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class PorcelainAreaListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvLabel and tvTitle are both TextViews, so their order in bind's call is the only thing that
   * keeps the label and title fields apart.
   */
  private PorcelainAreaListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PorcelainAreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PorcelainAreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent drops the root's layout_ attributes during inflation. A non-null parent keeps
    // them and is joined only when attachToParent is true.
    View root = inflater.inflate(R.layout.porcelain_area_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PorcelainAreaListItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the three lookups, so a wrong root type is reported
      // only when all three child ids are present.
      return new PorcelainAreaListItemLayoutBinding((ConstraintLayout) rootView, ivLogo, tvLabel,
          tvTitle);
    }
    // For example, if tv_label is absent, iv_logo is found, id holds R.id.tv_label, tv_title is
    // never tried, and the message names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
