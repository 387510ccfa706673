/*
 * Binds the activity_account_appeal form. Its LinearLayout root holds an app bar, a nested scroll
 * view, text and edit fields, two custom text areas, a custom mobile input, several LinearLayout
 * rows and selectors, and a primary action button. inflate builds the tree from the layout and
 * passes its root to bind. bind resolves all twenty-three child views in field order and returns a
 * binding only when each one is present. A missing view ends the lookup early with a
 * NullPointerException naming that view's resource id, so every public field of a constructed
 * instance is non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.appeal.CustomMobileInput;
import com.quarovan.instory.mine.appeal.CustomTextArea;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityAccountAppealBinding implements ViewBinding {
  /**
   * A private root; callers reach it through getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIPrimaryButton actionBtn;

  /**
   * appealReason, cardType, companyName and workArea are plain TextViews, while cardNo,
   * otherCompany and userName are EditTexts; bind's typed lookups must agree with these types.
   */
  @NonNull
  public final TextView appealReason;

  @NonNull
  public final CustomTextArea appealRemark;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout content;

  /**
   * The ll-prefixed fields are LinearLayout containers, each resolved by its own id and kept
   * separate from the select-prefixed LinearLayouts.
   */
  @NonNull
  public final LinearLayout llAppealReason;

  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llMobileInput;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * CustomMobileInput and CustomTextArea are app view classes; bind assumes their ids belong to
   * views of exactly these types or their subclasses.
   */
  @NonNull
  public final CustomMobileInput mobileInput;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final EditText otherCompany;

  @NonNull
  public final CustomTextArea otherReason;

  @NonNull
  public final LinearLayout selectAppealReason;

  @NonNull
  public final LinearLayout selectCardType;

  @NonNull
  public final LinearLayout selectCompanyType;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView workArea;

  /**
   * Private, so instances come only from bind, which passes the twenty-three views in the same
   * order as the fields.
   */
  private ActivityAccountAppealBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIPrimaryButton actionBtn, @NonNull TextView appealReason,
      @NonNull CustomTextArea appealRemark, @NonNull EditText cardNo, @NonNull TextView cardType,
      @NonNull TextView companyName, @NonNull RelativeLayout content,
      @NonNull LinearLayout llAppealReason, @NonNull LinearLayout llCardNo,
      @NonNull LinearLayout llCardType, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llMobileInput, @NonNull LinearLayout llUserName,
      @NonNull CustomMobileInput mobileInput, @NonNull NestedScrollView nestedScrollview,
      @NonNull EditText otherCompany, @NonNull CustomTextArea otherReason,
      @NonNull LinearLayout selectAppealReason, @NonNull LinearLayout selectCardType,
      @NonNull LinearLayout selectCompanyType, @NonNull IMUIAppBarLayout toolBar,
      @NonNull EditText userName, @NonNull TextView workArea) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appealReason = appealReason;
    this.appealRemark = appealRemark;
    this.cardNo = cardNo;
    this.cardType = cardType;
    this.companyName = companyName;
    this.content = content;
    this.llAppealReason = llAppealReason;
    this.llCardNo = llCardNo;
    this.llCardType = llCardType;
    this.llCompanyName = llCompanyName;
    this.llMobileInput = llMobileInput;
    this.llUserName = llUserName;
    this.mobileInput = mobileInput;
    this.nestedScrollview = nestedScrollview;
    this.otherCompany = otherCompany;
    this.otherReason = otherReason;
    this.selectAppealReason = selectAppealReason;
    this.selectCardType = selectCardType;
    this.selectCompanyType = selectCompanyType;
    this.toolBar = toolBar;
    this.userName = userName;
    this.workArea = workArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so it returns the layout root;
    // with true it would return the parent, and bind would then search from the parent.
    View root = inflater.inflate(R.layout.activity_account_appeal, parent, false);
    // Requires a non-null parent when true; the view is appended as the parent's last child after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when the block is left early, id still names the
      // view that was not found.
      id = R.id.actionBtn;
      IMUIPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appealReason;
      TextView appealReason = rootView.findViewById(id);
      if (appealReason == null) {
        break missingId;
      }

      id = R.id.appealRemark;
      CustomTextArea appealRemark = rootView.findViewById(id);
      if (appealRemark == null) {
        break missingId;
      }

      id = R.id.cardNo;
      EditText cardNo = rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // content is a RelativeLayout nested inside the LinearLayout root and is separate from
      // getRoot.
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llAppealReason;
      LinearLayout llAppealReason = rootView.findViewById(id);
      if (llAppealReason == null) {
        break missingId;
      }

      id = R.id.llCardNo;
      LinearLayout llCardNo = rootView.findViewById(id);
      if (llCardNo == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout llCardType = rootView.findViewById(id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = rootView.findViewById(id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llMobileInput;
      LinearLayout llMobileInput = rootView.findViewById(id);
      if (llMobileInput == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      // Example: with every view up to llUserName present but mobileInput absent, the block exits
      // here and the message names the mobileInput id; the nine later lookups never run.
      id = R.id.mobileInput;
      CustomMobileInput mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      // The typed assignment succeeds only if this id belongs to a NestedScrollView or one of its
      // subclasses.
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.otherCompany;
      EditText otherCompany = rootView.findViewById(id);
      if (otherCompany == null) {
        break missingId;
      }

      id = R.id.otherReason;
      CustomTextArea otherReason = rootView.findViewById(id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.selectAppealReason;
      LinearLayout selectAppealReason = rootView.findViewById(id);
      if (selectAppealReason == null) {
        break missingId;
      }

      id = R.id.selectCardType;
      LinearLayout selectCardType = rootView.findViewById(id);
      if (selectCardType == null) {
        break missingId;
      }

      id = R.id.selectCompanyType;
      LinearLayout selectCompanyType = rootView.findViewById(id);
      if (selectCompanyType == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // workArea is the last check, so reaching the constructor below means all twenty-three
      // lookups returned non-null.
      id = R.id.workArea;
      TextView workArea = rootView.findViewById(id);
      if (workArea == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. The argument order must match the
      // constructor's parameter list exactly, because several neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivityAccountAppealBinding((LinearLayout) rootView, actionBtn, appealReason,
          appealRemark, cardNo, cardType, companyName, content, llAppealReason, llCardNo, llCardType,
          llCompanyName, llMobileInput, llUserName, mobileInput, nestedScrollview, otherCompany,
          otherReason, selectAppealReason, selectCardType, selectCompanyType, toolBar, userName,
          workArea);
    }
    // getResourceName gives the package:type/entry form for the id left by the block, and that
    // name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
