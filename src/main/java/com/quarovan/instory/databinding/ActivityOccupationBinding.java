/*
 * Binds the occupation form layout to typed fields. inflate reads R.layout.activity_occupation,
 * optionally attaches it to a parent, and passes the root to bind, which resolves nine views by id
 * in a fixed order. The result holds a RelativeLayout root plus references to the button, the
 * image views, the text views, the EditText and the app bar. Any absent id stops binding with a
 * NullPointerException that names the first one missing.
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

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityOccupationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final IMUIPrimaryButton actionBtn;

  public final ImageView addImg;

  public final TextView addImgTip;

  public final RelativeLayout addPicture;

  /**
   * An EditText, unlike the plain TextView fields, so it accepts typed input, which callers read
   * through getText.
   */
  public final EditText companyName;

  public final TextView companyType;

  public final ImageView preview;

  public final LinearLayout selectCompanyType;

  public final IMUIAppBarLayout toolBar;

  private ActivityOccupationBinding(RelativeLayout rootView, IMUIPrimaryButton actionBtn,
      ImageView addImg, TextView addImgTip, RelativeLayout addPicture, EditText companyName,
      TextView companyType, ImageView preview, LinearLayout selectCompanyType,
      IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addImg = addImg;
    this.addImgTip = addImgTip;
    this.addPicture = addPicture;
    this.companyName = companyName;
    this.companyType = companyType;
    this.preview = preview;
    this.selectCompanyType = selectCompanyType;
    this.toolBar = toolBar;
  }

  /**
   * Narrows the return type to RelativeLayout, matching the cast applied to the root in bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOccupationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOccupationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot false makes the inflater return
    // the inflated root, so bind receives the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_occupation, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOccupationBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here and jumps past the return, so id still names the missing
    // view. Views found before it are dropped.
    missingId: {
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

      id = R.id.companyName;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyType;
      TextView companyType = rootView.findViewById(id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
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

      // The layout's top element must be a RelativeLayout; otherwise this cast throws
      // ClassCastException rather than the missing-view error.
      return new ActivityOccupationBinding((RelativeLayout) rootView, actionBtn, addImg, addImgTip,
          addPicture, companyName, companyType, preview, selectCompanyType, toolBar);
    }
    // getResourceName converts the numeric id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
