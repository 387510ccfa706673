/*
 * Binds the activity_ida_awards layout. It keeps a next button, a scroll view and an app bar as
 * plain views, plus three included sections each wrapped in its own binding class. bind resolves
 * ids in the order the fields are declared, wraps each include once its view is found, and throws
 * with the name of the first id it cannot find. inflate builds the tree and then defers to bind.
 * The root is a RelativeLayout.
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

public final class ActivityIdaAwardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton btnIdaNext;

  /**
   * llAwards1 and llAwards2 hold different binding classes, so the two award sections expose
   * different fields and cannot be handled through one shared type.
   */
  @NonNull
  public final LayoutIdaOutstandingBusinessAwardBinding llAwards1;

  @NonNull
  public final LayoutIdaOutstandingExecutiveAwardBinding llAwards2;

  @NonNull
  public final LayoutIdaTopBinding llIdaTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityIdaAwardsBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton btnIdaNext,
      @NonNull LayoutIdaOutstandingBusinessAwardBinding llAwards1,
      @NonNull LayoutIdaOutstandingExecutiveAwardBinding llAwards2,
      @NonNull LayoutIdaTopBinding llIdaTop, @NonNull NestedScrollView scrollView,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.btnIdaNext = btnIdaNext;
    this.llAwards1 = llAwards1;
    this.llAwards2 = llAwards2;
    this.llIdaTop = llIdaTop;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root even when attaching, so bind always gets the
    // right view.
    View root = inflater.inflate(R.layout.activity_ida_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaAwardsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break, so it names exactly the
    // view that was not found.
    missingId: {
      id = R.id.btn_ida_next;
      IMUIShareButton btnIdaNext = rootView.findViewById(id);
      if (btnIdaNext == null) {
        break missingId;
      }

      id = R.id.ll_awards1;
      View llAwards1 = rootView.findViewById(id);
      if (llAwards1 == null) {
        break missingId;
      }
      // The nested binding is created only after the include's view passed its null check.
      LayoutIdaOutstandingBusinessAwardBinding binding_llAwards1 = LayoutIdaOutstandingBusinessAwardBinding.bind(llAwards1);

      id = R.id.ll_awards2;
      View llAwards2 = rootView.findViewById(id);
      if (llAwards2 == null) {
        break missingId;
      }
      LayoutIdaOutstandingExecutiveAwardBinding binding_llAwards2 = LayoutIdaOutstandingExecutiveAwardBinding.bind(llAwards2);

      id = R.id.ll_ida_top;
      View llIdaTop = rootView.findViewById(id);
      if (llIdaTop == null) {
        break missingId;
      }
      LayoutIdaTopBinding binding_llIdaTop = LayoutIdaTopBinding.bind(llIdaTop);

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

      // Raw include views are dropped here; only their bindings are stored. The cast requires the
      // layout root to be a RelativeLayout.
      return new ActivityIdaAwardsBinding((RelativeLayout) rootView, btnIdaNext, binding_llAwards1,
          binding_llAwards2, binding_llIdaTop, scrollView, toolBar);
    }
    // Code after the labeled block runs only when some lookup broke out, so this throw is the
    // single failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
