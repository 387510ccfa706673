/*
 * Binds the item_clue_empty layout, rooted in a LinearLayout, to a holder exposing one
 * IMUIShareButton. Both inflate overloads delegate to bind, which throws NullPointerException
 * naming the id when the button is missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;

import androidx.viewbinding.ViewBinding;

public final class ItemClueEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIShareButton btnClueShare;

  private ItemClueEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton btnClueShare) {
    this.rootView = rootView;
    this.btnClueShare = btnClueShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; when attachToParent is true it is
    // added to parent here, which then must not be null.
    View root = inflater.inflate(R.layout.item_clue_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueEmptyBinding bind(@NonNull View rootView) {
    IMUIShareButton btnClueShare = rootView.findViewById(R.id.btn_clue_share);
    if (btnClueShare == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btn_clue_share);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout; a different root class throws
    // ClassCastException even when the button was found.
    return new ItemClueEmptyBinding((LinearLayout) rootView, btnClueShare);
  }
}
