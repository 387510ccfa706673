/*
 * Binds the activity_ida_infomation layout, whose root must be a RelativeLayout, and wraps four of
 * its sections in their own binding objects. inflate loads the layout and calls bind, which checks
 * each child by id. For the four sections, bind finds the container view, passes it to the
 * matching Layout…Binding.bind and stores that nested binding instead of the raw view. The root
 * also serves as the rlRoot field. Any child missing from the tree stops binding with a
 * NullPointerException that names its id, before the constructor runs.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityIdaInfomationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton btnIdaNext;

  @NonNull
  public final View idaViewLine;

  /**
   * Holds a nested binding for the ll_ida_address container, not the view itself; the section's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutIdaAddressBinding llIdaAddress;

  @NonNull
  public final LayoutIdaCareerInfoBinding llIdaCareerInfo;

  @NonNull
  public final LayoutIdaPersonalInfoBinding llIdaInfo;

  @NonNull
  public final LayoutIdaTopBinding llIdaTop;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityIdaInfomationBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton btnIdaNext, @NonNull View idaViewLine,
      @NonNull LayoutIdaAddressBinding llIdaAddress,
      @NonNull LayoutIdaCareerInfoBinding llIdaCareerInfo,
      @NonNull LayoutIdaPersonalInfoBinding llIdaInfo, @NonNull LayoutIdaTopBinding llIdaTop,
      @NonNull RelativeLayout rlRoot, @NonNull NestedScrollView scrollView,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.btnIdaNext = btnIdaNext;
    this.idaViewLine = idaViewLine;
    this.llIdaAddress = llIdaAddress;
    this.llIdaCareerInfo = llIdaCareerInfo;
    this.llIdaInfo = llIdaInfo;
    this.llIdaTop = llIdaTop;
    this.rlRoot = rlRoot;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, when given, only supplies layout params; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ida_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaInfomationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_ida_next;
      IMUIShareButton btnIdaNext = rootView.findViewById(id);
      if (btnIdaNext == null) {
        break missingId;
      }

      id = R.id.ida_view_line;
      View idaViewLine = rootView.findViewById(id);
      if (idaViewLine == null) {
        break missingId;
      }

      id = R.id.ll_ida_address;
      View llIdaAddress = rootView.findViewById(id);
      if (llIdaAddress == null) {
        break missingId;
      }
      // Each nested bind runs right after its container is found, so the sections are bound in
      // this order: address, career info, personal info, top. The result, or any failure, comes
      // from that class's own bind.
      LayoutIdaAddressBinding binding_llIdaAddress = LayoutIdaAddressBinding.bind(llIdaAddress);

      id = R.id.ll_ida_career_info;
      View llIdaCareerInfo = rootView.findViewById(id);
      if (llIdaCareerInfo == null) {
        break missingId;
      }
      LayoutIdaCareerInfoBinding binding_llIdaCareerInfo = LayoutIdaCareerInfoBinding.bind(llIdaCareerInfo);

      id = R.id.ll_ida_info;
      View llIdaInfo = rootView.findViewById(id);
      if (llIdaInfo == null) {
        break missingId;
      }
      LayoutIdaPersonalInfoBinding binding_llIdaInfo = LayoutIdaPersonalInfoBinding.bind(llIdaInfo);

      id = R.id.ll_ida_top;
      View llIdaTop = rootView.findViewById(id);
      if (llIdaTop == null) {
        break missingId;
      }
      LayoutIdaTopBinding binding_llIdaTop = LayoutIdaTopBinding.bind(llIdaTop);

      // rlRoot is the root cast directly, with no lookup, so it is the same object that getRoot
      // returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      return new ActivityIdaInfomationBinding((RelativeLayout) rootView, btnIdaNext, idaViewLine,
          binding_llIdaAddress, binding_llIdaCareerInfo, binding_llIdaInfo, binding_llIdaTop,
          rlRoot, scrollView, toolBar);
    }
    // Only reached via break, with id holding the failed lookup; e.g. if scrollView is missing,
    // the four nested bindings have already been created and are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
