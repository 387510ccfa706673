/*
 * Binds the item_my_ticket_empty layout, a LinearLayout root with one image view and one hint text
 * view. inflate builds the tree and hands it to bind. bind looks up both children by id and either
 * throws an exception naming the missing one or wraps root and children in a new instance.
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

public final class ItemMyTicketEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTicketPicEmpty;

  @NonNull
  public final TextView tvTicketHint;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private ItemMyTicketEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTicketPicEmpty, @NonNull TextView tvTicketHint) {
    this.rootView = rootView;
    this.ivTicketPicEmpty = ivTicketPicEmpty;
    this.tvTicketHint = tvTicketHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTicketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes give it no layout params, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The addView step that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_ticket_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTicketEmptyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // iv_ticket_pic_empty is checked first, so when both children are absent the message names
    // that id only.
    missingId: {
      id = R.id.iv_ticket_pic_empty;
      ImageView ivTicketPicEmpty = rootView.findViewById(id);
      if (ivTicketPicEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ticket_hint;
      TextView tvTicketHint = rootView.findViewById(id);
      if (tvTicketHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyTicketEmptyBinding((LinearLayout) rootView, ivTicketPicEmpty, tvTicketHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
