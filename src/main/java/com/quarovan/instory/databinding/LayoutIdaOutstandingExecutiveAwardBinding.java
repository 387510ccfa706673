/*
 * Wraps one inflated award layout, giving typed access to a RelativeLayout, a TextView and three
 * nested sections that are each wrapped by their own binding. Both inflate overloads end in bind,
 * which looks up every required ID under the root and either returns a fully populated instance or
 * throws naming the first ID it could not find. getRoot returns the LinearLayout root that bind
 * was given.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutIdaOutstandingExecutiveAwardBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested sections are kept as bindings, built by passing the found view to that type's bind, so
   * their children are reached through award, awardInfo and fee.
   */
  public final LayoutIdaAwardInfoBinding award;

  public final LayoutIdaAwardInfoType2Binding awardInfo;

  public final LayoutIdaAwardDirectorBinding fee;

  public final RelativeLayout rlAwards2;

  public final TextView tvSelectAwards2;

  private LayoutIdaOutstandingExecutiveAwardBinding(LinearLayout rootView,
      LayoutIdaAwardInfoBinding award, LayoutIdaAwardInfoType2Binding awardInfo,
      LayoutIdaAwardDirectorBinding fee, RelativeLayout rlAwards2,
      TextView tvSelectAwards2) {
    this.rootView = rootView;
    this.award = award;
    this.awardInfo = awardInfo;
    this.fee = fee;
    this.rlAwards2 = rlAwards2;
    this.tvSelectAwards2 = tvSelectAwards2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutIdaOutstandingExecutiveAwardBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutIdaOutstandingExecutiveAwardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and the view is added by hand afterwards, so bind always receives
    // the inflated root rather than the parent; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_ida_outstanding_executive_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutIdaOutstandingExecutiveAwardBinding bind(View rootView) {
    // Set before each lookup so that after a break it still holds the missing ID; when several are
    // absent, the earliest in this order is the one reported.
    int id;
    missingId: {
      id = R.id.award;
      View award = rootView.findViewById(id);
      if (award == null) {
        break missingId;
      }
      LayoutIdaAwardInfoBinding binding_award = LayoutIdaAwardInfoBinding.bind(award);

      id = R.id.award_info;
      View awardInfo = rootView.findViewById(id);
      if (awardInfo == null) {
        break missingId;
      }
      LayoutIdaAwardInfoType2Binding binding_awardInfo = LayoutIdaAwardInfoType2Binding.bind(awardInfo);

      id = R.id.fee;
      View fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }
      LayoutIdaAwardDirectorBinding binding_fee = LayoutIdaAwardDirectorBinding.bind(fee);

      id = R.id.rl_awards2;
      RelativeLayout rlAwards2 = (RelativeLayout) rootView.findViewById(id);
      if (rlAwards2 == null) {
        break missingId;
      }

      id = R.id.tv_select_awards2;
      TextView tvSelectAwards2 = (TextView) rootView.findViewById(id);
      if (tvSelectAwards2 == null) {
        break missingId;
      }

      return new LayoutIdaOutstandingExecutiveAwardBinding((LinearLayout) rootView, binding_award,
          binding_awardInfo, binding_fee, rlAwards2, tvSelectAwards2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
