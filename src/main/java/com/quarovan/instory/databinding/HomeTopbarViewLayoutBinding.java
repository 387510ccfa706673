/*
 * Exposes the views of the layout R.layout.home_topbar_view_layout, rooted in a LinearLayout, as
 * five typed fields: an AppCompatEditText, an ImageView, a nested ConstraintLayout and two
 * TextViews. inflate produces the tree and always ends in bind. bind looks up each id in order and
 * constructs the binding only when every one is found. A missing id stops the lookups and throws a
 * NullPointerException naming that id, so the fields are never null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class HomeTopbarViewLayoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts to that type, so a tree with another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id edtSearch must be an AppCompatEditText or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSign;

  private HomeTopbarViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull ImageView ivMessage,
      @NonNull ConstraintLayout llSearch, @NonNull TextView tvSearch, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivMessage = ivMessage;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopbarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopbarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag, not the inflater, controls attachment: parent only provides layout params here,
    // and addView runs when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_topbar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopbarViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = (AppCompatEditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ConstraintLayout llSearch = (ConstraintLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new HomeTopbarViewLayoutBinding((LinearLayout) rootView, edtSearch, ivMessage,
          llSearch, tvSearch, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
