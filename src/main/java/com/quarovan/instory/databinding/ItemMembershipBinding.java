/*
 * Binds the item_membership layout, a LinearLayout root with one image view and one text view.
 * inflate creates the tree and passes it to bind. bind looks up both children by id, throws an
 * exception naming whichever is missing first, and otherwise wraps root and children in a new
 * instance.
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

public final class ItemMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMembership;

  @NonNull
  public final TextView tvMembership;

  private ItemMembershipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMembership,
      @NonNull TextView tvMembership) {
    this.rootView = rootView;
    this.ivMembership = ivMembership;
    this.tvMembership = tvMembership;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps no layout params from its XML attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens next, only on request, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // iv_membership is checked before tv_membership, so when both are absent only iv_membership is
    // named in the message.
    missingId: {
      id = R.id.iv_membership;
      ImageView ivMembership = rootView.findViewById(id);
      if (ivMembership == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = rootView.findViewById(id);
      if (tvMembership == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and throws ClassCastException otherwise.
      return new ItemMembershipBinding((LinearLayout) rootView, ivMembership, tvMembership);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
