/*
 * Wraps a LinearLayout root and ten of its descendants for direct, typed access: an image, two
 * containers, a RecyclerView, a refresh layout, an app bar and four TextViews. Inflation through
 * either overload ends in bind, which checks each ID in a fixed order before calling the private
 * constructor. When a child cannot be found, bind throws and reports that child by resource name,
 * so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityClueBrowsHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind assigns it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView recyclerClueHistory;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors the order in which bind looks the views up.
   */
  private ActivityClueBrowsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull LinearLayout llNumber,
      @NonNull RecyclerView recyclerClueHistory, @NonNull IMUIRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull IMUIAppBarLayout toolBar,
      @NonNull TextView tvNumber, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llNumber = llNumber;
    this.recyclerClueHistory = recyclerClueHistory;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvNumber = tvNumber;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueBrowsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The inflated root therefore stands alone
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueBrowsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view is deferred to the
    // next step. The returned root is therefore the layout's own top view.
    View root = inflater.inflate(R.layout.activity_clue_brows_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueBrowsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it identifies exactly the child that was
    // not found.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.recycler_clue_history;
      RecyclerView recyclerClueHistory = rootView.findViewById(id);
      if (recyclerClueHistory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The view with ID rl_content must be a RelativeLayout in this tree. Any other class throws
      // ClassCastException on assignment rather than reaching the break.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top view of the bound tree to be a LinearLayout.
      return new ActivityClueBrowsHistoryBinding((LinearLayout) rootView, ivPic, llNumber,
          recyclerClueHistory, refreshLayout, rlContent, toolBar, tvNumber, tvNumber2, tvNumber3,
          tvTitle);
    }
    // Looks up the name of the last attempted ID so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
