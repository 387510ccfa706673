/*
 * Binds a content card that shows a rounded IMUIRoundImageView picture and four text views inside
 * a ConstraintLayout root. The inflate overloads read the layout and pass the root to bind. bind
 * looks up the five children by ID in a fixed order and builds the holder only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID. The public final
 * fields are set once in the private constructor and stay bound to that one view tree.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemAv2Binding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMUIRoundImageView ivAvPic;

  @NonNull
  public final TextView tvAvIntroduce;

  @NonNull
  public final TextView tvAvLecturename;

  @NonNull
  public final TextView tvAvTitle;

  @NonNull
  public final TextView tvAvType;

  private ItemAv2Binding(@NonNull ConstraintLayout rootView, @NonNull IMUIRoundImageView ivAvPic,
      @NonNull TextView tvAvIntroduce, @NonNull TextView tvAvLecturename,
      @NonNull TextView tvAvTitle, @NonNull TextView tvAvType) {
    // Every argument has already passed a null check in bind.
    this.rootView = rootView;
    this.ivAvPic = ivAvPic;
    this.tvAvIntroduce = tvAvIntroduce;
    this.tvAvLecturename = tvAvLecturename;
    this.tvAvTitle = tvAvTitle;
    this.tvAvType = tvAvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's own layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; attaching happens through addView, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_av2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAv2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the failing view. For example, if
    // tv_av_title is absent, the picture, intro and lecture-name lookups pass, and the exception
    // names tv_av_title.
    missingId: {
      id = R.id.iv_av_pic;
      IMUIRoundImageView ivAvPic = rootView.findViewById(R.id.iv_av_pic);
      if (ivAvPic == null) {
        break missingId;
      }

      id = R.id.tv_av_introduce;
      TextView tvAvIntroduce = rootView.findViewById(R.id.tv_av_introduce);
      if (tvAvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_av_lecturename;
      TextView tvAvLecturename = rootView.findViewById(R.id.tv_av_lecturename);
      if (tvAvLecturename == null) {
        break missingId;
      }

      id = R.id.tv_av_title;
      TextView tvAvTitle = rootView.findViewById(R.id.tv_av_title);
      if (tvAvTitle == null) {
        break missingId;
      }

      id = R.id.tv_av_type;
      TextView tvAvType = rootView.findViewById(R.id.tv_av_type);
      if (tvAvType == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of any other
      // type.
      return new ItemAv2Binding((ConstraintLayout) rootView, ivAvPic, tvAvIntroduce, tvAvLecturename,
          tvAvTitle, tvAvType);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
