/*
 * Binds the item_company2 layout, a RelativeLayout root, to a holder with one TextView. inflate
 * and bind share the same end point: bind finds the text view and throws NullPointerException with
 * its resource name if it is absent.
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

public final class ItemCompany2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  private ItemCompany2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompany2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompany2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompany2Binding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants, so the text view may be nested at any
    // depth.
    TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
    if (tvCompanyName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_company_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the lookup succeeded; the root must be a RelativeLayout or the cast
    // throws.
    return new ItemCompany2Binding((RelativeLayout) rootView, tvCompanyName);
  }
}
