/*
 * Binds the item_choose_year layout to a holder whose root RelativeLayout is exposed twice, as
 * getRoot and as actionSheetLayout, plus one TextView. Inflation always routes through bind, which
 * needs only the text view lookup to succeed.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChooseYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the one root, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final RelativeLayout actionSheetLayout;

  @NonNull
  public final TextView actionSheetText;

  private ItemChooseYearBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionSheetLayout, @NonNull TextView actionSheetText) {
    this.rootView = rootView;
    this.actionSheetLayout = actionSheetLayout;
    this.actionSheetText = actionSheetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the root is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails with ClassCastException at the first cast, before
   * the text view is looked up.
   */
  @NonNull
  public static ItemChooseYearBinding bind(@NonNull View rootView) {
    // The root view itself serves as the action sheet layout.
    RelativeLayout actionSheetLayout = (RelativeLayout) rootView;

    TextView actionSheetText = rootView.findViewById(R.id.actionSheetText);
    if (actionSheetText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.actionSheetText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemChooseYearBinding((RelativeLayout) rootView, actionSheetLayout, actionSheetText);
  }
}
