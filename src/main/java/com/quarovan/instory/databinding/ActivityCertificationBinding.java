/*
 * Binds activity_certification, whose RelativeLayout root holds twenty-five required child views:
 * text inputs, labels, layout containers, image views and an app bar. Callers obtain the binding
 * from either inflate overload or from bind on an existing tree, then read the views from public
 * final fields. bind walks the twenty-five ids in a fixed order, stopping at the first absent one,
 * and constructs the object only after all are found, so no field is null on a live instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's result is cast unchecked to IMUIPrimaryButton in bind, so the layout must
   * declare a compatible view under actionBtn or that assignment throws ClassCastException.
   */
  @NonNull
  public final IMUIPrimaryButton actionBtn;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView addImgTip;

  @NonNull
  public final RelativeLayout addPicture;

  /**
   * Typed EditText, unlike the TextView labels, so callers can read user input from these two
   * fields through getText.
   */
  @NonNull
  public final EditText cardName;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final TextView cardType;

  /**
   * The four example icons and four example images are eight ImageView fields told apart only by
   * suffix; the constructor fills them by position, so their argument order must match the field
   * order.
   */
  @NonNull
  public final ImageView exampleIcon1;

  @NonNull
  public final ImageView exampleIcon2;

  @NonNull
  public final ImageView exampleIcon3;

  @NonNull
  public final ImageView exampleIcon4;

  @NonNull
  public final ImageView exampleImg1;

  @NonNull
  public final ImageView exampleImg2;

  @NonNull
  public final ImageView exampleImg3;

  @NonNull
  public final ImageView exampleImg4;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final LinearLayout replenishInfo;

  /**
   * The containers use three layout classes: replenishInfo, selectCardType and topTip are
   * LinearLayouts, replenishLayout a ConstraintLayout and addPicture a RelativeLayout; changing a
   * container's class in the layout needs the matching type change here and in bind.
   */
  @NonNull
  public final ConstraintLayout replenishLayout;

  @NonNull
  public final TextView replenishTitle1;

  @NonNull
  public final TextView replenishTitle2;

  @NonNull
  public final LinearLayout selectCardType;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView topLinkTip;

  /**
   * topTip is a LinearLayout while topLinkTip just above is a TextView; the names are close but
   * the types and ids differ.
   */
  @NonNull
  public final LinearLayout topTip;

  @NonNull
  public final TextView workArea;

  /**
   * Takes twenty-six parameters, ten of them ImageView and six TextView; a swapped pair of
   * same-typed arguments compiles but binds fields to the wrong views.
   */
  private ActivityCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIPrimaryButton actionBtn, @NonNull ImageView addImg,
      @NonNull TextView addImgTip, @NonNull RelativeLayout addPicture, @NonNull EditText cardName,
      @NonNull EditText cardNo, @NonNull TextView cardType, @NonNull ImageView exampleIcon1,
      @NonNull ImageView exampleIcon2, @NonNull ImageView exampleIcon3,
      @NonNull ImageView exampleIcon4, @NonNull ImageView exampleImg1,
      @NonNull ImageView exampleImg2, @NonNull ImageView exampleImg3,
      @NonNull ImageView exampleImg4, @NonNull ImageView preview,
      @NonNull LinearLayout replenishInfo, @NonNull ConstraintLayout replenishLayout,
      @NonNull TextView replenishTitle1, @NonNull TextView replenishTitle2,
      @NonNull LinearLayout selectCardType, @NonNull IMUIAppBarLayout toolBar,
      @NonNull TextView topLinkTip, @NonNull LinearLayout topTip, @NonNull TextView workArea) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addImg = addImg;
    this.addImgTip = addImgTip;
    this.addPicture = addPicture;
    this.cardName = cardName;
    this.cardNo = cardNo;
    this.cardType = cardType;
    this.exampleIcon1 = exampleIcon1;
    this.exampleIcon2 = exampleIcon2;
    this.exampleIcon3 = exampleIcon3;
    this.exampleIcon4 = exampleIcon4;
    this.exampleImg1 = exampleImg1;
    this.exampleImg2 = exampleImg2;
    this.exampleImg3 = exampleImg3;
    this.exampleImg4 = exampleImg4;
    this.preview = preview;
    this.replenishInfo = replenishInfo;
    this.replenishLayout = replenishLayout;
    this.replenishTitle1 = replenishTitle1;
    this.replenishTitle2 = replenishTitle2;
    this.selectCardType = selectCardType;
    this.toolBar = toolBar;
    this.topLinkTip = topLinkTip;
    this.topTip = topTip;
    this.workArea = workArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Twenty-five findViewById calls run in this order, each searching the tree from rootView;
      // the first null ends the block with id still set to that view's id.
      id = R.id.actionBtn;
      IMUIPrimaryButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addImg;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addImgTip;
      TextView addImgTip = rootView.findViewById(id);
      if (addImgTip == null) {
        break missingId;
      }

      id = R.id.addPicture;
      RelativeLayout addPicture = rootView.findViewById(id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.cardName;
      EditText cardName = rootView.findViewById(id);
      if (cardName == null) {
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

      // If exampleIcon1 is missing, id was just set to R.id.exampleIcon1, so the message names
      // exampleIcon1 even when later views such as workArea are also absent.
      id = R.id.exampleIcon1;
      ImageView exampleIcon1 = rootView.findViewById(id);
      if (exampleIcon1 == null) {
        break missingId;
      }

      id = R.id.exampleIcon2;
      ImageView exampleIcon2 = rootView.findViewById(id);
      if (exampleIcon2 == null) {
        break missingId;
      }

      id = R.id.exampleIcon3;
      ImageView exampleIcon3 = rootView.findViewById(id);
      if (exampleIcon3 == null) {
        break missingId;
      }

      id = R.id.exampleIcon4;
      ImageView exampleIcon4 = rootView.findViewById(id);
      if (exampleIcon4 == null) {
        break missingId;
      }

      id = R.id.exampleImg1;
      ImageView exampleImg1 = rootView.findViewById(id);
      if (exampleImg1 == null) {
        break missingId;
      }

      id = R.id.exampleImg2;
      ImageView exampleImg2 = rootView.findViewById(id);
      if (exampleImg2 == null) {
        break missingId;
      }

      id = R.id.exampleImg3;
      ImageView exampleImg3 = rootView.findViewById(id);
      if (exampleImg3 == null) {
        break missingId;
      }

      id = R.id.exampleImg4;
      ImageView exampleImg4 = rootView.findViewById(id);
      if (exampleImg4 == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // Each lookup searches the whole tree from rootView, not inside replenishLayout, so if an id
      // repeated in the tree findViewById would return whichever match it reaches first.
      id = R.id.replenishInfo;
      LinearLayout replenishInfo = rootView.findViewById(id);
      if (replenishInfo == null) {
        break missingId;
      }

      id = R.id.replenishLayout;
      ConstraintLayout replenishLayout = rootView.findViewById(id);
      if (replenishLayout == null) {
        break missingId;
      }

      id = R.id.replenishTitle1;
      TextView replenishTitle1 = rootView.findViewById(id);
      if (replenishTitle1 == null) {
        break missingId;
      }

      id = R.id.replenishTitle2;
      TextView replenishTitle2 = rootView.findViewById(id);
      if (replenishTitle2 == null) {
        break missingId;
      }

      id = R.id.selectCardType;
      LinearLayout selectCardType = rootView.findViewById(id);
      if (selectCardType == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topLinkTip;
      TextView topLinkTip = rootView.findViewById(id);
      if (topLinkTip == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.workArea;
      TextView workArea = rootView.findViewById(id);
      if (workArea == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after every lookup; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCertificationBinding((RelativeLayout) rootView, actionBtn, addImg,
          addImgTip, addPicture, cardName, cardNo, cardType, exampleIcon1, exampleIcon2,
          exampleIcon3, exampleIcon4, exampleImg1, exampleImg2, exampleImg3, exampleImg4, preview,
          replenishInfo, replenishLayout, replenishTitle1, replenishTitle2, selectCardType, toolBar,
          topLinkTip, topTip, workArea);
    }
    // getResourceName returns package:type/entry, so a missing workArea yields a message ending in
    // ":id/workArea".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
