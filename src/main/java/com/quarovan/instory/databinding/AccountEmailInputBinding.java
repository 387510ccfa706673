/*
 * Wraps the account_email_input layout, whose root must be a LinearLayout, and holds direct
 * references to its edit icon and its read-only text view. Both inflate overloads end in bind.
 * bind looks up each required child by id and either returns a fully populated instance or throws,
 * so a constructed binding never holds a null view.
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

public final class AccountEmailInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imuiEditRicon;

  @NonNull
  public final TextView readOnlyTextView;

  private AccountEmailInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imuiEditRicon, @NonNull TextView readOnlyTextView) {
    this.rootView = rootView;
    this.imuiEditRicon = imuiEditRicon;
    this.readOnlyTextView = readOnlyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not applied
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root; with true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.account_email_input, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEmailInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new AccountEmailInputBinding((LinearLayout) rootView, imuiEditRicon,
          readOnlyTextView);
    }
    // The message carries the full resource name, in package:type/entry form, of the first id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
