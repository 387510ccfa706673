/*
 * Binds one row of a bottom dialog list: a RelativeLayout root that is also exposed as
 * actionSheetLayout, plus one text view. inflate reads the layout and passes the root to bind.
 * bind casts the root for actionSheetLayout, then finds the text by ID. It throws a
 * NullPointerException naming actionSheetText if the text is absent.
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

public final class ItemBottmDialogListBinding implements ViewBinding {
  /**
   * Private root; actionSheetLayout holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root, not from an ID lookup, so it never appears in the missing-view message.
   */
  @NonNull
  public final RelativeLayout actionSheetLayout;

  @NonNull
  public final TextView actionSheetText;

  private ItemBottmDialogListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBottmDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottmDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottm_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottmDialogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup. A root of the wrong type therefore throws
      // ClassCastException at once, before id is even assigned. That is harmless, because no break
      // can occur before the assignment below.
      RelativeLayout actionSheetLayout = (RelativeLayout) rootView;

      id = R.id.actionSheetText;
      TextView actionSheetText = rootView.findViewById(R.id.actionSheetText);
      if (actionSheetText == null) {
        break missingId;
      }

      // The root and actionSheetLayout are the same object.
      return new ItemBottmDialogListBinding((RelativeLayout) rootView, actionSheetLayout, actionSheetText);
    }
    // Reached only when actionSheetText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
