/*
 * Binds the activity_uitest layout under a RelativeLayout root. Its nine children are three
 * CustomPrimaryButton views, a tip TextView and its container, an EditText, an ImageView, an app
 * bar and a PrivacyAgreementCheckBox. inflate builds the tree and calls bind. bind resolves each
 * child in field order and either returns a binding with every reference set or throws naming the
 * first absent ID.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.article.CustomPrimaryButton;
import com.quarovan.instory.mine.article.PrivacyAgreementCheckBox;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityUitestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * actionBtn, actionBtn1 and actionBtn2 are all CustomPrimaryButton; a view of another class
   * under these IDs makes the assignment throw ClassCastException.
   */
  @NonNull
  public final CustomPrimaryButton actionBtn;

  @NonNull
  public final CustomPrimaryButton actionBtn1;

  @NonNull
  public final CustomPrimaryButton actionBtn2;

  @NonNull
  public final TextView actionTip;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final LinearLayout topTip;

  /**
   * The view under userAgreement must be a PrivacyAgreementCheckBox, for the same reason as the
   * button fields.
   */
  @NonNull
  public final PrivacyAgreementCheckBox userAgreement;

  private ActivityUitestBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPrimaryButton actionBtn, @NonNull CustomPrimaryButton actionBtn1,
      @NonNull CustomPrimaryButton actionBtn2, @NonNull TextView actionTip,
      @NonNull EditText editText, @NonNull ImageView imageView1,
      @NonNull IMUIAppBarLayout toolBar, @NonNull LinearLayout topTip,
      @NonNull PrivacyAgreementCheckBox userAgreement) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionTip = actionTip;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.toolBar = toolBar;
    this.topTip = topTip;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUitestBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUitestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call, so attachment happens only through the addView step
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_uitest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUitestBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Nine lookups run from actionBtn through userAgreement, each setting id first. For example,
    // if editText and topTip are both absent, the message names editText because it is checked
    // earlier.
    missingId: {
      id = R.id.actionBtn;
      CustomPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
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

      id = R.id.actionTip;
      TextView actionTip = rootView.findViewById(id);
      if (actionTip == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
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

      id = R.id.userAgreement;
      PrivacyAgreementCheckBox userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ActivityUitestBinding((RelativeLayout) rootView, actionBtn, actionBtn1, actionBtn2,
          actionTip, editText, imageView1, toolBar, topTip, userAgreement);
    }
    // The resource name of the failing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
