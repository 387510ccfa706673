/*
 * Binds a bottom-sheet list item whose RelativeLayout root doubles as its actionSheetLayout and
 * whose text is a TextView child. bind casts the root first, then looks up the text view. It
 * passes the same root object for both the root and actionSheetLayout fields.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ListBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout actionSheetLayout;

  @NonNull
  public final TextView actionSheetText;

  private ListBottomSheetItemBinding(@NonNull RelativeLayout rootView,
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
  public static ListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request.
    View root = inflater.inflate(R.layout.list_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomSheetItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself serves as the action sheet layout.
      RelativeLayout actionSheetLayout = (RelativeLayout) rootView;

      // This is the only lookup that can break out, so id is always R.id.actionSheetText at the
      // throw below; a root that is not a RelativeLayout fails earlier with ClassCastException on
      // the cast.
      id = R.id.actionSheetText;
      TextView actionSheetText = rootView.findViewById(id);
      if (actionSheetText == null) {
        break missingId;
      }

      return new ListBottomSheetItemBinding(actionSheetLayout, actionSheetLayout,
          actionSheetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
