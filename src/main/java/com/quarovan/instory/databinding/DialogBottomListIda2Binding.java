/*
 * Binds the dialog_bottom_list_ida2 layout, exposing an ImageView, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate builds the tree, and bind resolves each child by
 * id, throwing NullPointerException with the first missing id's name, so no field is ever left
 * null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomListIda2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imuiCancelAction;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; the caller must supply
   * them.
   */
  @NonNull
  public final RecyclerView recyclerDialogList;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSubmit;

  private DialogBottomListIda2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imuiCancelAction, @NonNull RecyclerView recyclerDialogList,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imuiCancelAction = imuiCancelAction;
    this.recyclerDialogList = recyclerDialogList;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListIda2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListIda2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind searches and casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_list_ida2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListIda2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is typed as ImageView here, so a layout that declares imui_cancel_action as
      // another view type fails this assignment with ClassCastException.
      id = R.id.imui_cancel_action;
      ImageView imuiCancelAction = rootView.findViewById(id);
      if (imuiCancelAction == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_list;
      RecyclerView recyclerDialogList = rootView.findViewById(id);
      if (recyclerDialogList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All four children have been found by this point; casting the root to LinearLayout is the
      // last check before the holder is built.
      return new DialogBottomListIda2Binding((LinearLayout) rootView, imuiCancelAction,
          recyclerDialogList, tvDialogTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
