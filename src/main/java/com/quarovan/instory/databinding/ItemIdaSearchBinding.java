/*
 * Binds the item_ida_search layout, whose root is a ConstraintLayout holding a rounded image view,
 * a RelativeLayout and two text views. Inflating goes through inflate, which creates the tree and
 * passes it to bind. bind checks the four children by id in a fixed order before building the
 * instance. All fields are final and are set once in the private constructor, so a binding always
 * points at the same views as the tree it was built from.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class ItemIdaSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMUIRoundImageView ivIdaSearch;

  @NonNull
  public final RelativeLayout rlIdaSearchYear;

  @NonNull
  public final TextView tvIdaSearchName;

  @NonNull
  public final TextView tvIdaSearchYear;

  private ItemIdaSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMUIRoundImageView ivIdaSearch, @NonNull RelativeLayout rlIdaSearchYear,
      @NonNull TextView tvIdaSearchName, @NonNull TextView tvIdaSearchYear) {
    this.rootView = rootView;
    this.ivIdaSearch = ivIdaSearch;
    this.rlIdaSearchYear = rlIdaSearchYear;
    this.tvIdaSearchName = tvIdaSearchName;
    this.tvIdaSearchYear = tvIdaSearchYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is a separate step, taken only
    // when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ida_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdaSearchBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.iv_ida_search;
      // findViewById is generic, so the cast to IMUIRoundImageView happens at this assignment. A
      // view of another type under this id throws ClassCastException here, not the missing-view
      // exception.
      IMUIRoundImageView ivIdaSearch = rootView.findViewById(id);
      if (ivIdaSearch == null) {
        break missingId;
      }

      id = R.id.rl_ida_search_year;
      RelativeLayout rlIdaSearchYear = rootView.findViewById(id);
      if (rlIdaSearchYear == null) {
        break missingId;
      }

      id = R.id.tv_ida_search_name;
      TextView tvIdaSearchName = rootView.findViewById(id);
      if (tvIdaSearchName == null) {
        break missingId;
      }

      id = R.id.tv_ida_search_year;
      TextView tvIdaSearchYear = rootView.findViewById(id);
      if (tvIdaSearchYear == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Another root type throws
      // ClassCastException even when all four children are present.
      return new ItemIdaSearchBinding((ConstraintLayout) rootView, ivIdaSearch, rlIdaSearchYear,
          tvIdaSearchName, tvIdaSearchYear);
    }
    // Reached only through a break. The id names the first lookup that returned null, for example
    // rl_ida_search_year when the image view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
