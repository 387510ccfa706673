/*
 * Collects the views of the activity_ida_application_center layout, most of which are included
 * sub-layouts wrapped in their own binding classes. bind walks the ids in a fixed order. For each
 * include it checks that the view exists and then hands it to the matching nested bind, while the
 * scroll view, app bar and hint text are kept as plain views. The object is built only once every
 * lookup succeeds, and callers reach the sub-sections through the nested bindings' fields.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityIdaApplicationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * idaAwards uses the Info2 binding while idaRemark uses the plain Info binding. Field names and
   * class names do not line up, so check the declared type before reaching into either.
   */
  @NonNull
  public final LayoutIdaAwardsInfo2Binding idaAwards;

  @NonNull
  public final LayoutIdaAwardsInfoBinding idaRemark;

  @NonNull
  public final LayoutIdaUserInfoBinding idaUser;

  /**
   * Typed as the apply-empty layout binding despite the apply-end field name; its views are those
   * of that class.
   */
  @NonNull
  public final LayoutIdaApplyEmptyBinding layoutApplyEnd;

  @NonNull
  public final LayoutIdaPayInfoBinding layoutPayInfo;

  @NonNull
  public final LayoutIdaRelevantInfoBinding llRelevantInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvLifeMemberHint;

  private ActivityIdaApplicationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIdaAwardsInfo2Binding idaAwards, @NonNull LayoutIdaAwardsInfoBinding idaRemark,
      @NonNull LayoutIdaUserInfoBinding idaUser, @NonNull LayoutIdaApplyEmptyBinding layoutApplyEnd,
      @NonNull LayoutIdaPayInfoBinding layoutPayInfo,
      @NonNull LayoutIdaRelevantInfoBinding llRelevantInfo, @NonNull NestedScrollView scrollView,
      @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvLifeMemberHint) {
    this.rootView = rootView;
    this.idaAwards = idaAwards;
    this.idaRemark = idaRemark;
    this.idaUser = idaUser;
    this.layoutApplyEnd = layoutApplyEnd;
    this.layoutPayInfo = layoutPayInfo;
    this.llRelevantInfo = llRelevantInfo;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvLifeMemberHint = tvLifeMemberHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaApplicationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaApplicationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root; the optional attach happens
    // by hand before bind.
    View root = inflater.inflate(R.layout.activity_ida_application_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaApplicationCenterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup through all nine checks. If, say, the first five resolve but
    // ll_relevant_info is absent, the exception names R.id.ll_relevant_info, and the scroll view,
    // app bar and hint are never looked up.
    missingId: {
      id = R.id.ida_awards;
      View idaAwards = rootView.findViewById(id);
      if (idaAwards == null) {
        break missingId;
      }
      // Each include is wrapped right after its null check, so a nested binding is only ever built
      // from a view that was found.
      LayoutIdaAwardsInfo2Binding binding_idaAwards = LayoutIdaAwardsInfo2Binding.bind(idaAwards);

      id = R.id.ida_remark;
      View idaRemark = rootView.findViewById(id);
      if (idaRemark == null) {
        break missingId;
      }
      LayoutIdaAwardsInfoBinding binding_idaRemark = LayoutIdaAwardsInfoBinding.bind(idaRemark);

      id = R.id.ida_user;
      View idaUser = rootView.findViewById(id);
      if (idaUser == null) {
        break missingId;
      }
      LayoutIdaUserInfoBinding binding_idaUser = LayoutIdaUserInfoBinding.bind(idaUser);

      id = R.id.layout_apply_end;
      View layoutApplyEnd = rootView.findViewById(id);
      if (layoutApplyEnd == null) {
        break missingId;
      }
      LayoutIdaApplyEmptyBinding binding_layoutApplyEnd = LayoutIdaApplyEmptyBinding.bind(layoutApplyEnd);

      id = R.id.layout_pay_info;
      View layoutPayInfo = rootView.findViewById(id);
      if (layoutPayInfo == null) {
        break missingId;
      }
      LayoutIdaPayInfoBinding binding_layoutPayInfo = LayoutIdaPayInfoBinding.bind(layoutPayInfo);

      id = R.id.ll_relevant_info;
      View llRelevantInfo = rootView.findViewById(id);
      if (llRelevantInfo == null) {
        break missingId;
      }
      // Last of the six includes; the remaining three lookups are plain views with no nested
      // binding.
      LayoutIdaRelevantInfoBinding binding_llRelevantInfo = LayoutIdaRelevantInfoBinding.bind(llRelevantInfo);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_life_member_hint;
      TextView tvLifeMemberHint = rootView.findViewById(id);
      if (tvLifeMemberHint == null) {
        break missingId;
      }

      // Only the nested binding objects go to the constructor, not the include views found above.
      // The cast requires the layout root to be a LinearLayout.
      return new ActivityIdaApplicationCenterBinding((LinearLayout) rootView, binding_idaAwards,
          binding_idaRemark, binding_idaUser, binding_layoutApplyEnd, binding_layoutPayInfo,
          binding_llRelevantInfo, scrollView, toolBar, tvLifeMemberHint);
    }
    // Reached only by a break; the resource name of the failed id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
