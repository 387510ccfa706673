/*
 * Wraps the inflated activity_ida_select_staff layout, whose LinearLayout root holds eleven
 * required views, each exposed as a final field. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing root to bind. Both paths end in bind, which looks up
 * every view by id and only then calls the private constructor. An instance therefore exists only
 * when every view was found; otherwise bind throws before anything is built.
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
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayoutDialog;
import com.quarovan.library.imui.scaffold.appbar.IMUISearchLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdaSelectStaffBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its static type matches the cast at the end of bind, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIShareButton btnSelectStaff;

  @NonNull
  public final IMUISearchLayout etSearchStaff;

  @NonNull
  public final ImageView ivSearchMember;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerHasaddStaff;

  @NonNull
  public final RecyclerView recyclerStaffResult;

  @NonNull
  public final IMUIAppBarLayoutDialog toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyName;

  @NonNull
  public final TextView tvHasNumber;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already checked for null and stores them without further checks.
   */
  private ActivityIdaSelectStaffBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton btnSelectStaff, @NonNull IMUISearchLayout etSearchStaff,
      @NonNull ImageView ivSearchMember, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerHasaddStaff, @NonNull RecyclerView recyclerStaffResult,
      @NonNull IMUIAppBarLayoutDialog toolBar, @NonNull TextView tv1, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyName, @NonNull TextView tvHasNumber) {
    this.rootView = rootView;
    this.btnSelectStaff = btnSelectStaff;
    this.etSearchStaff = etSearchStaff;
    this.ivSearchMember = ivSearchMember;
    this.llSearch = llSearch;
    this.recyclerHasaddStaff = recyclerHasaddStaff;
    this.recyclerStaffResult = recyclerStaffResult;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tvEmpty = tvEmpty;
    this.tvEmptyName = tvEmptyName;
    this.tvHasNumber = tvHasNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaSelectStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaSelectStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout
    // parameters from parent without adding it; the explicit addView below does the attaching, so
    // the view is added once.
    View root = inflater.inflate(R.layout.activity_ida_select_staff, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIdaSelectStaffBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the block it still names the
    // view that was missing, which the code after the block reports.
    int id;
    // This labeled block acts as an early exit: any null lookup jumps past the return to the throw
    // at the end.
    missingId: {
      id = R.id.btn_select_staff;
      // findViewById searches rootView and its descendants; the checks run in a fixed order, so
      // when several ids are absent the first one in this sequence is the one reported.
      IMUIShareButton btnSelectStaff = rootView.findViewById(id);
      if (btnSelectStaff == null) {
        break missingId;
      }

      id = R.id.et_search_staff;
      IMUISearchLayout etSearchStaff = rootView.findViewById(id);
      if (etSearchStaff == null) {
        break missingId;
      }

      id = R.id.iv_search_member;
      ImageView ivSearchMember = rootView.findViewById(id);
      if (ivSearchMember == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_hasadd_staff;
      RecyclerView recyclerHasaddStaff = rootView.findViewById(id);
      if (recyclerHasaddStaff == null) {
        break missingId;
      }

      id = R.id.recycler_staff_result;
      RecyclerView recyclerStaffResult = rootView.findViewById(id);
      if (recyclerStaffResult == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayoutDialog toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_name;
      TextView tvEmptyName = rootView.findViewById(id);
      if (tvEmptyName == null) {
        break missingId;
      }

      id = R.id.tv_has_number;
      TextView tvHasNumber = rootView.findViewById(id);
      if (tvHasNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityIdaSelectStaffBinding((LinearLayout) rootView, btnSelectStaff,
          etSearchStaff, ivSearchMember, llSearch, recyclerHasaddStaff, recyclerStaffResult,
          toolBar, tv1, tvEmpty, tvEmptyName, tvHasNumber);
    }
    // Example: if tv_empty is absent, id still equals R.id.tv_empty, so the message reads "Missing
    // required view with ID: <package>:id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
