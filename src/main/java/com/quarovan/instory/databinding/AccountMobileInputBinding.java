/*
 * Binds the account_mobile_input layout: a LinearLayout root holding an area-code text, the layout
 * around it, an edit icon and a read-only text view. inflate builds the view tree and hands it to
 * bind. bind resolves the four children in field order and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class AccountMobileInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imuiAreaCode;

  /**
   * imuiAreaLayout is a nested LinearLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout imuiAreaLayout;

  @NonNull
  public final ImageView imuiEditRicon;

  @NonNull
  public final TextView readOnlyTextView;

  private AccountMobileInputBinding(@NonNull LinearLayout rootView, @NonNull TextView imuiAreaCode,
      @NonNull LinearLayout imuiAreaLayout, @NonNull ImageView imuiEditRicon,
      @NonNull TextView readOnlyTextView) {
    this.rootView = rootView;
    this.imuiAreaCode = imuiAreaCode;
    this.imuiAreaLayout = imuiAreaLayout;
    this.imuiEditRicon = imuiEditRicon;
    this.readOnlyTextView = readOnlyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent;
    // attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.account_mobile_input, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountMobileInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first is reported; the
      // area code is checked before everything else.
      id = R.id.imui_area_code;
      TextView imuiAreaCode = rootView.findViewById(id);
      if (imuiAreaCode == null) {
        break missingId;
      }

      id = R.id.imui_area_layout;
      LinearLayout imuiAreaLayout = rootView.findViewById(id);
      if (imuiAreaLayout == null) {
        break missingId;
      }

      id = R.id.imui_edit_ricon;
      ImageView imuiEditRicon = rootView.findViewById(id);
      if (imuiEditRicon == null) {
        break missingId;
      }

      id = R.id.read_only_text_view;
      TextView readOnlyTextView = rootView.findViewById(id);
      if (readOnlyTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AccountMobileInputBinding((LinearLayout) rootView, imuiAreaCode, imuiAreaLayout,
          imuiEditRicon, readOnlyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
