/*
 * Binds a grouped list item: a LinearLayout root holding a day label TextView and a nested
 * RecyclerView. inflate reads the layout and passes the root to bind. bind finds both children by
 * ID and builds the holder only if both exist; if not, it throws a NullPointerException naming the
 * missing one.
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

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAvBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The caller supplies the adapter and layout manager for this inner list; neither is set here.
   */
  @NonNull
  public final RecyclerView recyclerAv;

  @NonNull
  public final TextView tvAvDay;

  private ItemAvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerAv,
      @NonNull TextView tvAvDay) {
    this.rootView = rootView;
    this.recyclerAv = recyclerAv;
    this.tvAvDay = tvAvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first. If only tv_av_day is missing, id holds that ID at the
    // break.
    missingId: {
      id = R.id.recycler_av;
      RecyclerView recyclerAv = rootView.findViewById(R.id.recycler_av);
      if (recyclerAv == null) {
        break missingId;
      }

      id = R.id.tv_av_day;
      TextView tvAvDay = rootView.findViewById(R.id.tv_av_day);
      if (tvAvDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAvBinding((LinearLayout) rootView, recyclerAv, tvAvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
