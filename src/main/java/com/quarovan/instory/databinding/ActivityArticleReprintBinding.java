/*
 * Gives typed access to the article-reprint screen: an action button, a tip text, an edit field, a
 * toolbar and a top tip container under a RelativeLayout root. Callers either use one of the two
 * inflate methods or call bind on a tree they already hold. Both routes end in bind, which checks
 * the five IDs in order and builds the binding only when none is missing, so every public field is
 * non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.article.CustomPrimaryButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArticleReprintBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomPrimaryButton actionBtn;

  public final TextView actionTip;

  public final EditText editText;

  public final IMUIAppBarLayout toolBar;

  public final LinearLayout topTip;

  private ActivityArticleReprintBinding(RelativeLayout rootView, CustomPrimaryButton actionBtn,
      TextView actionTip, EditText editText, IMUIAppBarLayout toolBar, LinearLayout topTip) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionTip = actionTip;
    this.editText = editText;
    this.toolBar = toolBar;
    this.topTip = topTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleReprintBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  public static ActivityArticleReprintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done manually after inflation, so the root handed to bind is always the
    // layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.activity_article_reprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block and skips the constructor call, so no
   * partly filled binding is ever returned.
   */
  public static ActivityArticleReprintBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBtn;
      CustomPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionTip;
      TextView actionTip = rootView.findViewById(id);
      if (actionTip == null) {
        break missingId;
      }

      id = R.id.editText;
      // The EditText type is checked when the result of findViewById is assigned; a view with this
      // ID of an unrelated class raises ClassCastException here instead of the missing-view error.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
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

      return new ActivityArticleReprintBinding((RelativeLayout) rootView, actionBtn, actionTip,
          editText, toolBar, topTip);
    }
    // id still holds the ID of the lookup that broke the block. With actionTip absent, for
    // example, the message names actionTip, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
