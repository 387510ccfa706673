/*
 * Wraps the activity_issue_detail layout, a RelativeLayout root with six required children, among
 * them a web view and a card view. The inflate overloads create the root and pass it to bind. bind
 * looks up each child by id and stops at the first one that is missing; otherwise it builds the
 * instance through the private constructor, so every field of an existing instance is non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityIssueDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionLinkText;

  @NonNull
  public final CardView actionView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView issueTitle;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final BaseWebView webview;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private ActivityIssueDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionLinkText, @NonNull CardView actionView, @NonNull LinearLayout content,
      @NonNull TextView issueTitle, @NonNull IMUIAppBarLayout toolBar,
      @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.actionLinkText = actionLinkText;
    this.actionView = actionView;
    this.content = content;
    this.issueTitle = issueTitle;
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.activity_issue_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueDetailBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.actionLinkText;
      // Lookups run in this order, and the first null ends the sequence.
      TextView actionLinkText = rootView.findViewById(id);
      if (actionLinkText == null) {
        break missingId;
      }

      id = R.id.actionView;
      CardView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.issueTitle;
      TextView issueTitle = rootView.findViewById(id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BaseWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityIssueDetailBinding((RelativeLayout) rootView, actionLinkText, actionView,
          content, issueTitle, toolBar, webview);
    }
    // Example: a missing webview leaves id at R.id.webview, so the message ends with
    // ":id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
