/*
 * Exposes the reprint-guide screen's action button, toolbar and privacy agreement checkbox under a
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind. bind requires
 * all three views in the order actionBtn, toolBar, userAgreement and otherwise throws before any
 * binding object exists.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.article.CustomPrimaryButton;
import com.quarovan.instory.mine.article.PrivacyAgreementCheckBox;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArticleReprintGuideBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomPrimaryButton actionBtn;

  public final IMUIAppBarLayout toolBar;

  public final PrivacyAgreementCheckBox userAgreement;

  private ActivityArticleReprintGuideBinding(RelativeLayout rootView,
      CustomPrimaryButton actionBtn, IMUIAppBarLayout toolBar,
      PrivacyAgreementCheckBox userAgreement) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.toolBar = toolBar;
    this.userAgreement = userAgreement;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleReprintGuideBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityArticleReprintGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_reprint_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a single exit for every failed lookup: a break skips the return and
   * falls through to the throw.
   */
  public static ActivityArticleReprintGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBtn;
      CustomPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      // The result of findViewById is assigned to PrivacyAgreementCheckBox, so a view with this ID
      // of another class throws ClassCastException rather than the missing-view exception.
      PrivacyAgreementCheckBox userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      return new ActivityArticleReprintGuideBinding((RelativeLayout) rootView, actionBtn, toolBar,
          userAgreement);
    }
    // Only the first absent view is named; for instance, if toolBar is missing, userAgreement is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
