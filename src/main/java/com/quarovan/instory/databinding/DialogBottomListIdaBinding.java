/*
 * Gives typed access to a layout whose LinearLayout root holds a cancel image, a RecyclerView
 * list, a title text and a submit text. Both inflate overloads end in bind, which looks up each
 * child once under the root and keeps it in a final field. If any child is absent, bind throws
 * instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class DialogBottomListIdaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imuiCancelAction;

  @NonNull
  public final RecyclerView recyclerDialogList;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSubmit;

  private DialogBottomListIdaBinding(@NonNull LinearLayout rootView,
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
  public static DialogBottomListIdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListIdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params, and attaching happens below.
    // If attachToParent is true, parent must not be null, or parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_list_ida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListIdaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id on the view that failed. If
    // imui_cancel_action is found but recycler_dialog_list is not, the second check breaks with id
    // equal to R.id.recycler_dialog_list, and the last two lookups never run.
    missingId: {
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

      // The passed view must itself be a LinearLayout; any other root type fails this cast even
      // when all four children exist.
      return new DialogBottomListIdaBinding((LinearLayout) rootView, imuiCancelAction,
          recyclerDialogList, tvDialogTitle, tvSubmit);
    }
    // Only a break reaches this line; getResourceName turns the int id into its resource name, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
