/*
 * Binds the brief_report_detail_dialog_layout: a ConstraintLayout root, a round avatar image, top
 * and bottom images, a NestedScrollView, an UnderLineTextView for content and five TextViews for
 * date, encourage, honor, user and vip. bind first takes the root itself as clParent, then looks
 * up the ten child views by id in field order and throws on the first one missing. Both inflate
 * overloads end in bind. In a built instance, clParent and the private rootView are the same
 * object, so getRoot and clParent return one view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.share.widget.UnderLineTextView;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class BriefReportDetailDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final IMUIRoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UnderLineTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVip;

  private BriefReportDetailDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull IMUIRoundImageView ivAvatar,
      @NonNull ImageView ivBottom, @NonNull ImageView ivTop, @NonNull NestedScrollView scrollView,
      @NonNull UnderLineTextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvEncourage, @NonNull TextView tvHonor, @NonNull TextView tvUser,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEncourage = tvEncourage;
    this.tvHonor = tvHonor;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefReportDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefReportDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; addView below attaches when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.brief_report_detail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefReportDetailDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view NullPointerException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups go from iv_avatar to tv_vip; if iv_avatar, iv_bottom and iv_top are found but
      // scrollView is not, id is R.id.scrollView at the break and the later six are never checked.
      id = R.id.iv_avatar;
      IMUIRoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // A view with this id that is not an UnderLineTextView throws ClassCastException on
      // assignment.
      UnderLineTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_encourage;
      TextView tvEncourage = rootView.findViewById(id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = rootView.findViewById(id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // rootView and clParent are passed as the same object, cast twice.
      return new BriefReportDetailDialogLayoutBinding((ConstraintLayout) rootView, clParent,
          ivAvatar, ivBottom, ivTop, scrollView, tvContent, tvDate, tvEncourage, tvHonor, tvUser,
          tvVip);
    }
    // Reached only through a break, so the message names exactly one id, the first that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
