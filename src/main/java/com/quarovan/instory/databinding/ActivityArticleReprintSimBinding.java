/*
 * Binds a RelativeLayout layout that holds a help text view and a back container, both required.
 * inflate creates the tree and passes it to bind, which looks up helpTv and then llBack and
 * constructs the binding only when both are found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityArticleReprintSimBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView helpTv;

  public final LinearLayout llBack;

  private ActivityArticleReprintSimBinding(RelativeLayout rootView, TextView helpTv,
      LinearLayout llBack) {
    this.rootView = rootView;
    this.helpTv = helpTv;
    this.llBack = llBack;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleReprintSimBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityArticleReprintSimBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the manual addView keeps the root passed to bind
    // equal to the layout's own root.
    View root = inflater.inflate(R.layout.activity_article_reprint_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two lookups run in order, so if both views are absent, the exception names helpTv.
   */
  public static ActivityArticleReprintSimBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.helpTv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ActivityArticleReprintSimBinding((RelativeLayout) rootView, helpTv, llBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
