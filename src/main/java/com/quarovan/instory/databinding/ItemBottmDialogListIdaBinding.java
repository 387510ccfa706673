/*
 * Binds a row of the item_bottm_dialog_list_ida layout. Its shape is the same as
 * ItemBottmDialogListBinding: a RelativeLayout root exposed again as actionSheetLayout, plus one
 * actionSheetText view. inflate reads this layout and passes the root to bind. bind casts the root
 * first, then finds the text by ID, and throws a NullPointerException naming that ID if it is
 * absent.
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

public final class ItemBottmDialogListIdaBinding implements ViewBinding {
  /**
   * Private root, shared by reference with actionSheetLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID, so it can never be the reported missing view.
   */
  @NonNull
  public final RelativeLayout actionSheetLayout;

  @NonNull
  public final TextView actionSheetText;

  private ItemBottmDialogListIdaBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBottmDialogListIdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottmDialogListIdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. If attachToParent is true, the view is added through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_bottm_dialog_list_ida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottmDialogListIdaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a non-RelativeLayout root fails with ClassCastException
      // ahead of the text check.
      RelativeLayout actionSheetLayout = (RelativeLayout) rootView;

      // The only tracked lookup, so any break leaves id at R.id.actionSheetText.
      id = R.id.actionSheetText;
      TextView actionSheetText = rootView.findViewById(R.id.actionSheetText);
      if (actionSheetText == null) {
        break missingId;
      }

      // The same root reference fills both the root and the actionSheetLayout parameters.
      return new ItemBottmDialogListIdaBinding((RelativeLayout) rootView, actionSheetLayout, actionSheetText);
    }
    // Reached only when the text view is missing from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
