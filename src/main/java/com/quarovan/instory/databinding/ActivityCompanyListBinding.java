/*
 * Inflates or wraps the company list layout and returns its RelativeLayout root plus five child
 * views as final fields, so callers can reach them without their own lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and stops at the first
 * one not found. The object holds no mutable state: every field is set once in the private
 * constructor, and only bind calls that constructor.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.indicator.IMUILetterIndexView;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.imui.scaffold.appbar.IMUISearchLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCompanyListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final IMUILetterIndexView letterIndexView;

  @NonNull
  public final RecyclerView recyclerCompany;

  @NonNull
  public final IMUISearchLayout searchCompany;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityCompanyListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTv, @NonNull IMUILetterIndexView letterIndexView,
      @NonNull RecyclerView recyclerCompany, @NonNull IMUISearchLayout searchCompany,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.dialogTv = dialogTv;
    this.letterIndexView = letterIndexView;
    this.recyclerCompany = recyclerCompany;
    this.searchCompany = searchCompany;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container to derive layout params from and comes
   * back detached.
   */
  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params while the view
    // stays unattached. The addView below then does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyListBinding bind(@NonNull View rootView) {
    // The last id tried names the view that is missing.
    int id;
    missingId: {
      id = R.id.dialogTv;
      TextView dialogTv = rootView.findViewById(id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.letterIndexView;
      IMUILetterIndexView letterIndexView = rootView.findViewById(id);
      if (letterIndexView == null) {
        break missingId;
      }

      id = R.id.recycler_company;
      RecyclerView recyclerCompany = rootView.findViewById(id);
      if (recyclerCompany == null) {
        break missingId;
      }

      id = R.id.search_company;
      IMUISearchLayout searchCompany = rootView.findViewById(id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityCompanyListBinding((RelativeLayout) rootView, dialogTv, letterIndexView,
          recyclerCompany, searchCompany, toolBar);
    }
    // Example: if dialogTv is found but letterIndexView is not, id still holds
    // R.id.letterIndexView, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
