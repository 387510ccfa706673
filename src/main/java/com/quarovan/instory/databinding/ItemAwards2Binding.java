/*
 * Binds a compact award item that holds a single ImageView inside a RelativeLayout root. inflate
 * reads the layout and passes the root to bind. bind finds the image by ID and wraps it, or throws
 * a NullPointerException naming that ID when it is absent. Its image ID is the same one
 * ItemAwardsBinding looks up.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAwards2Binding implements ViewBinding {
  /**
   * Private root, returned only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIdaAward1Pic;

  private ItemAwards2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIdaAward1Pic) {
    this.rootView = rootView;
    this.ivIdaAward1Pic = ivIdaAward1Pic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwards2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwards2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent if asked, so parent cannot be null
    // in that case.
    View root = inflater.inflate(R.layout.item_awards2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwards2Binding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a break always leaves id at R.id.iv_ida_award1_pic.
    missingId: {
      id = R.id.iv_ida_award1_pic;
      ImageView ivIdaAward1Pic = rootView.findViewById(R.id.iv_ida_award1_pic);
      if (ivIdaAward1Pic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAwards2Binding((RelativeLayout) rootView, ivIdaAward1Pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
