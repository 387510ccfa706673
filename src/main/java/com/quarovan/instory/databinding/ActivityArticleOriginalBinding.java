/*
 * Keeps typed references to the article-original screen's views: a RelativeLayout root plus
 * buttons, cover image and text, a summary text area, a toolbar and a top tip. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by ID
 * and either returns a fully populated binding or throws. The constructor is private, so bind is
 * the only way an instance is created, and the final fields tie each binding to one inflated tree
 * for its whole life.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.article.CustomPrimaryButton;
import com.quarovan.instory.mine.article.SummaryTextArea;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArticleOriginalBinding implements ViewBinding {
  /**
   * Stored apart from the children so that getRoot can return it with the RelativeLayout type that
   * bind casts it to.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout actionAdd;

  public final CustomPrimaryButton actionBtn1;

  public final CustomPrimaryButton actionBtn2;

  public final ImageView coverIv;

  public final TextView coverTv;

  public final SummaryTextArea textArea;

  public final IMUIAppBarLayout toolBar;

  public final LinearLayout topTip;

  private ActivityArticleOriginalBinding(RelativeLayout rootView, RelativeLayout actionAdd,
      CustomPrimaryButton actionBtn1, CustomPrimaryButton actionBtn2, ImageView coverIv,
      TextView coverTv, SummaryTextArea textArea, IMUIAppBarLayout toolBar, LinearLayout topTip) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.coverIv = coverIv;
    this.coverTv = coverTv;
    this.textArea = textArea;
    this.toolBar = toolBar;
    this.topTip = topTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached until the
   * caller adds it somewhere, for example as an activity's content view.
   */
  public static ActivityArticleOriginalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticleOriginalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. The explicit addView below does the attaching, so bind always receives
    // the layout's own root. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_article_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleOriginalBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the throw below names.
    int id;
    missingId: {
      id = R.id.actionAdd;
      RelativeLayout actionAdd = rootView.findViewById(id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.actionBtn1;
      CustomPrimaryButton actionBtn1 = rootView.findViewById(id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      CustomPrimaryButton actionBtn2 = rootView.findViewById(id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.coverTv;
      TextView coverTv = rootView.findViewById(id);
      if (coverTv == null) {
        break missingId;
      }

      id = R.id.textArea;
      SummaryTextArea textArea = rootView.findViewById(id);
      if (textArea == null) {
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

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityArticleOriginalBinding((RelativeLayout) rootView, actionAdd, actionBtn1,
          actionBtn2, coverIv, coverTv, textArea, toolBar, topTip);
    }
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported. If both coverIv and textArea are absent, the message names coverIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
