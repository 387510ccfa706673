/*
 * Wraps the activity_ida_submit layout, whose RelativeLayout root holds three plain views and
 * three included sub-layouts. Each included sub-layout is exposed as its own binding object rather
 * than as a View. inflate produces the root and hands it to bind, which resolves every id and, for
 * each include, passes the found view to that layout's binding class. Callers then reach nested
 * views through idaAwards, idaUser and llIdaTop. The private constructor runs only after every
 * lookup has passed.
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
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdaSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton btnIdaNext;

  /**
   * Built in bind by LayoutIdaUserAwardsInfoBinding.bind from the view found at ida_awards; it is
   * not stored as a plain View.
   */
  @NonNull
  public final LayoutIdaUserAwardsInfoBinding idaAwards;

  @NonNull
  public final LayoutIdaUserInfoBinding idaUser;

  @NonNull
  public final LayoutIdaTopBinding llIdaTop;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvHint;

  private ActivityIdaSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton btnIdaNext, @NonNull LayoutIdaUserAwardsInfoBinding idaAwards,
      @NonNull LayoutIdaUserInfoBinding idaUser, @NonNull LayoutIdaTopBinding llIdaTop,
      @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnIdaNext = btnIdaNext;
    this.idaAwards = idaAwards;
    this.idaUser = idaUser;
    this.llIdaTop = llIdaTop;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, when it is requested.
    View root = inflater.inflate(R.layout.activity_ida_submit, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ida_next;
      IMUIShareButton btnIdaNext = rootView.findViewById(id);
      if (btnIdaNext == null) {
        break missingId;
      }

      id = R.id.ida_awards;
      // Looked up as a plain View because its binding class wraps it in the step after the null
      // check.
      View idaAwards = rootView.findViewById(id);
      if (idaAwards == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view;
      // anything it throws propagates out of this method unchanged, and the later ids are not
      // checked.
      LayoutIdaUserAwardsInfoBinding binding_idaAwards = LayoutIdaUserAwardsInfoBinding.bind(idaAwards);

      id = R.id.ida_user;
      View idaUser = rootView.findViewById(id);
      if (idaUser == null) {
        break missingId;
      }
      LayoutIdaUserInfoBinding binding_idaUser = LayoutIdaUserInfoBinding.bind(idaUser);

      id = R.id.ll_ida_top;
      View llIdaTop = rootView.findViewById(id);
      if (llIdaTop == null) {
        break missingId;
      }
      LayoutIdaTopBinding binding_llIdaTop = LayoutIdaTopBinding.bind(llIdaTop);

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; the three include bindings go
      // in, not their views.
      return new ActivityIdaSubmitBinding((RelativeLayout) rootView, btnIdaNext, binding_idaAwards,
          binding_idaUser, binding_llIdaTop, toolBar, tvHint);
    }
    // id names the first view that was missing; for example, a missing tv_hint gives "Missing
    // required view with ID: <package>:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
