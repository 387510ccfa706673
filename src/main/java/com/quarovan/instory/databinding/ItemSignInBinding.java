/*
 * Binds an item_sign_in row: after inflation, bind resolves an image, a date text view and a plain
 * View, and keeps the root twice, as rootView and llRoot. Lookups run in a fixed order and stop at
 * the first absent ID.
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

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSignInDate;

  @NonNull
  public final View viewSignLine;

  private ItemSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignIn,
      @NonNull LinearLayout llRoot, @NonNull TextView tvSignInDate, @NonNull View viewSignLine) {
    this.rootView = rootView;
    this.ivSignIn = ivSignIn;
    this.llRoot = llRoot;
    this.tvSignInDate = tvSignInDate;
    this.viewSignLine = viewSignLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign_in;
      ImageView ivSignIn = (ImageView) rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      // llRoot reuses the root instead of calling findViewById, so it needs no null check; a root
      // of another type fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_sign_in_date;
      TextView tvSignInDate = (TextView) rootView.findViewById(id);
      if (tvSignInDate == null) {
        break missingId;
      }

      id = R.id.view_sign_line;
      // This view is looked up without a cast, so any View type satisfies this slot; only its
      // absence triggers the error.
      View viewSignLine = rootView.findViewById(id);
      if (viewSignLine == null) {
        break missingId;
      }

      return new ItemSignInBinding((LinearLayout) rootView, ivSignIn, llRoot, tvSignInDate,
          viewSignLine);
    }
    // Reached only through a break; at this point id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
