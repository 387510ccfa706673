/*
 * Binds the select-area-code layout. inflate turns the layout into views and passes the root to
 * bind, which looks up the RecyclerView and the app bar by ID. bind returns a binding holding both
 * with the root LinearLayout, or throws naming the first one absent; the fields are final and set
 * once.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayoutDialog;

public final class ActivityIdaSelectAreaCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerSelectAreaCode;

  public final IMUIAppBarLayoutDialog toolBar;

  private ActivityIdaSelectAreaCodeBinding(LinearLayout rootView,
      RecyclerView recyclerSelectAreaCode, IMUIAppBarLayoutDialog toolBar) {
    this.rootView = rootView;
    this.recyclerSelectAreaCode = recyclerSelectAreaCode;
    this.toolBar = toolBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIdaSelectAreaCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIdaSelectAreaCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_ida_select_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIdaSelectAreaCodeBinding bind(View rootView) {
    int id;
    // The recycler is checked before the app bar, so if both are missing the error names
    // recycler_select_area_code.
    missingId: {
      id = R.id.recycler_select_area_code;
      RecyclerView recyclerSelectAreaCode = rootView.findViewById(id);
      if (recyclerSelectAreaCode == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayoutDialog toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityIdaSelectAreaCodeBinding((LinearLayout) rootView, recyclerSelectAreaCode,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
