/*
 * Binds the layout R.layout.home_video_knowledge_list_item_layout, a ConstraintLayout with an
 * IMUIRoundImageView and two TextViews, to typed final fields. Both inflate overloads inflate the
 * tree and return what bind returns, and bind can also wrap a tree inflated elsewhere. bind
 * resolves ivCover, tvContent and tvTitle in that order and builds the binding only once all three
 * are found. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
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

public final class HomeVideoKnowledgeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMUIRoundImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private HomeVideoKnowledgeListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMUIRoundImageView ivCover, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the returned root has no layout params from a parent.
   */
  @NonNull
  public static HomeVideoKnowledgeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoKnowledgeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. addView then attaches the root when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_video_knowledge_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoKnowledgeListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      IMUIRoundImageView ivCover = (IMUIRoundImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeVideoKnowledgeListItemLayoutBinding((ConstraintLayout) rootView, ivCover,
          tvContent, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message, so a
    // missing tvTitle, for example, is reported by name and not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
