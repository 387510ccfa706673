/*
 * Binds the activity_ida_search_result layout, rooted in a LinearLayout, to a RecyclerView, an app
 * bar and a TextView. inflate loads the layout and passes its root to bind. bind looks up
 * recycler_ida_search, then toolBar, then tv_ida_search, and builds the binding only when all
 * three are found. The binding only keeps references; it sets no adapter or text.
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
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityIdaSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerIdaSearch;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvIdaSearch;

  private ActivityIdaSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerIdaSearch, @NonNull IMUIAppBarLayout toolBar,
      @NonNull TextView tvIdaSearch) {
    this.rootView = rootView;
    this.recyclerIdaSearch = recyclerIdaSearch;
    this.toolBar = toolBar;
    this.tvIdaSearch = tvIdaSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ida_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_ida_search;
      RecyclerView recyclerIdaSearch = rootView.findViewById(id);
      if (recyclerIdaSearch == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_ida_search;
      TextView tvIdaSearch = rootView.findViewById(id);
      if (tvIdaSearch == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityIdaSearchResultBinding((LinearLayout) rootView, recyclerIdaSearch,
          toolBar, tvIdaSearch);
    }
    // Reached only via break; e.g. if recycler_ida_search is absent, the first lookup fails and
    // the message names it without checking the other two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
