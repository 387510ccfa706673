/*
 * Binds activity_bind_area, exposing the LinearLayout root plus two inner LinearLayouts (content
 * and topTip), a RecyclerView and an app bar. The inflate overloads produce the view tree and hand
 * it to bind; bind resolves the four children in a fixed order and stops at the first absent one,
 * throwing with that id's resource name.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityBindAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content and topTip share the root's type, so only their ids keep them apart; the constructor's
   * argument order must match the field each fills.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final LinearLayout topTip;

  private ActivityBindAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView recyclerView, @NonNull IMUIAppBarLayout toolBar,
      @NonNull LinearLayout topTip) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attaching is left to the addView call, which runs
    // only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bind_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast can still fail with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityBindAreaBinding((LinearLayout) rootView, content, recyclerView, toolBar,
          topTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
