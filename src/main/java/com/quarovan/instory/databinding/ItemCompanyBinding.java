/*
 * Binds the item_company layout, rooted in a LinearLayout, to a holder with a nested RecyclerView
 * and a TextView. Inflation funnels into bind, which resolves the RecyclerView first and the
 * TextView second, throwing NullPointerException for the first one not found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCompanyItems;

  @NonNull
  public final TextView tvCompanyClassify;

  private ItemCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCompanyItems, @NonNull TextView tvCompanyClassify) {
    this.rootView = rootView;
    this.recyclerCompanyItems = recyclerCompanyItems;
    this.tvCompanyClassify = tvCompanyClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout params. The flag is
    // honored by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.recycler_company_items;
      RecyclerView recyclerCompanyItems = rootView.findViewById(id);
      if (recyclerCompanyItems == null) {
        break missingId;
      }

      id = R.id.tv_company_classify;
      TextView tvCompanyClassify = rootView.findViewById(id);
      if (tvCompanyClassify == null) {
        break missingId;
      }

      return new ItemCompanyBinding((LinearLayout) rootView, recyclerCompanyItems,
          tvCompanyClassify);
    }
    // If both views are missing, id is recycler_company_items, since its lookup runs first and
    // breaks out before the text view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
