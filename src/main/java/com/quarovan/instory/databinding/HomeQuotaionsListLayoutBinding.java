/*
 * Resolves the layout R.layout.home_quotaions_list_layout into a binding with five typed child
 * views under a ConstraintLayout root, among them an IMUIBanner and a LinearLayout. The flow runs
 * from inflate to bind to the private constructor, and bind is also public for views inflated by
 * other means. Each lookup is checked before the next one, so construction happens only when all
 * five ids resolve, and a failure reports the first absent id by its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.banner.IMUIBanner;

public final class HomeQuotaionsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view with id bannerView to IMUIBanner, so that view must be of that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final IMUIBanner bannerView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private HomeQuotaionsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMUIBanner bannerView, @NonNull ImageView ivMore, @NonNull LinearLayout llTop,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivMore = ivMore;
    this.llTop = llTop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is left detached.
   */
  @NonNull
  public static HomeQuotaionsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuotaionsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does it on request and places the view after
    // parent's existing children.
    View root = inflater.inflate(R.layout.home_quotaions_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuotaionsListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The null check after each lookup keeps a null from reaching the constructor, whose
    // parameters are all declared non-null.
    missingId: {
      id = R.id.bannerView;
      IMUIBanner bannerView = (IMUIBanner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeQuotaionsListLayoutBinding((ConstraintLayout) rootView, bannerView, ivMore,
          llTop, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
