/*
 * Binds a RelativeLayout layout whose help text view and back container are both required. The
 * inflate methods delegate to bind, which resolves helpTv then llBack and returns a binding only
 * when neither is missing.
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

public final class ActivityArticleReprintTraBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView helpTv;

  public final LinearLayout llBack;

  private ActivityArticleReprintTraBinding(RelativeLayout rootView, TextView helpTv,
      LinearLayout llBack) {
    this.rootView = rootView;
    this.helpTv = helpTv;
    this.llBack = llBack;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleReprintTraBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityArticleReprintTraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is handled by the addView below, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_article_reprint_tra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleReprintTraBinding bind(View rootView) {
    int id;
    missingId: {
      // R.id values are shared across the whole app module, so this constant is the same one any
      // other layout declaring helpTv uses; only this layout's tree is searched here.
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

      return new ActivityArticleReprintTraBinding((RelativeLayout) rootView, helpTv, llBack);
    }
    // The message names the first ID that returned null; llBack is named only when helpTv was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
