/*
 * Binds the activity_edit_user_data layout, whose root is a LinearLayout, to fourteen typed
 * fields. They cover the app bar, four LinearLayout rows, a RelativeLayout row, an ImageView and
 * seven text views. inflate builds the tree and passes its root to bind, which checks each id in
 * alphabetical order and stops at the first missing one. Only a complete set of views yields a
 * binding, so code holding an instance can use every field without null checks.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityEditUserDataBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llEditName;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RelativeLayout rlEditCompany;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyHint;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEditVerifyStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so the only path to an instance is bind, after every one of the fourteen lookups has
   * returned non-null.
   */
  private ActivityEditUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditName, @NonNull LinearLayout llArea, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llEditName, @NonNull LinearLayout llRank,
      @NonNull RelativeLayout rlEditCompany, @NonNull IMUIAppBarLayout toolBar,
      @NonNull TextView tvArea, @NonNull TextView tvCompany, @NonNull TextView tvCompanyHint,
      @NonNull TextView tvCompanyName, @NonNull TextView tvEditVerifyStatus,
      @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivEditName = ivEditName;
    this.llArea = llArea;
    this.llCompany = llCompany;
    this.llEditName = llEditName;
    this.llRank = llRank;
    this.rlEditCompany = rlEditCompany;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvCompanyHint = tvCompanyHint;
    this.tvCompanyName = tvCompanyName;
    this.tvEditVerifyStatus = tvEditVerifyStatus;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so bind always receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_user_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserDataBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Fourteen lookups follow, each reassigning id first. If tv_company_hint and tv_rank were
      // both absent, the break at tv_company_hint comes first and the message names only that id,
      // so fixing one missing view can reveal the next.
      id = R.id.iv_edit_name;
      ImageView ivEditName = rootView.findViewById(id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_edit_name;
      LinearLayout llEditName = rootView.findViewById(id);
      if (llEditName == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.rl_edit_company;
      RelativeLayout rlEditCompany = rootView.findViewById(id);
      if (rlEditCompany == null) {
        break missingId;
      }

      // findViewById searches only the tree below this root, so an id such as toolBar that also
      // appears in other layouts resolves to this layout's view.
      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_hint;
      TextView tvCompanyHint = rootView.findViewById(id);
      if (tvCompanyHint == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_edit_verifyStatus;
      TextView tvEditVerifyStatus = rootView.findViewById(id);
      if (tvEditVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root class throws ClassCastException
      // here.
      return new ActivityEditUserDataBinding((LinearLayout) rootView, ivEditName, llArea, llCompany,
          llEditName, llRank, rlEditCompany, toolBar, tvArea, tvCompany, tvCompanyHint,
          tvCompanyName, tvEditVerifyStatus, tvName, tvRank);
    }
    // The failing id is turned back into its resource name, so the exception text shows the id's
    // entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
