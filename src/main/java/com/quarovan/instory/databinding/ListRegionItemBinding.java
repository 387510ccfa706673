/*
 * Binds a region list row so callers can use its two text views and its inner LinearLayout without
 * repeating findViewById calls. Both inflate overloads build the row from the list_region_item
 * layout and then call bind. bind is the only place an instance is built, and it throws if
 * regionCode, regionItem or regionName cannot be found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ListRegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView regionCode;

  @NonNull
  public final LinearLayout regionItem;

  @NonNull
  public final TextView regionName;

  /**
   * The constructor is private, so an instance can only come from bind, after bind has already
   * checked that every argument is non-null.
   */
  private ListRegionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView regionCode,
      @NonNull LinearLayout regionItem, @NonNull TextView regionName) {
    this.rootView = rootView;
    this.regionCode = regionCode;
    this.regionItem = regionItem;
    this.regionName = regionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the parent still supplies layout params
    // without the root being added to it. The addView below does the attaching, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRegionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.regionCode;
      TextView regionCode = rootView.findViewById(id);
      if (regionCode == null) {
        break missingId;
      }

      id = R.id.regionItem;
      LinearLayout regionItem = rootView.findViewById(id);
      if (regionItem == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = rootView.findViewById(id);
      if (regionName == null) {
        break missingId;
      }

      return new ListRegionItemBinding((LinearLayout) rootView, regionCode, regionItem, regionName);
    }
    // This line is reached only through a break, so id still holds the id that failed. If
    // regionItem is absent, for example, regionName is never looked up and the message names
    // regionItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
