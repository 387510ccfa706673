/*
 * Gives typed access to a LinearLayout root and fourteen of its descendants: a refresh layout, a
 * RecyclerView, a LinearLayout and eleven TextViews. The inflate overloads load the layout and
 * delegate to bind, which searches the tree for each ID in declaration order. The binding is
 * constructed only after all fourteen lookups succeed. A missing view stops the search at once and
 * produces a NullPointerException carrying that view's resource name, so later IDs are never
 * checked.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

public final class ActivityClueBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot hands it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView recyclerClue;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClueQuery;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvPvIncrement;

  @NonNull
  public final TextView tvShareIncrement;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUvIncrement;

  /**
   * Performs no checks of its own. Every argument has already been verified non-null by bind,
   * which is the only caller.
   */
  private ActivityClueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNumber,
      @NonNull RecyclerView recyclerClue, @NonNull IMUIRefreshLayout refreshLayout,
      @NonNull TextView tvBottom, @NonNull TextView tvClueQuery, @NonNull TextView tvNumber,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvPvIncrement,
      @NonNull TextView tvShareIncrement, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2,
      @NonNull TextView tvUnit3, @NonNull TextView tvUvIncrement) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.recyclerClue = recyclerClue;
    this.refreshLayout = refreshLayout;
    this.tvBottom = tvBottom;
    this.tvClueQuery = tvClueQuery;
    this.tvNumber = tvNumber;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvPvIncrement = tvPvIncrement;
    this.tvShareIncrement = tvShareIncrement;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUvIncrement = tvUvIncrement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: there is no parent to supply layout params, and
    // attachment is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's top view
    // rather than parent. That top view is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_clue, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // identifying the view that was not found.
    missingId: {
      id = R.id.ll_number;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view with this ID but a different class throws ClassCastException rather
      // than breaking out.
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.recycler_clue;
      RecyclerView recyclerClue = rootView.findViewById(id);
      if (recyclerClue == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_clue_query;
      TextView tvClueQuery = rootView.findViewById(id);
      if (tvClueQuery == null) {
        break missingId;
      }

      // The three numbered TextViews are checked in sequence. If both tv_number2 and tv_number3
      // are absent, only tv_number2 is reported, because the block exits at the first failure.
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

      id = R.id.tv_pvIncrement;
      TextView tvPvIncrement = rootView.findViewById(id);
      if (tvPvIncrement == null) {
        break missingId;
      }

      id = R.id.tv_shareIncrement;
      TextView tvShareIncrement = rootView.findViewById(id);
      if (tvShareIncrement == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = rootView.findViewById(id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = rootView.findViewById(id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_unit3;
      TextView tvUnit3 = rootView.findViewById(id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_uvIncrement;
      TextView tvUvIncrement = rootView.findViewById(id);
      if (tvUvIncrement == null) {
        break missingId;
      }

      // Casts the root unchecked. A tree whose top view is not a LinearLayout fails here even
      // though every child was found.
      return new ActivityClueBinding((LinearLayout) rootView, llNumber, recyclerClue, refreshLayout,
          tvBottom, tvClueQuery, tvNumber, tvNumber2, tvNumber3, tvPvIncrement, tvShareIncrement,
          tvUnit1, tvUnit2, tvUnit3, tvUvIncrement);
    }
    // Uses id as left by the break, giving the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
