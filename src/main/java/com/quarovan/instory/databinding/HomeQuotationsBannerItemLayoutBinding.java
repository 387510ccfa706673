/*
 * Binds the layout R.layout.home_quotations_banner_item_layout, a ConstraintLayout holding an
 * IMUIRoundImageView and a TextView, to typed fields. inflate builds the tree and passes it to
 * bind. bind looks up both ids, stops at the first one that is absent with a NullPointerException
 * naming it, and only calls the private constructor once both are found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class HomeQuotationsBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view with id imageView to IMUIRoundImageView, so that view must be of this
   * class.
   */
  @NonNull
  public final IMUIRoundImageView imageView;

  @NonNull
  public final TextView tvContent;

  private HomeQuotationsBannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMUIRoundImageView imageView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuotationsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuotationsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides the addView below. The parent passed to the inflater serves only for
    // layout params, and a null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.home_quotations_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuotationsBannerItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If imageView and tvContent are both absent, the message names imageView, because lookups
    // stop at the first failure.
    missingId: {
      id = R.id.imageView;
      IMUIRoundImageView imageView = (IMUIRoundImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new HomeQuotationsBannerItemLayoutBinding((ConstraintLayout) rootView, imageView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
