/*
 * Binds the activity_company_list_ida layout: a RelativeLayout root with a text view, a letter
 * index, a company RecyclerView, a search layout and an IMUIAppBarLayoutDialog toolbar, each
 * exposed as a final field. The inflate overloads create the view tree and pass it to bind, which
 * resolves the children by id one after another and fails fast on the first absent one. The lookup
 * order and ids match the company list binding; only the toolbar type and the layout resource
 * differ.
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
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayoutDialog;
import com.quarovan.library.imui.scaffold.appbar.IMUISearchLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCompanyListIdaBinding implements ViewBinding {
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

  /**
   * Typed as IMUIAppBarLayoutDialog, so the view with id toolBar in this layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IMUIAppBarLayoutDialog toolBar;

  private ActivityCompanyListIdaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTv, @NonNull IMUILetterIndexView letterIndexView,
      @NonNull RecyclerView recyclerCompany, @NonNull IMUISearchLayout searchCompany,
      @NonNull IMUIAppBarLayoutDialog toolBar) {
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

  @NonNull
  public static ActivityCompanyListIdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyListIdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment as separate
    // steps; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_company_list_ida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyListIdaBinding bind(@NonNull View rootView) {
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
      IMUIAppBarLayoutDialog toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // All five children exist at this point; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityCompanyListIdaBinding((RelativeLayout) rootView, dialogTv, letterIndexView,
          recyclerCompany, searchCompany, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing search
    // layout yields a message ending in id/search_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
