/*
 * Wraps the activity_impress_management layout: a RelativeLayout root with fifteen required
 * children, one of which is an included sub-layout wrapped in its own binding. Both inflate
 * overloads lead into bind, which checks the ids in a fixed order, wraps the include once it is
 * found, and only then calls the private constructor. Because construction waits for every lookup,
 * a caller holding an instance can use all of its fields without null checks. A layout that lacks
 * any of these ids fails in bind with a NullPointerException that names that id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityImpressManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the RelativeLayout cast in bind, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final Button cardBtn;

  @NonNull
  public final TextView cardTitle1;

  @NonNull
  public final TextView cardTitle2;

  @NonNull
  public final TextView cardTitle3;

  @NonNull
  public final TextView cardTitle4;

  /**
   * A binding for the included layout, not the View itself; bind creates it from the view found at
   * commentsInclude.
   */
  @NonNull
  public final LayoutImpressCommentsBinding commentsInclude;

  @NonNull
  public final ConstraintLayout impressBoard;

  @NonNull
  public final ConstraintLayout impressComments;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final LinearLayout topTip;

  @NonNull
  public final BaseWebView webview;

  /**
   * Takes the root plus fifteen checked children. The argument order must match the call at the
   * end of bind, because several parameters share a type (four TextViews, two ConstraintLayouts,
   * two LinearLayouts), and a swap would still compile.
   */
  private ActivityImpressManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull Button cardBtn, @NonNull TextView cardTitle1,
      @NonNull TextView cardTitle2, @NonNull TextView cardTitle3, @NonNull TextView cardTitle4,
      @NonNull LayoutImpressCommentsBinding commentsInclude,
      @NonNull ConstraintLayout impressBoard, @NonNull ConstraintLayout impressComments,
      @NonNull RecyclerView recyclerView, @NonNull IMUIRefreshLayout refreshLayout,
      @NonNull LinearLayout statistics, @NonNull IMUIAppBarLayout toolBar,
      @NonNull LinearLayout topTip, @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.cardBtn = cardBtn;
    this.cardTitle1 = cardTitle1;
    this.cardTitle2 = cardTitle2;
    this.cardTitle3 = cardTitle3;
    this.cardTitle4 = cardTitle4;
    this.commentsInclude = commentsInclude;
    this.impressBoard = impressBoard;
    this.impressComments = impressComments;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statistics = statistics;
    this.toolBar = toolBar;
    this.topTip = topTip;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent, if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_impress_management, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpressManagementBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the missing view for the
    // error message.
    int id;
    // Any failed check breaks out of this block and skips the return, leading to the throw below.
    missingId: {
      id = R.id.actionBtn;
      // findViewById's generic result is cast to the declared type on assignment, so a view of the
      // wrong class under an id throws ClassCastException instead of taking the null path.
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.cardBtn;
      Button cardBtn = rootView.findViewById(id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.cardTitle1;
      TextView cardTitle1 = rootView.findViewById(id);
      if (cardTitle1 == null) {
        break missingId;
      }

      id = R.id.cardTitle2;
      TextView cardTitle2 = rootView.findViewById(id);
      if (cardTitle2 == null) {
        break missingId;
      }

      id = R.id.cardTitle3;
      TextView cardTitle3 = rootView.findViewById(id);
      if (cardTitle3 == null) {
        break missingId;
      }

      id = R.id.cardTitle4;
      TextView cardTitle4 = rootView.findViewById(id);
      if (cardTitle4 == null) {
        break missingId;
      }

      id = R.id.commentsInclude;
      // Fetched as a plain View; its wrapping binding is created right after the null check.
      View commentsInclude = rootView.findViewById(id);
      if (commentsInclude == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so if it throws, the later ids
      // (impressBoard onward) are never checked.
      LayoutImpressCommentsBinding binding_commentsInclude = LayoutImpressCommentsBinding.bind(commentsInclude);

      id = R.id.impressBoard;
      ConstraintLayout impressBoard = rootView.findViewById(id);
      if (impressBoard == null) {
        break missingId;
      }

      id = R.id.impressComments;
      ConstraintLayout impressComments = rootView.findViewById(id);
      if (impressComments == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statistics;
      LinearLayout statistics = rootView.findViewById(id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.webview;
      BaseWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Arguments line up by position with the constructor's parameters; the root cast fails with
      // ClassCastException unless it is a RelativeLayout.
      return new ActivityImpressManagementBinding((RelativeLayout) rootView, actionBtn, cardBtn,
          cardTitle1, cardTitle2, cardTitle3, cardTitle4, binding_commentsInclude, impressBoard,
          impressComments, recyclerView, refreshLayout, statistics, toolBar, topTip, webview);
    }
    // Example: if refreshLayout is missing, id is still R.id.refreshLayout, giving "Missing
    // required view with ID: <package>:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
