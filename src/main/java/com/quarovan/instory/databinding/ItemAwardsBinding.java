/*
 * Binds an award summary item: a RelativeLayout root with an image and five text views. The same
 * root object is also exposed as the rlRoot field. inflate reads the layout and passes the root to
 * bind. bind searches for the six children by ID in order, but takes rlRoot from the root itself
 * without a lookup. A missing child makes bind throw a NullPointerException naming that ID.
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

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAwardsBinding implements ViewBinding {
  /**
   * Private root; rlRoot below refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIdaAward1Pic;

  /**
   * Never looked up by ID, so it can never be the view the exception reports missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAwardsTitle;

  @NonNull
  public final TextView tvCasenumber;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFyc;

  @NonNull
  public final TextView tvSubordinates;

  private ItemAwardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIdaAward1Pic,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAwardsTitle,
      @NonNull TextView tvCasenumber, @NonNull TextView tvFee, @NonNull TextView tvFyc,
      @NonNull TextView tvSubordinates) {
    // rootView and rlRoot receive the same reference from bind.
    this.rootView = rootView;
    this.ivIdaAward1Pic = ivIdaAward1Pic;
    this.rlRoot = rlRoot;
    this.tvAwardsTitle = tvAwardsTitle;
    this.tvCasenumber = tvCasenumber;
    this.tvFee = tvFee;
    this.tvFyc = tvFyc;
    this.tvSubordinates = tvSubordinates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually when requested, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tv_fee is absent, the image, title and
    // case-number lookups pass, and id names tv_fee.
    missingId: {
      id = R.id.iv_ida_award1_pic;
      ImageView ivIdaAward1Pic = rootView.findViewById(R.id.iv_ida_award1_pic);
      if (ivIdaAward1Pic == null) {
        break missingId;
      }

      // The root layout doubles as the rlRoot view.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The rlRoot cast runs only after the image lookup succeeds. A root of the wrong type
      // therefore throws ClassCastException only once ivIdaAward1Pic is found; if the image is
      // missing, bind reports that instead.
      id = R.id.tv_awards_title;
      TextView tvAwardsTitle = rootView.findViewById(R.id.tv_awards_title);
      if (tvAwardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_casenumber;
      TextView tvCasenumber = rootView.findViewById(R.id.tv_casenumber);
      if (tvCasenumber == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fyc;
      TextView tvFyc = rootView.findViewById(R.id.tv_fyc);
      if (tvFyc == null) {
        break missingId;
      }

      id = R.id.tv_subordinates;
      TextView tvSubordinates = rootView.findViewById(R.id.tv_subordinates);
      if (tvSubordinates == null) {
        break missingId;
      }

      // rlRoot fills both the root and the rlRoot parameters, so getRoot() and rlRoot return the
      // same view.
      return new ItemAwardsBinding(rlRoot, ivIdaAward1Pic,
          rlRoot, tvAwardsTitle, tvCasenumber, tvFee, tvFyc, tvSubordinates);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
