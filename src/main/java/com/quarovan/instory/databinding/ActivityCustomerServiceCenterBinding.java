/*
 * Binds the customer service center layout: a RelativeLayout root holding a share button, three
 * LinearLayouts, a RecyclerView, a toolbar and an included section wrapped in its own
 * ListAppGuideItemBinding. inflate builds the tree and passes it to bind, which resolves each id
 * in turn. The included section is found as a plain View and then handed to the nested binding's
 * bind. A missing child leaves the block early and is reported by name through a
 * NullPointerException.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCustomerServiceCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final LinearLayout appAppealLayout;

  @NonNull
  public final LinearLayout appGuideLayout;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds a nested binding built from the view with id emptyView, not that view itself.
   */
  @NonNull
  public final ListAppGuideItemBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityCustomerServiceCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull LinearLayout appAppealLayout,
      @NonNull LinearLayout appGuideLayout, @NonNull LinearLayout content,
      @NonNull ListAppGuideItemBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appAppealLayout = appAppealLayout;
    this.appGuideLayout = appGuideLayout;
    this.content = content;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_customer_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding bind(@NonNull View rootView) {
    // The last id tried names the view that is missing.
    int id;
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appAppealLayout;
      LinearLayout appAppealLayout = rootView.findViewById(id);
      if (appAppealLayout == null) {
        break missingId;
      }

      id = R.id.appGuideLayout;
      LinearLayout appGuideLayout = rootView.findViewById(id);
      if (appGuideLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Typed as a plain View, since only its presence is checked here before it is passed to
      // ListAppGuideItemBinding.bind.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before recyclerView and toolBar are checked, so if the nested bind throws, those two
      // lookups never happen.
      ListAppGuideItemBinding binding_emptyView = ListAppGuideItemBinding.bind(emptyView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Receives binding_emptyView in the emptyView slot; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCustomerServiceCenterBinding((RelativeLayout) rootView, actionBtn,
          appAppealLayout, appGuideLayout, content, binding_emptyView, recyclerView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
